/*
 * Holds the reply to linking a product category with modifier categories, bound to XML by the
 * Simple framework through its fields. It carries an overall status, code and message and the
 * product category code. It also carries one ModifierCategoryDetails entry per modifier category,
 * each with that category's own result code and message. Reading fails if the top-level status,
 * code or message is absent, or if any entry lacks one of its three values.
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

@Root(name = "AssociateProductCategoryToModifierCategoryResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "categoryCode", "modifierCategoryDetails"})
@Default(required = false, value = DefaultType.FIELD)
public class AssociateProductCategoryToModifierCategoryResponse {
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Optional: a reply may omit the category code and the entry list, leaving categoryCode null.
    protected String categoryCode;
    protected List<ModifierCategoryDetails> modifierCategoryDetails;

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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String value) {
        this.categoryCode = value;
    }

    // Creates an empty list on first call if none was read, then returns that same stored list
    // each time, so additions by callers go into this object.
    public List<ModifierCategoryDetails> getModifierCategoryDetails() {
        if (modifierCategoryDetails == null) {
            this.modifierCategoryDetails = new ArrayList<>();
        }
        return this.modifierCategoryDetails;
    }

    // No explicit element order is set for the entry's fields.
    @Order(elements = {})
    @Default(required = false, value = DefaultType.FIELD)
    public static class ModifierCategoryDetails {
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
