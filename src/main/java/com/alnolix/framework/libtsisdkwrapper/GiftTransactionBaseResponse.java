/*
 * Typed getters for a transaction response built on ResponseType.Raw instead of ResponseTTBase.
 * Each method looks up one TagType through getTagValue and returns the text, its Integer.parseInt
 * value, or a TsiSdkTypes wrapper of that int. Calls are independent and uncached. Numeric getters
 * throw the unchecked NumberFormatException when the text is not a decimal int.
 */
package com.alnolix.framework.libtsisdkwrapper;

abstract class GiftTransactionBaseResponse extends ResponseType.Raw {

    /**
     * Date and time come back as ints, so leading zeros vanish: a time of "093015" returns 93015,
     * and callers formatting it must pad back to six digits.
     */
    public int getTransactionDate() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionDate));
    }

    public int getTransactionTime() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionTime));
    }

    public TsiSdkTypes.CustomerCardType getCustomerCardType() throws TsiException {
        return new TsiSdkTypes.CustomerCardType(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CustomerCardType)));
    }

    public int getAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionAmount));
    }

    public int getTipAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TipAmount));
    }

    public int getTotalAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TotalAmount));
    }

    public String getInvoiceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.InvoiceNo);
    }

    public String getReferenceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ReferenceNo);
    }

    public String getTransactionSequenceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.TransactionSequenceNo);
    }

    public String getClerkId() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ClerkID);
    }

    /**
     * NumberOfCards is parsed as a plain count, so text such as "2" returns 2.
     */
    public int getNoOfCards() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.NumberOfCards));
    }

    public String getCustomerAccountNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CustomerAccountNo);
    }

    /**
     * Entry mode text is parsed before wrapping, so a non-numeric code fails before any
     * CustomerCardEntryMode is built.
     */
    public TsiSdkTypes.CustomerCardEntryMode getCardEntryMode() throws TsiException {
        return new TsiSdkTypes.CustomerCardEntryMode(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CustomerCardEntryMode)));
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
     * AmountDue and CardBalance are parsed like the amounts above, as unscaled ints.
     */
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


}
