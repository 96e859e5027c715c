/*
 * Gateway reply to a secure sale, read by the converter from an element named SecureSaleResponse,
 * with each field taking the text of the child element of the same name. Three fields are
 * required. The rest may be missing, in which case they stay null, so a reader must check each
 * optional value before use.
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
 * Reply to SecureSale. status, responseCode and responseMessage are required.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "cardType", "maskedCardNumber", "customerReceipt", "merchantReceipt"})
@Root(name = "SecureSaleResponse")
public class SecureSaleResponse {

    // A reply lacking status, responseCode or responseMessage fails to read, rather than giving an
    // object with nulls in them.
    @Element(required = true)
    protected Status status;
    // Read through the converter's ResponseCode binding, which trims the text and looks the code
    // up by name. An unknown code therefore makes the read of the whole reply fail.
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    // Kept as raw text. Only Date-typed fields pass through the converter's timestamp transform,
    // so this value is neither parsed nor checked.
    protected String transactionTimestamp;
    protected String cardType;
    protected String maskedCardNumber;
    protected String customerReceipt;
    protected String merchantReceipt;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    // Compare with == or call isApproved, since there is one ResponseCode instance per code.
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

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    // Like every setter here, it stores the value unchecked. The converter fills the fields
    // directly, because @Default binds fields rather than these accessors.
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }
}
