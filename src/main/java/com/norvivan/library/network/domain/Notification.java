package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java class for Notification complex type.
 * 
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest",
		"transactionID", "externalReferenceID", "splitTenderID",
		"notifyEmailID", "developerID" })
@Root(name = "Notification")
public class Notification
{

	// Every field is written as an XML element named after the field, in the sequence given by
	// @Order. Renaming a field therefore changes the element name, and each name in @Order must
	// still match a field. Only deviceID and notifyEmailID are required; all other fields are
	// optional and are left out when null.
	@Element(required=true)
	protected String deviceID;
	
	// Optional, so a null transactionKey produces no element at all.
	protected String transactionKey;
	
	protected String manifest;
	
	protected String transactionID;
	
	protected String externalReferenceID;
	
	protected String splitTenderID;
	
	// Required, so writing a Notification with a null notifyEmailID fails rather than sending the
	// request without it.
	@Element(required=true)
	protected String notifyEmailID;
	
	// Optional here, unlike OfflineSale and OfflineVoid, where developerID is required.
	protected String developerID;

	/**
	 * Gets the value of the deviceID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceID()
	{
		return deviceID;
	}

	/**
	 * Sets the value of the deviceID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceID(String value)
	{
		// Nothing is checked on set. A null deviceID is only rejected when the object is
		// serialized, because the element is required.
		this.deviceID = value;
	}

	/**
	 * Gets the value of the transactionKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionKey()
	{
		return transactionKey;
	}

	/**
	 * Sets the value of the transactionKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionKey(String value)
	{
		this.transactionKey = value;
	}

	/**
	 * Gets the value of the manifest property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getManifest()
	{
		return manifest;
	}

	/**
	 * Sets the value of the manifest property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setManifest(String value)
	{
		this.manifest = value;
	}

	/**
	 * Gets the value of the transactionID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionID()
	{
		return transactionID;
	}

	/**
	 * Sets the value of the transactionID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionID(String value)
	{
		this.transactionID = value;
	}

	/**
	 * Gets the value of the externalReferenceID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExternalReferenceID()
	{
		return externalReferenceID;
	}

	/**
	 * Sets the value of the externalReferenceID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExternalReferenceID(String value)
	{
		this.externalReferenceID = value;
	}

	/**
	 * Gets the value of the splitTenderID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSplitTenderID()
	{
		return splitTenderID;
	}

	/**
	 * Sets the value of the splitTenderID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSplitTenderID(String value)
	{
		this.splitTenderID = value;
	}

	/**
	 * Gets the value of the notifyEmailID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNotifyEmailID()
	{
		return notifyEmailID;
	}

	/**
	 * Sets the value of the notifyEmailID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNotifyEmailID(String value)
	{
		this.notifyEmailID = value;
	}

	/**
	 * Gets the value of the developerID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeveloperID()
	{
		return developerID;
	}

	/**
	 * Sets the value of the developerID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeveloperID(String value)
	{
		this.developerID = value;
	}

}
