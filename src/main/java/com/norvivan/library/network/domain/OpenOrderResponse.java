package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * This class stores the response of the {@link OpenOrder}
 */
@Root(name = "OpenOrderResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage",
        "orderID", "orderCreationTimestamp", "orderCustomIdentifier"})
public class OpenOrderResponse {

    // Five elements of this response are required. A reply lacking status, responseCode,
    // responseMessage, orderID or orderCreationTimestamp makes Simple reject the whole document
    // rather than leave the field null.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    @Element(required = true)
    protected String orderID;
    @Element(required = true)
    protected String orderCreationTimestamp;
    // This is the only optional field. It stays null when the reply has no orderCustomIdentifier,
    // so callers must check it for null, unlike the five required fields after a successful read.
    protected String orderCustomIdentifier;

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
     * Gets the value of the orderID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderID() {
        return orderID;
    }

    /**
     * Sets the value of the orderID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderID(String value) {
        this.orderID = value;
    }

    /**
     * Gets the value of the orderCreationTimestamp property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderCreationTimestamp() {
        // orderCreationTimestamp is kept as the raw string from the reply; nothing here turns it
        // into a date.
        return orderCreationTimestamp;
    }

    /**
     * Sets the value of the orderCreationTimestamp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderCreationTimestamp(String value) {
        this.orderCreationTimestamp = value;
    }

    /**
     * Gets the value of the orderCustomIdentifier property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderCustomIdentifier() {
        return orderCustomIdentifier;
    }

    /**
     * Sets the value of the orderCustomIdentifier property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderCustomIdentifier(String value) {
        this.orderCustomIdentifier = value;
    }
}
