/*
 * Builds the AddCustomerGroup request: the same device-credential header as the other requests,
 * followed by one required GroupDetails block. The fields are plain properties that callers fill
 * through the setters. @Order fixes the sequence of the root elements. The nested class lists no
 * names in its @Order, so the sequence of its two elements is left to the library.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest", "groupDetails", "developerID" })
@Root(name = "AddCustomerGroup")
public class AddCustomerGroup {

    // deviceID and groupDetails are the only required root elements; transactionKey, manifest and
    // developerID may be left null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected GroupDetails groupDetails;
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

    public GroupDetails getGroupDetails() {
        return groupDetails;
    }

    public void setGroupDetails(GroupDetails value) {
        this.groupDetails = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // groupName must be present, and groupDescription is optional. Its value is stored as given,
    // with no length or content check.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class GroupDetails {

        @Element(required = true)
        protected String groupName;
        protected String groupDescription;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String value) {
            this.groupName = value;
        }

        public String getGroupDescription() {
            return groupDescription;
        }

        public void setGroupDescription(String value) {
            this.groupDescription = value;
        }

    }

}
