package com.alnolix.framework.libtsisdkwrapper;

/**
 * This class represents all the common tags within the Settlement family of
 * responses used in the SDK.
 */
abstract class SettlementBaseResponse extends ResponseType.Raw {

    /**
     * Get the transaction date.
     *
     * @throws TsiException
     *
     * @return transaction date
     */
    public int      getTransactionDate() throws TsiException        { return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionDate)); }
    /**
     * Get the transaction time.
     *
     * @throws TsiException
     *
     * @return transaction time
     */
    public int      getTransactionTime() throws TsiException        { return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionTime)); }
    /**
     * Get the batch number.
     *
     * @throws TsiException
     *
     * @return batch number
     */
    public int      getBatchNumber() throws TsiException            { return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.BatchNo)); }
    /**
     * Get the status of whether the batch is balanced.
     *
     * @throws TsiException
     *
     * @return true if the batch is balanced, false otherwise
     */
    public boolean  getBatchTotalBalancedFlag() throws TsiException { return Boolean.parseBoolean(getTagValue(TsiSdkTypes.TagType.BatchTotalBalanceFlag)); }
    /**
     * Get the merchant ID.
     *
     * @throws TsiException
     *
     * @return merchant ID
     */
    public String   getMerchantID() throws TsiException { return getTagValue(TsiSdkTypes.TagType.MerchantID); }
    /**
     * Get the terminal ID.
     *
     * @throws TsiException
     *
     * @return terminal ID
     */
    public String   getTerminalID() throws TsiException { return getTagValue(TsiSdkTypes.TagType.TerminalID); }
    /**
     * Get the host name.
     *
     * @throws TsiException
     *
     * @return host name
     */
    public String   getHostName() throws TsiException { return getTagValue(TsiSdkTypes.TagType.HostName); }
    /**
     * Get the host response code.
     *
     * @throws TsiException
     *
     * @return host response code
     */
    public String   getHostResponseCode() throws TsiException { return getTagValue(TsiSdkTypes.TagType.HostResponseCode); }
    /**
     * Get the host response text.
     *
     * @throws TsiException
     *
     * @return host response text
     */
    public String   getHostResponseText() throws TsiException { return getTagValue(TsiSdkTypes.TagType.HostResponseText); }
    /**
     * Get the demo mode status.
     *
     * @throws TsiException
     *
     *@return true if the terminal is in demo mode, false otherwise
     */
    public boolean  getDemoMode() throws TsiException { return Boolean.parseBoolean(getTagValue(TsiSdkTypes.TagType.DemoIndicator)); }
}
