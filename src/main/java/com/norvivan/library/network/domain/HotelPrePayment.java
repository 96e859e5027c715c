/*
 * Builds the XML request for a hotel prepayment sale, which the Simple XML framework writes out.
 * The caller fills it through setters, and the two list fields through the lists their getters
 * return. The class-level annotations make every field an element named after the field, optional
 * unless marked, and written in a fixed order. The device ID, card data source, transaction amount
 * and check-in date are required. Most values are strings passed through unchanged. The amounts
 * are BigDecimal, and the stay length is a primitive int, so it always holds a value.
 */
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

/**
 * Each entry must match a field name, since DefaultType.FIELD names elements after fields. The
 * list sets the sequence in which elements appear in the written request, so a new field should be
 * added at the position the receiving side expects.
 */
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "encryptionType", "ksn", "tokenRequired", "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "couponID", "providerID", "providerToken", "locationID", "checkInDate", "lodgingRoomRate", "stayDuration", "extraCharges", "hotelCode", "hotelFolioNumber", "roomNumber", "firstName", "lastName", "companyName", "rateType", "agentCode", "agentName", "chargeType", "prestigiousPropertyIndicator", "reservationNumber", "locationDetailName", "locationDetailAddress", "locationDetailCity", "locationDetailRegionCode", "locationDetailCountryCode", "locationDetailPostalCode", "developerID", "laneID"})
@Default(value = DefaultType.FIELD, required = false)
@Root(name = "HotelPrePayment")
public class HotelPrePayment {

    // The four fields marked required = true override the class default. Simple requires them when
    // it reads a HotelPrePayment back from XML, and they should be set before the request is
    // written.
    @Element(required = true)
    protected String deviceID;
    // Fields without an @Element annotation take the class default of required = false, so they
    // may stay null.
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // BigDecimal keeps the exact decimal amount, without binary floating-point rounding. It is
    // written in BigDecimal's string form, so for example new BigDecimal("10.50") goes out as
    // 10.50, trailing zero included.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    protected CurrencyCodeType currencyCode;
    // Optional card-input fields are all independent: the class sets no rule tying them to
    // cardDataSource or to each other.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cvv2;
    protected EncryptionType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected String cardOnFile;
    // There is no setter for this list; entries are added through the list that getCouponID
    // returns.
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    // A required plain string; no date format is parsed or checked here, so whatever text is set
    // is written as given.
    @Element(required = true)
    protected String checkInDate;
    protected BigDecimal lodgingRoomRate;
    // A primitive int, so it can never be null: a request that never calls setStayDuration still
    // carries 0 for this element.
    protected int stayDuration;
    // Like couponID, this list has no setter and is filled through its getter.
    protected List<String> extraCharges;
    protected String hotelCode;
    protected String hotelFolioNumber;
    protected String roomNumber;
    protected String firstName;
    protected String lastName;
    protected String companyName;
    protected String rateType;
    // Boxed, unlike stayDuration, so leaving it unset keeps it null, which the other optional
    // fields allow.
    protected Integer agentCode;
    protected String agentName;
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

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String value) {
        this.cvv2 = value;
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

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String value) {
        this.zip = value;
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

    // Creates the list the first time it is called and returns that same instance afterwards, so
    // callers add coupon IDs by mutating the result. After the first call the field is never null
    // again, even if nothing is added.
    public List<String> getCouponID() {
        if (couponID == null) {
            couponID = new ArrayList<>();
        }
        return couponID;
    }

    public String getProviderID() {
        return providerID;
    }

    public void setProviderID(String value) {
        this.providerID = value;
    }

    public String getProviderToken() {
        return providerToken;
    }

    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String value) {
        this.locationID = value;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String value) {
        this.checkInDate = value;
    }

    public BigDecimal getLodgingRoomRate() {
        return lodgingRoomRate;
    }

    public void setLodgingRoomRate(BigDecimal value) {
        this.lodgingRoomRate = value;
    }

    // Returns 0 when no stay duration was set, because the int field starts at 0.
    public int getStayDuration() {
        return stayDuration;
    }

    // Any int is stored, zero and negative values included, with no range check.
    public void setStayDuration(int value) {
        this.stayDuration = value;
    }

    // Lazy creation works as in getCouponID: the first call creates an empty ArrayList, and later
    // calls return that same list for the caller to fill.
    public List<String> getExtraCharges() {
        if (extraCharges == null) {
            extraCharges = new ArrayList<>();
        }
        return extraCharges;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(String value) {
        this.hotelCode = value;
    }

    public String getHotelFolioNumber() {
        return hotelFolioNumber;
    }

    public void setHotelFolioNumber(String value) {
        this.hotelFolioNumber = value;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String value) {
        this.roomNumber = value;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String value) {
        this.rateType = value;
    }

    // Returns null when no agent code was set, so code that unboxes it needs a null check.
    public Integer getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(Integer value) {
        this.agentCode = value;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String value) {
        this.agentName = value;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String value) {
        this.chargeType = value;
    }

    public String getPrestigiousPropertyIndicator() {
        return prestigiousPropertyIndicator;
    }

    public void setPrestigiousPropertyIndicator(String value) {
        this.prestigiousPropertyIndicator = value;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String value) {
        this.reservationNumber = value;
    }

    public String getLocationDetailName() {
        return locationDetailName;
    }

    public void setLocationDetailName(String value) {
        this.locationDetailName = value;
    }

    public String getLocationDetailAddress() {
        return locationDetailAddress;
    }

    public void setLocationDetailAddress(String value) {
        this.locationDetailAddress = value;
    }

    public String getLocationDetailCity() {
        return locationDetailCity;
    }

    public void setLocationDetailCity(String value) {
        this.locationDetailCity = value;
    }

    public String getLocationDetailRegionCode() {
        return locationDetailRegionCode;
    }

    public void setLocationDetailRegionCode(String value) {
        this.locationDetailRegionCode = value;
    }

    public String getLocationDetailCountryCode() {
        return locationDetailCountryCode;
    }

    public void setLocationDetailCountryCode(String value) {
        this.locationDetailCountryCode = value;
    }

    public String getLocationDetailPostalCode() {
        return locationDetailPostalCode;
    }

    public void setLocationDetailPostalCode(String value) {
        this.locationDetailPostalCode = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Returns null unless setLaneID was called.
    public String getLaneID() {
        return laneID;
    }

    // Stores the lane ID unchecked; being last in the @Order list, it is the final element
    // written.
    public void setLaneID(String value) {
        this.laneID = value;
    }
}
