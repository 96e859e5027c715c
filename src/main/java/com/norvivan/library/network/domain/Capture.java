package com.norvivan.library.network.domain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Capture class
 *
 */
@Root(name = "Capture")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements={"deviceID","transactionKey","manifest","transactionAmount","tip",
        "salesTax","additionalTaxDetails","shippingCharges","dutyCharges","additionalAmountDetails",
        "transactionID","externalReferenceID","operatorID","isPartialShipment","partialShipmentData",
        "softDescriptor","customerCode","firstName","lastName","customerPhone","transDiscountDetails",
        "productDetails","orderNotes","orderServiceTimestamp","commercialCardLevel","purchaseOrder","chargeDescriptor",
        "customerVATNumber","customerRefID","orderDate","summaryCommodityCode","vatInvoice","chargeDescriptor2",
        "chargeDescriptor3","chargeDescriptor4","supplierReferenceNumber","shipFromZip","shipToZip",
        "destinationCountryCode","developerID"})
public class Capture {

    // Simple maps this class to the root element "Capture". Because of the class-level @Default,
    // every field becomes a child element named exactly after the field, and each one is optional
    // unless marked otherwise. A field left null produces no element on write. @Order fixes the
    // sequence of elements on output, and each name in it must match a field name letter for
    // letter. If you rename a field, rename it in the @Order list as well. A new field belongs at
    // the point in that list where the receiving side expects it. deviceID is the only required
    // element of Capture. A document without it fails to read, and a null value fails to write.
    @Element(required = true)
    protected String deviceID;
    // transactionKey and manifest are both optional. Nothing in this class requires either one, or
    // ties one to the other.
    protected String transactionKey;
    protected String manifest;
    // Amounts are BigDecimal and are written in their textual form, so the scale set by the caller
    // carries through. For example, new BigDecimal("10.50") is written as 10.50, not 10.5. A null
    // amount leaves its element out entirely rather than sending zero.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // The list fields (additionalTaxDetails, additionalAmountDetails, productDetails) have no
    // setter. Callers fill them through the getter. Each stays null until its getter is first
    // called.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    // The element types of these lists, and of transDiscountDetails, are nested types of Sale. A
    // change to those types changes this request's XML as well.
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    // isPartialShipment is a String, not a Boolean, so whatever text is set is sent unchanged.
    // Nothing here links it to partialShipmentData: either can be set without the other.
    protected String isPartialShipment;
    // partialShipmentData is optional here. When it is null, the whole element is left out and its
    // required children never apply. Those children are enforced only once an instance is set.
    protected PartialShipmentData partialShipmentData;
    protected String softDescriptor;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // transDiscountDetails is a single object, unlike productDetails, which is a list. At most one
    // such element is written.
    protected Sale.TransDiscountDetails transDiscountDetails;
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    // orderServiceTimestamp and orderDate are plain Strings. No date format is checked or applied
    // in this class, so the text is sent exactly as set.
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    // chargeDescriptor, chargeDescriptor2, chargeDescriptor3 and chargeDescriptor4 are independent
    // fields. In @Order they are not adjacent: chargeDescriptor follows purchaseOrder, while the
    // numbered ones follow vatInvoice. Keep that split when editing the list.
    protected String chargeDescriptor;
    protected String customerVATNumber;
    protected String customerRefID;
    protected String orderDate;
    protected String summaryCommodityCode;
    protected String vatInvoice;
    protected String chargeDescriptor2;
    protected String chargeDescriptor3;
    protected String chargeDescriptor4;
    protected String supplierReferenceNumber;
    protected String shipFromZip;
    protected String shipToZip;
    protected String destinationCountryCode;
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        // This setter accepts null, but deviceID is required. A Capture holding a null deviceID
        // therefore fails when serialised, not here.
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the tip property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     *
     * @param value allowed object is {@link BigDecimal }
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
        // Creates the list on first access, so the caller always gets a non-null list it can add
        // to. Even a read-only call replaces null with an empty list, and the field stays non-null
        // from then on.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        // This returns the field itself, not a copy. Adding to or removing from the result changes
        // what is serialised.
        return this.additionalTaxDetails;
    }

    /**
     * Gets the value of the shippingCharges property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    /**
     * Sets the value of the shippingCharges property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    /**
     * Gets the value of the dutyCharges property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getDutyCharges() {
        return dutyCharges;
    }

    /**
     * Sets the value of the dutyCharges property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setDutyCharges(BigDecimal value) {
        this.dutyCharges = value;
    }

    /**
     * Gets the value of the additionalAmountDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalAmountDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalAmountDetails }
     */
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        // Same lazy creation as getAdditionalTaxDetails. After the first call the field is never
        // null again, because no setter exists to reset it.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
        }
        return this.additionalAmountDetails;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return possible object is {@link String }
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the operatorID property.
     *
     * @return possible object is {@link String }
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the isPartialShipment property.
     *
     * @return possible object is {@link String }
     */
    public String getIsPartialShipment() {
        return isPartialShipment;
    }

    /**
     * Sets the value of the isPartialShipment property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsPartialShipment(String value) {
        this.isPartialShipment = value;
    }

    /**
     * Gets the value of the partialShipmentData property.
     *
     * @return possible object is {@link PartialShipmentData }
     */
    public PartialShipmentData getPartialShipmentData() {
        return partialShipmentData;
    }

    /**
     * Sets the value of the partialShipmentData property.
     *
     * @param value allowed object is {@link PartialShipmentData }
     */
    public void setPartialShipmentData(PartialShipmentData value) {
        this.partialShipmentData = value;
    }

    /**
     * Gets the value of the softDescriptor property.
     *
     * @return possible object is {@link String }
     */
    public String getSoftDescriptor() {
        return softDescriptor;
    }

    /**
     * Sets the value of the softDescriptor property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    /**
     * Gets the value of the customerCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerPhone property.
     *
     * @return possible object is {@link String }
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Sets the value of the customerPhone property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    /**
     * Gets the value of the transDiscountDetails property.
     *
     * @return possible object is {@link Sale.TransDiscountDetails }
     */
    public Sale.TransDiscountDetails getTransDiscountDetails() {
        return transDiscountDetails;
    }

    /**
     * Sets the value of the transDiscountDetails property.
     *
     * @param value allowed object is {@link Sale.TransDiscountDetails }
     */
    public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }

    /**
     * Gets the value of the productDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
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
     * {@link Sale.ProductDetails }
     */
    public List<Sale.ProductDetails> getProductDetails() {
        // Same lazy creation as the other list getters. Items added to the returned list are
        // serialised in insertion order.
        if (productDetails == null) {
            productDetails = new ArrayList<Sale.ProductDetails>();
        }
        return this.productDetails;
    }

    /**
     * Gets the value of the orderNotes property.
     *
     * @return possible object is {@link String }
     */
    public String getOrderNotes() {
        return orderNotes;
    }

    /**
     * Sets the value of the orderNotes property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }

    /**
     * Gets the value of the orderServiceTimestamp property.
     *
     * @return possible object is {@link String }
     */
    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }

    /**
     * Sets the value of the orderServiceTimestamp property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }

    /**
     * Gets the value of the commercialCardLevel property.
     *
     * @return possible object is {@link String }
     */
    public String getCommercialCardLevel() {
        return commercialCardLevel;
    }

    /**
     * Sets the value of the commercialCardLevel property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCommercialCardLevel(String value) {
        this.commercialCardLevel = value;
    }

    /**
     * Gets the value of the purchaseOrder property.
     *
     * @return possible object is {@link String }
     */
    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    /**
     * Sets the value of the purchaseOrder property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPurchaseOrder(String value) {
        this.purchaseOrder = value;
    }

    /**
     * Gets the value of the chargeDescriptor property.
     *
     * @return possible object is {@link String }
     */
    public String getChargeDescriptor() {
        return chargeDescriptor;
    }

    /**
     * Sets the value of the chargeDescriptor property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChargeDescriptor(String value) {
        this.chargeDescriptor = value;
    }

    /**
     * Gets the value of the customerVATNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getCustomerVATNumber() {
        return customerVATNumber;
    }

    /**
     * Sets the value of the customerVATNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCustomerVATNumber(String value) {
        this.customerVATNumber = value;
    }

    /**
     * Gets the value of the customerRefID property.
     *
     * @return possible object is {@link String }
     */
    public String getCustomerRefID() {
        return customerRefID;
    }

    /**
     * Sets the value of the customerRefID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCustomerRefID(String value) {
        this.customerRefID = value;
    }

    /**
     * Gets the value of the orderDate property.
     *
     * @return possible object is {@link String }
     */
    public String getOrderDate() {
        return orderDate;
    }

    /**
     * Sets the value of the orderDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrderDate(String value) {
        this.orderDate = value;
    }

    /**
     * Gets the value of the summaryCommodityCode property.
     *
     * @return possible object is {@link String }
     */
    public String getSummaryCommodityCode() {
        return summaryCommodityCode;
    }

    /**
     * Sets the value of the summaryCommodityCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSummaryCommodityCode(String value) {
        this.summaryCommodityCode = value;
    }

    /**
     * Gets the value of the vatInvoice property.
     *
     * @return possible object is {@link String }
     */
    public String getVatInvoice() {
        return vatInvoice;
    }

    /**
     * Sets the value of the vatInvoice property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVatInvoice(String value) {
        this.vatInvoice = value;
    }

    /**
     * Gets the value of the chargeDescriptor2 property.
     *
     * @return possible object is {@link String }
     */
    public String getChargeDescriptor2() {
        return chargeDescriptor2;
    }

    /**
     * Sets the value of the chargeDescriptor2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChargeDescriptor2(String value) {
        this.chargeDescriptor2 = value;
    }

    /**
     * Gets the value of the chargeDescriptor3 property.
     *
     * @return possible object is {@link String }
     */
    public String getChargeDescriptor3() {
        return chargeDescriptor3;
    }

    /**
     * Sets the value of the chargeDescriptor3 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChargeDescriptor3(String value) {
        this.chargeDescriptor3 = value;
    }

    /**
     * Gets the value of the chargeDescriptor4 property.
     *
     * @return possible object is {@link String }
     */
    public String getChargeDescriptor4() {
        return chargeDescriptor4;
    }

    /**
     * Sets the value of the chargeDescriptor4 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChargeDescriptor4(String value) {
        this.chargeDescriptor4 = value;
    }

    /**
     * Gets the value of the supplierReferenceNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getSupplierReferenceNumber() {
        return supplierReferenceNumber;
    }

    /**
     * Sets the value of the supplierReferenceNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSupplierReferenceNumber(String value) {
        this.supplierReferenceNumber = value;
    }

    /**
     * Gets the value of the shipFromZip property.
     *
     * @return possible object is {@link String }
     */
    public String getShipFromZip() {
        return shipFromZip;
    }

    /**
     * Sets the value of the shipFromZip property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShipFromZip(String value) {
        this.shipFromZip = value;
    }

    /**
     * Gets the value of the shipToZip property.
     *
     * @return possible object is {@link String }
     */
    public String getShipToZip() {
        return shipToZip;
    }

    /**
     * Sets the value of the shipToZip property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShipToZip(String value) {
        this.shipToZip = value;
    }

    /**
     * Gets the value of the destinationCountryCode property.
     *
     * @return possible object is {@link String }
     */
    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    /**
     * Sets the value of the destinationCountryCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDestinationCountryCode(String value) {
        this.destinationCountryCode = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // This nested type has no @Root, so its element takes the name of the enclosing field,
    // partialShipmentData. Its own fields follow the same field-based defaults, in the order given
    // here.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements={"currentPaymentSequenceNumber","totalPaymentCount"})
    public static class PartialShipmentData {

        // Both children are required. A partialShipmentData element missing either one fails to
        // read, and an instance with either value null fails to write.
        @Element(required = true)
        protected String currentPaymentSequenceNumber;
        // totalPaymentCount is a String, like currentPaymentSequenceNumber. Nothing here compares
        // the two values, so for example "3" and "2" would be written unchanged.
        @Element(required = true)
        protected String totalPaymentCount;

        /**
         * Gets the value of the currentPaymentSequenceNumber property.
         *
         * @return possible object is {@link String }
         */
        public String getCurrentPaymentSequenceNumber() {
            return currentPaymentSequenceNumber;
        }

        /**
         * Sets the value of the currentPaymentSequenceNumber property.
         *
         * @param value allowed object is {@link String }
         */
        public void setCurrentPaymentSequenceNumber(String value) {
            this.currentPaymentSequenceNumber = value;
        }

        /**
         * Gets the value of the totalPaymentCount property.
         *
         * @return possible object is {@link String }
         */
        public String getTotalPaymentCount() {
            return totalPaymentCount;
        }

        /**
         * Sets the value of the totalPaymentCount property.
         *
         * @param value allowed object is {@link String }
         */
        public void setTotalPaymentCount(String value) {
            this.totalPaymentCount = value;
        }

    }

}
