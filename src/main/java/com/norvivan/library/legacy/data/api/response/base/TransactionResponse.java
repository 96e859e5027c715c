/*
 * Holds the outcome of a card transaction as parsed from XML, on top of the status fields of
 * ResultResponse. The fields cover authorization, host references, amounts, verification codes,
 * card and cardholder details, and receipt text. Every XML element is optional, and all values
 * stay strings exactly as received, with no numeric parsing. The three gift balance amounts are
 * not XML-bound and are filled only through their setters, so they read 0 until code sets them. A
 * few setters let callers overwrite the auth code, IDs, timestamp, total and masked card number
 * after parsing.
 */
package com.norvivan.library.legacy.data.api.response.base;

import org.simpleframework.xml.Element;

public class TransactionResponse extends ResultResponse {

    @Element(required = false)
    private String authCode;

    @Element(required = false)
    private String hostReferenceNumber;

    /**
     * aci, hostResponseCode and cardTransactionIdentifier are protected and have no getter here,
     * so only subclasses and the package can read them.
     */
    @Element(required = false)
    protected String aci;

    @Element(required = false)
    protected String hostResponseCode;

    @Element(required = false)
    protected String cardTransactionIdentifier;

    @Element(required = false)
    private String taskID;

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String transactionTimestamp;

    /**
     * Amounts arrive as strings, so any arithmetic must parse them first. An absent element leaves
     * its amount null.
     */
    @Element(required = false)
    private String transactionAmount;

    @Element(required = false)
    private String tip;

    @Element(required = false)
    private String salesTax;

    @Element(required = false)
    private String processedAmount;

    @Element(required = false)
    private String totalAmount;

    @Element(required = false)
    private String addressVerificationCode;

    @Element(required = false)
    private String cardHolderVerificationCode;

    @Element(required = false)
    private String cvvVerificationCode;

    @Element(required = false)
    private String cardType;

    @Element(required = false)
    private String maskedCardNumber;

    @Element(required = false)
    private String firstName;

    @Element(required = false)
    private String lastName;

    @Element(required = false)
    private String customerReceipt;

    /**
     * merchantReceipt has no formatted variant, so any escaped line breaks in it are returned as
     * received.
     */
    @Element(required = false)
    private String merchantReceipt;

    @Element(required = false)
    private String operatorID;

    @Element(required = false)
    private String transactionIntegrityClassification;

    @Element(required = false)
    private String commercialCard;

    @Element(required = false)
    private String consumerName;

    private long mGiftBalanceDue;

    private long mGiftBalanceProcessed;

    /**
     * hostTransactionID is XML-bound and also has a setter, so code may overwrite the parsed
     * value.
     */
    @Element(required = false)
    private String hostTransactionID;

    // Gift balance
    private long mGiftBalance = 0;

    public String getConsumerName() {
        return consumerName;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getHostReferenceNumber() {
        return hostReferenceNumber;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(String transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTip() {
        return tip;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public String getProcessedAmount() {
        return processedAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAddressVerificationCode() {
        return addressVerificationCode;
    }

    public String getCardHolderVerificationCode() {
        return cardHolderVerificationCode;
    }

    public String getCvvVerificationCode() {
        return cvvVerificationCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    /**
     * Turns each two-character sequence of a backslash followed by n into a real line break; for
     * example, the text Total\nPaid becomes two lines. A null customerReceipt, as when the element
     * is absent, throws NullPointerException here, while getCustomerReceipt returns the raw text
     * unchanged.
     */
    public String getFormattedCustomerReceipt() {
        return customerReceipt.replace("\\n", "\n");
    }

    public String getMerchantReceipt() {
        return merchantReceipt;
    }

    public String getOperatorID() {
        return operatorID;
    }

    /**
     * The gift amounts are plain longs with no range or sign check.
     */
    public long getGiftBalanceDue() {
        return mGiftBalanceDue;
    }

    public void setGiftBalanceDue(long giftBalanceDue) {
        mGiftBalanceDue = giftBalanceDue;
    }

    public long getGiftBalanceProcessed() {
        return mGiftBalanceProcessed;
    }

    public void setGiftBalanceProcessed(long giftBalanceProcessed) {
        mGiftBalanceProcessed = giftBalanceProcessed;
    }

    public String getHostTransactionID() {
        return hostTransactionID;
    }

    public void setHostTransactionID(String hostTransactionID) {
        this.hostTransactionID = hostTransactionID;
    }

    public long getGiftBalance() {
        return mGiftBalance;
    }

    public void setGiftBalance(long giftBalance) {
        mGiftBalance = giftBalance;
    }
}
