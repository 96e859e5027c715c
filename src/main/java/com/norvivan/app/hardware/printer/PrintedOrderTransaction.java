/*
 * Turns an order transaction and the merchant's address details into a receipt, built as an
 * ordered list of printer components. The constructor snapshots the order's customer name,
 * formatted date, id and notes, and wraps each product detail in a PrintedOrderProductDetails.
 * buildPrintedComponents then appends the header, the items and the footer, each followed by a
 * single divider. It ends with a centered duplicate-receipt notice, two line feeds and a paper
 * cut. The list order is the print order, and the only value not fixed at construction is the
 * header timestamp, which is read on each build.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetails;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrintedOrderTransaction implements Printable {

    /**
     * Holds one wrapper per product detail, in the order the transaction returned them, and
     * addItems prints them in that order; if the order has no products the list stays empty and
     * the item section is just the two surrounding dividers.
     */
    @NonNull
    private List<PrintedOrderProductDetails> mProductDetails = new ArrayList<>();
    @NonNull private String mMerchantName;
    @NonNull private String mMerchantAddress;
    @NonNull private String mMerchantCity;
    @NonNull private String mMerchantState;
    @NonNull private String mMerchantZipCode;
    private String mCustomerName;
    private String mOrderDate;
    private String mOrderId;
    private String mOrderNotes;

    /**
     * Merchant strings are stored as given, and an empty one only suppresses its header line; the
     * order's name, date, id and notes may be null or empty because the footer checks each with
     * TextUtils.isEmpty.
     */
    public PrintedOrderTransaction(@NonNull String merchantName,
                                   @NonNull String merchantAddress,
                                   @NonNull String merchantCity,
                                   @NonNull String merchantState,
                                   @NonNull String merchantZipCode,
                                   @NonNull OrderTransaction orderTransaction) {

        mMerchantName = merchantName;
        mMerchantAddress = merchantAddress;
        mMerchantCity = merchantCity;
        mMerchantState = merchantState;
        mMerchantZipCode = merchantZipCode;
        mCustomerName = orderTransaction.getFullName();
        mOrderDate = orderTransaction.getFormattedOrderDate();
        mOrderId = orderTransaction.getOrderId();
        mOrderNotes = orderTransaction.getOrderNotes();

        // Wrapping happens once here, so each build renders the products as they were at
        // construction.
        for (OrderProductDetails orderProductDetails : orderTransaction.getProductDetails()) {
            mProductDetails.add(new PrintedOrderProductDetails(orderProductDetails));
        }
    }

    /**
     * Components are appended strictly in print order, so moving a call here moves that section on
     * the paper; the feeds and cut are appended last so the cut follows all text.
     */
    @Override
    @NonNull
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {

        List<PrintedComponent> printedComponents = new ArrayList<>();

        addHeader(printedComponents);
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        addItems(context, printedComponents);
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));
        addFooter(context, printedComponents);
        printedComponents.addAll(PrintedComponentHelper.dividers(1, true));

        PrintedComponent printedComponent = PrintedComponentHelper.getCenterTemplate();
        printedComponent.setText(context.getString(R.string.receipt_footer_duplicate_receipt));
        printedComponents.add(printedComponent);

        printedComponents.addAll(PrintedComponentHelper.lineFeeds(2));
        printedComponents.addAll(PrintedComponentHelper.cutPaper());

        return printedComponents;
    }

    /**
     * Name and address each get their own default-template line when non-empty, while city, state
     * and zip are merged into one centered line, e.g. "Austin", "TX", "78701" gives "Austin, TX
     * 78701".
     */
    private void addHeader(@NonNull List<PrintedComponent> printedComponents) {

        StringBuilder merchantLocation = new StringBuilder();
        if (!TextUtils.isEmpty(mMerchantName)) {
            PrintedComponent text = PrintedComponentHelper.getDefaultTemplate();
            text.setText(mMerchantName);
            printedComponents.add(text);
        }

        if (!TextUtils.isEmpty(mMerchantAddress)) {
            PrintedComponent text = PrintedComponentHelper.getDefaultTemplate();
            text.setText(mMerchantAddress);
            printedComponents.add(text);
        }

        // Separators are appended with each part rather than between parts, so a city alone yields
        // "Austin, " and a state alone yields "TX " with the trailing separator kept.
        if (!TextUtils.isEmpty(mMerchantCity)) {
            merchantLocation.append(mMerchantCity).append(", ");
        }

        if (!TextUtils.isEmpty(mMerchantState)) {
            merchantLocation.append(mMerchantState).append(" ");
        }

        if (!TextUtils.isEmpty(mMerchantZipCode)) {
            merchantLocation.append(mMerchantZipCode);
        }

        // The location line is dropped only when city, state and zip are all empty.
        if (!TextUtils.isEmpty(merchantLocation.toString())) {

            PrintedComponent cityStateZip = PrintedComponentHelper.getCenterTemplate();
            cityStateZip.setText(merchantLocation.toString());
            printedComponents.add(cityStateZip);
        }

        // The printed time is the device clock at build time in Date.toString() format, not the
        // order's date, so reprinting shows a new time.
        Date date = new Date();
        PrintedComponent dateComponent = PrintedComponentHelper.getDefaultTemplate();
        dateComponent.setText(date.toString());
        printedComponents.add(dateComponent);

    }

    private void addItems(@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {

        for (PrintedOrderProductDetails orderProductDetails : mProductDetails) {
            printedComponents.addAll(orderProductDetails.buildPrintedComponents(context));
        }
    }

    /**
     * Customer, order id and notes lines are always printed, showing just the label when the value
     * is empty; the pick-up line is printed only when an order date exists.
     */
    private void addFooter(@NonNull Context context, @NonNull List<PrintedComponent> printedComponents) {

        String customerText = context.getString(R.string.receipt_footer_customer);
        if (!TextUtils.isEmpty(mCustomerName)) {
            customerText = customerText + " " + mCustomerName;
        }

        PrintedComponent customerTextComponent = PrintedComponentHelper.getDefaultTemplate();
        customerTextComponent.setText(customerText);
        printedComponents.add(customerTextComponent);

        if (!TextUtils.isEmpty(mOrderDate)) {
            PrintedComponent pickUpComponent = PrintedComponentHelper.getDefaultTemplate();
            String pickUpText = context.getString(R.string.receipt_footer_pick_up) + " " + mOrderDate;
            pickUpComponent.setText(pickUpText);
            printedComponents.add(pickUpComponent);
        }

        String orderIdText = context.getString(R.string.receipt_footer_order_id);
        if (!TextUtils.isEmpty(mOrderId)) {
            orderIdText = orderIdText + " " + mOrderId;
        }

        PrintedComponent orderIdComponent = PrintedComponentHelper.getDefaultTemplate();
        orderIdComponent.setText(orderIdText);
        printedComponents.add(orderIdComponent);

        String orderNotesText = context.getString(R.string.receipt_footer_order_notes);
        if (!TextUtils.isEmpty(mOrderNotes)) {
            orderNotesText = orderNotesText + " " + mOrderNotes;
        }

        PrintedComponent orderNotesComponent = PrintedComponentHelper.getDefaultTemplate();
        orderNotesComponent.setText(orderNotesText);
        printedComponents.add(orderNotesComponent);
    }
}
