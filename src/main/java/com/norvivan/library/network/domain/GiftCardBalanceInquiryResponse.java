/*
 * Receives a gift card balance inquiry result, populated by the Simple XML framework from a
 * GiftCardBalanceInquiryResponse element. It mirrors the activation response without the
 * transactionAmount, processedAmount and totalAmount fields, so no balance figure is modelled
 * here. status, responseCode and responseMessage are required; the other elements are optional and
 * leave their fields null when absent.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GiftCardBalanceInquiryResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "cardType", "maskedCardNumber", "token", "expirationDate", "hostTransactionID"})
public class GiftCardBalanceInquiryResponse {

    // Reading fails if status, responseCode or responseMessage is absent from the document.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // Plain text rather than an enum, so any card type string passes through unchanged.
    protected String cardType;
    protected String maskedCardNumber;
    // token is null whenever the response carries no token element.
    protected String token;
    protected String expirationDate;
    protected String hostTransactionID;

    // Set after any successful read, because status is required. On a hand-built instance it may
    // still be null.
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

    public String getHostTransactionID() {
        return hostTransactionID;
    }

    // The setters do no conversion or checks. They only serve code that assembles a response
    // itself.
    public void setHostTransactionID(String value) {
        this.hostTransactionID = value;
    }

}
