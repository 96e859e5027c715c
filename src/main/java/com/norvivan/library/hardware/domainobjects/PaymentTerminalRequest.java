/*
 * Collects the inputs for one payment-terminal operation in a single mutable object. The action is
 * fixed in the constructor, and every other value is filled in afterwards through setters that
 * each return the same instance, so a caller can build the request as one chained expression. No
 * validation, conversion or cross-checking happens here: values are stored exactly as passed and
 * read back unchanged by the matching getters. Monetary amounts are carried as strings, except the
 * signature threshold, which is a BigDecimal. The optional callbacks object travels with the data,
 * and toString produces a log line that masks the transaction key and password.
 */
package com.norvivan.library.hardware.domainobjects;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.AvsType;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.enums.SignatureMethod;
import com.norvivan.library.hardware.enums.TenderMethod;
import com.norvivan.library.hardware.enums.TipMethod;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;

import java.math.BigDecimal;

/**
 * Fields that are never set keep Java defaults (null, 0 or false), except the register id. A
 * consumer has to treat those defaults as "not provided", because nothing here tells an explicit
 * zero or false apart from an omitted one.
 */
public class PaymentTerminalRequest {

    /**
     * Set once in the constructor and never reassigned, since no setter exists for it; it is the
     * only value the constructor demands.
     */
    @NonNull
    private PaymentTerminalAction mAction;
    /**
     * Defaults to -1 rather than 0, so an unset register can be told apart from a real register
     * numbered 0; getRegisterId returns -1 until setRegisterId is called.
     */
    private int mRegisterId = -1;
    private String mProcessId;
    /**
     * Amount fields are kept as strings and never parsed here, so a malformed or negative value is
     * accepted and only surfaces wherever the request is consumed.
     */
    private String mTransactionAmount;
    private String mTaxAmount;
    private String mTipAmount;
    private String mCashBackAmount;
    private String mTerminalTenderId;
    /**
     * The tender, transaction and batch numbers are primitives that default to 0, so an unset
     * number reads back as 0, never null.
     */
    private long mTenderNumber;
    private long mTransactionNumber;
    private long mBatchNumber;
    private PaymentType mPaymentType;
    private TenderMethod mTenderMethod;
    private TipMethod mTipMethod;
    private SignatureMethod mSignatureMethod;
    /**
     * Unlike the other amounts, this is a BigDecimal, so a consumer can compare it numerically
     * without parsing; it stays null when never set.
     */
    private BigDecimal mSignatureThreshold;
    /**
     * Defaults to false when its setter is never called, as do the customer-copy and
     * store-and-forward flags.
     */
    private boolean mAllowSignOnScreen;
    private AvsType mAvsType;
    private String mForceAuthGatewayCode;
    private boolean mIsCustomerCopy;
    /**
     * Three independent percentage/amount pairs. Each field is set on its own, so nothing keeps a
     * percentage consistent with its amount or requires the pairs to be filled in order.
     */
    private String mTipPercentage1;
    private String mTipAmount1;
    private String mTipPercentage2;
    private String mTipAmount2;
    private String mTipPercentage3;
    private String mTipAmount3;
    private String mSignatureDisclaimer;
    private String mPrePopulatedEmail;
    private AdditionalTenderInfo mAdditionalTenderInfo;
    private String mGatewayIdentifier;
    private String mGatewayGroupIdentifier;
    private String mGatewayAuthCode;
    private String mGatewayAuthResponse;
    private String mDeviceId;
    /**
     * Treated as sensitive by toString, which prints only a mask in its place.
     */
    private String mTransactionKey;
    private String mDeveloperId;
    private boolean mStoreAndForwardRequest;
    private String mExternalReferenceId;
    private String mSubTotal;
    private String mCustomerCode;
    private String mUsername;
    /**
     * Masked in toString like the transaction key; the username above is printed in full.
     */
    private String mPassword;
    private String mDeviceToActivate;

    /**
     * Optional; null means the request carries no callbacks, and both accessors pass null through
     * untouched.
     */
    @Nullable
    private PaymentTerminalCallbacks mPaymentTerminalCallbacks;

    public PaymentTerminalRequest(@NonNull PaymentTerminalAction action) {
        mAction = action;
    }

    @Nullable
    public PaymentTerminalCallbacks getPaymentTerminalCallbacks() {
        return mPaymentTerminalCallbacks;
    }

    /**
     * Like every setter in this class, this assigns the field and returns this so calls can be
     * chained; calling a setter twice overwrites the earlier value.
     */
    public PaymentTerminalRequest setPaymentTerminalCallbacks(@Nullable PaymentTerminalCallbacks paymentTerminalCallbacks) {
        mPaymentTerminalCallbacks = paymentTerminalCallbacks;
        return this;
    }

    @NonNull
    public PaymentTerminalAction getAction() {
        return mAction;
    }

    public int getRegisterId() {
        return mRegisterId;
    }

    public PaymentTerminalRequest setRegisterId(int registerId) {
        this.mRegisterId = registerId;
        return this;
    }

    public String getTransactionAmount() {
        return mTransactionAmount;
    }

    /**
     * Stored verbatim: a string such as "12.50" is not checked against the tax, tip or cash-back
     * amounts, so any totalling is left to the consumer.
     */
    public PaymentTerminalRequest setTransactionAmount(String transactionAmount) {
        this.mTransactionAmount = transactionAmount;
        return this;
    }

    public String getTaxAmount() {
        return mTaxAmount;
    }

    public PaymentTerminalRequest setTaxAmount(String taxAmount) {
        this.mTaxAmount = taxAmount;
        return this;
    }

    public String getTipAmount() {
        return mTipAmount;
    }

    public PaymentTerminalRequest setTipAmount(String tipAmount) {
        this.mTipAmount = tipAmount;
        return this;
    }

    public String getCashBackAmount() {
        return mCashBackAmount;
    }

    public PaymentTerminalRequest setCashBackAmount(String cashBackAmount) {
        this.mCashBackAmount = cashBackAmount;
        return this;
    }

    public String getTerminalTenderId() {
        return mTerminalTenderId;
    }

    public PaymentTerminalRequest setTerminalTenderId(String terminalTenderId) {
        this.mTerminalTenderId = terminalTenderId;
        return this;
    }

    public long getBatchNumber() {
        return mBatchNumber;
    }

    public PaymentTerminalRequest setBatchNumber(long batchNumber) {
        this.mBatchNumber = batchNumber;
        return this;
    }

    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public PaymentTerminalRequest setPaymentType(PaymentType paymentType) {
        this.mPaymentType = paymentType;
        return this;
    }

    public TipMethod getTipMethod() {
        return mTipMethod;
    }

    public PaymentTerminalRequest setTipMethod(TipMethod tipMethod) {
        this.mTipMethod = tipMethod;
        return this;
    }

    public SignatureMethod getSignatureMethod() {
        return mSignatureMethod;
    }

    public PaymentTerminalRequest setSignatureMethod(SignatureMethod signatureMethod) {
        this.mSignatureMethod = signatureMethod;
        return this;
    }

    public BigDecimal getSignatureThreshold() {
        return mSignatureThreshold;
    }

    /**
     * Stores the BigDecimal as given, with no scale or rounding applied. 10 and 10.00 therefore
     * stay distinct values whose equals differs, though compareTo treats them as equal.
     */
    public PaymentTerminalRequest setSignatureThreshold(BigDecimal signatureThreshold) {
        this.mSignatureThreshold = signatureThreshold;
        return this;
    }

    public boolean isAllowSignOnScreen() {
        return mAllowSignOnScreen;
    }

    public PaymentTerminalRequest setAllowSignOnScreen(boolean allowSignOnScreen) {
        this.mAllowSignOnScreen = allowSignOnScreen;
        return this;
    }

    public AvsType getAvsType() {
        return mAvsType;
    }

    public PaymentTerminalRequest setAvsType(AvsType avsType) {
        this.mAvsType = avsType;
        return this;
    }

    public String getForceAuthGatewayCode() {
        return mForceAuthGatewayCode;
    }

    public PaymentTerminalRequest setForceAuthGatewayCode(String forceAuthGatewayCode) {
        this.mForceAuthGatewayCode = forceAuthGatewayCode;
        return this;
    }

    public String getTipPercentage1() {
        return mTipPercentage1;
    }

    /**
     * Percentage and amount strings are stored as given; setting tip percentage 1 to "15" leaves
     * tip amount 1 untouched.
     */
    public PaymentTerminalRequest setTipPercentage1(String tipPercentage1) {
        this.mTipPercentage1 = tipPercentage1;
        return this;
    }

    public String getTipAmount1() {
        return mTipAmount1;
    }

    public PaymentTerminalRequest setTipAmount1(String tipAmount1) {
        this.mTipAmount1 = tipAmount1;
        return this;
    }

    public String getTipPercentage2() {
        return mTipPercentage2;
    }

    public PaymentTerminalRequest setTipPercentage2(String tipPercentage2) {
        this.mTipPercentage2 = tipPercentage2;
        return this;
    }

    public String getTipAmount2() {
        return mTipAmount2;
    }

    public PaymentTerminalRequest setTipAmount2(String tipAmount2) {
        this.mTipAmount2 = tipAmount2;
        return this;
    }

    public String getTipPercentage3() {
        return mTipPercentage3;
    }

    public PaymentTerminalRequest setTipPercentage3(String tipPercentage3) {
        this.mTipPercentage3 = tipPercentage3;
        return this;
    }

    public String getTipAmount3() {
        return mTipAmount3;
    }

    public PaymentTerminalRequest setTipAmount3(String tipAmount3) {
        this.mTipAmount3 = tipAmount3;
        return this;
    }

    public String getSignatureDisclaimer() {
        return mSignatureDisclaimer;
    }

    public PaymentTerminalRequest setSignatureDisclaimer(String signatureDisclaimer) {
        this.mSignatureDisclaimer = signatureDisclaimer;
        return this;
    }

    public String getGatewayIdentifier() {
        return mGatewayIdentifier;
    }

    public PaymentTerminalRequest setGatewayIdentifier(String gatewayIdentifier) {
        this.mGatewayIdentifier = gatewayIdentifier;
        return this;
    }

    public String getGatewayGroupIdentifier() {
        return mGatewayGroupIdentifier;
    }

    public PaymentTerminalRequest setGatewayGroupIdentifier(String gatewayGroupIdentifier) {
        this.mGatewayGroupIdentifier = gatewayGroupIdentifier;
        return this;
    }

    public String getGatewayAuthCode() {
        return mGatewayAuthCode;
    }

    public PaymentTerminalRequest setGatewayAuthCode(String gatewayAuthCode) {
        this.mGatewayAuthCode = gatewayAuthCode;
        return this;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public PaymentTerminalRequest setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }

    public String getTransactionKey() {
        return mTransactionKey;
    }

    public PaymentTerminalRequest setTransactionKey(String transactionKey) {
        this.mTransactionKey = transactionKey;
        return this;
    }

    public String getDeveloperId() {
        return mDeveloperId;
    }

    public PaymentTerminalRequest setDeveloperId(String developerId) {
        this.mDeveloperId = developerId;
        return this;
    }

    public boolean isStoreAndForwardRequest() {
        return mStoreAndForwardRequest;
    }

    public PaymentTerminalRequest setStoreAndForwardRequest(boolean storeAndForwardRequest) {
        this.mStoreAndForwardRequest = storeAndForwardRequest;
        return this;
    }

    public String getExternalReferenceId() {
        return mExternalReferenceId;
    }

    public PaymentTerminalRequest setExternalReferenceId(String externalReferenceId) {
        this.mExternalReferenceId = externalReferenceId;
        return this;
    }

    public String getSubTotal() {
        return mSubTotal;
    }

    public PaymentTerminalRequest setSubTotal(@Nullable String subTotal) {
        this.mSubTotal = subTotal;
        return this;
    }

    public String getProcessId() {
        return mProcessId;
    }

    public PaymentTerminalRequest setProcessId(String processId) {
        this.mProcessId = processId;
        return this;
    }

    public long getTenderNumber() {
        return mTenderNumber;
    }

    public PaymentTerminalRequest setTenderNumber(long tenderNumber) {
        this.mTenderNumber = tenderNumber;
        return this;
    }

    public long getTransactionNumber() {
        return mTransactionNumber;
    }

    public PaymentTerminalRequest setTransactionNumber(long transactionNumber) {
        this.mTransactionNumber = transactionNumber;
        return this;
    }

    public TenderMethod getTenderMethod() {
        return mTenderMethod;
    }

    public PaymentTerminalRequest setTenderMethod(TenderMethod tenderMethod) {
        this.mTenderMethod = tenderMethod;
        return this;
    }

    public boolean isCustomerCopy() {
        return mIsCustomerCopy;
    }

    /**
     * Writes mIsCustomerCopy; the matching getter is isCustomerCopy.
     */
    public PaymentTerminalRequest setCustomerCopy(boolean customerCopy) {
        mIsCustomerCopy = customerCopy;
        return this;
    }

    public String getPrePopulatedEmail() {
        return mPrePopulatedEmail;
    }

    public PaymentTerminalRequest setPrePopulatedEmail(String prePopulatedEmail) {
        this.mPrePopulatedEmail = prePopulatedEmail;
        return this;
    }

    public AdditionalTenderInfo getAdditionalTenderInfo() {
        return mAdditionalTenderInfo;
    }

    /**
     * Stores the reference passed in, so later changes made to that AdditionalTenderInfo object
     * are visible through this request too.
     */
    public PaymentTerminalRequest setAdditionalTenderInfo(AdditionalTenderInfo additionalTenderInfo) {
        this.mAdditionalTenderInfo = additionalTenderInfo;
        return this;
    }

    public PaymentTerminalRequest setCustomerCode(String customerCode) {
        this.mCustomerCode = customerCode;
        return this;
    }

    public String getCustomerCode() {
        return mCustomerCode;
    }

    public String getUsername() {
        return mUsername;
    }

    public PaymentTerminalRequest setUsername(String username) {
        this.mUsername = username;
        return this;
    }

    public String getPassword() {
        return mPassword;
    }

    /**
     * Keeps the password as a plain String for the life of the request; only toString masks it.
     */
    public PaymentTerminalRequest setPassword(String password) {
        this.mPassword = password;
        return this;
    }

    public String getDeviceToActivate() {
        return mDeviceToActivate;
    }

    public PaymentTerminalRequest setDeviceToActivate(String deviceToActivate) {
        this.mDeviceToActivate = deviceToActivate;
        return this;
    }

    /**
     * Builds a one-line description of the request's fields for logging, leaving out only the
     * callbacks. String fields are wrapped in single quotes, so an unset process id prints as
     * mProcessId='null', while enums, numbers, booleans and the nested tender info print bare.
     */
    @Override
    public String toString() {
        // The transaction key and password never appear: null prints as null and any other value
        // as '****'. A password "abc" and a twenty-character one both show as mPassword='****',
        // which hides even the length. Every other field, including username and device id, is
        // printed as is, and the additional tender info is rendered through its own toString.
        return "PaymentTerminalRequest{" +
                "mAction=" + mAction +
                ", mRegisterId=" + mRegisterId +
                ", mProcessId='" + mProcessId + '\'' +
                ", mTransactionAmount='" + mTransactionAmount + '\'' +
                ", mTaxAmount='" + mTaxAmount + '\'' +
                ", mTipAmount='" + mTipAmount + '\'' +
                ", mCashBackAmount='" + mCashBackAmount + '\'' +
                ", mTerminalTenderId='" + mTerminalTenderId + '\'' +
                ", mTenderNumber=" + mTenderNumber +
                ", mTransactionNumber=" + mTransactionNumber +
                ", mBatchNumber=" + mBatchNumber +
                ", mPaymentType=" + mPaymentType +
                ", mTenderMethod=" + mTenderMethod +
                ", mTipMethod=" + mTipMethod +
                ", mSignatureMethod=" + mSignatureMethod +
                ", mSignatureThreshold=" + mSignatureThreshold +
                ", mAllowSignOnScreen=" + mAllowSignOnScreen +
                ", mAvsType=" + mAvsType +
                ", mForceAuthGatewayCode='" + mForceAuthGatewayCode + '\'' +
                ", mIsCustomerCopy=" + mIsCustomerCopy +
                ", mTipPercentage1='" + mTipPercentage1 + '\'' +
                ", mTipAmount1='" + mTipAmount1 + '\'' +
                ", mTipPercentage2='" + mTipPercentage2 + '\'' +
                ", mTipAmount2='" + mTipAmount2 + '\'' +
                ", mTipPercentage3='" + mTipPercentage3 + '\'' +
                ", mTipAmount3='" + mTipAmount3 + '\'' +
                ", mSignatureDisclaimer='" + mSignatureDisclaimer + '\'' +
                ", mPrePopulatedEmail='" + mPrePopulatedEmail + '\'' +
                ", mAdditionalTenderInfo=" + mAdditionalTenderInfo +
                ", mGatewayIdentifier='" + mGatewayIdentifier + '\'' +
                ", mGatewayGroupIdentifier='" + mGatewayGroupIdentifier + '\'' +
                ", mGatewayAuthCode='" + mGatewayAuthCode + '\'' +
                ", mGatewayAuthResponse='" + mGatewayAuthResponse + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mTransactionKey=" + (mTransactionKey == null ? "null" : "'****'") +
                ", mDeveloperId='" + mDeveloperId + '\'' +
                ", mStoreAndForwardRequest=" + mStoreAndForwardRequest +
                ", mExternalReferenceId='" + mExternalReferenceId + '\'' +
                ", mSubTotal='" + mSubTotal + '\'' +
                ", mCustomerCode='" + mCustomerCode + '\'' +
                ", mUsername='" + mUsername + '\'' +
                ", mPassword=" + (mPassword == null ? "null" : "'****'") +
                ", mDeviceToActivate='" + mDeviceToActivate + '\'' +
                '}';
    }
}
