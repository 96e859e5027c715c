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

@Default(value = DefaultType.FIELD, required = false)
@Root(name = "HotelAdvanceDeposit")
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode",
        "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2",
        "encryptionType", "ksn", "tokenRequired", "addressLine1", "zip", "transactionMID", "externalReferenceID",
        "operatorID", "orderNumber", "cardOnFile", "couponID", "providerID", "providerToken", "locationID",
        "checkInDate", "lodgingRoomRate", "stayDuration", "extraCharges", "hotelCode", "hotelFolioNumber", "roomNumber",
        "firstName", "lastName", "companyName", "rateType", "agentCode", "agentName", "chargeType",
        "prestigiousPropertyIndicator", "reservationNumber", "locationDetailName", "locationDetailAddress",
        "locationDetailCity", "locationDetailRegionCode", "locationDetailCountryCode", "locationDetailPostalCode",
        "developerID", "laneID"})
public class HotelAdvanceDeposit {

    // Required: serialization fails if deviceID is null, and deserialization fails if the element
    // is missing.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // cardDataSource and transactionAmount are required as well, so both must be set before the
    // request is written.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    @Element(required = true)
    protected BigDecimal transactionAmount;
    protected CurrencyCodeType currencyCode;
    // The card data fields are all optional strings. Nothing here checks which of them is set,
    // that they agree with cardDataSource, or their formats. Whatever combination is set is sent
    // as given.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cvv2;
    // encryptionType and ksn are independent here. Setting one does not require or clear the
    // other.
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
    // The list is created on first access by its getter and has no setter. An empty list still
    // counts as non-null.
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    // Required, and held as a String. Its date format is not checked here, so the text is sent
    // exactly as set.
    @Element(required = true)
    protected String checkInDate;
    protected BigDecimal lodgingRoomRate;
    // This is a primitive int, so it can never be null and is always written. An unset field goes
    // out as 0, unlike agentCode, which is omitted when null.
    protected int stayDuration;
    // Each entry is a plain string. Nothing here checks its content or pairs it with an amount.
    protected List<String> extraCharges;
    protected String hotelCode;
    protected String hotelFolioNumber;
    protected String roomNumber;
    protected String firstName;
    protected String lastName;
    protected String companyName;
    protected String rateType;
    // Boxed Integer so the element can be omitted. A null agentCode is left out of the request.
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
    // Optional here, unlike in GiftCardVoid, where developerID is required.
    protected String developerID;
    protected String laneID;

    /// <Summary>
    /// Gets the device ID.
    /// </Summary>
    public String getDeviceID()
    {
        return deviceID;
    }

    /// <Summary>
    /// Sets the device ID.
    /// </Summary>
    public void setDeviceID(String value)
    {
        this.deviceID = value;
    }

    /// <Summary>
    /// Gets the transaction key.
    /// </Summary>
    public String getTransactionKey()
    {
        return transactionKey;
    }

    /// <Summary>
    /// Sets the transaction key.
    /// </Summary>
    public void setTransactionKey(String value)
    {
        this.transactionKey = value;
    }

    /// <Summary>
    /// Gets the manifest.
    /// </Summary>
    public String getManifest()
    {
        return manifest;
    }

    /// <Summary>
    /// Sets the manifest.
    /// </Summary>
    public void setManifest(String value)
    {
        this.manifest = value;
    }

    /// <Summary>
    /// Gets the source of the card data for the transaction.
    /// </Summary>
    public CardDataSourceType getCardDataSource()
    {
        return cardDataSource;
    }

    /// <Summary>
    /// Sets the source of the card data for the transaction.
    /// </Summary>
    public void setCardDataSource(CardDataSourceType value)
    {
        // Null is accepted here, but cardDataSource is required, so the failure only appears when
        // the object is serialized.
        this.cardDataSource = value;
    }

    /// <Summary>
    /// Gets the transaction amount.
    /// </Summary>
    public BigDecimal getTransactionAmount()
    {
        return transactionAmount;
    }

    /// <Summary>
    /// Sets the transaction amount.
    /// </Summary>
    public void setTransactionAmount(BigDecimal value)
    {
        // Stored as given, with no scale, sign or range check. Null fails only at serialization,
        // since the field is required.
        this.transactionAmount = value;
    }

    /// <Summary>
    /// Gets the currency code of the transaction.
    /// </Summary>
    public CurrencyCodeType getCurrencyCode()
    {
        return currencyCode;
    }

    /// <Summary>
    /// Sets the currency code of the transaction.
    /// </Summary>
    public void setCurrencyCode(CurrencyCodeType value)
    {
        this.currencyCode = value;
    }

    /// <Summary>
    /// Gets or sets track 1 data from a credit card or debit card.
    /// </Summary>
    public String getTrack1Data()
    {
        return track1Data;
    }

    /// <Summary>
    /// Gets or sets track 1 data from a credit card or debit card.
    /// </Summary>
    public void setTrack1Data(String value)
    {
        this.track1Data = value;
    }

    /// <Summary>
    /// Gets or sets track 2 data from a credit card or debit card.
    /// </Summary>
    public String getTrack2Data()
    {
        return track2Data;
    }

    /// <Summary>
    /// Gets or sets track 2 data from a credit card or debit card.
    /// </Summary>
    public void setTrack2Data(String value)
    {
        this.track2Data = value;
    }

    /// <Summary>
    /// Gets or sets track 3 data from a credit card or debit card.
    /// </Summary>
    public String getTrack3Data()
    {
        return track3Data;
    }

    /// <Summary>
    /// Gets or sets track 3 data from a credit card or debit card.
    /// </Summary>
    public void setTrack3Data(String value)
    {
        this.track3Data = value;
    }

    /// <Summary>
    /// Gets the emulated track data.
    /// </Summary>
    public String getEmulatedTrackData()
    {
        return emulatedTrackData;
    }

    /// <Summary>
    /// Sets the emulated track data.
    /// </Summary>
    public void setEmulatedTrackData(String value)
    {
        this.emulatedTrackData = value;
    }

    /// <Summary>
    /// Gets or sets the card number.
    /// </Summary>
    public String getCardNumber()
    {
        return cardNumber;
    }

    /// <Summary>
    /// Gets or sets the card number.
    /// </Summary>
    public void setCardNumber(String value)
    {
        this.cardNumber = value;
    }

    /// <Summary>
    /// Gets the card expiration date.
    /// </Summary>
    public String getExpirationDate()
    {
        return expirationDate;
    }

    /// <Summary>
    /// Sets the card expiration date.
    /// </Summary>
    public void setExpirationDate(String value)
    {
        this.expirationDate = value;
    }

    /// <Summary>
    /// Gets or sets the Card Verification Value for the card.
    /// </Summary>
    public String getCvv2()
    {
        return cvv2;
    }

    /// <Summary>
    /// Gets or sets the Card Verification Value for the card.
    /// </Summary>
    public void setCvv2(String value)
    {
        this.cvv2 = value;
    }

    /// <Summary>
    /// Gets or sets type of card encryption.
    /// </Summary>
    public EncryptionType getEncryptionType()
    {
        return encryptionType;
    }

    /// <Summary>
    /// Gets or sets type of card encryption.
    /// </Summary>
    public void setEncryptionType(EncryptionType value)
    {
        this.encryptionType = value;
    }

    /// <Summary>
    /// Gets or sets the KSN of an encrypted transaction.
    /// </Summary>
    public String getKsn()
    {
        return ksn;
    }

    /// <Summary>
    /// Gets or sets the KSN of an encrypted transaction.
    /// </Summary>
    public void setKsn(String value)
    {
        this.ksn = value;
    }

    /// <Summary>
    /// Gets whether a token is required for the transaction.
    /// </Summary>
    public TokenRequiredType getTokenRequired()
    {
        return tokenRequired;
    }

    /// <Summary>
    /// Sets whether a token is required for the transaction.
    /// </Summary>
    public void setTokenRequired(TokenRequiredType value)
    {
        this.tokenRequired = value;
    }

    /// <Summary>
    /// Gets or sets the Street Address for AVS check.
    /// </Summary>
    public String getAddressLine1()
    {
        return addressLine1;
    }

    /// <Summary>
    /// Gets or sets the Street Address for AVS check.
    /// </Summary>
    public void setAddressLine1(String value)
    {
        this.addressLine1 = value;
    }

    /// <Summary>
    /// Gets or sets the postal code of the address for AVS check.
    /// </Summary>
    public String getZip()
    {
        return zip;
    }

    /// <Summary>
    /// Gets or sets the postal code of the address for AVS check.
    /// </Summary>
    public void setZip(String value)
    {
        this.zip = value;
    }

    /// <Summary>
    /// Gets the transaction's Merchant ID.
    /// </Summary>
    public String getTransactionMID()
    {
        return transactionMID;
    }

    /// <Summary>
    /// Sets the transaction's Merchant ID.
    /// </Summary>
    public void setTransactionMID(String value)
    {
        this.transactionMID = value;
    }

    /// <Summary>
    /// Gets the external reference ID for this transaction.
    /// </Summary>
    public String getExternalReferenceID()
    {
        return externalReferenceID;
    }

    /// <Summary>
    /// Sets the external reference ID for this transaction.
    /// </Summary>
    public void setExternalReferenceID(String value)
    {
        this.externalReferenceID = value;
    }

    /// <Summary>
    /// Gets or sets the operator ID of the user initiating the transaction.
    /// </Summary>
    public String getOperatorID()
    {
        return operatorID;
    }

    /// <Summary>
    /// Gets or sets the operator ID of the user initiating the transaction.
    /// </Summary>
    public void setOperatorID(String value)
    {
        this.operatorID = value;
    }

    /// <Summary>
    /// Gets or sets the order number for the transaction.
    /// </Summary>
    public String getOrderNumber()
    {
        return orderNumber;
    }

    /// <Summary>
    /// Gets or sets the order number for the transaction.
    /// </Summary>
    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    /// <Summary>
    /// Gets the card on file value.
    /// </Summary>
    public String getCardOnFile()
    {
        return cardOnFile;
    }

    /// <Summary>
    /// Sets the card on file value.
    /// </Summary>
    public void setCardOnFile(String value)
    {
        this.cardOnFile = value;
    }

    /// <Summary>
    /// Gets the coupon IDs for the transaction, creating the list on first access.
    /// </Summary>
    public List<String> getCouponID()
    {
        // Created lazily so callers can add coupon IDs without a null check. Duplicates are kept,
        // because the list does no filtering.
        if (couponID == null) {
            couponID = new ArrayList<String>();
        }
        // Returns the live list, not a copy. Changes made through it are serialized directly.
        return this.couponID;
    }

    /// <Summary>
    /// Gets the provider ID for the transaction.
    /// </Summary>
    public String getProviderID()
    {
        return providerID;
    }

    /// <Summary>
    /// Sets the provider ID for the transaction.
    /// </Summary>
    public void setProviderID(String value)
    {
        this.providerID = value;
    }

    /// <Summary>
    /// Gets or sets the provider token to be applied for the transaction.
    /// </Summary>
    public String getProviderToken()
    {
        return providerToken;
    }

    /// <Summary>
    /// Gets or sets the provider token to be applied for the transaction.
    /// </Summary>
    public void setProviderToken(String value)
    {
        this.providerToken = value;
    }

    /// <Summary>
    /// Gets or sets the location ID for the transaction.
    /// </Summary>
    public String getLocationID()
    {
        return locationID;
    }

    /// <Summary>
    /// Gets or sets the location ID for the transaction.
    /// </Summary>
    public void setLocationID(String value)
    {
        this.locationID = value;
    }

    /// <Summary>
    /// Gets or sets the Check-In Date of the Guest.
    /// </Summary>
    public String getCheckInDate()
    {
        return checkInDate;
    }

    /// <Summary>
    /// Gets or sets the Check-In Date of the Guest.
    /// </Summary>
    public void setCheckInDate(String value)
    {
        // Accepts any string, including null. Null makes serialization fail, because checkInDate
        // is required.
        this.checkInDate = value;
    }

    /// <Summary>
    /// Gets or sets the lodging room rate.
    /// </Summary>
    public BigDecimal getLodgingRoomRate()
    {
        return lodgingRoomRate;
    }

    /// <Summary>
    /// Gets or sets the lodging room rate.
    /// </Summary>
    public void setLodgingRoomRate(BigDecimal value)
    {
        this.lodgingRoomRate = value;
    }

    /// <Summary>
    /// Gets or sets the duration of the Guest's stay.
    /// </Summary>
    public int getStayDuration()
    {
        // Returns 0 when never set, which cannot be told apart from an explicit 0.
        return stayDuration;
    }

    /// <Summary>
    /// Gets or sets the duration of the Guest's stay.
    /// </Summary>
    public void setStayDuration(int value)
    {
        // No range check: zero or negative values are stored and sent as they are.
        this.stayDuration = value;
    }

    /// <Summary>
    /// Gets the extra charges for a Hotel Stay, creating the list on first access.
    /// </Summary>
    public List<String> getExtraCharges()
    {
        // Created on first access, like couponID. After any call to the getter the list is
        // non-null, even if it stays empty.
        if (extraCharges == null) {
            extraCharges = new ArrayList<String>();
        }
        return this.extraCharges;
    }

    /// <Summary>
    /// Get or sets the Hotel Code.
    /// </Summary>
    public String getHotelCode()
    {
        return hotelCode;
    }

    /// <Summary>
    /// Get or sets the Hotel Code.
    /// </Summary>
    public void setHotelCode(String value)
    {
        this.hotelCode = value;
    }

    /// <Summary>
    /// Gets or sets the Hotel Folio Number.
    /// </Summary>
    public String getHotelFolioNumber()
    {
        return hotelFolioNumber;
    }

    /// <Summary>
    /// Gets or sets the Hotel Folio Number.
    /// </Summary>
    public void setHotelFolioNumber(String value)
    {
        this.hotelFolioNumber = value;
    }

    /// <Summary>
    /// Gets or sets the Room Number for the stay.
    /// </Summary>
    public String getRoomNumber()
    {
        return roomNumber;
    }

    /// <Summary>
    /// Gets or sets the Room Number for the stay.
    /// </Summary>
    public void setRoomNumber(String value)
    {
        this.roomNumber = value;
    }

    /// <Summary>
    /// Gets or sets the First Name of the Guest in the transaction.
    /// </Summary>
    public String getFirstName()
    {
        return firstName;
    }

    /// <Summary>
    /// Gets or sets the First Name of the Guest in the transaction.
    /// </Summary>
    public void setFirstName(String value)
    {
        this.firstName = value;
    }

    /// <Summary>
    /// Gets or sets the Last Name of the Guest in the transaction.
    /// </Summary>
    public String getLastName()
    {
        return lastName;
    }

    /// <Summary>
    /// Gets or sets the Last Name of the Guest in the transaction.
    /// </Summary>
    public void setLastName(String value)
    {
        this.lastName = value;
    }

    /// <Summary>
    /// Gets or sets the Company Name of the Guest in the transaction.
    /// </Summary>
    public String getCompanyName()
    {
        return companyName;
    }

    /// <Summary>
    /// Gets or sets the Company Name of the Guest in the transaction.
    /// </Summary>
    public void setCompanyName(String value)
    {
        this.companyName = value;
    }

    /// <Summary>
    /// Gets or sets the Rate Type applied to the Guest in the transaction.
    /// </Summary>
    public String getRateType()
    {
        return rateType;
    }

    /// <Summary>
    /// Gets or sets the Rate Type applied to the Guest in the transaction.
    /// </Summary>
    public void setRateType(String value)
    {
        this.rateType = value;
    }

    /// <Summary>
    /// Gets the agent code.
    /// </Summary>
    public Integer getAgentCode()
    {
        return agentCode;
    }

    /// <Summary>
    /// Sets the agent code.
    /// </Summary>
    public void setAgentCode(Integer value)
    {
        // Passing null removes agentCode from the serialized request.
        this.agentCode = value;
    }

    /// <Summary>
    /// Gets or sets the name of the agent performing the charge transaction.
    /// </Summary>
    public String getAgentName()
    {
        return agentName;
    }

    /// <Summary>
    /// Gets or sets the name of the agent performing the charge transaction.
    /// </Summary>
    public void setAgentName(String value)
    {
        this.agentName = value;
    }

    /// <Summary>
    /// Gets the charge type of the transaction.
    /// </Summary>
    public String getChargeType()
    {
        return chargeType;
    }

    /// <Summary>
    /// Sets the charge type of the transaction.
    /// </Summary>
    public void setChargeType(String value)
    {
        this.chargeType = value;
    }

    /// <Summary>
    /// Gets the prestigious property indicator.
    /// </Summary>
    public String getPrestigiousPropertyIndicator()
    {
        return prestigiousPropertyIndicator;
    }

    /// <Summary>
    /// Sets the prestigious property indicator.
    /// </Summary>
    public void setPrestigiousPropertyIndicator(String value)
    {
        this.prestigiousPropertyIndicator = value;
    }

    /// <Summary>
    /// Gets or sets the Reservation Number of a transaction.
    /// </Summary>
    public String getReservationNumber()
    {
        return reservationNumber;
    }

    /// <Summary>
    /// Gets or sets the Reservation Number of a transaction.
    /// </Summary>
    public void setReservationNumber(String value)
    {
        this.reservationNumber = value;
    }

    /// <Summary>
    /// Gets or sets the name of the location.
    /// </Summary>
    public String getLocationDetailName()
    {
        return locationDetailName;
    }

    /// <Summary>
    /// Gets or sets the name of the location.
    /// </Summary>
    public void setLocationDetailName(String value)
    {
        this.locationDetailName = value;
    }

    /// <Summary>
    /// Gets or sets the address of the location.
    /// </Summary>
    public String getLocationDetailAddress()
    {
        return locationDetailAddress;
    }

    /// <Summary>
    /// Gets or sets the address of the location.
    /// </Summary>
    public void setLocationDetailAddress(String value)
    {
        this.locationDetailAddress = value;
    }

    /// <Summary>
    /// Gets or sets the city of the location.
    /// </Summary>
    public String getLocationDetailCity()
    {
        return locationDetailCity;
    }

    /// <Summary>
    /// Gets or sets the city of the location.
    /// </Summary>
    public void setLocationDetailCity(String value)
    {
        this.locationDetailCity = value;
    }

    /// <Summary>
    /// Gets or sets the region of the location.
    /// </Summary>
    public String getLocationDetailRegionCode()
    {
        return locationDetailRegionCode;
    }

    /// <Summary>
    /// Gets or sets the region of the location.
    /// </Summary>
    public void setLocationDetailRegionCode(String value)
    {
        this.locationDetailRegionCode = value;
    }

    /// <Summary>
    /// Gets or sets the country of the location.
    /// </Summary>
    public String getLocationDetailCountryCode()
    {
        return locationDetailCountryCode;
    }

    /// <Summary>
    /// Gets or sets the country of the location.
    /// </Summary>
    public void setLocationDetailCountryCode(String value)
    {
        this.locationDetailCountryCode = value;
    }

    /// <Summary>
    /// Gets or sets the postal code of the location.
    /// </Summary>
    public String getLocationDetailPostalCode()
    {
        return locationDetailPostalCode;
    }

    /// <Summary>
    /// Gets or sets the postal code of the location.
    /// </Summary>
    public void setLocationDetailPostalCode(String value)
    {
        this.locationDetailPostalCode = value;
    }

    /// <Summary>
    /// Gets the developer ID.
    /// </Summary>
    public String getDeveloperID()
    {
        return developerID;
    }

    /// <Summary>
    /// Sets the developer ID.
    /// </Summary>
    public void setDeveloperID(String value)
    {
        this.developerID = value;
    }

    /// <Summary>
    /// Gets the lane ID.
    /// </Summary>
    public String getLaneID()
    {
        return laneID;
    }

    /// <Summary>
    /// Sets the lane ID.
    /// </Summary>
    public void setLaneID(String value)
    {
        this.laneID = value;
    }

}
