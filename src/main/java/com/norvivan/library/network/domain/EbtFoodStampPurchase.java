package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
import com.norvivan.library.network.domain.enums.TerminalAuthenticationCapability;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * EBT Food Stamp allows a Food Stamp off (EBT) tender reference to be performed in TSYS.
 */
@Default(value = DefaultType.FIELD, required = false)
@Root(name = "EbtFoodStampPurchase")
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode",
        "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "pin", "pinKsn",
        "fcsID", "encryptionType", "ksn", "tokenRequired", "transactionMID", "externalReferenceID", "operatorID",
        "orderNumber", "cardOnFile", "notifyEmailID", "customerCode", "firstName", "lastName", "customerPhone",
        "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel",
        "purchaseOrder", "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate",
        "summaryCommodityCode", "vatInvoice", "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4",
        "supplierReferenceNumber", "shipFromZip", "shipToZip", "destinationCountryCode", "terminalCapability",
        "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability",
        "terminalOutputCapability", "maxPinLength", "developerID"})
public class EbtFoodStampPurchase {

    // The field-level default makes every field an XML element. Only fields marked required like
    // this one must be non-null when the object is serialized, or writing fails. Optional fields
    // that are left null are left out of the output entirely.
    @Element(required = true)
    protected String deviceID;
    // The element sequence comes from the Order list on the class, not from the order of these
    // declarations. Moving a field here changes nothing in the XML. Renaming one also means
    // renaming its entry in that list, because a listed name with no matching field is rejected
    // when the class is processed.
    protected String transactionKey;
    protected String manifest;
    // The card data source is required even though every field below that carries the card data
    // itself is optional.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // No sign or range check is made on the amount. Zero, a negative value or an amount with many
    // decimal places is sent exactly as set.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    protected CurrencyCodeType currencyCode;
    // The track, emulated track and keyed card fields are all optional. The data source below is
    // required, but this class does not ensure that any card data is present. That has to come
    // from whoever fills the object.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    // The expiration date is plain text whose format is not checked here. The caller must supply
    // the exact form the receiver expects.
    protected String expirationDate;
    // The PIN is required, while the encryption type and general KSN below are optional. It is
    // sent as the exact string it was set to.
    @Element(required = true)
    protected String pin;
    // The PIN KSN is required on its own and is independent of the optional ksn field. Setting one
    // never fills the other, and both are written when set.
    @Element(required = true)
    protected String pinKsn;
    protected String fcsID;
    protected EncryptionType encryptionType;
    // This KSN is separate from pinKsn. A request that needs both must set both.
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // Card on file is plain text rather than a boolean or enum, so whatever string is set is sent
    // unchanged.
    protected String cardOnFile;
    protected String notifyEmailID;

	//Custom Fields & Item level data
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // The discount and product item types are nested in Sale. A change to those nested types
    // changes the XML shape of this request as well.
    protected Sale.TransDiscountDetails transDiscountDetails;
    // There is no setter for the product list; callers fill it through its getter. Until that
    // getter is first called the field stays null and the element is omitted from the output.
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    // The timestamp, like the order date below, is a plain string. No date parsing or format check
    // happens in this class.
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    protected String chargeDescriptor;
    protected String customerVATNumber;
    protected String customerRefID;
    // The order date is text, not a date type. A wrong format is only caught by whatever reads the
    // XML.
    protected String orderDate;
    protected String summaryCommodityCode;
    protected String vatInvoice;
    protected String chargeDescriptor2;
    protected String chargeDescriptor3;
    protected String chargeDescriptor4;

    // Level 2/3 Data
    protected String supplierReferenceNumber;
    protected String shipFromZip;
    protected String shipToZip;
    protected String destinationCountryCode;

    // The terminal and PIN capability fields from here down are all required. A request built
    // without any one of them cannot be serialized, even when every card field is filled.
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
    // The maximum PIN length is declared apart from the pin field and is never compared with it
    // here. A PIN longer than this setting still serializes.
    @Element(required = true)
    protected MaxPinLength maxPinLength;
    // The developer ID is required and is last in the Order list, so it is always the final
    // element written.
    @Element(required = true)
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
        // Setters store the value as given, with no trimming, format check or null guard. A
        // required field can be set back to null through its setter, which then makes
        // serialization fail. Reading from XML fills the fields directly and does not go through
        // these setters.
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
     * Gets the value of the cardDataSource property.
     *
     * @return possible object is {@link CardDataSourceType }
     */
    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    /**
     * Sets the value of the cardDataSource property.
     *
     * @param value allowed object is {@link CardDataSourceType }
     */
    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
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
        // The amount is written as the BigDecimal's text, so its scale shows up as given. new
        // BigDecimal("12.5") goes out as "12.5", and only becomes "12.50" if the caller applies
        // setScale(2) first. A value with a negative scale can come out in exponent form, such as
        // "1E+3".
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the currencyCode property.
     *
     * @return possible object is {@link CurrencyCodeType }
     */
    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     *
     * @param value allowed object is {@link CurrencyCodeType }
     */
    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the track1Data property.
     *
     * @return possible object is {@link String }
     */
    public String getTrack1Data() {
        return track1Data;
    }

    /**
     * Sets the value of the track1Data property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    /**
     * Gets the value of the track2Data property.
     *
     * @return possible object is {@link String }
     */
    public String getTrack2Data() {
        return track2Data;
    }

    /**
     * Sets the value of the track2Data property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    /**
     * Gets the value of the track3Data property.
     *
     * @return possible object is {@link String }
     */
    public String getTrack3Data() {
        return track3Data;
    }

    /**
     * Sets the value of the track3Data property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    /**
     * Gets the value of the emulatedTrackData property.
     *
     * @return possible object is {@link String }
     */
    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }

    /**
     * Sets the value of the emulatedTrackData property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    /**
     * Gets the value of the cardNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is {@link String }
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the pin property.
     *
     * @return possible object is {@link String }
     */
    public String getPin() {
        return pin;
    }

    /**
     * Sets the value of the pin property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPin(String value) {
        // The PIN is stored unchanged. Its length is not checked against maxPinLength at this
        // point.
        this.pin = value;
    }

    /**
     * Gets the value of the pinKsn property.
     *
     * @return possible object is {@link String }
     */
    public String getPinKsn() {
        return pinKsn;
    }

    /**
     * Sets the value of the pinKsn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPinKsn(String value) {
        this.pinKsn = value;
    }

    /**
     * Gets the value of the fcsID property.
     *
     * @return possible object is {@link String }
     */
    public String getFcsID() {
        return fcsID;
    }

    /**
     * Sets the value of the fcsID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets the value of the encryptionType property.
     *
     * @return possible object is {@link EncryptionType }
     */
    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     *
     * @param value allowed object is {@link EncryptionType }
     */
    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
    }

    /**
     * Gets the value of the ksn property.
     *
     * @return possible object is {@link String }
     */
    public String getKsn() {
        return ksn;
    }

    /**
     * Sets the value of the ksn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKsn(String value) {
        this.ksn = value;
    }

    /**
     * Gets the value of the tokenRequired property.
     *
     * @return possible object is {@link TokenRequiredType }
     */
    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    /**
     * Sets the value of the tokenRequired property.
     *
     * @param value allowed object is {@link TokenRequiredType }
     */
    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    /**
     * Gets the value of the transactionMID property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionMID() {
        return transactionMID;
    }

    /**
     * Sets the value of the transactionMID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransactionMID(String value) {
        this.transactionMID = value;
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
     * Gets the value of the orderNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the cardOnFile property.
     *
     * @return possible object is {@link String }
     */
    public String getCardOnFile() {
        return cardOnFile;
    }

    /**
     * Sets the value of the cardOnFile property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    /**
     * Gets the value of the notifyEmailID property.
     *
     * @return possible object is {@link String }
     */
    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    /**
     * Sets the value of the notifyEmailID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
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
     * <p> <p> For example, to add a new item, do as follows:
     * <pre>
     * getProductDetails().add(newItem); </pre> <p> <p> <p> Objects of the
     * following type(s) are allowed in the list {@link Sale.ProductDetails }
     */
    public List<Sale.ProductDetails> getProductDetails() {
        // The field is null only until the first call. After that the same list instance is
        // returned every time, so additions through it change what is serialized. An object read
        // from XML without product details also gets an empty list here rather than null.
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }
        // This returns the live list, not a copy. Clearing or editing it changes the request
        // directly, and there is no setter to replace it.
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
     * Gets the value of the terminalCapability property.
     *
     * @return possible object is {@link TerminalCapability }
     */
    public TerminalCapability getTerminalCapability() {
        return terminalCapability;
    }

    /**
     * Sets the value of the terminalCapability property.
     *
     * @param value allowed object is {@link TerminalCapability }
     */
    public void setTerminalCapability(TerminalCapability value) {
        this.terminalCapability = value;
    }

    /**
     * Gets the value of the terminalOperatingEnvironment property.
     *
     * @return possible object is {@link TerminalOperatingEnvironment }
     */
    public TerminalOperatingEnvironment getTerminalOperatingEnvironment() {
        return terminalOperatingEnvironment;
    }

    /**
     * Sets the value of the terminalOperatingEnvironment property.
     *
     * @param value allowed object is {@link TerminalOperatingEnvironment }
     */
    public void setTerminalOperatingEnvironment(TerminalOperatingEnvironment value) {
        this.terminalOperatingEnvironment = value;
    }

    /**
     * Gets the value of the cardholderAuthenticationMethod property.
     *
     * @return possible object is {@link CardholderAuthenticationMethod }
     */
    public CardholderAuthenticationMethod getCardholderAuthenticationMethod() {
        return cardholderAuthenticationMethod;
    }

    /**
     * Sets the value of the cardholderAuthenticationMethod property.
     *
     * @param value allowed object is {@link CardholderAuthenticationMethod }
     */
    public void setCardholderAuthenticationMethod(CardholderAuthenticationMethod value) {
        this.cardholderAuthenticationMethod = value;
    }

    /**
     * Gets the value of the terminalAuthenticationCapability property.
     *
     * @return possible object is {@link TerminalAuthenticationCapability }
     */
    public TerminalAuthenticationCapability getTerminalAuthenticationCapability() {
        return terminalAuthenticationCapability;
    }

    /**
     * Sets the value of the terminalAuthenticationCapability property.
     *
     * @param value allowed object is {@link TerminalAuthenticationCapability }
     */
    public void setTerminalAuthenticationCapability(TerminalAuthenticationCapability value) {
        this.terminalAuthenticationCapability = value;
    }

    /**
     * Gets the value of the terminalOutputCapability property.
     *
     * @return possible object is {@link TerminalOutputCapability }
     */
    public TerminalOutputCapability getTerminalOutputCapability() {
        return terminalOutputCapability;
    }

    /**
     * Sets the value of the terminalOutputCapability property.
     *
     * @param value allowed object is {@link TerminalOutputCapability }
     */
    public void setTerminalOutputCapability(TerminalOutputCapability value) {
        this.terminalOutputCapability = value;
    }

    /**
     * Gets the value of the maxPinLength property.
     *
     * @return possible object is {@link MaxPinLength }
     */
    public MaxPinLength getMaxPinLength() {
        return maxPinLength;
    }

    /**
     * Sets the value of the maxPinLength property.
     *
     * @param value allowed object is {@link MaxPinLength }
     */
    public void setMaxPinLength(MaxPinLength value) {
        this.maxPinLength = value;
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
}
