package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Read from the CouponRedemptionResponse element. Only status, responseCode and responseMessage
 * are required. Each of the other fields is null whenever its element is absent.
 */
@Root(name = "CouponRedemptionResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "totalAmount", "discountAmount", "discountType", "discountValue"})
public class CouponRedemptionResponse {

    // Matched by constant name. Text that equals no Status or ResponseCode constant fails
    // deserialization of the whole response.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String taskID;
    protected String transactionID;
    // Kept as the raw text received. No date format is parsed or checked here.
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // These amounts are Strings, unlike the BigDecimal amount in the request. Callers must parse
    // them before any arithmetic and handle null when an element is missing.
    protected String transactionAmount;
    protected String totalAmount;
    protected String discountAmount;
    // discountType is free text. Nothing here ties it to discountValue or to a fixed set of
    // values.
    protected String discountType;
    // Parsed as an Integer, so text that is not a whole number, such as 10.5, fails the whole
    // read. An absent element leaves null, and unboxing that into an int throws
    // NullPointerException.
    protected Integer discountValue;

    /**
     * Gets the value of the status property.
     *
     * @return
     * possible object is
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
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * Gets the value of the totalAmount property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets the value of the totalAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTotalAmount(String value) {
        this.totalAmount = value;
    }

    /**
     * Gets the value of the discountAmount property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Sets the value of the discountAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiscountAmount(String value) {
        this.discountAmount = value;
    }

    /**
     * Gets the value of the discountType property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getDiscountType() {
        return discountType;
    }

    /**
     * Sets the value of the discountType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiscountType(String value) {
        this.discountType = value;
    }

    /**
     * Gets the value of the discountValue property.
     *
     * @return
     * possible object is
     * {@link Integer }
     */
    public Integer getDiscountValue() {
        return discountValue;
    }

    /**
     * Sets the value of the discountValue property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setDiscountValue(Integer value) {
        this.discountValue = value;
    }

}
