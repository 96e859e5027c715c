/*
 * Models a request for an EBT cash withdrawal as a Simple XML bean whose fields become child
 * elements of an EbtCashWithdrawal root, written in the sequence fixed by @Order. A caller fills
 * it through the setters and passes it to the serializer, which reads the fields directly; the
 * accessors only pass values through. Twelve fields are marked required, covering the device,
 * amount, card data source, PIN values, terminal description and developer identifier, and
 * serialization fails while any of them is null. Every other field may stay unset and is then left
 * out of the XML.
 */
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

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "transactionAmount",
        "currencyCode",
        "track1Data",
        "track2Data",
        "track3Data",
        "emulatedTrackData",
        "cardNumber",
        "expirationDate",
        "pin",
        "pinKsn",
        "encryptionType",
        "ksn",
        "tokenRequired",
        "transactionMID",
        "externalReferenceID",
        "operatorID",
        "orderNumber",
        "cardOnFile",
        "notifyEmailID",
        "customerCode",
        "firstName",
        "lastName",
        "customerPhone",
        "terminalCapability",
        "terminalOperatingEnvironment",
        "cardholderAuthenticationMethod",
        "terminalAuthenticationCapability",
        "terminalOutputCapability",
        "maxPinLength",
        "developerID"
})
@Root(name = "EbtCashWithdrawal")
public class EbtCashWithdrawal {

    // deviceID is the first required element; leaving it null makes the serializer throw instead
    // of writing a request without it.
    @Element(required = true)
    protected String deviceID;
    // transactionKey and manifest are optional text written as given; this class neither generates
    // nor checks them.
    protected String transactionKey;
    protected String manifest;
    // Required enum; the class enforces no link between the chosen value and which of the card
    // data fields below are filled.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // Required amount held as BigDecimal, so the scale the caller chooses is kept: new
    // BigDecimal("20") and new BigDecimal("20.00") are different values and produce different
    // element text.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // Optional; when currencyCode is null, no currencyCode element is written.
    protected CurrencyCodeType currencyCode;
    // Track data, emulated track, card number and expiration date are all optional free text; the
    // class keeps whatever String is set, with no masking, trimming or length check.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    // pin and pinKsn are both required, so an instance with either left null cannot be written;
    // they are set separately and nothing here checks that they belong together.
    @Element(required = true)
    protected String pin;
    @Element(required = true)
    protected String pinKsn;
    // encryptionType and ksn are optional and independent of pinKsn above; the class does not
    // require ksn when an encryption type is set.
    protected EncryptionType encryptionType;
    protected String ksn;
    // Optional enum; null omits the tokenRequired element entirely rather than writing a default
    // constant.
    protected TokenRequiredType tokenRequired;
    // The merchant, reference, operator, order, card-on-file and customer contact fields are
    // optional Strings written as the text of elements with the same names.
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected String cardOnFile;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // The six terminal description fields from here through maxPinLength are all required enums,
    // so each must hold a constant before the request can be serialized.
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
    // developerID is both required and last in @Order, so a successfully written request always
    // ends with this element.
    @Element(required = true)
    protected String developerID;

    // Every accessor pair in this class is a plain read or assignment with no validation, so a
    // required field can be left null or reset to null through a setter, and the problem surfaces
    // only at serialization.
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

    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    // Stores the BigDecimal reference as given; BigDecimal is immutable, so sharing it with the
    // caller cannot change the amount later.
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    public String getTrack1Data() {
        return track1Data;
    }

    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    public String getTrack3Data() {
        return track3Data;
    }

    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }

    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    public String getPin() {
        return pin;
    }

    // Holds the pin text exactly as supplied; the class does not encode, clear or mask it.
    public void setPin(String value) {
        this.pin = value;
    }

    public String getPinKsn() {
        return pinKsn;
    }

    public void setPinKsn(String value) {
        this.pinKsn = value;
    }

    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String value) {
        this.ksn = value;
    }

    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    public String getTransactionMID() {
        return transactionMID;
    }

    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getCardOnFile() {
        return cardOnFile;
    }

    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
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

    public TerminalCapability getTerminalCapability() {
        return terminalCapability;
    }

    public void setTerminalCapability(TerminalCapability value) {
        this.terminalCapability = value;
    }

    public TerminalOperatingEnvironment getTerminalOperatingEnvironment() {
        return terminalOperatingEnvironment;
    }

    public void setTerminalOperatingEnvironment(TerminalOperatingEnvironment value) {
        this.terminalOperatingEnvironment = value;
    }

    public CardholderAuthenticationMethod getCardholderAuthenticationMethod() {
        return cardholderAuthenticationMethod;
    }

    public void setCardholderAuthenticationMethod(CardholderAuthenticationMethod value) {
        this.cardholderAuthenticationMethod = value;
    }

    public TerminalAuthenticationCapability getTerminalAuthenticationCapability() {
        return terminalAuthenticationCapability;
    }

    public void setTerminalAuthenticationCapability(TerminalAuthenticationCapability value) {
        this.terminalAuthenticationCapability = value;
    }

    public TerminalOutputCapability getTerminalOutputCapability() {
        return terminalOutputCapability;
    }

    public void setTerminalOutputCapability(TerminalOutputCapability value) {
        this.terminalOutputCapability = value;
    }

    public MaxPinLength getMaxPinLength() {
        return maxPinLength;
    }

    public void setMaxPinLength(MaxPinLength value) {
        this.maxPinLength = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    // Clearing developerID with null is accepted here, as with the other required setters, and
    // fails only when the request is serialized.
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
