package com.norvivan.emvsdk.webservices.generated;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Maps the CardVerificationResponse element. With required = false as the default, a child missing
 * from the reply leaves its field null, so callers must null-check every field except the three
 * required ones. The root is strict by default, so an element in the reply with no matching field
 * makes the read fail.
 */
@Root(name = "CardVerificationResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "authCode",
        "hostReferenceNumber",
        "taskID",
        "transactionID",
        "transactionTimestamp",
        "addressVerificationCode",
        "cvvVerificationCode",
        "cardHolderVerificationCode",
        "cardType",
        "maskedCardNumber",
        "token",
        "expirationDate",
        "accountUpdaterResponseCode",
        "firstName",
        "lastName",
        "customerReceipt",
        "merchantReceipt",
        "tokenAssuranceLevel",
        "maskedPAN",
        "tokenAccRangeStatus"
})
public class CardVerificationResponse {

    // status, responseCode and responseMessage are required. A reply lacking any one of them fails
    // to read instead of producing a partly filled object.
    @Element(required = true)
    protected String status;
    @Element(required = true)
    protected String responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    // Filled through the serializer's built-in Date conversion. Timestamp text that this
    // conversion cannot parse fails the whole read, not just this field.
    protected Date transactionTimestamp;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    // maskedCardNumber and maskedPAN are separate fields, each filled only from its own element.
    // Nothing here copies one into the other.
    protected String maskedCardNumber;
    protected String token;
    // Declared as Object here, unlike the String expirationDate of CardVerification. Callers must
    // check the runtime type before casting.
    protected Object expirationDate;
    protected String accountUpdaterResponseCode;
    protected String firstName;
    protected String lastName;
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String tokenAssuranceLevel;
    protected String maskedPAN;
    protected String tokenAccRangeStatus;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseCode(String value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the authCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Sets the value of the authCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAuthCode(String value) {
        this.authCode = value;
    }

    /**
     * Gets the value of the hostReferenceNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    /**
     * Sets the value of the hostReferenceNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    /**
     * Gets the value of the taskID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getTransactionTimestamp() {
        // Returns the stored Date itself, not a copy. Changing it through the returned reference
        // changes this response.
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setTransactionTimestamp(Date value) {
        // Stores the caller's Date without copying it. Later changes to that Date show up here.
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the addressVerificationCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    /**
     * Sets the value of the addressVerificationCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressVerificationCode(String value) {
        this.addressVerificationCode = value;
    }

    /**
     * Gets the value of the cvvVerificationCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    /**
     * Sets the value of the cvvVerificationCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    /**
     * Gets the value of the cardHolderVerificationCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    /**
     * Sets the value of the cardHolderVerificationCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
    }

    /**
     * Gets the value of the cardType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardType(String value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the maskedCardNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    /**
     * Sets the value of the maskedCardNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    /**
     * Gets the value of the token property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setToken(String value) {
        this.token = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is
     * {@link Object }
     */
    public Object getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is
     *              {@link Object }
     */
    public void setExpirationDate(Object value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the accountUpdaterResponseCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    /**
     * Sets the value of the accountUpdaterResponseCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    // This accessor and the five after it have no javadoc, but they follow the same rule as the
    // rest: plain field access, with null when the element was absent from the reply.
    public String getTokenAssuranceLevel() {
        return tokenAssuranceLevel;
    }

    public void setTokenAssuranceLevel(String value) {
        this.tokenAssuranceLevel = value;
    }

    public String getMaskedPAN() {
        return maskedPAN;
    }

    public void setMaskedPAN(String value) {
        this.maskedPAN = value;
    }

    public String getTokenAccRangeStatus() {
        return tokenAccRangeStatus;
    }

    public void setTokenAccRangeStatus(String value) {
        this.tokenAccRangeStatus = value;
    }
}
