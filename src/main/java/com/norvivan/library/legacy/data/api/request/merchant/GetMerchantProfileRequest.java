/*
 * Fills a GetMerchantProfile request from device authentication data by copying its device ID,
 * transaction key and manifest in the constructor; Simple XML writes them in the @Order sequence.
 */
package com.norvivan.library.legacy.data.api.request.merchant;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request to get the merchant profile
 */
@Order(elements = {"deviceID", "transactionKey", "manifest", "developerID"})
@Root(name = "GetMerchantProfile")
public class GetMerchantProfileRequest extends BaseRequest {

    public static final String TAG = "GetMerchantProfile";

    @Element
    protected String deviceID;

    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    // The argument must be non-null. All three values are read once at construction, so later
    // changes to the authentication data do not reach this request.
    public GetMerchantProfileRequest(final AuthenticationData deviceAuthenticationData) {
        deviceID = deviceAuthenticationData.getDeviceID();
        transactionKey = deviceAuthenticationData.getTransactionKey();
        manifest = deviceAuthenticationData.getManifest();
    }
}
