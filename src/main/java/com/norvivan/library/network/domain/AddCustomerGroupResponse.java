/*
 * Reads the AddCustomerGroupResponse reply: the required status, responseCode and responseMessage
 * header, then an optional GroupDetails block. Inside that block, groupName is required and
 * groupCode is optional. The setters let the same object be built in code, for example to produce
 * a reply in tests.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "status", "responseCode", "responseMessage", "groupDetails" })
@Root(name = "AddCustomerGroupResponse")
public class AddCustomerGroupResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Optional, so a reply carrying only the header leaves this field null, and callers must check
    // it before reading groupName or groupCode.
    protected GroupDetails groupDetails;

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

    public GroupDetails getGroupDetails() {
        return groupDetails;
    }

    public void setGroupDetails(GroupDetails value) {
        this.groupDetails = value;
    }

    // The group is returned by name together with groupCode. The request side sends a
    // groupDescription instead, so these two GroupDetails types are separate classes that are not
    // interchangeable.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class GroupDetails {

        @Element(required = true)
        protected String groupName;
        protected String groupCode;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String value) {
            this.groupName = value;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String value) {
            this.groupCode = value;
        }

    }

}
