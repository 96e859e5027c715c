package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CurrencyCodeType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for CashSale complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "cashTendered", "tip", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "currencyCode", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "taskID", "notifyEmailID", "denomDetails", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder", "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice", "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip", "destinationCountryCode", "orderID", "splitTenderPayment", "splitTenderID", "splitTenderConsolidatedReceipt", "noIndividualTransactionReceipt", "developerID"})
@Root(name = "CashSale")
public class CashSale {

    // This is the request written as the CashSale root element. The serializer uses the fields
    // directly, never the accessors, and follows the order list for element sequence. deviceID,
    // transactionAmount and cashTendered are required: writing fails if any of them is null, and
    // reading fails if any element is absent. Every other field is optional. A null optional field
    // is left out, and an absent element reads back as null.
    @Element(required = true)
    protected String deviceID;
    // Optional text. It is sent only when set, and nothing here derives it from other fields.
    protected String transactionKey;
    protected String manifest;
    // A BigDecimal is written in its own string form, so its scale is kept. For example, new
    // BigDecimal("5") is written as 5, while new BigDecimal("5.00") is written as 5.00. Building
    // the value from a double, as in new BigDecimal(0.1), carries every binary digit into the XML,
    // so build amounts from strings.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // Required like transactionAmount. Nothing in this class compares it with transactionAmount or
    // computes change; the response carries cashToBeReturned separately.
    @Element(required = true)
    protected BigDecimal cashTendered;
    // Optional amounts. transactionAmount is sent exactly as set, and this class never adds tip,
    // tax, shipping or duty into it.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // Both detail lists use types nested in Sale, so their inner XML follows those classes. Each
    // list is written as one element named after the field that holds the entries, and is left out
    // only while the field is null.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    // Optional. An absent currency reads back as null; no default currency is chosen here.
    protected CurrencyCodeType currencyCode;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // Carried as text rather than a boolean, so the value is sent exactly as set.
    protected String cardOnFile;
    protected String taskID;
    protected String notifyEmailID;
    // The only list whose entry type is nested in this class.
    protected List<CashSale.DenomDetails> denomDetails;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // A single object, not a list, unlike the other Sale detail types used here.
    protected Sale.TransDiscountDetails transDiscountDetails;
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    protected String chargeDescriptor;
    protected String customerVATNumber;
    protected String customerRefID;
    protected String orderDate;
    protected String summaryCommodityCode;
    protected String vatInvoice;
    // The numbered descriptors are separate fields, written after vatInvoice in the order 2, 3, 4.
    protected String chargeDescriptor2;
    protected String chargeDescriptor3;
    protected String chargeDescriptor4;
    protected String supplierReferenceNumber;
    protected String shipFromZip;
    protected String shipToZip;
    protected String destinationCountryCode;
    protected String orderID;
    // The split tender fields are plain text. Nothing here ties splitTenderID to
    // splitTenderPayment or requires one when the other is set.
    protected String splitTenderPayment;
    protected String splitTenderID;
    protected String splitTenderConsolidatedReceipt;
    protected String noIndividualTransactionReceipt;
    // Written last, per the order list.
    protected String developerID;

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
        // Accepts null, but writing fails while deviceID is null, because the element is required.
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
        // Writing fails while this is null, because the amount is required.
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the cashTendered property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getCashTendered() {
        return cashTendered;
    }

    /**
     * Sets the value of the cashTendered property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setCashTendered(BigDecimal value) {
        // Same rule as transactionAmount: a null value makes writing fail.
        this.cashTendered = value;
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
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalTaxDetails().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalTaxDetails }
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // Creating the list on first use means this getter never returns null. After any call,
        // though, the field is no longer null, so the list is written even when it has no entries.
        // A request only reads for display will still gain the element.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        // There is no setter, and clearing the returned list only empties it. The element goes
        // away again only if the field is set back to null inside this class.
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
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalAmountDetails property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalAmountDetails().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalAmountDetails }
     */
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        // Same lazy creation as the tax list. Calling this getter makes the element appear on
        // write, even with no entries added.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
        }
        return this.additionalAmountDetails;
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
     * Gets the value of the transactionMID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionMID() {
        return transactionMID;
    }

    /**
     * Sets the value of the transactionMID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionMID(String value) {
        this.transactionMID = value;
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
     * Gets the value of the cardOnFile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardOnFile() {
        return cardOnFile;
    }

    /**
     * Sets the value of the cardOnFile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    /**
     * Gets the value of the taskID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the notifyEmailID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    /**
     * Sets the value of the notifyEmailID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }

    /**
     * Gets the value of the denomDetails property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the denomDetails property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDenomDetails().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CashSale.DenomDetails }
     */
    public List<CashSale.DenomDetails> getDenomDetails() {
        // Calling this getter makes the element appear on write, even with no entries added. A
        // parsed request gets its list straight from the serializer, not from here.
        if (denomDetails == null) {
            denomDetails = new ArrayList<CashSale.DenomDetails>();
        }
        return this.denomDetails;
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
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the productDetails property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProductDetails().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Sale.ProductDetails }
     */
    public List<Sale.ProductDetails> getProductDetails() {
        // Calling this getter makes the element appear on write, even with no entries added.
        if (productDetails == null) {
            productDetails = new ArrayList<Sale.ProductDetails>();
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
     * Gets the value of the orderID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderID() {
        return orderID;
    }

    /**
     * Sets the value of the orderID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderID(String value) {
        this.orderID = value;
    }

    /**
     * Gets the value of the splitTenderPayment property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSplitTenderPayment() {
        return splitTenderPayment;
    }

    /**
     * Sets the value of the splitTenderPayment property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSplitTenderPayment(String value) {
        this.splitTenderPayment = value;
    }

    /**
     * Gets the value of the splitTenderID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSplitTenderID() {
        return splitTenderID;
    }

    /**
     * Sets the value of the splitTenderID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

    /**
     * Gets the value of the splitTenderConsolidatedReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSplitTenderConsolidatedReceipt() {
        return splitTenderConsolidatedReceipt;
    }

    /**
     * Sets the value of the splitTenderConsolidatedReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSplitTenderConsolidatedReceipt(String value) {
        this.splitTenderConsolidatedReceipt = value;
    }

    /**
     * Gets the value of the noIndividualTransactionReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNoIndividualTransactionReceipt() {
        return noIndividualTransactionReceipt;
    }

    /**
     * Sets the value of the noIndividualTransactionReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNoIndividualTransactionReceipt(String value) {
        this.noIndividualTransactionReceipt = value;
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


    /**
     * <p>Java class for anonymous complex type.
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"bill", "coin", "count"})
    public static class DenomDetails {

        // bill and coin are Integer, so either may be null and is then left out. Nothing here
        // requires exactly one of them. For example, an entry with bill 20 and count 3 writes
        // bill, then count, and skips coin.
        protected Integer bill;
        protected Integer coin;
        // A primitive cannot be null, so count is always written. An entry read without a count
        // element keeps the default 0.
        protected int count;

        /**
         * Gets the value of the bill property.
         *
         * @return possible object is
         * {@link Integer }
         */
        public Integer getBill() {
            return bill;
        }

        /**
         * Sets the value of the bill property.
         *
         * @param value allowed object is
         *              {@link Integer }
         */
        public void setBill(Integer value) {
            // Passing null drops the bill element on the next write.
            this.bill = value;
        }

        /**
         * Gets the value of the coin property.
         *
         * @return possible object is
         * {@link Integer }
         */
        public Integer getCoin() {
            return coin;
        }

        /**
         * Sets the value of the coin property.
         *
         * @param value allowed object is
         *              {@link Integer }
         */
        public void setCoin(Integer value) {
            this.coin = value;
        }

        /**
         * Gets the value of the count property.
         */
        public int getCount() {
            return count;
        }

        /**
         * Sets the value of the count property.
         */
        public void setCount(int value) {
            // Any int is accepted, including zero and negatives; no range check happens here.
            this.count = value;
        }

    }

}
