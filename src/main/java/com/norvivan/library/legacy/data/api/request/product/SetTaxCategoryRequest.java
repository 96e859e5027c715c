/*
 * Builds the SetTaxCategory request body from a TaxCategory. Its name, rate and status are copied
 * unchanged into three required elements after the credentials from AuthenticationData. The rate
 * arrives as a string, so no formatting or range check happens here.
 */
package com.norvivan.library.legacy.data.api.request.product;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "SetTaxCategory")
@SuppressLint("NamingConvention")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "taxCategory",
        "taxRate",
        "taxCategoryStatus",
        "developerID"
})

public class SetTaxCategoryRequest extends BaseRequest {
    public static final String TAG = "SetTaxCategory";

    // <editor-fold desc="Attributes">
    @Element private String deviceID;
    @Element(required = false) private String transactionKey;
    // These three lack required = false, so unlike transactionKey they are not optional elements.
    @Element private String taxCategory;
    @Element private String taxRate;
    @Element private String taxCategoryStatus;
    // </editor-fold>

    public SetTaxCategoryRequest(AuthenticationData authenticationData, TaxCategory taxCategory) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.taxCategory = taxCategory.getCategoryName();
        this.taxRate = taxCategory.getTaxRate();
        this.taxCategoryStatus = taxCategory.getStatus();
    }

}
