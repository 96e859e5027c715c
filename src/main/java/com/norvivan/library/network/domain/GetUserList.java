/*
 * Models the GetUserList request written under a GetUserList root as six string elements in @Order
 * sequence, of which only deviceID is mandatory.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetUserList")
@Order(elements={"deviceID","transactionKey","manifest","operatingUserID","password","developerID"})
@Default(value = DefaultType.FIELD, required = false)
public class GetUserList {

    // Overrides the class-wide required=false, so serializing with a null deviceID fails, whereas
    // each of the five other fields is simply omitted when null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Unlike GetUserDetails, this request has no userID element. operatingUserID and password are
    // optional, so with both null the request carries deviceID plus whichever of transactionKey,
    // manifest and developerID are set.
    protected String operatingUserID;
    protected String password;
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

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
