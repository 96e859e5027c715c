/*
 * Reads a discount-reason reply in which the three status elements are mandatory and a list of
 * reason entries is optional. Each entry wraps a single required reason string. The list has no
 * setter; getDiscountReasonDetails replaces a null field with an empty list, so a reply without
 * entries reads as an empty list rather than null.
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

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "status", "responseCode", "responseMessage", "discountReasonDetails" })
@Root(name = "GetDiscountReasonResponse")
public class GetDiscountReasonResponse {
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    @Element(required = true)
    protected Status status;
    // Stays null after a read with no discountReasonDetails element until the getter is first
    // called.
    protected List<DiscountReasonDetails> discountReasonDetails;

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

    public List<DiscountReasonDetails> getDiscountReasonDetails() {
        if (discountReasonDetails == null) {
            discountReasonDetails = new ArrayList<DiscountReasonDetails>();
        }
        return this.discountReasonDetails;
    }

    // The empty Order list sets no sequence, which is enough for an entry with one element. The
    // reason element is required, so an entry missing it fails the whole response read.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class DiscountReasonDetails {
        @Element(required = true)
        protected String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String value) {
            reason = value;
        }

    }
}
