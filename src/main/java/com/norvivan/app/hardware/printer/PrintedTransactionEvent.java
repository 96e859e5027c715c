/*
 * Turns one tender event (a TransactionEvent plus an optional PaymentTerminalResponse) into the
 * ordered list of PrintedComponent rows that make up a printed receipt. The constructor reads the
 * values to print from the event once and keeps the event itself for the fields read at print
 * time: card data source type, payment and transaction type, and customer receipt text.
 * buildPrintedComponents then fills one list top to bottom: header, items, discounts, tax and
 * totals, footer, and a paper cut. The payment header section comes from the terminal response if
 * one exists, otherwise from the cash branch, otherwise from the manual-entry branch.
 * mIsReceiptCompact, set from DeviceUtil.isA920(), removes most spacer line feeds and dividers
 * throughout.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.util.CardDataSourceHelper;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.DateUtility;
import com.norvivan.library.utils.CurrencyHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * Represents a tender event from a cart.
 */
public class PrintedTransactionEvent implements Printable {

    /**
     * Used only by buildTransactionPaymentHeader, to warn when the terminal action is null and to
     * report an action the switch does not handle.
     */
    private final Logger LOGGER = CoreLogger.get().init(PrintedTransactionEvent.class, "Device_Printer");

    /**
     * Start marker handed to extractAndBuildRefundPolicy; the printed policy text begins right
     * after its first occurrence in the customer receipt, and the match is case-sensitive.
     */
    private String mApproved = "APPROVED";

    /**
     * Filled by the constructor with one entry per cart product, each carrying its own
     * pre-formatted tax string; addItems prints them in this order.
     */
    @NonNull
    private List<PrintedCartProduct> mCartProducts = new ArrayList<>();

    /**
     * The constructor replaces this initializer with transactionEvent.getDiscounts(), and
     * addCartLevelDiscounts calls isEmpty() and iterates on it, so that getter must not return
     * null.
     */
    @NonNull
    private List<Discount> mCartLevelDiscounts = new ArrayList<>();

    /**
     * When true, most spacer line feeds and dividers are left out, but addFooter appends four
     * extra line feeds at the end.
     */
    private boolean mIsReceiptCompact = false;
    /**
     * Only selects which copy label (merchant or customer) addFooter prints near the bottom.
     */
    private boolean mIsMerchantCopy;
    @NonNull private String mMerchantName;
    @NonNull private String mMerchantAddress;
    @NonNull private String mMerchantCity;
    @NonNull private String mMerchantState;
    @NonNull private String mMerchantZipCode;
    private String mCustomerName;
    private String mOrderNumber;
    private String mTransactionId;
    private String mOperatorId;
    /**
     * Long amounts are stored as the event returns them and are converted with
     * Financial.getDecimalAmount or Financial.getFormattedAmount only when a row is built.
     */
    private long mTotalDiscount;
    /**
     * Pre-formatted strings; addCartTaxAndTotals calls isEmpty() directly on mSalesTax and
     * mAmountTotal, so those two must be non-null, while mSubtotal is checked with
     * TextUtils.isEmpty and may be null.
     */
    private String mSubtotal;
    private String mSalesTax;
    private String mAmountTotal;
    private long mTenderedAmount;
    private long mAmountDue;
    private long mAmountTip;

    private TransactionEvent mTransactionEvent;
    private PaymentTerminalResponse mPaymentTerminalResponse;

    /**
     * Set by the constructor only when the card data source is manual entry; otherwise they stay
     * null or false.
     */
    private String mCardLast4;
    private String mCardType;
    private String mManualEntryAuthCode;
    private String mManualEntryResponseMessage;
    private boolean mManualEntryApproved;
    /**
     * Stays null for non-manual transactions; buildTransactionPaymentHeader prints "UNKNOWN" when
     * it is null.
     */
    private PaymentTerminalAction mPaymentTerminalAction;

    /**
     * Gateway values from the terminal response; both stay null when no response is given, and
     * then no auth code row is printed for non-manual transactions.
     */
    private String mAuthCode;
    private String mResponseMessage;

    /**
     * transactionEvent must be non-null: its getters are called at once, and it is dereferenced
     * again while building the header and footer.
     */
    public PrintedTransactionEvent(@NonNull String merchantName,
                                   @NonNull String merchantAddress,
                                   @NonNull String merchantCity,
                                   @NonNull String merchantState,
                                   @NonNull String merchantZipCode,
                                   @NonNull TransactionEvent transactionEvent,
                                   @Nullable PaymentTerminalResponse paymentTerminalResponse,
                                   final boolean isMerchantCopy) {
        mIsMerchantCopy = isMerchantCopy;
        mMerchantName = merchantName;
        mMerchantAddress = merchantAddress;
        mMerchantCity = merchantCity;
        mMerchantState = merchantState;
        mMerchantZipCode = merchantZipCode;
        mCustomerName = transactionEvent.getFormattedCustomerName();
        mOrderNumber = transactionEvent.getOrderNumber();
        mTransactionId = transactionEvent.getTransactionId();
        mOperatorId = transactionEvent.getOperatorId();
        mCartLevelDiscounts = transactionEvent.getDiscounts();
        mTotalDiscount = transactionEvent.getDiscountsAmount();
        mSubtotal = transactionEvent.getFormattedSubtotal();
        mSalesTax = transactionEvent.getFormattedSalesTax();
        mAmountTotal = transactionEvent.getFormattedTotalAmount();
        mTenderedAmount = transactionEvent.getTendered();
        mAmountDue = transactionEvent.getAmountDue();
        mAmountTip = transactionEvent.getTip();

        // Add all items.
        for (CartProduct cartProduct : transactionEvent.getProducts()) {

            // Each product's tax is computed here from its discounted total price and tax rate
            // rather than read from the event, and is formatted once so every print reuses the
            // same string.
            long productTaxAmount = Financial.calculateSalesTaxAmount(cartProduct.getTotalDiscountedPrice(), cartProduct.getTaxRate());
            String formattedProductTax = Financial.getFormattedAmount(productTaxAmount);

            mCartProducts.add(new PrintedCartProduct(cartProduct, formattedProductTax));
        }

        mTransactionEvent = transactionEvent;
        mPaymentTerminalResponse = paymentTerminalResponse;

        // Manual-entry card details are captured only for manually keyed cards; the same check is
        // repeated in addHeader and addHeaderForManualTransaction to decide which rows to print.
        if (CardDataSourceHelper.isManualEntry(mTransactionEvent.getCardDataSourceType())) {
            mCardLast4 = transactionEvent.getMaskedCardNumber();
            mCardType = CreditCard.getCardName(transactionEvent.getApiCardType());
            mManualEntryAuthCode = transactionEvent.getAuthCode();
            mManualEntryResponseMessage = transactionEvent.getResponseMessage();
            mManualEntryApproved = transactionEvent.isManualEntryApproved();
            mPaymentTerminalAction = transactionEvent.getPaymentTerminalAction();
        }

        // Without a terminal response these stay null, so the auth code and response rows in
        // addHeader fall back to nothing for non-manual transactions.
        if (paymentTerminalResponse != null) {
            mAuthCode = paymentTerminalResponse.getGatewayAuthCode();
            mResponseMessage = paymentTerminalResponse.getGatewayMessage();
        }

        // Compactness is fixed at construction by the device check, so every later build of this
        // instance uses the same layout.
        mIsReceiptCompact = DeviceUtil.isA920();
    }

    /**
     * {@inheritDoc}.
     */
    @NonNull
    @Override
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {
        // Each call builds a new list; the sections below must stay in this order, since each one
        // only appends to the end of the list.
        List<PrintedComponent> components = new ArrayList<>();

        // Build header
        addHeader(context, components);

        // Add divider before items
        components.addAll(PrintedComponentHelper.dividers(1, true, !mIsReceiptCompact));

        // Build line items
        addItems(context, components);

        // Build cart level discounts and sales tax
        addCartLevelDiscounts(context, components);
        // Runs after addCartLevelDiscounts so tax, tip and total follow the discount rows and
        // subtotal.
        addCartTaxAndTotals(context, components);

        // Build footer
        addFooter(context, components);

        // Add cut
        components.addAll(PrintedComponentHelper.cutPaper());

        return components;
    }

    /**
     * Treats the sale as cash when either the payment type is CASH or the transaction type equals
     * the cash type; a null event gives false, and getTransactionType must be non-null whenever
     * the payment type is not CASH, because equals is called on it.
     */
    private boolean isTenderTypeCash(TransactionEvent transactionEvent) {
        return (transactionEvent != null &&
                (transactionEvent.getPaymentType() == PaymentType.CASH ||
                        transactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_CASH)));
    }

    /**
     * Prints the current date and time at build time, not the transaction's own time, followed by
     * the cash sale heading.
     */
    private void addHeaderForCashTransaction(@NonNull Context context, @NonNull List<PrintedComponent> components) {
        PrintedComponent component = PrintedComponentHelper.getCenterTemplate();
        String readableDateTime = DateUtility.getReadableDateAndTime(new Date());
        component.setText(readableDateTime);
        components.add(component);
        if (!mIsReceiptCompact) {
            components.addAll(PrintedComponentHelper.lineFeeds(1));
        }
        component = PrintedComponentHelper.getCenterTemplate();
        component.setText(context.getString(R.string.receipt_cash_sale_header));
        component.setTextSize(PrintedComponent.TextSize.Normal);
        components.add(component);
    }

    /**
     * Also stamps the build-time date; the card rows print only when the card data source is
     * manual, so for other sources only the date line appears.
     */
    private void addHeaderForManualTransaction(@NonNull Context context, @NonNull List<PrintedComponent> components) {
        PrintedComponent component = PrintedComponentHelper.getCenterTemplate();
        String readableDateTime = DateUtility.getReadableDateAndTime(new Date());
        component.setText(readableDateTime);
        components.add(component);
        if (!mIsReceiptCompact) {
            components.addAll(PrintedComponentHelper.lineFeeds(1));
        }

        if (CardDataSourceHelper.isManualEntry(mTransactionEvent.getCardDataSourceType())) {
            component = PrintedComponentHelper.getCenterTemplate();
            component.setText(buildTransactionPaymentHeader());
            component.setTextSize(PrintedComponent.TextSize.Normal);
            components.add(component);
            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.lineFeeds(1));
            }

            // Card number and card type rows are skipped when their values were never captured
            // (null).
            if (mCardLast4 != null) {
                component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.receipt_card_number));
                component.setFullSplitTextRight(context.getString(R.string.receipt_card_last_four_digits) + " " + mCardLast4);
                components.add(component);
            }
            if (mCardType != null) {
                component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.receipt_card_type));
                component.setFullSplitTextRight(mCardType);
                components.add(component);
            }

            component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_entry_mode));
            // The entry mode text is a literal, not a string resource.
            component.setFullSplitTextRight("Manual");
            components.add(component);
        }
    }

    /**
     * Builds the centred heading for a manual transaction, e.g. SALE with approval gives " SALE
     * APPROVED" (leading space kept); an unhandled action leaves only the spaces around the
     * result, e.g. "  DECLINED", and a null action gives "UNKNOWN".
     */
    private String buildTransactionPaymentHeader() {
        String transactionTypeAndResult;
        if (mPaymentTerminalAction == null) {
            LOGGER.warning("PaymentTerminalAction is null");

            transactionTypeAndResult = "UNKNOWN";
        } else {
            StringBuilder builder = new StringBuilder();

            builder.append(" ");
            switch (mPaymentTerminalAction) {
                case AUTH:
                    builder.append("AUTH");
                    break;
                case SALE:
                    builder.append("SALE");
                    break;
                case CAPTURE:
                    builder.append("CAPTURE");
                    break;
                case VOID:
                    builder.append("VOID");
                    break;
                case REFUND:
                    builder.append("REFUND");
                    break;
                default:
                    // Not all terminal actions are handled
                    LOGGER.severe("Support not implemented for: " + mPaymentTerminalAction);
                    break;
            }

            builder.append(" ");
            if (mManualEntryApproved) {
                builder.append("APPROVED");
            } else {
                builder.append("DECLINED");
            }

            transactionTypeAndResult = builder.toString();
        }

        return transactionTypeAndResult;
    }

    /**
     * Appends the merchant block, then the payment-specific header, a line feed, and the operator,
     * transaction, invoice, auth code and response rows, each only when it has a value.
     */
    private void addHeader(@NonNull Context context, @NonNull List<PrintedComponent> components) {

        StringBuilder merchantDetails = new StringBuilder();

        if (!TextUtils.isEmpty(mMerchantName)) {
            PrintedComponent component = PrintedComponentHelper.getCenterTemplate();
            component.setText(mMerchantName);
            component.setTextSize(PrintedComponent.TextSize.Normal);
            components.add(component);
        }

        if (!TextUtils.isEmpty(mMerchantAddress)) {
            PrintedComponent component = PrintedComponentHelper.getCenterTemplate();
            component.setText(mMerchantAddress);
            component.setTextSize(PrintedComponent.TextSize.Normal);
            components.add(component);
        }

        // City, State ZipCode
        if (!TextUtils.isEmpty(mMerchantCity)) {
            // Example: city "Springfield", state "IL", zip "62701" gives "Springfield, IL 62701";
            // each separator is appended with its own part, so with only a city the text is
            // "Springfield, ".
            merchantDetails.append(mMerchantCity).append(", ");
        }
        if (!TextUtils.isEmpty(mMerchantState)) {
            merchantDetails.append(mMerchantState).append(" ");
        }
        if (!TextUtils.isEmpty(mMerchantZipCode)) {
            merchantDetails.append(mMerchantZipCode);
        }
        if (!TextUtils.isEmpty(merchantDetails.toString())) {
            PrintedComponent component = PrintedComponentHelper.getCenterTemplate();
            component.setText(merchantDetails.toString());
            component.setTextSize(PrintedComponent.TextSize.Normal);
            components.add(component);
        }

        // Determine what payment type so we can print the header
        if (mPaymentTerminalResponse != null) {
            // A terminal response takes priority, so a cash or manual-entry event that also has a
            // response gets the terminal header; when no branch matches, no payment header is
            // printed.
            PrintedPaymentTerminalResponse printedPaymentTerminalResponse = new PrintedPaymentTerminalResponse(mPaymentTerminalResponse);
            components.addAll(printedPaymentTerminalResponse.buildPrintedComponents(context));
        } else if (isTenderTypeCash(mTransactionEvent)) {
            addHeaderForCashTransaction(context, components);
        } else if (CardDataSourceHelper.isManualEntry(mTransactionEvent.getCardDataSourceType())) {
            addHeaderForManualTransaction(context, components);
        }

        components.addAll(PrintedComponentHelper.lineFeeds(1));

        if (!TextUtils.isEmpty(mOperatorId)) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_header_operator_id));
            component.setFullSplitTextRight(mOperatorId);
            components.add(component);
        }

        if (!TextUtils.isEmpty(mTransactionId)) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_transaction_id));
            component.setFullSplitTextRight(mTransactionId);
            components.add(component);
        }

        if (!TextUtils.isEmpty(mOrderNumber)) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_header_invoice_number));
            component.setFullSplitTextRight(mOrderNumber);
            components.add(component);
        }

        // Manual entries print the auth code recorded on the event; all others print the gateway
        // auth code from the terminal response.
        if (CardDataSourceHelper.isManualEntry(mTransactionEvent.getCardDataSourceType())) {
            if (!TextUtils.isEmpty(mManualEntryAuthCode)) {
                PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.receipt_auth_code));
                component.setFullSplitTextRight(mManualEntryAuthCode);
                components.add(component);
            }
        } else {
            if (!TextUtils.isEmpty(mAuthCode)) {
                PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.receipt_auth_code));
                component.setFullSplitTextRight(mAuthCode);
                components.add(component);
            }
        }

        // The response row is printed only for manual entries, using the event's message first and
        // the gateway message when the event's message is empty.
        if (CardDataSourceHelper.isManualEntry(mTransactionEvent.getCardDataSourceType())) {
            if (!TextUtils.isEmpty(mManualEntryResponseMessage)) {
                PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.receipt_response));
                component.setFullSplitTextRight(mManualEntryResponseMessage);
                components.add(component);
            } else if (!TextUtils.isEmpty(mResponseMessage)) {
                PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.receipt_response));
                component.setFullSplitTextRight(mResponseMessage);
                components.add(component);
            }
        }
    }

    /**
     * Each product prints its own rows (item and modifiers), followed by a blank line unless
     * compact.
     */
    private void addItems(@NonNull Context context, @NonNull List<PrintedComponent> components) {
        for (PrintedCartProduct cartProduct : mCartProducts) {
            // Add the cart item and modifiers.
            components.addAll(cartProduct.buildPrintedComponents(context));
            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.lineFeeds(1));
            }
        }
    }

    /**
     * The Discount heading and per-discount rows appear only when there are cart-level discounts,
     * but the closing divider below is added in non-compact mode even when there are none.
     */
    private void addCartLevelDiscounts(@NonNull Context context, @NonNull List<PrintedComponent> components) {
        // Iterate through all discounts applied on cart and print out a row for each.
        if (!mCartLevelDiscounts.isEmpty()) {

            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.dividers(1, true));
            }
            PrintedComponent component = PrintedComponentHelper.getDefaultTemplate();
            component.setText(context.getString(R.string.receipt_discount));
            components.add(component);
        }

        for (Discount discount : mCartLevelDiscounts) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            // The discount name is indented under the heading, and its amount goes through
            // Financial.getDecimalAmount before currency formatting.
            component.setFullSplitTextLeft(PrintedComponentHelper.INDENT_MEDIUM + discount.getName());
            component.setFullSplitTextRight(CurrencyHelper.formatForDisplay(true,
                    new BigDecimal(Financial.getDecimalAmount(discount.getAmount()))));

            components.add(component);
        }

        if (!mIsReceiptCompact) {
            components.addAll(PrintedComponentHelper.dividers(1, true));
        }

        // Cart total discount
        if (mTotalDiscount > 0) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_total_discount));
            component.setFullSplitTextRight(CurrencyHelper.formatForDisplay(true,
                    new BigDecimal(Financial.getDecimalAmount(mTotalDiscount))));
            components.add(component);
            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.lineFeeds(1));
            }
        }

        // Cart subtotal
        if (!TextUtils.isEmpty(mSubtotal)) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_subtotal));
            component.setFullSplitTextRight(mSubtotal);
            components.add(component);

            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.dividers(1, true));
            }
        }

    }

    /**
     * Prints tax, tip (only when positive) and total, then the tendered and balance rows for cash
     * sales only.
     */
    private void addCartTaxAndTotals(@NonNull Context context, @NonNull List<PrintedComponent> components) {

        // Cart total tax
        if (!mSalesTax.isEmpty()) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_total_tax));
            component.setFullSplitTextRight(mSalesTax);
            components.add(component);

            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.dividers(1, true));
            }
        }

        // Cart total tip
        if (mAmountTip > 0) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_tip));
            // The tip is formatted with Financial.getFormattedAmount, while discount, tendered and
            // balance amounts use CurrencyHelper.formatForDisplay.
            component.setFullSplitTextRight(Financial.getFormattedAmount(mAmountTip));
            components.add(component);

            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.dividers(1, true));
            }
        }

        // Cart total
        if (!mAmountTotal.isEmpty()) {
            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.receipt_total));
            component.setFullSplitTextRight(mAmountTotal);
            components.add(component);
        }

        // Cash sales get a tendered row only when the tendered amount is positive, but the balance
        // row is always printed, even when the amount due is zero.
        if (isTenderTypeCash(mTransactionEvent)) {
            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.dividers(1, true));
            }

            //Print tendered only when it is greater than 0.
            if (mTenderedAmount > 0) {
                PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
                component.setFullSplitTextLeft(context.getString(R.string.cash_tendered));
                component.setFullSplitTextRight(CurrencyHelper.formatForDisplay(true,
                        new BigDecimal(Financial.getDecimalAmount(mTenderedAmount))));
                components.add(component);
            }

            PrintedComponent component = PrintedComponentHelper.getFullSplitTemplate();
            component.setFullSplitTextLeft(context.getString(R.string.cash_balance));
            component.setFullSplitTextRight(CurrencyHelper.formatForDisplay(true,
                    new BigDecimal(Financial.getDecimalAmount(mAmountDue))));
            components.add(component);
        }

    }

    /**
     * Appends terminal footer rows when a response exists, then spacing, eight fixed footer lines
     * from string resources, the refund policy if one is found, the copy label and closing line
     * feeds.
     */
    private void addFooter(@NonNull Context context, @NonNull List<PrintedComponent> components) {
        if (mPaymentTerminalResponse != null) {
            components.addAll(PrintedComponentHelper.lineFeeds(1));
            if (!mIsReceiptCompact) {
                components.addAll(PrintedComponentHelper.lineFeeds(1));
            }
            PrintedPaymentTerminalResponse printedPaymentTerminalResponse = new PrintedPaymentTerminalResponse(mPaymentTerminalResponse);
            // The terminal footer is built from a second PrintedPaymentTerminalResponse wrapping
            // the same response used for the header.
            components.addAll(printedPaymentTerminalResponse.buildPrintedFooterComponents(context));
        }

        components.addAll(PrintedComponentHelper.lineFeeds(1));
        if (!mIsReceiptCompact) {
            components.addAll(PrintedComponentHelper.lineFeeds(1));
        }
        PrintedComponent footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_1));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_2));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_3));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_4));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_5));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_6));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_7));
        components.add(footerLine);

        footerLine = PrintedComponentHelper.getCenterTemplate();
        footerLine.setText(context.getString(R.string.receipt_A920_footer_8));
        components.add(footerLine);
        // These eight lines are printed for every receipt, whatever the device or payment type.
        components.addAll(PrintedComponentHelper.lineFeeds(1));

        // The policy is cut from the event's customer receipt text between "APPROVED" and the
        // customer-copy label, even on the merchant copy; getCustomerReceipt must not return null,
        // because indexOf is called on it.
        String merchantCenterPolicy = extractAndBuildRefundPolicy(mTransactionEvent.getCustomerReceipt(), mApproved, context.getString(R.string.receipt_customer_copy));
        if (!TextUtils.isEmpty(merchantCenterPolicy)) {
            footerLine = PrintedComponentHelper.getCenterTemplate();
            footerLine.setText(merchantCenterPolicy);
            components.add(footerLine);
        }

        //Print Receipt Copy Type
        PrintedComponent receiptCopyComponent = PrintedComponentHelper.getCenterTemplate();
        // Only this label differs between merchant and customer copies built from the same event.
        receiptCopyComponent.setText(mIsMerchantCopy ? context.getString(R.string.receipt_merchant_copy) : context.getString(R.string.receipt_customer_copy));
        components.add(receiptCopyComponent);

        components.addAll(PrintedComponentHelper.lineFeeds(2));

        // Compact receipts end with six line feeds in total (two plus four), non-compact ones with
        // two.
        if (mIsReceiptCompact) {
            components.addAll(PrintedComponentHelper.lineFeeds(4));
        }
    }

    /**
     * Returns the text between the first issuerApproved and the last customerCopy, one trimmed
     * non-blank line per row, each ending in "\n". Example: "...APPROVED\n No Refunds \n\nAll
     * Sales Final\n<copy label>" gives "No Refunds\nAll Sales Final\n". customerReceipt must not
     * be null. With two of the three phrases below, each sentence also gets its own row.
     */
    private String extractAndBuildRefundPolicy(String customerReceipt, String issuerApproved, String customerCopy) {

        // Policy phrases whose presence decides how the text is split; any two of the three switch
        // to sentence splitting.
        String noRefunds = "No Refunds";
        String noExchanges = "No Exchanges";
        String allSalesFinal = "All Sales Final";

        StringBuilder extractedRefundPolicy = new StringBuilder();
        String policyStatement = "";
        String[] policyArray;

        //Check if customerReceipt has required keywords
        int startIndex = customerReceipt.indexOf(issuerApproved);
        // The marker search is case-sensitive, so a receipt containing only "approved" in lower
        // case gives an empty policy.
        if (startIndex == -1) {
            return policyStatement;//not a valid customer receipt;
        }

        // lastIndexOf means an earlier occurrence of the copy label does not cut the policy short;
        // only the final one ends it.
        int endIndex = customerReceipt.lastIndexOf(customerCopy);

        if (endIndex == -1) {
            return policyStatement;//not a valid customer receipt;
        }

        // Moves the start past the marker so "APPROVED" itself is not part of the policy.
        startIndex = startIndex + issuerApproved.length();

        //The case where end index appears before start.
        if (startIndex >= endIndex) {
            // Covers a label that ends before the text after the marker, and a marker directly
            // followed by the label (equal indexes); both return "".
            return policyStatement;//not a valid customer receipt;
        }
        String refundPolicy = customerReceipt.substring(startIndex, endIndex);

        // Phrase detection is case-insensitive, unlike the marker and label searches above.
        String lowerPolicy = refundPolicy.toLowerCase();
        boolean hasNoRefunds = lowerPolicy.contains(noRefunds.toLowerCase());
        boolean hasNoExchanges = lowerPolicy.contains(noExchanges.toLowerCase());
        boolean hasAllSalesFinal = lowerPolicy.contains(allSalesFinal.toLowerCase());
        // Example: "No refunds. No exchanges." holds two phrases, is split on periods and
        // newlines, and yields "No refunds\nNo exchanges\n"; "No Refunds. Store credit only."
        // holds one phrase, is split on newlines only, and stays a single row.
        if ((hasNoRefunds && hasNoExchanges) ||
                (hasNoRefunds && hasAllSalesFinal) ||
                (hasNoExchanges && hasAllSalesFinal)) {
            policyArray = refundPolicy.trim().split("[.\\n]");
        } else {
            policyArray = refundPolicy.trim().split("\\n");
        }

        // Pieces left blank after trimming, from double newlines or trailing periods, are dropped,
        // so an all-blank policy returns "".
        for (String policyWord : policyArray) {
            policyWord = policyWord.trim();
            if (!policyWord.isEmpty()) {
                extractedRefundPolicy.append(policyWord).append("\n");
            }
        }

        policyStatement = extractedRefundPolicy.toString();
        return policyStatement;
    }
}
