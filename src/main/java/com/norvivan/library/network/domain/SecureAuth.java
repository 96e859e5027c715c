package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The complex type to request a secure authorization transaction.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "encryptedData",
		"dtvv", "notifyEmailID", "softDescriptor", "developerID", "authorizationIndicator",
		"cardOnFile", "paymentAccountReference", "panReferenceIdentifier", "securityProtocol",
		"ucafCollectionIndicator", "splitTenderPayment", "splitTenderID", "splitTenderConsolidatedReceipt",
		"noIndividualTransactionReceipt"})
@Root(name = "SecureAuth")
public class SecureAuth {

	// As in the other request types, all fields are serialized in @Order sequence, and null
	// optional fields are omitted. Only deviceID and encryptedData are required; every other
	// element may be absent. The @Order list names the 19 fields one for one, so a new field needs
	// an entry in that list as well.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	// cardDataSource is written and read by enum constant name. Reply or request text that matches
	// no CardDataSourceType constant cannot be read into it.
	protected CardDataSourceType cardDataSource;
	// encryptedData is required alongside deviceID. Writing fails while it is null, and XML that
	// lacks it cannot be read into this class.
	@Element(required = true)
	protected String encryptedData;
	protected String dtvv;
	protected String notifyEmailID;
	protected String softDescriptor;
	protected String developerID;
	// authorizationIndicator, cardOnFile and securityProtocol are plain strings. Whatever text is
	// set is written unchanged, with no check against a list of allowed codes.
	protected String authorizationIndicator;
	protected String cardOnFile;
	protected String paymentAccountReference;
	protected String panReferenceIdentifier;
	protected String securityProtocol;
	protected String ucafCollectionIndicator;
	// The split-tender fields are independent of one another. Nothing here requires splitTenderID
	// when splitTenderPayment is set, or the reverse.
	protected String splitTenderPayment;
	protected String splitTenderID;
	protected String splitTenderConsolidatedReceipt;
	protected String noIndividualTransactionReceipt;

	/**
	 * Gets the value of the deviceID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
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
	 */
	public void setDeviceID(String value) {
		// Storing null here does not fail at once. The failure comes later, when the instance is
		// written, because deviceID is required.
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
	 * Gets the value of the cardDataSource property.
	 *
	 * @return
	 *     possible object is
	 *     {@link CardDataSourceType }
	 */
	public CardDataSourceType getCardDataSource() {
		return cardDataSource;
	}

	/**
	 * Sets the value of the cardDataSource property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link CardDataSourceType }
	 */
	public void setCardDataSource(CardDataSourceType value) {
		// Setting null omits the cardDataSource element from the request, since the field is
		// optional.
		this.cardDataSource = value;
	}

	/**
	 * Gets the value of the encryptedData property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getEncryptedData() {
		return encryptedData;
	}

	/**
	 * Sets the value of the encryptedData property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setEncryptedData(String value) {
		// As with deviceID, null is accepted here but makes serialization fail, because
		// encryptedData is required.
		this.encryptedData = value;
	}

	/**
	 * Gets the value of the dtvv property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getDtvv() {
		return dtvv;
	}

	/**
	 * Sets the value of the dtvv property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setDtvv(String value) {
		this.dtvv = value;
	}

	/**
	 * Gets the value of the notifyEmailID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getNotifyEmailID() {
		return notifyEmailID;
	}

	/**
	 * Sets the value of the notifyEmailID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setNotifyEmailID(String value) {
		this.notifyEmailID = value;
	}

	/**
	 * Gets the value of the softDescriptor property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getSoftDescriptor() {
		return softDescriptor;
	}

	/**
	 * Sets the value of the softDescriptor property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setSoftDescriptor(String value) {
		this.softDescriptor = value;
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
	 * Gets the value of the authorizationIndicator property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getAuthorizationIndicator() {
		return authorizationIndicator;
	}

	/**
	 * Sets the value of the authorizationIndicator property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setAuthorizationIndicator(String value) {
		this.authorizationIndicator = value;
	}

	/**
	 * Gets the value of the cardOnFile property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCardOnFile() {
		return cardOnFile;
	}

	/**
	 * Sets the value of the cardOnFile property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCardOnFile(String value) {
		this.cardOnFile = value;
	}

	/**
	 * Gets the value of the paymentAccountReference property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPaymentAccountReference() {
		return paymentAccountReference;
	}

	/**
	 * Sets the value of the paymentAccountReference property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPaymentAccountReference(String value) {
		this.paymentAccountReference = value;
	}

	/**
	 * Gets the value of the panReferenceIdentifier property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getPanReferenceIdentifier() {
		return panReferenceIdentifier;
	}

	/**
	 * Sets the value of the panReferenceIdentifier property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setPanReferenceIdentifier(String value) {
		this.panReferenceIdentifier = value;
	}

	/**
	 * Gets the value of the securityProtocol property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getSecurityProtocol() {
		return securityProtocol;
	}

	/**
	 * Sets the value of the securityProtocol property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setSecurityProtocol(String value) {
		this.securityProtocol = value;
	}

	/**
	 * Gets the value of the ucafCollectionIndicator property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getUcafCollectionIndicator() {
		return ucafCollectionIndicator;
	}

	/**
	 * Sets the value of the ucafCollectionIndicator property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setUcafCollectionIndicator(String value) {
		this.ucafCollectionIndicator = value;
	}

	/**
	 * Gets the value of the splitTenderPayment property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSplitTenderPayment() {
		return splitTenderPayment;
	}

	/**
	 * Sets the value of the splitTenderPayment property.
	 * 
	 * @param splitTenderPayment allowed object is {@link String }
	 */
	public void setSplitTenderPayment(String splitTenderPayment) {
		// These split-tender setters name their parameter after the field, so this. is needed for
		// the value to be stored.
		this.splitTenderPayment = splitTenderPayment;
	}

	/**
	 * Gets the value of the splitTenderID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSplitTenderID() {
		return splitTenderID;
	}

	/**
	 * Sets the value of the splitTenderID property.
	 * 
	 * @param splitTenderID allowed object is {@link String }
	 */
	public void setSplitTenderID(String splitTenderID) {
		this.splitTenderID = splitTenderID;
	}

	/**
	 * Gets the value of the splitTenderConsolidatedReceipt property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSplitTenderConsolidatedReceipt() {
		return splitTenderConsolidatedReceipt;
	}

	/**
	 * Sets the value of the splitTenderConsolidatedReceipt property.
	 * 
	 * @param splitTenderConsolidatedReceipt allowed object is {@link String }
	 */
	public void setSplitTenderConsolidatedReceipt(String splitTenderConsolidatedReceipt) {
		this.splitTenderConsolidatedReceipt = splitTenderConsolidatedReceipt;
	}

	/**
	 * Gets the value of the noIndividualTransactionReceipt property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getNoIndividualTransactionReceipt() {
		return noIndividualTransactionReceipt;
	}

	/**
	 * Sets the value of the noIndividualTransactionReceipt property.
	 * 
	 * @param noIndividualTransactionReceipt allowed object is {@link String }
	 */
	public void setNoIndividualTransactionReceipt(String noIndividualTransactionReceipt) {
		this.noIndividualTransactionReceipt = noIndividualTransactionReceipt;
	}
}
