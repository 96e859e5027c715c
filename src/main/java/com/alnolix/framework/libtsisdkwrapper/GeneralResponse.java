package com.alnolix.framework.libtsisdkwrapper;

/**
 * Shared getters for transaction responses; each one reads a single numeric tag through
 * getTagValue.
 */
abstract class GeneralResponse extends ResponseTTBase {

    public TsiSdkTypes.CustomerCardType getCustomerCardType() throws TsiException {
        // Numeric getters use Integer.parseInt, so an empty, non-numeric or out-of-int-range value
        // throws NumberFormatException rather than TsiException.
        return new TsiSdkTypes.CustomerCardType(Integer.parseInt(getTagValue(Integer.valueOf(300))));
    }

    /**
     * Amounts are returned as whole ints with no scaling applied here; tags 104 to 109 hold the
     * amounts.
     */
    public int getAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(104)));
    }

    public int getTipAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(105)));
    }

    public int getCashBackAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(106)));
    }

    public int getSurchargeAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(107)));
    }

    public int getTaxAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(108)));
    }

    public int getTotalAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(109)));
    }

    /**
     * Text getters return the tag value unchanged, so leading zeros are kept.
     */
    public String getInvoiceNo() throws TsiException {
        return getTagValue(110);
    }

    public String getPurchaseOrderNo() throws TsiException {
        return getTagValue(111);
    }

    public String getReferenceNo() throws TsiException {
        return getTagValue(112);
    }

    public String getTransactionSequenceNo() throws TsiException {
        return getTagValue(113);
    }

    public int getTicketNo() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(115)));
    }

    public String getVoucherNo() throws TsiException {
        return getTagValue(116);
    }

    public String getClerkId() throws TsiException {
        return getTagValue(118);
    }

    public String getGiftCardReferenceNo() throws TsiException {
        return getTagValue(133);
    }

    public TsiSdkTypes.TransactionType getOriginalTxType() throws TsiException {
        return new TsiSdkTypes.TransactionType(Integer.parseInt(getTagValue(Integer.valueOf(134))));
    }

    public String getCustomerAccountNo() throws TsiException {
        return getTagValue(302);
    }

    public TsiSdkTypes.CustomerCardEntryMode getCardEntryMode() throws TsiException {
        return new TsiSdkTypes.CustomerCardEntryMode(Integer.parseInt(getTagValue(Integer.valueOf(306))));
    }

    public TsiSdkTypes.EcrMotoType getCardNotPresent() throws TsiException {
        return new TsiSdkTypes.EcrMotoType(Integer.parseInt(getTagValue(Integer.valueOf(313))));
    }

    public String getAuthorizationNo() throws TsiException {
        return getTagValue(400);
    }

    public String getHostResponseCode() throws TsiException {
        return getTagValue(401);
    }

    public String getHostResponseText() throws TsiException {
        return getTagValue(402);
    }

    /**
     * Parsed as an int, whereas getHostResponseCode returns tag 401 as text.
     */
    public int getHostResponseISOCode() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(403)));
    }

    public int getAmountDue() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(405)));
    }

    public int getCardBalance() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(409)));
    }

    public String getTerminalId() throws TsiException {
        return getTagValue(601);
    }

    public String getDemoMode() throws TsiException {
        return getTagValue(600);
    }

    public String getP2PEToken() throws TsiException { return getTagValue(414); }
    public String getHostValidationCode() throws TsiException { return getTagValue(413); }
    public String getHostTransactionReference() throws TsiException { return getTagValue(412); }

}
