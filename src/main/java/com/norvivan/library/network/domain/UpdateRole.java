package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request body sent as an UpdateRole element. The Order list sets the sequence of child elements
 * on the wire. Its names must match the field names exactly, because with Default(FIELD) every
 * field is written as an element named after the field. Renaming a field therefore also renames
 * its element.
 */
@Order(elements = {"deviceID", "transactionKey", "manifest", "operatingUserID", "password", "roleID", "roleName", "roleStatus", "operationDetails", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "UpdateRole")
public class UpdateRole {

	// Only deviceID and roleID are marked required, so Simple refuses to write the object when
	// either is null and refuses to read XML missing either. Every other field falls under
	// required=false and is left out of the XML while null.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	protected String operatingUserID;
	protected String password;
	@Element(required = true)
	protected String roleID;
	protected String roleName;
	protected String roleStatus;
	// There is no setter for this list; callers fill it through getOperationDetails().
	protected List<UpdateRole.OperationDetails> operationDetails;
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
	 * Gets the value of the roleName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * Sets the value of the roleName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRoleName(String value) {
		this.roleName = value;
	}

	/**
	 * Gets the value of the roleStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRoleStatus() {
		return roleStatus;
	}

	/**
	 * Sets the value of the roleStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRoleStatus(String value) {
		this.roleStatus = value;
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
	 * {@link UpdateRole.OperationDetails }
	 * 
	 * 
	 */
	public List<UpdateRole.OperationDetails> getOperationDetails() {
		// Creating the list lazily means this getter never returns null. Calling it, even only to
		// read, leaves the field non-null, so the list element is written from then on even if it
		// stays empty.
		if (operationDetails == null) {
			operationDetails = new ArrayList<UpdateRole.OperationDetails>();
		}
		return this.operationDetails;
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


	// The empty Order imposes no sequence on this type's children. This type is distinct from
	// UpdateUser.OperationDetails although the fields match, so instances of one cannot go into
	// the other's list.
	@Order(elements = {})
	@Default(required = false, value = DefaultType.FIELD)
    public static class OperationDetails {

        // Every list entry must carry operationType; an entry without it fails serialization.
        // operationStatus may be null and is then omitted.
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
}
