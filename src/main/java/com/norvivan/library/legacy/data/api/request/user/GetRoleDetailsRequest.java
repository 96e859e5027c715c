/*
 * Builds a GetRoleDetails call that names one role by ID, together with the device ID and
 * transaction key taken from an AuthenticationData.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetRoleDetails")
@Order(elements = {"deviceID", "transactionKey", "roleID", "developerID"})

public class GetRoleDetailsRequest extends BaseRequest {

    public static final String TAG = "GetRoleDetails";

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // roleID is optional, so a null argument yields a request with no roleID element.
    @Element(required = false)
    private String roleID;

    public GetRoleDetailsRequest(final AuthenticationData authData, final String roleID) {
        super();
        // authData is dereferenced without a check and must be non-null.
        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        this.roleID = roleID;
    }
}
