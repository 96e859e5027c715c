/*
 * Builds the RemoveProduct request body. The product to remove is named only by the product code
 * the caller passes, sent with the device ID and optional transaction key copied from
 * AuthenticationData, in the sequence @Order sets.
 */
package com.norvivan.library.legacy.data.api.request.product;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "RemoveProduct")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "productCode",
        "developerID"
})
public class RemoveProductRequest extends BaseRequest {

    public static final String TAG = "RemoveProduct";

    // <editor-fold desc="Attributes">
    @Element private String deviceID;
    @Element(required = false) private String transactionKey;
    // Required element; the code is sent exactly as given, with no check that it is non-empty.
    @Element private String productCode;
    // </editor-fold>

    public RemoveProductRequest(AuthenticationData authenticationData, String productCode) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.productCode = productCode;
    }

}
