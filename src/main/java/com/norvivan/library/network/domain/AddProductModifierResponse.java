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
 * Java class define response structure XML from add product modifier service
 * (AddProductModifierResponse)
 */
@Root(name = "AddProductModifierResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"status", "responseCode", "responseMessage", "modifierDetails"})
public class AddProductModifierResponse {

    // status, responseCode and responseMessage are required, so a response without them is
    // rejected when read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // This field has no setter; it is filled when the response is read, or through
    // getModifierDetails.
    protected List<ModifierDetails> modifierDetails;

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
     * AddProductModifierResponse.ModifierDetails }
     */
    public List<ModifierDetails> getModifierDetails() {
        // The list is created on first call, so callers never get null even for a response without
        // modifierDetails.
        if (this.modifierDetails == null) {
            this.modifierDetails = (new ArrayList<>());
        }
        return this.modifierDetails;
    }


    /**
     * Java class define data of modifierDetails response XML from add product modifier service
     * (ModifierDetails)
     */
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class ModifierDetails {

        // modifierName, resultCode and resultMessage are required in each entry; modifierCode may
        // be absent. The empty @Order leaves element order to the library.
        @Element(required = true)
        protected String modifierName;
        protected String modifierCode;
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
        public String getModifierCode() {
            return modifierCode;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setModifierCode(String value) {
            this.modifierCode = value;
        }

        /**
         * @return Possible object is {@link String }
         */
        public String getModifierName() {
            return modifierName;
        }

        /**
         * @param value allowed object is {@link String }
         */
        public void setModifierName(String value) {
            this.modifierName = value;
        }

    }

}
