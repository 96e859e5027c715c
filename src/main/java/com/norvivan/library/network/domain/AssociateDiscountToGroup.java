/*
 * Maps the AssociateDiscountToGroup XML message onto a Java object for Simple XML. It pairs one
 * discountCode with a list of GroupDetails entries, each naming a group and an optional
 * associationStatus. The annotations order the elements deviceID, transactionKey, manifest,
 * discountCode, groupDetails, developerID. Callers set the scalars and add entries to the live
 * list from getGroupDetails.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * AssociateDiscountToGroup object.
 */
@Root(name = "AssociateDiscountToGroup")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "discountCode", "groupDetails", "developerID"})
public class AssociateDiscountToGroup {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Required together with deviceID and groupDetails. The remaining scalar fields are optional
    // under the class default.
    @Element(required = true)
    protected String discountCode;
    @Element(required = true)
    protected List<GroupDetails> groupDetails;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String value) {
        this.discountCode = value;
    }

    // Creates the backing ArrayList lazily when the field is null and returns the same list each
    // time. Entries go in through this list because no setter exists.
    public List<GroupDetails> getGroupDetails() {
        if (groupDetails == null) {
            groupDetails = new ArrayList<GroupDetails>();
        }
        return this.groupDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Element order is groupCode, then associationStatus. groupCode is required; associationStatus
    // may be null.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"groupCode", "associationStatus"})
    public static class GroupDetails {

        @Element(required = true)
        protected String groupCode;
        protected String associationStatus;

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String value) {
            this.groupCode = value;
        }

        public String getAssociationStatus() {
            return associationStatus;
        }

        public void setAssociationStatus(String value) {
            this.associationStatus = value;
        }
    }
}
