/*
 * Holds the server's reply to a gift card load-funds request as an XML-mapped bean that the Simple
 * XML framework maps to and from a GiftCardLoadFundsResponse root element, with getters returning
 * the stored values unchanged. Three fields must be present in the XML; the rest may be absent and
 * then stay null. Every value other than the two enums is kept as raw text, including the amounts.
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
    "hostTransactionID"
})
@Root(name = "GiftCardLoadFundsResponse")
public class GiftCardLoadFundsResponse {

    // status, responseCode and responseMessage are the only required elements: reading XML that
    // lacks any of them fails, and writing an instance where one of them is null fails too.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // The remaining fields are optional strings stored verbatim; transactionAmount,
    // processedAmount and totalAmount are not parsed, so a caller needing arithmetic must convert
    // them, for example with new BigDecimal, which throws on non-numeric text.
    protected String taskID;
    protected String transactionID;
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    protected String expirationDate;
    protected String hostTransactionID;

    public Status getStatus() {
        return status;
    }

    // Setters store the value with no check; a required field set to null is only caught when the
    // object is written.
    public void setStatus(Status value) {
        this.status = value;
    }

    // An unknown response code in the XML never reaches this getter, because converting the text
    // to the enum fails while reading.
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

    public String getHostTransactionID() {
        return hostTransactionID;
    }

    public void setHostTransactionID(String value) {
        this.hostTransactionID = value;
    }
}
