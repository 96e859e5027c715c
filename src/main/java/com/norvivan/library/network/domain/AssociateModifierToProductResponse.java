/*
 * Holds the reply to associating a modifier with products, bound to XML by the Simple framework
 * through its fields. Besides an overall status, code and message and the modifier code, it
 * carries one ProductDetails entry per product. Each entry has that product's own result code and
 * message. The entries are reached through getProductDetails, which returns the stored list.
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

@Root(name = "AssociateModifierToProductResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "modifierCode", "productDetails"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateModifierToProductResponse {
    // Only status, responseCode and responseMessage are required; modifierCode and the list are
    // optional, so a reply without them still reads and leaves them null.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String modifierCode;
    protected List<ProductDetails> productDetails;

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

    public String getModifierCode() {
        return modifierCode;
    }

    public void setModifierCode(String value) {
        this.modifierCode = value;
    }

    // Returns the stored list, first creating an empty one if none was read, so callers never get
    // null and a reply with no entries looks the same as one with an empty list.
    public List<ProductDetails> getProductDetails() {
        if (productDetails == null) {
            this.productDetails = new ArrayList<>();
        }
        return this.productDetails;
    }

    // Empty order list: no explicit element order is imposed on the entry, and all three of its
    // values are required.
    @Order(elements = {})
    @Default(required = false, value = DefaultType.FIELD)
    public static class ProductDetails {
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String productCode;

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

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String value) {
            this.productCode = value;
        }

    }

}
