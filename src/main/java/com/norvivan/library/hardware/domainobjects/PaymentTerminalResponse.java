package com.norvivan.library.hardware.domainobjects;

import android.support.annotation.NonNull;

import com.norvivan.library.hardware.enums.CvmResult;
import com.norvivan.library.hardware.enums.PaymentCardType;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.enums.TenderMethod;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/***
 * The result of an payment terminal action execution.
 */
public class PaymentTerminalResponse {

    /**
     * Assigned only in the constructor and never reassigned in this class, so a response stays
     * tied to the action it was created for. No setter exists to change it later.
     */
    @NonNull
    private PaymentTerminalAction mAction;                          //  Original action
    private File mLogFile;
    private String mTerminalSerialNumber;
    private String mTerminalTenderId;                               //  Terminal generated ID, assigned to action
    private String mTerminalTenderSafId;
    private String mTerminalBatchId;
    /**
     * Amounts in this block are kept as strings exactly as set, with no parsing, rounding or
     * currency handling here. Callers that need arithmetic must parse them. The gift card amounts
     * below use BigDecimal instead.
     */
    private String mApprovedAmount;                                 //  Authorized amount (actual amount)
    private String mTipAmount;                                      //  Entered by cardholder
    private String mCashBackAmount;                                 //  Entered by cardholder
    private String mGatewayIdentifier;
    private String mGatewayGroupIdentifier;
    /**
     * Null means unset. getGatewayAuthDateTime() then returns a new Date for the moment of the
     * call instead of a stored value. Two calls can therefore give different times, and that
     * fallback is never written back to this field.
     */
    private Date   mGatewayAuthDateTime;
    private String mGatewayAuthCode;
    private String mGatewayAuthResponse;
    private String mGatewayAvsResponse;                             //  if available
    private String mGatewayCardToken;
    private PaymentType mPaymentType;
    private TenderMethod mTenderMethod;
    private PaymentCardType mPaymentCardType;
    /**
     * getCardLast4() returns this value and falls back to mMaskedPan only when this is null. An
     * empty string here still wins over the masked PAN. Only the last four characters of the
     * chosen string are returned: with this null and a masked PAN of "************1234", "1234"
     * comes back.
     */
    private String mRedactedInfo;
    /**
     * Defaults to false until set, so an unset response reads as needing no signature.
     */
    private boolean mIsSignatureRequired;
    private String mBase64Signature;
    private CvmResult mCvmResult;
    private ReceiptMetaData mReceiptMetaData;
    /**
     * Stored by reference, not copied, as are mPaymentTerminalRequests and the DeviceStatus search
     * results. Changes the caller makes to the list after setting it show through the getter and
     * toString(). Null until set; there is no empty-list default.
     */
    private List<String> mBase64ReceiptAds;
    private BigDecimal mGiftCardAvailableAmount;
    private String mGiftCardStatus;
    private String mGiftCardPan;
    private BigDecimal mGiftCardCloseOutBalance;
    private String mBase64MerchantReceipt;
    private String mBase64CustomerReceipt;
    /**
     * Read by getCardLast4() only when mRedactedInfo is null, so setting both means this value
     * never reaches that method.
     */
    private String mMaskedPan;
    private String mCustomerReceipt;                                // Deprecated, use mBase64CustomerReceipt instead.
    /**
     * Defaults to false. Nothing here ties this flag to mTerminalTenderSafId; each is set on its
     * own, so one can be present without the other.
     */
    private boolean mStoreAndForwardTransaction;
    private String mMerchantReceipt;                                // Deprecated
    /**
     * Null until setPaymentTerminalRequests is called, even for that action. Nothing here fills it
     * automatically from mAction.
     */
    private List<PaymentTerminalRequest> mPaymentTerminalRequests;  // If the action was to SettleBins, hold all of the individual requests
    /**
     * mApproved and mGatewayError are separate flags that this class never reconciles. Both
     * default to false, so a response nobody filled in reads as neither approved nor failed at the
     * gateway.
     */
    private boolean mApproved;
    private boolean mGatewayError;
    private String mGatewayMessage;
    private String mCardholderName;
    private String mExpirationDate;
    private String mCvvCode;
    private String mAddressLine1;
    private String mZipCode;
    private String mTaxTotal;
    private String mTenderedAmount;

    /**
     * Null until setDeviceStatus is called, and toString() then prints null for it.
     */
    private DeviceStatus mDeviceStatus;

    /**
     * Constructor.
     * @param action The payment terminal action.
     */
    public PaymentTerminalResponse(@NonNull PaymentTerminalAction action) {
        // No null check is made here. @NonNull is an annotation for lint and IDE checks, so a null
        // passed by code that ignores the warning is stored and later returned by getAction().
        mAction = action;
    }

    /**
     * Gets the payment terminal action.
     * @return The payment terminal action.
     */
    @NonNull
    public PaymentTerminalAction getAction() {
        return mAction;
    }

    /**
     * Gets the log file.
     * @return The File which the logs were saved.
     */
    public File getLogFile() {
        return mLogFile;
    }

    /**
     * Sets the log file.
     * @param logFile The File which the logs were saved.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setLogFile(File logFile) {
        // Returns this so setters can be chained straight off the constructor, e.g. new
        // PaymentTerminalResponse(action).setLogFile(f).setTerminalSerialNumber(s).
        // setDeviceStatus and the DeviceStatus setters return void and cannot be chained this way.
        mLogFile = logFile;
        return this;
    }

    /**
     * Gets the serial number associated with the terminal.
     * @return the serial number associated with the terminal.
     */
    public String getTerminalSerialNumber() {
        return mTerminalSerialNumber;
    }

    /**
     * Sets the serial number associated with the terminal.
     * @param terminalSerialNumber
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setTerminalSerialNumber(String terminalSerialNumber) {
        mTerminalSerialNumber = terminalSerialNumber;
        return this;
    }

    /**
     * Gets the local tender ID.
     * @return The Terminal generated unique identifier for operation
     */
    public String getTerminalTenderId() {
        return mTerminalTenderId;
    }
    /**
     * Sets the local tender ID.
     * @param terminalTenderId The Terminal generated unique identifier.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setTerminalTenderId(String terminalTenderId) {
        mTerminalTenderId = terminalTenderId;
        return this;
    }

    /**
     * Gets the local tender Store and Forward ID.
     * @return The Terminal generated Store and Forward unique identifier for operation
     */
    public String getTerminalTenderSafId() {
        return mTerminalTenderSafId;
    }

    /**
     * Store and forward identifier. May be provided if the transaction was stored for forwarding.
     * @param terminalTenderSafId Store and Forward transaction ID; provided by MAC
     */
    public PaymentTerminalResponse setTerminalTenderSafId(String terminalTenderSafId) {
        // Accepted whether or not mStoreAndForwardTransaction is true. Nothing in this class
        // checks that the two agree.
        mTerminalTenderSafId = terminalTenderSafId;
        return this;
    }

    /**
     * Terminal application batch ID.  This may be useful for reconciling transactions with the
     * terminal.  Not all terminals will return this value at this time.
     * @return Terminal application batch ID.
     */
    public String getTerminalBatchId() { return mTerminalBatchId; }

    /**
     * Terminal application batch ID.  This may be useful for reconciling transactions with the
     * terminal.  Not all terminals will return this value at this time.
     * @param terminalBatchId Terminal application batch ID.
     */
    public PaymentTerminalResponse setTerminalBatchId(String terminalBatchId) { mTerminalBatchId = terminalBatchId;  return this; }

    /**
     * Authorized amount (actual amount)
     * @return Authorized amount (actual amount)
     */
    public String getApprovedAmount() { return mApprovedAmount; }

    /**
     * Sets the approved amount to the specified value.  This may be a partial amount.
     * @param approvedAmount New approved amount.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setApprovedAmount(String approvedAmount) {
        // Stored as given. This class holds no separate partial-approval flag, so a partial
        // approval shows only as this string differing from the amount that was requested.
        mApprovedAmount = approvedAmount;
        return this;
    }

    /**
     * Tip Amount specified by customer
     * @return Tip Amount specified by customer
     */
    public String getTipAmount() { return mTipAmount; }

    /**
     * Sets tip amount specified by customer
     * @param tipAmount Tip Amount specified by customer
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setTipAmount(String tipAmount) {
        mTipAmount = tipAmount;
        return this;
    }

    /**
     * Cashback specified by customer.
     * @return Cashback specified by customer
     */
    public String getCashBackAmount() { return mCashBackAmount; }

    /**
     * Sets cashback specified by customer.
     * @param cashBackAmount Cashback specified by customer
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setCashBackAmount(String cashBackAmount) {
        mCashBackAmount = cashBackAmount;
        return this;
    }

    /***
     * Get the gateway transaction identifier.
     * @return the gateway transaction identifier
     */
    public String getGatewayIdentifier() {
        return mGatewayIdentifier;
    }

    /**
     * Sets the gateway transaction identifier.
     * @param mGatewayIdentifier The gateway transaction identifier
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayIdentifier(final String mGatewayIdentifier) {
        // The "this." qualifier is required because the parameter has the same name as the field.
        // Without it the parameter would be assigned to itself and the field would keep its old
        // value. The same holds for the other setters whose parameter starts with "m".
        this.mGatewayIdentifier = mGatewayIdentifier;
        return this;
    }

    /**
     * Batch identifier.
     * @return Batch identifier.
     */
    public String getGatewayGroupIdentifier() {
        return mGatewayGroupIdentifier;
    }

    /**
     * Sets the batch identifier.
     * @param mGatewayGroupIdentifier Batch identifier.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayGroupIdentifier(final String mGatewayGroupIdentifier) {
        // Parameter shadows the field; keep the "this." qualifier or the assignment silently does
        // nothing.
        this.mGatewayGroupIdentifier = mGatewayGroupIdentifier;
        return this;
    }

    /***
     * Authorization date.
     * If this is not set, return the current time.
     * @return Authorization date
     */
    public Date getGatewayAuthDateTime() { return (mGatewayAuthDateTime == null)?new Date():mGatewayAuthDateTime; }

    /**
     * Sets the gateway authorization date.
     * @param mGatewayAuthDateTime Authorization date.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayAuthDateTime(Date mGatewayAuthDateTime) {
        // Passing null clears the stored time and makes the getter fall back to the current time
        // again. The "this." qualifier is required because the parameter shadows the field.
        this.mGatewayAuthDateTime = mGatewayAuthDateTime;
        return this;
    }

    /***
     * Authorization Code.
     * @return Authorization Code
     */
    public String getGatewayAuthCode() { return mGatewayAuthCode; }

    /**
     * Sets the gateway authorization code.
     * @param mGatewayAuthCode Authorization Code
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayAuthCode(final String mGatewayAuthCode) {
        this.mGatewayAuthCode = mGatewayAuthCode;
        return this;
    }

    /***
     * Authorization Response code
     * @return Authorization Response code
     */
    public String getGatewayAuthResponse() { return mGatewayAuthResponse; }

    /**
     * Sets the gateway authorization response code.
     * @param responseCode response code.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayAuthResponse(String responseCode) {
        mGatewayAuthResponse = responseCode;
        return this;
    }

    /***
     * Address Verification Service (AVS) response code
     * Only makes sense when the AddressLine1 or ZIP code were
     * manually entered. Do not make much sense for chip cards
     * @return AVS response code
     */
    public String getGatewayAvsResponse() { return mGatewayAvsResponse; }
    /**
     * Sets the gateway AVS code.
     * @param avsResponse AVS code.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayAvsResponse(final String avsResponse) {
        this.mGatewayAvsResponse = avsResponse;
        return this;
    }

    /***
     * A token for the card - to used for 'lookups' on future transactions, or subsequent refunds --
     * and definitely important if you later need to remove a card from the wallet.
     * @return a card token for the card
     */
    public String getGatewayCardToken() { return mGatewayCardToken; }

    /**
     * Sets the gateway card token.
     * @param cardToken card token.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayCardToken(final String cardToken) {
        this.mGatewayCardToken = cardToken;
        return this;
    }

    /***
     * Payment method, e.g. 'Chip Card', 'NFC Payment', 'Credit Card', 'Debit Card'
     * @return the payment type.
     */
    public PaymentType getPaymentType() { return mPaymentType; }

    /**
     * Sets the payment type.
     * @param paymentType the payment type.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setPaymentType(final PaymentType paymentType) {
        this.mPaymentType = paymentType;
        return this;
    }

    /**
     * Gets the method used to communicate account information to the terminal.
     * @return The method used to communicate account information to the terminal.
     */
    public TenderMethod getTenderMethod() { return mTenderMethod; }

    /**
     * Sets the method used to communicate account information to the terminal.
     * @param mTenderMethod Method used to communicate account information to the terminal.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setTenderMethod(final TenderMethod mTenderMethod) {
        // Parameter shadows the field; keep the "this." qualifier.
        this.mTenderMethod = mTenderMethod;
        return this;
    }

    /***
     * Payment card type, e.g. 'Chip Card', 'NFC Payment', 'Credit Card', 'Debit Card'
     * @return the payment card type.
     */
    public PaymentCardType getPaymentCardType() { return mPaymentCardType; }

    /**
     * Sets the payment card type.
     * @param paymentCardType the payment card type.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setPaymentCardType(final PaymentCardType paymentCardType) {
        this.mPaymentCardType = paymentCardType;
        return this;
    }

    /**
     * Truncated (5-6) Card Data
     * @return Truncated (5-6) Card Data
     */
    public String getRedactedInfo() { return mRedactedInfo; }

    /**
     * Sets truncated (5-6) card data.
     * @param redactedInfo Truncated (5-6) card data.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setRedactedInfo(String redactedInfo) {
        mRedactedInfo = redactedInfo;
        return this;
    }

    /**
     * Is a signature required?
     * Note: Not applicable to web browser based communications.
     * @return is a signature required?
     */
    public boolean isSignatureRequired() {
        return mIsSignatureRequired;
    }

    /**
     * Denotes whether a signature is required by the payment terminal.
     * Note: Not applicable to web browser based communications.
     * @param mIsSignatureRequired True if the signature is required; false if it is not.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setSignatureRequired(final boolean mIsSignatureRequired) {
        // Parameter shadows the field; keep the "this." qualifier or the flag stays false.
        this.mIsSignatureRequired = mIsSignatureRequired;
        return this;
    }

    /**
     * Gets the base64 encoded signature data.
     * Note: Not applicable to web browser based communications.
     * @return The base64 encoded signature data.
     */
    public String getBase64Signature() {
        return mBase64Signature;
    }

    /**
     * Sets the base64 encoded signature data.
     * Note: Not applicable to web browser based communications.
     * @param mBase64Signature The base64 encoded signature data.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setBase64Signature(final String mBase64Signature) {
        this.mBase64Signature = mBase64Signature;
        return this;
    }

    /**
     * Cardholder Verification Method.
     * Note: Not applicable to web browser based communications.
     * @return The result from cardholder verification.
     */
    public CvmResult getCvmResult() { return mCvmResult; }

    /**
     * Sets the cardholder verification method.
     * Note: Not applicable to web browser based communications.
     * @param mCvmResult The result from cardholder verification.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setCvmResult(CvmResult mCvmResult) {
        this.mCvmResult = mCvmResult;
        return this;
    }

    /**
     * Gets the receipt meta data.
     * Note: Not applicable to web browser based communications.
     * @return Receipt meta data.
     */
    public ReceiptMetaData getReceiptMetaData() {
        return mReceiptMetaData;
    }

    /**
     * Sets the receipt meta data.
     * Note: Not applicable to web browser based communications.
     * @param receiptMetaData Receipt meta data to set.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setReceiptMetaData(ReceiptMetaData receiptMetaData) {
        mReceiptMetaData = receiptMetaData;
        return this;
    }

    /**
     * Returns a list of advertisement images (encoded as base64 information).
     * Note: Not applicable to web browser based communications.
     * @return The list of base64 advertisement images returned from the terminal.
     */
    public List<String> getBase64ReceiptAds() {
        return mBase64ReceiptAds;
    }

    /**
     * Sets the base64 encoded list of advertisement images.
     * Note: Not applicable to web browser based communications.
     * @param base64ReceiptAds The list of advertisement images.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setBase64ReceiptAds(List<String> base64ReceiptAds) {
        // Keeps the caller's list object itself, so later additions or removals by the caller are
        // visible here.
        mBase64ReceiptAds = base64ReceiptAds;
        return this;
    }

    /**
     * When using a gift card, this is the available amount remaining.
     * Note: Not applicable to web browser based communications.
     * @return The available amount remaining.
     */
    public BigDecimal getGiftCardAvailableAmount() {
        return mGiftCardAvailableAmount;
    }

    /**
     * Sets the available gift card amount remaining.
     * Note: Not applicable to web browser based communications.
     * @param giftCardAvailableAmount The available amount remaining.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGiftCardAvailableAmount(BigDecimal giftCardAvailableAmount) {
        // BigDecimal is immutable, so holding the caller's instance cannot be changed from outside
        // the way the list fields can.
        mGiftCardAvailableAmount = giftCardAvailableAmount;
        return this;
    }

    /**
     * Gets the gift card status.
     * Note: Not applicable to web browser based communications.
     * @return The gift card status.
     */
    public String getGiftCardStatus() {
        return mGiftCardStatus;
    }

    /**
     * Sets the gift card status.
     * Note: Not applicable to web browser based communications.
     * @param giftCardStatus The gift card status.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGiftCardStatus(String giftCardStatus) {
        mGiftCardStatus = giftCardStatus;
        return this;
    }

    /**
     * Gets the gift card PAN.
     * Note: Not applicable to web browser based communications.
     * @return The gift card PAN.
     */
    public String getGiftCardPan() {
        return mGiftCardPan;
    }

    /**
     * Sets the PAN of the gift card.
     * Note: Not applicable to web browser based communications.
     * @param giftCardPan The PAN of the gift card.
     */
    public PaymentTerminalResponse setGiftCardPan(String giftCardPan) {
        mGiftCardPan = giftCardPan;
        return this;
    }

    /**
     * Gets the gift card closeout balance.
     * Note: Not applicable to web browser based communications.
     * @return The gift card closeout balance.
     */
    public BigDecimal getGiftCardCloseOutBalance() {
        return mGiftCardCloseOutBalance;
    }

    /**
     * Sets the closeout balance associated with the gift card.
     * Note: Not applicable to web browser based communications.
     * @param giftCardCloseOutBalance The closeout balance of the gift card.
     */
    public PaymentTerminalResponse setGiftCardCloseOutBalance(BigDecimal giftCardCloseOutBalance) {
        this.mGiftCardCloseOutBalance = giftCardCloseOutBalance;
        return this;
    }

    /**
     * Gets the base64 encoded merchant receipt text.
     * Note: Not applicable to web browser based communications.
     * @return The base64 encoded merchant receipt text.
     */
    public String getBase64MerchantReceipt() {
        return mBase64MerchantReceipt;
    }

    /**
     * Sets the base64 encoded merchant receipt text.
     * Note: Not applicable to web browser based communications.
     * @param base64MerchantReceipt The base64 encoded merchant receipt text.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setBase64MerchantReceipt(String base64MerchantReceipt) {
        mBase64MerchantReceipt = base64MerchantReceipt;
        return this;
    }

    /**
     * Gets the base64 encoded customer receipt text.
     * Note: Not applicable to web browser based communications.
     * @return The base64 encoded customer receipt text.
     */
    public String getBase64CustomerReceipt() {
        return mBase64CustomerReceipt;
    }

    /**
     * Sets the base64 encoded customer receipt text.
     * Note: Not applicable to web browser based communications.
     * @param base64CustomerReceipt The base64 encoded customer receipt text.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setBase64CustomerReceipt(String base64CustomerReceipt) {
        mBase64CustomerReceipt = base64CustomerReceipt;
        return this;
    }

    /**
     * Gets the masked PAN.  Note that only the last 4 digits will be seen.  The preceding digits
     * will be masked.
     * Note: Not applicable to web browser based communications.
     * @return The masked PAN.
     */
    public String getMaskedPan() {
        return mMaskedPan;
    }

    /**
     * Sets the masked PAN.
     * Note: Not applicable to web browser based communications.
     * @param maskedPan The masked PAN.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setMaskedPan(String maskedPan) {
        mMaskedPan = maskedPan;
        return this;
    }

    /**
     * Gets the customer receipt image URL retrieved from the payment processor.
     * Note: Not applicable to web browser based communications.
     * @return The URL of the customer receipt image.
     * @deprecated Use getBase64CustomerReceipt instead.
     */
    @Deprecated
    public String getCustomerReceipt() {
        return mCustomerReceipt;
    }

    /**
     * Sets the customer receipt image URL.
     * Note: Not applicable to web browser based communications.
     * @param customerReceipt The URL of the customer receipt image to set.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setCustomerReceipt(String customerReceipt) {
        mCustomerReceipt = customerReceipt;
        return this;
    }

    /**
     * Gets the merchant receipt image URL retrieved from the payment processor.
     * Note: Not applicable to web browser based communications.
     * @return The URL of the merchant receipt image.
     * @deprecated Use getBase64MerchantReceipt instead.
     */
    @Deprecated
    public String getMerchantReceipt() {
        return mMerchantReceipt;
    }

    /**
     * Sets the merchant receipt image URL.
     * Note: Not applicable to web browser based communications.
     * @param merchantReceipt The URL of the merchant receipt image to set.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setMerchantReceipt(String merchantReceipt) {
        mMerchantReceipt = merchantReceipt;
        return this;
    }

    /**
     * Sets whether transaction is store and forward.
     * Note: Not applicable to web browser based communications.
     * @param mStoreAndForwardTransaction True if transaction is store and forward.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setStoreAndForwardTransaction(final boolean mStoreAndForwardTransaction) {
        this.mStoreAndForwardTransaction = mStoreAndForwardTransaction;
        return this;
    }

    /**
     * Is this a store and forward transaction?
     * Note: Not applicable to web browser based communications.
     * @return Is this a store and forward transaction?
     */
    public boolean isStoreAndForwardTransaction() {
        return this.mStoreAndForwardTransaction;
    }

    /**
     * Sets payment terminal requests included in the response.
     * Note: Not applicable to web browser based communications.
     * @param paymentTerminalRequests A list of payment terminal requests.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setPaymentTerminalRequests(final List<PaymentTerminalRequest> paymentTerminalRequests) {
        // Keeps the caller's list object itself. Null is accepted and returned unchanged by the
        // getter.
        this.mPaymentTerminalRequests = paymentTerminalRequests;
        return this;
    }

    /**
     * If the action was to SettleBins, includes all of the individual requests.
     * Note: Not applicable to web browser based communications.
     * @return A list of payment terminal requests.
     */
    public List<PaymentTerminalRequest> getPaymentTerminalRequests() {
        return this.mPaymentTerminalRequests;
    }

    /**
     * Indicates whether the transaction is approved or not.
     * @return true if the transaction is approved; false otherwise.
     */
    public boolean isApproved() {return mApproved;}

    /**
     * Sets whether the transaction is approved or not.
     * @param mApproved true if the transaction is approved; false otherwise.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setApproved(final boolean mApproved) {
        // Parameter shadows the field; dropping "this." would leave the response reading as not
        // approved.
        this.mApproved = mApproved;
        return this;
    }

    /**
     * Indicates whether or not the gateway returned an error or not.
     * @return True if the gateway returned an error; false otherwise.
     */
    public boolean isGatewayError() { return mGatewayError; }

    /**
     * Indicates whether or not the gateway returned an error.
     * @param gatewayError true if the gateway returned an error; false otherwise
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayError(final boolean gatewayError) {
        this.mGatewayError = gatewayError;
        return this;
    }

    /**
     * The Cardholder name provided by the terminal.
     * @return The cardholder name.
     */
    public String getCardholderName() {return mCardholderName;}

    /**
     * Sets the cardholder name provided by the payment terminal.
     * @param cardholderName The cardholder name provided by the payment terminal.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setCardholderName(String cardholderName) {
        this.mCardholderName = cardholderName;
        return this;
    }

    /**
     * The Card expiration month/year provided by the terminal.
     * @return The Card expiration month/year.
     */
    public String getExpirationDate() {return mExpirationDate;}

    /**
     * Sets the card expiration month/year provided by the payment terminal.
     * @param expirationDate The card expiration month/year.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setExpirationDate(String expirationDate) {
        this.mExpirationDate = expirationDate;
        return this;
    }

    /**
     * The three digit security code on the payment card provided by the terminal.
     * @return The payment card CVV code.
     */
    public String getCvvCode() {return mCvvCode;}

    /**
     * Sets the three digit security code on the payment card provided by the payment terminal.
     * @param cvvCode The payment card CVV code.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setCvvCode(String cvvCode) {
        this.mCvvCode = cvvCode;
        return this;
    }

    /**
     * Address line 1 for the card holder provided by the payment terminal.
     * @return The first address line provided by the payment terminal.
     */
    public String getAddressLine1() {return mAddressLine1;}

    /**
     * Sets the address line 1 provided by the payment terminal.
     * @param addressLine1 The first address line provided by the payment terminal.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setAddressLine1(String addressLine1) {
        this.mAddressLine1 = addressLine1;
        return this;
    }

    /**
     * The zip code of the card holder provided by the payment terminal.
     * @return A string representing the zipcode entered by the customer.
     */
    public String getZipCode() {return mZipCode;}

    /**
     * Sets the zipcode provided by the payment to the response object.
     * @param zipCode The zipcode to associate with this response object.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setZipCode(String zipCode) {
        this.mZipCode = zipCode;
        return this;
    }

    /**
     * The total tax associated with this response object.
     * @return A string representing the tax total.
     */
    public String getTaxTotal() {return mTaxTotal;}

    /**
     * Sets the total tax requested by the payment to the response object.
     * @param taxTotal The tax total to associate with this response object.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setTaxTotal(String taxTotal) {
        this.mTaxTotal = taxTotal;
        return this;
    }

    /**
     * Sets the gateway message in the response object that contains additional information about the
     * cause for the error.
     * @param message The gateway message.
     * @return This PaymentTerminalResponse instance.
     */
    public PaymentTerminalResponse setGatewayMessage(String message) {
        this.mGatewayMessage = message;
        return this;
    }

    /**
     * Returns a string that contains additional information about the cause for the error.
     * @return A string representing the gateway error description.
     */
    public String getGatewayMessage() {
        return this.mGatewayMessage;
    }

    /**
     * Gets the value of the last 4 digits of  card redacted info is available, if not it will look for the masked pan.
     * @return A string that represents the value of the last 4 digits of the card.
     */
    public String getCardLast4() {
        String info = mRedactedInfo != null ? mRedactedInfo : mMaskedPan;
        return (info != null && info.length() > 4) ? info.substring(info.length() - 4) : info;
    }

    /**
     * Gets all detail status information about the payment device associated with this response.
     * @return The payment device status information.
     */
    public DeviceStatus getDeviceStatus() { return mDeviceStatus; }

    /**
     * Sets all detail status information about the payment device associated with this response.
     * @param deviceStatus The payment device status information to set.
     */
    public void setDeviceStatus(DeviceStatus deviceStatus) { mDeviceStatus = deviceStatus; }

    /**
     * Overrides the default toString() method.
     * @return This PaymentTerminalResponse as a string.
     */
    @Override
    public String toString() {
        // Joins every field, including the nested DeviceStatus through its own toString(), into
        // one line. Null fields print as the text "null". The gateway message is logged under the
        // label mGatewayErrorMessage rather than its field name, so a log search for
        // mGatewayMessage finds nothing.
        return "PaymentTerminalResponse{" +
                "mAction=" + mAction +
                ", mLogFile=" + mLogFile +
                ", mTerminalSerialNumber='" + mTerminalSerialNumber + '\'' +
                ", mTerminalTenderId='" + mTerminalTenderId + '\'' +
                ", mTerminalTenderSafId='" + mTerminalTenderSafId + '\'' +
                ", mTerminalBatchId='" + mTerminalBatchId + '\'' +
                ", mApprovedAmount='" + mApprovedAmount + '\'' +
                ", mTipAmount='" + mTipAmount + '\'' +
                ", mCashBackAmount='" + mCashBackAmount + '\'' +
                ", mGatewayIdentifier='" + mGatewayIdentifier + '\'' +
                ", mGatewayGroupIdentifier='" + mGatewayGroupIdentifier + '\'' +
                ", mGatewayAuthDateTime=" + mGatewayAuthDateTime +
                ", mGatewayAuthCode='" + mGatewayAuthCode + '\'' +
                ", mGatewayAuthResponse='" + mGatewayAuthResponse + '\'' +
                ", mGatewayAvsResponse='" + mGatewayAvsResponse + '\'' +
                ", mGatewayCardToken='" + mGatewayCardToken + '\'' +
                ", mPaymentType=" + mPaymentType +
                ", mTenderMethod=" + mTenderMethod +
                ", mPaymentCardType=" + mPaymentCardType +
                ", mRedactedInfo='" + mRedactedInfo + '\'' +
                ", mIsSignatureRequired=" + mIsSignatureRequired +
                ", mBase64Signature='" + mBase64Signature + '\'' +
                ", mCvmResult=" + mCvmResult +
                ", mReceiptMetaData=" + mReceiptMetaData +
                ", mBase64ReceiptAds=" + mBase64ReceiptAds +
                ", mGiftCardAvailableAmount=" + mGiftCardAvailableAmount +
                ", mGiftCardStatus='" + mGiftCardStatus + '\'' +
                ", mGiftCardPan='" + mGiftCardPan + '\'' +
                ", mGiftCardCloseOutBalance=" + mGiftCardCloseOutBalance +
                ", mBase64MerchantReceipt='" + mBase64MerchantReceipt + '\'' +
                ", mBase64CustomerReceipt='" + mBase64CustomerReceipt + '\'' +
                ", mMaskedPan='" + mMaskedPan + '\'' +
                ", mCustomerReceipt='" + mCustomerReceipt + '\'' +
                ", mStoreAndForwardTransaction=" + mStoreAndForwardTransaction +
                ", mMerchantReceipt='" + mMerchantReceipt + '\'' +
                ", mPaymentTerminalRequests=" + mPaymentTerminalRequests +
                ", mApproved=" + mApproved +
                ", mGatewayError=" + mGatewayError +
                ", mCardholderName='" + mCardholderName + '\'' +
                ", mExpirationDate='" + mExpirationDate + '\'' +
                ", mCvvCode='" + mCvvCode + '\'' +
                ", mAddressLine1='" + mAddressLine1 + '\'' +
                ", mZipCode='" + mZipCode + '\'' +
                ", mTaxTotal='" + mTaxTotal + '\'' +
                ", mTenderedAmount='" + mTenderedAmount + '\'' +
                ", mGatewayErrorMessage='" + mGatewayMessage + '\'' +
                ", mDeviceStatus='" + mDeviceStatus +
                '}';
    }

    /**
     * Plain holder for device-side state that is attached to a response with setDeviceStatus.
     * Unlike the outer class its setters return void. Fields start as null, false or 0 until set.
     */
    public static class DeviceStatus {
        /**
         * Kept as a string exactly as set. No numeric range or unit is enforced here.
         */
        private String mBatteryLevel;
        private boolean mDevicePairingComplete;
        private String mDevicePairCode1;
        private String mDevicePairCode2;
        private List<String> mDeviceSearchResults;
        /**
         * Plain ints with no check that they are non-negative or that completed never exceeds
         * total. A caller computing progress as completed * 100 / total gets 3 * 100 / 10 = 30 for
         * 3 of 10. It must guard the default total of 0, since int division by zero throws
         * ArithmeticException.
         */
        private int mFirmwareUpdateCompletedCount;
        private int mFirmwareUpdateTotalCount;

        /**
         * Gets the battery level of the device.
         * @return The battery level of the device.
         */
        public String getBatteryLevel() {
            return mBatteryLevel;
        }

        /**
         * Sets the battery level of the device
         * @param batteryLevel The battery level of the device.
         */
        public void setBatteryLevel(String batteryLevel) {
            mBatteryLevel = batteryLevel;
        }

        /**
         * Indicates whether pairing is complete or not.
         * @return Whether the pairion is complete or not.
         */
        public boolean isDevicePairingComplete() {
            return mDevicePairingComplete;
        }

        /**
         * Indicates whether pairing is complete.
         * @param devicePairingComplete Whether the pairing is complete.
         */
        public void setDevicePairingComplete(boolean devicePairingComplete) {
            mDevicePairingComplete = devicePairingComplete;
        }

        /**
         * Gets the list of device IDs of payment terminals found.
         * @return The list of device IDs.
         */
        public List<String> getDeviceSearchResults() {
            return mDeviceSearchResults;
        }

        /**
         * Sets the list of device IDs.
         * @param deviceSearchResults The list of device IDs.
         */
        public void setDeviceSearchResults(List<String> deviceSearchResults) {
            // Keeps the caller's list object, so later changes to that list show through here.
            mDeviceSearchResults = deviceSearchResults;
        }

        /**
         * Gets the first pairing code (if available).
         * @return The first pairing code.
         */
        public String getDevicePairCode1() {
            return mDevicePairCode1;
        }

        /**
         * Sets the first pairing code.
         * @param devicePairCode1 The first pairing code.
         */
        public void setDevicePairCode1(String devicePairCode1) {
            mDevicePairCode1 = devicePairCode1;
        }

        /**
         * Second pairing code, paired with getDevicePairCode1(). Null until set, so callers must
         * handle it being absent even when the first code is present.
         */
        public String getDevicePairCode2() {
            return mDevicePairCode2;
        }

        public void setDevicePairCode2(String devicePairCode2) {
            mDevicePairCode2 = devicePairCode2;
        }

        /**
         * Returns 0 until set, which cannot be told apart from a real count of zero.
         */
        public int getFirmwareUpdateCompletedCount() {
            return mFirmwareUpdateCompletedCount;
        }

        public void setFirmwareUpdateCompletedCount(int firmwareUpdateCompletedCount) {
            mFirmwareUpdateCompletedCount = firmwareUpdateCompletedCount;
        }

        /**
         * Returns 0 until set. Check for that before dividing by it.
         */
        public int getFirmwareUpdateTotalCount() {
            return mFirmwareUpdateTotalCount;
        }

        public void setFirmwareUpdateTotalCount(int firmwareUpdateTotalCount) {
            mFirmwareUpdateTotalCount = firmwareUpdateTotalCount;
        }

        /**
         * Overrides the default toString() method.
         * @return The DeviceStatus information encoded to a string.
         */
        @Override
        public String toString() {
            // Null fields, including the search result list, print as the text "null". The order
            // follows this string, not the field declarations.
            return "PaymentTerminalResponse.DeviceStatus {" +
                    "mBatteryLevel=" + mBatteryLevel +
                    ", mDevicePairingComplete=" + mDevicePairingComplete +
                    "', mDeviceSearchResults=" + mDeviceSearchResults +
                    "', mDevicePairCode1=" + mDevicePairCode1 +
                    "', mDevicePairCode2=" + mDevicePairCode2 +
                    "', mFirmwareUpdateCompletedCount=" + mFirmwareUpdateCompletedCount +
                    "', mFirmwareUpdateTotalCount=" + mFirmwareUpdateTotalCount +
                    '}';
        }
    }
}
