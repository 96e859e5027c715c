/*
 * Models the GetSecurityQuestionList request as a Simple XML bean. A caller fills its eight string
 * fields through the setters, and a Serializer writes them as child elements of a
 * GetSecurityQuestionList root in the sequence that @Order fixes. The class-level @Default marks
 * every field optional and no field overrides it, so any field left null is omitted from the
 * output and the write does not fail.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetSecurityQuestionList")
@Order(elements={"deviceID","transactionKey","manifest","mid","emailID","userID","zip","developerID"})
@Default(value = DefaultType.FIELD, required = false)
public class GetSecurityQuestionList {

    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String mid;
    protected String emailID;
    protected String userID;
    protected String zip;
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

    public String getMid() {
        return mid;
    }

    public void setMid(String value) {
        this.mid = value;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String value) {
        this.emailID = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String value) {
        this.zip = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
