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
 * This class defines method to create the order for products.
 */
@Root(name = "OpenOrder")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount",
        "tip", "salesTax", "additionalTaxDetails", "shippingCharges",
        "dutyCharges", "additionalAmountDetails", "customerCode",
        "firstName", "lastName", "customerPhone",
        "transDiscountDetails", "productDetails", "orderNotes",
        "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder",
        "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate",
        "summaryCommodityCode", "vatInvoice", "chargeDescriptor2",
        "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber",
        "shipFromZip", "shipToZip", "destinationCountryCode", "orderNumber",
        "orderCustomIdentifier", "developerID"})
public class OpenOrder {

    // Only deviceID overrides the class-wide required = false, so Simple refuses to write this
    // order while deviceID is null. Every other field may stay null and is then left out of the
    // XML. The @Order list above, not the order of these declarations, decides the sequence of
    // child elements, and its names must match these field names.
    @Element(required = true)
    protected String deviceID;
    // These fields have no annotation of their own. The class-level @Default(value =
    // DefaultType.FIELD) makes each one an optional element named after the field, so renaming a
    // field changes its XML tag and must be matched in @Order.
    protected String transactionKey;
    protected String manifest;
    // Money values are BigDecimal so amounts keep their exact decimal digits. The setters store
    // whatever is passed, including null, zero or a negative value, with no rounding or scale
    // check.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // There is no setter for this list. It starts null and is created on the first call to
    // getAdditionalTaxDetails, so if that getter is never called, no additionalTaxDetails element
    // is written.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    // This follows the same lazy pattern as additionalTaxDetails. Only getAdditionalAmountDetails
    // creates the list, and no method assigns a different one.
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // Unlike the detail lists, this single nested object has a setter and stays null unless it is
    // set.
    protected Sale.TransDiscountDetails transDiscountDetails;
    // This is filled only through getProductDetails. The getter returns this field itself, so the
    // items a caller adds are the ones written.
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    // orderServiceTimestamp and orderDate are plain strings. Nothing in this class parses or
    // checks their format, so the text is written exactly as the caller set it.
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    // chargeDescriptor through chargeDescriptor4 are four independent optional strings. @Order
    // does not keep them together: chargeDescriptor comes before customerVATNumber, and the
    // numbered ones come after vatInvoice.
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
    // orderNumber and orderCustomIdentifier are both optional. OpenOrderResponse has a field of
    // the same name for orderCustomIdentifier, but none for orderNumber.
    protected String orderNumber;
    protected String orderCustomIdentifier;
    // developerID is last in @Order, so when it is set it is always the final child written.
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceID() {
        // This returns the field as stored. It is null until setDeviceID is called, and writing
        // the order while it is null fails because the field is required.
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceID(String value) {
        // There is no check here. Passing null clears deviceID, and the order can then no longer
        // be written.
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
        // The reference is stored unchanged. BigDecimal is immutable, so the caller cannot alter
        // the amount afterwards through the object it passed.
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
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalTaxDetails().add(newItem);
     * </pre>
     *to the {@link Sale.AdditionalTaxDetails }
     *
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {

        // Once any caller reads through this getter, even just to check the size, the field
        // becomes an empty list and stays that way. Serialization then sees an empty list instead
        // of a null field.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<>();
        }
        // This returns the live field, not a copy, so clearing or adding to the result changes
        // what this order writes.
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
     * Gets the value of the dutyCharges property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getDutyCharges() {
        return dutyCharges;
    }

    /**
     * Sets the value of the dutyCharges property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setDutyCharges(BigDecimal value) {
        this.dutyCharges = value;
    }

    /**
     * Gets the value of the additionalAmountDetails property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalAmountDetails property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalAmountDetails().add(newItem);
     * </pre>
     *to the {@link Sale.AdditionalAmountDetails }
     *
     */
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {

        // As with getAdditionalTaxDetails, the first call replaces null with an empty ArrayList,
        // so merely reading changes the field from null to empty.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<>();
        }
        return this.additionalAmountDetails;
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
     * Gets the value of the transDiscountDetails property.
     *
     * @return possible object is
     * {@link Sale.TransDiscountDetails }
     */
    public Sale.TransDiscountDetails getTransDiscountDetails() {
        return transDiscountDetails;
    }

    /**
     * Sets the value of the transDiscountDetails property.
     *
     * @param value allowed object is
     *              {@link Sale.TransDiscountDetails }
     */
    public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }

    /**
     * Gets the value of the productDetails property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the productDetails property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductDetails().add(newItem);
     * </pre>
     *to the {@link Sale.ProductDetails }
     *
     */
    public List<Sale.ProductDetails> getProductDetails() {

        // The list is allocated on the first call. Later calls return that same instance, so
        // references held by callers stay in step with the order.
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }
        return this.productDetails;
    }

    /**
     * Gets the value of the orderNotes property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderNotes() {
        return orderNotes;
    }

    /**
     * Sets the value of the orderNotes property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }

    /**
     * Gets the value of the orderServiceTimestamp property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }

    /**
     * Sets the value of the orderServiceTimestamp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }

    /**
     * Gets the value of the commercialCardLevel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCommercialCardLevel() {
        return commercialCardLevel;
    }

    /**
     * Sets the value of the commercialCardLevel property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCommercialCardLevel(String value) {
        this.commercialCardLevel = value;
    }

    /**
     * Gets the value of the purchaseOrder property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    /**
     * Sets the value of the purchaseOrder property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPurchaseOrder(String value) {
        this.purchaseOrder = value;
    }

    /**
     * Gets the value of the chargeDescriptor property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChargeDescriptor() {
        return chargeDescriptor;
    }

    /**
     * Sets the value of the chargeDescriptor property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChargeDescriptor(String value) {
        this.chargeDescriptor = value;
    }

    /**
     * Gets the value of the customerVATNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerVATNumber() {
        return customerVATNumber;
    }

    /**
     * Sets the value of the customerVATNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerVATNumber(String value) {
        this.customerVATNumber = value;
    }

    /**
     * Gets the value of the customerRefID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerRefID() {
        return customerRefID;
    }

    /**
     * Sets the value of the customerRefID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerRefID(String value) {
        this.customerRefID = value;
    }

    /**
     * Gets the value of the orderDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderDate() {
        return orderDate;
    }

    /**
     * Sets the value of the orderDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderDate(String value) {
        this.orderDate = value;
    }

    /**
     * Gets the value of the summaryCommodityCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSummaryCommodityCode() {
        return summaryCommodityCode;
    }

    /**
     * Sets the value of the summaryCommodityCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSummaryCommodityCode(String value) {
        this.summaryCommodityCode = value;
    }

    /**
     * Gets the value of the vatInvoice property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVatInvoice() {
        return vatInvoice;
    }

    /**
     * Sets the value of the vatInvoice property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVatInvoice(String value) {
        this.vatInvoice = value;
    }

    /**
     * Gets the value of the chargeDescriptor2 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChargeDescriptor2() {
        return chargeDescriptor2;
    }

    /**
     * Sets the value of the chargeDescriptor2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChargeDescriptor2(String value) {
        this.chargeDescriptor2 = value;
    }

    /**
     * Gets the value of the chargeDescriptor3 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChargeDescriptor3() {
        return chargeDescriptor3;
    }

    /**
     * Sets the value of the chargeDescriptor3 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChargeDescriptor3(String value) {
        this.chargeDescriptor3 = value;
    }

    /**
     * Gets the value of the chargeDescriptor4 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChargeDescriptor4() {
        return chargeDescriptor4;
    }

    /**
     * Sets the value of the chargeDescriptor4 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChargeDescriptor4(String value) {
        this.chargeDescriptor4 = value;
    }

    /**
     * Gets the value of the supplierReferenceNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupplierReferenceNumber() {
        return supplierReferenceNumber;
    }

    /**
     * Sets the value of the supplierReferenceNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSupplierReferenceNumber(String value) {
        this.supplierReferenceNumber = value;
    }

    /**
     * Gets the value of the shipFromZip property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getShipFromZip() {
        return shipFromZip;
    }

    /**
     * Sets the value of the shipFromZip property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setShipFromZip(String value) {
        this.shipFromZip = value;
    }

    /**
     * Gets the value of the shipToZip property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getShipToZip() {
        return shipToZip;
    }

    /**
     * Sets the value of the shipToZip property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setShipToZip(String value) {
        this.shipToZip = value;
    }

    /**
     * Gets the value of the destinationCountryCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    /**
     * Sets the value of the destinationCountryCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDestinationCountryCode(String value) {
        this.destinationCountryCode = value;
    }

    /**
     * Gets the value of the orderNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the orderCustomIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderCustomIdentifier() {
        return orderCustomIdentifier;
    }

    /**
     * Sets the value of the orderCustomIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderCustomIdentifier(String value) {
        this.orderCustomIdentifier = value;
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
        this.developerID = value;
    }
}
