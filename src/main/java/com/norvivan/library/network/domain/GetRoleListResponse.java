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
 * Reply listing roles. status, responseCode and responseMessage must be present. roleList may be
 * absent, and then it stays null until getRoleList replaces it with an empty list.
 */
@Root(name = "GetRoleListResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "roleList" })
@Default(required = false, value = DefaultType.FIELD)
public class GetRoleListResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;

    protected List<RoleList> roleList;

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
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}roleID"/>
     *         &lt;element ref="{}roleName"/>
     *         &lt;element ref="{}status"/>
     *         &lt;element ref="{}userCount"/>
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
    public static class RoleList {

        @Element(required = true)
        protected String roleID;
        @Element(required = true)
        protected String roleName;
        // Each entry's status uses the Status enum, so an entry whose status text matches no
        // constant fails the read of the whole reply.
        @Element(required = true)
        protected Status status;
        // userCount is a primitive int. When its element is absent it stays 0, so a missing count
        // cannot be told apart from a count of zero. It is always written out, and text outside
        // the int range fails to read.
        protected int userCount;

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
         * Gets the value of the userCount property.
         *
         */
        public int getUserCount() {
            return userCount;
        }

        /**
         * Sets the value of the userCount property.
         *
         */
        public void setUserCount(int value) {
            this.userCount = value;
        }

    }

    // Never returns null. An empty list is created and stored on first access, and the same list
    // is returned on later calls.
    public List<RoleList> getRoleList() {
        if (roleList == null) {
            roleList = new ArrayList<>();
        }
        return this.roleList;
    }

}
