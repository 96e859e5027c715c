/*
 * Builds the XML body for a GetDiscountReason call. It carries only the device ID, the optional
 * transaction key and whatever else @Order places last.
 */
package com.norvivan.library.legacy.data.api.request.discount;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = GetDiscountReasonRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "developerID"})
@SuppressLint("NamingConvention")
public class GetDiscountReasonRequest extends BaseRequest {

    public static final String TAG = "GetDiscountReason";

    // Copies only the two authentication values, since this request has no parameters of its own.
    public GetDiscountReasonRequest(@NonNull AuthenticationData authData) {
        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
    }

    // Required, so a null device ID makes serialization fail.
    @Element
    private String deviceID;

    // Optional, so a null transaction key is omitted from the XML.
    @Element(required = false)
    private String transactionKey;
}
