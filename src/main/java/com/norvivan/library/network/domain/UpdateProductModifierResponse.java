/*
 * Maps the reply to an UpdateProductModifier request, read from the UpdateProductModifierResponse
 * root. The reply carries an overall status, response code and message, then one result entry for
 * each modifier. All three header fields are required, so a reply missing any of them fails to
 * parse. Per-modifier results are read through a list that is created lazily.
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

@Root(name = "UpdateProductModifierResponse")
@Order(
        elements={"status", "responseCode", "responseMessage", "modifierDetails"}
)
@Default(required = false, value = DefaultType.FIELD)
public class UpdateProductModifierResponse {

        @Element(required = true)
        protected Status status;
        @Element(required = true)
        protected ResponseCode responseCode;
        @Element(required = true)
        protected String responseMessage;
        // This field has no ElementList annotation, so it is mapped by the class-wide field
        // default rather than inline like the list in the request. It stays null after parsing
        // when no results are present.
        protected List<ModifierDetails> modifierDetails;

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

    // Returns an empty list rather than null when the reply carried no results, so callers can
    // iterate over it without a null check.
    public List<ModifierDetails> getModifierDetails() {
        if (modifierDetails == null) {
            modifierDetails = new ArrayList<ModifierDetails>();
        }
        return this.modifierDetails;
    }

    // The outcome for a single modifier. All four fields are required, so an entry missing its
    // result code, result message, modifier code or modifier name is rejected.
    @Order(
            elements={}
    )
    @Default(required = false, value = DefaultType.FIELD)
    public static class ModifierDetails {

        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;
        @Element(required = true)
        protected String modifierCode;
        @Element(required = true)
        protected String modifierName;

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

        public String getModifierCode() {
            return modifierCode;
        }

        public void setModifierCode(String value) {
            this.modifierCode = value;
        }

        public String getModifierName() {
            return modifierName;
        }

        public void setModifierName(String value) {
            this.modifierName = value;
        }

    }

}
