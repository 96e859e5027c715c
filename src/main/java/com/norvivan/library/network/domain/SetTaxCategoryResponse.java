/*
 * Reply to a tax category update, read from a SetTaxCategoryResponse element. It carries only the
 * outcome (status, code and message) and no data of its own.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Reply to SetTaxCategory: its status, code and message are required.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage"})
@Root(name = "SetTaxCategoryResponse")
public class SetTaxCategoryResponse {

    // All three fields are required, so a reply missing any of them fails to read instead of
    // yielding nulls.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    // Use getType or isApproved on the returned code to learn the outcome class.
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
}
