/*
 * Holds the data of an EBT return request as a mutable bean that the Simple XML framework converts
 * to and from an EbtReturn element. Every field is mapped directly and is optional by default.
 * Nine fields override this with @Element(required = true): deviceID, cardDataSource, and the
 * block from terminalCapability through developerID. Child elements follow the sequence in the
 * @Order list, not the order the fields are declared in. The accessors only store and return
 * values, so a caller fills the bean through the setters and through the list from
 * getProductDetails before it is serialized.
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
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "EbtReturn")
@Order(elements = {"deviceID","transactionKey","manifest","cardDataSource","transactionAmount","currencyCode","track1Data","track2Data","track3Data","emulatedTrackData","cardNumber","expirationDate","pin","pinKsn","fcsID","ebtVoucherNumber","ebtVoucherApprovalCode","transactionID","externalReferenceID","operatorID","encryptionType","ksn","tokenRequired","customerCode","firstName","lastName","customerPhone","productDetails","terminalCapability","terminalOperatingEnvironment","cardholderAuthenticationMethod","terminalAuthenticationCapability","terminalOutputCapability","maxPinLength","developerID"} )
@Default(required = false, value = DefaultType.FIELD)
public class EbtReturn {

    // deviceID is one of the nine required fields. Simple rejects writing this object while such a
    // field is null, and rejects reading a document that lacks its element, so all nine must be
    // set before serializing.
    @Element(required =true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // cardDataSource is required, but the track, emulated-track and card-number fields are all
    // optional. Nothing in this class checks that the chosen source comes with matching data.
    @Element(required =true)
    protected CardDataSourceType cardDataSource;
    // Kept as a BigDecimal so the amount keeps its scale: a value built from "12.50" has scale 2
    // and converts back to the text 12.50, not 12.5.
    protected BigDecimal transactionAmount;
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    // pin, pinKsn and the track fields hold exactly the strings passed to their setters; this
    // class does no masking or reformatting of them.
    protected String pin;
    protected String pinKsn;
    protected String fcsID;
    protected String ebtVoucherNumber;
    protected String ebtVoucherApprovalCode;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    protected EncryptionType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // This field has no setter, so the list returned by getProductDetails is the only way to fill
    // it.
    protected List<DebitReturn.ProductDetails> productDetails;
    // From here to the end of the field list, every field is required, so each of these terminal
    // descriptors must be set as well as developerID.
    @Element(required =true)
    protected TerminalCapability terminalCapability;
    @Element(required =true)
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    @Element(required =true)
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    @Element(required =true)
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    @Element(required =true)
    protected TerminalOutputCapability terminalOutputCapability;
    @Element(required =true)
    protected MaxPinLength maxPinLength;
    @Element(required =true)
    protected String developerID;


    public String getDeviceID() {
        return deviceID;
    }

    // Setters assign without checks. Because of FIELD access, Simple reads and writes the fields
    // directly and never calls these methods, so any logic added to an accessor does not run
    // during XML conversion.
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

    public void setPin(String value) {
        this.pin = value;
    }

    public String getPinKsn() {
        return pinKsn;
    }

    public void setPinKsn(String value) {
        this.pinKsn = value;
    }

    public String getFcsID() {
        return fcsID;
    }

    public void setFcsID(String value) {
        this.fcsID = value;
    }

    public String getEbtVoucherNumber() {
        return ebtVoucherNumber;
    }

    public void setEbtVoucherNumber(String value) {
        this.ebtVoucherNumber = value;
    }

    public String getEbtVoucherApprovalCode() {
        return ebtVoucherApprovalCode;
    }

    public void setEbtVoucherApprovalCode(String value) {
        this.ebtVoucherApprovalCode = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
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

    // Builds the list on the first call and returns that same live instance on later calls, so
    // items the caller adds are what gets serialized. On an object read from XML with no
    // productDetails element, the field stays null until this getter runs.
    public List<DebitReturn.ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<DebitReturn.ProductDetails>();
        }
        return this.productDetails;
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

    // developerID is both required and last in the @Order list, so it is the final child element
    // of every request that is written successfully.
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
