/*
 * Models the GetUserDetails request written under a GetUserDetails root: seven string elements in
 * @Order sequence, of which deviceID and userID are mandatory and the rest optional.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetUserDetails")
@Order(elements={"deviceID","transactionKey","manifest","operatingUserID","password","userID","developerID"})
@Default(value = DefaultType.FIELD, required = false)
public class GetUserDetails {

    // Required for both writing and reading, so a null deviceID makes serialization fail and no
    // request is built without it.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // operatingUserID and password are separate from userID and optional, so a request may carry
    // userID alone; when either is null it is left out of the XML.
    protected String operatingUserID;
    protected String password;
    // The second mandatory field, with the same rule as deviceID: a null value is rejected.
    @Element(required = true)
    protected String userID;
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

    public String getOperatingUserID() {
        return operatingUserID;
    }

    public void setOperatingUserID(String value) {
        this.operatingUserID = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        this.userID = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
