/*
 * Maps the reply to an update-modifier-category request: the three required status elements
 * followed by an optional list of per-category results. Its nested CategoryDetails is a different
 * class from the request's class of the same name and holds a result code and message for each
 * category. Code that uses both types needs their qualified names.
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
@Root(name = "UpdateModifierCategoryResponse")
public class UpdateModifierCategoryResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Unlike the request's list, this one has no ElementList annotation, so it takes the
    // framework's default list mapping rather than the inline form. The getter replaces null with
    // an empty list, so a reply that lists no categories still gives an empty list.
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

    public List<CategoryDetails> getCategoryDetails() {
        if (categoryDetails == null) {
            categoryDetails = new ArrayList<CategoryDetails>();
        }
        return this.categoryDetails;
    }

    // Every field in a result entry is required. Each entry must include resultCode,
    // resultMessage, categoryCode and categoryName, or the whole reply fails to read.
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

    }
}
