/*
 * Maps an UpdateProductCategoryResponse XML document onto plain objects through Simple. The
 * overall status, response code and message are mandatory. An optional list holds per-category
 * results, each with its own result code, message, category code and name. Nested CategoryDetails
 * here is a separate class from the request's type of the same name and has different fields.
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
@Order(elements = {"status", "responseCode", "responseMessage", "categoryDetails"})
@Root(name = "UpdateProductCategoryResponse")
public class UpdateProductCategoryResponse {

    // Status and ResponseCode are enums read by constant name, so an unexpected value makes
    // parsing fail.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Has no @ElementList annotation, so the class default reads it as a wrapped list: one
    // categoryDetails element holding the entries, unlike the inline list in the request.
    protected List<CategoryDetails> categoryDetails;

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

    // Returns an empty list rather than null when the response has no category results, so callers
    // can iterate without a null check.
    public List<CategoryDetails> getCategoryDetails() {
        if (categoryDetails == null) {
            categoryDetails = new ArrayList<>();
        }
        return this.categoryDetails;
    }

    // Result entries impose no element order. Four of the five fields are mandatory, so an entry
    // missing any of them fails to parse.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class CategoryDetails {

        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String categoryCode;
        @Element(required = true)
        protected String categoryName;
        // This is the only optional field in a result entry. It holds a single tax category
        // string, not the nested list used in the request.
        protected String taxCategory ;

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

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String value) {
            this.categoryCode = value;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String value) {
            this.categoryName = value;
        }

        public String getTaxCategory() {
            return taxCategory;
        }

        public void setTaxCategory(String value) {
            taxCategory = value;
        }

    }
}
