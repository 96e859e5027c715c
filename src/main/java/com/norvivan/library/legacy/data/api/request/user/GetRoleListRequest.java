/*
 * Builds a GetRoleList call that carries only the device ID and transaction key read from an
 * AuthenticationData. No role filter is sent.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetRoleList")
@Order(elements = {"deviceID", "transactionKey", "developerID"})
public class GetRoleListRequest extends BaseRequest {

    public static final String TAG = "GetRoleList";

    @Element
    private String deviceID;

    // transactionKey is optional and is left out of the XML when the credentials hold none.
    // deviceID is mandatory.
    @Element(required = false)
    private String transactionKey;

    public GetRoleListRequest(final AuthenticationData authenticationData) {
        super();
        // authenticationData must be non-null.
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
    }
}
