package com.norvivan.emvsdk.webservices.generated;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Response to a Capture request.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "taskID",
        "transactionID",
        "transactionTimestamp",
        "transactionAmount",
        "totalAmount",
        "tip",
        "salesTax",
        "customerReceipt",
        "merchantReceipt"
})
@Root(name = "CaptureResponse")
public class CaptureResponse {

    // status, responseCode and responseMessage are required, so reading fails if any is missing.
    // Simple creates this class through its implicit no-argument constructor, which disappears if
    // a constructor with parameters is added.
    @Element(required = true)
    protected String status;
    // responseCode is a plain String here, unlike the ResponseCode in AuthResponse. This class
    // does not implement TsysTransactionResponse, so it cannot be passed where that interface is
    // expected.
    @Element(required = true)
    protected String responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String taskID;
    protected String transactionID;
    protected Date transactionTimestamp;
    // transactionAmount and totalAmount are kept as received text. tip and salesTax are
    // BigDecimal, so malformed text in those two fails the read.
    protected String transactionAmount;
    protected String totalAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String customerReceipt;
    protected String merchantReceipt;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        // Simple fills fields directly when reading, so this setter is not called during parsing.
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseCode(String value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getTransactionTimestamp() {
        // Returns the stored Date itself, not a copy; mutating it changes this response.
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setTransactionTimestamp(Date value) {
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        // Stored verbatim; nothing checks that it is numeric or that it matches totalAmount.
        this.transactionAmount = transactionAmount;
    }

    public String getTotalAmount() {
        // Read from its own element and never computed from transactionAmount.
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     *
     * @param totalAmount
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Gets the value of the tip property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTip() {
        // Null when absent; check before arithmetic.
        return tip;
    }

    /**
     * Sets the value of the tip property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerReceipt() {
        // Null when the element was absent; otherwise the text is returned as received.
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

}
