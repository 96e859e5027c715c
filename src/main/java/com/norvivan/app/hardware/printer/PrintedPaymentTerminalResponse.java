/*
 * Converts a payment terminal response into receipt components: a body built by
 * buildPrintedComponents and a separate EMV detail block built by buildPrintedFooterComponents.
 * The constructor copies the approval flag, gateway authorization time, card last four, payment
 * type, action, card type and tender method. When receipt metadata is present it also copies the
 * EMV values and the merchant, terminal and bank identifiers. When metadata is absent it logs a
 * warning and leaves those fields null. The private builders map enums to text, log any missing or
 * unmatched value and fall back to an unknown label, so a sparse response still yields a receipt.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.app.util.PaymentCardTypeHelper;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.domainobjects.ReceiptMetaData;
import com.norvivan.library.hardware.enums.PaymentCardType;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.enums.TenderMethod;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.DateUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

public class PrintedPaymentTerminalResponse implements Printable {
    /**
     * An instance logger registered through CoreLogger under the "Device_Printer" category; every
     * fallback path below reports through it.
     */
    private final Logger LOGGER =
            CoreLogger.get().init(PrintedPaymentTerminalResponse.class, "Device_Printer");

    /**
     * Decides whether the large header line ends in APPROVED or DECLINED.
     */
    private boolean mApproved;
    @NonNull
    private Date mTransactionDate;
    private String mCardLast4;
    private PaymentType mPaymentType;
    private PaymentTerminalAction mPaymentTerminalAction;
    private PaymentCardType mPaymentCardType;
    private TenderMethod mTenderMethod;

    /**
     * The fields from here down come only from receipt metadata and stay null when it is missing;
     * the footer skips null values, and the EMV block in the body skips null or empty ones.
     */
    private String mTerminalVerificationResults;
    private String mAid;
    private String mTc;
    private String mTransactionStatusInformation;
    private String mApplicationLabel;
    private String mMerchantId;
    private String mTerminalId;
    /**
     * Filled from the metadata's bank identifier but printed beside the MCC label in the body.
     */
    private String mMccNumber;

    public PrintedPaymentTerminalResponse(@NonNull PaymentTerminalResponse paymentTerminalResponse) {
        mApproved = paymentTerminalResponse.isApproved();
        mTransactionDate = paymentTerminalResponse.getGatewayAuthDateTime();
        mCardLast4 = paymentTerminalResponse.getCardLast4();
        mPaymentType = paymentTerminalResponse.getPaymentType();
        mPaymentTerminalAction = paymentTerminalResponse.getAction();
        mPaymentCardType = paymentTerminalResponse.getPaymentCardType();
        mTenderMethod = paymentTerminalResponse.getTenderMethod();

        // A missing metadata object is tolerated, leaving the EMV and identifier lines out of both
        // the body and the footer.
        ReceiptMetaData receiptMetaData = paymentTerminalResponse.getReceiptMetaData();
        if (receiptMetaData != null) {
            mTerminalVerificationResults = receiptMetaData.getTerminalVerificationResults();
            mAid = receiptMetaData.getAid();
            mTc = receiptMetaData.getTransactionCertificate();
            mTransactionStatusInformation = receiptMetaData.getTransactionStatusInformation();
            mApplicationLabel = receiptMetaData.getApplicationLabel();
            mMerchantId = receiptMetaData.getMerchantIdentifier();
            mTerminalId = receiptMetaData.getTerminalIdentifier();
            mMccNumber = receiptMetaData.getBankIdentifier();
        } else {
            LOGGER.warning("ReceiptMetaData is null");
        }
    }

    /**
     * Builds the body in print order: date/time, EMV-only identifiers, a large centered header
     * framed by single line feeds, then card number, card type and entry mode.
     */
    @Override
    @NonNull
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {
        List<PrintedComponent> printedComponents = new ArrayList<>();

        PrintedComponent paymentDateTime = PrintedComponentHelper.getCenterTemplate();
        String dateText = DateUtility.getReadableDateAndTime(mTransactionDate);
        paymentDateTime.setText(dateText);
        printedComponents.add(paymentDateTime);

        // Merchant/Terminal info is only printed for chip (EMV) transactions.
        if (mTenderMethod == TenderMethod.EMV) {
            // These three checks use TextUtils.isEmpty, so empty strings are skipped here, unlike
            // the footer's plain null checks.
            if (!TextUtils.isEmpty(mMerchantId)) {
                PrintedComponent merchantNumber = PrintedComponentHelper.getFullSplitTemplate();
                merchantNumber.setFullSplitTextLeft(context.getString(R.string.receipt_merchant_number));
                merchantNumber.setFullSplitTextRight(mMerchantId);
                printedComponents.add(merchantNumber);
            }

            if (!TextUtils.isEmpty(mTerminalId)) {
                PrintedComponent terminalNumber = PrintedComponentHelper.getFullSplitTemplate();
                terminalNumber.setFullSplitTextLeft(context.getString(R.string.receipt_terminal_number));
                terminalNumber.setFullSplitTextRight(mTerminalId);
                printedComponents.add(terminalNumber);
            }

            if (!TextUtils.isEmpty(mMccNumber)) {
                PrintedComponent mccNumber = PrintedComponentHelper.getFullSplitTemplate();
                mccNumber.setFullSplitTextLeft(context.getString(R.string.receipt_mcc_number));
                mccNumber.setFullSplitTextRight(mMccNumber);
                printedComponents.add(mccNumber);
            }
        }

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));

        PrintedComponent transactionType = PrintedComponentHelper.getCenterTemplate();
        transactionType.setText(buildTransactionPaymentTypeHeader());
        // Large text marks the header as the most visible line of the body.
        transactionType.setTextSize(PrintedComponent.TextSize.Large);
        printedComponents.add(transactionType);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));

        // Printed only when last four is non-null; an empty string still prints the label followed
        // by the last-four prefix text.
        if (mCardLast4 != null) {
            PrintedComponent cardNumberComponent = PrintedComponentHelper.getFullSplitTemplate();
            cardNumberComponent.setFullSplitTextLeft(context.getString(R.string.receipt_card_number));
            cardNumberComponent.setFullSplitTextRight(context.getString(R.string.receipt_card_last_four_digits) + " " + mCardLast4);
            printedComponents.add(cardNumberComponent);
        }

        // Card type and entry mode lines are always printed; their builders supply unknown text
        // instead of returning null.
        PrintedComponent cardTypeComponent = PrintedComponentHelper.getFullSplitTemplate();
        cardTypeComponent.setFullSplitTextLeft(context.getString(R.string.receipt_card_type));
        cardTypeComponent.setFullSplitTextRight(buildCardType());
        printedComponents.add(cardTypeComponent);

        PrintedComponent cardEntryModeComponent = PrintedComponentHelper.getFullSplitTemplate();
        cardEntryModeComponent.setFullSplitTextLeft(context.getString(R.string.receipt_entry_mode));
        cardEntryModeComponent.setFullSplitTextRight(buildEntryMode());
        printedComponents.add(cardEntryModeComponent);

        return printedComponents;
    }

    /**
     * Returns only the EMV detail lines in the order application label, AID, TC, TVR, TSI, so the
     * caller decides where they go on the receipt. Each line appears when its value is non-null,
     * so empty strings still print with a blank value, and missing metadata yields an empty list.
     */
    @NonNull
    public List<PrintedComponent> buildPrintedFooterComponents(@NonNull Context context) {
        List<PrintedComponent> printedComponents = new ArrayList<>();

        if (mApplicationLabel != null) {
            PrintedComponent applicationLabel = PrintedComponentHelper.getFullSplitTemplate();
            applicationLabel.setFullSplitTextLeft(context.getString(R.string.receipt_emv_application_label));
            applicationLabel.setFullSplitTextRight(mApplicationLabel);
            printedComponents.add(applicationLabel);
        }

        if (mAid != null) {
            PrintedComponent application = PrintedComponentHelper.getFullSplitTemplate();
            application.setFullSplitTextLeft(context.getString(R.string.receipt_emv_aid));
            application.setFullSplitTextRight(mAid);
            printedComponents.add(application);
        }

        if (mTc != null) {
            PrintedComponent application = PrintedComponentHelper.getFullSplitTemplate();
            application.setFullSplitTextLeft(context.getString(R.string.receipt_emv_tc));
            application.setFullSplitTextRight(mTc);
            printedComponents.add(application);
        }

        if (mTerminalVerificationResults != null) {
            PrintedComponent terminalVerificationResults = PrintedComponentHelper.getFullSplitTemplate();
            terminalVerificationResults.setFullSplitTextLeft(context.getString(R.string.receipt_emv_tvr));
            terminalVerificationResults.setFullSplitTextRight(mTerminalVerificationResults);
            printedComponents.add(terminalVerificationResults);
        }

        if (mTransactionStatusInformation != null) {
            PrintedComponent terminalVerificationResults = PrintedComponentHelper.getFullSplitTemplate();
            terminalVerificationResults.setFullSplitTextLeft(context.getString(R.string.receipt_emv_tsi));
            terminalVerificationResults.setFullSplitTextRight(mTransactionStatusInformation);
            printedComponents.add(terminalVerificationResults);
        }

        return printedComponents;
    }

    /**
     * Joins payment type, action and outcome with spaces, e.g. CREDIT_CARD, SALE and approved give
     * "CREDIT SALE APPROVED". A null type or action returns "UNKNOWN" alone and skips the outcome.
     */
    private String buildTransactionPaymentTypeHeader() {
        StringBuilder paymentHeader = new StringBuilder();

        if (mPaymentType == null) {
            LOGGER.warning("PaymentType is null");
            paymentHeader.append("UNKNOWN");
            return paymentHeader.toString();
        } else if (mPaymentTerminalAction == null) {
            LOGGER.warning("PaymentTerminalAction is null");
            paymentHeader.append("UNKNOWN");
            return paymentHeader.toString();
        }

        switch (mPaymentType) {
            case CREDIT_CARD:
                paymentHeader.append("CREDIT");
                break;
            case DEBIT_CARD:
                paymentHeader.append("DEBIT");
                break;
            case GIFT_CARD:
                paymentHeader.append("GIFT CARD");
                break;
            case CASH:
                paymentHeader.append("CASH");
                break;
            case CHECK:
                paymentHeader.append("CHECK");
                break;
            case EBT:
                paymentHeader.append("EBT");
                break;
            case LOYALTY:
                paymentHeader.append("LOYALTY");
                break;
            case GIFT_CERTIFICATE:
                paymentHeader.append("GIFT CERTIFICATE");
                break;
            // An unmatched type appends nothing, so the header starts with the separator, e.g. "
            // SALE DECLINED".
            default:
                LOGGER.severe("Support not implemented for: " + mPaymentType);
        }

        paymentHeader.append(" ");
        switch (mPaymentTerminalAction) {
            case AUTH:
                paymentHeader.append("AUTH");
                break;
            case SALE:
                paymentHeader.append("SALE");
                break;
            case CAPTURE:
                paymentHeader.append("CAPTURE");
                break;
            case VOID:
                paymentHeader.append("VOID");
                break;
            case REFUND:
                paymentHeader.append("REFUND");
                break;
            // An unmatched action likewise leaves its segment empty, giving two spaces between the
            // type and the outcome.
            default:
                LOGGER.severe("Support not implemented for: " + mPaymentTerminalAction);
        }

        paymentHeader.append(" ");
        if (mApproved) {
            paymentHeader.append("APPROVED");
        } else {
            paymentHeader.append("DECLINED");
        }

        return paymentHeader.toString();
    }

    /**
     * Delegates the text to PaymentCardTypeHelper; when that returns null the enum name of
     * PaymentCardType.UNKNOWN is printed instead, so the card-type line always has a value.
     */
    @NonNull
    private String buildCardType() {
        StringBuilder cardType = new StringBuilder();
        String readableString = PaymentCardTypeHelper.getReadableString(mPaymentCardType);
        if (readableString == null) {
            LOGGER.severe("PaymentCardType ReadableString is null");
            cardType.append(PaymentCardType.UNKNOWN.name());
            return cardType.toString();
        } else {
            cardType.append(readableString);
        }

        return cardType.toString();
    }

    /**
     * Maps the tender method to a short label, e.g. EMV gives "Chip" and FALLBACK_SWIPE gives
     * "Fallback"; a null or unmatched method logs a severe message and returns "Unknown".
     */
    private String buildEntryMode() {
        StringBuilder entryMode = new StringBuilder();
        if (mTenderMethod == null) {
            LOGGER.severe("TenderMethod is null");
            entryMode.append("Unknown");
            return entryMode.toString();
        }

        switch (mTenderMethod) {
            case SWIPE:
                entryMode.append("Swipe");
                break;
            case NFC:
                entryMode.append("NFC");
                break;
            case EMV:
                entryMode.append("Chip");
                break;
            case FALLBACK_SWIPE:
                entryMode.append("Fallback");
                break;
            case MANUAL_ENTRY:
                entryMode.append("Manual");
                break;
            default:
                LOGGER.severe("Support not implemented for: " + mTenderMethod);
                entryMode.append("Unknown");
                break;
        }

        return entryMode.toString();
    }
}
