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
 * <p>Java class for SaleResponse complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID",
        "transactionID", "transactionTimestamp", "transactionAmount", "processedAmount", "totalAmount", "tip",
        "salesTax", "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType",
        "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "discountAmount",
        "discountType", "discountValue", "firstName", "lastName", "prescriptionAmount", "visionAmount", "dentalAmount",
        "clinicAmount", "customerReceipt", "merchantReceipt", "pan", "panExpirationDate", "tokenAssuranceLevel",
        "maskedPAN", "tokenAccRangeStatus", "emvIssuerScripts", "emvIssuerAuthorizationCode",
        "emvIssuerAuthenticationData"})
@Root(name = "SaleResponse")
public class SaleResponse implements TsysTransactionResponse {
    // One of three required elements. Deserializing a SaleResponse without a status element fails
    // rather than leaving this null. Every other unannotated field falls under the class-level
    // @Default(required = false).
    @Element(required = true)
    protected String status;
    // Required like status, so a response document with no responseCode element is rejected during
    // deserialization.
    @Element(required = true)
    protected ResponseCode responseCode;
    // Required. Together with status and responseCode, this is always present in any SaleResponse
    // read successfully from XML.
    @Element(required = true)
    protected String responseMessage;
    // From here on every field is optional and stays null when its element is missing, so callers
    // must null-check each one before use.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    // Filled as a Date by the serializer and null when the element is absent.
    protected Date transactionTimestamp;
    // These three amounts are kept as the raw element text. Nothing here parses or range-checks
    // them, unlike tip and salesTax, which are BigDecimal.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    // BigDecimal keeps the digits exactly as sent. For example, 1.10 stays 1.10 with scale 2
    // instead of being rounded through a binary double.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // Declared as Object, so the stored value can be of any type. Callers have to check its
    // runtime type before casting.
    protected Object expirationDate;
    protected String accountUpdaterResponseCode;
    // The explicit required = false only repeats the class default, so this field behaves like its
    // unannotated neighbours.
    @Element(required = false)
    protected String commercialCard;
    protected String discountAmount;
    protected String discountType;
    // Integer rather than int, so an absent element leaves null instead of 0. This keeps "not
    // sent" distinct from a real zero value.
    protected Integer discountValue;
    protected String firstName;
    protected String lastName;
    // The four healthcare amounts are independent optional values. Nothing in this class checks
    // that they add up to any other amount.
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    protected String customerReceipt;
    protected String merchantReceipt;
    // pan and maskedPAN are separate elements. This class neither derives one from the other nor
    // checks that they agree.
    protected String pan;
    protected String panExpirationDate;
    protected String tokenAssuranceLevel;
    protected String maskedPAN;
    protected String tokenAccRangeStatus;
    protected String emvIssuerScripts;
    protected String emvIssuerAuthorizationCode;
    protected String emvIssuerAuthenticationData;
    // aci, cardTransactionIdentifier and hostResponseCode are not named in @Order, so that list
    // does not fix their position. They also have no accessors and are left out of toString, so
    // only code reading the protected fields sees them.
    @Element(required = false)
    protected String aci;
    @Element(required = false)
    protected String cardTransactionIdentifier;
    @Element(required = false)
    protected String hostResponseCode;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getStatus() {
        // Non-null for any instance produced by deserialization, because status is a required
        // element. An instance built by hand can still return null.
        return status;
    }

    /** Sets the value of the status property. */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is {@link ResponseCode }
     */
    @Override
    public ResponseCode getResponseCode() {
        // Non-null after a successful read, since responseCode is required. It is null on a fresh
        // instance until set.
        return responseCode;
    }

    /** Sets the value of the responseCode property. */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getResponseMessage() {
        // Non-null after a successful read, since responseMessage is required.
        return responseMessage;
    }

    /** Sets the value of the responseMessage property. */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the authCode property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getAuthCode() {
        return authCode;
    }

    /** Sets the value of the authCode property. */
    public void setAuthCode(String value) {
        this.authCode = value;
    }

    /**
     * Gets the value of the hostReferenceNumber property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    /** Sets the value of the hostReferenceNumber property. */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    /**
     * Gets the value of the taskID property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getTaskID() {
        return taskID;
    }

    /** Sets the value of the taskID property. */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getTransactionID() {
        return transactionID;
    }

    /** Sets the value of the transactionID property. */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     *
     * @return possible object is {@link Date }
     */
    @Override
    public Date getTransactionTimestamp() {
        // Returns the stored Date object itself, so a caller that mutates it also changes this
        // response.
        return transactionTimestamp;
    }

    /** Sets the value of the transactionTimestamp property. */
    public void setTransactionTimestamp(Date value) {
        // Stores the caller's Date without copying it. Later changes to that Date show through
        // getTransactionTimestamp.
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionAmount() {
        // Returns the text as received, for example "10.00". Callers convert it themselves if they
        // need arithmetic.
        return transactionAmount;
    }

    /** Sets the value of the transactionAmount property. */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the processedAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getProcessedAmount() {
        return processedAmount;
    }

    /** Sets the value of the processedAmount property. */
    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    /**
     * Gets the value of the totalAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /** Sets the value of the totalAmount property. */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

    /**
     * Gets the value of the tip property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTip() {
        // May be null when the tip element is absent, so call compareTo or add only after a null
        // check.
        return tip;
    }

    /** Sets the value of the tip property. */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /** Sets the value of the salesTax property. */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the addressVerificationCode property.
     *
     * @return possible object is {@link String }
     */
    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    /** Sets the value of the addressVerificationCode property. */
    public void setAddressVerificationCode(String value) {
        this.addressVerificationCode = value;
    }

    /**
     * Gets the value of the cvvVerificationCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    /** Sets the value of the cvvVerificationCode property. */
    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    /**
     * Gets the value of the cardHolderVerificationCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    /** Sets the value of the cardHolderVerificationCode property. */
    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getCardType() {
        return cardType;
    }

    /** Sets the value of the cardType property. */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the maskedCardNumber property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /** Sets the value of the maskedCardNumber property. */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets the value of the token property.
     *
     * @return possible object is {@link String }
     */
    public String getToken() {
        return token;
    }

    /** Sets the value of the token property. */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is {@link Object }
     */
    public Object getExpirationDate() {
        // Typed Object, so cast only after checking the runtime type.
        return expirationDate;
    }

    /** Sets the value of the expirationDate property. */
    public void setExpirationDate(Object value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the accountUpdaterResponseCode property.
     *
     * @return possible object is {@link String }
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /** Sets the value of the accountUpdaterResponseCode property. */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    /**
     * Gets the value of the commercialCard property.
     *
     * @return possible object is {@link String }
     */
    public String getCommercialCard() {
        return commercialCard;
    }

    /** Sets the value of the commercialCard property. */
    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    /**
     * Gets the value of the discountAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /** Sets the value of the discountAmount property. */
    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the discountType property.
     *
     * @return possible object is {@link String }
     */
    public String getDiscountType() {
        return discountType;
    }

    /** Sets the value of the discountType property. */
    public void setDiscountType(String value) {
        this.discountType = value;
    }

    /**
     * Gets the value of the discountValue property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getDiscountValue() {
        // May be null. Unboxing it straight into an int throws NullPointerException.
        return discountValue;
    }

    /** Sets the value of the discountValue property. */
    public void setDiscountValue(Integer value) {
        this.discountValue = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /** Sets the value of the firstName property. */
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

    /** Sets the value of the lastName property. */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the prescriptionAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getPrescriptionAmount() {
        return prescriptionAmount;
    }

    /** Sets the value of the prescriptionAmount property. */
    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }

    /**
     * Gets the value of the visionAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getVisionAmount() {
        return visionAmount;
    }

    /** Sets the value of the visionAmount property. */
    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }

    /**
     * Gets the value of the dentalAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getDentalAmount() {
        return dentalAmount;
    }

    /** Sets the value of the dentalAmount property. */
    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }

    /**
     * Gets the value of the clinicAmount property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getClinicAmount() {
        return clinicAmount;
    }

    /** Sets the value of the clinicAmount property. */
    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /** Sets the value of the customerReceipt property. */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /** Sets the value of the merchantReceipt property. */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets the value of the pan property.
     *
     * @return possible object is {@link String }
     */
    public String getPan() {
        return pan;
    }

    /** Sets the value of the pan property. */
    public void setPan(String value) {
        this.pan = value;
    }

    /**
     * Gets the value of the panExpirationDate property.
     *
     * @return possible object is {@link String }
     */
    public String getPanExpirationDate() {
        return panExpirationDate;
    }

    /** Sets the value of the panExpirationDate property. */
    public void setPanExpirationDate(String value) {
        this.panExpirationDate = value;
    }

    /**
     * Gets the value of the tokenAssuranceLevel property.
     *
     * @return possible object is {@link String }
     */
    public String getTokenAssuranceLevel() {
        return tokenAssuranceLevel;
    }

    /** Sets the value of the tokenAssuranceLevel property. */
    public void setTokenAssuranceLevel(String value) {
        this.tokenAssuranceLevel = value;
    }

    /**
     * Gets the value of the maskedPAN property.
     *
     * @return possible object is {@link String }
     */
    public String getMaskedPAN() {
        return maskedPAN;
    }

    /** Sets the value of the maskedPAN property. */
    public void setMaskedPAN(String value) {
        this.maskedPAN = value;
    }

    /**
     * Gets the value of the tokenAccRangeStatus property.
     *
     * @return possible object is {@link String }
     */
    public String getTokenAccRangeStatus() {
        return tokenAccRangeStatus;
    }

    /** Sets the value of the tokenAccRangeStatus property. */
    public void setTokenAccRangeStatus(String value) {
        this.tokenAccRangeStatus = value;
    }

    /**
     * Gets the value of the emvIssuerScripts property.
     *
     * @return possible object is {@link String }
     */
    public String getEmvIssuerScripts() {
        return emvIssuerScripts;
    }

    /** Sets the value of the emvIssuerScripts property. */
    public void setEmvIssuerScripts(String value) {
        this.emvIssuerScripts = value;
    }

    /**
     * Gets the value of the emvIssuerAuthorizationCode property.
     *
     * @return possible object is {@link String }
     */
    public String getEmvIssuerAuthorizationCode() {
        return emvIssuerAuthorizationCode;
    }

    /** Sets the value of the emvIssuerAuthorizationCode property. */
    public void setEmvIssuerAuthorizationCode(String value) {
        this.emvIssuerAuthorizationCode = value;
    }

    /**
     * Gets the value of the emvIssuerAuthenticationData property.
     *
     * @return possible object is {@link String }
     */
    public String getEmvIssuerAuthenticationData() {
        return emvIssuerAuthenticationData;
    }

    /** Sets the value of the emvIssuerAuthenticationData property. */
    public void setEmvIssuerAuthenticationData(String value) {
        this.emvIssuerAuthenticationData = value;
    }

    // Prints the fields in @Order sequence and wraps String values in single quotes. Null fields
    // print as null, and the three fields outside @Order are not printed.
    @Override
    public String toString() {
        return "SaleResponse{"
                + "status='"
                + status
                + '\''
                + ", responseCode="
                + responseCode
                + ", responseMessage='"
                + responseMessage
                + '\''
                + ", authCode='"
                + authCode
                + '\''
                + ", hostReferenceNumber='"
                + hostReferenceNumber
                + '\''
                + ", taskID='"
                + taskID
                + '\''
                + ", transactionID='"
                + transactionID
                + '\''
                + ", transactionTimestamp="
                + transactionTimestamp
                + ", transactionAmount='"
                + transactionAmount
                + '\''
                + ", processedAmount='"
                + processedAmount
                + '\''
                + ", totalAmount='"
                + totalAmount
                + '\''
                + ", tip="
                + tip
                + ", salesTax="
                + salesTax
                + ", addressVerificationCode='"
                + addressVerificationCode
                + '\''
                + ", cvvVerificationCode='"
                + cvvVerificationCode
                + '\''
                + ", cardHolderVerificationCode='"
                + cardHolderVerificationCode
                + '\''
                + ", cardType='"
                + cardType
                + '\''
                + ", maskedCardNumber='"
                + maskedCardNumber
                + '\''
                + ", token='"
                + token
                + '\''
                + ", expirationDate="
                + expirationDate
                + ", accountUpdaterResponseCode='"
                + accountUpdaterResponseCode
                + '\''
                + ", commercialCard='"
                + commercialCard
                + '\''
                + ", discountAmount='"
                + discountAmount
                + '\''
                + ", discountType='"
                + discountType
                + '\''
                + ", discountValue="
                + discountValue
                + ", firstName='"
                + firstName
                + '\''
                + ", lastName='"
                + lastName
                + '\''
                + ", prescriptionAmount="
                + prescriptionAmount
                + ", visionAmount="
                + visionAmount
                + ", dentalAmount="
                + dentalAmount
                + ", clinicAmount="
                + clinicAmount
                + ", customerReceipt='"
                + customerReceipt
                + '\''
                + ", merchantReceipt='"
                + merchantReceipt
                + '\''
                + ", pan='"
                + pan
                + '\''
                + ", panExpirationDate='"
                + panExpirationDate
                + '\''
                + ", tokenAssuranceLevel='"
                + tokenAssuranceLevel
                + '\''
                + ", maskedPAN='"
                + maskedPAN
                + '\''
                + ", tokenAccRangeStatus='"
                + tokenAccRangeStatus
                + '\''
                + ", emvIssuerScripts='"
                + emvIssuerScripts
                + '\''
                + ", emvIssuerAuthorizationCode='"
                + emvIssuerAuthorizationCode
                + '\''
                + ", emvIssuerAuthenticationData='"
                + emvIssuerAuthenticationData
                + '\''
                + '}';
    }
}
