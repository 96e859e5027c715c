package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request body sent as a VerifyUser element. The Order names must match the field names exactly,
 * because each field is written under its own name. Renaming a field changes both its element and
 * its place in this list.
 */
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "password", "uniqueTerminalID", "developerID"})
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "VerifyUser")
public class VerifyUser {

	// Three fields are required here: deviceID, userID and password. Simple refuses to write the
	// object while any of them is null, and refuses to read XML that lacks one.
	@Element(required = true)
	protected String deviceID;
	// transactionKey and manifest are optional and omitted while null.
	protected String transactionKey;
	protected String manifest;
	@Element(required = true)
	protected String userID;
	// password is required in this request but optional in UpdateUser and UpdateRole.
	@Element(required = true)
	protected String password;
	// uniqueTerminalID and developerID are optional and appear only when set.
	protected String uniqueTerminalID;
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
	 * Gets the value of the uniqueTerminalID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getUniqueTerminalID() {
		return uniqueTerminalID;
	}

	/**
	 * Sets the value of the uniqueTerminalID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setUniqueTerminalID(String value) {
		this.uniqueTerminalID = value;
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

}
