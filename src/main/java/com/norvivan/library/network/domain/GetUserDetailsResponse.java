/*
 * Models the GetUserDetailsResponse reply and its two nested element types for Simple XML. The
 * root carries three mandatory header elements, an optional userDetails element mapped to the
 * nested UserDetails bean, and an optional list of OperationDetails entries. Each nested class
 * applies its own @Default, so its fields are optional unless marked required. Each nested class
 * also has an empty @Order, so it imposes no element sequence. Deserialization builds the whole
 * tree, so one missing mandatory element inside a nested entry fails the entire reply, not just
 * that entry.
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

@Root(name = "GetUserDetailsResponse")
@Order(elements={"status","responseCode","responseMessage","userDetails","operationDetails"})
@Default(value = DefaultType.FIELD, required = false)
public class GetUserDetailsResponse {

    // All three header fields are required=true, so a reply lacking status, responseCode or
    // responseMessage cannot be read.
    @Element(required = true)
    protected Status status;

    @Element(required = true)
    protected ResponseCode responseCode;

    @Element(required = true)
    protected String responseMessage;

    // Optional, with a plain getter, so unlike operationDetails it returns null when the reply had
    // no userDetails element.
    protected UserDetails userDetails;

    protected List<OperationDetails> operationDetails;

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

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails value) {
        this.userDetails = value;
    }

    public List<OperationDetails> getOperationDetails() {
        // Creates an empty list on first access when the reply carried no operationDetails, so
        // callers get an empty list, never null. The stored list is returned, so additions stay in
        // this object.
        if (operationDetails == null) {
            operationDetails = new ArrayList<OperationDetails>();
        }
        return this.operationDetails;
    }


    // One operation entry. operationType, operationCategory and operationStatus are mandatory and
    // operationDescription is optional, so an entry lacking any of the three mandatory elements
    // makes reading fail.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements={})
    public static class OperationDetails {

        @Element(required = true)
        protected String operationType;
        @Element(required = true)
        protected String operationCategory;
        protected String operationDescription;
        @Element(required = true)
        protected String operationStatus;

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String value) {
            this.operationType = value;
        }

        public String getOperationCategory() {
            return operationCategory;
        }

        public void setOperationCategory(String value) {
            this.operationCategory = value;
        }

        public String getOperationDescription() {
            return operationDescription;
        }

        public void setOperationDescription(String value) {
            this.operationDescription = value;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String value) {
            this.operationStatus = value;
        }

    }


    // The user record. userID, firstName and emailID are mandatory, while lastName, companyName,
    // department, phoneNumber, userStatus, roleID and roleName may be absent and then read as
    // null.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements={})
    public static class UserDetails {

        @Element(required = true)
        protected String userID;
        @Element(required = true)
        protected String firstName;
        protected String lastName;
        @Element(required = true)
        protected String emailID;
        protected String companyName;
        protected String department;
        protected String phoneNumber;
        // userStatus is a plain String here, whereas the UserList entries in GetUserListResponse
        // type their status as the Status enum.
        protected String userStatus;
        protected String roleID;
        protected String roleName;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String value) {
            this.userID = value;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String value) {
            this.firstName = value;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String value) {
            this.lastName = value;
        }

        public String getEmailID() {
            return emailID;
        }

        public void setEmailID(String value) {
            this.emailID = value;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String value) {
            this.companyName = value;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String value) {
            this.department = value;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String value) {
            this.phoneNumber = value;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String value) {
            this.userStatus = value;
        }

        public String getRoleID() {
            return roleID;
        }

        public void setRoleID(String value) {
            this.roleID = value;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String value) {
            this.roleName = value;
        }

    }

}
