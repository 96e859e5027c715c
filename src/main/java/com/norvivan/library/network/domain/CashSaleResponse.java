package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for CashSaleResponse complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "cashToBeReturned", "tip", "salesTax", "firstName", "lastName", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt", "splitTenderID"})
@Root(name = "CashSaleResponse")
public class CashSaleResponse {

    // This response maps to the CashSaleResponse root element. Status, responseCode and
    // responseMessage are required and come first. Each enum's text must name a constant exactly,
    // or the parse fails. All other fields are optional and read back as null when absent. The
    // serializer uses the fields directly, never the accessors.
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
    // Both amounts are held as text, unlike the BigDecimal amounts in the request and tip and
    // salesTax here. A caller doing arithmetic must check for null and parse the value itself, for
    // example new BigDecimal("7.50"). Malformed text does not fail the parse of this object.
    protected String transactionAmount;
    protected String cashToBeReturned;
    // Unlike the two text amounts above, these are parsed as decimals, so element text that is not
    // a valid number makes the whole response fail to parse.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    protected String firstName;
    protected String lastName;
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    // Read as plain text. Nothing here checks it against the splitTenderID sent in the request.
    protected String splitTenderID;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link Status }
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link Status }
     */
    public void setStatus(Status value) {
        // Accepts null, but writing fails while status is null, because the element is required.
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the taskID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the transactionID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the transactionTimestamp property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * Sets the value of the transactionTimestamp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionTimestamp(String value) {
        this.transactionTimestamp = value;
    }

    /**
     * Gets the value of the orderNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the transactionAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of the transactionAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionAmount(String value) {
        this.transactionAmount = value;
    }

    /**
     * Gets the value of the cashToBeReturned property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCashToBeReturned() {
        return cashToBeReturned;
    }

    /**
     * Sets the value of the cashToBeReturned property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCashToBeReturned(String value) {
        this.cashToBeReturned = value;
    }

    /**
     * Gets the value of the tip property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Sets the value of the tip property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    /**
     * Gets the value of the salesTax property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getSalesTax() {
        return salesTax;
    }

    /**
     * Sets the value of the salesTax property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Sets the value of the customerReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerReceipt(String value) {
        this.customerReceipt = value;
    }

    /**
     * Gets the value of the merchantReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    /**
     * Sets the value of the merchantReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantReceipt(String value) {
        this.merchantReceipt = value;
    }

    /**
     * Gets the value of the consolidatedCustomerReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConsolidatedCustomerReceipt() {
        return consolidatedCustomerReceipt;
    }

    /**
     * Sets the value of the consolidatedCustomerReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConsolidatedCustomerReceipt(String value) {
        this.consolidatedCustomerReceipt = value;
    }

    /**
     * Gets the value of the consolidatedMerchantReceipt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConsolidatedMerchantReceipt() {
        return consolidatedMerchantReceipt;
    }

    /**
     * Sets the value of the consolidatedMerchantReceipt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConsolidatedMerchantReceipt(String value) {
        this.consolidatedMerchantReceipt = value;
    }

    /**
     * Gets the value of the splitTenderID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSplitTenderID() {
        return splitTenderID;
    }

    /**
     * Sets the value of the splitTenderID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

}
