/*
 * Models an update-customer-group request, bound by the Simple XML framework, that wraps one
 * GroupDetails section together with the device, key and developer fields. deviceID and
 * groupDetails are required, and inside the section only groupCode is. The smallest writable
 * request therefore carries a device ID and a section holding a group code.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "groupDetails", "developerID"})
@Root(name = "UpdateCustomerGroup")
public class UpdateCustomerGroup {

    // deviceID and groupDetails override the class default with required = true. Leaving either
    // null makes writing fail, and XML lacking either cannot be read.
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

    // The empty order list fixes no sequence for the four group elements, unlike the outer class,
    // whose list names each one.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class GroupDetails {

        // groupCode is the one required element in the section. Name, description and status may
        // be left null, and are then omitted.
        @Element(required = true)
        protected String groupCode;
        protected String groupName;
        protected String groupDescription;
        protected String groupStatus;

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String value) {
            this.groupCode = value;
        }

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

        public String getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(String value) {
            this.groupStatus = value;
        }

    }
}
