/*
 * A simple-xml bean for a Return request. Its constructor copies the device credentials from
 * AuthenticationData and folds tax and tip into the amount. The Order annotation fixes the
 * sequence of the child elements.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ProductDetails;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Returns (refunds) an earlier transaction, identified by transactionID. Serialized as a "Return"
 * element, like ForceReturnRequest, with the returned products inline and the reason sent as the
 * soft descriptor.
 */
@SuppressLint("NamingConvention")
@Root(name = ReturnRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "transactionAmount", "tip", "salesTax", "transactionID", "operatorID", "productDetails", "softDescriptor", "developerID"})
public class ReturnRequest extends BaseRequest {
    public static final String TAG = "Return";

    // The only element here marked required.
    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // The long fields are primitives, so they are always written, zero included; required = false
    // only matters for null values.
    @Element(required = false)
    private long transactionAmount;

    @Element(required = false)
    private long tip;

    @Element(required = false)
    private long salesTax;

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String operatorID;

    // Inline, so each product becomes its own productDetails element directly under Return; a null
    // list writes nothing.
    @ElementList(entry = "productDetails", inline = true, required = false)
    private ArrayList<ProductDetails> productDetails;

    @Element(required = false)
    private String softDescriptor;

    // authData is dereferenced at once, so it must not be null.
    public ReturnRequest(AuthenticationData authData, long transactionAmount, String transactionID,
                         String operatorID, long salesTax, long tip, String returnReason,
                         ArrayList<ProductDetails> productDetails) {
        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        // The amount returned is the whole of it: subtotal, tax and tip.
        this.transactionAmount = transactionAmount + salesTax + tip;
        // The amount already includes tax and tip, for example subtotal 1000 + tax 80 + tip 150
        // gives 1230, while salesTax and tip are also sent on their own.
        this.transactionID = transactionID;
        this.operatorID = operatorID;
        this.salesTax = salesTax;
        this.tip = tip;
        // The caller's return reason travels in the softDescriptor element.
        this.softDescriptor = returnReason;
        this.productDetails = productDetails;
    }
}
