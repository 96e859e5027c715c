package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java class for OfflineVoid complex type.
 * 
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest",
		"transactionAmount", "transactionID", "externalReferenceID",
		"operatorID", "status", "errorReason", "developerID" })
@Root(name = "OfflineVoid")
public class OfflineVoid
{

	// Only deviceID and developerID are required. transactionAmount, transactionID and
	// externalReferenceID are all optional, so nothing in this class forces the void to identify a
	// transaction.
	@Element(required=true)
	protected String deviceID;

	protected String transactionKey;

	protected String manifest;

	// Optional here, unlike OfflineSale, where transactionAmount is required. When null, no amount
	// element is written.
	protected BigDecimal transactionAmount;

	protected String transactionID;

	protected String externalReferenceID;

	protected String operatorID;

	// Optional on the request, and written by constant name only when set.
	protected Status status;

	protected String errorReason;

	// Required, so a null developerID makes serialization fail.
	@Element(required=true)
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
		// No validation on set. A null deviceID is only rejected when the object is serialized.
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
	 * Gets the value of the transactionAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTransactionAmount()
	{
		return transactionAmount;
	}

	/**
	 * Sets the value of the transactionAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTransactionAmount(BigDecimal value)
	{
		// Stored as given, with no scale or sign check here.
		this.transactionAmount = value;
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
	 * Gets the value of the operatorID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperatorID()
	{
		return operatorID;
	}

	/**
	 * Sets the value of the operatorID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperatorID(String value)
	{
		this.operatorID = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link Status }
	 * 
	 */
	public Status getStatus()
	{
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link Status }
	 * 
	 */
	public void setStatus(Status value)
	{
		this.status = value;
	}

	/**
	 * Gets the value of the errorReason property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorReason()
	{
		return errorReason;
	}

	/**
	 * Sets the value of the errorReason property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorReason(String value)
	{
		this.errorReason = value;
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
