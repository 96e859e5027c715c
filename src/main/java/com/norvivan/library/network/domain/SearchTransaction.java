package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.EncryptionType;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The complex type to perform a transaction search based on the criteria specified.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionID", "fromDate", "toDate",
		"transactionAmount", "firstName", "lastName", "track1Data", "track2Data", "emulatedTrackData",
		"cardNumber", "maskedCardNumber", "encryptionType", "ksn", "externalReferenceID", "orderNumber",
		"purchaseOrder", "splitTenderID", "developerID", "laneID"})
@Root(name = "SearchTransaction")
public class SearchTransaction {

	// Because of DefaultType.FIELD, every field of this class is serialized, and each one is
	// optional unless it carries its own annotation. A null field is simply left out of the XML.
	// Elements are written in the sequence listed in @Order, which refers to fields by their Java
	// names, so a field renamed without its @Order entry no longer lines up with that list. Since
	// @Root is not marked non-strict, a strict read fails on any element that matches no field
	// here.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	protected String transactionID;
	// Both dates are free text. Nothing here checks their format, or that fromDate is earlier than
	// toDate.
	protected String fromDate;
	protected String toDate;
	// BigDecimal keeps its scale, so the amount is written with the digits it was given: 10.50
	// stays 10.50 and is not shortened to 10.5. Set the scale before assigning if a fixed number
	// of decimal places is wanted.
	protected BigDecimal transactionAmount;
	protected String firstName;
	protected String lastName;
	// track1Data, track2Data, emulatedTrackData, cardNumber and maskedCardNumber are separate
	// optional elements. This class does not require any of them, and it does not stop more than
	// one from being set.
	protected String track1Data;
	protected String track2Data;
	protected String emulatedTrackData;
	protected String cardNumber;
	protected String maskedCardNumber;
	// Enum values are written and read by constant name. Text that matches no EncryptionType
	// constant cannot be read into this field.
	protected EncryptionType encryptionType;
	protected String ksn;
	protected String externalReferenceID;
	protected String orderNumber;
	protected String purchaseOrder;
	protected String splitTenderID;
	protected String developerID;
	protected String laneID;

	/**
	 * Gets the value of the deviceID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getDeviceID() {
		// After a successful read this is never null, because the element is required. On a
		// freshly built instance it is null until set.
		return deviceID;
	}

	/**
	 * Sets the value of the deviceID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setDeviceID(String value) {
		// A null is accepted here without complaint, but the object then fails when it is
		// serialized, because deviceID is required.
		this.deviceID = value;
	}

	/**
	 * Gets the value of the transactionKey property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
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
	 */
	public void setManifest(String value) {
		this.manifest = value;
	}

	/**
	 * Gets the value of the transactionID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * Sets the value of the transactionID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTransactionID(String value) {
		this.transactionID = value;
	}

	/**
	 * Gets the value of the fromDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getFromDate() {
		return fromDate;
	}

	/**
	 * Sets the value of the fromDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setFromDate(String value) {
		this.fromDate = value;
	}

	/**
	 * Gets the value of the toDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getToDate() {
		return toDate;
	}

	/**
	 * Sets the value of the toDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setToDate(String value) {
		this.toDate = value;
	}

	/**
	 * Gets the value of the transactionAmount property.
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 */
	public BigDecimal getTransactionAmount() {
		// BigDecimal is immutable, so a caller holding the returned value cannot change the stored
		// amount.
		return transactionAmount;
	}

	/**
	 * Sets the value of the transactionAmount property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 */
	public void setTransactionAmount(BigDecimal value) {
		// Passing null removes transactionAmount from the search criteria, since null optional
		// fields are not written.
		this.transactionAmount = value;
	}

	/**
	 * Gets the value of the firstName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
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
	 */
	public void setLastName(String value) {
		this.lastName = value;
	}

	/**
	 * Gets the value of the track1Data property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTrack1Data() {
		return track1Data;
	}

	/**
	 * Sets the value of the track1Data property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTrack1Data(String value) {
		this.track1Data = value;
	}

	/**
	 * Gets the value of the track2Data property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTrack2Data() {
		return track2Data;
	}

	/**
	 * Sets the value of the track2Data property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTrack2Data(String value) {
		this.track2Data = value;
	}

	/**
	 * Gets the value of the emulatedTrackData property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getEmulatedTrackData() {
		return emulatedTrackData;
	}

	/**
	 * Sets the value of the emulatedTrackData property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setEmulatedTrackData(String value) {
		this.emulatedTrackData = value;
	}

	/**
	 * Gets the value of the cardNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Sets the value of the cardNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCardNumber(String value) {
		this.cardNumber = value;
	}

	/**
	 * Gets the value of the maskedCardNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getMaskedCardNumber() {
		return maskedCardNumber;
	}

	/**
	 * Sets the value of the maskedCardNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setMaskedCardNumber(String value) {
		this.maskedCardNumber = value;
	}

	/**
	 * Gets the value of the encryptionType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link EncryptionType }
	 */
	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	/**
	 * Sets the value of the encryptionType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link EncryptionType }
	 */
	public void setEncryptionType(EncryptionType value) {
		this.encryptionType = value;
	}

	/**
	 * Gets the value of the ksn property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getKsn() {
		return ksn;
	}

	/**
	 * Sets the value of the ksn property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setKsn(String value) {
		this.ksn = value;
	}

	/**
	 * Gets the value of the externalReferenceID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getExternalReferenceID() {
		return externalReferenceID;
	}

	/**
	 * Sets the value of the externalReferenceID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setExternalReferenceID(String value) {
		this.externalReferenceID = value;
	}

	/**
	 * Gets the value of the orderNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the value of the orderNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setOrderNumber(String value) {
		this.orderNumber = value;
	}

	/**
	 * Gets the value of the purchaseOrder property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPurchaseOrder() {
		return purchaseOrder;
	}

	/**
	 * Sets the value of the purchaseOrder property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPurchaseOrder(String value) {
		this.purchaseOrder = value;
	}

	/**
	 * Gets the value of the splitTenderID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getSplitTenderID() {
		return splitTenderID;
	}

	/**
	 * Sets the value of the splitTenderID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setSplitTenderID(String value) {
		this.splitTenderID = value;
	}

	/**
	 * Gets the value of the developerID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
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
	 */
	public void setDeveloperID(String value) {
		this.developerID = value;
	}

	/**
	 * Gets the value of the laneID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLaneID() {
		return laneID;
	}

	/**
	 * Sets the value of the laneID property.
	 * 
	 * @param laneID allowed object is {@link String }
	 */
	public void setLaneID(String laneID) {
		// The parameter has the same name as the field, so the this. qualifier is what makes the
		// assignment reach the field.
		this.laneID = laneID;
	}
}
