/*
 * Reads a reply listing merchant operations: the three status elements are required and the
 * operationDetails list is optional. Each OperationDetails entry must carry operationCategory and
 * operationType, while operationDescription may be missing. The list has no setter; its getter
 * turns a null field into an empty ArrayList and returns that same list on later calls, so callers
 * add entries through it.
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

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "status", "responseCode", "responseMessage", "operationDetails" })
@Root(name = "GetMerchantOperationDetailsResponse")
public class GetMerchantOperationDetailsResponse {
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    @Element(required = true)
    protected Status status;
    // Stays null after a read with no operationDetails element until getOperationDetails is first
    // called.
    protected List<OperationDetails> operationDetails;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        responseMessage = value;
    }

    // Never returns null. For example, a reply with status and codes but no entries yields an
    // empty list whose size is 0.
    public List<OperationDetails> getOperationDetails() {
        if (operationDetails == null) {
            operationDetails = new ArrayList<OperationDetails>();
        }
        return this.operationDetails;
    }

    // The empty Order list sets no sequence for the three children. Category and type are
    // required, so an entry lacking either makes the whole response read fail.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {})
    public static class OperationDetails {
        @Element(required = true)
        protected String operationCategory;
        // Optional, so it may be null even when an entry's category and type are present.
        protected String operationDescription;
        @Element(required = true)
        protected String operationType;

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String value) {
            operationType = value;
        }

        public String getOperationCategory() {
            return operationCategory;
        }

        public void setOperationCategory(String value) {
            operationCategory = value;
        }

        public String getOperationDescription() {
            return operationDescription;
        }

        public void setOperationDescription(String value) {
            operationDescription = value;
        }

    }
}
