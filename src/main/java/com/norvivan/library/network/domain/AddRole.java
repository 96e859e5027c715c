/*
 * Maps the AddRole XML message onto a Java object for the Simple XML framework. The class
 * annotations name the root element, turn every field into an element that is optional unless
 * marked otherwise, and fix the order in which the elements are written. Callers fill the scalar
 * fields through setters and add OperationDetails entries to the live list from
 * getOperationDetails. There is no list setter.
 */
package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * AddRole object.
 */
@Root(name = "AddRole")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "operatingUserID", "password", "roleName", "operationDetails", "developerID"})
public class AddRole {

    // Required overrides the class-wide required=false. Only deviceID, roleName and the
    // operationDetails list must be present; every other field may be absent.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String operatingUserID;
    protected String password;
    @Element(required = true)
    protected String roleName;
    // Inline with entry name operationDetails: each item becomes its own operationDetails element
    // directly under AddRole, with no wrapping list element. That matches the name given in the
    // Order list.
    @ElementList(required = true, inline = true, entry = "operationDetails")
    protected List<OperationDetails> operationDetails;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String value) {
        this.roleName = value;
    }

    // Creates an empty ArrayList on the first call if the field is still null, then returns the
    // same live list on every later call. Callers add entries to it directly. A list already set
    // by deserialization is returned unchanged.
    public List<OperationDetails> getOperationDetails() {
        if (operationDetails == null) {
            operationDetails = new ArrayList<OperationDetails>();
        }
        return this.operationDetails;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Entry type for one operation: operationType is required and operationStatus may be missing.
    // It has no Root annotation, so its element name comes from the list entry name.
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
}
