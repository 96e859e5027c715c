package com.norvivan.library.network.domain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Java class define request structure XML add product variation service (AddProductVariation)
 */
@Root(name = "AddProductVariation")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"deviceID", "transactionKey", "manifest", "variationDetails", "developerID"})
public class AddProductVariation {

    // deviceID and variationDetails are required; transactionKey, manifest and developerID may
    // stay null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // This field has no setter; variations are added to the list returned by getVariationDetails.
    @ElementList(required = true, inline = true, entry = "variationDetails")
    protected List<VariationDetails> variationDetails;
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
     * @return Possible object is {@link
     * AddProductVariation.VariationDetails }
     */
    public List<VariationDetails> getVariationDetails() {
        // The list is created on first call and returned live, so the required field is non-null
        // once this has been called.
        if (this.variationDetails == null) {
            this.variationDetails = (new ArrayList<>());
        }
        return this.variationDetails;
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
     * Java class define data cited in variationDetails request XML from add product variation service
     * (VariationDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"variationName", "variationDescription", "variationSKU",
            "variationPrice", "variationInventoryID", "availableInventory", "inventoryTracking", "variationStatus",
            "productCode", "variationOptionDetails"})
    public static class VariationDetails {

        // variationName and productCode are the only required fields in each variation. The
        // written order is the one in the class @Order, and every name there must match a field
        // here, so a rename needs both edits.
        @Element(required = true)
        protected String variationName;
        protected String variationDescription;
        protected String variationSKU;
        // A BigDecimal keeps the decimal amount exact; left null, the element stays optional.
        protected BigDecimal variationPrice;
        protected String variationInventoryID;
        // availableInventory is a BigDecimal rather than an integer type, so fractional values are
        // representable.
        protected BigDecimal availableInventory;
        protected String inventoryTracking;
        protected String variationStatus;
        // Although it sits near the end of the fields, productCode is written ninth, after
        // variationStatus and before variationOptionDetails, as the @Order dictates. A variation
        // without it fails the required check.
        @Element(required = true)
        protected String productCode;
        protected List<VariationOptionDetails> variationOptionDetails;

        /**
         * @return Possible object is {@link String }
         */
        public String getVariationName() {
            return variationName;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationName(String value) {
            this.variationName = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getVariationDescription() {
            return variationDescription;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationDescription(String value) {
            this.variationDescription = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getVariationSKU() {
            return variationSKU;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationSKU(String value) {
            this.variationSKU = value;
        }

        /**
         * @return Possible object is {@link BigDecimal }
         */
        public BigDecimal getVariationPrice() {
            return variationPrice;
        }

        /**
         * @param value allowed object is {@link BigDecimal }
         */
        public void setVariationPrice(BigDecimal value) {
            this.variationPrice = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getVariationInventoryID() {
            return variationInventoryID;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationInventoryID(String value) {
            this.variationInventoryID = value;
        }

        /**
         * @return Possible object is {@link BigDecimal }
         */
        public BigDecimal getAvailableInventory() {
            return availableInventory;
        }

        /**
         * @param value allowed object is {@link BigDecimal }
         */
        public void setAvailableInventory(BigDecimal value) {
            this.availableInventory = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getInventoryTracking() {
            return inventoryTracking;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setInventoryTracking(String value) {
            this.inventoryTracking = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getVariationStatus() {
            return variationStatus;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationStatus(String value) {
            this.variationStatus = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getProductCode() {
            return productCode;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setProductCode(String value) {
            this.productCode = value;
        }

        /**
         * @return Possible object is {@link
         * AddProductVariation.VariationDetails.VariationOptionDetails }
         */
        public List<VariationOptionDetails> getVariationOptionDetails() {
            // The option list is created on first call and returned live. It has no setter, so
            // options are added through it.
            if (this.variationOptionDetails == null) {
                this.variationOptionDetails = (new ArrayList<>());
            }
            return this.variationOptionDetails;
        }

        /**
         * Java class define variationOptionDetails request XML from add product variation service
         * (VariationOptionDetails)
         */
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {})
        public static class VariationOptionDetails {

            // Only variationOptionName is required in each option. The empty @Order leaves element
            // order to the library.
            @Element(required = true)
            protected String variationOptionName;
            protected String variationOptionValue;
            protected String variationOptionDescription;
            protected String variationOptionStatus;

            /**
             * @return Possible object is {@link String }
             */
            public String getVariationOptionName() {
                return variationOptionName;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setVariationOptionName(String value) {
                this.variationOptionName = value;
            }

            /**
             * @return Possible object is {@link String }
             */
            public String getVariationOptionValue() {
                return variationOptionValue;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setVariationOptionValue(String value) {
                this.variationOptionValue = value;
            }

            /**
             * @return Possible object is {@link String }
             */
            public String getVariationOptionDescription() {
                return variationOptionDescription;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setVariationOptionDescription(String value) {
                this.variationOptionDescription = value;
            }

            /**
             * @return Possible object is {@link String }
             */
            public String getVariationOptionStatus() {
                return variationOptionStatus;
            }

            /**
             * @param value allowed object is {@link String }
             */
            public void setVariationOptionStatus(String value) {
                this.variationOptionStatus = value;
            }

        }
    }

}
