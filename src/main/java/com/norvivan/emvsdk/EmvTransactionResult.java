/*
 * Carries the outcome of one EMV transaction as mutable fields: the result and type, entry mode,
 * gateway reply, card data, identifiers, amounts and response texts. Only the source is fixed at
 * construction; every other field starts null and is filled through its setter, and each getter
 * returns whatever was last set, so readers must allow for nulls. Nothing here checks that the
 * fields agree with one another.
 */
package com.norvivan.emvsdk;

import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.enums.TransactionResult;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.hardware.EmvCardSwipeData;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;

import java.math.BigDecimal;

/**
 * The outcome of an EMV transaction as the SDK hands it to its listener: the result, the gateway's
 * reply, the card read and the amounts.
 */
public class EmvTransactionResult {

    /**
     * Where the result came from.
     */
    public enum Source {
        /**
         * The only source this enum defines.
         */
        TSYS_API_DIRECT_NETWORK_CALL
    }

    /**
     * Final and set only by the constructor, unlike every other field.
     */
    private final Source mSource;
    private TsysTransactionResponse mTsysTransactionResponse;
    private EmvCardSwipeData mCardData;
    private TransactionResult mTransactionResult;
    private TransactionType mTransactionType;
    private EntryMode mEntryMode;
    private String mTransactionId;
    private String mAuthCode;
    /**
     * The approved amount is kept as the text it was set with, while the cash-back amount is a
     * BigDecimal; no conversion happens here.
     */
    private String mApprovedAmount;
    private BigDecimal mCashBackAmount;
    private String mCardType;
    private String mCardLast4;
    private String mApplicationId;
    private String mCvmMethod;
    private String mHostResponse;
    private String mAvsResponse;
    private String mResponseMessage;
    private String mDeviceReceipt;

    /**
     * The source is stored as given, without a null check.
     */
    public EmvTransactionResult(Source source) {
        mSource = source;
    }

    public TsysTransactionResponse getTsysTransactionResponse() {
        return mTsysTransactionResponse;
    }

    public void setTsysTransactionResponse(TsysTransactionResponse tsysTransactionResponse) {
        mTsysTransactionResponse = tsysTransactionResponse;
    }

    /**
     * The card data object is held by reference; the setter does not copy it.
     */
    public EmvCardSwipeData getCardData() {
        return mCardData;
    }

    public void setCardData(EmvCardSwipeData cardData) {
        mCardData = cardData;
    }

    public TransactionResult getTransactionResult() {
        return mTransactionResult;
    }

    /**
     * Set independently of the gateway reply; nothing here derives it from a response code.
     */
    public void setTransactionResult(TransactionResult transactionResult) {
        mTransactionResult = transactionResult;
    }

    public TransactionType getTransactionType() {
        return mTransactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        mTransactionType = transactionType;
    }

    public EntryMode getEntryMode() {
        return mEntryMode;
    }

    public void setEntryMode(EntryMode entryMode) {
        mEntryMode = entryMode;
    }

    public String getTransactionId() {
        return mTransactionId;
    }

    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    public String getApprovedAmount() {
        return mApprovedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        mApprovedAmount = approvedAmount;
    }

    public BigDecimal getCashBackAmount() {
        return mCashBackAmount;
    }

    public void setCashBackAmount(BigDecimal cashBackAmount) {
        mCashBackAmount = cashBackAmount;
    }

    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String cardType) {
        mCardType = cardType;
    }

    public String getCardLast4() {
        return mCardLast4;
    }

    public void setCardLast4(String cardLast4) {
        mCardLast4 = cardLast4;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public String getCvmMethod() {
        return mCvmMethod;
    }

    public void setCvmMethod(String cvmMethod) {
        mCvmMethod = cvmMethod;
    }

    public String getHostResponse() {
        return mHostResponse;
    }

    public void setHostResponse(String hostResponse) {
        mHostResponse = hostResponse;
    }

    public String getAvsResponse() {
        return mAvsResponse;
    }

    public void setAvsResponse(String avsResponse) {
        mAvsResponse = avsResponse;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        mResponseMessage = responseMessage;
    }

    public String getDeviceReceipt() {
        return mDeviceReceipt;
    }

    public void setDeviceReceipt(String deviceReceipt) {
        mDeviceReceipt = deviceReceipt;
    }
}
