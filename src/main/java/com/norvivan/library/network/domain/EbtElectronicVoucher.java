package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
import com.norvivan.library.network.domain.enums.TerminalAuthenticationCapability;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request body for an EBT electronic voucher transaction, mapped to XML by the Simple framework.
 * The root element is named EbtElectronicVoucher, and each field below becomes a child element
 * named exactly as the field, so renaming a field changes the text that is sent. The class-level
 * default makes every field an optional element unless it has its own required annotation. A null
 * optional field is left out of the output. The order list fixes the sequence of child elements
 * when writing, and each entry is spelled as the field it names. A new field should be added both
 * here and to that list; otherwise the list does not control where it appears.
 */
@Root(name = "EbtElectronicVoucher")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode", "cardNumber", "expirationDate", "fcsID", "ebtVoucherNumber", "ebtVoucherApprovalCode", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "notifyEmailID", "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability", "terminalOutputCapability", "maxPinLength", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder", "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice", "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip", "destinationCountryCode", "developerID"})
public class EbtElectronicVoucher {

    // Required. Writing throws if deviceID is null, and reading throws if the element is absent.
    // The same holds for every field below that is marked required.
    @Element(required = true)
    protected String deviceID;
    // Optional, like every field without its own annotation. A null value is omitted from the
    // output, not written as an empty element.
    protected String transactionKey;
    protected String manifest;
    // Required. Enum values are written by constant name, so renaming a constant in
    // CardDataSourceType changes the wire text. Reading fails on text that matches no constant.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // Required. BigDecimal keeps its scale in the output. For example, 12.5 and 12.50 compare
    // equal but are written as 12.5 and 12.50. A value built with new BigDecimal(0.1) carries the
    // full binary expansion of the double rather than 0.1, so amounts should be built from strings
    // or given an explicit scale.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // Optional enum, written by constant name when set and left out when null.
    protected CurrencyCodeType currencyCode;
    // Required. Written exactly as set; this class does no formatting or checking of the digits.
    @Element(required = true)
    protected String cardNumber;
    protected String expirationDate;
    protected String fcsID;
    // Required, together with ebtVoucherApprovalCode below. A voucher request cannot be written
    // unless both are set.
    @Element(required = true)
    protected String ebtVoucherNumber;
    @Element(required = true)
    protected String ebtVoucherApprovalCode;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected String cardOnFile;
    protected String notifyEmailID;
    // Required, as are the five terminal and PIN fields that follow. All six are enums written by
    // constant name, and each must be set before the object is serialized.
    @Element(required = true)
    protected TerminalCapability terminalCapability;
    @Element(required = true)
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    @Element(required = true)
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    @Element(required = true)
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    @Element(required = true)
    protected TerminalOutputCapability terminalOutputCapability;
    @Element(required = true)
    protected MaxPinLength maxPinLength;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // This type is nested in Sale, so a change to it there also changes the shape of this element
    // in the voucher request.
    protected Sale.TransDiscountDetails transDiscountDetails;
    // Treated as a list element because of the class default. It stays null, and is therefore left
    // out of the output, until getProductDetails is first called.
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    // Plain text. No timestamp format is checked or applied here, so whatever the caller sets is
    // sent unchanged.
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    // The order list places this element after purchaseOrder and the numbered descriptors after
    // vatInvoice, matching the field order here. Keep both in step when moving either one.
    protected String chargeDescriptor;
    protected String customerVATNumber;
    protected String customerRefID;
    // Plain text, like orderServiceTimestamp. No date parsing or formatting happens in this class.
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
    // Required and last in the order list. Writing throws if it is null.
    @Element(required = true)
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
        // Passing null is accepted here, but it makes later serialization fail because deviceID is
        // required.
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
        // Null is accepted, but cardDataSource is required, so writing then fails.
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
        // No sign, zero or scale check is made. The amount is stored as passed, and its scale
        // decides how it is written.
        this.transactionAmount = value;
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
     * Gets the value of the cardNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardNumber(String value) {
        // Null is accepted, but cardNumber is required, so writing then fails.
        this.cardNumber = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the fcsID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFcsID() {
        return fcsID;
    }

    /**
     * Sets the value of the fcsID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets the value of the ebtVoucherNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEbtVoucherNumber() {
        return ebtVoucherNumber;
    }

    /**
     * Sets the value of the ebtVoucherNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEbtVoucherNumber(String value) {
        // Null is accepted, but the voucher number is required, so writing then fails.
        this.ebtVoucherNumber = value;
    }

    /**
     * Gets the value of the ebtVoucherApprovalCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEbtVoucherApprovalCode() {
        return ebtVoucherApprovalCode;
    }

    /**
     * Sets the value of the ebtVoucherApprovalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEbtVoucherApprovalCode(String value) {
        // Null is accepted, but the approval code is required, so writing then fails.
        this.ebtVoucherApprovalCode = value;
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
     * Gets the value of the terminalCapability property.
     *
     * @return possible object is
     * {@link TerminalCapability }
     */
    public TerminalCapability getTerminalCapability() {
        return terminalCapability;
    }

    /**
     * Sets the value of the terminalCapability property.
     *
     * @param value allowed object is
     *              {@link TerminalCapability }
     */
    public void setTerminalCapability(TerminalCapability value) {
        // Null is accepted, but terminalCapability is required, so writing then fails.
        this.terminalCapability = value;
    }

    /**
     * Gets the value of the terminalOperatingEnvironment property.
     *
     * @return possible object is
     * {@link TerminalOperatingEnvironment }
     */
    public TerminalOperatingEnvironment getTerminalOperatingEnvironment() {
        return terminalOperatingEnvironment;
    }

    /**
     * Sets the value of the terminalOperatingEnvironment property.
     *
     * @param value allowed object is
     *              {@link TerminalOperatingEnvironment }
     */
    public void setTerminalOperatingEnvironment(TerminalOperatingEnvironment value) {
        this.terminalOperatingEnvironment = value;
    }

    /**
     * Gets the value of the cardholderAuthenticationMethod property.
     *
     * @return possible object is
     * {@link CardholderAuthenticationMethod }
     */
    public CardholderAuthenticationMethod getCardholderAuthenticationMethod() {
        return cardholderAuthenticationMethod;
    }

    /**
     * Sets the value of the cardholderAuthenticationMethod property.
     *
     * @param value allowed object is
     *              {@link CardholderAuthenticationMethod }
     */
    public void setCardholderAuthenticationMethod(CardholderAuthenticationMethod value) {
        this.cardholderAuthenticationMethod = value;
    }

    /**
     * Gets the value of the terminalAuthenticationCapability property.
     *
     * @return possible object is
     * {@link TerminalAuthenticationCapability }
     */
    public TerminalAuthenticationCapability getTerminalAuthenticationCapability() {
        return terminalAuthenticationCapability;
    }

    /**
     * Sets the value of the terminalAuthenticationCapability property.
     *
     * @param value allowed object is
     *              {@link TerminalAuthenticationCapability }
     */
    public void setTerminalAuthenticationCapability(TerminalAuthenticationCapability value) {
        this.terminalAuthenticationCapability = value;
    }

    /**
     * Gets the value of the terminalOutputCapability property.
     *
     * @return possible object is
     * {@link TerminalOutputCapability }
     */
    public TerminalOutputCapability getTerminalOutputCapability() {
        return terminalOutputCapability;
    }

    /**
     * Sets the value of the terminalOutputCapability property.
     *
     * @param value allowed object is
     *              {@link TerminalOutputCapability }
     */
    public void setTerminalOutputCapability(TerminalOutputCapability value) {
        this.terminalOutputCapability = value;
    }

    /**
     * Gets the value of the maxPinLength property.
     *
     * @return possible object is
     * {@link MaxPinLength }
     */
    public MaxPinLength getMaxPinLength() {
        return maxPinLength;
    }

    /**
     * Sets the value of the maxPinLength property.
     *
     * @param value allowed object is
     *              {@link MaxPinLength }
     */
    public void setMaxPinLength(MaxPinLength value) {
        // Null is accepted, but maxPinLength is required, so writing then fails.
        this.maxPinLength = value;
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
        // Creating the list here means this getter never returns null. Even a call made only to
        // read leaves a non-null list on the object. After that, the element is no longer skipped
        // as a null optional value.
        if (productDetails == null) {
            productDetails = new ArrayList<Sale.ProductDetails>();
        }
        // Returns the live list, not a copy, so items the caller adds or removes change what the
        // request carries.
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
        // Null is accepted, but developerID is required, so writing then fails.
        this.developerID = value;
    }

}
