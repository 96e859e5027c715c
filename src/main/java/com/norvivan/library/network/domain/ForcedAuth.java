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
 * Simple XML maps every field of this class to a child element named exactly after the field. The
 * required = false default makes each one optional: a field left null is left out of the written
 * XML, and an element missing from incoming XML leaves its field null. Renaming a field therefore
 * renames the element on the wire. The same name must then change in the Order list, whose entries
 * have to match field names one for one; a listed name with no matching field makes Simple reject
 * the class. The Order list, not the declaration order, fixes the sequence of child elements on
 * write. The two orders agree today, so a new field should go in at the same relative place in
 * both. The root element is written as ForcedAuth.
 */
@Default(value = DefaultType.FIELD, required = false)
@Order(
        elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount",
                "tip", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges",
                "additionalAmountDetails", "currencyCode", "track1Data", "track2Data", "track3Data",
                "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "cardHolderName",
                "secureCode", "securityProtocol", "ucafCollectionIndicator", "paymentAccountReference",
                "panReferenceIdentifier", "nfcTags", "addressLine1", "zip", "transactionMID", "externalReferenceID",
                "operatorID", "orderNumber", "cardOnFile", "encryptionType", "ksn", "tokenRequired", "authTimestamp",
                "authCode", "notifyEmailID", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails",
                "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder", "chargeDescriptor",
                "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice", "chargeDescriptor2",
                "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip", "destinationCountryCode",
                "softDescriptor", "developerID", "laneID", "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod",
                "terminalAuthenticationCapability", "terminalOutputCapability", "maxPinLength", "splitTenderPayment", "splitTenderID",
                "splitTenderConsolidatedReceipt", "noIndividualTransactionReceipt"}
)
@Root(name = "ForcedAuth")
public class ForcedAuth {

    // Element with required = true overrides the class default for this field only. A ForcedAuth
    // whose deviceID is null cannot be written, and incoming XML without a deviceID element fails
    // to read. The same rule holds for cardDataSource, transactionAmount, authTimestamp and
    // authCode. Those five are the only mandatory elements, so any code that builds this object
    // must set all five before it is serialized.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Enum-typed fields are written as the constant's name and read back by name. Incoming text
    // that matches no constant fails the whole read rather than leaving the field null. Renaming a
    // constant in CardDataSourceType changes the wire value.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // The amount is written as the text form of the BigDecimal, which keeps its scale. new
    // BigDecimal("10.50") goes out as 10.50, while BigDecimal.valueOf(10.5) goes out as 10.5. A
    // value with a negative scale, such as new BigDecimal("1E+3"), goes out in exponent form
    // rather than as 1000. Set the scale before storing a value if the receiving side expects a
    // fixed number of decimals.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // The optional amounts are stored as given. Nothing in this class checks that they are
    // non-negative or that they add up to transactionAmount, and no total is derived from them
    // here.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // This is a list field with no setter; see the getter for how it is created. While it stays
    // null no element is written, so null and empty are not the same on the wire.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    // currencyCode is optional. When it is null no currencyCode element is written at all.
    protected CurrencyCodeType currencyCode;
    // Track, card number, expiry and cvv2 values are held as the plain strings the caller sets. No
    // format, length or check-digit validation happens in this class, and the getters hand back
    // the same string instances.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cvv2;
    protected String cardHolderName;
    protected String secureCode;
    protected String securityProtocol;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // nfcTags uses the nested type declared in Sale, so both request types share one element
    // layout for it. A change to Sale.NfcTags changes this request too.
    protected Sale.NfcTags nfcTags;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // cardOnFile is a String, not a boolean. Whatever text is set, including an empty string, is
    // written as the element body. Only null leaves the element out.
    protected String cardOnFile;
    protected EncryptionType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    // The timestamp is kept as free text. This class does no date parsing or format check, so the
    // string the caller sets is exactly the string written. It is required, like authCode below.
    @Element(required = true)
    protected String authTimestamp;
    // The authorization code is required, and it is stored and written verbatim with no length or
    // character check.
    @Element(required = true)
    protected String authCode;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // transDiscountDetails holds a single object, unlike the three list fields. Setting it to null
    // drops the element, and there is no lazy creation in its getter.
    protected Sale.TransDiscountDetails transDiscountDetails;
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    protected String chargeDescriptor;
    protected String customerVATNumber;
    protected String customerRefID;
    // Order and shipping details are plain strings with no parsing here. For example, orderDate is
    // not checked as a date, and the zip fields are not checked for length.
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
    protected String laneID;
    // The terminal description fields are enum-typed. They follow the same name-based reading and
    // writing as cardDataSource, and each one is optional.
    protected TerminalCapability terminalCapability;
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    protected TerminalOutputCapability terminalOutputCapability;
    protected MaxPinLength maxPinLength;
    // The split-tender and receipt flags are also plain strings, written verbatim. No value set is
    // enforced here, and only null omits an element.
    protected String splitTenderPayment;
    protected String splitTenderID;
    protected String splitTenderConsolidatedReceipt;
    protected String noIndividualTransactionReceipt;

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
        // A null passed here is stored. Because deviceID is required, the object can then no
        // longer be serialized until a value is set again.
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
        // BigDecimal is immutable, so storing the caller's instance without copying cannot let
        // later caller code change this amount. Passing null here makes the request unwritable,
        // since the field is required.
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
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalTaxDetails }
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // The list is created on first call, so this getter never returns null. Calling it has a
        // side effect on the output, though. While the field is null the element is left out
        // entirely. Once this call has created the list, an empty additionalTaxDetails element is
        // written even if nothing is added, so read-only callers should not use this getter just
        // to test for entries. The returned list is the field itself; adding to or clearing it
        // changes what this object serializes.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<>();
        }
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
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalAmountDetails }
     */
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        // The same lazy creation as the tax list applies. The first call turns an omitted element
        // into an empty one in the output, and the caller gets the live list rather than a copy.
        // There is no setter, so entries arrive only through this getter or through the
        // deserializer, which fills the field directly by reflection.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<>();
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
     * Gets the value of the cvv2 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCvv2() {
        return cvv2;
    }

    /**
     * Sets the value of the cvv2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    /**
     * Gets the value of the cardHolderName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * Sets the value of the cardHolderName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardHolderName(String value) {
        this.cardHolderName = value;
    }

    /**
     * Gets the value of the secureCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSecureCode() {
        return secureCode;
    }

    /**
     * Sets the value of the secureCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecureCode(String value) {
        this.secureCode = value;
    }

    /**
     * Gets the value of the securityProtocol property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSecurityProtocol() {
        return securityProtocol;
    }

    /**
     * Sets the value of the securityProtocol property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityProtocol(String value) {
        this.securityProtocol = value;
    }

    /**
     * Gets the value of the ucafCollectionIndicator property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets the value of the ucafCollectionIndicator property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    /**
     * Gets the value of the paymentAccountReference property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPaymentAccountReference(){

        return paymentAccountReference;
    }

    /**
     * Sets the value of the paymentAccountReference property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPaymentAccountReference(String value) {

        this.paymentAccountReference = value;
    }

    /**
     * Gets the value of the panReferenceIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPanReferenceIdentifier(){

        return panReferenceIdentifier;
    }

    /**
     * Sets the value of the panReferenceIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    /**
     * Gets the value of the nfcTags property.
     *
     * @return possible object is
     * {@link Sale.NfcTags }
     */
    public Sale.NfcTags getNfcTags() {
        return nfcTags;
    }

    /**
     * Sets the value of the nfcTags property.
     *
     * @param value allowed object is
     *              {@link Sale.NfcTags }
     */
    public void setNfcTags(Sale.NfcTags value) {
        // The reference is stored without copying. Changes the caller makes to that NfcTags object
        // after this call appear in what this request serializes.
        this.nfcTags = value;
    }

    /**
     * Gets the value of the addressLine1 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the zip property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getZip() {
        return zip;
    }

    /**
     * Sets the value of the zip property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZip(String value) {
        this.zip = value;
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
     * Gets the value of the encryptionType property.
     *
     * @return possible object is
     * {@link EncryptionType }
     */
    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     *
     * @param value allowed object is
     *              {@link EncryptionType }
     */
    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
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
     * Gets the value of the authTimestamp property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAuthTimestamp() {
        return authTimestamp;
    }

    /**
     * Sets the value of the authTimestamp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAuthTimestamp(String value) {
        this.authTimestamp = value;
    }

    /**
     * Gets the value of the authCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the value of the authCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAuthCode(String value) {
        this.authCode = value;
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
        // The reference is stored without copying, so later edits to the passed discount object
        // show up in this request. Null removes the element from the output.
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
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Sale.ProductDetails }
     */
    public List<Sale.ProductDetails> getProductDetails() {
        // The first call creates an empty list, which changes the output from no productDetails
        // element to an empty one. Each entry is written through the mapping of
        // Sale.ProductDetails, so changes to that nested type alter the product lines of this
        // request as well as those of Sale.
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
        // The setters for the enum fields store the constant as given. Null is the only way to
        // leave the element out, since no constant stands for absent here.
        this.maxPinLength = value;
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

}
