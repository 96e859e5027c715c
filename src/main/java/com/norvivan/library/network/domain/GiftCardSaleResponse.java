/*
 * Holds the server's reply to a gift card sale as an XML-mapped bean that the Simple XML framework
 * maps to and from a GiftCardSaleResponse root element. Only status, responseCode and
 * responseMessage are required; the other fields may be absent and then stay null. Most amounts
 * come back as raw strings, while tip and salesTax are typed as BigDecimal, and each of the four
 * receipt fields is a single string.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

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
        "tip",
        "salesTax",
        "cardType",
        "maskedCardNumber",
        "token",
        "expirationDate",
        "hostTransactionID",
        "firstName",
        "lastName",
        "customerReceipt",
        "merchantReceipt",
        "consolidatedCustomerReceipt",
        "consolidatedMerchantReceipt"
})
@Root(name = "GiftCardSaleResponse")
public class GiftCardSaleResponse {

    // A reply missing status, responseCode or responseMessage fails to deserialize instead of
    // yielding null fields.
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
    // transactionAmount, processedAmount and totalAmount are kept as text exactly as received, so
    // no numeric parsing can fail here; callers comparing them must parse them first.
    protected String transactionAmount;
    protected String processedAmount;
    protected String totalAmount;
    // tip and salesTax are parsed into BigDecimal while reading, so non-numeric text in either
    // element makes the whole reply fail to deserialize; an absent element leaves null, not zero.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String cardType;
    protected String maskedCardNumber;
    protected String token;
    protected String expirationDate;
    protected String hostTransactionID;
    // firstName, lastName and the four receipt strings are optional and unparsed; a reply without
    // them leaves each null, so callers must check before use.
    protected String firstName;
    protected String lastName;
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    public Status getStatus() { return status; }

    public void setStatus(Status value) { this.status = value; }

    // An unknown value in the XML never reaches this getter, since converting the text to the
    // ResponseCode enum fails during reading.
    public ResponseCode getResponseCode() { return responseCode; }

    public void setResponseCode(ResponseCode value) { this.responseCode = value; }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) { this.responseMessage = value; }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String value) { this.taskID = value; }

    public String getTransactionID() { return transactionID; }

    public void setTransactionID(String value) { this.transactionID = value; }

    public String getTransactionTimestamp() { return transactionTimestamp; }

    public void setTransactionTimestamp(String value) { this.transactionTimestamp = value; }

    public String getOrderNumber() { return orderNumber; }

    public void setOrderNumber(String value) { this.orderNumber = value; }

    public String getExternalReferenceID() { return externalReferenceID; }

    public void setExternalReferenceID(String value) { this.externalReferenceID = value; }

    public String getTransactionAmount() { return transactionAmount; }

    public void setTransactionAmount(String value) { this.transactionAmount = value; }

    public String getProcessedAmount() { return processedAmount; }

    public void setProcessedAmount(String value) { this.processedAmount = value; }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String value) { this.totalAmount = value; }

    // Returns null when the reply had no tip element; callers must handle that apart from a zero
    // tip.
    public BigDecimal getTip() { return tip; }

    public void setTip(BigDecimal value) { this.tip = value; }

    public BigDecimal getSalesTax() { return salesTax; }

    public void setSalesTax(BigDecimal value) { this.salesTax = value; }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String value) { this.cardType = value; }

    public String getMaskedCardNumber() { return maskedCardNumber; }

    public void setMaskedCardNumber(String value) { this.maskedCardNumber = value; }

    public String getToken() {
        return token;
    }

    public void setToken(String value) { this.token = value; }

    public String getExpirationDate() { return expirationDate; }

    public void setExpirationDate(String value) { this.expirationDate = value; }

    public String getHostTransactionID() {
        return hostTransactionID;
    }

    public void setHostTransactionID(String value) { this.hostTransactionID = value; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String value) { this.firstName = value; }

    public String getLastName() { return lastName; }

    public void setLastName(String value) { this.lastName = value; }

    public String getCustomerReceipt() { return customerReceipt; }

    public void setCustomerReceipt(String value) { this.customerReceipt = value; }

    public String getMerchantReceipt() { return merchantReceipt; }

    public void setMerchantReceipt(String value) { this.merchantReceipt = value; }

    // The two consolidated receipts are separate optional fields, so one may be present while the
    // other is null.
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    public void setConsolidatedCustomerReceipt(String value) { this.consolidatedCustomerReceipt = value; }

    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    public void setConsolidatedMerchantReceipt(String value) { this.consolidatedMerchantReceipt = value; }
}
