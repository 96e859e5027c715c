/*
 * Maps the reply to an update-customer request. It has the same three required status elements as
 * the other replies, plus an optional customer code and a list of card data entries. The framework
 * fills the fields directly on read, and cardResponseData is exposed only through its getter.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "customerCode", "cardResponseData"})
@Root(name = "UpdateCustomerResponse")
public class UpdateCustomerResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String customerCode;
    // The list is declared as List of Object, so this class does not fix the type of its entries.
    protected List<Object> cardResponseData;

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

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    // No setter exists. The getter creates an empty list when the field is null and returns the
    // live list, so callers add entries to it directly, and a reply without card data still gives
    // an empty list rather than null.
    public List<Object> getCardResponseData() {
        if (cardResponseData == null) {
            cardResponseData = new ArrayList<Object>();
        }
        return this.cardResponseData;
    }

}
