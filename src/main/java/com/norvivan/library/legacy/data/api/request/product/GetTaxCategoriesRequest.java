/*
 * Builds the GetTaxCategory request body, which carries only the device ID and optional
 * transaction key taken from AuthenticationData. The constructor is the only place these are set,
 * and @Order fixes their sequence ahead of developerID.
 */
package com.norvivan.library.legacy.data.api.request.product;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetTaxCategory")
@SuppressLint("NamingConvention")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "developerID"
})
public class GetTaxCategoriesRequest extends BaseRequest {

    public static final String TAG = "GetTaxCategory";

    // <editor-fold desc="Attributes">
    @Element private String deviceID;
    // Optional, so a null transaction key is left out of the XML.
    @Element(required = false) private String transactionKey;
    // </editor-fold>

    public GetTaxCategoriesRequest(AuthenticationData authenticationData) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
    }

}
