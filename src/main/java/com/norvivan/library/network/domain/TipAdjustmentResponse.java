/*
 * Holds the reply to a tip adjustment as a plain XML-mapped bean. Simple XML fills the fields from
 * a TipAdjustmentResponse element, and the getters and setters only copy references in and out.
 * Status, response code and message must be present. Every other element may be missing, and its
 * field then stays null. Nothing here checks or converts a value beyond what the mapping itself
 * does when it reads an element into the field's type.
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
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "totalAmount", "tip", "salesTax", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
@Root(name = "TipAdjustmentResponse")
public class TipAdjustmentResponse {
    // These three are marked required. Simple treats a reply that lacks any of them as an error
    // when reading, and treats a null value in any of them as an error when writing this object.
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
    // The total is kept as the raw text of the element, while tip and salesTax below are parsed
    // into BigDecimal. A tip or sales tax text that is not a valid decimal makes reading fail
    // instead of leaving the field null.
    protected String totalAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // The four receipt texts are optional. A receipt missing from the reply leaves its field null,
    // so check it before printing or showing it.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    // Getters return whatever the mapping or a setter last stored, with no defaulting. Even the
    // required status can be null on an object built by hand.
    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        responseMessage = value;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String value) {
        taskID = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        transactionID = value;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(String value) {
        transactionTimestamp = value;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String value) {
        orderNumber = value;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        externalReferenceID = value;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String value) {
        totalAmount = value;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal value) {
        tip = value;
    }

    public BigDecimal getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(BigDecimal value) {
        salesTax = value;
    }

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    public void setCustomerReceipt(String value) {
        customerReceipt = value;
    }

    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    public void setMerchantReceipt(String value) {
        merchantReceipt = value;
    }

    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    public void setConsolidatedCustomerReceipt(String value) {
        consolidatedCustomerReceipt = value;
    }

    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    public void setConsolidatedMerchantReceipt(String value) {
        consolidatedMerchantReceipt = value;
    }
}
