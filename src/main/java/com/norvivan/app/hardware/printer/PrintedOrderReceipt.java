/*
 * Builds a complete order receipt as one list of printer components. The constructor stores the
 * merchant strings and transaction date and takes the optional customer, pickup, order and
 * identifier data from a TransactionEvent, leaving a field null when the event lacks it.
 * buildPrintedComponents calls addHeader, addItems and addFooter in that order, and all three
 * append to the same list, with line feeds and dividers between sections. The items section lists
 * names, quantities, variations, modifiers and notes, but no prices, discounts or totals. The
 * footer always ends with a duplicate-receipt banner, and a paper cut closes the list.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.network.DateUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class PrintedOrderReceipt implements Printable {

    @NonNull
    private String mMerchantName;
    @NonNull
    private String mMerchantAddress;
    @NonNull
    private String mMerchantCity;
    @NonNull
    private String mMerchantState;
    @NonNull
    private String mMerchantZipCode;

    @NonNull
    private Date mTransactionDate;
    /**
     * Filled with addAll, so when the event has no products this list stays empty and addItems
     * adds nothing.
     */
    @NonNull
    private List<CartProduct> mCartProducts = new ArrayList<>();

    private String mCustomer;
    private String mPickupDate;
    private String mPickupTime;
    private String mOrderId;

    private String mRefNumber;
    private String mInvoiceNumber;
    private String mTransactionId;
    private String mOperatorId;

    public PrintedOrderReceipt(
            @NonNull String merchantName, @NonNull String merchantAddress,
            @NonNull String merchantCity, @NonNull String merchantState,
            @NonNull String merchantZipCode, @NonNull Date transactionDate,
            @NonNull TransactionEvent transactionEvent) {
        mMerchantName = merchantName;
        mMerchantAddress = merchantAddress;
        mMerchantCity = merchantCity;
        mMerchantState = merchantState;
        mMerchantZipCode = merchantZipCode;

        mTransactionDate = transactionDate;
        if(transactionEvent.getProducts() != null) {
            mCartProducts.addAll(transactionEvent.getProducts());
        }

        // Without a customer, mCustomer stays null and addFooter skips the customer line.
        if(transactionEvent.getCustomer() != null) {
            mCustomer = transactionEvent.getCustomer().getFullName();
        }

        OrderTransaction orderTransaction = transactionEvent.getOrderTransaction();
        // Pickup date, pickup time and order id all come from the order transaction. If there is
        // none, all three stay null and their footer lines are omitted.
        if(orderTransaction != null) {
            mPickupDate = orderTransaction.getOrderDate();
            mPickupTime = orderTransaction.getOrderTime();
            mOrderId = orderTransaction.getOrderId();
        }

        // These four are read without checks; null or empty values are filtered out later in
        // addFooter by TextUtils.isEmpty.
        mRefNumber = transactionEvent.getExternalReferenceID();
        mInvoiceNumber = transactionEvent.getInvoice();
        mTransactionId = transactionEvent.getTransactionId();
        mOperatorId = transactionEvent.getOperatorId();
    }

    /**
     * Sections are separated by one line feed after the header and two after the items, each
     * followed by a divider. cutPaper is appended last, so every printed line comes before the
     * cut.
     */
    @NonNull
    @Override
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {
        List<PrintedComponent> printedComponents = new ArrayList<>();

        addHeader(printedComponents);
        printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));

        addItems(context, printedComponents);
        printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));

        addFooter(context, printedComponents);
        printedComponents.addAll(PrintedComponentHelper.cutPaper());
        return printedComponents;
    }

    /**
     * Merchant name and address lines are centered in large text and skipped when empty. City,
     * state and zip are joined onto one further line.
     */
    private void addHeader(@NonNull List<PrintedComponent> printedComponents) {
        PrintedComponent printedComponent;

        // Merchant Name
        StringBuilder merchantDetails = new StringBuilder();
        if (!TextUtils.isEmpty(mMerchantName)) {
            printedComponent = PrintedComponentHelper.getCenterTemplate();
            printedComponent.setText(mMerchantName);
            printedComponent.setTextSize(PrintedComponent.TextSize.Large);

            printedComponents.add(printedComponent);
        }

        // Merchant Address
        if (!TextUtils.isEmpty(mMerchantAddress)) {
            printedComponent = PrintedComponentHelper.getCenterTemplate();
            printedComponent.setText(mMerchantAddress);
            printedComponent.setTextSize(PrintedComponent.TextSize.Large);
            printedComponents.add(printedComponent);
        }

        // Merchant Address 2
        if (!TextUtils.isEmpty(mMerchantCity)) {
            // The separators are added only with the part before them. City "City", state "ST" and
            // zip "12345" give "City, ST 12345"; with no city the line is "ST 12345"; with only a
            // city it is "City, " including the trailing separator.
            merchantDetails.append(mMerchantCity).append(", ");
        }
        if (!TextUtils.isEmpty(mMerchantState)) {
            merchantDetails.append(mMerchantState).append(" ");
        }
        if (!TextUtils.isEmpty(mMerchantZipCode)) {
            merchantDetails.append(mMerchantZipCode);
        }
        // The combined line is printed only when at least one of city, state or zip was present.
        if (!TextUtils.isEmpty(merchantDetails.toString())) {
            printedComponent = PrintedComponentHelper.getCenterTemplate();
            printedComponent.setText(merchantDetails.toString());
            printedComponent.setTextSize(PrintedComponent.TextSize.Large);
            printedComponents.add(printedComponent);
        }

        // Transaction Date
        printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));
        printedComponent = PrintedComponentHelper.getFullSplitTemplate();
        printedComponent.setFullSplitTextLeft(
                DateUtility.getApiDate(new DateTime(mTransactionDate)));
        printedComponent.setFullSplitTextRight(
                DateUtility.getApiTime(new DateTime(mTransactionDate)));
        printedComponents.add(printedComponent);
    }

    /**
     * Repeats, for each cart product, the item layout of PrintedCartProduct without prices,
     * discounts or tax. Name and quantity share one split line.
     */
    private void addItems(@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {
        PrintedComponent printedComponent;

        for (CartProduct cartProduct : mCartProducts) {
            String name = cartProduct.getName();
            // String.valueOf never gives an empty string, so the name/quantity line depends on the
            // name alone.
            String quantity = String.valueOf(cartProduct.getQuantity());

            // Name / Quantity
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(quantity)) {
                printedComponent = PrintedComponentHelper.getFullSplitTemplate();
                printedComponent.setFullSplitTextLeft(name);
                printedComponent.setFullSplitTextRight("x" + quantity);
                printedComponents.add(printedComponent);
            }

            if (cartProduct.getVariation() != null) {
                Variation variation = cartProduct.getVariation();
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + variation.getName());
                printedComponents.add(printedComponent);
            }

            // Both lists are used with isEmpty and for-each without a null check, so either getter
            // returning null would throw here.
            List<Modifier> addedModifiers = cartProduct.getAdditionalModifiers();
            List<Modifier> removedModifiers = cartProduct.getDefaultsRemoved();

            // Modifier(s)
            if(!addedModifiers.isEmpty() || !removedModifiers.isEmpty()) {
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier));
                printedComponents.add(printedComponent);
            }

            // Additional Modifier(s)
            if(!addedModifiers.isEmpty()) {
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier_add));
                printedComponents.add(printedComponent);
            }

            // Added modifiers print by name only here, while PrintedCartProduct also prints their
            // price.
            for (Modifier modifier : addedModifiers) {
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + modifier.getName());
                printedComponents.add(printedComponent);
            }

            // Removed Modifier(s)
            if(!removedModifiers.isEmpty()) {
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier_remove));
                printedComponents.add(printedComponent);
            }

            for (Modifier modifier : removedModifiers) {
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + modifier.getName());
                printedComponents.add(printedComponent);
            }

            // Notes
            String notes = cartProduct.getProductNote();
            // A note adds two components: the localized label, then the note text at medium
            // indent.
            if (!TextUtils.isEmpty(notes)) {
                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_note));
                printedComponents.add(printedComponent);

                printedComponent = PrintedComponentHelper.getDefaultTemplate();
                printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + notes);
                printedComponents.add(printedComponent);
            }
        }
    }

    /**
     * Each identifier line puts a localized label on the left and the value on the right, and is
     * skipped when the value is empty. The invoice and operator lines reuse header label
     * resources. The duplicate-receipt banner at the end prints whatever the fields hold.
     */
    private void addFooter(@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {
        PrintedComponent printedComponent;

        // Customer
        if (!TextUtils.isEmpty(mCustomer)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(context.getString(R.string.receipt_footer_customer));
            printedComponent.setFullSplitTextRight(mCustomer);
            printedComponents.add(printedComponent);
        }

        // Pick Up Date / Time
        if (!TextUtils.isEmpty(mPickupDate) && !TextUtils.isEmpty(mPickupTime)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(mPickupDate);
            printedComponent.setFullSplitTextRight(mPickupTime);
            printedComponents.add(printedComponent);
        }

        // Order ID
        if (!TextUtils.isEmpty(mOrderId)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(context.getString(R.string.receipt_footer_order_id));
            printedComponent.setFullSplitTextRight(mOrderId);
            printedComponents.add(printedComponent);
        }

        // Reference Number
        if (!TextUtils.isEmpty(mRefNumber)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(context.getString(R.string.receipt_footer_ref_number));
            printedComponent.setFullSplitTextRight(mRefNumber);
            printedComponents.add(printedComponent);
        }

        // Invoice Number
        if (!TextUtils.isEmpty(mInvoiceNumber)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(context.getString(R.string.receipt_header_invoice_number));
            printedComponent.setFullSplitTextRight(mInvoiceNumber);
            printedComponents.add(printedComponent);
        }

        // Transaction ID
        if (!TextUtils.isEmpty(mTransactionId)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(context.getString(R.string.receipt_transaction_id));
            printedComponent.setFullSplitTextRight(mTransactionId);
            printedComponents.add(printedComponent);
        }

        // Operator ID
        if (!TextUtils.isEmpty(mOperatorId)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(context.getString(R.string.receipt_header_operator_id));
            printedComponent.setFullSplitTextRight(mOperatorId);
            printedComponents.add(printedComponent);
        }

        // Duplicate Receipt
        printedComponents.addAll(PrintedComponentHelper.lineFeeds(1));
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        printedComponent = PrintedComponentHelper.getCenterTemplate();
        printedComponent.setText(context.getString(R.string.receipt_footer_duplicate_receipt));
        printedComponents.add(printedComponent);
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        printedComponents.addAll(PrintedComponentHelper.lineFeeds(3));
    }
}
