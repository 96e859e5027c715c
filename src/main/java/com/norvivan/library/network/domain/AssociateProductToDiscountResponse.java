/*
 * Holds the reply to linking a product with discounts, bound to XML by the Simple framework
 * through its fields. It carries an overall status, code and message and the product code. It also
 * carries one DiscountDetails entry per discount, each with that discount's own result code and
 * message. Callers read the reply through the getters, and the list is reached only through
 * getDiscountDetails.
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

@Root(name = "AssociateProductToDiscountResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "productCode", "discountDetails"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateProductToDiscountResponse {
    // status, responseCode and responseMessage are required, so reading a reply that lacks any of
    // them fails; productCode and the list may be absent.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String productCode;
    // Carries no list annotation of its own, so it is mapped by the class-wide field default.
    protected List<DiscountDetails> discountDetails;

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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    // Creates an empty list on first call if none was read and returns the stored list itself,
    // never a copy.
    public List<DiscountDetails> getDiscountDetails() {
        if (discountDetails == null) {
            this.discountDetails = new ArrayList<>();
        }
        return this.discountDetails;
    }

    @Order(elements = {})
    @Default(required = false, value = DefaultType.FIELD)
    public static class DiscountDetails {
        // All three entry values are required, so a reply entry missing one fails to read.
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String discountCode;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String value) {
            this.resultCode = value;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(String value) {
            this.resultMessage = value;
        }

        public String getDiscountCode() {
            return discountCode;
        }

        public void setDiscountCode(String value) {
            this.discountCode = value;
        }

    }

}
