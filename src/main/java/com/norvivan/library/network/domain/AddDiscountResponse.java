/*
 * Reads the AddDiscountResponse reply: the required status, responseCode and responseMessage
 * header, then an optional DiscountDetails block. When that block is present, its discountName is
 * required and its discountCode is optional. This DiscountDetails type is distinct from the
 * request's larger DiscountDetails class of the same simple name.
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
@Order(elements = { "status", "responseCode", "responseMessage", "discountDetails" })
@Root(name = "AddDiscountResponse")
public class AddDiscountResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Optional, so it is null when the reply holds only the header. Callers should test it before
    // reading the name or code.
    protected DiscountDetails discountDetails;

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

    public DiscountDetails getDiscountDetails() {
        return discountDetails;
    }

    public void setDiscountDetails(DiscountDetails value) {
        this.discountDetails = value;
    }

    // Holds only the name and code of the discount, not the amounts and flags sent in the request.
    // Its empty @Order list leaves the sequence of its two elements to the library.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class DiscountDetails {

        @Element(required = true)
        protected String discountName;
        protected String discountCode;

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String value) {
            this.discountName = value;
        }

        public String getDiscountCode() {
            return discountCode;
        }

        public void setDiscountCode(String value) {
            this.discountCode = value;
        }

    }

}
