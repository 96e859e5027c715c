/*
 * Builds a GetSecurityQuestionList call from optional credentials, a mid, a terminalNumber, and a
 * user's email and ID. Unlike the other user requests here, every element is optional, and the
 * credentials may be absent entirely.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetSecurityQuestionList")
@Order(elements = {"deviceID", "transactionKey", "manifest", "mid", "terminalNumber", "emailID", "userID", "developerID"})

public class GetSecurityQuestionListRequest extends BaseRequest {

    public static final String TAG = "GetSecurityQuestionList";

    // All seven elements are required=false, so any of them may be null; a null element is then
    // left out of the XML.
    @Element(required = false)
    protected String deviceID;

    @Element(required = false)
    protected String transactionKey;

    @Element(required = false)
    protected String manifest;

    @Element(required = false)
    private String mid;

    @Element(required = false)
    private String terminalNumber;

    @Element(required = false)
    private String emailID;

    @Element(required = false)
    private String userID;

    public GetSecurityQuestionListRequest(final AuthenticationData authenticationData,final String mid, final String terminalNumber, final String emailID, final String userID) {
        super();
        // A null authenticationData is accepted. In that case deviceID, transactionKey and
        // manifest stay null, and the request carries only the caller's four values.
        if (authenticationData != null){
            this.deviceID = authenticationData.getDeviceID();
            this.transactionKey = authenticationData.getTransactionKey();
            this.manifest = authenticationData.getManifest();
        }
        this.mid = mid;
        this.terminalNumber = terminalNumber;
        this.emailID = emailID;
        this.userID = userID;
    }
}
