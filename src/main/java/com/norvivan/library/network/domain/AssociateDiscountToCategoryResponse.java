/*
 * Holds the AssociateDiscountToCategoryResponse XML message for Simple XML. The required status,
 * responseCode and responseMessage give the overall outcome. The optional discountCode and
 * categoryDetails list give a result per category, each with its own resultCode and resultMessage.
 * Elements follow the order in the Order annotation.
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
 * AssociateDiscountToCategory Response object.
 */
@Root(name = "AssociateDiscountToCategoryResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "discountCode", "categoryDetails"})
public class AssociateDiscountToCategoryResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Plain fields under the class default, so both may be missing. The list is then null until
    // getCategoryDetails is called.
    protected String discountCode;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String value) {
        this.discountCode = value;
    }

    // Returns a live list, creating an empty one when none was read. An empty result means no
    // per-category entries were present, not that they failed.
    public List<CategoryDetails> getCategoryDetails() {
        if (categoryDetails == null) {
            categoryDetails = new ArrayList<CategoryDetails>();
        }
        return this.categoryDetails;
    }

    // A type distinct from AssociateDiscountToCategory.CategoryDetails: it holds a resultCode and
    // resultMessage instead of an associationStatus, and all three of its fields are required.
    // Request entries cannot be stored in this list.
    @Default(required = false, value = DefaultType.FIELD)
    @Order()
    public static class CategoryDetails {

        @Element(required = true)
        protected String categoryCode;
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;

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
