package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java class for OfflineSale complex type.
 * 
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest",
		"cardDataSource", "transactionAmount", "currencyCode", "track1Data",
		"track2Data", "track3Data", "emulatedTrackData", "cardNumber",
		"expirationDate", "cvv2", "cardType", "maskCardNumber",
		"addressLine1", "zip", "transactionMID", "externalReferenceID",
		"operatorID", "orderNumber", "cardOnFile", "status", "errorReason",
		"developerID" })
@Root(name = "OfflineSale")
public class OfflineSale
{

	// Elements are written in @Order sequence, not declaration order, so a field added here also
	// needs its name added to @Order. Only deviceID, cardDataSource, transactionAmount and
	// developerID are required. All other fields default to optional and are omitted when null.
	@Element(required=true)
	protected String deviceID;

	protected String transactionKey;

    protected String manifest;

	// Written as the CardDataSourceType constant's name. Because the element is required, a null
	// value makes serialization fail.
	@Element(required=true)
	protected CardDataSourceType cardDataSource;

	// Held as a BigDecimal here, while the response classes carry amounts as plain strings. It is
	// required, so a null amount makes serialization fail.
	@Element(required=true)
	protected BigDecimal transactionAmount;

	// Optional; when null, no currencyCode element is sent.
	protected CurrencyCodeType currencyCode;

	// The track fields, emulatedTrackData and cardNumber are independent optional strings. Nothing
	// in this class enforces that one of them is set or that they agree with each other.
	protected String track1Data;

	protected String track2Data;

	protected String track3Data;

	protected String emulatedTrackData;

	protected String cardNumber;

	// A plain string passed through as given; no date format is checked here.
	protected String expirationDate;

	protected String cvv2;

	protected String cardType;

	// The element name is maskCardNumber. The response classes use maskedCardNumber, so the two
	// names do not map onto each other in XML.
	protected String maskCardNumber;

	protected String addressLine1;

	protected String zip;

	protected String transactionMID;

	protected String externalReferenceID;

	protected String operatorID;

	protected String orderNumber;

	// A String, not a boolean, so whatever text is set is sent unchanged.
	protected String cardOnFile;

	// Uses the same Status enum as the response classes, but it is optional on this request and is
	// written by constant name only when set.
	protected Status status;

	protected String errorReason;

	// Required here, so an OfflineSale without developerID cannot be serialized, unlike
	// Notification, where developerID is optional.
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
		// No validation on set. Required fields are only checked when the object is serialized.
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
	 * Gets the value of the cardDataSource property.
	 * 
	 * @return possible object is {@link CardDataSourceType }
	 * 
	 */
	public CardDataSourceType getCardDataSource()
	{
		return cardDataSource;
	}

	/**
	 * Sets the value of the cardDataSource property.
	 * 
	 * @param value
	 *            allowed object is {@link CardDataSourceType }
	 * 
	 */
	public void setCardDataSource(CardDataSourceType value)
	{
		this.cardDataSource = value;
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
		// Any scale is accepted. The value is stored as given, with no rounding or range check
		// here.
		this.transactionAmount = value;
	}

	/**
	 * Gets the value of the currencyCode property.
	 * 
	 * @return possible object is {@link CurrencyCodeType }
	 * 
	 */
	public CurrencyCodeType getCurrencyCode()
	{
		return currencyCode;
	}

	/**
	 * Sets the value of the currencyCode property.
	 * 
	 * @param value
	 *            allowed object is {@link CurrencyCodeType }
	 * 
	 */
	public void setCurrencyCode(CurrencyCodeType value)
	{
		this.currencyCode = value;
	}

	/**
	 * Gets the value of the track1Data property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrack1Data()
	{
		return track1Data;
	}

	/**
	 * Sets the value of the track1Data property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTrack1Data(String value)
	{
		this.track1Data = value;
	}

	/**
	 * Gets the value of the track2Data property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrack2Data()
	{
		return track2Data;
	}

	/**
	 * Sets the value of the track2Data property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTrack2Data(String value)
	{
		this.track2Data = value;
	}

	/**
	 * Gets the value of the track3Data property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrack3Data()
	{
		return track3Data;
	}

	/**
	 * Sets the value of the track3Data property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTrack3Data(String value)
	{
		this.track3Data = value;
	}

	/**
	 * Gets the value of the emulatedTrackData property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmulatedTrackData()
	{
		return emulatedTrackData;
	}

	/**
	 * Sets the value of the emulatedTrackData property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmulatedTrackData(String value)
	{
		this.emulatedTrackData = value;
	}

	/**
	 * Gets the value of the cardNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCardNumber()
	{
		return cardNumber;
	}

	/**
	 * Sets the value of the cardNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCardNumber(String value)
	{
		this.cardNumber = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpirationDate()
	{
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExpirationDate(String value)
	{
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the cvv2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCvv2()
	{
		return cvv2;
	}

	/**
	 * Sets the value of the cvv2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCvv2(String value)
	{
		this.cvv2 = value;
	}

	/**
	 * Gets the value of the cardType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCardType()
	{
		return cardType;
	}

	/**
	 * Sets the value of the cardType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCardType(String value)
	{
		this.cardType = value;
	}

	/**
	 * Gets the value of the maskCardNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMaskCardNumber()
	{
		return maskCardNumber;
	}

	/**
	 * Sets the value of the maskCardNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMaskCardNumber(String value)
	{
		this.maskCardNumber = value;
	}

	/**
	 * Gets the value of the addressLine1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAddressLine1()
	{
		return addressLine1;
	}

	/**
	 * Sets the value of the addressLine1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAddressLine1(String value)
	{
		this.addressLine1 = value;
	}

	/**
	 * Gets the value of the zip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getZip()
	{
		return zip;
	}

	/**
	 * Sets the value of the zip property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setZip(String value)
	{
		this.zip = value;
	}

	/**
	 * Gets the value of the transactionMID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionMID()
	{
		return transactionMID;
	}

	/**
	 * Sets the value of the transactionMID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionMID(String value)
	{
		this.transactionMID = value;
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
	 * Gets the value of the orderNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrderNumber()
	{
		return orderNumber;
	}

	/**
	 * Sets the value of the orderNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrderNumber(String value)
	{
		this.orderNumber = value;
	}

	/**
	 * Gets the value of the cardOnFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCardOnFile()
	{
		return cardOnFile;
	}

	/**
	 * Sets the value of the cardOnFile property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCardOnFile(String value)
	{
		this.cardOnFile = value;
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
