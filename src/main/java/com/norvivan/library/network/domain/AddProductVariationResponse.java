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
 * Java class define response structure XML from add product variation service
 * (AddProductVariationResponse)
 */
@Root(name = "AddProductVariationResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"status", "responseCode", "responseMessage", "variationDetails"})
public class AddProductVariationResponse {

    // status, responseCode and responseMessage are required, so a response missing any of them is
    // rejected when read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // This field has no setter; it is filled when the response is read, or through
    // getVariationDetails.
    protected List<VariationDetails> variationDetails;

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
     * @return Possible object is {@link
     * AddProductVariationResponse.VariationDetails }
     */
    public List<VariationDetails> getVariationDetails() {
        // The list is created on first call, so callers never get null even when the response had
        // no variationDetails.
        if (this.variationDetails == null) {
            this.variationDetails = (new ArrayList<>());
        }
        return this.variationDetails;
    }


    /**
     * Java class define data of variationDetails response XML from add product variation service
     * (VariationDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class VariationDetails {

        // variationCode is optional, while variationName, resultCode and resultMessage are
        // required. Field order here does not fix element order, since the @Order for this class
        // is empty.
        protected String variationCode;
        @Element(required = true)
        protected String variationName;
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;

        /**
         * @return Possible object is {@link String }
         */
        public String getResultCode() {
            // Returns the raw field, which can be null on a hand-built object. There is no ""
            // fallback as in AddProductCategoryResponse.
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
        public String getVariationCode() {
            return variationCode;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationCode(String value) {
            this.variationCode = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getVariationName() {
            return variationName;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setVariationName(String value) {
            this.variationName = value;
        }


    }

}
