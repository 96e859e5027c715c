/*
 * Models the GetUserSecurityQuestion request written under a GetUserSecurityQuestion root, in
 * @Order sequence. deviceID, userID and emailID are mandatory, and transactionKey, manifest and
 * developerID are optional.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetUserSecurityQuestion")
@Order(elements={"deviceID","transactionKey","manifest","userID","emailID","developerID"})
@Default(value = DefaultType.FIELD, required = false)
public class GetUserSecurityQuestion {

    // Mandatory, as in GetTaxCategory, GetUserDetails and GetUserList, so a null deviceID makes
    // serialization fail.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // userID and emailID both carry required=true here, whereas GetSecurityQuestionList treats the
    // same two fields as optional. Setting only one of them leaves the other null and makes
    // serialization fail.
    @Element(required = true)
    protected String userID;
    @Element(required = true)
    protected String emailID;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String value) {
        this.emailID = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
