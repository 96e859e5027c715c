/*
 * Holds the reply to a debit hotel payment as a bean that Simple XML fills from a
 * DebitHotelPaymentResponse element, setting the fields directly. Once the reply is read, callers
 * get the results through the getters; the setters allow an instance to be built or adjusted by
 * hand. Only status, responseCode and responseMessage are marked required, so any other element
 * missing from the reply leaves its field null, and callers must check before use. Most values,
 * the amounts included, are kept as unparsed strings.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD) @Root(name = "DebitHotelPaymentResponse") @Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "processedAmount", "totalAmount", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID", "transactionIntegrityClassification", "discountAmount", "discountType", "discountValue", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"}) public class DebitHotelPaymentResponse {
    // status, responseCode and responseMessage are the three required elements. A reply that lacks
    // any of them makes Simple XML reject the whole document instead of returning a partly filled
    // object.
    @Element(name = "status", required = true)
    protected Status status;
    // The element text is matched to a ResponseCode constant name. Text that matches no constant
    // fails the read rather than leaving the field null.
    @Element(name = "responseCode", required = true)
    protected ResponseCode responseCode;
    @Element(name = "responseMessage", required = true)
    protected String responseMessage;
    @Element(name = "authCode", required = false)
    protected String authCode;
    @Element(name = "hostReferenceNumber", required = false)
    protected String hostReferenceNumber;
    @Element(name = "taskID", required = false)
    protected String taskID;
    @Element(name = "transactionID", required = false)
    protected String transactionID;
    // The timestamp is kept as text and no date parsing happens here, so its format is whatever
    // the reply carries.
    @Element(name = "transactionTimestamp", required = false)
    protected String transactionTimestamp;
    @Element(name = "orderNumber", required = false)
    protected String orderNumber;
    @Element(name = "externalReferenceID", required = false)
    protected String externalReferenceID;
    // transactionAmount, processedAmount and totalAmount are Strings here, not BigDecimal as in
    // the request. They come back exactly as sent, and callers must convert them, for example with
    // new BigDecimal(text), which throws NumberFormatException on non-numeric text.
    @Element(name = "transactionAmount", required = false)
    protected String transactionAmount;
    @Element(name = "processedAmount", required = false)
    protected String processedAmount;
    @Element(name = "totalAmount", required = false)
    protected String totalAmount;
    @Element(name = "cardType", required = false)
    protected String cardType;
    @Element(name = "maskedCardNumber", required = false)
    protected String maskedCardNumber;
    @Element(name = "token", required = false)
    protected String token;
    @Element(name = "expirationDate", required = false)
    protected String expirationDate;
    @Element(name = "accountUpdaterResponseCode", required = false)
    protected String accountUpdaterResponseCode;
    @Element(name = "commercialCard", required = false)
    protected String commercialCard;
    @Element(name = "cavvResponseCode", required = false)
    protected String cavvResponseCode;
    @Element(name = "ucafCollectionIndicator", required = false)
    protected String ucafCollectionIndicator;
    @Element(name = "paymentAccountReference", required = false)
    protected String paymentAccountReference;
    @Element(name = "panReferenceIdentifier", required = false)
    protected String panReferenceIdentifier;
    // This field uses the nested BalanceAmount type of HotelExtraChargesResponse, so how this
    // element is read depends on that type's mapping. A change to that nested class changes
    // reading here too.
    @Element(name = "balanceAmount", required = false)
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    @Element(name = "fcsID", required = false)
    protected String fcsID;
    @Element(name = "transactionIntegrityClassification", required = false)
    protected String transactionIntegrityClassification;
    // discountAmount is kept as free text, but discountValue is an Integer. A discountValue such
    // as 2.5 or 10% therefore fails the read, while the same text in discountAmount is accepted.
    @Element(name = "discountAmount", required = false)
    protected String discountAmount;
    @Element(name = "discountType", required = false)
    protected String discountType;
    @Element(name = "discountValue", required = false)
    protected Integer discountValue;
    // The four receipt elements are plain strings taken as sent; nothing here splits, joins or
    // formats them.
    @Element(name = "customerReceipt", required = false)
    protected String customerReceipt;
    @Element(name = "merchantReceipt", required = false)
    protected String merchantReceipt;
    @Element(name = "consolidatedCustomerReceipt", required = false)
    protected String consolidatedCustomerReceipt;
    @Element(name = "consolidatedMerchantReceipt", required = false)
    protected String consolidatedMerchantReceipt;

    // Never null on an object produced by Simple XML, because status is required. An instance made
    // with new holds null until setStatus is called.
    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public ResponseCode getResponseCode() {
        return this.responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public void setAuthCode(String value) {
        this.authCode = value;
    }

    public String getHostReferenceNumber() {
        return this.hostReferenceNumber;
    }

    public void setHostReferenceNumber(String value) {
        this.hostReferenceNumber = value;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public void setTaskID(String value) {
        this.taskID = value;
    }

    public String getTransactionID() {
        return this.transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    public String getTransactionTimestamp() {
        return this.transactionTimestamp;
    }

    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getExternalReferenceID() {
        return this.externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    // Returns the raw text. Comparing it with the request's BigDecimal amount needs a conversion
    // first, since the strings 12.50 and 12.5 differ even though the numbers are equal.
    public String getTransactionAmount() {
        return this.transactionAmount;
    }

    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    public String getProcessedAmount() {
        return this.processedAmount;
    }

    public void setProcessedAmount(String value) {
        this.processedAmount = value;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String value) {
        this.cardType = value;
    }

    public String getMaskedCardNumber() {
        return this.maskedCardNumber;
    }

    public void setMaskedCardNumber(String value) {
        this.maskedCardNumber = value;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    public String getAccountUpdaterResponseCode() {
        return this.accountUpdaterResponseCode;
    }

    public void setAccountUpdaterResponseCode(String value) {
        this.accountUpdaterResponseCode = value;
    }

    public String getCommercialCard() {
        return this.commercialCard;
    }

    public void setCommercialCard(String value) {
        this.commercialCard = value;
    }

    public String getCavvResponseCode() {
        return this.cavvResponseCode;
    }

    public void setCavvResponseCode(String value) {
        this.cavvResponseCode = value;
    }

    public String getUcafCollectionIndicator() {
        return this.ucafCollectionIndicator;
    }

    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    public String getPaymentAccountReference() {
        return this.paymentAccountReference;
    }

    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    public String getPanReferenceIdentifier() {
        return this.panReferenceIdentifier;
    }

    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
        return this.balanceAmount;
    }

    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
        this.balanceAmount = value;
    }

    public String getFcsID() {
        return this.fcsID;
    }

    public void setFcsID(String value) {
        this.fcsID = value;
    }

    public String getTransactionIntegrityClassification() {
        return this.transactionIntegrityClassification;
    }

    public void setTransactionIntegrityClassification(String value) {
        this.transactionIntegrityClassification = value;
    }

    public String getDiscountAmount() {
        return this.discountAmount;
    }

    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    public String getDiscountType() {
        return this.discountType;
    }

    public void setDiscountType(String value) {
        this.discountType = value;
    }

    // Returns null when the reply had no discountValue, so unboxing the result without a check
    // throws NullPointerException.
    public Integer getDiscountValue() {
        return this.discountValue;
    }

    public void setDiscountValue(Integer value) {
        this.discountValue = value;
    }

    public String getCustomerReceipt() {
        return this.customerReceipt;
    }

    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    public String getMerchantReceipt() {
        return this.merchantReceipt;
    }

    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    public String getConsolidatedCustomerReceipt() {
        return this.consolidatedCustomerReceipt;
    }

    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    public String getConsolidatedMerchantReceipt() {
        return this.consolidatedMerchantReceipt;
    }

    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }
}
