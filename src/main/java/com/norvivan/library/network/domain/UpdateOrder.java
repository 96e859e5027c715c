/*
 * Holds the fields of an UpdateOrder XML request and maps them to and from XML through Simple's
 * annotations. Simple reads and writes the fields directly. Each field is optional unless it is
 * marked otherwise. Elements are written in the sequence of the @Order list. Callers fill the
 * object through its setters and the three list getters, then hand it to a Simple serializer. Only
 * deviceID and orderID must be non-null. The list fields have no setters, so entries go into the
 * list that the getter returns.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "tip", "salesTax", "additionalTaxDetails",
        "shippingCharges", "dutyCharges", "additionalAmountDetails", "customerCode", "firstName", "lastName", "customerPhone",
        "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder",
        "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice",
        "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip",
        "destinationCountryCode", "orderID", "orderNumber", "orderStatus", "orderCustomIdentifier", "developerID"})
@Root(name = "UpdateOrder")
public class UpdateOrder {
    // Overrides the class default, so Simple treats this element as mandatory. Writing the object
    // with a null deviceID fails, and so does reading a document that lacks it.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Amounts are BigDecimal, so a value such as 12.50 keeps its exact digits and scale in the
    // element text instead of passing through a binary floating-point form.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // These element types are nested classes of Sale. With no @ElementList annotation, the class
    // default maps this as a wrapped list: one additionalTaxDetails element that holds the
    // entries.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // A single object rather than a list, so unlike the neighbouring detail fields it has a
    // setter, and it stays null (and is left out of the XML) until one is assigned.
    protected Sale.TransDiscountDetails transDiscountDetails;
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    // Timestamps and dates are plain strings, written exactly as given, with no parsing or format
    // check in this class.
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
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
    // The second mandatory element. Like deviceID, it must be set before the object is written.
    @Element(required = true)
    protected String orderID;
    protected String orderNumber;
    protected String orderStatus;
    // UpdateOrderResponse carries an optional field with this same name.
    protected String orderCustomIdentifier;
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

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    public BigDecimal getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    // Creates the list on first call, so callers can add entries without a setter. Until this
    // getter runs, the field stays null, and a null optional field is omitted from the XML. The
    // returned list is the field itself, so whatever is added to it is what gets serialized.
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<>();
        }
        return this.additionalTaxDetails;
    }

    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    public BigDecimal getDutyCharges() {
        return dutyCharges;
    }

    public void setDutyCharges(BigDecimal value) {
        this.dutyCharges = value;
    }

    // Uses the same lazy creation as getAdditionalTaxDetails. Entries added to the returned list
    // are written under additionalAmountDetails.
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<>();
        }
        return this.additionalAmountDetails;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    public Sale.TransDiscountDetails getTransDiscountDetails() {
        return transDiscountDetails;
    }

    public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }

    // Product lines are created lazily like the other lists. Adding to the returned list is the
    // only way to populate them.
    public List<Sale.ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }
        return this.productDetails;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }

    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }

    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }

    public String getCommercialCardLevel() {
        return commercialCardLevel;
    }

    public void setCommercialCardLevel(String value) {
        this.commercialCardLevel = value;
    }

    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    public void setPurchaseOrder(String value) {
        this.purchaseOrder = value;
    }

    public String getChargeDescriptor() {
        return chargeDescriptor;
    }

    public void setChargeDescriptor(String value) {
        this.chargeDescriptor = value;
    }

    public String getCustomerVATNumber() {
        return customerVATNumber;
    }

    public void setCustomerVATNumber(String value) {
        this.customerVATNumber = value;
    }

    public String getCustomerRefID() {
        return customerRefID;
    }

    public void setCustomerRefID(String value) {
        this.customerRefID = value;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String value) {
        this.orderDate = value;
    }

    public String getSummaryCommodityCode() {
        return summaryCommodityCode;
    }

    public void setSummaryCommodityCode(String value) {
        this.summaryCommodityCode = value;
    }

    public String getVatInvoice() {
        return vatInvoice;
    }

    public void setVatInvoice(String value) {
        this.vatInvoice = value;
    }

    public String getChargeDescriptor2() {
        return chargeDescriptor2;
    }

    public void setChargeDescriptor2(String value) {
        this.chargeDescriptor2 = value;
    }

    public String getChargeDescriptor3() {
        return chargeDescriptor3;
    }

    public void setChargeDescriptor3(String value) {
        this.chargeDescriptor3 = value;
    }

    public String getChargeDescriptor4() {
        return chargeDescriptor4;
    }

    public void setChargeDescriptor4(String value) {
        this.chargeDescriptor4 = value;
    }

    public String getSupplierReferenceNumber() {
        return supplierReferenceNumber;
    }

    public void setSupplierReferenceNumber(String value) {
        this.supplierReferenceNumber = value;
    }

    public String getShipFromZip() {
        return shipFromZip;
    }

    public void setShipFromZip(String value) {
        this.shipFromZip = value;
    }

    public String getShipToZip() {
        return shipToZip;
    }

    public void setShipToZip(String value) {
        this.shipToZip = value;
    }

    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    public void setDestinationCountryCode(String value) {
        this.destinationCountryCode = value;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String value) {
        this.orderID = value;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String value) {
        this.orderStatus = value;
    }

    public String getOrderCustomIdentifier() {
        return orderCustomIdentifier;
    }

    public void setOrderCustomIdentifier(String value) {
        this.orderCustomIdentifier = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
