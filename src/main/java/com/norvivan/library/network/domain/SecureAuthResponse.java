package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The complex type for the response to a secure authorization transaction.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber",
		"taskID",
		"transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID",
		"transactionAmount", "processedAmount",
		"totalAmount", "addressVerificationCode", "cvvVerificationCode",
		"cardHolderVerificationCode", "cardType",
		"maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode",
		"commercialCard", "cavvResponseCode",
		"ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier",
		"balanceAmount", "fcsID", "transactionIntegrityClassification", "customerReceipt",
		"merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt",
		"splitTenderID"})
@Root(name = "SecureAuthResponse")
public class SecureAuthResponse {

	// This type is filled from a reply. status, responseCode and responseMessage are required, so
	// a reply missing any of them fails to parse instead of yielding nulls. Every other field
	// stays null when its element is absent. With @Root left strict, a reply element that matches
	// no field here makes a strict read fail, so new reply elements need a field and an @Order
	// entry.
	@Element(required = true)
	protected Status status;
	// responseCode is likewise read by enum constant name. A code in the reply that ResponseCode
	// does not declare makes the read fail.
	@Element(required = true)
	protected ResponseCode responseCode;
	@Element(required = true)
	protected String responseMessage;
	protected String authCode;
	protected String hostReferenceNumber;
	protected String taskID;
	protected String transactionID;
	// The timestamp is kept as the reply text. It is not parsed, so no format or time zone is
	// checked or applied here.
	protected String transactionTimestamp;
	protected String orderNumber;
	protected String externalReferenceID;
	// transactionAmount, processedAmount and totalAmount are strings, unlike the BigDecimal amount
	// in SearchTransaction. They hold the reply text exactly, including its decimal places, and
	// callers must convert them before doing arithmetic.
	protected String transactionAmount;
	protected String processedAmount;
	protected String totalAmount;
	protected String addressVerificationCode;
	protected String cvvVerificationCode;
	protected String cardHolderVerificationCode;
	protected String cardType;
	protected String maskedCardNumber;
	protected String token;
	// expirationDate is held as received, with no parsing or validation.
	protected String expirationDate;
	protected String accountUpdaterResponseCode;
	protected String commercialCard;
	protected String cavvResponseCode;
	protected String ucafCollectionIndicator;
	protected String paymentAccountReference;
	protected String panReferenceIdentifier;
	// balanceAmount reuses the nested type declared in HotelExtraChargesResponse. Any change to
	// that type also changes how this element is read here.
	protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
	protected String fcsID;
	protected String transactionIntegrityClassification;
	// The per-transaction receipts and the consolidated receipts are separate optional elements.
	// Any of them may be null, independently of the others.
	protected String customerReceipt;
	protected String merchantReceipt;
	protected String consolidatedCustomerReceipt;
	protected String consolidatedMerchantReceipt;
	protected String splitTenderID;

	/**
	 * Gets the value of the status property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Status }
	 */
	public Status getStatus() {
		// After a successful read this is never null, because status is required.
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Status }
	 */
	public void setStatus(Status value) {
		// A null set here makes writing this object fail, because status is a required element.
		this.status = value;
	}

	/**
	 * Gets the value of the responseCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link ResponseCode }
	 */
	public ResponseCode getResponseCode() {
		return responseCode;
	}

	/**
	 * Sets the value of the responseCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link ResponseCode }
	 */
	public void setResponseCode(ResponseCode value) {
		this.responseCode = value;
	}

	/**
	 * Gets the value of the responseMessage property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	/**
	 * Sets the value of the responseMessage property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setResponseMessage(String value) {
		this.responseMessage = value;
	}

	/**
	 * Gets the value of the authCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * Sets the value of the authCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setAuthCode(String value) {
		this.authCode = value;
	}

	/**
	 * Gets the value of the hostReferenceNumber property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getHostReferenceNumber() {
		return hostReferenceNumber;
	}

	/**
	 * Sets the value of the hostReferenceNumber property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setHostReferenceNumber(String value) {
		this.hostReferenceNumber = value;
	}

	/**
	 * Gets the value of the taskID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTaskID() {
		return taskID;
	}

	/**
	 * Sets the value of the taskID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTaskID(String value) {
		this.taskID = value;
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
	 * Gets the value of the transactionTimestamp property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTransactionTimestamp() {
		return transactionTimestamp;
	}

	/**
	 * Sets the value of the transactionTimestamp property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTransactionTimestamp(String value) {
		this.transactionTimestamp = value;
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
	 * Gets the value of the transactionAmount property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTransactionAmount() {
		// The value is the reply text, for example "10.50". Use new BigDecimal("10.50") to compare
		// it with a requested amount, since comparing the strings would treat "10.5" and "10.50"
		// as different.
		return transactionAmount;
	}

	/**
	 * Sets the value of the transactionAmount property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTransactionAmount(String value) {
		this.transactionAmount = value;
	}

	/**
	 * Gets the value of the processedAmount property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getProcessedAmount() {
		return processedAmount;
	}

	/**
	 * Sets the value of the processedAmount property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setProcessedAmount(String value) {
		this.processedAmount = value;
	}

	/**
	 * Gets the value of the totalAmount property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Sets the value of the totalAmount property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setTotalAmount(String value) {
		this.totalAmount = value;
	}

	/**
	 * Gets the value of the addressVerificationCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getAddressVerificationCode() {
		return addressVerificationCode;
	}

	/**
	 * Sets the value of the addressVerificationCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setAddressVerificationCode(String value) {
		this.addressVerificationCode = value;
	}

	/**
	 * Gets the value of the cvvVerificationCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCvvVerificationCode() {
		return cvvVerificationCode;
	}

	/**
	 * Sets the value of the cvvVerificationCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCvvVerificationCode(String value) {
		this.cvvVerificationCode = value;
	}

	/**
	 * Gets the value of the cardHolderVerificationCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCardHolderVerificationCode() {
		return cardHolderVerificationCode;
	}

	/**
	 * Sets the value of the cardHolderVerificationCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCardHolderVerificationCode(String value) {
		this.cardHolderVerificationCode = value;
	}

	/**
	 * Gets the value of the cardType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * Sets the value of the cardType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCardType(String value) {
		this.cardType = value;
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
	 * Gets the value of the token property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Sets the value of the token property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setToken(String value) {
		this.token = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setExpirationDate(String value) {
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the accountUpdaterResponseCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getAccountUpdaterResponseCode() {
		return accountUpdaterResponseCode;
	}

	/**
	 * Sets the value of the accountUpdaterResponseCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setAccountUpdaterResponseCode(String value) {
		this.accountUpdaterResponseCode = value;
	}

	/**
	 * Gets the value of the commercialCard property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCommercialCard() {
		return commercialCard;
	}

	/**
	 * Sets the value of the commercialCard property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCommercialCard(String value) {
		this.commercialCard = value;
	}

	/**
	 * Gets the value of the cavvResponseCode property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getCavvResponseCode() {
		return cavvResponseCode;
	}

	/**
	 * Sets the value of the cavvResponseCode property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setCavvResponseCode(String value) {
		this.cavvResponseCode = value;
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
	 * Gets the value of the balanceAmount property.
	 * 
	 * @return possible object is {@link HotelExtraChargesResponse.BalanceAmount }
	 */
	public HotelExtraChargesResponse.BalanceAmount getBalanceAmount() {
		// Returns null when the reply carried no balanceAmount element.
		return balanceAmount;
	}

	/**
	 * Sets the value of the balanceAmount property.
	 * 
	 * @param value allowed object is {@link HotelExtraChargesResponse.BalanceAmount }
	 */
	public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
		this.balanceAmount = value;
	}

	/**
	 * Gets the value of the fcsID property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getFcsID() {
		return fcsID;
	}

	/**
	 * Sets the value of the fcsID property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setFcsID(String value) {
		this.fcsID = value;
	}

	/**
	 * Gets the value of the transactionIntegrityClassification property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTransactionIntegrityClassification() {
		return transactionIntegrityClassification;
	}

	/**
	 * Sets the value of the transactionIntegrityClassification property.
	 * 
	 * @param transactionIntegrityClassification allowed object is {@link String }
	 */
	public void setTransactionIntegrityClassification(String transactionIntegrityClassification) {
		this.transactionIntegrityClassification = transactionIntegrityClassification;
	}

	/**
	 * Gets the value of the customerReceipt property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCustomerReceipt() {
		return customerReceipt;
	}

	/**
	 * Sets the value of the customerReceipt property.
	 * 
	 * @param customerReceipt allowed object is {@link String }
	 */
	public void setCustomerReceipt(String customerReceipt) {
		this.customerReceipt = customerReceipt;
	}

	/**
	 * Gets the value of the merchantReceipt property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMerchantReceipt() {
		return merchantReceipt;
	}

	/**
	 * Sets the value of the merchantReceipt property.
	 * 
	 * @param merchantReceipt allowed object is {@link String }
	 */
	public void setMerchantReceipt(String merchantReceipt) {
		this.merchantReceipt = merchantReceipt;
	}

	/**
	 * Gets the value of the consolidatedCustomerReceipt property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getConsolidatedCustomerReceipt() {
		return consolidatedCustomerReceipt;
	}

	/**
	 * Sets the value of the consolidatedCustomerReceipt property.
	 * 
	 * @param consolidatedCustomerReceipt allowed object is {@link String }
	 */
	public void setConsolidatedCustomerReceipt(String consolidatedCustomerReceipt) {
		this.consolidatedCustomerReceipt = consolidatedCustomerReceipt;
	}

	/**
	 * Gets the value of the consolidatedMerchantReceipt property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getConsolidatedMerchantReceipt() {
		return consolidatedMerchantReceipt;
	}

	/**
	 * Sets the value of the consolidatedMerchantReceipt property.
	 * 
	 * @param consolidatedMerchantReceipt allowed object is {@link String }
	 */
	public void setConsolidatedMerchantReceipt(String consolidatedMerchantReceipt) {
		this.consolidatedMerchantReceipt = consolidatedMerchantReceipt;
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
}
