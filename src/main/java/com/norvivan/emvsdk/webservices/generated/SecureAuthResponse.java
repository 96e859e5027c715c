package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;

import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for SecureAuthResponse complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID",
        "transactionID", "transactionTimestamp", "transactionAmount", "processedAmount", "totalAmount",
        "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType", "maskedCardNumber",
        "token", "expirationDate", "accountUpdaterResponseCode", "customerReceipt", "merchantReceipt"})
@Root(name = "SecureAuthResponse")
public class SecureAuthResponse implements TsysTransactionResponse {
    // Required. A SecureAuthResponse document without status is rejected during deserialization
    // rather than producing a null field.
    @Element(required = true)
    protected String status;
    // Required as well, so a missing responseCode element aborts the read.
    @Element(required = true)
    protected ResponseCode responseCode;
    // Required. status, responseCode and responseMessage are the only fields guaranteed present
    // after a successful read.
    @Element(required = true)
    protected String responseMessage;
    // Every field from here on is optional and stays null when its element is missing from the
    // response.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    // Filled as a Date by the serializer and null when the element is absent.
    protected Date transactionTimestamp;
    // These amounts are kept as raw element text. Nothing here parses or checks their format.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // Declared as Object, so the value may be of any type. Callers must check it before casting.
    protected Object expirationDate;
    // Optional and null when absent, like the other verification and updater codes above.
    protected String accountUpdaterResponseCode;
    protected String customerReceipt;
    protected String merchantReceipt;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getStatus() {
        // Non-null for instances produced by deserialization, since status is required. A
        // hand-built instance may still return null.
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
        // Non-null after a successful read because the element is required.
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
        // Returns the stored Date itself, so mutating the result changes this object.
        return transactionTimestamp;
    }

    /** Sets the value of the transactionTimestamp property. */
    public void setTransactionTimestamp(Date value) {
        // Keeps the caller's Date instance without copying.
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getTransactionAmount() {
        // Returns the amount text exactly as received, for example "25.00". Callers parse it if
        // needed.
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
        // Result is typed Object; cast only after checking its runtime type.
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
}
