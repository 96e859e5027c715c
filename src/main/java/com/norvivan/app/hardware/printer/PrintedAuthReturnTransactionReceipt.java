/*
 * Builds the printed receipt for refunds and forced authorizations. The constructor copies
 * merchant details and transaction values into string fields. It takes the values from a
 * TransactionEvent, but prefers cardholder, merchant and EMV data from a PaymentTerminalResponse
 * when that response carries receipt metadata. buildPrintedComponents then appends, in this order,
 * the header, a divider, the totals, three line feeds, the footer and a paper cut to one list of
 * PrintedComponent entries. The Type chosen at construction decides the title, which amount rows
 * appear, whether a signature block prints and which copy label is used; most optional rows are
 * skipped when their value is empty.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.domainobjects.ReceiptMetaData;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.network.DateUtility;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * All receipt data is captured at construction. The build methods only read the fields and never
 * write them, so each call to buildPrintedComponents produces a fresh list from the same snapshot.
 */
public class PrintedAuthReturnTransactionReceipt implements Printable {

    /**
     * addHeader prints the name and the address as separate large centered lines, and joins city,
     * state and zip into one third line.
     */
    private @NonNull String mMerchantName;
    private @NonNull String mMerchantAddress;
    private @NonNull String mMerchantCity;
    private @NonNull String mMerchantState;
    private @NonNull String mMerchantZipCode;
    /**
     * Selects the title, the totals layout, the signature block and the copy label. addHeader's
     * switch sends any value other than the first three cases to the forced return title.
     */
    private @NonNull Type mType;

    /**
     * The date and time are the event's own when non-empty. Otherwise they are the current moment,
     * formatted by DateUtility when the receipt is constructed, not when it is printed.
     */
    private String mTransactionDate;
    private String mTransactionTime;
    private String mOperatorId;
    private String mCardLast4;
    /**
     * A null value or CASH suppresses the card type row.
     */
    private TSYSTransactionEvent.ApiCardType mPaymentCardType;
    /**
     * Holds the name of the card data source enum constant. It stays null when the event has no
     * source type, and that drops the entry mode row.
     */
    private String mTenderMethod;
    private String mTransactionId;
    private String mOrderNumber;
    private String mAuthCode;
    /**
     * The returned amount is formatted by Financial, and addTotals adds the dollar sign in front
     * of it. Subtotal and total come preformatted from the event and are printed as they are.
     */
    private String mReturnAmount;
    private String mSubtotal;
    private String mTotal;

    private String mCardHolderName;

    /**
     * Filled only when the terminal response has receipt metadata, except mMerchantId, which the
     * event's transaction MID supplies otherwise. The MCC row shows the metadata's bank
     * identifier.
     */
    private String mMerchantId;
    private String mTerminalId;
    private String mMccNumber;

    /**
     * EMV application identifier, verification results and status information. Each is printed in
     * the footer only when non-empty.
     */
    private String mAid;
    private String mTvr;
    private String mTsi;

    /**
     * Constructor using a generic TransactionEvent and PaymentTerminalResponse.
     * @param merchantName merchant name
     * @param merchantAddress merchant street address
     * @param merchantCity merchant city
     * @param merchantState merchant state
     * @param merchantZipCode merchant zipcode
     * @param transactionEvent transaction event
     * @param paymentTerminalResponse payment terminal response
     * @param type print type: credit return, cash return, forced auth, forced return
     */
    public PrintedAuthReturnTransactionReceipt(@NonNull String merchantName,
                                         @NonNull String merchantAddress,
                                         @NonNull String merchantCity,
                                         @NonNull String merchantState,
                                         @NonNull String merchantZipCode,
                                         @NonNull TransactionEvent transactionEvent,
                                         @Nullable PaymentTerminalResponse paymentTerminalResponse,
                                         @NonNull Type type) {
        mType = type;

        mMerchantName = merchantName;
        mMerchantAddress = merchantAddress;
        mMerchantCity = merchantCity;
        mMerchantState = merchantState;
        mMerchantZipCode = merchantZipCode;

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the current
        // time.
        if (TextUtils.isEmpty(transactionEvent.getDate())) {
            mTransactionDate = DateUtility.getApiDate(new DateTime());
        } else {
            mTransactionDate = transactionEvent.getDate();
        }

        if (TextUtils.isEmpty(transactionEvent.getTime())) {
            mTransactionTime = DateUtility.getApiTime(new DateTime());
        } else {
            mTransactionTime = transactionEvent.getTime();
        }

        mOperatorId = transactionEvent.getOperatorId();
        mCardLast4 = transactionEvent.getMaskedCardNumber();
        mPaymentCardType = transactionEvent.getApiCardType();
        // The guard avoids calling name() on a null source type.
        if (transactionEvent.getCardDataSourceType() != null) {
            mTenderMethod = transactionEvent.getCardDataSourceType().name();
        }
        mTransactionId = transactionEvent.getTransactionId();
        mOrderNumber = transactionEvent.getOrderNumber();
        mAuthCode = transactionEvent.getAuthCode();
        mReturnAmount = Financial.getDecimalAmount(transactionEvent.getReturnedAmount());
        mSubtotal = transactionEvent.getFormattedSubtotal();
        mTotal = transactionEvent.getFormattedTotalAmount();

        // Both the response and its metadata must be non-null. A response without metadata is
        // ignored entirely, including its cardholder name, and the event supplies the values
        // instead.
        if (paymentTerminalResponse != null && paymentTerminalResponse.getReceiptMetaData() != null) {
            mCardHolderName = paymentTerminalResponse.getCardholderName();

            ReceiptMetaData receiptMetaData = paymentTerminalResponse.getReceiptMetaData();
            mMerchantId = receiptMetaData.getMerchantIdentifier();
            mTerminalId = receiptMetaData.getTerminalIdentifier();
            mMccNumber = receiptMetaData.getBankIdentifier();

            mAid = receiptMetaData.getAid();
            mTvr = receiptMetaData.getTerminalVerificationResults();
            mTsi = receiptMetaData.getTransactionStatusInformation();
        } else {
            // In this fallback the event provides the name, the EMV tags and the merchant ID.
            // mTerminalId and mMccNumber are never set here and stay null, so their header rows
            // are omitted.
            mCardHolderName = transactionEvent.getCardholderName();

            mAid = transactionEvent.getEmvAid();
            mTvr = transactionEvent.getEmvTvr();
            mTsi = transactionEvent.getEmvTsi();
            mMerchantId = transactionEvent.getTransactionMID();
        }
    }

    @NonNull
    @Override
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {
        // Every section appends to this one list in print order. The header ends with the auth
        // code, and the divider that follows separates the transaction details from the totals.
        final List<PrintedComponent> printedComponents = new ArrayList<>();

        addHeader(context, printedComponents);
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        addTotals(context, printedComponents);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(3));
        addFooter(context, printedComponents);

        // The cut is appended last, after the four trailing line feeds added by addFooter.
        printedComponents.addAll(PrintedComponentHelper.cutPaper());

        return printedComponents;
    }

    /**
     * merchantDetails accumulates the location line. For example, city "Springfield", state "IL"
     * and zip "62701" give "Springfield, IL 62701"; with the city empty the result is "IL 62701".
     */
    private void addHeader(@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {
        StringBuilder merchantDetails = new StringBuilder();

        // These fields are @NonNull but may still be empty. An empty name or address skips its
        // line instead of printing a blank one.
        if (!TextUtils.isEmpty(mMerchantName)) {
            PrintedComponent printedNameComponent = PrintedComponentHelper.getCenterTemplate();
            printedNameComponent.setText(mMerchantName);
            printedNameComponent.setTextSize(PrintedComponent.TextSize.Large);
            printedComponents.add(printedNameComponent);
        }

        if (!TextUtils.isEmpty(mMerchantAddress)) {
            PrintedComponent printedAddressComponent = PrintedComponentHelper.getCenterTemplate();
            printedAddressComponent.setText(mMerchantAddress);
            printedAddressComponent.setTextSize(PrintedComponent.TextSize.Large);
            printedComponents.add(printedAddressComponent);
        }

        if (!TextUtils.isEmpty(mMerchantCity)) {
            merchantDetails.append(mMerchantCity).append(", ");
        }
        if (!TextUtils.isEmpty(mMerchantState)) {
            merchantDetails.append(mMerchantState).append(" ");
        }
        if (!TextUtils.isEmpty(mMerchantZipCode)) {
            merchantDetails.append(mMerchantZipCode);
        }
        // The location line prints only when at least one of city, state or zip was appended.
        if (!TextUtils.isEmpty(merchantDetails.toString())) {
            PrintedComponent printedLocationComponent = PrintedComponentHelper.getCenterTemplate();
            printedLocationComponent.setText(merchantDetails.toString());
            printedLocationComponent.setTextSize(PrintedComponent.TextSize.Large);
            printedComponents.add(printedLocationComponent);
        }

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));

        // Merchant, terminal and MCC rows are label/value split rows, and each one is skipped when
        // its value is empty.
        if (!TextUtils.isEmpty(mMerchantId)) {
            PrintedComponent merchantIdComponent = PrintedComponentHelper.getFullSplitTemplate();
            merchantIdComponent.setFullSplitTextLeft(context.getString(R.string.receipt_merchant_number));
            merchantIdComponent.setFullSplitTextRight(mMerchantId);

            printedComponents.add(merchantIdComponent);
        }

        if (!TextUtils.isEmpty(mTerminalId)) {
            PrintedComponent terminalIdComponent = PrintedComponentHelper.getFullSplitTemplate();
            terminalIdComponent.setFullSplitTextLeft(context.getString(R.string.receipt_terminal_number));
            terminalIdComponent.setFullSplitTextRight(mTerminalId);

            printedComponents.add(terminalIdComponent);
        }

        if (!TextUtils.isEmpty(mMccNumber)) {
            PrintedComponent mccComponent = PrintedComponentHelper.getFullSplitTemplate();
            mccComponent.setFullSplitTextLeft(context.getString(R.string.receipt_mcc_number));
            mccComponent.setFullSplitTextRight(mMccNumber);

            printedComponents.add(mccComponent);
        }

        // Date and time always print, together on one row, with the date on the left and the time
        // on the right.
        PrintedComponent transactionDateAndTimeComponent = PrintedComponentHelper.getFullSplitTemplate();
        transactionDateAndTimeComponent.setFullSplitTextLeft(mTransactionDate);
        transactionDateAndTimeComponent.setFullSplitTextRight(mTransactionTime);
        printedComponents.add(transactionDateAndTimeComponent);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));

        PrintedComponent transactionTypeComponent = PrintedComponentHelper.getCenterTemplate();
        // The default branch covers FORCED_RETURN, the only enum constant without its own case.
        switch (mType) {
            case FORCED_AUTH:
                transactionTypeComponent.setText(context.getString(R.string.receipt_type_forced_auth));
                break;
            case CREDIT_RETURN:
                transactionTypeComponent.setText(context.getString(R.string.receipt_type_credit_refund));
                break;
            case CASH_RETURN:
                transactionTypeComponent.setText(context.getString(R.string.receipt_type_cash_refund));
                break;
            default:
                transactionTypeComponent.setText(context.getString(R.string.receipt_type_forced_return));
                break;
        }
        transactionTypeComponent.setTextSize(PrintedComponent.TextSize.Large);
        printedComponents.add(transactionTypeComponent);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));

        if (!TextUtils.isEmpty(mOperatorId)) {
            PrintedComponent operatorIdComponent = PrintedComponentHelper.getFullSplitTemplate();
            operatorIdComponent.setFullSplitTextLeft(context.getString(R.string.receipt_header_operator_id));
            operatorIdComponent.setFullSplitTextRight(mOperatorId);

            printedComponents.add(operatorIdComponent);
        }

        // The right side is the last-four label string, then a space, then the value stored from
        // getMaskedCardNumber.
        if (!TextUtils.isEmpty(mCardLast4)) {
            PrintedComponent cardLast4Component = PrintedComponentHelper.getFullSplitTemplate();
            cardLast4Component.setFullSplitTextLeft(context.getString(R.string.receipt_card_number));
            cardLast4Component.setFullSplitTextRight(context.getString(R.string.receipt_card_last_four_digits) + " " + mCardLast4);

            printedComponents.add(cardLast4Component);
        }

        // The row prints ApiCardType.name() directly as its value.
        if (mPaymentCardType != null && mPaymentCardType != TSYSTransactionEvent.ApiCardType.CASH) {
            PrintedComponent cardTypeComponent = PrintedComponentHelper.getFullSplitTemplate();
            cardTypeComponent.setFullSplitTextLeft(context.getString(R.string.receipt_card_type));
            cardTypeComponent.setFullSplitTextRight(mPaymentCardType.name());

            printedComponents.add(cardTypeComponent);
        }

        // The entry mode row is followed by two line feeds that separate the card details from the
        // transaction identifiers. When there is no entry mode, those feeds are not added either.
        if (!TextUtils.isEmpty(mTenderMethod)) {
            PrintedComponent tenderMethodComponent = PrintedComponentHelper.getFullSplitTemplate();
            tenderMethodComponent.setFullSplitTextLeft(context.getString(R.string.receipt_entry_mode));
            tenderMethodComponent.setFullSplitTextRight(mTenderMethod);

            printedComponents.add(tenderMethodComponent);
            printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));
        }

        if (!TextUtils.isEmpty(mTransactionId)) {
            PrintedComponent transactionIdComponent = PrintedComponentHelper.getFullSplitTemplate();
            transactionIdComponent.setFullSplitTextLeft(context.getString(R.string.receipt_transaction_id));
            transactionIdComponent.setFullSplitTextRight(mTransactionId);

            printedComponents.add(transactionIdComponent);
        }

        if (!TextUtils.isEmpty(mOrderNumber)) {
            PrintedComponent orderNumberComponent = PrintedComponentHelper.getFullSplitTemplate();
            // The order number is printed under the invoice number label.
            orderNumberComponent.setFullSplitTextLeft(context.getString(R.string.receipt_header_invoice_number));
            orderNumberComponent.setFullSplitTextRight(mOrderNumber);

            printedComponents.add(orderNumberComponent);
        }

        if (!TextUtils.isEmpty(mAuthCode)) {
            PrintedComponent authCodeComponent = PrintedComponentHelper.getFullSplitTemplate();
            authCodeComponent.setFullSplitTextLeft(context.getString(R.string.receipt_auth_code));
            authCodeComponent.setFullSplitTextRight(mAuthCode);

            printedComponents.add(authCodeComponent);
        }
    }

    private void addTotals (@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {
        // CREDIT_RETURN and CASH_RETURN show the returned amount under the void amount label.
        // FORCED_RETURN shows it under the return amount label. Each is followed by a divider.
        // FORCED_AUTH ignores mReturnAmount and prints the subtotal and total instead.
        if (mType == Type.CREDIT_RETURN || mType == Type.CASH_RETURN) {
            PrintedComponent returnAmountComponent = PrintedComponentHelper.getFullSplitTemplate();
            returnAmountComponent.setFullSplitTextLeft(context.getString(R.string.receipt_void_amount));
            // For example, an mReturnAmount of "12.50" prints "$12.50" on the right side.
            returnAmountComponent.setFullSplitTextRight("$" + mReturnAmount);
            printedComponents.add(returnAmountComponent);

            printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        } else if (mType == Type.FORCED_RETURN) {
            PrintedComponent returnAmountComponent = PrintedComponentHelper.getFullSplitTemplate();
            returnAmountComponent.setFullSplitTextLeft(context.getString(R.string.receipt_return_amount));
            returnAmountComponent.setFullSplitTextRight("$" + mReturnAmount);
            printedComponents.add(returnAmountComponent);

            printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        } else if (mType == Type.FORCED_AUTH) {
            // A divider follows the subtotal only when the subtotal is present. No divider follows
            // the total, because buildPrintedComponents adds three line feeds right after
            // addTotals.
            if (!TextUtils.isEmpty(mSubtotal)) {
                PrintedComponent subtotalComponent = PrintedComponentHelper.getFullSplitTemplate();
                subtotalComponent.setFullSplitTextLeft(context.getString(R.string.receipt_subtotal));
                subtotalComponent.setFullSplitTextRight(mSubtotal);
                printedComponents.add(subtotalComponent);

                printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
            }

            if (!TextUtils.isEmpty(mTotal)) {
                PrintedComponent totalComponent = PrintedComponentHelper.getFullSplitTemplate();
                totalComponent.setFullSplitTextLeft(context.getString(R.string.receipt_total));
                totalComponent.setFullSplitTextRight(mTotal);
                printedComponents.add(totalComponent);
            }
        }
    }

    private void addFooter(@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {
        // The footer runs in this order: the EMV rows, one line feed, the signature block, the
        // cardholder name, seven fixed agreement lines, then the copy label surrounded by line
        // feeds.
        if (!TextUtils.isEmpty(mAid)) {
            PrintedComponent emvAidComponent = PrintedComponentHelper.getFullSplitTemplate();
            emvAidComponent.setFullSplitTextLeft(context.getString(R.string.receipt_emv_aid));
            emvAidComponent.setFullSplitTextRight(mAid);

            printedComponents.add(emvAidComponent);
        }

        if (!TextUtils.isEmpty(mTvr)) {
            PrintedComponent emvTvrComponent = PrintedComponentHelper.getFullSplitTemplate();
            emvTvrComponent.setFullSplitTextLeft(context.getString(R.string.receipt_emv_tvr));
            emvTvrComponent.setFullSplitTextRight(mTvr);

            printedComponents.add(emvTvrComponent);
        }

        if (!TextUtils.isEmpty(mTsi)) {
            PrintedComponent emvTsiComponent = PrintedComponentHelper.getFullSplitTemplate();
            emvTsiComponent.setFullSplitTextLeft(context.getString(R.string.receipt_emv_tsi));
            emvTsiComponent.setFullSplitTextRight(mTsi);

            printedComponents.add(emvTsiComponent);
        }

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));

        // The signature prompt and signature line print only for FORCED_RETURN and CREDIT_RETURN.
        // CASH_RETURN and FORCED_AUTH receipts have no signature block.
        if (mType == Type.FORCED_RETURN || mType == Type.CREDIT_RETURN) {
            PrintedComponent printedSignatureComponent = PrintedComponentHelper.getCenterTemplate();
            printedSignatureComponent.setText(context.getString(R.string.receipt_signature));

            printedComponents.add(printedSignatureComponent);
            printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));

            printedSignatureComponent = PrintedComponentHelper.getCenterTemplate();
            printedSignatureComponent.setText(context.getString(R.string.receipt_signature_line));

            printedComponents.add(printedSignatureComponent);
            printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));
        }

        // When present, the cardholder name prints centered below the signature block, followed by
        // two line feeds.
        if (!TextUtils.isEmpty(mCardHolderName)) {
            PrintedComponent printedCardHolderNameComponent = PrintedComponentHelper.getCenterTemplate();
            printedCardHolderNameComponent.setText(mCardHolderName);

            printedComponents.add(printedCardHolderNameComponent);
            printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));
        }

        // The seven fixed footer strings print on every receipt type, each on its own centered
        // line, with a new component created for each line.
        PrintedComponent printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_1));
        printedComponents.add(printedMerchantAgreementComponent);

        printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_2));
        printedComponents.add(printedMerchantAgreementComponent);

        printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_3));
        printedComponents.add(printedMerchantAgreementComponent);

        printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_4));
        printedComponents.add(printedMerchantAgreementComponent);

        printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_5));
        printedComponents.add(printedMerchantAgreementComponent);

        printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_6));
        printedComponents.add(printedMerchantAgreementComponent);

        printedMerchantAgreementComponent = PrintedComponentHelper.getCenterTemplate();
        printedMerchantAgreementComponent.setText(context.getString(R.string.receipt_A920_footer_7));
        printedComponents.add(printedMerchantAgreementComponent);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(4));

        PrintedComponent receiptCopyComponent = PrintedComponentHelper.getCenterTemplate();
        // FORCED_AUTH is labeled the customer copy, and every return type is labeled the merchant
        // copy.
        receiptCopyComponent.setText(mType != Type.FORCED_AUTH ?
                context.getString(R.string.receipt_merchant_copy) :
                context.getString(R.string.receipt_customer_copy));
        printedComponents.add(receiptCopyComponent);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(4));
    }

    /**
     * The class compares these values with == and a switch. A newly added constant would get
     * addHeader's default title, no totals rows, no signature block and the merchant copy label.
     */
    public enum Type {
        CREDIT_RETURN,
        CASH_RETURN,
        FORCED_RETURN,
        FORCED_AUTH
    }

}
