package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The complex type to process a secure sale.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "encryptedData",
		"dtvv", "billingType", "paymentCount", "currentPaymentCount", "notifyEmailID",
		"softDescriptor", "developerID", "authorizationIndicator",
		"cardOnFile", "paymentAccountReference", "panReferenceIdentifier", "securityProtocol",
		"ucafCollectionIndicator", "splitTenderPayment", "splitTenderID",
		"splitTenderConsolidatedReceipt", "noIndividualTransactionReceipt"})
@Root(name = "SecureSale")
public class SecureSale {

	// This type is mapped the same way as SecureAuth. It adds billingType, paymentCount and
	// currentPaymentCount, which follow dtvv in @Order. deviceID and encryptedData are required,
	// and every other field is omitted when null.
	@Element(required = true)
	protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	protected CardDataSourceType cardDataSource;
	@Element(required = true)
	protected String encryptedData;
	protected String dtvv;
	// billingType and both payment counts are plain strings. Nothing here checks that the counts
	// are numeric, or that currentPaymentCount does not exceed paymentCount.
	protected String billingType;
	protected String paymentCount;
	protected String currentPaymentCount;
	protected String notifyEmailID;
	protected String softDescriptor;
	protected String developerID;
	protected String authorizationIndicator;
	protected String cardOnFile;
	protected String paymentAccountReference;
	protected String panReferenceIdentifier;
	protected String securityProtocol;
	protected String ucafCollectionIndicator;
	protected String splitTenderPayment;
	protected String splitTenderID;
	protected String splitTenderConsolidatedReceipt;
	protected String noIndividualTransactionReceipt;

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String value) {
		// A null is accepted here, but the instance then cannot be serialized, because deviceID is
		// required.
		this.deviceID = value;
	}

	public String getTransactionKey() {
		return transactionKey;
	}

	public void setTransactionKey(String value) {
		this.transactionKey = value;
	}

	public String getManifest() {
		return manifest;
	}

	public void setManifest(String value) {
		this.manifest = value;
	}

	public CardDataSourceType getCardDataSource() {
		return cardDataSource;
	}

	public void setCardDataSource(CardDataSourceType value) {
		this.cardDataSource = value;
	}

	public String getEncryptedData() {
		return encryptedData;
	}

	public void setEncryptedData(String value) {
		// As with deviceID, a null here is stored without complaint and only fails when the object
		// is written.
		this.encryptedData = value;
	}

	public String getDtvv() {
		return dtvv;
	}

	public void setDtvv(String value) {
		this.dtvv = value;
	}

	public String getBillingType() {
		return billingType;
	}

	public void setBillingType(String value) {
		this.billingType = value;
	}

	public String getPaymentCount() {
		return paymentCount;
	}

	public void setPaymentCount(String value) {
		// The count is written exactly as given. For example, "3" goes out as 3, while "03" keeps
		// its leading zero.
		this.paymentCount = value;
	}

	public String getCurrentPaymentCount() {
		return currentPaymentCount;
	}

	public void setCurrentPaymentCount(String value) {
		this.currentPaymentCount = value;
	}

	public String getNotifyEmailID() {
		return notifyEmailID;
	}

	public void setNotifyEmailID(String value) {
		this.notifyEmailID = value;
	}

	public String getSoftDescriptor() {
		return softDescriptor;
	}

	public void setSoftDescriptor(String value) {
		this.softDescriptor = value;
	}

	public String getDeveloperID() {
		return developerID;
	}

	public void setDeveloperID(String value) {
		this.developerID = value;
	}

	public String getAuthorizationIndicator() {
		return authorizationIndicator;
	}

	public void setAuthorizationIndicator(String value) {
		this.authorizationIndicator = value;
	}

	public String getCardOnFile() {
		return cardOnFile;
	}

	public void setCardOnFile(String value) {
		this.cardOnFile = value;
	}

	public String getPaymentAccountReference() {
		return paymentAccountReference;
	}

	public void setPaymentAccountReference(String value) {
		this.paymentAccountReference = value;
	}

	public String getPanReferenceIdentifier() {
		return panReferenceIdentifier;
	}

	public void setPanReferenceIdentifier(String value) {
		this.panReferenceIdentifier = value;
	}

	public String getSecurityProtocol() {
		return securityProtocol;
	}

	public void setSecurityProtocol(String value) {
		this.securityProtocol = value;
	}

	public String getUcafCollectionIndicator() {
		return ucafCollectionIndicator;
	}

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
