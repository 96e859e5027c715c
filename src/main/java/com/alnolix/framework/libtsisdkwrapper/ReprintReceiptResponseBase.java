package com.alnolix.framework.libtsisdkwrapper;

/**
 * Getters for a reprinted receipt: details of the original transaction plus the printed header,
 * footer and endorsement lines.
 */
abstract class ReprintReceiptResponseBase extends ResponseTTBase {

    /**
     * Tags 100 and 101 describe the original transaction, not the reprint.
     */
    public TsiSdkTypes.TransactionType getOriginalTransactionType() throws TsiException {
        return new TsiSdkTypes.TransactionType(Integer.parseInt(getTagValue(Integer.valueOf(100))));
    }

    /**
     * Int getters parse with Integer.parseInt, so empty or non-numeric tag text throws
     * NumberFormatException instead of TsiException.
     */
    public int getAmount() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(104)));
    }

    public int getOriginalTransactionStatus() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(101)));
    }

    public String getCustomerAccountNo() throws TsiException {
        return getTagValue(302);
    }

    public TsiSdkTypes.CustomerCardEntryMode getCardEntryMode() throws TsiException {
        return new TsiSdkTypes.CustomerCardEntryMode(Integer.parseInt(getTagValue(Integer.valueOf(306))));
    }

    public String getInvoiceNo() throws TsiException {
        return getTagValue(110);
    }

    public String getAuthorizationNo() throws TsiException {
        return getTagValue(400);
    }

    public String getReferenceNo() throws TsiException {
        return getTagValue(112);
    }

    /**
     * Reads tag 409, the same tag the other responses expose as getCardBalance.
     */
    public int getBalance() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(409)));
    }

    /**
     * Header lines 1 to 7 map to tags 700 to 706 and footer lines to 707 to 713. Endorsement lines
     * use 714 to 719 and customer endorsement lines 720 to 725.
     */
    public String getReceiptHeader1() throws TsiException {
        return getTagValue(700);
    }

    public String getReceiptHeader2() throws TsiException {
        return getTagValue(701);
    }

    public String getReceiptHeader3() throws TsiException {
        return getTagValue(702);
    }

    public String getReceiptHeader4() throws TsiException {
        return getTagValue(703);
    }

    public String getReceiptHeader5() throws TsiException {
        return getTagValue(704);
    }

    public String getReceiptHeader6() throws TsiException {
        return getTagValue(705);
    }

    public String getReceiptHeader7() throws TsiException {
        return getTagValue(706);
    }

    public String getReceiptFooter1() throws TsiException {
        return getTagValue(707);
    }

    public String getReceiptFooter2() throws TsiException {
        return getTagValue(708);
    }

    public String getReceiptFooter3() throws TsiException {
        return getTagValue(709);
    }

    public String getReceiptFooter4() throws TsiException {
        return getTagValue(710);
    }

    public String getReceiptFooter5() throws TsiException {
        return getTagValue(711);
    }

    public String getReceiptFooter6() throws TsiException {
        return getTagValue(712);
    }

    public String getReceiptFooter7() throws TsiException {
        return getTagValue(713);
    }

    public String getEndorsementLine1() throws TsiException {
        return getTagValue(714);
    }

    public String getEndorsementLine2() throws TsiException {
        return getTagValue(715);
    }

    public String getEndorsementLine3() throws TsiException {
        return getTagValue(716);
    }

    public String getEndorsementLine4() throws TsiException {
        return getTagValue(717);
    }

    public String getEndorsementLine5() throws TsiException {
        return getTagValue(718);
    }

    public String getEndorsementLine6() throws TsiException {
        return getTagValue(719);
    }

    public String getCustomerEndorsementLine1() throws TsiException {
        return getTagValue(720);
    }

    public String getCustomerEndorsementLine2() throws TsiException {
        return getTagValue(721);
    }

    public String getCustomerEndorsementLine3() throws TsiException {
        return getTagValue(722);
    }

    public String getCustomerEndorsementLine4() throws TsiException {
        return getTagValue(723);
    }

    public String getCustomerEndorsementLine5() throws TsiException {
        return getTagValue(724);
    }

    public String getCustomerEndorsementLine6() throws TsiException {
        return getTagValue(725);
    }

    /**
     * Parsed as an int, unlike the surrounding text lines.
     */
    public int getBlankTipLineIndicator() throws TsiException {
        return Integer.parseInt(getTagValue(Integer.valueOf(726)));
    }

    public String getTipAssistLine() throws TsiException {
        return getTagValue(727);
    }

    public String getTaxRegistrationNo() throws TsiException {
        return getTagValue(728);
    }

    public String getTaxLabel() throws TsiException {
        return getTagValue(729);
    }

}
