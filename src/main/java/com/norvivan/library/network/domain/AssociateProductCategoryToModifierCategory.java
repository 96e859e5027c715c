/*
 * Builds the request that links one product category to a set of modifier categories, written to
 * and read from XML by the Simple framework through its fields. The caller sets the device ID and
 * the product category code. It then adds a ModifierCategoryDetails entry per modifier category,
 * each with a code and an optional association status, to the list from
 * getModifierCategoryDetails. transactionKey, manifest and developerID are optional and are
 * omitted when null.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "AssociateProductCategoryToModifierCategory")
@Order(elements = {"deviceID", "transactionKey", "manifest", "categoryCode", "modifierCategoryDetails", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateProductCategoryToModifierCategory {
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected String categoryCode;
    // The list is null until its getter is first called, and writing a required field that is
    // still null fails, so fetch the list at least once before the object is written.
    @Element(required = true)
    protected List<ModifierCategoryDetails> modifierCategoryDetails;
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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String value) {
        this.categoryCode = value;
    }

    public List<ModifierCategoryDetails> getModifierCategoryDetails() {
        if (modifierCategoryDetails == null) {
            this.modifierCategoryDetails = new ArrayList<>();
        }
        return this.modifierCategoryDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Only categoryCode is required per entry; associationStatus follows it when set.
    @Order(elements = {"categoryCode", "associationStatus"})
    @Default(required = false, value = DefaultType.FIELD)
    public static class ModifierCategoryDetails {
        @Element(required = true)
        protected String categoryCode;
        protected String associationStatus;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String value) {
            this.categoryCode = value;
        }

        public String getAssociationStatus() {
            return associationStatus;
        }

        public void setAssociationStatus(String value) {
            this.associationStatus = value;
        }

    }

}
