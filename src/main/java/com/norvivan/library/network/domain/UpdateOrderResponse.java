/*
 * Maps an UpdateOrderResponse XML document onto a plain object through Simple, reading fields
 * directly in @Order sequence. Status, response code and message are mandatory, and
 * orderCustomIdentifier is optional.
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
@Order(elements = {"status", "responseCode", "responseMessage", "orderCustomIdentifier"})
@Root(name = "UpdateOrderResponse")
public class UpdateOrderResponse {

    // Status and ResponseCode are enums, so Simple turns the element text into a constant by name.
    // A missing element, or text that matches no constant, makes reading the document fail.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String orderCustomIdentifier;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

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

    public String getOrderCustomIdentifier() {
        return orderCustomIdentifier;
    }

    public void setOrderCustomIdentifier(String value) {
        this.orderCustomIdentifier = value;
    }
}
