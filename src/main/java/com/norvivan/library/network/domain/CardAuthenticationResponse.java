package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD) @Root(name = "CardAuthenticationResponse") @Order(elements = { "status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID", "transactionIntegrityClassification", "firstName", "lastName", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt", "tokenAssuranceLevel", "maskedPAN", "tokenAccRangeStatus"})
public class CardAuthenticationResponse {

	// Status, responseCode and responseMessage are the only elements a response must carry,
	// through these @Element(required = true) overrides. A document missing any of them fails to
	// deserialize instead of giving an object with a null there. Writing an instance with one of
	// them still null fails the same way.
	@Element(required = true) protected Status status;
	// The element text of responseCode is converted to a ResponseCode constant rather than kept as
	// a String like most fields here.
	@Element(required = true) protected ResponseCode responseCode;
	@Element(required = true) protected String responseMessage;
	// From here on every field is optional. An element absent from the response leaves its field
	// null, so callers must null-check these getters even when status and responseCode are
	// present.
	protected String authCode;
	protected String hostReferenceNumber;
	protected String taskID;
	protected String transactionID;
	// The timestamp is kept as the raw element text. No date parsing happens in this class, so any
	// format check belongs to the caller.
	protected String transactionTimestamp;
	protected String orderNumber;
	protected String externalReferenceID;
	protected String addressVerificationCode;
	protected String cvvVerificationCode;
	protected String cardHolderVerificationCode;
	protected String cardType;
	// MaskedCardNumber and maskedPAN further down are mapped independently. Neither is derived
	// from or filled from the other.
	protected String maskedCardNumber;
	protected String token;
	protected String expirationDate;
	protected String accountUpdaterResponseCode;
	// CommercialCard is a String, not a boolean, so its text is passed through exactly as
	// received.
	protected String commercialCard;
	protected String cavvResponseCode;
	protected String ucafCollectionIndicator;
	protected String paymentAccountReference;
	protected String panReferenceIdentifier;
	// BalanceAmount reuses the nested BalanceAmount type of HotelExtraChargesResponse. Any change
	// to that nested class also changes how this element is read and written here.
	protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
	protected String fcsID;
	protected String transactionIntegrityClassification;
	protected String firstName;
	protected String lastName;
	// The plain and consolidated receipt fields are separate elements. This class does not combine
	// them or choose between them.
	protected String customerReceipt;
	protected String merchantReceipt;
	protected String consolidatedCustomerReceipt;
	protected String consolidatedMerchantReceipt;
	protected String tokenAssuranceLevel;
	protected String maskedPAN;
	protected String tokenAccRangeStatus;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link Status }
	 */
	public Status getStatus() {
		// Null on an instance built in code until setStatus is called. A parsed instance carries
		// it because the element is required.
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value allowed object is {@link Status }
	 */
	public void setStatus(Status value) {
		// Accepts null, but an instance left with a null status cannot be written back out, since
		// the element is required.
		this.status = value;
	}

	/**
	 * Gets the value of the responseCode property.
	 * 
	 * @return possible object is {@link ResponseCode }
	 */
	public ResponseCode getResponseCode() {
		return responseCode;
	}

	/**
	 * Sets the value of the responseCode property.
	 * 
	 * @param value allowed object is {@link ResponseCode }
	 */
	public void setResponseCode(ResponseCode value) {
		// Same rule as status: null is accepted here but blocks writing the response.
		this.responseCode = value;
	}

	/**
	 * Gets the value of the responseMessage property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getResponseMessage() {
		return responseMessage;
	}

	/**
	 * Sets the value of the responseMessage property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setResponseMessage(String value) {
		// Same rule as status: null is accepted here but blocks writing the response.
		this.responseMessage = value;
	}

	/**
	 * Gets the value of the authCode property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * Sets the value of the authCode property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAuthCode(String value) {
		this.authCode = value;
	}

	/**
	 * Gets the value of the hostReferenceNumber property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getHostReferenceNumber() {
		return hostReferenceNumber;
	}

	/**
	 * Sets the value of the hostReferenceNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setHostReferenceNumber(String value) {
		this.hostReferenceNumber = value;
	}

	/**
	 * Gets the value of the taskID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTaskID() {
		return taskID;
	}

	/**
	 * Sets the value of the taskID property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTaskID(String value) {
		this.taskID = value;
	}

	/**
	 * Gets the value of the transactionID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * Sets the value of the transactionID property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionID(String value) {
		this.transactionID = value;
	}

	/**
	 * Gets the value of the transactionTimestamp property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTransactionTimestamp() {
		return transactionTimestamp;
	}

	/**
	 * Sets the value of the transactionTimestamp property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionTimestamp(String value) {
		this.transactionTimestamp = value;
	}

	/**
	 * Gets the value of the orderNumber property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the value of the orderNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setOrderNumber(String value) {
		this.orderNumber = value;
	}

	/**
	 * Gets the value of the externalReferenceID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getExternalReferenceID() {
		return externalReferenceID;
	}

	/**
	 * Sets the value of the externalReferenceID property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setExternalReferenceID(String value) {
		this.externalReferenceID = value;
	}

	/**
	 * Gets the value of the addressVerificationCode property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAddressVerificationCode() {
		return addressVerificationCode;
	}

	/**
	 * Sets the value of the addressVerificationCode property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAddressVerificationCode(String value) {
		this.addressVerificationCode = value;
	}

	/**
	 * Gets the value of the cvvVerificationCode property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCvvVerificationCode() {
		return cvvVerificationCode;
	}

	/**
	 * Sets the value of the cvvVerificationCode property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setCvvVerificationCode(String value) {
		this.cvvVerificationCode = value;
	}

	/**
	 * Gets the value of the cardHolderVerificationCode property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCardHolderVerificationCode() {
		return cardHolderVerificationCode;
	}

	/**
	 * Sets the value of the cardHolderVerificationCode property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setCardHolderVerificationCode(String value) {
		this.cardHolderVerificationCode = value;
	}

	/**
	 * Gets the value of the cardType property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * Sets the value of the cardType property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setCardType(String value) {
		this.cardType = value;
	}

	/**
	 * Gets the value of the maskedCardNumber property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMaskedCardNumber() {
		return maskedCardNumber;
	}

	/**
	 * Sets the value of the maskedCardNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setMaskedCardNumber(String value) {
		this.maskedCardNumber = value;
	}

	/**
	 * Gets the value of the token property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getToken() {
		return token;
	}

	/**
	 * Sets the value of the token property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setToken(String value) {
		this.token = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setExpirationDate(String value) {
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the accountUpdaterResponseCode property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAccountUpdaterResponseCode() {
		return accountUpdaterResponseCode;
	}

	/**
	 * Sets the value of the accountUpdaterResponseCode property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAccountUpdaterResponseCode(String value) {
		this.accountUpdaterResponseCode = value;
	}

	/**
	 * Gets the value of the commercialCard property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCommercialCard() {
		return commercialCard;
	}

	/**
	 * Sets the value of the commercialCard property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setCommercialCard(String value) {
		this.commercialCard = value;
	}

	/**
	 * Gets the value of the cavvResponseCode property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCavvResponseCode() {
		return cavvResponseCode;
	}

	/**
	 * Sets the value of the cavvResponseCode property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setCavvResponseCode(String value) {
		this.cavvResponseCode = value;
	}

	/**
	 * Gets the value of the ucafCollectionIndicator property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getUcafCollectionIndicator() {
		return ucafCollectionIndicator;
	}

	/**
	 * Sets the value of the ucafCollectionIndicator property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setUcafCollectionIndicator(String value) {
		this.ucafCollectionIndicator = value;
	}

	/**
	 * Gets the value of the paymentAccountReference property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getPaymentAccountReference() {
		return paymentAccountReference;
	}

	/**
	 * Sets the value of the paymentAccountReference property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setPaymentAccountReference(String value) {
		this.paymentAccountReference = value;
	}

	/**
	 * Gets the value of the panReferenceIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getPanReferenceIdentifier() {
		return panReferenceIdentifier;
	}

	/**
	 * Sets the value of the panReferenceIdentifier property.
	 * 
	 * @param value allowed object is {@link String }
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
		// Returns the stored object itself, not a copy, so changes made through it show up in this
		// response.
		return balanceAmount;
	}

	/**
	 * Sets the value of the balanceAmount property.
	 * 
	 * @param value allowed object is {@link HotelExtraChargesResponse.BalanceAmount }
	 */
	public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value) {
		// Keeps the caller's reference, so the caller and this response share one BalanceAmount.
		this.balanceAmount = value;
	}

	/**
	 * Gets the value of the fcsID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getFcsID() {
		return fcsID;
	}

	/**
	 * Sets the value of the fcsID property.
	 * 
	 * @param value allowed object is {@link String }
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
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionIntegrityClassification(String value) {
		this.transactionIntegrityClassification = value;
	}

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the lastName property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setLastName(String value) {
		this.lastName = value;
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
	 * @param value allowed object is {@link String }
	 */
	public void setCustomerReceipt(String value) {
		this.customerReceipt = value;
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
	 * @param value allowed object is {@link String }
	 */
	public void setMerchantReceipt(String value) {
		this.merchantReceipt = value;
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
	 * @param value allowed object is {@link String }
	 */
	public void setConsolidatedCustomerReceipt(String value) {
		this.consolidatedCustomerReceipt = value;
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
	 * @param value allowed object is {@link String }
	 */
	public void setConsolidatedMerchantReceipt(String value) {
		this.consolidatedMerchantReceipt = value;
	}

	/**
	 * Gets the value of the tokenAssuranceLevel property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTokenAssuranceLevel() {
		return tokenAssuranceLevel;
	}

	/**
	 * Sets the value of the tokenAssuranceLevel property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTokenAssuranceLevel(String value) {
		this.tokenAssuranceLevel = value;
	}

	/**
	 * Gets the value of the maskedPAN property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getMaskedPAN() {
		return maskedPAN;
	}

	/**
	 * Sets the value of the maskedPAN property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setMaskedPAN(String value) {
		this.maskedPAN = value;
	}

	/**
	 * Gets the value of the tokenAccRangeStatus property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getTokenAccRangeStatus() {
		return tokenAccRangeStatus;
	}

	/**
	 * Sets the value of the tokenAccRangeStatus property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTokenAccRangeStatus(String value) {
		this.tokenAccRangeStatus = value;
	}

}
