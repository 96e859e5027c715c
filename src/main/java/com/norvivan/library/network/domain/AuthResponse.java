package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The type Auth response.
 */
@Default(required = false, value = DefaultType.FIELD)
@org.simpleframework.xml.Order(elements = {"status","responseCode","responseMessage","authCode","hostReferenceNumber","taskID","transactionID","transactionTimestamp","orderNumber","externalReferenceID","transactionAmount","processedAmount","totalAmount","tip","salesTax","addressVerificationCode","cvvVerificationCode","cardHolderVerificationCode","cardType","maskedCardNumber","token","expirationDate","accountUpdaterResponseCode","commercialCard","cavvResponseCode","ucafCollectionIndicator","paymentAccountReference","panReferenceIdentifier","balanceAmount","fcsID","transactionIntegrityClassification","discountAmount","discountType","discountValue","firstName","lastName","prescriptionAmount","visionAmount","dentalAmount","clinicAmount","customerReceipt","merchantReceipt","consolidatedCustomerReceipt","consolidatedMerchantReceipt","pan","panExpirationDate","tokenAssuranceLevel","maskedPAN","tokenAccRangeStatus","emvIssuerScripts","emvIssuerAuthorizationCode","emvIssuerAuthenticationData","splitTenderID" })
@Root(name = "AuthResponse")
public class AuthResponse {

    // Each field maps to an XML element of the same name through the class-level @Default, so
    // renaming a field renames its element. The names in the @Order list must change with it, and
    // elements are written in that list's order. Only status, responseCode and responseMessage are
    // required, so parsing fails if any of the three is absent.
    @Element(required = true)
    protected Status status;
    // responseCode is an enum, so an incoming value that matches no ResponseCode constant fails
    // the parse instead of arriving as text. The same holds for status.
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Every field from here on is optional. An absent element leaves the field null, so callers
    // must null-check before use. A null field is left out when the object is written.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    // Identifiers are kept as text exactly as received, so leading zeros such as "00123" survive.
    // Nothing here checks their length or format.
    protected String transactionID;
    // The timestamp stays a string with no date format enforced. Turning it into a date is up to
    // the caller.
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // These three amounts stay as text with no numeric parsing, so "10.00" and "10" are kept as
    // they arrive. Comparing or adding them needs conversion by the caller.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    // tip and salesTax are parsed into BigDecimal, unlike the text amounts above, so non-numeric
    // content fails the whole parse. Scale comes from the text: "1.50" has scale 2 and is not
    // equal() to "1.5", although compareTo() returns 0.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // The expiration date is plain text with no format check.
    protected String expirationDate;
    protected String accountUpdaterResponseCode;
    // This flag-like value is held as text rather than Boolean, so any value in the element is
    // accepted unchanged.
    protected String commercialCard;
    protected String cavvResponseCode;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // The nested layout of this element is defined by HotelExtraChargesResponse.BalanceAmount.
    // Changing that class also changes the shape of this response.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    // discountAmount stays text while discountValue below is parsed as Integer. The two are not
    // checked against each other or against discountType.
    protected String discountAmount;
    protected String discountType;
    // Parsed as Integer, so a value such as "2.5" or "" fails the parse instead of being rounded.
    protected Integer discountValue;
    protected String firstName;
    protected String lastName;
    // These four amounts are BigDecimal like tip. Each is null when its element is absent, not
    // zero, so a total such as 12.50 + 3.00 = 15.50 must skip nulls explicitly.
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    // Each receipt is carried as one string. This class does not split or format it.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    // pan, maskedPAN and maskedCardNumber are separate elements. Nothing here keeps them
    // consistent, so each holds only what its own element contained.
    protected String pan;
    protected String panExpirationDate;
    protected String tokenAssuranceLevel;
    protected String maskedPAN;
    protected String tokenAccRangeStatus;
    // EMV issuer data is held as opaque text. This class does no decoding or length check.
    protected String emvIssuerScripts;
    protected String emvIssuerAuthorizationCode;
    protected String emvIssuerAuthenticationData;
    protected String splitTenderID;

    /**
     * Gets status.
     *
     * @return the status
     */
    public Status getStatus() {
        // After a successful parse this is never null, because the element is required. It can be
        // null only on an object built by hand.
        return status;
    }

    /**
     * Sets status.
     *
     * @param value the value
     */
    public void setStatus(Status value) {
        // Parsing assigns the field directly rather than calling this setter, so a check added
        // here would not run for received responses. Writing the object requires status to be
        // non-null, since the element is required.
        this.status = value;
    }

    /**
     * Gets response code.
     *
     * @return the response code
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets response code.
     *
     * @param value the value
     */
    public void setResponseCode(ResponseCode value) {
        // Like status, this must be non-null before the object is written.
        this.responseCode = value;
    }

    /**
     * Gets response message.
     *
     * @return the response message
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets response message.
     *
     * @param value the value
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets auth code.
     *
     * @return the auth code
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets auth code.
     *
     * @param value the value
     */
    public void setAuthCode(String value) {
        this.authCode = value;
    }

    /**
     * Gets host reference number.
     *
     * @return the host reference number
     */
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    /**
     * Sets host reference number.
     *
     * @param value the value
     */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    /**
     * Gets task id.
     *
     * @return the task id
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets task id.
     *
     * @param value the value
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets transaction id.
     *
     * @return the transaction id
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets transaction id.
     *
     * @param value the value
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets transaction timestamp.
     *
     * @return the transaction timestamp
     */
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets transaction timestamp.
     *
     * @param value the value
     */
    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
    }

    /**
     * Gets order number.
     *
     * @return the order number
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets order number.
     *
     * @param value the value
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets external reference id.
     *
     * @return the external reference id
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets external reference id.
     *
     * @param value the value
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets transaction amount.
     *
     * @return the transaction amount
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets transaction amount.
     *
     * @param value the value
     */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets processed amount.
     *
     * @return the processed amount
     */
    public String getProcessedAmount() {
        return processedAmount;
    }

    /**
     * Sets processed amount.
     *
     * @param value the value
     */
    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    /**
     * Gets total amount.
     *
     * @return the total amount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets total amount.
     *
     * @param value the value
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

    /**
     * Gets tip.
     *
     * @return the tip
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets tip.
     *
     * @param value the value
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets sales tax.
     *
     * @return the sales tax
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets sales tax.
     *
     * @param value the value
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets address verification code.
     *
     * @return the address verification code
     */
    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    /**
     * Sets address verification code.
     *
     * @param value the value
     */
    public void setAddressVerificationCode(String value) {
        this.addressVerificationCode = value;
    }

    /**
     * Gets cvv verification code.
     *
     * @return the cvv verification code
     */
    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    /**
     * Sets cvv verification code.
     *
     * @param value the value
     */
    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    /**
     * Gets card holder verification code.
     *
     * @return the card holder verification code
     */
    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    /**
     * Sets card holder verification code.
     *
     * @param value the value
     */
    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
    }

    /**
     * Gets card type.
     *
     * @return the card type
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets card type.
     *
     * @param value the value
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets masked card number.
     *
     * @return the masked card number
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /**
     * Sets masked card number.
     *
     * @param value the value
     */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets token.
     *
     * @param value the value
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets expiration date.
     *
     * @return the expiration date
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets expiration date.
     *
     * @param value the value
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets account updater response code.
     *
     * @return the account updater response code
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /**
     * Sets account updater response code.
     *
     * @param value the value
     */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    /**
     * Gets commercial card.
     *
     * @return the commercial card
     */
    public String getCommercialCard() {
        return commercialCard;
    }

    /**
     * Sets commercial card.
     *
     * @param value the value
     */
    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    /**
     * Gets cavv response code.
     *
     * @return the cavv response code
     */
    public String getCavvResponseCode() {
        return cavvResponseCode;
    }

    /**
     * Sets cavv response code.
     *
     * @param value the value
     */
    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    /**
     * Gets ucaf collection indicator.
     *
     * @return the ucaf collection indicator
     */
    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    /**
     * Sets ucaf collection indicator.
     *
     * @param value the value
     */
    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    /**
     * Gets payment account reference.
     *
     * @return the payment account reference
     */
    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    /**
     * Sets payment account reference.
     *
     * @param value the value
     */
    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    /**
     * Gets pan reference identifier.
     *
     * @return the pan reference identifier
     */
    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    /**
     * Sets pan reference identifier.
     *
     * @param value the value
     */
    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    /**
     * Get balance amount balance amount.
     *
     * @return the balance amount
     */
    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Sets balance amount.
     *
     * @param value the value
     */
    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
        // Stores the reference as given. Later changes made through that BalanceAmount instance
        // show up in this response.
        this.balanceAmount = value;
    }

    /**
     * Gets fcs id.
     *
     * @return the fcs id
     */
    public String getFcsID() {
        return fcsID;
    }

    /**
     * Sets fcs id.
     *
     * @param value the value
     */
    public void setFcsID(String value) {
        this.fcsID = value;
    }

    /**
     * Gets transaction integrity classification.
     *
     * @return the transaction integrity classification
     */
    public String getTransactionIntegrityClassification() {
        return transactionIntegrityClassification;
    }

    /**
     * Sets transaction integrity classification.
     *
     * @param value the value
     */
    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    /**
     * Gets discount amount.
     *
     * @return the discount amount
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets discount amount.
     *
     * @param value the value
     */
    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    /**
     * Gets discount type.
     *
     * @return the discount type
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * Sets discount type.
     *
     * @param value the value
     */
    public void setDiscountType(String value) {
        this.discountType = value;
    }

    /**
     * Gets discount value.
     *
     * @return the discount value
     */
    public Integer getDiscountValue() {
        return discountValue;
    }

    /**
     * Sets discount value.
     *
     * @param value the value
     */
    public void setDiscountValue(Integer value) {
        this.discountValue = value;
    }

    /**
     * Gets first name.
     *
     * @return the first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets first name.
     *
     * @param value the value
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets last name.
     *
     * @return the last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets last name.
     *
     * @param value the value
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets prescription amount.
     *
     * @return the prescription amount
     */
    public BigDecimal getPrescriptionAmount() {
        return prescriptionAmount;
    }

    /**
     * Sets prescription amount.
     *
     * @param value the value
     */
    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }

    /**
     * Gets vision amount.
     *
     * @return the vision amount
     */
    public BigDecimal getVisionAmount() {
        return visionAmount;
    }

    /**
     * Sets vision amount.
     *
     * @param value the value
     */
    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }

    /**
     * Gets dental amount.
     *
     * @return the dental amount
     */
    public BigDecimal getDentalAmount() {
        return dentalAmount;
    }

    /**
     * Sets dental amount.
     *
     * @param value the value
     */
    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }

    /**
     * Gets clinic amount.
     *
     * @return the clinic amount
     */
    public BigDecimal getClinicAmount() {
        return clinicAmount;
    }

    /**
     * Sets clinic amount.
     *
     * @param value the value
     */
    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }

    /**
     * Gets customer receipt.
     *
     * @return the customer receipt
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets customer receipt.
     *
     * @param value the value
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets merchant receipt.
     *
     * @return the merchant receipt
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets merchant receipt.
     *
     * @param value the value
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets consolidated customer receipt.
     *
     * @return the consolidated customer receipt
     */
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    /**
     * Sets consolidated customer receipt.
     *
     * @param value the value
     */
    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    /**
     * Gets consolidated merchant receipt.
     *
     * @return the consolidated merchant receipt
     */
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    /**
     * Sets consolidated merchant receipt.
     *
     * @param value the value
     */
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

    /**
     * Gets pan.
     *
     * @return the pan
     */
    public String getPan() {
        return pan;
    }

    /**
     * Sets pan.
     *
     * @param value the value
     */
    public void setPan(String value) {
        this.pan = value;
    }

    /**
     * Gets pan expiration date.
     *
     * @return the pan expiration date
     */
    public String getPanExpirationDate() {
        return panExpirationDate;
    }

    /**
     * Sets pan expiration date.
     *
     * @param value the value
     */
    public void setPanExpirationDate(String value) {
        this.panExpirationDate = value;
    }

    /**
     * Gets token assurance level.
     *
     * @return the token assurance level
     */
    public String getTokenAssuranceLevel() {
        return tokenAssuranceLevel;
    }

    /**
     * Sets token assurance level.
     *
     * @param value the value
     */
    public void setTokenAssuranceLevel(String value) {
        this.tokenAssuranceLevel = value;
    }

    /**
     * Gets masked pan.
     *
     * @return the masked pan
     */
    public String getMaskedPAN() {
        return maskedPAN;
    }

    /**
     * Sets masked pan.
     *
     * @param value the value
     */
    public void setMaskedPAN(String value) {
        this.maskedPAN = value;
    }

    /**
     * Gets token acc range status.
     *
     * @return the token acc range status
     */
    public String getTokenAccRangeStatus() {
        return tokenAccRangeStatus;
    }

    /**
     * Sets token acc range status.
     *
     * @param value the value
     */
    public void setTokenAccRangeStatus(String value) {
        this.tokenAccRangeStatus = value;
    }

    /**
     * Gets emv issuer scripts.
     *
     * @return the emv issuer scripts
     */
    public String getEmvIssuerScripts() {
        return emvIssuerScripts;
    }

    /**
     * Sets emv issuer scripts.
     *
     * @param value the value
     */
    public void setEmvIssuerScripts(String value) {
        this.emvIssuerScripts = value;
    }

    /**
     * Gets emv issuer authorization code.
     *
     * @return the emv issuer authorization code
     */
    public String getEmvIssuerAuthorizationCode() {
        return emvIssuerAuthorizationCode;
    }

    /**
     * Sets emv issuer authorization code.
     *
     * @param value the value
     */
    public void setEmvIssuerAuthorizationCode(String value) {
        this.emvIssuerAuthorizationCode = value;
    }

    /**
     * Gets emv issuer authentication data.
     *
     * @return the emv issuer authentication data
     */
    public String getEmvIssuerAuthenticationData() {
        return emvIssuerAuthenticationData;
    }

    /**
     * Sets emv issuer authentication data.
     *
     * @param value the value
     */
    public void setEmvIssuerAuthenticationData(String value) {
        this.emvIssuerAuthenticationData = value;
    }

    /**
     * Gets split tender id.
     *
     * @return the split tender id
     */
    public String getSplitTenderID() {
        return splitTenderID;
    }

    /**
     * Sets split tender id.
     *
     * @param value the value
     */
    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

}
