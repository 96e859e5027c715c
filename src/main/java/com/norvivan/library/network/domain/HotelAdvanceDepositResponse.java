/*
 * Holds the reply to a hotel advance deposit as an XML-mapped data object: Simple XML reads a
 * HotelAdvanceDepositResponse element into these fields, and callers read them through the
 * getters. Only status, responseCode and responseMessage are required elements. Every other field
 * is optional and stays null when its element is absent, so callers must null-check before use.
 * Each method only reads or assigns one field, and instances share no state.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "authCode", "hostReferenceNumber", "taskID", "transactionID", "transactionTimestamp", "orderNumber", "externalReferenceID", "transactionAmount", "processedAmount", "totalAmount", "addressVerificationCode", "cvvVerificationCode", "cardHolderVerificationCode", "cardType", "maskedCardNumber", "token", "expirationDate", "accountUpdaterResponseCode", "commercialCard", "cavvResponseCode", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "balanceAmount", "fcsID", "transactionIntegrityClassification", "discountAmount", "discountType", "discountValue", "customerReceipt", "merchantReceipt", "consolidatedCustomerReceipt", "consolidatedMerchantReceipt"})
@Root(name = "HotelAdvanceDepositResponse")
public class HotelAdvanceDepositResponse
{
    // Codes, amounts and receipts are kept as the raw element text. Nothing here parses or
    // validates them, so an amount sent as "12.50" reaches callers as that exact string.
    protected String accountUpdaterResponseCode;
    protected String addressVerificationCode;
    protected String authCode;
    // Reuses the balance type nested in HotelExtraChargesResponse, so a change to that type also
    // changes how this element is read here.
    protected HotelExtraChargesResponse.BalanceAmount balanceAmount;
    protected String cardHolderVerificationCode;
    protected String cardType;
    protected String cavvResponseCode;
    protected String commercialCard;
    protected String consolidatedCustomerReceipt;
    protected String consolidatedMerchantReceipt;
    protected String customerReceipt;
    protected String cvvVerificationCode;
    protected String discountAmount;
    protected String discountType;
    // Unlike discountAmount, this is an Integer, so its element text must parse as a whole number.
    // "5" reads as 5, while "5.5" makes deserialization fail.
    protected Integer discountValue;
    protected String expirationDate;
    protected String externalReferenceID;
    protected String fcsID;
    protected String hostReferenceNumber;
    protected String maskedCardNumber;
    protected String merchantReceipt;
    protected String orderNumber;
    protected String panReferenceIdentifier;
    protected String paymentAccountReference;
    protected String processedAmount;

    // The required flag overrides the class default: a reply lacking responseCode, responseMessage
    // or status is rejected by the deserializer instead of yielding null fields.
    @Element(name = "responseCode", required = true)
    protected ResponseCode responseCode;

    @Element(name = "responseMessage", required = true)
    protected String responseMessage;

    /**
     * provides the status of a request
     */
    @Element(name = "status", required = true)
    protected Status status;

    protected String taskID;
    protected String token;

    protected String totalAmount;

    protected String transactionAmount;

    protected String transactionID;
    protected String transactionIntegrityClassification;
    protected String transactionTimestamp;
    protected String ucafCollectionIndicator;

    // Any instance built by deserialization has this field and responseCode set. A hand-built
    // instance may still hold null until setStatus is called.
    public Status getStatus()
    {
        return this.status;
    }

    // Setters store the given reference without checks. Passing null to one of the three required
    // fields leaves an instance that no longer satisfies its required elements.
    public void setStatus(Status value)
    {
        this.status = value;
    }

    public ResponseCode getResponseCode()
    {
        return this.responseCode;
    }

    public void setResponseCode(ResponseCode value)
    {
        this.responseCode = value;
    }

    public String getResponseMessage()
    {
        return this.responseMessage;
    }

    public void setResponseMessage(String value)
    {
        this.responseMessage = value;
    }

    public String getAuthCode()
    {
        return this.authCode;
    }

    public void setAuthCode(String value)
    {
        this.authCode = value;
    }

    public String getHostReferenceNumber()
    {
        return this.hostReferenceNumber;
    }

    public void setHostReferenceNumber(String value)
    {
        this.hostReferenceNumber = value;
    }

    public String getTaskID()
    {
        return this.taskID;
    }

    public void setTaskID(String value)
    {
        this.taskID = value;
    }

    public String getTransactionID()
    {
        return this.transactionID;
    }

    public void setTransactionID(String value)
    {
        this.transactionID = value;
    }

    public String getTransactionTimestamp()
    {
        return this.transactionTimestamp;
    }

    public void setTransactionTimestamp(String value)
    {
        this.transactionTimestamp = value;
    }

    public String getOrderNumber()
    {
        return this.orderNumber;
    }

    public void setOrderNumber(String value)
    {
        this.orderNumber = value;
    }

    public String getExternalReferenceID()
    {
        return this.externalReferenceID;
    }

    public void setExternalReferenceID(String value)
    {
        this.externalReferenceID = value;
    }

    // Transaction, processed and total amounts arrive as three separate strings. This class does
    // not relate them, so any comparison or sum must parse them first.
    public String getTransactionAmount()
    {
        return this.transactionAmount;
    }

    public void setTransactionAmount(String value)
    {
        this.transactionAmount = value;
    }

    public String getProcessedAmount()
    {
        return this.processedAmount;
    }

    public void setProcessedAmount(String value)
    {
        this.processedAmount = value;
    }

    public String getTotalAmount()
    {
        return this.totalAmount;
    }

    public void setTotalAmount(String value)
    {
        this.totalAmount = value;
    }

    public String getAddressVerificationCode()
    {
        return this.addressVerificationCode;
    }

    public void setAddressVerificationCode(String value)
    {
        this.addressVerificationCode = value;
    }

    public String getCvvVerificationCode()
    {
        return this.cvvVerificationCode;
    }

    public void setCvvVerificationCode(String value)
    {
        this.cvvVerificationCode = value;
    }

    public String getCardHolderVerificationCode()
    {
        return this.cardHolderVerificationCode;
    }

    public void setCardHolderVerificationCode(String value)
    {
        this.cardHolderVerificationCode = value;
    }

    public String getCardType()
    {
        return this.cardType;
    }

    public void setCardType(String value)
    {
        this.cardType = value;
    }

    public String getMaskedCardNumber()
    {
        return this.maskedCardNumber;
    }

    public void setMaskedCardNumber(String value)
    {
        this.maskedCardNumber = value;
    }

    public String getToken()
    {
        return this.token;
    }

    public void setToken(String value)
    {
        this.token = value;
    }

    public String getExpirationDate()
    {
        return this.expirationDate;
    }

    public void setExpirationDate(String value)
    {
        this.expirationDate = value;
    }

    public String getAccountUpdaterResponseCode()
    {
        return this.accountUpdaterResponseCode;
    }

    public void setAccountUpdaterResponseCode(String value)
    {
        this.accountUpdaterResponseCode = value;
    }

    public String getCommercialCard()
    {
        return this.commercialCard;
    }

    public void setCommercialCard(String value)
    {
        this.commercialCard = value;
    }

    public String getCavvResponseCode()
    {
        return this.cavvResponseCode;
    }

    public void setCavvResponseCode(String value)
    {
        this.cavvResponseCode = value;
    }

    public String getUcafCollectionIndicator()
    {
        return this.ucafCollectionIndicator;
    }

    public void setUcafCollectionIndicator(String value)
    {
        this.ucafCollectionIndicator = value;
    }

    public String getPaymentAccountReference()
    {
        return this.paymentAccountReference;
    }

    public void setPaymentAccountReference(String value)
    {
        this.paymentAccountReference = value;
    }

    public String getPanReferenceIdentifier()
    {
        return this.panReferenceIdentifier;
    }

    public void setPanReferenceIdentifier(String value)
    {
        this.panReferenceIdentifier = value;
    }

    // Returns the field reference itself, not a copy, so changes made through it are visible in
    // this response.
    public HotelExtraChargesResponse.BalanceAmount getBalanceAmount()
    {
        return this.balanceAmount;
    }

    public void setBalanceAmount(HotelExtraChargesResponse.BalanceAmount value)
    {
        this.balanceAmount = value;
    }

    public String getFcsID()
    {
        return this.fcsID;
    }

    public void setFcsID(String value)
    {
        this.fcsID = value;
    }

    public String getTransactionIntegrityClassification()
    {
        return this.transactionIntegrityClassification;
    }

    public void setTransactionIntegrityClassification(String value)
    {
        this.transactionIntegrityClassification = value;
    }

    public String getDiscountAmount()
    {
        return this.discountAmount;
    }

    public void setDiscountAmount(String value)
    {
        this.discountAmount = value;
    }

    public String getDiscountType()
    {
        return this.discountType;
    }

    public void setDiscountType(String value)
    {
        this.discountType = value;
    }

    // Returns null when the element was absent, and unboxing that into an int without a check
    // throws NullPointerException.
    public Integer getDiscountValue()
    {
        return this.discountValue;
    }

    public void setDiscountValue(Integer value)
    {
        this.discountValue = value;
    }

    // Each receipt field is an independent optional string. A reply may carry any mix of plain and
    // consolidated receipts, each null when not sent.
    public String getCustomerReceipt()
    {
        return this.customerReceipt;
    }

    public void setCustomerReceipt(String value)
    {
        this.customerReceipt = value;
    }

    public String getMerchantReceipt()
    {
        return this.merchantReceipt;
    }

    public void setMerchantReceipt(String value)
    {
        this.merchantReceipt = value;
    }

    public String getConsolidatedCustomerReceipt()
    {
        return this.consolidatedCustomerReceipt;
    }

    public void setConsolidatedCustomerReceipt(String value)
    {
        this.consolidatedCustomerReceipt = value;
    }

    public String getConsolidatedMerchantReceipt()
    {
        return this.consolidatedMerchantReceipt;
    }

    public void setConsolidatedMerchantReceipt(String value)
    {
        this.consolidatedMerchantReceipt = value;
    }
}
