/*
 * Builds a GetUserDetails call that names one user by userID and carries the device ID and
 * transaction key from an AuthenticationData. Unlike several sibling requests, it sends no
 * manifest.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetUserDetails")
@Order(elements = {"deviceID", "transactionKey", "userID", "developerID"})

public class GetUserDetailsRequest extends BaseRequest {

    public static final String TAG = "GetUserDetails";

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // userID is mandatory in the XML. transactionKey may be omitted when it is null.
    @Element
    private String userID;

    public GetUserDetailsRequest(final AuthenticationData authenticationData, final String userID) {
        super();
        // authenticationData must be non-null.
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.userID = userID;
    }
}
