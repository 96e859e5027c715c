/*
 * Maps the reply to an UpdateProductVariation request, read from the
 * UpdateProductVariationResponse root. The reply carries a required status, response code and
 * message, then one result entry for each variation. Per-variation results are read through a list
 * that is created on first access, so callers never receive null from the getter.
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

@Root(name = "UpdateProductVariationResponse")
@Order(
        elements={"status", "responseCode", "responseMessage", "variationDetails"}
)
@Default(required = false, value = DefaultType.FIELD)
public class UpdateProductVariationResponse {
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // This field has no list annotation, so the class-wide field default maps it. It is null after
    // parsing when the reply has no variation results.
    protected List<VariationDetails> variationDetails;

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

    // Replaces a null field with an empty list and returns the same live instance on every later
    // call, so code that iterates over it needs no null check.
    public List<VariationDetails> getVariationDetails() {
        if (variationDetails == null) {
            variationDetails = new ArrayList<VariationDetails>();
        }
        return this.variationDetails;
    }

    // The outcome for a single variation. The empty Order sets no explicit sequence, and all four
    // fields are required, so an entry missing any one of them is rejected when parsed.
    @Order(
            elements={}
    )
    @Default(required = false, value = DefaultType.FIELD)
    public static class VariationDetails {

        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String variationCode;
        @Element(required = true)
        protected String variationName;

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

        public String getVariationCode() {
            return variationCode;
        }

        public void setVariationCode(String value) {
            this.variationCode = value;
        }

        public String getVariationName() {
            return variationName;
        }

        public void setVariationName(String value) {
            this.variationName = value;
        }

    }

}
