/*
 * Maps the reply to a product update, read from the UpdateProductResponse root. It carries a
 * required status, response code and message, followed by an optional list of per-product results.
 * The result list is created on first access, so callers get an empty list rather than null when
 * none were returned.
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

@Root(name = "UpdateProductResponse")
@Order(
   elements={"status", "responseCode", "responseMessage", "productResult"}
)
@Default(required = false, value = DefaultType.FIELD)
public class UpdateProductResponse {

        @Element(required = true)
        protected Status status;
        @Element(required = true)
        protected ResponseCode responseCode;
        @Element(required = true)
        protected String responseMessage;
        // This field has no list annotation, so the class-wide field default maps it. It stays
        // null after parsing if the element is absent, until getProductResult replaces it with an
        // empty list.
        protected List<ProductResult> productResult;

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

    public List<ProductResult> getProductResult() {
        if (productResult == null) {
            productResult = new ArrayList<ProductResult>();
        }
        return this.productResult;
    }
}
