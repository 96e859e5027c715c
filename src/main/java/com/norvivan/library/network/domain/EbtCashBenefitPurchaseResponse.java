/*
 * Maps the XML reply to an EBT cash benefit purchase onto a bean with one field per element, using
 * the Simple XML framework. The serializer reads and writes the fields directly, so the getter and
 * setter pairs serve application code only and add no checks or conversions. Three elements are
 * mandatory, and every other field stays null when its element is absent from a parsed reply.
 * Apart from the two enum fields and the nested balance, each value is kept as the raw String text
 * of its element, so amounts, dates and flags need parsing by the caller.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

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
        "orderNumber",
        "externalReferenceID",
        "transactionAmount",
        "processedAmount",
        "totalAmount",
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
        "customerReceipt",
        "merchantReceipt",
        "consolidatedCustomerReceipt",
        "consolidatedMerchantReceipt"
})
@Root(name = "EbtCashBenefitPurchaseResponse")
public class EbtCashBenefitPurchaseResponse {

    // status, responseCode and responseMessage carry an explicit required = true that overrides
    // the class default: a reply missing any of them fails to deserialize, and writing an instance
    // where one is null fails too.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Every field from here on is optional; when a reply omits one, such as authCode, the field
    // keeps its initial null, so callers must null-check before use.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // The three amounts are text, not numbers: a reply value of 12.50 is stored as the String
    // "12.50" with no rounding or scale change, and any arithmetic or comparison needs an explicit
    // parse by the caller.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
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
    // balanceAmount is the only field of a nested class type; it is read as a child element into
    // HotelExtraChargesResponse.BalanceAmount, so its inner elements follow that class's mapping
    // and not this one.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    // Each receipt is held as a single String of element text; this class does no line splitting
    // or formatting.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    // Accessors return the field reference and assign the argument directly; none validate, copy
    // or default, so a null passed to a setter is stored as is.
    public Status getStatus() {
        return status;
    }

    // Setting status to null makes the object unwritable by the serializer because the field is
    // required, though getStatus then simply returns null.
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

    // Returns the same BalanceAmount instance the parser or setBalanceAmount stored, so any
    // changes made through it show up in this response as well.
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

    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    // consolidatedMerchantReceipt is also last in @Order, so when it is set it is the final
    // element of a written document.
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

}
