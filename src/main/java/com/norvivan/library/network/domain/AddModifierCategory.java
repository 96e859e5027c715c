/*
 * Builds the AddModifierCategory request, which sends one or more categories at once. After the
 * device-credential header, the categories follow as repeated elements directly under the root.
 * Callers add CategoryDetails objects to the live list from getCategoryDetails, since there is no
 * list setter. Each category needs a name; its description and status are optional text.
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
@Order(elements = { "deviceID", "transactionKey", "manifest", "categoryDetails", "developerID" })
@Root(name = "AddModifierCategory")
public class AddModifierCategory {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Inline list: every category is written as its own categoryDetails element with no wrapper,
    // and both the name and the entry are set to that same tag. Because the list is required, a
    // document with no categoryDetails element fails to read.
    @ElementList(required = true, inline = true, name = "categoryDetails", entry = "categoryDetails")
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

    // Creates an empty list on first access when the field is null. The same live list is then
    // returned each time, so callers add categories to it directly.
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

    // categoryName is required. categoryStatus is free text and is not checked against any fixed
    // set of values.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class CategoryDetails {

        @Element(required = true)
        protected String categoryName;
        protected String categoryDescription;
        protected String categoryStatus;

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
