package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request body sent as an UpdateUser element. The Order names must match the field names, since
 * each field is written under its own name. roleID comes after operationDetails here, while
 * UpdateRole places roleID before it. The two sequences are independent and must not be aligned
 * with each other.
 */
@Order(elements = {"deviceID", "transactionKey", "manifest", "operatingUserID", "password", "userDetails", "operationDetails", "roleID", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "UpdateUser")
public class UpdateUser {

	// The required fields are deviceID and userDetails. Because UserDetails in turn requires
	// userID, a request that can be written needs a userDetails object whose userID is set. Simple
	// refuses to write or read the object if any of these is missing.
	@Element(required = true)
	protected String deviceID;
	// These four fields are optional and are omitted from the XML while null. password is optional
	// here, unlike in VerifyUser.
	protected String transactionKey;
	protected String manifest;
	protected String operatingUserID;
	protected String password;
	@Element(required = true)
	protected UserDetails userDetails;
	// There is no setter for this list; callers add entries through getOperationDetails().
	protected List<UpdateUser.OperationDetails> operationDetails;
	// Unlike in UpdateRole, roleID is optional here and is left out while null.
	protected String roleID;
	protected String developerID;

	/**
	 * Gets the value of the deviceID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDeviceID() {
		return deviceID;
	}

	/**
	 * Sets the value of the deviceID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDeviceID(String value) {
		this.deviceID = value;
	}
    
    /**
     * Gets the value of the transactionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransactionKey() {
        return transactionKey;
    }
    
    /**
     * Sets the value of the transactionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }
    
    /**
     * Gets the value of the manifest property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManifest() {
        return manifest;
    }
    
    /**
     * Sets the value of the manifest property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManifest(String value) {
        this.manifest = value;
    }
    
    /**
     * Gets the value of the operatingUserID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperatingUserID() {
        return operatingUserID;
    }
    
    /**
     * Sets the value of the operatingUserID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperatingUserID(String value) {
        this.operatingUserID = value;
    }

	/**
	 * Gets the value of the password property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the userDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link UpdateUser.UserDetails }
	 *     
	 */
	public UpdateUser.UserDetails getUserDetails() {
		return userDetails;
	}

	/**
	 * Sets the value of the userDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link UpdateUser.UserDetails }
	 *     
	 */
	public void setUserDetails(UpdateUser.UserDetails value) {
		this.userDetails = value;
	}

	/**
	 * Gets the value of the operationDetails property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the operationDetails property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getOperationDetails().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UpdateUser.OperationDetails }
	 * 
	 * 
	 */
	public List<UpdateUser.OperationDetails> getOperationDetails() {
		// The getter never returns null because it creates the list on first use. After any call
		// the field is non-null, so the list element is serialized even when no entry was added.
		if (operationDetails == null) {
			operationDetails = new ArrayList<UpdateUser.OperationDetails>();
		}
		return this.operationDetails;
	}

	/**
	 * Gets the value of the roleID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRoleID() {
		return roleID;
	}

	/**
	 * Sets the value of the roleID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRoleID(String value) {
		this.roleID = value;
	}

	/**
	 * Gets the value of the developerID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDeveloperID() {
		return developerID;
	}

	/**
	 * Sets the value of the developerID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDeveloperID(String value) {
		this.developerID = value;
	}


	// The empty Order puts no constraint on child sequence. This is a separate type from
	// UpdateRole.OperationDetails despite the identical fields.
	@Order(elements = {})
	@Default(required = false, value = DefaultType.FIELD)
    public static class OperationDetails {

        // Every entry must have operationType; operationStatus may be null and is then omitted.
        @Element(required = true)
        protected String operationType;
        protected String operationStatus;

        /**
         * Gets the value of the operationType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOperationType() {
            return operationType;
        }

        /**
         * Sets the value of the operationType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOperationType(String value) {
            this.operationType = value;
        }

        /**
         * Gets the value of the operationStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOperationStatus() {
            return operationStatus;
        }

        /**
         * Sets the value of the operationStatus property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOperationStatus(String value) {
            this.operationStatus = value;
        }

    }


	// Nested user record. Only userID is required, so an instance can carry userID alone with
	// every other field omitted. The empty Order imposes no sequence among these children.
	@Order(elements = {})
	@Default(required = false, value = DefaultType.FIELD)
    public static class UserDetails {

        // A null userID makes the whole UpdateUser request fail to serialize, because this object
        // is itself required.
        @Element(required = true)
        protected String userID;
        // The seven fields from here on are optional strings, each written only when non-null.
        protected String firstName;
        protected String lastName;
        protected String emailID;
        protected String companyName;
        protected String department;
        protected String phoneNumber;
        protected String userStatus;

        /**
         * Gets the value of the userID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUserID() {
            return userID;
        }

        /**
         * Sets the value of the userID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUserID(String value) {
            this.userID = value;
        }

        /**
         * Gets the value of the firstName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFirstName() {
            return firstName;
        }

        /**
         * Sets the value of the firstName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFirstName(String value) {
            this.firstName = value;
        }

        /**
         * Gets the value of the lastName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLastName() {
            return lastName;
        }

        /**
         * Sets the value of the lastName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLastName(String value) {
            this.lastName = value;
        }

        /**
         * Gets the value of the emailID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEmailID() {
            return emailID;
        }

        /**
         * Sets the value of the emailID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEmailID(String value) {
            this.emailID = value;
        }

        /**
         * Gets the value of the companyName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCompanyName() {
            return companyName;
        }

        /**
         * Sets the value of the companyName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCompanyName(String value) {
            this.companyName = value;
        }

        /**
         * Gets the value of the department property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDepartment() {
            return department;
        }

        /**
         * Sets the value of the department property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDepartment(String value) {
            this.department = value;
        }

        /**
         * Gets the value of the phoneNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Sets the value of the phoneNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPhoneNumber(String value) {
            this.phoneNumber = value;
        }

        /**
         * Gets the value of the userStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUserStatus() {
            return userStatus;
        }

        /**
         * Sets the value of the userStatus property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUserStatus(String value) {
            this.userStatus = value;
        }

    }
}
