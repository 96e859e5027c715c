/*
 * Models the DebitReturnResponse reply as an object that the Simple XML framework fills from, or
 * writes to, an XML document. Every field maps to a child element named after it and is optional,
 * except status, responseCode and responseMessage, which must be present. Most values, including
 * amounts and timestamps, are kept as raw strings, so callers parse them themselves. Only the
 * status, the response code and the balance use typed objects.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required=false, value=DefaultType.FIELD)
@Root(name="DebitReturnResponse")
@Order(elements={"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "returnedAmount", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID", "transactionIntegrityClassification", "firstName", "lastName", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt", "emvIssuerScripts", "emvIssuerAuthorizationCode", "emvIssuerAuthenticationData"})
public class DebitReturnResponse {

    // Simple fails to read a response lacking status, responseCode or responseMessage, so an
    // object obtained by reading has all three set.
    @Element(required=true)
    protected Status status;
    @Element(required=true)
    protected ResponseCode responseCode;
    // Free text held alongside the typed status and responseCode; no parsing is applied to it.
    @Element(required=true)
    protected String responseMessage;
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // Amounts arrive as text, not as BigDecimal as in the request. Converting with new
    // BigDecimal(getTransactionAmount()) throws NumberFormatException on non-numeric text and
    // NullPointerException when the element was absent.
    protected String transactionAmount;
    // Kept separately from transactionAmount; no code here relates the two values.
    protected String returnedAmount;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    // Kept as text with no date parsing, so any format check is left to the caller.
    protected String expirationDate;
    protected String accountUpdaterResponseCode;
    protected String commercialCard;
    protected String cavvResponseCode;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // Typed with the nested BalanceAmount of HotelExtraChargesResponse, so the same structure is
    // read here as in that response.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String fcsID;
    protected String transactionIntegrityClassification;
    protected String firstName;
    protected String lastName;
    // The four receipt fields are plain strings; no structure inside them is parsed here.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    // The EMV issuer fields are opaque strings here; nothing in this class decodes the scripts or
    // the authentication data.
    protected String emvIssuerScripts;
    protected String emvIssuerAuthorizationCode;
    protected String emvIssuerAuthenticationData;

    // Can be null only on an object built by hand, because reading requires the status element.
    public Status getStatus() {
        return status;
    }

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

    // Returned as text rather than a date type; parse it with the format the sender uses.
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

    // Returns the raw text, so "25.00" comes back unchanged, neither normalized nor rounded.
    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    public String getReturnedAmount() {
        return returnedAmount;
    }

    public void setReturnedAmount(String value) {
        this.returnedAmount = value;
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

    // Null when the reply had no balanceAmount element, since the field is optional.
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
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

    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

    public String getEmvIssuerScripts() {
        return emvIssuerScripts;
    }

    public void setEmvIssuerScripts(String value) {
        this.emvIssuerScripts = value;
    }

    public String getEmvIssuerAuthorizationCode() {
        return emvIssuerAuthorizationCode;
    }

    public void setEmvIssuerAuthorizationCode(String value) {
        this.emvIssuerAuthorizationCode = value;
    }

    public String getEmvIssuerAuthenticationData() {
        return emvIssuerAuthenticationData;
    }

    // Like every setter here, stores the value with no check; a null value means the element is
    // left out when writing.
    public void setEmvIssuerAuthenticationData(String value) {
        this.emvIssuerAuthenticationData = value;
    }

}
