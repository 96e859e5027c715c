/*
 * Builds a GetUserSecurityQuestion call that names one user by both userID and emailID, alongside
 * the device ID, transaction key and manifest from an AuthenticationData.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The root element name differs from the class name. TAG holds the same string as the root.
 */
@Root(name = "GetUserSecurityQuestion")
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "emailID", "developerID"})

public class GetSecurityQuestionRequest extends BaseRequest {

    public static final String TAG = "GetUserSecurityQuestion";

    @Element
    protected String deviceID;

    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    // userID and emailID are both mandatory elements, so neither may be null when the request is
    // written.
    @Element
    String userID;

    @Element
    String emailID;

    public GetSecurityQuestionRequest(final AuthenticationData authenticationData,final String userID, final String emailID) {
        super();
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.manifest = authenticationData.getManifest();
        this.userID = userID;
        this.emailID = emailID;
    }
}
