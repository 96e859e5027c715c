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
 * Reply with one role's details. Only status, responseCode and responseMessage are required.
 * roleID, roleName, roleStatus and both lists may be absent and then stay null. The root is read
 * strictly, so an element with no matching field fails the read.
 */
@Root(name = "GetRoleDetailsResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "roleID", "roleName", "roleStatus",
    "operationDetails","userDetails"})
@Default(required = false, value = DefaultType.FIELD)
public class GetRoleDetailsResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String roleID;
    protected String roleName;
    // roleStatus is kept as text rather than mapped to the Status enum, so any value the service
    // sends is accepted here.
    protected String roleStatus;

    // Both lists use the class default mapping. When their elements are absent they stay null
    // until the getters at the end of the class replace them with empty lists.
    protected List<OperationDetails> operationDetails;
    protected List<UserDetails> userDetails;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *     {@link Status }
     *
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     *     {@link ResponseCode }
     *
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *     {@link ResponseCode }
     *
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the roleID property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getRoleID() {
        return roleID;
    }

    /**
     * Sets the value of the roleID property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setRoleID(String value) {
        this.roleID = value;
    }

    /**
     * Gets the value of the roleName property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Sets the value of the roleName property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setRoleName(String value) {
        this.roleName = value;
    }

    /**
     * Gets the value of the roleStatus property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getRoleStatus() {
        return roleStatus;
    }

    /**
     * Sets the value of the roleStatus property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setRoleStatus(String value) {
        this.roleStatus = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}operationType"/>
     *         &lt;element ref="{}operationCategory"/>
     *         &lt;element ref="{}operationDescription"/>
     *         &lt;element ref="{}oprationStatus"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class OperationDetails {

        // operationType, operationCategory and oprationStatus are required in each entry, and an
        // entry missing any of them fails the whole reply. Only operationDescription may be
        // absent. The empty @Order fixes no element sequence for these fields.
        @Element(required = true)
        protected String operationType;
        @Element(required = true)
        protected String operationCategory;
        protected String operationDescription;
        // The field is spelled oprationStatus, matching the element name in the schema above.
        // Because the field name is the element name, renaming the field would leave that element
        // unmatched, and strict reading would then fail.
        @Element(required = true)
        protected String oprationStatus;

        /**
         * Gets the value of the operationType property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getOperationType() {
            return operationType;
        }

        /**
         * Sets the value of the operationType property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setOperationType(String value) {
            this.operationType = value;
        }

        /**
         * Gets the value of the operationCategory property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getOperationCategory() {
            return operationCategory;
        }

        /**
         * Sets the value of the operationCategory property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setOperationCategory(String value) {
            this.operationCategory = value;
        }

        /**
         * Gets the value of the operationDescription property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getOperationDescription() {
            return operationDescription;
        }

        /**
         * Sets the value of the operationDescription property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setOperationDescription(String value) {
            this.operationDescription = value;
        }

        /**
         * Gets the value of the oprationStatus property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getOprationStatus() {
            return oprationStatus;
        }

        /**
         * Sets the value of the oprationStatus property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setOprationStatus(String value) {
            this.oprationStatus = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}userID"/>
     *         &lt;element ref="{}userName"/>
     *         &lt;element ref="{}userEmailID"/>
     *         &lt;element ref="{}userStatus"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {})
    public static class UserDetails {

        // All four user fields are required, so a userDetails entry missing any of them makes
        // reading the reply fail.
        @Element(required = true)
        protected String userID;
        @Element(required = true)
        protected String userName;
        @Element(required = true)
        protected String userEmailID;
        @Element(required = true)
        protected String userStatus;

        /**
         * Gets the value of the userID property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getUserID() {
            return userID;
        }

        /**
         * Sets the value of the userID property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setUserID(String value) {
            this.userID = value;
        }

        /**
         * Gets the value of the userName property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getUserName() {
            return userName;
        }

        /**
         * Sets the value of the userName property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setUserName(String value) {
            this.userName = value;
        }

        /**
         * Gets the value of the userEmailID property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getUserEmailID() {
            return userEmailID;
        }

        /**
         * Sets the value of the userEmailID property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setUserEmailID(String value) {
            this.userEmailID = value;
        }

        /**
         * Gets the value of the userStatus property.
         *
         * @return possible object is
         *     {@link String }
         *
         */
        public String getUserStatus() {
            return userStatus;
        }

        /**
         * Sets the value of the userStatus property.
         *
         * @param value allowed object is
         *     {@link String }
         *
         */
        public void setUserStatus(String value) {
            this.userStatus = value;
        }

    }

    // Never returns null. An empty list is created and stored on first access, so callers can
    // iterate without a null check, and items they add are kept on this object.
    public List<OperationDetails> getOperationDetails() {
        if (operationDetails == null) {
            operationDetails = new ArrayList<>();
        }
        return this.operationDetails;
    }

    // Same lazy creation as getOperationDetails: the stored list is returned and is never null.
    public List<UserDetails> getUserDetails() {
        if (userDetails == null) {
            userDetails = new ArrayList<>();
        }
        return this.userDetails;
    }

}
