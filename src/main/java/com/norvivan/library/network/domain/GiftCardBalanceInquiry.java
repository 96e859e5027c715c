/*
 * Carries a gift card balance inquiry request, mapped by the Simple XML framework to a
 * GiftCardBalanceInquiry element. Its fields match the activation request except that there is no
 * transactionAmount or currencyCode, so the order list goes straight from cardDataSource to
 * track1Data. Every field becomes a child element. deviceID, cardDataSource and developerID are
 * required, and the rest are omitted when null. Callers fill it through the setters before
 * serializing, and nothing validates the values.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.Status;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Renaming a field changes its XML element name, and the new name must also replace the old one in
 * this order list.
 */
@Root(name = "GiftCardBalanceInquiry")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cardHolderName", "encryptionType", "ksn", "tokenRequired", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "status", "errorReason", "hostTransactionID", "developerID"})
public class GiftCardBalanceInquiry {

    // This is one of three required elements, together with cardDataSource and developerID. Each
    // must be set before writing and present when reading.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // Several ways of supplying the card sit side by side as optional fields. Nothing in this
    // class requires that one of them is set or that they agree with cardDataSource.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cardHolderName;
    // encryptionType and ksn are optional and independent here. The class does not require ksn
    // when an encryption type is set.
    protected EncryptionType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // Held as free text rather than an enum or boolean, so whatever string is set is written
    // unchanged.
    protected String cardOnFile;
    protected Status status;
    protected String errorReason;
    protected String hostTransactionID;
    @Element(required = true)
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

    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    // cardDataSource is a required element, so clearing it with null makes serialization fail.
    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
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

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String value) {
        this.cardHolderName = value;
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

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String value) {
        this.errorReason = value;
    }

    public String getHostTransactionID() {
        return hostTransactionID;
    }

    public void setHostTransactionID(String value) {
        this.hostTransactionID = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    // developerID is required like deviceID. It is written as the final element of the inquiry.
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
