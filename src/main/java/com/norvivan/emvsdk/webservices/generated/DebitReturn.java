package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "DebitReturn")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "transactionAmount",
        "tip",
        "salesTax",
        "additionalTaxDetails",
        "shippingCharges",
        "currencyCode",
        "track1Data",
        "track2Data",
        "track3Data",
        "emulatedTrackData",
        "transactionID",
        "externalReferenceID",
        "operatorID",
        "pin",
        "pinKsn",
        "ksn",
        "encryptionType",
        "tokenRequired",
        "customerCode",
        "firstName",
        "lastName",
        "customerPhone",
        "productDetails",
        "softDescriptor",
        "developerID",
        "laneID"
})
public class DebitReturn implements TransactionRequest {

    // Required. A null deviceID makes serialization fail rather than dropping the element.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Unlike CardVerification, cardDataSource is optional here. It may be left null, and the
    // element is then omitted.
    protected CardDataSourceType cardDataSource;
    // BigDecimal amounts are written as their toString text, so scale carries through unchanged.
    // For example, new BigDecimal("10.00") goes out as 10.00, new BigDecimal("10") as 10, and new
    // BigDecimal("1E+1") in exponent form as 1E+1.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // Inline list: each entry becomes its own child element directly at this position, with no
    // wrapper element around the group. The entry type is declared in Sale.
    @ElementList(inline = true, required = false)
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    // pin and pinKsn are required, and together with deviceID they are the only required top-level
    // fields. Serializing a DebitReturn with either of them null fails.
    @Element(required = true)
    protected String pin;
    @Element(required = true)
    protected String pinKsn;
    // ksn is a separate optional field from the required pinKsn. Setting one does not fill the
    // other.
    protected String ksn;
    protected EncryptionTypeType encryptionType;
    protected TokenRequiredType tokenRequired;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // Inline like additionalTaxDetails. Every item's own required fields must be set too, or
    // serializing the whole DebitReturn fails.
    @ElementList(inline = true, required = false)
    protected List<ProductDetails> productDetails;
    protected String softDescriptor;
    // Starts with a literal value, so this element is written unless setDeveloperID(null) clears
    // it.
    protected String developerID = "YOUR_DEVELOPER_ID";
    protected String laneID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceID(String value) {
        // Passing null here makes the next serialization fail, because deviceID is required.
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the cardDataSource property.
     *
     * @return possible object is
     * {@link CardDataSourceType }
     */
    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    /**
     * Sets the value of the cardDataSource property.
     *
     * @param value allowed object is
     *              {@link CardDataSourceType }
     */
    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the tip property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the additionalTaxDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalTaxDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalTaxDetails }
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // Created lazily because there is no setter. The field stays null, and nothing is written
        // for it, until this getter is first called or a read fills it.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<>();
        }
        // Returns the live list, so items added or removed through it change what gets serialized.
        return this.additionalTaxDetails;
    }

    /**
     * Gets the value of the shippingCharges property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    /**
     * Sets the value of the shippingCharges property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is
     * {@link CurrencyCodeType }
     */
    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value allowed object is
     *              {@link CurrencyCodeType }
     */
    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the track1Data property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTrack1Data() {
        return track1Data;
    }

    /**
     * Sets the value of the track1Data property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    /**
     * Gets the value of the track2Data property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTrack2Data() {
        return track2Data;
    }

    /**
     * Sets the value of the track2Data property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    /**
     * Gets the value of the track3Data property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTrack3Data() {
        return track3Data;
    }

    /**
     * Sets the value of the track3Data property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    /**
     * Gets the value of the emulatedTrackData property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }

    /**
     * Sets the value of the emulatedTrackData property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the operatorID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the pin property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPin() {
        return pin;
    }

    /**
     * Sets the value of the pin property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPin(String value) {
        // Stored and sent exactly as given. A null value makes serialization fail, because pin is
        // required.
        this.pin = value;
    }

    /**
     * Gets the value of the pinKsn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPinKsn() {
        return pinKsn;
    }

    /**
     * Sets the value of the pinKsn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPinKsn(String value) {
        // Same rule as pin: pinKsn is required, so null here makes serialization fail.
        this.pinKsn = value;
    }

    /**
     * Gets the value of the ksn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKsn() {
        return ksn;
    }

    /**
     * Sets the value of the ksn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKsn(String value) {
        this.ksn = value;
    }

    /**
     * Gets the value of the encryptionType property.
     *
     * @return possible object is
     * {@link EncryptionTypeType }
     */
    public EncryptionTypeType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     *
     * @param value allowed object is
     *              {@link EncryptionTypeType }
     */
    public void setEncryptionType(EncryptionTypeType value) {
        this.encryptionType = value;
    }

    /**
     * Gets the value of the tokenRequired property.
     *
     * @return possible object is
     * {@link TokenRequiredType }
     */
    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    /**
     * Sets the value of the tokenRequired property.
     *
     * @param value allowed object is
     *              {@link TokenRequiredType }
     */
    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    /**
     * Gets the value of the customerCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerPhone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Sets the value of the customerPhone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    /**
     * Gets the value of the productDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the productDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DebitReturn.ProductDetails }
     */
    public List<ProductDetails> getProductDetails() {
        // Created lazily in the same way as additionalTaxDetails, so adding items through the
        // returned list is the only way to fill it outside of deserialization.
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }
        // Live list: changes made through it go straight into this request.
        return this.productDetails;
    }

    /**
     * Gets the value of the softDescriptor property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSoftDescriptor() {
        return softDescriptor;
    }

    /**
     * Sets the value of the softDescriptor property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeveloperID(String value) {
        // Passing null removes the element instead of sending the initial literal.
        this.developerID = value;
    }

    /**
     * Gets the value of the laneID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLaneID() {
        return laneID;
    }

    /**
     * Sets the value of the laneID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLaneID(String value) {
        this.laneID = value;
    }


    // One item in productDetails. productCode, productName, price and quantity are required. An
    // item missing any of them makes serialization of the whole DebitReturn fail, not just this
    // item.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {
            "productCode",
            "productName",
            "price",
            "quantity",
            "measurementUnit",
            "productTaxDetails",
            "productVariation",
            "productModifierDetails",
            "productNotes"
    })
    public static class ProductDetails {

        @Element(required = true)
        protected String productCode;
        @Element(required = true)
        protected String productName;
        // price and quantity are sent as two separate values, and nothing here derives a total
        // from them. For example, price 2.50 with quantity 3 goes out as 2.50 and 3, and no 7.50
        // is computed or sent.
        @Element(required = true)
        protected BigDecimal price;
        @Element(required = true)
        protected BigDecimal quantity;
        protected String measurementUnit;
        // Inline list nested inside each product item. Its entries are written directly inside
        // that product's element, between measurementUnit and productVariation.
        @ElementList(inline = true, required = false)
        protected List<ProductTaxDetails> productTaxDetails;
        protected String productVariation;
        // Also inline, written after productVariation as the @Order list places it.
        @ElementList(inline = true, required = false)
        protected List<ProductModifierDetails> productModifierDetails;
        protected String productNotes;

        /**
         * Gets the value of the productCode property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getProductCode() {
            return productCode;
        }

        /**
         * Sets the value of the productCode property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setProductCode(String value) {
            this.productCode = value;
        }

        /**
         * Gets the value of the productName property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getProductName() {
            return productName;
        }

        /**
         * Sets the value of the productName property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setProductName(String value) {
            this.productName = value;
        }

        /**
         * Gets the value of the price property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getPrice() {
            return price;
        }

        /**
         * Sets the value of the price property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setPrice(BigDecimal value) {
            this.price = value;
        }

        /**
         * Gets the value of the quantity property.
         *
         * @return possible object is
         * {@link BigDecimal }
         */
        public BigDecimal getQuantity() {
            return quantity;
        }

        /**
         * Sets the value of the quantity property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setQuantity(BigDecimal value) {
            this.quantity = value;
        }

        /**
         * Gets the value of the measurementUnit property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getMeasurementUnit() {
            return measurementUnit;
        }

        /**
         * Sets the value of the measurementUnit property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setMeasurementUnit(String value) {
            this.measurementUnit = value;
        }

        /**
         * Gets the value of the productTaxDetails property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the productTaxDetails property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProductTaxDetails().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DebitReturn.ProductDetails.ProductTaxDetails }
         */
        public List<ProductTaxDetails> getProductTaxDetails() {
            // Lazily created like the outer lists. Until this getter is called the field is null
            // and no tax entries are written for this item.
            if (productTaxDetails == null) {
                productTaxDetails = new ArrayList<>();
            }
            return this.productTaxDetails;
        }

        /**
         * Gets the value of the productVariation property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getProductVariation() {
            return productVariation;
        }

        /**
         * Sets the value of the productVariation property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setProductVariation(String value) {
            this.productVariation = value;
        }

        /**
         * Gets the value of the productModifierDetails property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside this object.
         * This is why there is not a <CODE>set</CODE> method for the productModifierDetails property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProductModifierDetails().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DebitReturn.ProductDetails.ProductModifierDetails }
         */
        public List<ProductModifierDetails> getProductModifierDetails() {
            // Same lazy creation as productTaxDetails. The returned list is live.
            if (productModifierDetails == null) {
                productModifierDetails = new ArrayList<>();
            }
            return this.productModifierDetails;
        }

        /**
         * Gets the value of the productNotes property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getProductNotes() {
            return productNotes;
        }

        /**
         * Sets the value of the productNotes property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setProductNotes(String value) {
            this.productNotes = value;
        }


        // A tax line for one product. productTaxName and productTaxAmount are required, and
        // productTaxPercentage is optional. Nothing checks the amount against the percentage, so
        // amount 1.00 with percentage 8 is sent exactly as given.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {
                "productTaxName",
                "productTaxAmount",
                "productTaxPercentage"
        })
        public static class ProductTaxDetails {

            @Element(required = true)
            protected String productTaxName;
            @Element(required = true)
            protected BigDecimal productTaxAmount;
            protected BigDecimal productTaxPercentage;

            /**
             * Gets the value of the productTaxName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getProductTaxName() {
                return productTaxName;
            }

            /**
             * Sets the value of the productTaxName property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setProductTaxName(String value) {
                this.productTaxName = value;
            }

            /**
             * Gets the value of the productTaxAmount property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getProductTaxAmount() {
                return productTaxAmount;
            }

            /**
             * Sets the value of the productTaxAmount property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setProductTaxAmount(BigDecimal value) {
                this.productTaxAmount = value;
            }

            /**
             * Gets the value of the productTaxPercentage property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getProductTaxPercentage() {
                return productTaxPercentage;
            }

            /**
             * Sets the value of the productTaxPercentage property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setProductTaxPercentage(BigDecimal value) {
                this.productTaxPercentage = value;
            }

        }


        // A modifier on one product. Only modifierName is required. modifierValue and
        // modifierPrice are omitted when null.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {
                "modifierName",
                "modifierValue",
                "modifierPrice"
        })
        public static class ProductModifierDetails {

            @Element(required = true)
            protected String modifierName;
            protected String modifierValue;
            // Optional. When set, it is written as its BigDecimal text, so its scale is kept, as
            // with the other amounts.
            protected BigDecimal modifierPrice;

            /**
             * Gets the value of the modifierName property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getModifierName() {
                return modifierName;
            }

            /**
             * Sets the value of the modifierName property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setModifierName(String value) {
                this.modifierName = value;
            }

            /**
             * Gets the value of the modifierValue property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getModifierValue() {
                return modifierValue;
            }

            /**
             * Sets the value of the modifierValue property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setModifierValue(String value) {
                this.modifierValue = value;
            }

            /**
             * Gets the value of the modifierPrice property.
             *
             * @return possible object is
             * {@link BigDecimal }
             */
            public BigDecimal getModifierPrice() {
                return modifierPrice;
            }

            /**
             * Sets the value of the modifierPrice property.
             *
             * @param value allowed object is
             *              {@link BigDecimal }
             */
            public void setModifierPrice(BigDecimal value) {
                this.modifierPrice = value;
            }

        }

    }

}
