package com.norvivan.library.network.domain;

import android.text.TextUtils;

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
 * Java class define response structure XML from add product category service
 * (AddProductCategoryResponse)
 */
@Root(name = "AddProductCategoryResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"status", "responseCode", "responseMessage", "categoryDetails"})
public class AddProductCategoryResponse {

    // status, responseCode and responseMessage are required, so a response missing any of them is
    // rejected when read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // This field has no setter; it is filled when the response is read, or through
    // getCategoryDetails.
    protected List<CategoryDetails> categoryDetails;

    /**
     * @return Possible object is {@link Status }
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @param value allowed object is {@link Status  }
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * @return Possible object is {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * @param value allowed object is {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Get the value of the categoryDetails property.
     *
     * @return Possible object is {@link
     * AddProductCategoryResponse.CategoryDetails }
     */
    public List<CategoryDetails> getCategoryDetails() {
        // The list is created on first call, so the result is never null even when the response
        // carried no categoryDetails. The list returned is the field itself.
        if (this.categoryDetails == null) {
            this.categoryDetails = (new ArrayList<>());
        }
        return this.categoryDetails;
    }


    /**
     * Java class define data cited in categoryDetails response XML from add product category service
     * (CategoryDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class CategoryDetails {

        // categoryName, resultCode and resultMessage are required in each entry; categoryCode and
        // taxCategory may be absent.
        @Element(required = true)
        protected String categoryName;
        protected String categoryCode;
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        protected String taxCategory;

        /**
         * @return Possible object is {@link String }
         */
        public String getResultCode() {
            // Never returns null: a null or empty field yields "", so callers can compare or
            // display it without a null check. The other response classes return their result
            // fields unchanged. This uses android.text.TextUtils, which ties the class to the
            // Android platform.
            return (!TextUtils.isEmpty(resultCode) ? resultCode : "");
        }

        /**
         * @param resultCode allowed object is {@link String }
         */
        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getResultMessage() {
            // Uses the same "" fallback for a null or empty resultMessage.
            return (!TextUtils.isEmpty(resultMessage) ? resultMessage : "");
        }

        /**
         * @param resultMessage allowed object is {@link String }
         */
        public void setResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getCategoryCode() {
            return categoryCode;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setCategoryCode(String value) {
            this.categoryCode = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getCategoryName() {
            return categoryName;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setCategoryName(String value) {
            this.categoryName = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getTaxCategory() {
            return taxCategory;
        }

        /**
         * Sets the value of the taxCategory property.
         *
         * @param value allowed object is {@link String }
         */
        public void setTaxCategory(String value) {
            this.taxCategory = value;
        }
    }

}
