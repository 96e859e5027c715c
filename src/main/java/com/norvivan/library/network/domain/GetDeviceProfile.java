/*
 * Request body for a device-profile lookup, written by Simple XML under the root element
 * GetDeviceProfile with children in the Order list's sequence. Only deviceID and userID are marked
 * required, so writing an instance with either left null makes the serializer throw. The other
 * five fields are simply omitted when null.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "deviceID", "transactionKey", "manifest", "userID", "profileName", "profileID", "developerID" })
@Root(name = "GetDeviceProfile")
public class GetDeviceProfile {
    // Required on write, so it must be set before serialization.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Required like deviceID; a null value here stops serialization.
    @Element(required = true)
    protected String userID;
    // profileName and profileID are both optional, so a lookup may send either, both or neither
    // alongside the required user ID.
    protected String profileName;
    protected String profileID;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        manifest = value;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String value) {
        userID = value;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String value) {
        profileName = value;
    }

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String value) {
        profileID = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        developerID = value;
    }

}
