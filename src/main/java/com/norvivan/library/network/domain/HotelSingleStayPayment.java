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

/*
 * <HotelSingleStayPayment>
 *   <!-- Common Fields -->
 *   <deviceID></deviceID>
 *   <transactionKey></transactionKey>
 *   <manifest></manifest>
 *   <cardDataSource></cardDataSource>
 *   <transactionAmount></transactionAmount>
 *   <currencyCode></currencyCode>
 *   <track1Data></track1Data>
 *   <track2Data></track2Data>
 *   <track3Data></track3Data>
 *   <emulatedTrackData></emulatedTrackData>
 *   <cardNumber></cardNumber>
 *   <expirationDate></expirationDate>
 *   <cvv2></cvv2>
 *   <encryptionType></encryptionType>
 *   <ksn></ksn>
 *   <tokenRequired></tokenRequired>
 *   <addressLine1></addressLine1> 
 *   <zip></zip>
 *   <transactionMID></transactionMID>
 *   <externalReferenceID></externalReferenceID>
 *   <operatorID></operatorID>
 *   <orderNumber></orderNumber>
 *   <cardOnFile></cardOnFile>
 *   <couponID></couponID>
 *   <providerID></providerID>
 *   <providerToken></providerToken>
 *   <locationID></locationID> 
 *   
 *   <!-- Additional Fields -->
 *   <checkInDate></checkInDate>
 *   <lodgingRoomRate></lodgingRoomRate>
 *   <stayDuration></stayDuration>
 *   <extraCharges></extraCharges>
 *   <hotelCode></hotelCode>
 *   <hotelFolioNumber></hotelFolioNumber>
 *   <roomNumber></roomNumber>
 *   <firstName></firstName>
 *   <lastName></lastName>
 *   <companyName></companyName>
 *   <rateType></rateType>
 *   <agentCode></agentCode>
 *   <agentName></agentName>
 *   <chargeType></chargeType>
 *   <prestigiousPropertyIndicator></prestigiousPropertyIndicator>
 *   <reservationNumber></reservationNumber>
 *   <locationDetailName></locationDetailName>
 *   <locationDetailAddress></locationDetailAddress>
 *   <locationDetailCity></locationDetailCity>
 *   <locationDetailRegionCode></locationDetailRegionCode>
 *   <locationDetailCountryCode></locationDetailCountryCode>
 *   <locationDetailPostalCode></locationDetailPostalCode> 
 *   
 *   <developerID></developerID>
 *   <laneID></laneID>
 *
 * </HotelSingleStayPayment>
 * 
 */
@Root(name = "HotelSingleStayPayment")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
    "deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "currencyCode",
    "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate",
    "cvv2", "encryptionType", "ksn", "tokenRequired", "addressLine1", "zip", "transactionMID",
    "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "couponID", "providerID", "providerToken",
    "locationID", "checkInDate", "lodgingRoomRate", "stayDuration", "extraCharges", "hotelCode",
    "hotelFolioNumber", "roomNumber", "firstName", "lastName", "companyName", "rateType", 
    "agentCode", "agentName", "chargeType", "prestigiousPropertyIndicator", "reservationNumber", "locationDetailName", 
    "locationDetailAddress", "locationDetailCity", "locationDetailRegionCode", "locationDetailCountryCode", "locationDetailPostalCode",
    "developerID", "laneID"
})
public class HotelSingleStayPayment {
    
    // Common Fields
    @Element(required=true)
    protected String deviceID;
    // The root element is named HotelSingleStayPayment. Under @Default every field maps to an
    // element of the same name and is optional unless marked, and null fields are skipped when
    // writing. The @Order list fixes the sequence written and mirrors the layout sketched above
    // the class. Its names are matched to fields, so any field added, renamed or removed must be
    // changed there as well. deviceID, cardDataSource, transactionAmount and checkInDate are
    // required, so writing an instance with any of them null throws instead of producing a request
    // without them. The class does no validation itself, and no check ties the card-data fields to
    // cardDataSource or requires any one of them to be set.
    protected String transactionKey;
    protected String manifest;
    @Element(required=true)
    protected CardDataSourceType cardDataSource;
    // The amount is a BigDecimal, so it is written with its own scale and no binary rounding. new
    // BigDecimal("25.50") is written as 25.50, where a double would print 25.5. A BigDecimal built
    // from a double carries the double's full expansion: new BigDecimal(0.1) is written as
    // 0.1000000000000000055511151231257827021181583404541015625. A negative scale is also kept, so
    // new BigDecimal("1E+3") is written as 1E+3 rather than 1000.
    @Element(required=true)
    protected BigDecimal transactionAmount;
    // Optional. A null currencyCode leaves the element out entirely instead of sending a default.
    protected CurrencyCodeType currencyCode;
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
    // This list has no setter and is filled only through getCouponID(). It is written as a
    // couponID element with one entry per string, and it is left out while the field is still
    // null.
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    
    // Additional Fields
    @Element(required=true)
    protected String checkInDate;
    // checkInDate, declared just above, is a plain required String. No date format is checked
    // here, so its text is sent exactly as set. lodgingRoomRate follows the same BigDecimal rules
    // as transactionAmount, including scale and exponent form.
    protected BigDecimal lodgingRoomRate;
    // stayDuration is a primitive int and so can never be null. Unlike the other optional fields
    // it is always written, as 0 when never set. On reading, an absent element also leaves 0, so
    // "zero nights" and "not given" cannot be told apart.
    protected int stayDuration;
    // Like couponID, this list has no setter and is filled only through getExtraCharges(). Each
    // string becomes one entry under the extraCharges element.
    protected List<String> extraCharges;
    protected String hotelCode;
    protected String hotelFolioNumber;
    protected String roomNumber;
    protected String firstName;
    protected String lastName;
    protected String companyName;
    protected String rateType;
    // agentCode is an Integer, so only numeric codes fit, and leading zeros do not survive. A code
    // meant as "007" is held as 7 and written as 7. Null leaves the element out.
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

    /**
     * Gets the value of the deviceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the cardDataSource property.
     * 
     * @return
     *     possible object is
     *     {@link CardDataSourceType }
     *     
     */
    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    /**
     * Sets the value of the cardDataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link CardDataSourceType }
     *     
     */
    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTransactionAmount(BigDecimal value) {
        // Accepts null, but transactionAmount is a required element, so a null here makes writing
        // the request fail.
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link CurrencyCodeType }
     *     
     */
    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurrencyCodeType }
     *     
     */
    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the track1Data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrack1Data() {
        return track1Data;
    }

    /**
     * Sets the value of the track1Data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    /**
     * Gets the value of the track2Data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrack2Data() {
        return track2Data;
    }

    /**
     * Sets the value of the track2Data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    /**
     * Gets the value of the track3Data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrack3Data() {
        return track3Data;
    }

    /**
     * Sets the value of the track3Data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    /**
     * Gets the value of the emulatedTrackData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }

    /**
     * Sets the value of the emulatedTrackData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    /**
     * Gets the value of the cardNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the cvv2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCvv2() {
        return cvv2;
    }

    /**
     * Sets the value of the cvv2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    /**
     * Gets the value of the encryptionType property.
     * 
     * @return
     *     possible object is
     *     {@link EncryptionType }
     *     
     */
    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncryptionType }
     *     
     */
    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
    }

    /**
     * Gets the value of the ksn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKsn() {
        return ksn;
    }

    /**
     * Sets the value of the ksn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKsn(String value) {
        this.ksn = value;
    }

    /**
     * Gets the value of the tokenRequired property.
     * 
     * @return
     *     possible object is
     *     {@link TokenRequiredType }
     *     
     */
    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    /**
     * Sets the value of the tokenRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenRequiredType }
     *     
     */
    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    /**
     * Gets the value of the addressLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the zip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZip() {
        return zip;
    }

    /**
     * Sets the value of the zip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZip(String value) {
        this.zip = value;
    }

    /**
     * Gets the value of the transactionMID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionMID() {
        return transactionMID;
    }

    /**
     * Sets the value of the transactionMID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the operatorID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the orderNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the cardOnFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardOnFile() {
        return cardOnFile;
    }

    /**
     * Sets the value of the cardOnFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    /**
     * Gets the value of the couponID property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the couponID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCouponID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The list backing up the property 
     */
    public List<String> getCouponID() {
        // Creates the list on first call so callers can add items without a null check. The list
        // is never replaced afterwards, and the returned reference is the one that gets
        // serialized. Once this has run the field is no longer null, so the couponID element can
        // be written even if nothing was added.
        if (couponID == null) {
            couponID = new ArrayList<>();
        }
        return this.couponID;
    }

    /**
     * Gets the value of the providerID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderID() {
        return providerID;
    }

    /**
     * Sets the value of the providerID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderID(String value) {
        this.providerID = value;
    }

    /**
     * Gets the value of the providerToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderToken() {
        return providerToken;
    }

    /**
     * Sets the value of the providerToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    /**
     * Gets the value of the locationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationID() {
        return locationID;
    }

    /**
     * Sets the value of the locationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationID(String value) {
        this.locationID = value;
    }

    /**
     * Gets the value of the checkInDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCheckInDate() {
        return checkInDate;
    }

    /**
     * Sets the value of the checkInDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCheckInDate(String value) {
        this.checkInDate = value;
    }

    /**
     * Gets the value of the lodgingRoomRate property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLodgingRoomRate() {
        return lodgingRoomRate;
    }

    /**
     * Sets the value of the lodgingRoomRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLodgingRoomRate(BigDecimal value) {
        this.lodgingRoomRate = value;
    }

    /**
     * Gets the value of the stayDuration property.
     * 
     */
    public int getStayDuration() {
        // Returns 0 both when the value was set to 0 and when it was never set.
        return stayDuration;
    }

    /**
     * Sets the value of the stayDuration property.
     * 
     */
    public void setStayDuration(int value) {
        // No range check is made. Zero or negative values are stored and written exactly as given.
        this.stayDuration = value;
    }

    /**
     * Gets the value of the extraCharges property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the extraCharges property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExtraCharges().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The list backing up the property 
     */
    public List<String> getExtraCharges() {
        // Same lazy creation as getCouponID(). The list returned is the live list that gets
        // written, and after the first call the field is never null again, even while the list is
        // empty.
        if (extraCharges == null) {
            extraCharges = new ArrayList<>();
        }
        return this.extraCharges;
    }

    /**
     * Gets the value of the hotelCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHotelCode() {
        return hotelCode;
    }

    /**
     * Sets the value of the hotelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHotelCode(String value) {
        this.hotelCode = value;
    }

    /**
     * Gets the value of the hotelFolioNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHotelFolioNumber() {
        return hotelFolioNumber;
    }

    /**
     * Sets the value of the hotelFolioNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHotelFolioNumber(String value) {
        this.hotelFolioNumber = value;
    }

    /**
     * Gets the value of the roomNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * Sets the value of the roomNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoomNumber(String value) {
        this.roomNumber = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the companyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the rateType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRateType() {
        return rateType;
    }

    /**
     * Sets the value of the rateType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRateType(String value) {
        this.rateType = value;
    }

    /**
     * Gets the value of the agentCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAgentCode() {
        return agentCode;
    }

    /**
     * Sets the value of the agentCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAgentCode(Integer value) {
        // Passing null removes the agentCode element from the written request, and a later call
        // can set it again.
        this.agentCode = value;
    }

    /**
     * Gets the value of the agentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * Sets the value of the agentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgentName(String value) {
        this.agentName = value;
    }

    /**
     * Gets the value of the chargeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChargeType() {
        return chargeType;
    }

    /**
     * Sets the value of the chargeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChargeType(String value) {
        this.chargeType = value;
    }

    /**
     * Gets the value of the prestigiousPropertyIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrestigiousPropertyIndicator() {
        return prestigiousPropertyIndicator;
    }

    /**
     * Sets the value of the prestigiousPropertyIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrestigiousPropertyIndicator(String value) {
        this.prestigiousPropertyIndicator = value;
    }

    /**
     * Gets the value of the reservationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReservationNumber() {
        return reservationNumber;
    }

    /**
     * Sets the value of the reservationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReservationNumber(String value) {
        this.reservationNumber = value;
    }

    /**
     * Gets the value of the locationDetailName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDetailName() {
        return locationDetailName;
    }

    /**
     * Sets the value of the locationDetailName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDetailName(String value) {
        this.locationDetailName = value;
    }

    /**
     * Gets the value of the locationDetailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDetailAddress() {
        return locationDetailAddress;
    }

    /**
     * Sets the value of the locationDetailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDetailAddress(String value) {
        this.locationDetailAddress = value;
    }

    /**
     * Gets the value of the locationDetailCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDetailCity() {
        return locationDetailCity;
    }

    /**
     * Sets the value of the locationDetailCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDetailCity(String value) {
        this.locationDetailCity = value;
    }

    /**
     * Gets the value of the locationDetailRegionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDetailRegionCode() {
        return locationDetailRegionCode;
    }

    /**
     * Sets the value of the locationDetailRegionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDetailRegionCode(String value) {
        this.locationDetailRegionCode = value;
    }

    /**
     * Gets the value of the locationDetailCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDetailCountryCode() {
        return locationDetailCountryCode;
    }

    /**
     * Sets the value of the locationDetailCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDetailCountryCode(String value) {
        this.locationDetailCountryCode = value;
    }

    /**
     * Gets the value of the locationDetailPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDetailPostalCode() {
        return locationDetailPostalCode;
    }

    /**
     * Sets the value of the locationDetailPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDetailPostalCode(String value) {
        this.locationDetailPostalCode = value;
    }

    /**
     * Gets the value of the developerID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    /**
     * Gets the value of the laneID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaneID() {
        return laneID;
    }

    /**
     * Sets the value of the laneID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaneID(String value) {
        this.laneID = value;
    }
}
