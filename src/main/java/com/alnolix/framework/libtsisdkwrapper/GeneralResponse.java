/*
 * Exposes typed getters over a response whose fields are read through the inherited getTagValue.
 * Each getter fetches one TagType, then does one of three things: returns the text unchanged,
 * parses it with Integer.parseInt, or wraps the parsed int in a TsiSdkTypes type. Nothing is
 * cached, so every call repeats the lookup and calls may come in any order. Numeric getters can
 * also throw the unchecked NumberFormatException, not a TsiException, when the text is null,
 * empty, has a decimal point or is beyond int range, e.g. "12.50" or "3000000000".
 */
package com.alnolix.framework.libtsisdkwrapper;

abstract class GeneralResponse extends ResponseTTBase {

    /**
     * The card type arrives as decimal text and its parsed int becomes the CustomerCardType value,
     * so "3" yields new CustomerCardType(3).
     */
    public TsiSdkTypes.CustomerCardType getCustomerCardType() throws TsiException {
        return new TsiSdkTypes.CustomerCardType(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CustomerCardType)));
    }

    /**
     * Amount getters parse the tag as a plain int and do no scaling, so "1250" returns 1250; tip,
     * cashback, surcharge, tax and total work the same way.
     */
    public int getAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionAmount));
    }

    public int getTipAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TipAmount));
    }

    public int getCashBackAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CashbackAmount));
    }

    public int getSurchargeAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.SurchargeAmount));
    }

    public int getTaxAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TaxAmount));
    }

    public int getTotalAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TotalAmount));
    }

    public String getInvoiceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.InvoiceNo);
    }

    public String getPurchaseOrderNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.PurchaseOrderNo);
    }

    public String getReferenceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ReferenceNo);
    }

    public String getTransactionSequenceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.TransactionSequenceNo);
    }

    /**
     * Unlike the other reference numbers, the ticket number is parsed, so leading zeros are lost:
     * "0042" returns 42.
     */
    public int getTicketNo() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TicketNo));
    }

    public String getVoucherNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.VoucherNo);
    }

    public String getClerkId() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ClerkID);
    }

    public String getGiftCardReferenceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.GiftCardReferenceNo);
    }

    /**
     * Reads the OriginalTransactionType tag, not TransactionType, and wraps the parsed int as a
     * TransactionType value.
     */
    public TsiSdkTypes.TransactionType getOriginalTxType() throws TsiException {
        return new TsiSdkTypes.TransactionType(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.OriginalTransactionType)));
    }

    public String getCustomerAccountNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CustomerAccountNo);
    }

    public TsiSdkTypes.CustomerCardEntryMode getCardEntryMode() throws TsiException {
        return new TsiSdkTypes.CustomerCardEntryMode(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CustomerCardEntryMode)));
    }

    /**
     * The CardNotPresent tag is decoded into an EcrMotoType from its parsed int, not into a
     * boolean.
     */
    public TsiSdkTypes.EcrMotoType getCardNotPresent() throws TsiException {
        return new TsiSdkTypes.EcrMotoType(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CardNotPresent)));
    }

    public String getAuthorizationNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.AuthorizationNo);
    }

    public String getHostResponseCode() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.HostResponseCode);
    }

    public String getHostResponseText() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.HostResponseText);
    }

    /**
     * The ISO code is parsed to int while getHostResponseCode keeps text, so "05" here becomes 5.
     */
    public int getHostResponseISOCode() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.HostResponseISOCode));
    }

    public int getAmountDue() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.AmountDue));
    }

    public int getCardBalance() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CardBalance));
    }

    public String getTerminalId() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.TerminalID);
    }

    public String getDemoMode() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.DemoIndicator);
    }

    /**
     * These three return the raw tag text with no parsing, so they cannot raise
     * NumberFormatException.
     */
    public String getP2PEToken() throws TsiException { return getTagValue(TsiSdkTypes.TagType.P2PEToken); }
    public String getHostValidationCode() throws TsiException { return getTagValue(TsiSdkTypes.TagType.HostValidationCode); }
    public String getHostTransactionReference() throws TsiException { return getTagValue(TsiSdkTypes.TagType.HostTransactionReference); }

}
