/*
 * Builds an UpdateProductCategory XML request for Simple. Each category appears as a
 * categoryDetails element that may carry a nested tax-category list. The nesting runs
 * UpdateProductCategory, then CategoryDetails, then TaxCategoryInfo, then TaxCategoryDetails, and
 * each level is filled through setters or a lazily created list. deviceID, the category list, each
 * categoryCode and each taxCategory are mandatory. Everything else is optional and is omitted from
 * the XML when null.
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
@Root(name = "UpdateProductCategory")
public class UpdateProductCategory {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Inline, so each CategoryDetails becomes a separate categoryDetails element directly under
    // the root, with no wrapper element. It is marked required, unlike the class default.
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

    // Creates the list on first call. Categories are added to the returned list, since there is no
    // setter.
    public List<CategoryDetails> getCategoryDetails() {
        if (categoryDetails == null) {
            categoryDetails = new ArrayList<>();
        }
        return this.categoryDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // The empty @Order list puts no ordering on these elements, so their sequence is left to
    // Simple's default handling. This class shares its simple name with the different
    // CategoryDetails nested in UpdateProductCategoryResponse.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class CategoryDetails {

        // Required within each category entry, so a category with a null code fails serialization.
        @Element(required = true)
        protected String categoryCode;
        protected String categoryName;
        protected String categoryDescription;
        protected String categoryStatus;
        // Optional, so when it is null the whole taxCategoryDetails block is left out of the
        // category.
        protected TaxCategoryInfo taxCategoryInfo;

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

        public TaxCategoryInfo getTaxCategoryInfo() {
            return taxCategoryInfo;
        }

        public void setTaxCategoryInfo(TaxCategoryInfo value) {
            this.taxCategoryInfo = value;
        }

        // Serves only as a holder for the list. With no @ElementList annotation, that list is
        // written wrapped in a single taxCategoryDetails element.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"taxCategoryDetails"})
        public static class TaxCategoryInfo {
            protected List<TaxCategoryDetails> taxCategoryDetails;

            // Lazily creates the list, so tax associations are added to the returned list.
            public List<TaxCategoryDetails> getTaxCategoryDetails() {
                if (taxCategoryDetails == null) {
                    taxCategoryDetails = new ArrayList<>();
                }
                return this.taxCategoryDetails;
            }

            @Default(required = false, value = DefaultType.FIELD)
            @Order(elements = {"taxCategory", "associationStatus"})
            public static class TaxCategoryDetails {
                // Each tax association needs a taxCategory. associationStatus is optional.
                @Element(required = true)
                protected String taxCategory;
                protected String associationStatus;

                public String getTaxCategory() {
                    return taxCategory;
                }

                public void setTaxCategory(String value) {
                    this.taxCategory = value;
                }

                public String getAssociationStatus() {
                    return associationStatus;
                }

                public void setAssociationStatus(String value) {
                    this.associationStatus = value;
                }
            }
        }
    }
}
