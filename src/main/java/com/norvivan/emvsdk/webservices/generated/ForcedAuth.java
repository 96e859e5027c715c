package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TimestampDate;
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

@Root(name = "ForcedAuth")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {
    "deviceID",
    "transactionKey",
    "manifest",
    "cardDataSource",
    "transactionAmount",
    "tip",
    "salesTax",
    "additionalTaxDetails",
    "shippingCharges",
    "currencyCode",
    "track1Data",
    "track2Data",
    "track3Data",
    "emulatedTrackData",
    "cardNumber",
    "expirationDate",
    "cvv2",
    "cardHolderName",
    "addressLine1",
    "zip",
    "transactionMID",
    "externalReferenceID",
    "operatorID",
    "orderNumber",
    "encryptionType",
    "ksn",
    "tokenRequired",
    "authTimestamp",
    "authCode",
    "notifyEmailID",
    "customerCode",
    "firstName",
    "lastName",
    "customerPhone",
    "transDiscountDetails",
    "productDetails",
    "orderNotes",
    "orderServiceTimestamp",
    "softDescriptor",
    "developerID",
    "laneID"
})
public class ForcedAuth
    implements TransactionRequest
{

    // Required element: writing this request while deviceID is null throws instead of sending it.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Required element, so it must be set before the request is written.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // Required element. Its text comes from BigDecimal.toString(), so scale carries through: new
    // BigDecimal("10.00") is written as 10.00, while new BigDecimal("1E+3") is written as 1E+3,
    // not 1000.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // Inline list: each item becomes its own element directly under ForcedAuth, with no wrapping
    // element. Because required is false, a null list is simply left out.
    @ElementList(required = false, inline = true)
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    // Enum fields such as currencyCode, encryptionType and tokenRequired are written as the
    // constant's name.
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    // Plain text here, unlike the responses' Object field. It is written exactly as set.
    protected String expirationDate;
    protected String cvv2;
    protected String cardHolderName;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected EncryptionTypeType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    // authTimestamp and authCode are both required. The field is a TimestampDate, which is a Date
    // subtype because getAuthTimestamp returns it as Date. The setter accepts only TimestampDate,
    // so a plain Date cannot be stored here.
    @Element(required = true)
    protected TimestampDate authTimestamp;
    @Element(required = true)
    protected String authCode;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    protected Sale.TransDiscountDetails transDiscountDetails;
    // Inline list, written the same way as additionalTaxDetails, with each item a direct child
    // element and no wrapper.
    @ElementList(required = false, inline = true)
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    // Unlike authTimestamp, this is a String and is written exactly as given, with no date
    // formatting applied.
    protected String orderServiceTimestamp;
    protected String softDescriptor;
    // Starts with this literal and is sent unchanged unless setDeveloperID replaces it. Setting it
    // to null omits the element, since it is optional.
    protected String developerID = "YOUR_DEVELOPER_ID";
    protected String laneID;

    // This and the other accessors marked @Override implement TransactionRequest, so their names
    // and return types are fixed by that interface.
    @Override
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
        // Setters do no checking and accept null. A null left in a required element makes the
        // Simple writer throw.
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
    @Override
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
    @Override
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
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the tip property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the additionalTaxDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalTaxDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sale.AdditionalTaxDetails }
     * 
     * 
     * @return
     *     The list of existing objects
     */
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        // There is no setter, so the list is created on first access. Even a read-only call turns
        // a null field into an empty list.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        // Returns the live list, not a copy. Items added through it later become part of this
        // request.
        return this.additionalTaxDetails;
    }

    /**
     * Gets the value of the shippingCharges property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    /**
     * Sets the value of the shippingCharges property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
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
     * Gets the value of the cardHolderName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * Sets the value of the cardHolderName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderName(String value) {
        this.cardHolderName = value;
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
     * Gets the value of the encryptionType property.
     * 
     * @return
     *     possible object is
     *     {@link EncryptionTypeType }
     *     
     */
    public EncryptionTypeType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncryptionTypeType }
     *     
     */
    public void setEncryptionType(EncryptionTypeType value) {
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
     * Gets the value of the authTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *      
     */
    public Date getAuthTimestamp() {
        // Returns the stored object, not a copy, so mutating it changes the timestamp that is
        // sent.
        return authTimestamp;
    }

    /**
     * Sets the value of the authTimestamp property.
     * 
     * @param date
     *     allowed object is
     *     {@link TimestampDate }
     *      
     */
    public void setAuthTimestamp(TimestampDate date) {
        // Keeps the caller's reference. Null is accepted here, but authTimestamp is required, so
        // writing the request would then throw.
        this.authTimestamp = date;
    }

    /**
     * Gets the value of the authCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the value of the authCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthCode(String value) {
        this.authCode = value;
    }

    /**
     * Gets the value of the notifyEmailID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    /**
     * Sets the value of the notifyEmailID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }

    /**
     * Gets the value of the customerCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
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
     * Gets the value of the customerPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Sets the value of the customerPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    /**
     * Gets the value of the transDiscountDetails property.
     * 
     * @return
     *     possible object is
     *     {@link Sale.TransDiscountDetails }
     *     
     */
    public Sale.TransDiscountDetails getTransDiscountDetails() {
        return transDiscountDetails;
    }

    /**
     * Sets the value of the transDiscountDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link Sale.TransDiscountDetails }
     *     
     */
    public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }

    /**
     * Gets the value of the productDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the productDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sale.ProductDetails }
     * 
     * 
     * @return
     *     The list of existing objects
     */
    public List<Sale.ProductDetails> getProductDetails() {
        // Created on first access because there is no setter. Even a read-only call replaces null
        // with an empty list.
        if (productDetails == null) {
            productDetails = new ArrayList<Sale.ProductDetails>();
        }
        // Returns the live list, not a copy. Items added through it later become part of this
        // request.
        return this.productDetails;
    }

    /**
     * Gets the value of the orderNotes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderNotes() {
        return orderNotes;
    }

    /**
     * Sets the value of the orderNotes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }

    /**
     * Gets the value of the orderServiceTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }

    /**
     * Sets the value of the orderServiceTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }

    /**
     * Gets the value of the softDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftDescriptor() {
        return softDescriptor;
    }

    /**
     * Sets the value of the softDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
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
