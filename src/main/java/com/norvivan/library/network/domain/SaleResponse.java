package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Root(name = "SaleResponse")
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "authCode",
        "hostReferenceNumber",
        "taskID",
        "transactionID",
        "transactionTimestamp",
        "orderNumber",
        "externalReferenceID",
        "transactionAmount",
        "processedAmount",
        "totalAmount",
        "tip",
        "salesTax",
        "addressVerificationCode",
        "cvvVerificationCode",
        "cardHolderVerificationCode",
        "cardType",
        "maskedCardNumber",
        "token",
        "expirationDate",
        "accountUpdaterResponseCode",
        "commercialCard",
        "cavvResponseCode",
        "ucafCollectionIndicator",
        "paymentAccountReference",
        "panReferenceIdentifier",
        "balanceAmount",
        "fcsID",
        "transactionIntegrityClassification",
        "discountAmount",
        "discountType",
        "discountValue",
        "firstName",
        "lastName",
        "prescriptionAmount",
        "visionAmount",
        "dentalAmount",
        "clinicAmount",
        "customerReceipt",
        "merchantReceipt",
        "consolidatedCustomerReceipt",
        "consolidatedMerchantReceipt",
        "pan",
        "panExpirationDate",
        "tokenAssuranceLevel",
        "maskedPAN",
        "tokenAccRangeStatus",
        "emvIssuerScripts",
        "emvIssuerAuthorizationCode",
        "emvIssuerAuthenticationData",
        "splitTenderID"
})
public class SaleResponse
{

    // status, responseCode and responseMessage are required. A response lacking any of them fails
    // to deserialize, and writing this object with one of them null fails as well.
    @Element(required = true)
    protected Status status;
    // ResponseCode, like Status, is an enum, so element text that matches no constant name fails
    // the whole read rather than leaving this field null.
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // From here on, fields follow the class default. An absent element leaves the field null, and
    // a null field is left out when the object is written, so callers must null-check every one of
    // them.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // These amounts are kept as the element text without parsing. Their number format is whatever
    // was received, and nothing here checks that they add up to totalAmount.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    // tip and salesTax are parsed into BigDecimal, so non-numeric element text fails the whole
    // read, not just this field. BigDecimal keeps the scale of the text: "1.50" and "1.5" are
    // unequal under equals but equal under compareTo.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    protected String expirationDate;
    protected String accountUpdaterResponseCode;
    // The explicit required = false repeats the class default, and keeps this field optional even
    // if that default changes.
    @Element(required = false)
    protected String commercialCard;
    protected String cavvResponseCode;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // Reuses the nested type of HotelExtraChargesResponse, so any change to that class also
    // changes how this element is read and written here.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    // discountAmount stays text while discountValue is numeric. The two are not cross-checked
    // here.
    protected String discountAmount;
    protected String discountType;
    // Integer rather than int, so an absent element stays null. Unboxing it directly into an int
    // throws NullPointerException.
    protected Integer discountValue;
    protected String firstName;
    protected String lastName;
    // Like tip, these four amounts are BigDecimal, and their element text must parse as a number
    // for the read to succeed.
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    // Receipt texts are held exactly as received. No line breaks or formatting are added or
    // removed here.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    // Stored and written exactly as set. Nothing in this class alters or masks the value.
    protected String pan;
    protected String panExpirationDate;
    protected String tokenAssuranceLevel;
    protected String maskedPAN;
    protected String tokenAccRangeStatus;
    protected String emvIssuerScripts;
    protected String emvIssuerAuthorizationCode;
    protected String emvIssuerAuthenticationData;
    protected String splitTenderID;
    // hostResponseCode, aci and cardTransactionIdentifier are not named in @Order, so their
    // position in written XML is not fixed by that list. Each stays optional and null when absent.
    @Element(required = false)
    protected String hostResponseCode;
    @Element(required = false)
    protected String aci;
    @Element(required = false)
    protected String cardTransactionIdentifier;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        // For an object produced by a successful read this is never null, because the element is
        // required. It can be null only on an instance built in code.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseCode }
     *     
     */
    public ResponseCode getResponseCode() {
        // Never null after a successful read, since the element is required. The value is one of
        // the ResponseCode constants.
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseCode }
     *     
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseMessage() {
        // Never null after a successful read, since the element is required, though the text
        // itself may be empty.
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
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
     * Gets the value of the hostReferenceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    /**
     * Sets the value of the hostReferenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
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
     * Gets the value of the transactionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the processedAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessedAmount() {
        return processedAmount;
    }

    /**
     * Sets the value of the processedAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    /**
     * Gets the value of the totalAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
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
        // Null when the response carried no tip element. It is not defaulted to zero, so
        // arithmetic on it needs a null check first.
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
        // Null when absent, as with tip, and not defaulted to zero.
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
     * Gets the value of the addressVerificationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    /**
     * Sets the value of the addressVerificationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressVerificationCode(String value) {
        this.addressVerificationCode = value;
    }

    /**
     * Gets the value of the cvvVerificationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    /**
     * Sets the value of the cvvVerificationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    /**
     * Gets the value of the cardHolderVerificationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    /**
     * Sets the value of the cardHolderVerificationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the maskedCardNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /**
     * Sets the value of the maskedCardNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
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
     * Gets the value of the accountUpdaterResponseCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /**
     * Sets the value of the accountUpdaterResponseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    /**
     * Gets the value of the commercialCard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommercialCard() {
        return commercialCard;
    }

    /**
     * Sets the value of the commercialCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    /**
     * Gets the value of the cavvResponseCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCavvResponseCode() {
        return cavvResponseCode;
    }

    /**
     * Sets the value of the cavvResponseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    /**
     * Gets the value of the ucafCollectionIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets the value of the ucafCollectionIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    /**
     * Gets the value of the paymentAccountReference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    /**
     * Sets the value of the paymentAccountReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    /**
     * Gets the value of the panReferenceIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    /**
     * Sets the value of the panReferenceIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    /**
     * Gets the value of the balanceAmount property.
     * 
     * @return
     *     possible object is
     *     {@link HotelExtraChargesResponse.BalanceAmount }
     *     
     */
    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
        // Returns the held object itself, so changes made through it show up in this response.
        return balanceAmount;
    }

    /**
     * Sets the value of the balanceAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link HotelExtraChargesResponse.BalanceAmount }
     *     
     */
    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
        this.balanceAmount = value;
    }

    /**
     * Gets the value of the fcsID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFcsID() {
        return fcsID;
    }

    /**
     * Sets the value of the fcsID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets the value of the transactionIntegrityClassification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionIntegrityClassification() {
        return transactionIntegrityClassification;
    }

    /**
     * Sets the value of the transactionIntegrityClassification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    /**
     * Gets the value of the discountAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the discountType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * Sets the value of the discountType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiscountType(String value) {
        this.discountType = value;
    }

    /**
     * Gets the value of the discountValue property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDiscountValue() {
        // May be null. Compare with equals, not ==, because Integer identity is not guaranteed for
        // values outside the cached range.
        return discountValue;
    }

    /**
     * Sets the value of the discountValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDiscountValue(Integer value) {
        this.discountValue = value;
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
     * Gets the value of the prescriptionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrescriptionAmount() {
        // Null when absent. The same applies to the vision, dental and clinic amounts below.
        return prescriptionAmount;
    }

    /**
     * Sets the value of the prescriptionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }

    /**
     * Gets the value of the visionAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVisionAmount() {
        return visionAmount;
    }

    /**
     * Sets the value of the visionAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }

    /**
     * Gets the value of the dentalAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDentalAmount() {
        return dentalAmount;
    }

    /**
     * Sets the value of the dentalAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }

    /**
     * Gets the value of the clinicAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getClinicAmount() {
        return clinicAmount;
    }

    /**
     * Sets the value of the clinicAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets the value of the consolidatedCustomerReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    /**
     * Sets the value of the consolidatedCustomerReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    /**
     * Gets the value of the consolidatedMerchantReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    /**
     * Sets the value of the consolidatedMerchantReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

    /**
     * Gets the value of the pan property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPan() {
        return pan;
    }

    /**
     * Sets the value of the pan property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPan(String value) {
        this.pan = value;
    }

    /**
     * Gets the value of the panExpirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPanExpirationDate() {
        return panExpirationDate;
    }

    /**
     * Sets the value of the panExpirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPanExpirationDate(String value) {
        this.panExpirationDate = value;
    }

    /**
     * @return {@link String}
     */
    public String getTokenAssuranceLevel() {
        return tokenAssuranceLevel;
    }

    /**
     * @param value
     *      allowed object is {@link String}
     */
    public void setTokenAssuranceLevel(String value) {
        this.tokenAssuranceLevel = value;
    }

    /**
     * @return {@link String}
     */
    public String getMaskedPAN() {
        return maskedPAN;
    }

    /**
     * @param value
     *      allowed object is {@link String}
     */
    public void setMaskedPAN(String value) {
        this.maskedPAN = value;
    }

    /**
     * @return {@link String}
     */
    public String getTokenAccRangeStatus() {
        return tokenAccRangeStatus;
    }

    /**
     * @param value
     *      allowed object is {@link String}
     */
    public void setTokenAccRangeStatus(String value) {
        this.tokenAccRangeStatus = value;
    }

    /**
     * @return {@link String}
     */
    public String getEmvIssuerScripts() {
        return emvIssuerScripts;
    }

    /**
     * @param value
     *      allowed object is {@link String}
     */
    public void setEmvIssuerScripts(String value) {
        this.emvIssuerScripts = value;
    }

    /**
     * @return {@link String}
     */
    public String getEmvIssuerAuthorizationCode() {
        return emvIssuerAuthorizationCode;
    }

    /**
     * @param value
     *      allowed object is {@link String}
     */
    public void setEmvIssuerAuthorizationCode(String value) {
        this.emvIssuerAuthorizationCode = value;
    }

    /**
     * @return {@link String}
     */
    public String getEmvIssuerAuthenticationData() {
        return emvIssuerAuthenticationData;
    }

    /**
     * @param value
     *      allowed object is {@link String}
     */
    public void setEmvIssuerAuthenticationData(String value) {
        this.emvIssuerAuthenticationData = value;
    }

    /**
     * Gets the value of the splitTenderID property.
     *
     * @return {@link String}
     */
    public String getSplitTenderID() {
        return splitTenderID;
    }

    /**
     * Sets the value of the splitTenderID property.
     *
     * @param value
     *      allowed object is {@link String}
     */
    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

}
