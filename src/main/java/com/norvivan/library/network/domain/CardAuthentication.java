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

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * CardAuthentication class
 *
 */
@Root(name = "CardAuthentication")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements={"deviceID","transactionKey","manifest","cardDataSource","currencyCode",
        "track1Data","track2Data","track3Data","emulatedTrackData","cardNumber","expirationDate","cvv2","cardHolderName",
        "secureCode","securityProtocol","ucafCollectionIndicator","paymentAccountReference","panReferenceIdentifier","nfcTags",
        "checkOutID","dtvv","addressLine1","zip","transactionMID","externalReferenceID","operatorID","orderNumber","cardOnFile",
        "encryptionType","ksn","tokenRequired","customerCode","firstName","lastName","customerPhone","tokenRequesterID",
        "softDescriptor","developerID","laneID","terminalCapability","terminalOperatingEnvironment",
        "cardholderAuthenticationMethod","terminalAuthenticationCapability","terminalOutputCapability","maxPinLength"})
public class CardAuthentication {

    // Simple maps this class to the root element "CardAuthentication". Every field is an optional
    // child element named exactly after the field, except deviceID and cardDataSource, which are
    // required. A missing element fails to read, and a null value fails to write. The 45 names in
    // @Order must match the field names letter for letter, and they fix the output sequence.
    // Renaming a field means editing that list as well.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // cardDataSource is required and is an enum. With Simple's default handling, its text must
    // equal a CardDataSourceType constant name, or reading fails. Nothing in this class checks
    // that the card fields filled in suit the chosen source.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // currencyCode is optional. When it is null the element is left out, and no default currency
    // is supplied here.
    protected CurrencyCodeType currencyCode;
    // The track data, emulatedTrackData, cardNumber, expirationDate and cvv2 fields are all
    // optional Strings. No trimming, formatting or length check happens in this class, so each is
    // written exactly as set. Nothing requires any of them to be present, or restricts how many
    // are filled at once.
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
    // nfcTags reuses the nested type from Sale. A change to Sale.NfcTags changes this element too.
    protected Sale.NfcTags nfcTags;
    protected String checkOutID;
    // dtvv is an optional String, written as set.
    protected String dtvv;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // cardOnFile is a String, not a Boolean, so whatever text is set is sent unchanged.
    protected String cardOnFile;
    // encryptionType and ksn are independent optional fields. Nothing here requires ksn when
    // encryptionType is set, or the other way round.
    protected EncryptionType encryptionType;
    protected String ksn;
    // tokenRequired is an optional enum. Null leaves the element out, so the request then carries
    // no token choice at all.
    protected TokenRequiredType tokenRequired;
    // The customer fields are optional Strings with no format checks. In @Order, firstName and
    // lastName stay between customerCode and customerPhone.
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    protected String tokenRequesterID;
    protected String softDescriptor;
    protected String developerID;
    // laneID and the terminal fields that follow are the last elements in @Order. New
    // terminal-related fields appended to the list would be written after maxPinLength.
    protected String laneID;
    // The five terminal enums are optional. Each is read by constant name under Simple's default
    // enum handling, and a null value leaves its element out.
    protected TerminalCapability terminalCapability;
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    protected TerminalOutputCapability terminalOutputCapability;
    protected MaxPinLength maxPinLength;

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
        // This setter accepts null, but deviceID is required. A null value surfaces only when the
        // object is serialised.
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
        // This setter accepts null, but cardDataSource is required. A CardAuthentication holding
        // null here fails when serialised.
        this.cardDataSource = value;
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
     * Gets the value of the cvv2 property.
     *
     * @return possible object is {@link String }
     */
    public String getCvv2() {
        return cvv2;
    }

    /**
     * Sets the value of the cvv2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    /**
     * Gets the value of the cardHolderName property.
     *
     * @return possible object is {@link String }
     */
    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * Sets the value of the cardHolderName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardHolderName(String value) {
        this.cardHolderName = value;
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
     * Gets the value of the securityProtocol property.
     *
     * @return possible object is {@link String }
     */
    public String getSecurityProtocol() {
        return securityProtocol;
    }

    /**
     * Sets the value of the securityProtocol property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSecurityProtocol(String value) {
        this.securityProtocol = value;
    }

    /**
     * Gets the value of the ucafCollectionIndicator property.
     *
     * @return possible object is {@link String }
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets the value of the ucafCollectionIndicator property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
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
     * Gets the value of the checkOutID property.
     *
     * @return possible object is {@link String }
     */
    public String getCheckOutID() {
        return checkOutID;
    }

    /**
     * Sets the value of the checkOutID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCheckOutID(String value) {
        this.checkOutID = value;
    }

    /**
     * Gets the value of the dtvv property.
     *
     * @return possible object is {@link String }
     */
    public String getDtvv() {
        return dtvv;
    }

    /**
     * Sets the value of the dtvv property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDtvv(String value) {
        this.dtvv = value;
    }

    /**
     * Gets the value of the addressLine1 property.
     *
     * @return possible object is {@link String }
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the zip property.
     *
     * @return possible object is {@link String }
     */
    public String getZip() {
        return zip;
    }

    /**
     * Sets the value of the zip property.
     *
     * @param value allowed object is {@link String }
     */
    public void setZip(String value) {
        this.zip = value;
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
     * Gets the value of the tokenRequesterID property.
     *
     * @return possible object is {@link String }
     */
    public String getTokenRequesterID() {
        return tokenRequesterID;
    }

    /**
     * Sets the value of the tokenRequesterID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTokenRequesterID(String value) {
        this.tokenRequesterID = value;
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

}
