/*
 * Maps the gateway's VoidResponse XML element onto fields through the Simple XML framework, and
 * exposes them through TsysTransactionResponse so callers can read a void's reply like any other
 * transaction reply. The class-level Default annotation makes every field an optional element. The
 * three fields marked Element(required = true) must be present, or reading the reply fails. Order
 * fixes the element sequence when the object is written. Only responseCode and responseMessage
 * have setters.
 */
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
 * Reply to Void. status, responseCode and responseMessage are required; voidedAmount is the amount
 * the void gave back.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "voidedAmount", "cardType", "maskedCardNumber", "customerReceipt", "merchantReceipt"})
@Root(name = "VoidResponse")
public class VoidResponse implements TsysTransactionResponse {

    @Element(required = true)
    protected String status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String authCode;
    protected String hostReferenceNumber;
    protected String taskID;
    protected String transactionID;
    protected Date transactionTimestamp;
    // Kept as the text the reply carries; it is not parsed into a number, so callers format or
    // parse it themselves.
    protected String voidedAmount;
    protected String cardType;
    protected String maskedCardNumber;
    protected String customerReceipt;
    protected String merchantReceipt;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    @Override
    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    @Override
    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    @Override
    public String getTaskID() {
        return taskID;
    }

    @Override
    public String getTransactionID() {
        return transactionID;
    }

    @Override
    public Date getTransactionTimestamp() {
        return transactionTimestamp;
    }

    // Not declared in TsysTransactionResponse, so a caller needs the concrete VoidResponse type to
    // read the voided amount.
    public String getVoidedAmount() {
        return voidedAmount;
    }

    @Override
    public String getCardType() {
        return cardType;
    }

    @Override
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    @Override
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    @Override
    public String getMerchantReceipt() {
        return merchantReceipt;
    }
}
