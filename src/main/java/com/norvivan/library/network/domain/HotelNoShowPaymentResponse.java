/*
 * Maps the XML reply to a hotel no-show payment request, read and written by the Simple XML
 * framework, onto plain fields with getters and setters. The class-level annotations make every
 * field an XML element named after the field; the order of those elements is fixed, and each
 * element is optional unless marked otherwise. Three elements must be present (status, response
 * code and response message), so a reply lacking any of them fails to deserialize. Every other
 * value is kept as the text the reply carried, except the balance amount, which is a nested
 * object, and the discount value, which is an integer.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Element names here are the field names, because DefaultType.FIELD names each element after its
 * field, so renaming a field means changing its entry here too. The list fixes the order in which
 * the elements are written.
 */
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "processedAmount", "totalAmount", "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID", "transactionIntegrityClassification", "discountAmount", "discountType", "discountValue", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
@Default(value = DefaultType.FIELD, required = false)
@Root(name = "HotelNoShowPaymentResponse")
public class HotelNoShowPaymentResponse {

    // These three fields override the class-wide required = false, so Simple rejects a reply
    // document that omits status, responseCode or responseMessage instead of leaving them null.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // From here on, each field falls under the class default of required = false, so an element
    // absent from the reply leaves its field null.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // The amounts are plain strings, not BigDecimal like the request's transactionAmount, so the
    // text is kept exactly as received and any arithmetic needs the caller to parse it first.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    protected String addressVerificationCode;
    protected String cvvVerificationCode;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    protected String expirationDate;
    protected String accountUpdaterResponseCode;
    protected String commercialCard;
    protected String cavvResponseCode;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // Reuses the BalanceAmount type nested in HotelExtraChargesResponse rather than a type of its
    // own, so the balance is deserialized as a child element with its own structure and not as
    // text.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    protected String discountAmount;
    protected String discountType;
    // A boxed Integer, so a reply without this element leaves null rather than 0; a non-numeric
    // value in the element fails the parse of the whole reply.
    protected Integer discountValue;
    // The receipt fields are free text copied from the reply, with no length or format checks.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    // Each getter returns the field as deserialized, with no copy or default, so optional values
    // come back null when the reply lacked them.
    public Status getStatus() {
        return status;
    }

    // Setters store the value without checks; setting a required field to null builds an object
    // that no longer meets the required = true rule above.
    public void setStatus(Status value) {
        this.status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String value) {
        this.authCode = value;
    }

    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String value) {
        this.taskID = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    public String getProcessedAmount() {
        return processedAmount;
    }

    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    public void setAddressVerificationCode(String value) {
        this.addressVerificationCode = value;
    }

    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    public void setCvvVerificationCode(String value) {
        this.cvvVerificationCode = value;
    }

    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    public void setCardHolderVerificationCode(String value) {
        this.cardHolderVerificationCode = value;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String value) {
        this.cardType = value;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    public String getAccountUpdaterResponseCode() {
        return accountUpdaterResponseCode;
    }

    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    public String getCommercialCard() {
        return commercialCard;
    }

    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    public String getCavvResponseCode() {
        return cavvResponseCode;
    }

    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    // Returns the nested object itself, so changes made through it change this response.
    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
        this.balanceAmount = value;
    }

    public String getFcsID() {
        return fcsID;
    }

    public void setFcsID(String value) {
        this.fcsID = value;
    }

    public String getTransactionIntegrityClassification() {
        return transactionIntegrityClassification;
    }

    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String value) {
        this.discountType = value;
    }

    // Returns null when the reply had no discountValue element, so code that unboxes it to int
    // needs a null check first.
    public Integer getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Integer value) {
        this.discountValue = value;
    }

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    // Like the other receipt getters, this returns null when the element was absent.
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    // Stores the value as given, with no check on length or content.
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }
}
