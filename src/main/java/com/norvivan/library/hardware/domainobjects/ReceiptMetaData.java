package com.norvivan.library.hardware.domainobjects;

/***
 * Stores information required for the creation of a receipt.
 * Note: Not applicable to web browser based communications.
 */
public class ReceiptMetaData {
    /**
     * Every field is a string stored exactly as set, with no format or length checks. Each stays
     * null until its setter runs, so code building a receipt must treat null as absent. An
     * instance reaches a response through PaymentTerminalResponse.setReceiptMetaData, which keeps
     * the reference. Setter calls made on it afterwards still show through the response.
     */
    private String mTransactionCertificate;
    private String mAid;
    private String mEmvChipIndicator;
    private String mApplicationPrefName;
    private String mApplicationLabel;
    private String mPinStatement;
    private String mCryptogram;
    private String mTerminalVerificationResults;
    private String mTransactionStatusInformation;
    private String mBankIdentifier;
    private String mTerminalIdentifier;
    private String mMerchantIdentifier;

    /***
     * Gets the transaction certificate.
     * Note: Not applicable to web browser based communications.
     * @return The transaction certificate.
     */
    public String getTransactionCertificate() {
        return mTransactionCertificate;
    }

    /**
     * Sets the transaction certificate.
     * Note: Not applicable to web browser based communications.
     * @param transactionCertificate The transaction certificate.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setTransactionCertificate(String transactionCertificate) {
        // Returns this so setters chain, e.g. new
        // ReceiptMetaData().setAid(a).setApplicationLabel(l). Every setter in this class follows
        // the same pattern.
        mTransactionCertificate = transactionCertificate;
        return this;
    }

    /***
     * Gets the Application Identifier (AID) associated with the chip card.
     * Note: Not applicable to web browser based communications.
     * @return The application identifier (AID) associated with the chip card.
     */
    public String getAid() {
        return mAid;
    }

    /**
     * Sets the Application Identifier (AID) associated with the chip card.
     * Note: Not applicable to web browser based communications.
     * @param aid The build string format Application Identifier (AID).
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setAid(String aid) {
        // Held as the given string. No conversion between hex, bytes or other forms happens here,
        // so the caller chooses the printed form.
        mAid = aid;
        return this;
    }

    /***
     * The EMV indicator returned by the chip
     * Note: Not applicable to web browser based communications.
     * @return The chip EMV indicator.
     */
    public String getEmvChipIndicator() {
        return mEmvChipIndicator;
    }

    /**
     * Sets the chip EMV indicator.
     * Note: Not applicable to web browser based communications.
     * @param emvChipIndicator The chip EMV indicator.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setEmvChipIndicator(String emvChipIndicator) {
        mEmvChipIndicator = emvChipIndicator;
        return this;
    }

    /***
     * The application preferred name provided by the chip.
     * Note: Not applicable to web browser based communications.
     * @return The application preferred name provided by the chip.
     */
    public String getApplicationPrefName() {
        return mApplicationPrefName;
    }

    /**
     * Sets the application preferred name provided by the chip.
     * Note: Not applicable to web browser based communications.
     * @param applicationPrefName The application preferred name provided by the chip.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setApplicationPrefName(String applicationPrefName) {
        // Both the preferred name and the label below are kept. This class does not choose which
        // one a receipt shows.
        mApplicationPrefName = applicationPrefName;
        return this;
    }

    /***
     * The application label provided by the chip.
     * Note: Not applicable to web browser based communications.
     * @return The application label provided by the chip.
     */
    public String getApplicationLabel() {
        return mApplicationLabel;
    }

    /**
     * Sets the application label provided by the chip.
     * Note: Not applicable to web browser based communications.
     * @param applicationLabel The application label provided by the chip.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setApplicationLabel(String applicationLabel) {
        mApplicationLabel = applicationLabel;
        return this;
    }

    /***
     * The PIN statement provided to the terminal.
     * Note: Not applicable to web browser based communications.
     * @return The PIN statement provided to the terminal.
     */
    public String getPinStatement() {
        return mPinStatement;
    }

    /**
     * Sets the PIN statement provided to the terminal.
     * Note: Not applicable to web browser based communications.
     * @param pinStatement The PIN statement provided to the terminal.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setPinStatement(String pinStatement) {
        mPinStatement = pinStatement;
        return this;
    }

    /***
     * The cryptogram needed to generate the transaction certificate.
     * Note: Not applicable to web browser based communications.
     * @return The cryptogram needed to generate the transaction certificate.
     */
    public String getCryptogram() {
        return mCryptogram;
    }

    /**
     * Sets the cryptogram to generate the transaction certificate.
     * Note: Not applicable to web browser based communications.
     * @param cryptogram The cryptogram to generate the transaction certificate.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setCryptogram(String cryptogram) {
        // Held separately from the transaction certificate. Nothing here derives one from the
        // other or checks that they match.
        mCryptogram = cryptogram;
        return this;
    }

    /**
     * Gets the terminal verification results.
     * Note: Not applicable to web browser based communications.
     * @return The terminal verification results.
     */
    public String getTerminalVerificationResults() {
        return mTerminalVerificationResults;
    }

    /**
     * Sets the terminal verification results.
     * Note: Not applicable to web browser based communications.
     * @param terminalVerificationResults The terminal verification results.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setTerminalVerificationResults(String terminalVerificationResults) {
        // Kept as an opaque string. No bit-level decoding is done in this class.
        mTerminalVerificationResults = terminalVerificationResults;
        return this;
    }

    /**
     * Gets the transaction status information.
     * Note: Not applicable to web browser based communications.
     * @return The transaction status information.
     */
    public String getTransactionStatusInformation() {
        return mTransactionStatusInformation;
    }

    /**
     * Sets the transaction status information.
     * Note: Not applicable to web browser based communications.
     * @param transactionStatusInformation The transaction status information.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setTransactionStatusInformation(String transactionStatusInformation) {
        mTransactionStatusInformation = transactionStatusInformation;
        return this;
    }

    /**
     * Gets the bank identifier associated with the transaction.
     * Note: Not applicable to web browser based communications.
     * @return The bank identifier associated with the transaction.
     */
    public String getBankIdentifier() {
        return mBankIdentifier;
    }

    /**
     * Sets the bank identifier associated with the transaction.
     * Note: Not applicable to web browser based communications.
     * @param bankIdentifier The bank identifier associated with the transaction.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setBankIdentifier(String bankIdentifier) {
        mBankIdentifier = bankIdentifier;
        return this;
    }

    /**
     * Gets the terminal identifier associated with the transaction.
     * Note: Not applicable to web browser based communications.
     * @return The terminal identifier associated with the transaction.
     */
    public String getTerminalIdentifier() {
        return mTerminalIdentifier;
    }

    /**
     * Sets the terminal identifier associated with the transaction.
     * Note: Not applicable to web browser based communications.
     * @param terminalIdentifier The terminal identifier associated with the transaction.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setTerminalIdentifier(String terminalIdentifier) {
        // Stored independently of the terminal serial number on PaymentTerminalResponse. Nothing
        // checks that the two refer to the same terminal.
        mTerminalIdentifier = terminalIdentifier;
        return this;
    }

    /**
     * Gets the merchant identifier associated with the transaction.
     * Note: Not applicable to web browser based communications.
     * @return The merchant identifier associated with the transaction.
     */
    public String getMerchantIdentifier() {
        return mMerchantIdentifier;
    }

    /**
     * Sets the merchant identifier associated with the transaction.
     * Note: Not applicable to web browser based communications.
     * @param merchantIdentifier The merchant identifier associated with the transaction.
     * @return This ReceiptMetaData instance.
     */
    public ReceiptMetaData setMerchantIdentifier(String merchantIdentifier) {
        mMerchantIdentifier = merchantIdentifier;
        return this;
    }
}
