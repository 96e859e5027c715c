/*
 * Holds the AssociateDiscountToGroupResponse XML message for Simple XML. The required status,
 * responseCode and responseMessage report the overall result. The optional discountCode and
 * groupDetails list report a resultCode and resultMessage for each group. The Order annotation
 * fixes the sequence of these elements.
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
 * AssociateDiscountToGroup Response object.
 */
@Root(name = "AssociateDiscountToGroupResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "discountCode", "groupDetails"})
public class AssociateDiscountToGroupResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Optional under the class default. If the message omits them, discountCode stays null and the
    // list stays null until its getter runs.
    protected String discountCode;
    protected List<GroupDetails> groupDetails;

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

    // Returns the live list, first substituting an empty ArrayList for a null field. An empty list
    // therefore also stands for a response with no group entries.
    public List<GroupDetails> getGroupDetails() {
        if (groupDetails == null) {
            groupDetails = new ArrayList<GroupDetails>();
        }
        return this.groupDetails;
    }

    // A different type from AssociateDiscountToGroup.GroupDetails. It holds groupCode, resultCode
    // and resultMessage, and all three are required elements.
    @Default(required = false, value = DefaultType.FIELD)
    @Order()
    public static class GroupDetails {

        @Element(required = true)
        protected String groupCode;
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

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String value) {
            this.groupCode = value;
        }
    }
}
