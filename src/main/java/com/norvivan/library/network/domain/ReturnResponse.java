/*
 * Holds the reply to a card return, read from a ReturnResponse XML element by the Simple XML
 * framework, with one field per child element. Status, response code and response message must be
 * present for a read to succeed. Every other element is optional, and its field stays null when
 * absent. Most values, amounts included, are kept as plain strings, and the only nested type is
 * the balance amount shared from HotelExtraChargesResponse; the getters and setters pass values
 * straight through with no conversion.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "ReturnResponse")
@Default(required=false,value= DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID",
        "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "returnedAmount", "cardType",
        "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode",
        "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID",
        "transactionIntegrityClassification", "firstName", "lastName", "tokenAssuranceLevel", "maskedPAN", "customerReceipt",
        "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"
})
public class ReturnResponse {

    // Status and responseCode are enums, so on read the element text has to match one of their
    // constants. A missing or unmatched value in these required elements fails the whole read
    // rather than leaving null here.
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

    // The timestamp stays a string as received and is not parsed into a date type, so its format
    // is whatever the XML carries.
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

    // Amounts arrive as raw strings, unlike the BigDecimal amounts of the request, and no parsing
    // happens here. A caller comparing transactionAmount with returnedAmount must convert them
    // first. For example, "10.00" and "10.0" differ as strings but are equal in value.
    public String getTransactionAmount() {
        return this.transactionAmount;
    }

    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    public String getReturnedAmount() {
        return this.returnedAmount;
    }

    public void setReturnedAmount(String value) {
        this.returnedAmount = value;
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

    // The balance amount reuses the nested type of HotelExtraChargesResponse, so its element
    // structure is defined there. Any change to that type also changes how this field is read.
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

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getTokenAssuranceLevel() {
        return this.tokenAssuranceLevel;
    }

    public void setTokenAssuranceLevel(String value) {
        this.tokenAssuranceLevel = value;
    }

    public String getMaskedPAN() {
        return this.maskedPAN;
    }

    public void setMaskedPAN(String value) {
        this.maskedPAN = value;
    }

    // Receipt texts are plain strings, stored as received with no splitting or formatting in this
    // class.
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

    // These three fields are the only ones marked required=true, and reading a response that lacks
    // any of them fails. Code handling a successfully read ReturnResponse can therefore rely on
    // them being non-null, unless a setter has cleared them afterwards.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // From here on, fields use the optional default, and an absent element leaves its field null.
    // Callers must null-check values such as authCode or token before using them.
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    protected String transactionAmount;
    protected String returnedAmount;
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
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    protected String firstName;
    protected String lastName;
    protected String tokenAssuranceLevel;
    protected String maskedPAN;
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    // The explicit required=false gives the same optional behavior as the class default. A
    // response lacking hostResponseCode or cardTransactionIdentifier still reads, leaving these
    // fields null.
    @Element(required = false)
    protected String hostResponseCode;
    @Element(required = false)
    protected String cardTransactionIdentifier;
}
