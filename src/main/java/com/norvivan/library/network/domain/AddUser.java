/*
 * Maps the AddUser XML message onto a Java object for Simple XML. The user's own data sits in a
 * nested UserDetails element, and optional operations sit in an OperationDetails list. The class
 * annotations make every field an optional element in the listed order unless it is marked
 * required. Callers set the scalars and the UserDetails object, then add operations to the live
 * list returned by getOperationDetails.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * AddUser object.
 */
@Root(name = "AddUser")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "operatingUserID", "password", "userDetails", "operationDetails", "roleID", "developerID"})
public class AddUser {

    // Only deviceID, userDetails and roleID are marked required here. The credentials, transaction
    // fields and developerID may be absent.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String operatingUserID;
    protected String password;
    // Written as one nested element whose children are the UserDetails fields. The whole element
    // is required, and four of its children are required as well.
    @Element(required = true)
    protected UserDetails userDetails;
    // Carries no element annotation of its own, so it is mapped by the class-level field default
    // rather than by the inline ElementList form used in AddRole. Like the other unmarked fields
    // it is optional.
    protected List<OperationDetails> operationDetails;
    @Element(required = true)
    protected String roleID;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public String getOperatingUserID() {
        return operatingUserID;
    }

    public void setOperatingUserID(String value) {
        this.operatingUserID = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails value) {
        this.userDetails = value;
    }

    // Lazily replaces a null field with an empty ArrayList and returns that same live list. Adding
    // to the returned list is the only way to fill it, because there is no setter.
    public List<OperationDetails> getOperationDetails() {
        if (operationDetails == null) {
            operationDetails = new ArrayList<OperationDetails>();
        }
        return this.operationDetails;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String value) {
        this.roleID = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // A type separate from AddRole.OperationDetails even though its fields are the same, so
    // instances cannot be passed between the two request classes.
    @Default(required = false, value = DefaultType.FIELD)
    @Order()
    public static class OperationDetails {

        @Element(required = true)
        protected String operationType;
        protected String operationStatus;

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String value) {
            this.operationType = value;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String value) {
            this.operationStatus = value;
        }
    }

    // Nested block of user data. userID, firstName, lastName and emailID are required;
    // companyName, department and phoneNumber are not.
    @Default(required = false, value = DefaultType.FIELD)
    @Order()
    public static class UserDetails {

        @Element(required = true)
        protected String userID;
        @Element(required = true)
        protected String firstName;
        @Element(required = true)
        protected String lastName;
        @Element(required = true)
        protected String emailID;
        /**
         * These three fields use the class default required=false and may be left null.
         */
        protected String companyName;
        protected String department;
        protected String phoneNumber;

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
    }
}
