package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "HotelNoShowPayment")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource",
        "transactionAmount", "currencyCode", "track1Data", "track2Data",
        "track3Data", "emulatedTrackData", "cardNumber", "expirationDate",
        "cvv2", "encryptionType", "tokenRequired", "ksn", "addressLine1",
        "zip", "transactionMID", "externalReferenceID", "operatorID",
        "orderNumber", "cardOnFile", "couponID", "providerID", "providerToken",
        "locationID", "checkInDate", "lodgingRoomRate", "stayDuration",
        "checkOutDate", "extraCharges", "hotelCode", "hotelFolioNumber",
        "roomNumber", "firstName", "lastName", "companyName", "rateType",
        "agentCode", "agentName", "chargeType", "prestigiousPropertyIndicator",
        "reservationNumber", "locationDetailName", "locationDetailAddress",
        "locationDetailCity", "locationDetailRegionCode",
        "locationDetailCountryCode", "locationDetailPostalCode",
        "developerID", "laneID"})
public class HotelNoShowPayment {

    // The required fields are deviceID, cardDataSource, transactionAmount, checkInDate,
    // lodgingRoomRate, checkOutDate and chargeType. Each must be non-null when the request is
    // serialized, or writing it fails. Nothing sets defaults for them, so the caller must fill all
    // seven.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // Amounts are written with BigDecimal.toString(), so scale is kept as given: 12.50 goes out as
    // 12.50 and 12.5 as 12.5. A value such as new BigDecimal("1E+3") goes out as 1E+3 rather than
    // 1000.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // This field is optional. When it is null, no currencyCode element is sent.
    protected CurrencyCodeType currencyCode;
    // Each track field is sent only when non-null. Nothing here stops several of them, or
    // cardNumber as well, from being set at once.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    // cardNumber, expirationDate and cvv2 are sent exactly as set. This class does not mask, trim
    // or format them.
    protected String cardNumber;
    protected String expirationDate;
    protected String cvv2;
    protected EncryptionType encryptionType;
    protected TokenRequiredType tokenRequired;
    protected String ksn;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected String cardOnFile;
    // couponID and extraCharges have no setters. Callers fill them through the list their getters
    // return. As collections they are mapped by the same @Default rule as lists of entries, not as
    // single text elements.
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    // Dates are plain strings. No format or ordering check is made here: check-in is not compared
    // with check-out, and neither date is compared with stayDuration.
    @Element(required = true)
    protected String checkInDate;
    // lodgingRoomRate is written through BigDecimal.toString() the same way as transactionAmount,
    // so its scale and any exponent notation carry into the XML.
    @Element(required = true)
    protected BigDecimal lodgingRoomRate;
    // stayDuration is a primitive int, so it can never be null and is always written. An object
    // built without calling setStayDuration therefore sends 0 rather than omitting the element.
    protected int stayDuration;
    @Element(required = true)
    protected String checkOutDate;
    protected List<String> extraCharges;
    protected String hotelCode;
    protected String hotelFolioNumber;
    protected String roomNumber;
    protected String firstName;
    protected String lastName;
    protected String companyName;
    protected String rateType;
    // agentCode is an Integer rather than an int so that it can be left out. When it is null, no
    // agentCode element is sent, which is unlike stayDuration.
    protected Integer agentCode;
    protected String agentName;
    // chargeType is required but is a free-form string. Any non-null value, including one the host
    // rejects, passes serialization.
    @Element(required = true)
    protected String chargeType;
    protected String prestigiousPropertyIndicator;
    protected String reservationNumber;
    protected String locationDetailName;
    protected String locationDetailAddress;
    protected String locationDetailCity;
    protected String locationDetailRegionCode;
    protected String locationDetailCountryCode;
    protected String locationDetailPostalCode;
    protected String developerID;
    protected String laneID;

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
        // This accepts null. Because transactionAmount is required, a null stored here makes
        // serialization fail later, not at this call.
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
     * Gets the couponID list, creating it when absent.
     *
     * @return the live list of {@link String } values
     */
    public List<String> getCouponID() {
        // The list is created on first read, so this getter never returns null.
        if (couponID == null) {
            couponID = new ArrayList<String>();
        }
        // The list returned is the field itself, not a copy, so adding to it changes this request
        // directly. Once read, the field stays an empty list instead of null, so callers cannot
        // tell "never set" from "set to empty".
        return this.couponID;
    }

    /**
     * Gets the value of the providerID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProviderID() {
        return providerID;
    }

    /**
     * Sets the value of the providerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderID(String value) {
        this.providerID = value;
    }

    /**
     * Gets the value of the providerToken property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProviderToken() {
        return providerToken;
    }

    /**
     * Sets the value of the providerToken property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    /**
     * Gets the value of the locationID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationID() {
        return locationID;
    }

    /**
     * Sets the value of the locationID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationID(String value) {
        this.locationID = value;
    }

    /**
     * Gets the value of the checkInDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCheckInDate() {
        return checkInDate;
    }

    /**
     * Sets the value of the checkInDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCheckInDate(String value) {
        this.checkInDate = value;
    }

    /**
     * Gets the value of the lodgingRoomRate property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getLodgingRoomRate() {
        return lodgingRoomRate;
    }

    /**
     * Sets the value of the lodgingRoomRate property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setLodgingRoomRate(BigDecimal value) {
        // This accepts null. Because lodgingRoomRate is required, null here makes serialization
        // fail later.
        this.lodgingRoomRate = value;
    }

    /**
     * Gets the value of the stayDuration property.
     *
     */
    public int getStayDuration() {
        return stayDuration;
    }

    /**
     * Sets the value of the stayDuration property.
     *
     */
    public void setStayDuration(int value) {
        // There is no range check. Zero and negative values are stored and sent as given.
        this.stayDuration = value;
    }

    /**
     * Gets the value of the checkOutDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCheckOutDate() {
        return checkOutDate;
    }

    /**
     * Sets the value of the checkOutDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCheckOutDate(String value) {
        this.checkOutDate = value;
    }

    /**
     * Gets the extraCharges list, creating it when absent.
     *
     * @return the live list of {@link String } values
     */
    public List<String> getExtraCharges() {
        // The list is created on first read and returned live, the same as couponID. There is no
        // setter, so callers clear it or add to it through this list.
        if (extraCharges == null) {
            extraCharges = new ArrayList<String>();
        }
        return this.extraCharges;
    }

    /**
     * Gets the value of the hotelCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHotelCode() {
        return hotelCode;
    }

    /**
     * Sets the value of the hotelCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHotelCode(String value) {
        this.hotelCode = value;
    }

    /**
     * Gets the value of the hotelFolioNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHotelFolioNumber() {
        return hotelFolioNumber;
    }

    /**
     * Sets the value of the hotelFolioNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHotelFolioNumber(String value) {
        this.hotelFolioNumber = value;
    }

    /**
     * Gets the value of the roomNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * Sets the value of the roomNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRoomNumber(String value) {
        this.roomNumber = value;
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
     * Gets the value of the companyName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the rateType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRateType() {
        return rateType;
    }

    /**
     * Sets the value of the rateType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRateType(String value) {
        this.rateType = value;
    }

    /**
     * Gets the value of the agentCode property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getAgentCode() {
        return agentCode;
    }

    /**
     * Sets the value of the agentCode property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAgentCode(Integer value) {
        this.agentCode = value;
    }

    /**
     * Gets the value of the agentName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * Sets the value of the agentName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAgentName(String value) {
        this.agentName = value;
    }

    /**
     * Gets the value of the chargeType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChargeType() {
        return chargeType;
    }

    /**
     * Sets the value of the chargeType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChargeType(String value) {
        // The value is stored as given. There is no validation, and a null here makes
        // serialization fail because chargeType is required.
        this.chargeType = value;
    }

    /**
     * Gets the value of the prestigiousPropertyIndicator property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPrestigiousPropertyIndicator() {
        return prestigiousPropertyIndicator;
    }

    /**
     * Sets the value of the prestigiousPropertyIndicator property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrestigiousPropertyIndicator(String value) {
        this.prestigiousPropertyIndicator = value;
    }

    /**
     * Gets the value of the reservationNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReservationNumber() {
        return reservationNumber;
    }

    /**
     * Sets the value of the reservationNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReservationNumber(String value) {
        this.reservationNumber = value;
    }

    /**
     * Gets the value of the locationDetailName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationDetailName() {
        return locationDetailName;
    }

    /**
     * Sets the value of the locationDetailName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationDetailName(String value) {
        this.locationDetailName = value;
    }

    /**
     * Gets the value of the locationDetailAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationDetailAddress() {
        return locationDetailAddress;
    }

    /**
     * Sets the value of the locationDetailAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationDetailAddress(String value) {
        this.locationDetailAddress = value;
    }

    /**
     * Gets the value of the locationDetailCity property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationDetailCity() {
        return locationDetailCity;
    }

    /**
     * Sets the value of the locationDetailCity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationDetailCity(String value) {
        this.locationDetailCity = value;
    }

    /**
     * Gets the value of the locationDetailRegionCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationDetailRegionCode() {
        return locationDetailRegionCode;
    }

    /**
     * Sets the value of the locationDetailRegionCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationDetailRegionCode(String value) {
        this.locationDetailRegionCode = value;
    }

    /**
     * Gets the value of the locationDetailCountryCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationDetailCountryCode() {
        return locationDetailCountryCode;
    }

    /**
     * Sets the value of the locationDetailCountryCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationDetailCountryCode(String value) {
        this.locationDetailCountryCode = value;
    }

    /**
     * Gets the value of the locationDetailPostalCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocationDetailPostalCode() {
        return locationDetailPostalCode;
    }

    /**
     * Sets the value of the locationDetailPostalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocationDetailPostalCode(String value) {
        this.locationDetailPostalCode = value;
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

}
