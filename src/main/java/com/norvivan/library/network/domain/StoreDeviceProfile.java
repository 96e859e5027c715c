/*
 * Request that asks the gateway to store a device profile, written under a StoreDeviceProfile root
 * element with its children in @Order sequence. The matching reply is StoreDeviceProfileResponse.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request that stores a device profile under a name for a user; GetDeviceProfile reads it back.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "profileName", "developerID"})
@Root(name = "StoreDeviceProfile")
public class StoreDeviceProfile {

    // Required, like userID. The remaining four fields are optional and are left out of the XML
    // when null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Its place in the output, after manifest, comes from @Order, which refers to elements by
    // their field names.
    @Element(required = true)
    protected String userID;
    // Optional: when it is null, no profileName element is written.
    protected String profileName;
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

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String value) {
        this.profileName = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
