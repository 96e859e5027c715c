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
 * Java class define response structure XML from add product modifier category service
 * (AddModifierCategoryResponse)
 */
@Root(name = "AddModifierCategoryResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"status", "responseCode", "responseMessage", "categoryDetails"})
public class AddModifierCategoryResponse {

    // status, responseCode and responseMessage are marked required, so reading a response that
    // lacks any of them fails instead of leaving the field null. Every other field falls back to
    // the class-level required = false.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // This field has no setter. It is filled by field access when a response is read, or by adding
    // to the list returned from getCategoryDetails. Its element name is listed in the class
    // @Order, so renaming the field must be mirrored there.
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
     * AddModifierCategoryResponse.CategoryDetails }
     */
    public List<CategoryDetails> getCategoryDetails() {
        // The list is created on first call, so callers never get null, even when the response had
        // no categoryDetails element. The returned list is the field itself, so changes to it
        // change this object.
        if (this.categoryDetails == null) {
            this.categoryDetails = (new ArrayList<>());
        }
        return this.categoryDetails;
    }


    /**
     * Java class define data of categoryDetails response XML from add product modifier category service
     * (CategoryDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class CategoryDetails {

        // Each entry must carry categoryName, resultCode and resultMessage, while categoryCode may
        // be absent. The empty @Order leaves the element order to the library.
        @Element(required = true)
        protected String categoryName;
        protected String categoryCode;
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;

        /**
         * @return Possible object is {@link String }
         */
        public String getResultCode() {
            // Returns the raw field, which can be null on an object built by hand.
            // AddProductCategoryResponse.CategoryDetails substitutes "" here instead.
            return resultCode;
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
            return resultMessage;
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

    }

}
