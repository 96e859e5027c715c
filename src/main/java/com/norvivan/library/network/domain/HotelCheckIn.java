/*
 * Builds a hotel check-in charge request as an XML-mapped data object that callers fill through
 * setters and Simple XML writes as a HotelCheckIn element. Its fields cover card input (track
 * data, emulated track data, or a keyed number with expiry and CVV2), encryption details, and
 * guest, stay, agent and location data. Nothing here checks which combination is filled. deviceID,
 * cardDataSource, transactionAmount and checkInDate are required elements, and every other field
 * may be left null. The two lists, couponID and extraCharges, have no setters and are created on
 * first access, so callers fill them in place.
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

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "tokenRequired", "ksn", "encryptionType", "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "couponID", "providerID", "providerToken", "locationID", "checkInDate", "lodgingRoomRate", "stayDuration", "extraCharges", "hotelCode", "hotelFolioNumber", "roomNumber", "firstName", "lastName", "companyName", "rateType", "agentCode", "agentName", "chargeType", "prestigiousPropertyIndicator", "reservationNumber", "locationDetailName", "locationDetailAddress", "locationDetailCity", "locationDetailRegionCode", "locationDetailCountryCode", "locationDetailPostalCode", "developerID", "laneID"})
@Root(name = "HotelCheckIn")
public class HotelCheckIn
{
    protected String addressLine1;
    // An Integer, so it can be left null and omitted, but only numeric agent codes fit.
    protected Integer agentCode;
    protected String agentName;

    // Required, so a HotelCheckIn whose cardDataSource is missing fails in the serializer rather
    // than producing an incomplete element. The same holds for deviceID, transactionAmount and
    // checkInDate.
    @Element(name = "cardDataSource", required = true)
    protected CardDataSourceType cardDataSource;

    protected String cardNumber;
    protected String cardOnFile;
    protected String chargeType;

    /**
     * Arrival date of the patron or reservation holder
     */
    @Element(name = "checkInDate", required = true)
    protected String checkInDate;

    protected String companyName;
    // Stays null until getCouponID runs, because no setter or initializer assigns it.
    protected List<String> couponID;
    protected CurrencyCodeType currencyCode;
    protected String cvv2;
    protected String developerID;

    @Element(name = "deviceID", required = true)
    protected String deviceID;

    protected String emulatedTrackData;
    protected EncryptionType encryptionType;
    protected String expirationDate;
    protected String externalReferenceID;
    protected List<String> extraCharges;
    protected String firstName;
    protected String hotelCode;
    protected String hotelFolioNumber;
    protected String ksn;
    protected String laneID;
    protected String lastName;
    protected String locationDetailAddress;
    protected String locationDetailCity;
    protected String locationDetailCountryCode;
    protected String locationDetailName;
    protected String locationDetailPostalCode;
    protected String locationDetailRegionCode;
    protected String locationID;
    // Room rate and transactionAmount are BigDecimal, which keeps the scale the caller gives. new
    // BigDecimal("89.90") stays 89.90 rather than becoming a binary double approximation.
    protected BigDecimal lodgingRoomRate;
    protected String manifest;
    protected String operatorID;
    protected String orderNumber;
    protected String prestigiousPropertyIndicator;
    protected String providerID;
    protected String providerToken;
    protected String rateType;
    protected String reservationNumber;
    protected String roomNumber;
    // A primitive, so it can never be null: an unset duration is 0 rather than absent.
    protected int stayDuration;
    protected TokenRequiredType tokenRequired;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;

    @Element(name = "transactionAmount", required = true)
    protected BigDecimal transactionAmount;

    protected String transactionKey;
    protected String transactionMID;
    protected String zip;

    public String getDeviceID()
    {
        return this.deviceID;
    }

    public void setDeviceID(String value)
    {
        this.deviceID = value;
    }

    public String getTransactionKey()
    {
        return this.transactionKey;
    }

    public void setTransactionKey(String value)
    {
        this.transactionKey = value;
    }

    public String getManifest()
    {
        return this.manifest;
    }

    public void setManifest(String value)
    {
        this.manifest = value;
    }

    public CardDataSourceType getCardDataSource()
    {
        return this.cardDataSource;
    }

    public void setCardDataSource(CardDataSourceType value)
    {
        this.cardDataSource = value;
    }

    // BigDecimal is immutable, so arithmetic on the returned value yields new objects and leaves
    // this field unchanged. Call setTransactionAmount to store a result.
    public BigDecimal getTransactionAmount()
    {
        return this.transactionAmount;
    }

    // No null or sign check is made here. Because the element is required, a null left in place
    // only surfaces when the request is serialized.
    public void setTransactionAmount(BigDecimal value)
    {
        this.transactionAmount = value;
    }

    public CurrencyCodeType getCurrencyCode()
    {
        return this.currencyCode;
    }

    public void setCurrencyCode(CurrencyCodeType value)
    {
        this.currencyCode = value;
    }

    // Each track is an independent optional string. The class neither requires one nor prevents
    // several from being set together with cardNumber.
    public String getTrack1Data()
    {
        return this.track1Data;
    }

    public void setTrack1Data(String value)
    {
        this.track1Data = value;
    }

    public String getTrack2Data()
    {
        return this.track2Data;
    }

    public void setTrack2Data(String value)
    {
        this.track2Data = value;
    }

    public String getTrack3Data()
    {
        return this.track3Data;
    }

    public void setTrack3Data(String value)
    {
        this.track3Data = value;
    }

    public String getEmulatedTrackData()
    {
        return this.emulatedTrackData;
    }

    public void setEmulatedTrackData(String value)
    {
        this.emulatedTrackData = value;
    }

    public String getCardNumber()
    {
        return this.cardNumber;
    }

    public void setCardNumber(String value)
    {
        this.cardNumber = value;
    }

    public String getExpirationDate()
    {
        return this.expirationDate;
    }

    public void setExpirationDate(String value)
    {
        this.expirationDate = value;
    }

    public String getCvv2()
    {
        return this.cvv2;
    }

    public void setCvv2(String value)
    {
        this.cvv2 = value;
    }

    public TokenRequiredType getTokenRequired()
    {
        return this.tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType value)
    {
        this.tokenRequired = value;
    }

    public String getKsn()
    {
        return this.ksn;
    }

    public void setKsn(String value)
    {
        this.ksn = value;
    }

    public EncryptionType getEncryptionType()
    {
        return this.encryptionType;
    }

    public void setEncryptionType(EncryptionType value)
    {
        this.encryptionType = value;
    }

    // addressLine1 and zip are written next to each other, straight after encryptionType, as plain
    // strings with no format check.
    public String getAddressLine1()
    {
        return this.addressLine1;
    }

    public void setAddressLine1(String value)
    {
        this.addressLine1 = value;
    }

    public String getZip()
    {
        return this.zip;
    }

    public void setZip(String value)
    {
        this.zip = value;
    }

    public String getTransactionMID()
    {
        return this.transactionMID;
    }

    public void setTransactionMID(String value)
    {
        this.transactionMID = value;
    }

    public String getExternalReferenceID()
    {
        return this.externalReferenceID;
    }

    public void setExternalReferenceID(String value)
    {
        this.externalReferenceID = value;
    }

    public String getOperatorID()
    {
        return this.operatorID;
    }

    public void setOperatorID(String value)
    {
        this.operatorID = value;
    }

    public String getOrderNumber()
    {
        return this.orderNumber;
    }

    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    public String getCardOnFile()
    {
        return this.cardOnFile;
    }

    public void setCardOnFile(String value)
    {
        this.cardOnFile = value;
    }

    // Creates the list on first call and returns the live instance, so coupons are added with
    // getCouponID().add(id), and repeated calls return the same list. Because the getter writes
    // the field, even a read leaves an empty list behind instead of null.
    public List<String> getCouponID()
    {
        if (this.couponID == null)
        {
            this.couponID = new ArrayList<>();
        }
        return this.couponID;
    }

    public String getProviderID()
    {
        return this.providerID;
    }

    public void setProviderID(String value)
    {
        this.providerID = value;
    }

    public String getProviderToken()
    {
        return this.providerToken;
    }

    public void setProviderToken(String value)
    {
        this.providerToken = value;
    }

    public String getLocationID()
    {
        return this.locationID;
    }

    public void setLocationID(String value)
    {
        this.locationID = value;
    }

    public String getCheckInDate()
    {
        return this.checkInDate;
    }

    public void setCheckInDate(String value)
    {
        // Stores any string. No date format is checked here, so a malformed date passes through
        // unchanged.
        this.checkInDate = value;
    }

    public BigDecimal getLodgingRoomRate()
    {
        return this.lodgingRoomRate;
    }

    public void setLodgingRoomRate(BigDecimal value)
    {
        this.lodgingRoomRate = value;
    }

    // Returns 0 when never set, which cannot be told apart from an explicit zero.
    public int getStayDuration()
    {
        return this.stayDuration;
    }

    public void setStayDuration(int value)
    {
        this.stayDuration = value;
    }

    // Works like getCouponID: created lazily, with no setter, and entries are added to the
    // returned list.
    public List<String> getExtraCharges()
    {
        if (this.extraCharges == null)
        {
            this.extraCharges = new ArrayList<>();
        }
        return this.extraCharges;
    }

    public String getHotelCode()
    {
        return this.hotelCode;
    }

    public void setHotelCode(String value)
    {
        this.hotelCode = value;
    }

    public String getHotelFolioNumber()
    {
        return this.hotelFolioNumber;
    }

    public void setHotelFolioNumber(String value)
    {
        this.hotelFolioNumber = value;
    }

    public String getRoomNumber()
    {
        return this.roomNumber;
    }

    public void setRoomNumber(String value)
    {
        this.roomNumber = value;
    }

    public String getFirstName()
    {
        return this.firstName;
    }

    public void setFirstName(String value)
    {
        this.firstName = value;
    }

    public String getLastName()
    {
        return this.lastName;
    }

    public void setLastName(String value)
    {
        this.lastName = value;
    }

    public String getCompanyName()
    {
        return this.companyName;
    }

    public void setCompanyName(String value)
    {
        this.companyName = value;
    }

    public String getRateType()
    {
        return this.rateType;
    }

    public void setRateType(String value)
    {
        this.rateType = value;
    }

    // May return null, and unboxing that to int without a check throws NullPointerException.
    public Integer getAgentCode()
    {
        return this.agentCode;
    }

    public void setAgentCode(Integer value)
    {
        this.agentCode = value;
    }

    public String getAgentName()
    {
        return this.agentName;
    }

    public void setAgentName(String value)
    {
        this.agentName = value;
    }

    public String getChargeType()
    {
        return this.chargeType;
    }

    public void setChargeType(String value)
    {
        this.chargeType = value;
    }

    public String getPrestigiousPropertyIndicator()
    {
        return this.prestigiousPropertyIndicator;
    }

    public void setPrestigiousPropertyIndicator(String value)
    {
        this.prestigiousPropertyIndicator = value;
    }

    public String getReservationNumber()
    {
        return this.reservationNumber;
    }

    public void setReservationNumber(String value)
    {
        this.reservationNumber = value;
    }

    // The six locationDetail fields are separate strings written consecutively, from
    // locationDetailName to locationDetailPostalCode, as the @Order list sets.
    public String getLocationDetailName()
    {
        return this.locationDetailName;
    }

    public void setLocationDetailName(String value)
    {
        this.locationDetailName = value;
    }

    public String getLocationDetailAddress()
    {
        return this.locationDetailAddress;
    }

    public void setLocationDetailAddress(String value)
    {
        this.locationDetailAddress = value;
    }

    public String getLocationDetailCity()
    {
        return this.locationDetailCity;
    }

    public void setLocationDetailCity(String value)
    {
        this.locationDetailCity = value;
    }

    public String getLocationDetailRegionCode()
    {
        return this.locationDetailRegionCode;
    }

    public void setLocationDetailRegionCode(String value)
    {
        this.locationDetailRegionCode = value;
    }

    public String getLocationDetailCountryCode()
    {
        return this.locationDetailCountryCode;
    }

    public void setLocationDetailCountryCode(String value)
    {
        this.locationDetailCountryCode = value;
    }

    public String getLocationDetailPostalCode()
    {
        return this.locationDetailPostalCode;
    }

    public void setLocationDetailPostalCode(String value)
    {
        this.locationDetailPostalCode = value;
    }

    // developerID and laneID are written after all location details and are the last two elements
    // of the request.
    public String getDeveloperID()
    {
        return this.developerID;
    }

    public void setDeveloperID(String value)
    {
        this.developerID = value;
    }

    public String getLaneID()
    {
        return this.laneID;
    }

    public void setLaneID(String value)
    {
        this.laneID = value;
    }
}
