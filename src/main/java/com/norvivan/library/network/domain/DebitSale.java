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
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for DebitSale complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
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
        "dutyCharges",
        "additionalAmountDetails",
        "currencyCode",
        "track1Data",
        "track2Data",
        "track3Data",
        "emulatedTrackData",
        "emvTags",
        "emvFallbackCondition",
        "lastChipRead",
        "paymentAppVersion",
        "emvContactlessToContactChip",
        "nfcTags",
        "pin",
        "pinKsn",
        "ksn",
        "secureCode",
        "paymentAccountReference",
        "panReferenceIdentifier",
        "transactionMID",
        "externalReferenceID",
        "operatorID",
        "orderNumber",
        "cardOnFile",
        "encryptionType",
        "tokenRequired",
        "healthCareAccountType",
        "prescriptionAmount",
        "visionAmount",
        "dentalAmount",
        "clinicAmount",
        "isQualifiedIIAS",
        "rxNumber",
        "couponID",
        "providerID",
        "providerToken",
        "locationID",
        "notifyEmailID",
        "customerCode",
        "firstName",
        "lastName",
        "customerPhone",
        "transDiscountDetails",
        "productDetails",
        "orderNotes",
        "orderServiceTimestamp",
        "commercialCardLevel",
        "purchaseOrder",
        "chargeDescriptor",
        "customerVATNumber",
        "customerRefID",
        "orderDate",
        "summaryCommodityCode",
        "vatInvoice",
        "chargeDescriptor2",
        "chargeDescriptor3",
        "chargeDescriptor4",
        "supplierReferenceNumber",
        "shipFromZip",
        "shipToZip",
        "destinationCountryCode",
        "softDescriptor",
        "developerID",
        "registeredUserIndicator",
        "lastRegisteredChangeDate",
        "laneID",
        "authorizationIndicator",
        "terminalCapability",
        "terminalOperatingEnvironment",
        "cardholderAuthenticationMethod",
        "terminalAuthenticationCapability",
        "terminalOutputCapability",
        "maxPinLength",
        "splitTenderPayment",
        "splitTenderID",
        "splitTenderConsolidatedReceipt",
        "noIndividualTransactionReceipt"
})
@Root(name = "DebitSale")
public class DebitSale {



    // Because @Default is on FIELD, every field below becomes a child element of the DebitSale
    // root, with the field name as the tag. Each one is optional unless it is annotated otherwise.
    // The @Order list above fixes the order of those elements in the output, so a field that is
    // added or renamed needs the same change in that list, or the two will no longer match.
    // deviceID is one of the required fields: writing an instance while it is null fails in the
    // serializer instead of leaving the element out, and reading a document that lacks it fails
    // too.
    @Element(required = true)
    protected String deviceID;
    // This and every other field without its own @Element follow the class default of required =
    // false. A null value leaves the element out of the written XML, and a missing element leaves
    // the field null after reading.
    protected String transactionKey;
    protected String manifest;
    // Enum-typed fields such as this one are written as the constant's text, so renaming a
    // constant in its enum changes the XML value that is sent. A value read back must match a
    // constant, or reading fails.
    protected CardDataSourceType cardDataSource;
    // This is required in the same way as deviceID. A BigDecimal keeps its scale when written: new
    // BigDecimal("10.50") is written as "10.50", while BigDecimal.valueOf(10.5) is written as
    // "10.5". Zero and negative values are not rejected anywhere in this class.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // tip, salesTax and the other amount fields are optional and stand on their own. Nothing in
    // this class checks them against transactionAmount or adds them into it.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // List fields have no setter. They start as null and are only created by their getter, so an
    // instance that never calls the getter leaves the element out. To replace the contents, clear
    // the list returned by the getter and then add to it.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    // This is handled the same way as additionalTaxDetails: it is lazily created, has no setter,
    // and its item type is the nested class from Sale.
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    // This uses the nested EmvTags class at the end of this file. When it is set, its tag list is
    // required, so an EmvTags whose list was never created makes writing fail.
    protected EmvTags emvTags;
    protected String emvFallbackCondition;
    protected String lastChipRead;
    protected String paymentAppVersion;
    protected String emvContactlessToContactChip;
    // The element content is whatever the annotations on Sale.NfcTags define. This class only
    // holds the reference.
    protected Sale.NfcTags nfcTags;
    // pin is required even though most card-data fields are optional. A DebitSale with a null pin
    // cannot be written.
    @Element(required = true)
    protected String pin;
    // pinKsn is required alongside pin, while ksn on the next line stays optional. The two are
    // separate elements, and neither is filled in from the other.
    @Element(required = true)
    protected String pinKsn;
    // This is optional and independent of pinKsn. Setting one does not touch the other.
    protected String ksn;
    protected String secureCode;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // cardOnFile and the other flag-like fields are plain Strings. The class stores and writes
    // whatever text is set, with no mapping to or from boolean values.
    protected String cardOnFile;
    // This is an optional enum. When it is null, no encryptionType element is written.
    protected EncryptionType encryptionType;
    protected TokenRequiredType tokenRequired;
    protected String healthCareAccountType;
    // The health-care amounts are separate optional elements. Nothing here requires them to sum
    // to, or stay under, transactionAmount.
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    protected String isQualifiedIIAS;
    protected String rxNumber;
    // This is a list of plain Strings, created lazily by getCouponID(). Duplicate and empty
    // entries are kept exactly as added.
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // This is a single nested object, not a list, so at most one discount block is written per
    // sale.
    protected Sale.TransDiscountDetails transDiscountDetails;
    // This list holds Sale.ProductDetails items in the order they are added, and that order is the
    // order they are written in.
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
    protected String chargeDescriptor2;
    protected String chargeDescriptor3;
    protected String chargeDescriptor4;
    protected String supplierReferenceNumber;
    protected String shipFromZip;
    protected String shipToZip;
    protected String destinationCountryCode;
    protected String softDescriptor;
    protected String developerID;
    protected String registeredUserIndicator;
    protected String lastRegisteredChangeDate;
    protected String laneID;
    protected String authorizationIndicator;
    // The terminal fields from here down to maxPinLength are optional enums. Each is written only
    // when it is non-null.
    protected TerminalCapability terminalCapability;
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    protected TerminalOutputCapability terminalOutputCapability;
    protected MaxPinLength maxPinLength;
    // The split-tender fields are independent Strings. Nothing in this class links splitTenderID
    // to splitTenderPayment.
    protected String splitTenderPayment;
    protected String splitTenderID;
    protected String splitTenderConsolidatedReceipt;
    protected String noIndividualTransactionReceipt;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is {@link String }
     */
    public String getDeviceID() {
        // Getters return the stored field as it is. For required fields, the result is null until
        // it is set or read from XML.
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        // Setters accept null without any check. For a required field, the problem only shows up
        // when the object is written.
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
        // The reference is stored directly. BigDecimal is immutable, so the caller's value cannot
        // later change what this object holds.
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
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalTaxDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link Sale.AdditionalTaxDetails }
     *
     * @return the additionalTaxDetails
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // The list is created only on the first call. Later calls return that same instance, so
        // items added through any earlier result stay in this object.
        if (additionalTaxDetails == null) {
            // After this call the field is no longer null. An empty list now exists where there
            // was none before.
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        // This returns the live list rather than a copy. Changing it changes what will be
        // serialized.
        return additionalTaxDetails;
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
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalAmountDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link Sale.AdditionalAmountDetails }
     *
     * @return the additionalAmountDetails
     */
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        // This follows the same lazy pattern as getAdditionalTaxDetails: it is created once and
        // the same instance is returned afterwards.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
        }
        // This is the live list. Additions made through it are written with this object.
        return additionalAmountDetails;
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
        // A null value clears the currency, and the element is then left out when writing.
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
     * Gets the value of the emvTags property.
     *
     * @return possible object is {@link EmvTags }
     */
    public EmvTags getEmvTags() {
        return emvTags;
    }

    /**
     * Sets the value of the emvTags property.
     *
     * @param value allowed object is {@link EmvTags }
     */
    public void setEmvTags(EmvTags value) {
        this.emvTags = value;
    }

    /**
     * Gets the value of the emvFallbackCondition property.
     *
     * @return possible object is {@link String }
     */
    public String getEmvFallbackCondition() {
        return emvFallbackCondition;
    }

    /**
     * Sets the value of the emvFallbackCondition property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmvFallbackCondition(String value) {
        this.emvFallbackCondition = value;
    }

    /**
     * Gets the value of the lastChipRead property.
     *
     * @return possible object is {@link String }
     */
    public String getLastChipRead() {
        return lastChipRead;
    }

    /**
     * Sets the value of the lastChipRead property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastChipRead(String value) {
        this.lastChipRead = value;
    }

    /**
     * Gets the value of the paymentAppVersion property.
     *
     * @return possible object is {@link String }
     */
    public String getPaymentAppVersion() {
        return paymentAppVersion;
    }

    /**
     * Sets the value of the paymentAppVersion property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPaymentAppVersion(String value) {
        this.paymentAppVersion = value;
    }

    /**
     * Gets the value of the emvContactlessToContactChip property.
     *
     * @return possible object is {@link String }
     */
    public String getEmvContactlessToContactChip() {
        return emvContactlessToContactChip;
    }

    /**
     * Sets the value of the emvContactlessToContactChip property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmvContactlessToContactChip(String value) {
        this.emvContactlessToContactChip = value;
    }

    /**
     * Gets the value of the nfcTags property.
     *
     * @return possible object is {@link Sale.NfcTags }
     */
    public Sale.NfcTags getNfcTags() {
        return nfcTags;
    }

    /**
     * Sets the value of the nfcTags property.
     *
     * @param value allowed object is {@link Sale.NfcTags }
     */
    public void setNfcTags(Sale.NfcTags value) {
        this.nfcTags = value;
    }

    /**
     * Gets the value of the pin property.
     *
     * @return possible object is {@link String }
     */
    public String getPin() {
        // This returns the pin text exactly as it was set or read, without any change.
        return pin;
    }

    /**
     * Sets the value of the pin property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPin(String value) {
        // The value is stored as given. No length or format check is done here, even though a
        // maxPinLength field exists.
        this.pin = value;
    }

    /**
     * Gets the value of the pinKsn property.
     *
     * @return possible object is {@link String }
     */
    public String getPinKsn() {
        // This returns null until the value is set or read, even though the element is required
        // for writing.
        return pinKsn;
    }

    /**
     * Sets the value of the pinKsn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPinKsn(String value) {
        // The value is stored as given. It is never derived from ksn.
        this.pinKsn = value;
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
     * Gets the value of the secureCode property.
     *
     * @return possible object is {@link String }
     */
    public String getSecureCode() {
        return secureCode;
    }

    /**
     * Sets the value of the secureCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSecureCode(String value) {
        this.secureCode = value;
    }

    /**
     * Gets the value of the paymentAccountReference property.
     *
     * @return possible object is {@link String }
     */
    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    /**
     * Sets the value of the paymentAccountReference property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    /**
     * Gets the value of the panReferenceIdentifier property.
     *
     * @return possible object is {@link String }
     */
    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    /**
     * Sets the value of the panReferenceIdentifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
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
     * Gets the value of the healthCareAccountType property.
     *
     * @return possible object is {@link String }
     */
    public String getHealthCareAccountType() {
        return healthCareAccountType;
    }

    /**
     * Sets the value of the healthCareAccountType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHealthCareAccountType(String value) {
        this.healthCareAccountType = value;
    }

    /**
     * Gets the value of the prescriptionAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getPrescriptionAmount() {
        return prescriptionAmount;
    }

    /**
     * Sets the value of the prescriptionAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }

    /**
     * Gets the value of the visionAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getVisionAmount() {
        return visionAmount;
    }

    /**
     * Sets the value of the visionAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }

    /**
     * Gets the value of the dentalAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getDentalAmount() {
        return dentalAmount;
    }

    /**
     * Sets the value of the dentalAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }

    /**
     * Gets the value of the clinicAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getClinicAmount() {
        return clinicAmount;
    }

    /**
     * Sets the value of the clinicAmount property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }

    /**
     * Gets the value of the isQualifiedIIAS property.
     *
     * @return possible object is {@link String }
     */
    public String getIsQualifiedIIAS() {
        return isQualifiedIIAS;
    }

    /**
     * Sets the value of the isQualifiedIIAS property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsQualifiedIIAS(String value) {
        this.isQualifiedIIAS = value;
    }

    /**
     * Gets the value of the rxNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getRxNumber() {
        return rxNumber;
    }

    /**
     * Sets the value of the rxNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRxNumber(String value) {
        this.rxNumber = value;
    }

    /**
     * Gets the value of the couponID property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCouponID().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list String
     *
     * @return the couponID
     */
    public List<String> getCouponID() {
        // This is lazily created like the other lists. The first call leaves an empty list in
        // place of null.
        if (couponID == null) {
            couponID = new ArrayList<String>();
        }
        // This returns the live list that is written with this object.
        return couponID;
    }

    /**
     * Gets the value of the providerID property.
     *
     * @return possible object is {@link String }
     */
    public String getProviderID() {
        return providerID;
    }

    /**
     * Sets the value of the providerID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProviderID(String value) {
        this.providerID = value;
    }

    /**
     * Gets the value of the providerToken property.
     *
     * @return possible object is {@link String }
     */
    public String getProviderToken() {
        return providerToken;
    }

    /**
     * Sets the value of the providerToken property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    /**
     * Gets the value of the locationID property.
     *
     * @return possible object is {@link String }
     */
    public String getLocationID() {
        return locationID;
    }

    /**
     * Sets the value of the locationID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocationID(String value) {
        this.locationID = value;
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
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link Sale.ProductDetails }
     *
     * @return the productDetails
     */
    public List<Sale.ProductDetails> getProductDetails() {
        // This is lazily created like the other lists. It returns the same instance every time
        // after the first call.
        if (productDetails == null) {
            productDetails = new ArrayList<Sale.ProductDetails>();
        }
        // This is the live list. Items added here keep their insertion order in the output.
        return productDetails;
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

    /**
     * Gets the value of the registeredUserIndicator property.
     *
     * @return possible object is {@link String }
     */
    public String getRegisteredUserIndicator() {
        return registeredUserIndicator;
    }

    /**
     * Sets the value of the registeredUserIndicator property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRegisteredUserIndicator(String value) {
        this.registeredUserIndicator = value;
    }

    /**
     * Gets the value of the lastRegisteredChangeDate property.
     *
     * @return possible object is {@link String }
     */
    public String getLastRegisteredChangeDate() {
        return lastRegisteredChangeDate;
    }

    /**
     * Sets the value of the lastRegisteredChangeDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastRegisteredChangeDate(String value) {
        this.lastRegisteredChangeDate = value;
    }

    /**
     * Gets the value of the laneID property.
     *
     * @return possible object is {@link String }
     */
    public String getLaneID() {
        return laneID;
    }

    /**
     * Sets the value of the laneID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLaneID(String value) {
        this.laneID = value;
    }

    /**
     * Gets the value of the authorizationIndicator property.
     *
     * @return possible object is {@link String }
     */
    public String getAuthorizationIndicator() {
        return authorizationIndicator;
    }

    /**
     * Sets the value of the authorizationIndicator property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAuthorizationIndicator(String value) {
        this.authorizationIndicator = value;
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
        // A null value removes the element from the output. No value from this field is applied to
        // pin in this class.
        this.maxPinLength = value;
    }

    /**
     * Gets the value of the splitTenderPayment property.
     *
     * @return possible object is {@link String }
     */
    public String getSplitTenderPayment() {
        return splitTenderPayment;
    }

    /**
     * Sets the value of the splitTenderPayment property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSplitTenderPayment(String value) {
        this.splitTenderPayment = value;
    }

    /**
     * Gets the value of the splitTenderID property.
     *
     * @return possible object is {@link String }
     */
    public String getSplitTenderID() {
        return splitTenderID;
    }

    /**
     * Sets the value of the splitTenderID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

    /**
     * Gets the value of the splitTenderConsolidatedReceipt property.
     *
     * @return possible object is {@link String }
     */
    public String getSplitTenderConsolidatedReceipt() {
        return splitTenderConsolidatedReceipt;
    }

    /**
     * Sets the value of the splitTenderConsolidatedReceipt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSplitTenderConsolidatedReceipt(String value) {
        this.splitTenderConsolidatedReceipt = value;
    }

    /**
     * Gets the value of the noIndividualTransactionReceipt property.
     *
     * @return possible object is {@link String }
     */
    public String getNoIndividualTransactionReceipt() {
        return noIndividualTransactionReceipt;
    }

    /**
     * Sets the value of the noIndividualTransactionReceipt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNoIndividualTransactionReceipt(String value) {
        this.noIndividualTransactionReceipt = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"tag"})
    public static class EmvTags {

        // The tag list is required, so an EmvTags that is created and attached without getTag()
        // ever being called leaves this null, and writing it fails. Calling getTag() once, even
        // without adding anything, makes the field non-null.
        @ElementList(inline = true, entry = "tag", required = true)
        protected List<String> tag;

        /**
         * Gets the value of the tag property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTag().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list {@link String }
         *
         * @return the tag
         */
        public List<String> getTag() {
            // Like the outer lists, this is created on first access and reused afterwards. When
            // reading, the serializer sets the field directly, so this branch is not involved
            // then.
            if (tag == null) {
                tag = new ArrayList<String>();
            }
            // This returns the live list. Each entry becomes one tag element, in insertion order.
            return this.tag;
        }

    }

}
