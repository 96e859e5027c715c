/*
 * Holds one debit hotel payment request as a mutable bean that Simple XML maps to and from a
 * DebitHotelPayment element, reading and writing the fields directly rather than through the
 * accessors. Callers fill it with the setters, and through the two list getters that create their
 * lists on demand, then hand the object to a serializer. The accessors run no checks, so a bad or
 * missing value is only caught when Simple XML applies the annotations. The @Order list on the
 * class, not the order of the field declarations, fixes the sequence of elements on the wire.
 */
package com.norvivan.library.network.domain;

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

@Default(required = false, value = DefaultType.FIELD) @Root(name = "DebitHotelPayment") @Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "pin", "pinKsn", "ksn", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "encryptionType", "tokenRequired", "couponID", "providerID", "providerToken", "locationID", "hotelPaymentType", "checkInDate", "lodgingRoomRate", "stayDuration", "extraCharges", "hotelCode", "hotelFolioNumber", "roomNumber", "firstName", "lastName", "companyName", "rateType", "agentCode", "agentName", "chargeType", "prestigiousPropertyIndicator", "reservationNumber", "locationDetailName", "locationDetailAddress", "locationDetailCity", "locationDetailRegionCode", "locationDetailCountryCode", "locationDetailPostalCode", "developerID", "laneID"}) public class DebitHotelPayment {
    // deviceID is one of six required elements, along with transactionAmount, pin, pinKsn,
    // hotelPaymentType and checkInDate. Simple XML will not write the object while any of them is
    // null, and will not read a document that lacks one.
    @Element(name = "deviceID", required = true)
    protected String deviceID;
    @Element(name = "transactionKey", required = false)
    protected String transactionKey;
    @Element(name = "manifest", required = false)
    protected String manifest;
    // BigDecimal keeps the exact decimal scale, so an amount set as 12.50 is written as the text
    // 12.50 rather than as a binary floating-point approximation.
    @Element(name = "transactionAmount", required = true)
    protected BigDecimal transactionAmount;
    // This is an optional enum element. When set, it is written as the enum constant; when null,
    // it is left out of the XML.
    @Element(name = "currencyCode", required = false)
    protected CurrencyCodeType currencyCode;
    // The three track fields and emulatedTrackData are independent optional strings. The class
    // does not require any one of them, so the caller chooses which to fill.
    @Element(name = "track1Data", required = false)
    protected String track1Data;
    @Element(name = "track2Data", required = false)
    protected String track2Data;
    @Element(name = "track3Data", required = false)
    protected String track3Data;
    @Element(name = "emulatedTrackData", required = false)
    protected String emulatedTrackData;
    // pin and pinKsn are required even though every track field is optional. A request built
    // without them fails at serialization time, not when setPin is called.
    @Element(name = "pin", required = true)
    protected String pin;
    @Element(name = "pinKsn", required = true)
    protected String pinKsn;
    @Element(name = "ksn", required = false)
    protected String ksn;
    @Element(name = "transactionMID", required = false)
    protected String transactionMID;
    @Element(name = "externalReferenceID", required = false)
    protected String externalReferenceID;
    @Element(name = "operatorID", required = false)
    protected String operatorID;
    @Element(name = "orderNumber", required = false)
    protected String orderNumber;
    @Element(name = "cardOnFile", required = false)
    protected String cardOnFile;
    // Optional enum elements such as this one and tokenRequired are omitted from the XML when
    // null, rather than written as empty elements.
    @Element(name = "encryptionType", required = false)
    protected EncryptionType encryptionType;
    @Element(name = "tokenRequired", required = false)
    protected TokenRequiredType tokenRequired;
    // This field has no @Element, so the class-level @Default maps it. It has no setter, and it
    // stays null until getCouponID is first called.
    protected List<String> couponID;
    @Element(name = "providerID", required = false)
    protected String providerID;
    @Element(name = "providerToken", required = false)
    protected String providerToken;
    @Element(name = "locationID", required = false)
    protected String locationID;
    // hotelPaymentType and checkInDate are required plain strings. The class applies no format or
    // value check to either, so checkInDate is written exactly as it was set.
    @Element(name = "hotelPaymentType", required = true)
    protected String hotelPaymentType;
    @Element(name = "checkInDate", required = true)
    protected String checkInDate;
    // This is an optional BigDecimal that is omitted when null. Nothing here multiplies it by
    // stayDuration or checks it against transactionAmount.
    @Element(name = "lodgingRoomRate", required = false)
    protected BigDecimal lodgingRoomRate;
    // This is a primitive int, so it can never be null. An unset stay reads as 0 and is still
    // written, whereas the other optional elements drop out of the XML when null.
    @Element(name = "stayDuration", required = false)
    protected int stayDuration;
    // Like couponID, this list is mapped only through @Default, has no setter, and is created
    // lazily by its getter.
    protected List<String> extraCharges;
    @Element(name = "hotelCode", required = false)
    protected String hotelCode;
    @Element(name = "hotelFolioNumber", required = false)
    protected String hotelFolioNumber;
    @Element(name = "roomNumber", required = false)
    protected String roomNumber;
    @Element(name = "firstName", required = false)
    protected String firstName;
    @Element(name = "lastName", required = false)
    protected String lastName;
    @Element(name = "companyName", required = false)
    protected String companyName;
    @Element(name = "rateType", required = false)
    protected String rateType;
    // This is a boxed Integer rather than an int, so unlike stayDuration it can be null, and it is
    // then left out of the XML.
    @Element(name = "agentCode", required = false)
    protected Integer agentCode;
    @Element(name = "agentName", required = false)
    protected String agentName;
    @Element(name = "chargeType", required = false)
    protected String chargeType;
    @Element(name = "prestigiousPropertyIndicator", required = false)
    protected String prestigiousPropertyIndicator;
    @Element(name = "reservationNumber", required = false)
    protected String reservationNumber;
    @Element(name = "locationDetailName", required = false)
    protected String locationDetailName;
    @Element(name = "locationDetailAddress", required = false)
    protected String locationDetailAddress;
    @Element(name = "locationDetailCity", required = false)
    protected String locationDetailCity;
    @Element(name = "locationDetailRegionCode", required = false)
    protected String locationDetailRegionCode;
    @Element(name = "locationDetailCountryCode", required = false)
    protected String locationDetailCountryCode;
    @Element(name = "locationDetailPostalCode", required = false)
    protected String locationDetailPostalCode;
    @Element(name = "developerID", required = false)
    protected String developerID;
    // laneID is the last name in @Order, so it is written after developerID at the end of the
    // request.
    @Element(name = "laneID", required = false)
    protected String laneID;

    public String getDeviceID() {
        return this.deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return this.transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return this.manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public BigDecimal getTransactionAmount() {
        return this.transactionAmount;
    }

    // Stores the reference as given. Passing null leaves a required element empty, and that only
    // surfaces when the object is serialized.
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    public CurrencyCodeType getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    public String getTrack1Data() {
        return this.track1Data;
    }

    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    public String getTrack2Data() {
        return this.track2Data;
    }

    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    public String getTrack3Data() {
        return this.track3Data;
    }

    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    public String getEmulatedTrackData() {
        return this.emulatedTrackData;
    }

    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    public String getPinKsn() {
        return this.pinKsn;
    }

    public void setPinKsn(String value) {
        this.pinKsn = value;
    }

    public String getKsn() {
        return this.ksn;
    }

    public void setKsn(String value) {
        this.ksn = value;
    }

    public String getTransactionMID() {
        return this.transactionMID;
    }

    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    public String getExternalReferenceID() {
        return this.externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    public String getOperatorID() {
        return this.operatorID;
    }

    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getCardOnFile() {
        return this.cardOnFile;
    }

    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    public EncryptionType getEncryptionType() {
        return this.encryptionType;
    }

    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
    }

    public TokenRequiredType getTokenRequired() {
        return this.tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    // Creates the list on the first call and returns that same instance on every later call.
    // Callers add coupon IDs by changing the returned list, and whatever that list holds at
    // serialization time is what gets written.
    public List<String> getCouponID() {
        if (this.couponID == null) {
            this.couponID = new ArrayList<>();
        }
        return this.couponID;
    }

    public String getProviderID() {
        return this.providerID;
    }

    public void setProviderID(String value) {
        this.providerID = value;
    }

    public String getProviderToken() {
        return this.providerToken;
    }

    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    public String getLocationID() {
        return this.locationID;
    }

    public void setLocationID(String value) {
        this.locationID = value;
    }

    public String getHotelPaymentType() {
        return this.hotelPaymentType;
    }

    public void setHotelPaymentType(String value) {
        this.hotelPaymentType = value;
    }

    public String getCheckInDate() {
        return this.checkInDate;
    }

    public void setCheckInDate(String value) {
        this.checkInDate = value;
    }

    public BigDecimal getLodgingRoomRate() {
        return this.lodgingRoomRate;
    }

    public void setLodgingRoomRate(BigDecimal value) {
        this.lodgingRoomRate = value;
    }

    // Returns 0 both for a stay that was never set and for one set to 0; the two cases cannot be
    // told apart.
    public int getStayDuration() {
        return this.stayDuration;
    }

    public void setStayDuration(int value) {
        this.stayDuration = value;
    }

    // Follows the same lazy pattern as getCouponID. Even a call that adds nothing replaces the
    // null field with an empty list, which changes what Simple XML sees for extraCharges.
    public List<String> getExtraCharges() {
        if (this.extraCharges == null) {
            this.extraCharges = new ArrayList<>();
        }
        return this.extraCharges;
    }

    public String getHotelCode() {
        return this.hotelCode;
    }

    public void setHotelCode(String value) {
        this.hotelCode = value;
    }

    public String getHotelFolioNumber() {
        return this.hotelFolioNumber;
    }

    public void setHotelFolioNumber(String value) {
        this.hotelFolioNumber = value;
    }

    public String getRoomNumber() {
        return this.roomNumber;
    }

    public void setRoomNumber(String value) {
        this.roomNumber = value;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public String getRateType() {
        return this.rateType;
    }

    public void setRateType(String value) {
        this.rateType = value;
    }

    // May return null, so unboxing the result into an int without a check throws
    // NullPointerException.
    public Integer getAgentCode() {
        return this.agentCode;
    }

    public void setAgentCode(Integer value) {
        this.agentCode = value;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public void setAgentName(String value) {
        this.agentName = value;
    }

    public String getChargeType() {
        return this.chargeType;
    }

    public void setChargeType(String value) {
        this.chargeType = value;
    }

    public String getPrestigiousPropertyIndicator() {
        return this.prestigiousPropertyIndicator;
    }

    public void setPrestigiousPropertyIndicator(String value) {
        this.prestigiousPropertyIndicator = value;
    }

    public String getReservationNumber() {
        return this.reservationNumber;
    }

    public void setReservationNumber(String value) {
        this.reservationNumber = value;
    }

    public String getLocationDetailName() {
        return this.locationDetailName;
    }

    public void setLocationDetailName(String value) {
        this.locationDetailName = value;
    }

    public String getLocationDetailAddress() {
        return this.locationDetailAddress;
    }

    public void setLocationDetailAddress(String value) {
        this.locationDetailAddress = value;
    }

    public String getLocationDetailCity() {
        return this.locationDetailCity;
    }

    public void setLocationDetailCity(String value) {
        this.locationDetailCity = value;
    }

    public String getLocationDetailRegionCode() {
        return this.locationDetailRegionCode;
    }

    public void setLocationDetailRegionCode(String value) {
        this.locationDetailRegionCode = value;
    }

    public String getLocationDetailCountryCode() {
        return this.locationDetailCountryCode;
    }

    public void setLocationDetailCountryCode(String value) {
        this.locationDetailCountryCode = value;
    }

    public String getLocationDetailPostalCode() {
        return this.locationDetailPostalCode;
    }

    public void setLocationDetailPostalCode(String value) {
        this.locationDetailPostalCode = value;
    }

    public String getDeveloperID() {
        return this.developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    public String getLaneID() {
        return this.laneID;
    }

    public void setLaneID(String value) {
        this.laneID = value;
    }
}
