package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The type Cancel order response.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "status", "responseCode", "responseMessage" })
@Root(name = "CancelOrderResponse")
public class CancelOrderResponse {

    // All three elements are required, so a reply missing any of them fails to parse. The values
    // of status and responseCode must match constants of their enums.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    // There is no payload besides the message. The outcome is read from status and responseCode.
    @Element(required = true)
    protected String responseMessage;

    /**
     * Gets status.
     *
     * @return the status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param value the value
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets response code.
     *
     * @return the response code
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets response code.
     *
     * @param value the value
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets response message.
     *
     * @return the response message
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets response message.
     *
     * @param value the value
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }
}
