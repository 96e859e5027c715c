/*
 * Typed getters for a receipt reprint response. Each getter looks up one TagType through the
 * inherited getTagValue and returns its text, its Integer.parseInt value, or a TsiSdkTypes
 * wrapper. Most getters return receipt lines as raw strings. Only the type, amount, status, entry
 * mode, balance and tip-line indicator are parsed, and those throw NumberFormatException on
 * non-decimal text.
 */
package com.alnolix.framework.libtsisdkwrapper;

abstract class ReprintReceiptResponseBase extends ResponseTTBase {

    /**
     * Reads the TransactionType tag and wraps its parsed int; GeneralResponse.getOriginalTxType
     * reads OriginalTransactionType instead.
     */
    public TsiSdkTypes.TransactionType getOriginalTransactionType() throws TsiException {
        return new TsiSdkTypes.TransactionType(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionType)));
    }

    /**
     * The amount is an unscaled int: "1999" returns 1999.
     */
    public int getAmount() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionAmount));
    }

    /**
     * The status is returned as a bare int with no wrapper type, e.g. "0" gives 0.
     */
    public int getOriginalTransactionStatus() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.TransactionStatus));
    }

    public String getCustomerAccountNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CustomerAccountNo);
    }

    /**
     * Entry mode text is parsed and wrapped, so "2" yields new CustomerCardEntryMode(2).
     */
    public TsiSdkTypes.CustomerCardEntryMode getCardEntryMode() throws TsiException {
        return new TsiSdkTypes.CustomerCardEntryMode(Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CustomerCardEntryMode)));
    }

    public String getInvoiceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.InvoiceNo);
    }

    public String getAuthorizationNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.AuthorizationNo);
    }

    public String getReferenceNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ReferenceNo);
    }

    /**
     * The balance comes from the CardBalance tag, parsed as an unscaled int.
     */
    public int getBalance() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.CardBalance));
    }

    public String getReceiptHeader1() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_1);
    }

    public String getReceiptHeader2() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_2);
    }

    public String getReceiptHeader3() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_3);
    }

    public String getReceiptHeader4() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_4);
    }

    public String getReceiptHeader5() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_5);
    }

    public String getReceiptHeader6() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_6);
    }

    public String getReceiptHeader7() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_HEADER_7);
    }

    public String getReceiptFooter1() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_1);
    }

    public String getReceiptFooter2() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_2);
    }

    public String getReceiptFooter3() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_3);
    }

    public String getReceiptFooter4() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_4);
    }

    public String getReceiptFooter5() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_5);
    }

    public String getReceiptFooter6() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_6);
    }

    public String getReceiptFooter7() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.RECEIPT_FOOTER_7);
    }

    public String getEndorsementLine1() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ENDORSEMENT_LINE_1);
    }

    public String getEndorsementLine2() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ENDORSEMENT_LINE_2);
    }

    public String getEndorsementLine3() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ENDORSEMENT_LINE_3);
    }

    public String getEndorsementLine4() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ENDORSEMENT_LINE_4);
    }

    public String getEndorsementLine5() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ENDORSEMENT_LINE_5);
    }

    public String getEndorsementLine6() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.ENDORSEMENT_LINE_6);
    }

    public String getCustomerEndorsementLine1() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CUSTOMER_ENDORSEMENT_LINE_1);
    }

    public String getCustomerEndorsementLine2() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CUSTOMER_ENDORSEMENT_LINE_2);
    }

    public String getCustomerEndorsementLine3() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CUSTOMER_ENDORSEMENT_LINE_3);
    }

    public String getCustomerEndorsementLine4() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CUSTOMER_ENDORSEMENT_LINE_4);
    }

    public String getCustomerEndorsementLine5() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CUSTOMER_ENDORSEMENT_LINE_5);
    }

    public String getCustomerEndorsementLine6() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.CUSTOMER_ENDORSEMENT_LINE_6);
    }

    /**
     * This is the only receipt-layout field parsed to int, so non-numeric text throws
     * NumberFormatException rather than TsiException.
     */
    public int getBlankTipLineIndicator() throws TsiException {
        return Integer.parseInt(getTagValue(TsiSdkTypes.TagType.BLANK_TIP_LINE_INDICATOR));
    }

    /**
     * Tip assist and tax fields stay raw strings.
     */
    public String getTipAssistLine() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.TIP_ASSIST_LINE);
    }

    public String getTaxRegistrationNo() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.TAX_REGISTRATION_NO);
    }

    public String getTaxLabel() throws TsiException {
        return getTagValue(TsiSdkTypes.TagType.TAX_LABEL);
    }

}
