/*
 * Carries a ForgotPassword call. The device credentials come from an AuthenticationData, and the
 * caller supplies the user's ID and email, plus an optional security question and answer. Elements
 * are written in the @Order sequence, not in declaration order.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The request to recover a forgotten password.
 */
@SuppressWarnings("unused")
@Root(name = "ForgotPassword")
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "emailID", "securityQuestion", "answer", "developerID"})
public class ForgotPasswordRequest extends BaseRequest {

    // TAG holds the same string as the root element name.
    public static final String TAG = "ForgotPassword";

    @Element
    protected String deviceID;

    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    @Element
    String userID;

    @Element
    String emailID;

    // securityQuestion and answer are both optional. A caller may pass null for both and send only
    // userID and emailID with the credentials.
    @Element(required = false)
    String securityQuestion;

    @Element(required = false)
    String answer;

    public ForgotPasswordRequest(final AuthenticationData authenticationData, final String userID, final String emailID, final String securityQuestion, final String answer) {
        super();
        // A null authenticationData throws NullPointerException here.
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.manifest = authenticationData.getManifest();
        this.userID = userID;
        this.emailID = emailID;
        this.securityQuestion = securityQuestion;
        this.answer = answer;
    }

}
