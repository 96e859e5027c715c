package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Authorization response containing the data which may be returned from a transaction.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "authCode",
        "hostReferenceNumber",
        "taskID",
        "transactionID",
        "transactionTimestamp",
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
        "pan",
        "panExpirationDate",
        "tokenAssuranceLevel",
        "maskedPAN",
        "tokenAccRangeStatus",
        "emvIssuerScripts",
        "emvIssuerAuthorizationCode",
        "emvIssuerAuthenticationData"
})
@Root(name = "AuthResponse")
public class AuthResponse implements TsysTransactionResponse {

    // Simple treats status, responseCode and responseMessage as required, so reading an
    // AuthResponse that lacks any of them fails instead of leaving nulls. Every other field falls
    // under the class-level required = false and stays null when its element is missing.
    @Element(required = true)
    protected String status;
    // Typed as ResponseCode rather than text, because getResponseCode must return that type for
    // TsysTransactionResponse. CaptureResponse keeps the same element as a plain String.
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // The @Order list names these fields exactly and fixes the order Simple writes them in.
    // Renaming a field or adding one means editing that list as well.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    // Held as a Date, so the timestamp text must be in a form Simple can convert, or the read
    // fails.
    protected Date transactionTimestamp;
    // These three amounts are kept as the text received, not as numbers, so nothing is parsed or
    // rounded. Callers doing arithmetic must parse them and handle null or non-numeric text.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    // tip and salesTax are BigDecimal, so text in these elements that is not a valid decimal makes
    // the whole read fail, not just this field.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // Typed Object, so callers get whatever Simple built for this element and must check its
    // runtime type before casting.
    protected Object expirationDate;
    protected String accountUpdaterResponseCode;
    protected String discountAmount;
    protected String discountType;
    // A boxed Integer that is null when absent. Unboxing it to int without a check throws
    // NullPointerException.
    protected Integer discountValue;
    protected String firstName;
    protected String lastName;
    // The prescription, vision, dental and clinic amounts are independent optional elements. Any
    // of them can be null while others are set, and nothing here sums them.
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    protected String customerReceipt;
    protected String merchantReceipt;
    // pan, maskedPAN and maskedCardNumber are separate elements. Each is filled only when its own
    // element is present and is never copied from another.
    protected String pan;
    protected String panExpirationDate;
    protected String tokenAssuranceLevel;
    protected String maskedPAN;
    protected String tokenAccRangeStatus;
    // The EMV issuer values are stored as raw text; nothing here decodes or validates them.
    protected String emvIssuerScripts;
    protected String emvIssuerAuthorizationCode;
    protected String emvIssuerAuthenticationData;

    // Simple creates instances through this no-argument constructor before filling fields, so it
    // must stay when other constructors are added.
    public AuthResponse() {
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getStatus() {
        // The getters marked @Override make up the TsysTransactionResponse view: status, response
        // code and message, auth code, host reference, task and transaction IDs, timestamp, card
        // type, masked card number and both receipts. Renaming any of them breaks that contract.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        // Mapping is field-based, so Simple sets fields directly while reading and never calls
        // these setters. Checks added to setters do not apply to parsed responses.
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
    @Override
    public ResponseCode getResponseCode() {
        // Never null after a successful read, since the element is required. It can be null only
        // on an instance built in code without setResponseCode.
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
    @Override
    public String getResponseMessage() {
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
     *     {@link Date }
     *     
     */
    @Override
    public Date getTransactionTimestamp() {
        // Returns the stored Date itself, not a copy, so a caller that mutates it changes this
        // response too.
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setTransactionTimestamp(Date value) {
        this.transactionTimestamp = value;
    }

    public String getTransactionAmount() {
        // Raw text as received; null when the element was absent.
        return transactionAmount;
    }

    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    public String getProcessedAmount() {
        // processedAmount and totalAmount are separate elements from transactionAmount, and this
        // class never derives one from the others.
        return processedAmount;
    }

    public void setProcessedAmount(String processedAmount) {
        this.processedAmount = processedAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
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
        // Null when the element was absent, so arithmetic on tip needs a null check first.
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
    @Override
    public String getCardType() {
        // Plain text from the response; no conversion to any enum happens here.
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
    @Override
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
     *     {@link Object }
     *     
     */
    public Object getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setExpirationDate(Object value) {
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
     */
    public void setDiscountAmount(String discountAmount) {
        // Stores the text as given. Nothing checks that it is numeric or that it agrees with
        // discountType and discountValue.
        this.discountAmount = discountAmount;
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
    @Override
    public String getCustomerReceipt() {
        // Receipt text is returned exactly as received and is null when the element was absent.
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
    @Override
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
     * Gets the value of the Pan property.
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
        // Stores the value as given; nothing masks it or ties it to maskedPAN.
        this.pan = value;
    }

    /**
     * Gets the value of the PanExpirationDate property.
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
        // panExpirationDate is a String while expirationDate is an Object. They are separate
        // elements and are not kept in step.
        this.panExpirationDate = value;
    }

    /**
     * Gets the value of the tokenAssuranceLevel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTokenAssuranceLevel() {
        return tokenAssuranceLevel;
    }

    /**
     * Sets the value of the tokenAssuranceLevel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTokenAssuranceLevel(String value) {
        // tokenAssuranceLevel and tokenAccRangeStatus are kept as text with no range or format
        // check.
        this.tokenAssuranceLevel = value;
    }

    /**
     * Gets the value of the MaskedPAN property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMaskedPAN() {
        return maskedPAN;
    }

    /**
     * Sets the value of the maskedPAN property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMaskedPAN(String value) {
        this.maskedPAN = value;
    }

    /**
     * Gets the value of the TokenAccRangeStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTokenAccRangeStatus() {
        return tokenAccRangeStatus;
    }

    /**
     * Sets the value of the tokenAccRangeStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTokenAccRangeStatus(String value) {
        this.tokenAccRangeStatus = value;
    }

    /**
     * Gets the value of the EmvIssuerScripts property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmvIssuerScripts() {
        return emvIssuerScripts;
    }

    /**
     * Sets the value of the emvIssuerScripts property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmvIssuerScripts(String value) {
        this.emvIssuerScripts = value;
    }

    /**
     * Gets the value of the EmvIssuerAuthorizationCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmvIssuerAuthorizationCode() {
        return emvIssuerAuthorizationCode;
    }

    /**
     * Sets the value of the emvIssuerAuthorizationCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmvIssuerAuthorizationCode(String value) {
        this.emvIssuerAuthorizationCode = value;
    }

    /**
     * Gets the value of the EmvIssuerAuthenticationData property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmvIssuerAuthenticationData() {
        return emvIssuerAuthenticationData;
    }

    /**
     * Sets the value of the emvIssuerAuthenticationData property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmvIssuerAuthenticationData(String value) {
        // Stored verbatim. Only fields present in the document are set, so a response without EMV
        // data leaves all three EMV fields null.
        this.emvIssuerAuthenticationData = value;
    }

}
