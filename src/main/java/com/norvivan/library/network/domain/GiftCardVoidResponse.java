package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Root(name = "GiftCardVoidResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "taskID", "transactionID", "transactionTimestamp",
        "orderNumber", "externalReferenceID", "transactionAmount", "voidedAmount", "cardType", "maskedCardNumber",
        "token", "expirationDate", "hostTransactionID", "customerReceipt", "merchantReceipt",
        "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
public class GiftCardVoidResponse {

    // status, responseCode and responseMessage are required. A response lacking any of them fails
    // to deserialize rather than producing a partly filled object.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected String taskID;
    protected String transactionID;
    // Kept as the raw text received. No date parsing or format check happens here.
    protected String transactionTimestamp;
    protected String orderNumber;
    protected String externalReferenceID;
    // Both amounts are held as text exactly as received, not as numbers. Callers that compare or
    // add them must convert first, e.g. new BigDecimal("10.00").
    protected String transactionAmount;
    // Stored separately from transactionAmount. Neither value is derived from the other in this
    // class.
    protected String voidedAmount;
    protected String cardType;
    // Stored as received. Nothing here masks or checks the value.
    protected String maskedCardNumber;
    // Plain text as received. Nothing here validates the token or links it to the tokenRequired
    // value sent in the request.
    protected String token;
    protected String expirationDate;
    protected String hostTransactionID;
    // Receipt fields are opaque strings. Their layout, line breaks included, is kept as the XML
    // delivered it.
    protected String customerReceipt;
    protected String merchantReceipt;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;

    /// <Summary>
    /// Gets the status of the transaction.
    /// </Summary>
    public Status getStatus()
    {
        return status;
    }

    /// <Summary>
    /// Sets the status of the transaction.
    /// </Summary>
    public void setStatus(Status value)
    {
        // Null is accepted here. It only matters if this object is written back out, where status
        // is required.
        this.status = value;
    }

    /// <Summary>
    /// Gets the response code.
    /// </Summary>
    public ResponseCode getResponseCode()
    {
        return responseCode;
    }

    /// <Summary>
    /// Sets the response code.
    /// </Summary>
    public void setResponseCode(ResponseCode value)
    {
        this.responseCode = value;
    }

    /// <Summary>
    /// Gets the response message.
    /// </Summary>
    public String getResponseMessage()
    {
        return responseMessage;
    }

    /// <Summary>
    /// Sets the response message.
    /// </Summary>
    public void setResponseMessage(String value)
    {
        this.responseMessage = value;
    }

    /// <Summary>
    /// Gets or sets the task id of the transaction.
    /// </Summary>
    public String getTaskID()
    {
        return taskID;
    }

    /// <Summary>
    /// Gets or sets the task id of the transaction.
    /// </Summary>
    public void setTaskID(String value)
    {
        this.taskID = value;
    }

    /// <Summary>
    /// Gets the ID of the transaction.
    /// </Summary>
    public String getTransactionID()
    {
        return transactionID;
    }

    /// <Summary>
    /// Sets the ID of the transaction.
    /// </Summary>
    public void setTransactionID(String value)
    {
        this.transactionID = value;
    }

    /// <Summary>
    /// Gets or sets the Timestamp of the transaction.
    /// </Summary>
    public String getTransactionTimestamp()
    {
        return transactionTimestamp;
    }

    /// <Summary>
    /// Gets or sets the Timestamp of the transaction.
    /// </Summary>
    public void setTransactionTimestamp(String value)
    {
        this.transactionTimestamp = value;
    }

    /// <Summary>
    /// Gets or sets the order number.
    /// </Summary>
    public String getOrderNumber()
    {
        return orderNumber;
    }

    /// <Summary>
    /// Gets or sets the order number.
    /// </Summary>
    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    /// <Summary>
    /// Gets or sets the external reference id.
    /// </Summary>
    public String getExternalReferenceID()
    {
        return externalReferenceID;
    }

    /// <Summary>
    /// Gets or sets the external reference id.
    /// </Summary>
    public void setExternalReferenceID(String value)
    {
        this.externalReferenceID = value;
    }

    /// <Summary>
    /// Gets or sets the transaction amount.
    /// </Summary>
    public String getTransactionAmount()
    {
        return transactionAmount;
    }

    /// <Summary>
    /// Gets or sets the transaction amount.
    /// </Summary>
    public void setTransactionAmount(String value)
    {
        this.transactionAmount = value;
    }

    /// <Summary>
    /// Gets or sets the voided amount.
    /// </Summary>
    public String getVoidedAmount()
    {
        return voidedAmount;
    }

    /// <Summary>
    /// Gets or sets the voided amount.
    /// </Summary>
    public void setVoidedAmount(String value)
    {
        this.voidedAmount = value;
    }

    /// <Summary>
    /// Gets or sets the type of the card.
    /// </Summary>
    public String getCardType()
    {
        return cardType;
    }

    /// <Summary>
    /// Gets or sets the type of the card.
    /// </Summary>
    public void setCardType(String value)
    {
        this.cardType = value;
    }

    /// <Summary>
    /// Gets or sets the masked card number.
    /// </Summary>
    public String getMaskedCardNumber()
    {
        return maskedCardNumber;
    }

    /// <Summary>
    /// Gets or sets the masked card number.
    /// </Summary>
    public void setMaskedCardNumber(String value)
    {
        this.maskedCardNumber = value;
    }

    /// <Summary>
    /// Gets or sets the token.
    /// </Summary>
    public String getToken()
    {
        return token;
    }

    /// <Summary>
    /// Gets or sets the token.
    /// </Summary>
    public void setToken(String value)
    {
        this.token = value;
    }

    /// <Summary>
    /// Gets or sets the expiration date.
    /// </Summary>
    public String getExpirationDate()
    {
        return expirationDate;
    }

    /// <Summary>
    /// Gets or sets the expiration date.
    /// </Summary>
    public void setExpirationDate(String value)
    {
        this.expirationDate = value;
    }

    /// <Summary>
    /// Gets or sets the host transaction ID.
    /// </Summary>
    public String getHostTransactionID()
    {
        return hostTransactionID;
    }

    /// <Summary>
    /// Gets or sets the host transaction ID.
    /// </Summary>
    public void setHostTransactionID(String value)
    {
        this.hostTransactionID = value;
    }

    /// <Summary>
    /// Gets or sets the customer receipt.
    /// </Summary>
    public String getCustomerReceipt()
    {
        return customerReceipt;
    }

    /// <Summary>
    /// Gets or sets the customer receipt.
    /// </Summary>
    public void setCustomerReceipt(String value)
    {
        this.customerReceipt = value;
    }

    /// <Summary>
    /// Gets or sets the merchant receipt.
    /// </Summary>
    public String getMerchantReceipt()
    {
        return merchantReceipt;
    }

    /// <Summary>
    /// Gets or sets the merchant receipt.
    /// </Summary>
    public void setMerchantReceipt(String value)
    {
        this.merchantReceipt = value;
    }

    /// <Summary>
    /// Gets or sets the consolidated customer receipt.
    /// </Summary>
    public String getConsolidatedCustomerReceipt()
    {
        return consolidatedCustomerReceipt;
    }

    /// <Summary>
    /// Gets or sets the consolidated customer receipt.
    /// </Summary>
    public void setConsolidatedCustomerReceipt(String value)
    {
        this.consolidatedCustomerReceipt = value;
    }

    /// <Summary>
    /// Gets or sets the consolidated merchant receipt.
    /// </Summary>
    public String getConsolidatedMerchantReceipt()
    {
        return consolidatedMerchantReceipt;
    }

    /// <Summary>
    /// Gets or sets the consolidated merchant receipt.
    /// </Summary>
    public void setConsolidatedMerchantReceipt(String value)
    {
        this.consolidatedMerchantReceipt = value;
    }

}
