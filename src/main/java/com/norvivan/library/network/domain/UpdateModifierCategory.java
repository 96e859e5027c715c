/*
 * Models an update-modifier-category request for the Simple XML framework that can carry several
 * category sections at once. The sections form an inline list, so each one appears as its own
 * categoryDetails element directly under the root, with no wrapping list element. Callers add
 * sections through getCategoryDetails, since the class has no setter for the list.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "categoryDetails", "developerID"})
@Root(name = "UpdateModifierCategory")
public class UpdateModifierCategory {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // required = true applies to the list field itself. getCategoryDetails creates the list on its
    // first call, so until then the field is null and writing the request fails.
    @ElementList(required = true, inline = true, entry = "categoryDetails")
    protected List<CategoryDetails> categoryDetails;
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

    // The getter returns the live list, creating an empty ArrayList the first time it is called.
    // Adding to the returned list changes what is serialized.
    public List<CategoryDetails> getCategoryDetails() {
        if (categoryDetails == null) {
            categoryDetails = new ArrayList<CategoryDetails>();
        }
        return this.categoryDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class CategoryDetails {

        // Within each section only categoryCode is required. The other three fields are optional,
        // and the empty order list fixes no sequence among them.
        @Element(required = true)
        protected String categoryCode;
        protected String categoryName;
        protected String categoryDescription;
        protected String categoryStatus;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String value) {
            this.categoryCode = value;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String value) {
            this.categoryName = value;
        }

        public String getCategoryDescription() {
            return categoryDescription;
        }

        public void setCategoryDescription(String value) {
            this.categoryDescription = value;
        }

        public String getCategoryStatus() {
            return categoryStatus;
        }

        public void setCategoryStatus(String value) {
            this.categoryStatus = value;
        }

    }
}
