/*
 * Holds the reply to associating a modifier with categories, bound to XML by the Simple framework
 * through its fields. The reply carries an overall status, code and message and a modifier code.
 * It also holds one CategoryDetails entry per category, each with that category's own result code
 * and message. Entries are reached only through getCategoryDetails, which hands back the stored
 * list itself.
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

/**
 * Elements are written in the listed order. Under the field default, fields with no annotation of
 * their own are still mapped, but as optional elements.
 */
@Root(name = "AssociateModifierToModifierCategoryResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "modifierCode", "categoryDetails"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateModifierToModifierCategoryResponse {
    // Status, code and message are required, so reading a reply that lacks any of them fails.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String modifierCode;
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

    public String getModifierCode() {
        return modifierCode;
    }

    public void setModifierCode(String value) {
        this.modifierCode = value;
    }

    // Replaces a null list with an empty one on first call, so callers never see null, whether or
    // not any entries were read.
    public List<CategoryDetails> getCategoryDetails() {
        if (categoryDetails == null) {
            this.categoryDetails = new ArrayList<>();
        }
        return this.categoryDetails;
    }

    @Order(elements = {})
    @Default(required = false, value = DefaultType.FIELD)
    public static class CategoryDetails {
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String categoryCode;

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

    }

}
