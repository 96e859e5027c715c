/*
 * Builds the XML body of a ChangePassword call by pairing the credentials copied from an
 * AuthenticationData with the user's ID, current password and new password. There are no setters,
 * so every value is fixed at construction.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "ChangePassword")
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "password", "newPassword", "developerID"})

public class ChangePasswordRequest extends BaseRequest {

    @Element
    protected String deviceID;

    // transactionKey and manifest may be null, because required=false lets Simple XML leave them
    // out. deviceID, userID, password and newPassword are mandatory elements.
    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    @Element
    String userID;

    @Element
    String password;

    @Element
    String newPassword;

    public ChangePasswordRequest(final AuthenticationData authenticationData, final String userID, final String password, final String newPassword) {
        super();
        // authenticationData is dereferenced without a check and must be non-null.
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.manifest = authenticationData.getManifest();
        this.userID = userID;
        this.password = password;
        this.newPassword = newPassword;
    }
}
