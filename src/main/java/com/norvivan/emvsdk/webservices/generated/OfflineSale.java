package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for OfflineSale complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "cardType", "maskCardNumber", "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "status", "errorReason", "developerID"})
@Root(name = "OfflineSale")
public class OfflineSale implements TransactionRequest {

    // deviceID, cardDataSource, transactionAmount and developerID are required. Leaving any of
    // them null makes serialization fail, while every other field is omitted when null. The Order
    // list names fields and must be edited along with any field rename.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // This is required here, although no other request field depends on its value in this class.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // The amount is written with its own scale, so 10.5 and 10.50 produce different text.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    // Unlike the response classes, the expiration date here is a plain String, passed through
    // without any format check.
    protected String expirationDate;
    protected String cvv2;
    // Typed as Object, so the element content depends on the runtime type of whatever was set.
    protected Object cardType;
    // The element name follows the field name, so it is written as maskCardNumber, not
    // maskedCardNumber as in the response classes.
    protected String maskCardNumber;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // status and errorReason belong to this request and are serialized like any other optional
    // field when set.
    protected String status;
    protected String errorReason;
    // This field is both required and preset. The literal is sent unless replaced, and setting it
    // to null makes serialization fail.
    @Element(required = true)
    protected String developerID = "YOUR_DEVELOPER_ID";

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is {@link String }
     */
    @Override
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        // deviceID is required, so a null value here fails when the request is written out.
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     * 
     * @return possible object is {@link String }
     */
    @Override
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
    @Override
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
        // Null is accepted here but fails serialization, because the element is required.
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
        // No validation is done; a null or negative amount is stored as given.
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
     * Gets the value of the cardType property.
     * 
     * @return possible object is {@link Object }
     */
    public Object getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value allowed object is {@link Object }
     */
    public void setCardType(Object value) {
        // Any object is accepted and stored without a type check.
        this.cardType = value;
    }

    /**
     * Gets the value of the maskCardNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getMaskCardNumber() {
        return maskCardNumber;
    }

    /**
     * Sets the value of the maskCardNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMaskCardNumber(String value) {
        this.maskCardNumber = value;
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
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the errorReason property.
     * 
     * @return possible object is {@link String }
     */
    public String getErrorReason() {
        return errorReason;
    }

    /**
     * Sets the value of the errorReason property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setErrorReason(String value) {
        this.errorReason = value;
    }

    /**
     * Gets the value of the current developerID property.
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
        // Because the element is required, null here makes the request impossible to serialize.
        this.developerID = value;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with card data fields masked when set. String
        // fields are wrapped in single quotes and the other fields are not. For example, an unset
        // deviceID with an amount of 12.50 gives
        // OfflineSale{deviceID='null', ..., transactionAmount=12.50, ...}.
        return "OfflineSale{" +
                "deviceID='" + deviceID + '\'' +
                ", transactionKey='" + transactionKey + '\'' +
                ", manifest='" + manifest + '\'' +
                ", cardDataSource=" + cardDataSource +
                ", transactionAmount=" + transactionAmount +
                ", currencyCode=" + currencyCode +
                ", track1Data='" + mask(track1Data) + '\'' +
                ", track2Data='" + mask(track2Data) + '\'' +
                ", track3Data='" + mask(track3Data) + '\'' +
                ", emulatedTrackData='" + mask(emulatedTrackData) + '\'' +
                ", cardNumber='" + mask(cardNumber) + '\'' +
                ", expirationDate='" + mask(expirationDate) + '\'' +
                ", cvv2='" + mask(cvv2) + '\'' +
                ", cardType=" + cardType +
                ", maskCardNumber='" + maskCardNumber + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", zip='" + zip + '\'' +
                ", transactionMID='" + transactionMID + '\'' +
                ", externalReferenceID='" + externalReferenceID + '\'' +
                ", operatorID='" + operatorID + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", status='" + status + '\'' +
                ", errorReason='" + errorReason + '\'' +
                ", developerID='" + developerID + '\'' +
                '}';
    }

    private static String mask(String value) {
        return value == null ? null : "****";
    }
}
