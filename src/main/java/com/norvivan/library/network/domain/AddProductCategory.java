package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Java class define request structure XML add product category service
 * (AddProductCategory)
 */
@Root(name = "AddProductCategory")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"deviceID", "transactionKey", "manifest", "categoryDetails", "developerID"})
public class AddProductCategory {

    // deviceID and categoryDetails are required. The other three top-level fields are optional
    // under the class default. Output order follows the class @Order, whose names must match these
    // field names.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // This field has no setter; entries go into the list returned by getCategoryDetails.
    @ElementList(required = true, inline = true, entry = "categoryDetails")
    protected List<CategoryDetails> categoryDetails;
    protected String developerID;

    /**
     * @return Possible object is {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Get the value of the categoryDetails property.
     *
     * @return possible object is {@link AddProductCategory.CategoryDetails }
     */
    public List<CategoryDetails> getCategoryDetails() {
        // The list is created on first call, so the result is never null. It is the live field, so
        // adding to it adds to the request.
        if (this.categoryDetails == null) {
            this.categoryDetails = (new ArrayList<>());
        }
        return this.categoryDetails;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }


    /**
     * Java class define data cited in categoryDetails request XML from add product category service
     * (CategoryDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class CategoryDetails {

        // Only categoryName is required in each entry; description, status and taxCategoryInfo may
        // stay null. The empty @Order leaves element order to the library.
        @Element(required = true)
        protected String categoryName;
        protected String categoryDescription;
        protected String categoryStatus;
        protected TaxCategoryInfo taxCategoryInfo;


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


        // Unlike the list getters, this performs no lazy creation and returns null until
        // setTaxCategoryInfo has been called.
        public TaxCategoryInfo getTaxCategoryInfo() {
            return taxCategoryInfo;
        }

        public void setTaxCategoryInfo(TaxCategoryInfo value) {
            this.taxCategoryInfo = value;
        }


        /**
         * Java class define data cited in taxCategoryInfo request XML from add product category service
         * (TaxCategoryInfo)
         */
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"taxCategoryDetails"})
        public static class TaxCategoryInfo {

            protected List<TaxCategoryDetails> taxCategoryDetails;


            // The list is created on first call and returned live, so tax entries are added
            // through it; there is no setter.
            public List<TaxCategoryDetails> getTaxCategoryDetails() {
                if (this.taxCategoryDetails == null) {
                    this.taxCategoryDetails = (new ArrayList<TaxCategoryDetails>());
                }
                return this.taxCategoryDetails;
            }


            /**
             * Java class define data cited in taxCategoryDetails request XML from add product category service
             * (TaxCategoryDetails)
             */
            @Default(value = DefaultType.FIELD, required = false)
            @Order(elements = "taxCategory")
            public static class TaxCategoryDetails {

                /**
                 * Each tax entry must name its taxCategory, so reading an entry without one fails.
                 */
                @Element(required = true)
                protected String taxCategory;

                public String getTaxCategory() {
                    return taxCategory;
                }

                public void setTaxCategory(String value) {
                    this.taxCategory = value;
                }
            }
        }
    }

}
