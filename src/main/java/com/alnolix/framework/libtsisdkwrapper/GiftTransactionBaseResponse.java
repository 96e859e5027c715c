package com.alnolix.framework.libtsisdkwrapper;

/**
 * Gift card response getters that reuse the tag numbers of GeneralResponse but extend
 * ResponseType.Raw instead of ResponseTTBase.
 */
abstract class GiftTransactionBaseResponse extends ResponseType.Raw {

    /**
     * Date and time are parsed as ints, so any leading zero in the tag text is lost.
     */
    public int getTransactionDate() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(102)));
    }

    public int getTransactionTime() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(103)));
    }

    public TsiSdkTypes.CustomerCardType getCustomerCardType() throws TsiException {
        return new TsiSdkTypes.CustomerCardType(Integer.parseInt(getTagValue(Integer.valueOf(300))));
    }

    public int getAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(104)));
    }

    public int getTipAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(105)));
    }

    public int getTotalAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(109)));
    }

    public String getInvoiceNo() throws TsiException {
        return getTagValue(110);
    }

    public String getReferenceNo() throws TsiException {
        return getTagValue(112);
    }

    public String getTransactionSequenceNo() throws TsiException {
        return getTagValue(113);
    }

    public String getClerkId() throws TsiException {
        return getTagValue(118);
    }

    /**
     * Like every int getter here, this throws NumberFormatException when the tag text is empty or
     * not a number.
     */
    public int getNoOfCards() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(120)));
    }

    public String getCustomerAccountNo() throws TsiException {
        return getTagValue(302);
    }

    public TsiSdkTypes.CustomerCardEntryMode getCardEntryMode() throws TsiException {
        return new TsiSdkTypes.CustomerCardEntryMode(Integer.parseInt(getTagValue(Integer.valueOf(306))));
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


}
