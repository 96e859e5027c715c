package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java class for OfflineVoidResponse complex type.
 * 
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "status", "responseCode", "responseMessage", "authCode",
		"hostReferenceNumber", "taskID", "transactionID",
		"transactionTimestamp", "orderNumber", "externalReferenceID",
		"transactionAmount", "processedAmount", "totalAmount", "cardType",
		"maskedCardNumber", "token", "expirationDate",
		"accountUpdaterResponseCode", "commercialCard", "cavvResponseCode",
		"ucafCollectionIndicator", "paymentAccountReference",
		"panReferenceIdentifier", "balanceAmount", "fcsID",
		"transactionIntegrityClassification", "customerReceipt",
		"merchantReceipt", "consolidatedCustomerReceipt",
		"consolidatedMerchantReceipt" })
@Root(name = "OfflineVoidResponse")
public class OfflineVoidResponse
{

	// Only status, responseCode and responseMessage are required. A response missing any of them
	// fails to deserialize instead of yielding nulls. All other elements are optional and stay
	// null when absent, so every getter below may return null.
	@Element(required=true)
	protected Status status;

	// Parsed into a ResponseCode constant, so element text that matches no constant name makes the
	// read fail.
	@Element(required=true)
	protected ResponseCode responseCode;

	@Element(required=true)
    protected String responseMessage;

    // authCode and hostReferenceNumber come right after responseMessage in @Order.
    // OfflineSaleResponse has neither element, so the two response classes are not
    // interchangeable.
    protected String authCode;

    protected String hostReferenceNumber;

    protected String taskID;

    protected String transactionID;

    protected String transactionTimestamp;

    protected String orderNumber;

    protected String externalReferenceID;

    // The amounts are kept as the raw text received, unlike the BigDecimal amount on OfflineVoid.
    // Convert them before doing arithmetic or comparisons.
    protected String transactionAmount;

    protected String processedAmount;

    protected String totalAmount;

    // cardType is a plain string, with no enum check applied.
    protected String cardType;

    // Named maskedCardNumber; this class holds no full card number field.
    protected String maskedCardNumber;

    protected String token;

    // Kept as text; no date parsing is done.
    protected String expirationDate;

    protected String accountUpdaterResponseCode;

    protected String commercialCard;

    protected String cavvResponseCode;

    protected String ucafCollectionIndicator;

    protected String paymentAccountReference;

    protected String panReferenceIdentifier;

    // Reuses the nested BalanceAmount type from HotelExtraChargesResponse, but the element is
    // still named balanceAmount. Changing that nested type also changes this response and
    // OfflineSaleResponse.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;

    protected String fcsID;

    protected String transactionIntegrityClassification;

    // Each receipt is carried as a single string exactly as received; nothing here splits or
    // formats it.
    protected String customerReceipt;

    protected String merchantReceipt;

    protected String consolidatedCustomerReceipt;

    protected String consolidatedMerchantReceipt;

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link Status }
	 * 
	 */
	public Status getStatus()
	{
		// May be null on an object built in code rather than read from XML. The required check
		// applies only when reading or writing XML.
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
		// No check on set. Leaving status null makes this object fail to serialize, since the
		// element is required.
		this.status = value;
	}

	/**
	 * Gets the value of the responseCode property.
	 * 
	 * @return possible object is {@link ResponseCode }
	 * 
	 */
	public ResponseCode getResponseCode()
	{
		return responseCode;
	}

	/**
	 * Sets the value of the responseCode property.
	 * 
	 * @param value
	 *            allowed object is {@link ResponseCode }
	 * 
	 */
	public void setResponseCode(ResponseCode value)
	{
		this.responseCode = value;
	}

	/**
	 * Gets the value of the responseMessage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResponseMessage()
	{
		return responseMessage;
	}

	/**
	 * Sets the value of the responseMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResponseMessage(String value)
	{
		this.responseMessage = value;
	}

	/**
	 * Gets the value of the authCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthCode()
	{
		// Returns null when the response carried no authCode element.
		return authCode;
	}

	/**
	 * Sets the value of the authCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuthCode(String value)
	{
		this.authCode = value;
	}

	/**
	 * Gets the value of the hostReferenceNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostReferenceNumber()
	{
		return hostReferenceNumber;
	}

	/**
	 * Sets the value of the hostReferenceNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostReferenceNumber(String value)
	{
		this.hostReferenceNumber = value;
	}

	/**
	 * Gets the value of the taskID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskID()
	{
		return taskID;
	}

	/**
	 * Sets the value of the taskID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTaskID(String value)
	{
		this.taskID = value;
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
	 * Gets the value of the transactionTimestamp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionTimestamp()
	{
		return transactionTimestamp;
	}

	/**
	 * Sets the value of the transactionTimestamp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionTimestamp(String value)
	{
		this.transactionTimestamp = value;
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
	 * Gets the value of the transactionAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionAmount()
	{
		// Returns the text as received. Converting it with new BigDecimal throws
		// NumberFormatException for empty or non-numeric text, and a null field must be handled
		// first.
		return transactionAmount;
	}

	/**
	 * Sets the value of the transactionAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionAmount(String value)
	{
		this.transactionAmount = value;
	}

	/**
	 * Gets the value of the processedAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProcessedAmount()
	{
		return processedAmount;
	}

	/**
	 * Sets the value of the processedAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProcessedAmount(String value)
	{
		this.processedAmount = value;
	}

	/**
	 * Gets the value of the totalAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTotalAmount()
	{
		return totalAmount;
	}

	/**
	 * Sets the value of the totalAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTotalAmount(String value)
	{
		this.totalAmount = value;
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
	 * Gets the value of the maskedCardNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMaskedCardNumber()
	{
		return maskedCardNumber;
	}

	/**
	 * Sets the value of the maskedCardNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMaskedCardNumber(String value)
	{
		this.maskedCardNumber = value;
	}

	/**
	 * Gets the value of the token property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getToken()
	{
		return token;
	}

	/**
	 * Sets the value of the token property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setToken(String value)
	{
		this.token = value;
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
	 * Gets the value of the accountUpdaterResponseCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountUpdaterResponseCode()
	{
		return accountUpdaterResponseCode;
	}

	/**
	 * Sets the value of the accountUpdaterResponseCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccountUpdaterResponseCode(String value)
	{
		this.accountUpdaterResponseCode = value;
	}

	/**
	 * Gets the value of the commercialCard property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCommercialCard()
	{
		return commercialCard;
	}

	/**
	 * Sets the value of the commercialCard property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCommercialCard(String value)
	{
		this.commercialCard = value;
	}

	/**
	 * Gets the value of the cavvResponseCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCavvResponseCode()
	{
		return cavvResponseCode;
	}

	/**
	 * Sets the value of the cavvResponseCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCavvResponseCode(String value)
	{
		this.cavvResponseCode = value;
	}

	/**
	 * Gets the value of the ucafCollectionIndicator property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUcafCollectionIndicator()
	{
		return ucafCollectionIndicator;
	}

	/**
	 * Sets the value of the ucafCollectionIndicator property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUcafCollectionIndicator(String value)
	{
		this.ucafCollectionIndicator = value;
	}

	/**
	 * Gets the value of the paymentAccountReference property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPaymentAccountReference()
	{
		return paymentAccountReference;
	}

	/**
	 * Sets the value of the paymentAccountReference property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPaymentAccountReference(String value)
	{
		this.paymentAccountReference = value;
	}

	/**
	 * Gets the value of the panReferenceIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPanReferenceIdentifier()
	{
		return panReferenceIdentifier;
	}

	/**
	 * Sets the value of the panReferenceIdentifier property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPanReferenceIdentifier(String value)
	{
		this.panReferenceIdentifier = value;
	}

	/**
	 * Gets the value of the balanceAmount property.
	 * 
	 * @return possible object is {@link HotelExtraChargesResponse.BalanceAmount }
	 * 
	 */
	public HotelExtraChargesResponse.BalanceAmount getBalanceAmount()
	{
		// Returns null when the response had no balanceAmount element.
		return balanceAmount;
	}

	/**
	 * Sets the value of the balanceAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link HotelExtraChargesResponse.BalanceAmount }
	 * 
	 */
	public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value)
	{
		this.balanceAmount = value;
	}

	/**
	 * Gets the value of the fcsID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFcsID()
	{
		return fcsID;
	}

	/**
	 * Sets the value of the fcsID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFcsID(String value)
	{
		this.fcsID = value;
	}

	/**
	 * Gets the value of the transactionIntegrityClassification property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionIntegrityClassification()
	{
		return transactionIntegrityClassification;
	}

	/**
	 * Sets the value of the transactionIntegrityClassification property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransactionIntegrityClassification(String value)
	{
		this.transactionIntegrityClassification = value;
	}

	/**
	 * Gets the value of the customerReceipt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerReceipt()
	{
		return customerReceipt;
	}

	/**
	 * Sets the value of the customerReceipt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerReceipt(String value)
	{
		this.customerReceipt = value;
	}

	/**
	 * Gets the value of the merchantReceipt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMerchantReceipt()
	{
		return merchantReceipt;
	}

	/**
	 * Sets the value of the merchantReceipt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMerchantReceipt(String value)
	{
		this.merchantReceipt = value;
	}

	/**
	 * Gets the value of the consolidatedCustomerReceipt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsolidatedCustomerReceipt()
	{
		return consolidatedCustomerReceipt;
	}

	/**
	 * Sets the value of the consolidatedCustomerReceipt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsolidatedCustomerReceipt(String value)
	{
		this.consolidatedCustomerReceipt = value;
	}

	/**
	 * Gets the value of the consolidatedMerchantReceipt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsolidatedMerchantReceipt()
	{
		return consolidatedMerchantReceipt;
	}

	/**
	 * Sets the value of the consolidatedMerchantReceipt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConsolidatedMerchantReceipt(String value)
	{
		this.consolidatedMerchantReceipt = value;
	}
	
}
