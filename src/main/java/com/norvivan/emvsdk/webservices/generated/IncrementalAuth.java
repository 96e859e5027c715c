package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for IncrementalAuth complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionID", "externalReferenceID", "operatorID", "transactionAmount", "currencyCode", "checkInDate", "lodgingRoomRate", "stayDuration", "extraCharges", "hotelCode", "hotelFolioNumber", "roomNumber", "firstName", "lastName", "companyName", "rateType", "agentCode", "agentName", "chargeType", "prestigiousPropertyIndicator", "reservationNumber", "locationDetailName", "locationDetailAddress", "locationDetailCity", "locationDetailRegionCode", "locationDetailCountryCode", "locationDetailPostalCode", "developerID"})
@Root(name = "IncrementalAuth")
public class IncrementalAuth implements TransactionRequest {

    // With field-level Default mapping, every field is written as an element and is optional
    // unless marked. Here only deviceID and transactionAmount are required. Elements are written
    // in the sequence of the Order list. The names in that list must match the field names, so a
    // renamed field needs the list updated too.
    @Element(required = true)
    protected String deviceID;
    // Optional fields left null are left out of the XML entirely rather than written as empty
    // elements.
    protected String transactionKey;
    protected String manifest;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    // This field is required, so a request without an amount cannot be serialized. The value keeps
    // its scale: 25.5 and 25.50 are written as different text.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    protected CurrencyCodeType currencyCode;
    // The check-in date is written in the serializer's own Date format; nothing in this class
    // formats it.
    protected Date checkInDate;
    protected BigDecimal lodgingRoomRate;
    // Integer rather than int, so an unset duration can stay null and be omitted instead of being
    // sent as 0.
    protected Integer stayDuration;
    // Inline means each charge is written as its own sibling element with no wrapping element. A
    // null or empty list therefore adds nothing to the XML.
    @ElementList(inline = true, required = false)
    protected List<String> extraCharges;
    protected String hotelCode;
    protected String hotelFolioNumber;
    protected String roomNumber;
    protected String firstName;
    protected String lastName;
    protected String companyName;
    protected String rateType;
    // Like stayDuration, a boxed Integer keeps "not set" distinct from 0.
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
    // Each new request starts with this literal and sends it unless setDeveloperID replaces it.
    // The field is optional in this class, so setting it to null drops the element.
    protected String developerID = "YOUR_DEVELOPER_ID";

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is {@link String }
     */
    @Override
    public String getDeviceID() {
        // The Override ties this getter to TransactionRequest, so its name and return type must
        // stay in step with that interface.
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        // deviceID is required, so leaving it null makes serialization of the request fail.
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
     * Gets the value of the transactionID property.
     * 
     * @return possible object is {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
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
     * Gets the value of the transactionAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTransactionAmount() {
        // Returns the stored instance itself; BigDecimal is immutable, so callers cannot change
        // the request through it.
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTransactionAmount(BigDecimal value) {
        // No check is made here; a null amount only fails later, when the request is serialized.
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
     * Gets the value of the checkInDate property.
     * 
     * @return possible object is {@link Date }
     */
    public Date getCheckInDate() {
        return checkInDate;
    }

    /**
     * Sets the value of the checkInDate property.
     * 
     * @param value allowed object is {@link Date }
     */
    public void setCheckInDate(Date value) {
        this.checkInDate = value;
    }

    /**
     * Gets the value of the lodgingRoomRate property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getLodgingRoomRate() {
        return lodgingRoomRate;
    }

    /**
     * Sets the value of the lodgingRoomRate property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setLodgingRoomRate(BigDecimal value) {
        this.lodgingRoomRate = value;
    }

    /**
     * Gets the value of the stayDuration property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getStayDuration() {
        return stayDuration;
    }

    /**
     * Sets the value of the stayDuration property.
     * 
     * @param value allowed object is {@link Integer }
     */
    public void setStayDuration(Integer value) {
        // Accepts null, zero and negative values without validation.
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
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     * @return Always returns a non-null valid List.
     */
    public List<String> getExtraCharges() {
        // The list is created only on first access. Until then it stays null, which serializes the
        // same way as an empty list.
        if (extraCharges == null) {
            extraCharges = new ArrayList<String>();
        }
        // This returns the live list, not a copy, so additions by the caller go straight into the
        // request. That is why no setter exists.
        return this.extraCharges;
    }

    /**
     * Gets the value of the hotelCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getHotelCode() {
        return hotelCode;
    }

    /**
     * Sets the value of the hotelCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHotelCode(String value) {
        this.hotelCode = value;
    }

    /**
     * Gets the value of the hotelFolioNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getHotelFolioNumber() {
        return hotelFolioNumber;
    }

    /**
     * Sets the value of the hotelFolioNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHotelFolioNumber(String value) {
        this.hotelFolioNumber = value;
    }

    /**
     * Gets the value of the roomNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * Sets the value of the roomNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRoomNumber(String value) {
        this.roomNumber = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the companyName property.
     * 
     * @return possible object is {@link String }
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the rateType property.
     * 
     * @return possible object is {@link String }
     */
    public String getRateType() {
        return rateType;
    }

    /**
     * Sets the value of the rateType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRateType(String value) {
        this.rateType = value;
    }

    /**
     * Gets the value of the agentCode property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getAgentCode() {
        return agentCode;
    }

    /**
     * Sets the value of the agentCode property.
     * 
     * @param value allowed object is {@link Integer }
     */
    public void setAgentCode(Integer value) {
        this.agentCode = value;
    }

    /**
     * Gets the value of the agentName property.
     * 
     * @return possible object is {@link String }
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * Sets the value of the agentName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAgentName(String value) {
        this.agentName = value;
    }

    /**
     * Gets the value of the chargeType property.
     * 
     * @return possible object is {@link String }
     */
    public String getChargeType() {
        return chargeType;
    }

    /**
     * Sets the value of the chargeType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setChargeType(String value) {
        this.chargeType = value;
    }

    /**
     * Gets the value of the prestigiousPropertyIndicator property.
     * 
     * @return possible object is {@link String }
     */
    public String getPrestigiousPropertyIndicator() {
        return prestigiousPropertyIndicator;
    }

    /**
     * Sets the value of the prestigiousPropertyIndicator property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setPrestigiousPropertyIndicator(String value) {
        this.prestigiousPropertyIndicator = value;
    }

    /**
     * Gets the value of the reservationNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getReservationNumber() {
        return reservationNumber;
    }

    /**
     * Sets the value of the reservationNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setReservationNumber(String value) {
        this.reservationNumber = value;
    }

    /**
     * Gets the value of the locationDetailName property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocationDetailName() {
        return locationDetailName;
    }

    /**
     * Sets the value of the locationDetailName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocationDetailName(String value) {
        this.locationDetailName = value;
    }

    /**
     * Gets the value of the locationDetailAddress property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocationDetailAddress() {
        return locationDetailAddress;
    }

    /**
     * Sets the value of the locationDetailAddress property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocationDetailAddress(String value) {
        this.locationDetailAddress = value;
    }

    /**
     * Gets the value of the locationDetailCity property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocationDetailCity() {
        return locationDetailCity;
    }

    /**
     * Sets the value of the locationDetailCity property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocationDetailCity(String value) {
        this.locationDetailCity = value;
    }

    /**
     * Gets the value of the locationDetailRegionCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocationDetailRegionCode() {
        return locationDetailRegionCode;
    }

    /**
     * Sets the value of the locationDetailRegionCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocationDetailRegionCode(String value) {
        this.locationDetailRegionCode = value;
    }

    /**
     * Gets the value of the locationDetailCountryCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocationDetailCountryCode() {
        return locationDetailCountryCode;
    }

    /**
     * Sets the value of the locationDetailCountryCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocationDetailCountryCode(String value) {
        this.locationDetailCountryCode = value;
    }

    /**
     * Gets the value of the locationDetailPostalCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getLocationDetailPostalCode() {
        return locationDetailPostalCode;
    }

    /**
     * Sets the value of the locationDetailPostalCode property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLocationDetailPostalCode(String value) {
        this.locationDetailPostalCode = value;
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
        // Setting null removes the element from the output instead of sending the preset value.
        this.developerID = value;
    }

}
