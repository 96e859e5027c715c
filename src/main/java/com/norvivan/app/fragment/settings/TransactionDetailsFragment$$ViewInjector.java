/*
 * Connects TransactionDetailsFragment's view fields and click handlers to an inflated layout
 * through ButterKnife's Finder. inject looks up each view by resource id, casts it to the field's
 * type and stores it on the fragment. For the five action buttons, inject also attaches a click
 * listener that forwards to the matching fragment method. inject must run after the layout exists,
 * since every lookup is required. reset nulls each view field that inject assigned.
 */
package com.norvivan.app.fragment.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class TransactionDetailsFragment$$ViewInjector {
    /**
     * findRequiredView fails when the id is missing, and the description string names the field or
     * method in that error. A view whose class does not match the field's type fails at the cast
     * instead.
     */
    public static void inject(ButterKnife.Finder finder, final TransactionDetailsFragment target, Object source) {
        // One local is reused for every lookup, and each result is stored before the next lookup
        // overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.payment_status, "field 'paymentStatus'");
        target.paymentStatus = (TextView) view;
        view = finder.findRequiredView(source, R.id.amount, "field 'amountField'");
        target.amountField = (TextView) view;
        view = finder.findRequiredView(source, R.id.sales_tax, "field 'salesTaxField'");
        target.salesTaxField = (TextView) view;
        view = finder.findRequiredView(source, R.id.tip, "field 'tipField'");
        target.tipField = (TextView) view;
        view = finder.findRequiredView(source, R.id.total, "field 'totalField'");
        target.totalField = (TextView) view;
        view = finder.findRequiredView(source, R.id.customer_name_field, "field 'customerName'");
        target.customerName = (TextView) view;
        view = finder.findRequiredView(source, R.id.card_holder_field, "field 'cardHolderName'");
        target.cardHolderName = (TextView) view;
        view = finder.findRequiredView(source, R.id.payment_type_field, "field 'paymentTypeField'");
        target.paymentTypeField = (TextView) view;
        view = finder.findRequiredView(source, R.id.invoice_field, "field 'mLblOrderNumber'");
        target.mLblOrderNumber = (TextView) view;
        view = finder.findRequiredView(source, R.id.avs_code_field, "field 'avsCodeField'");
        target.avsCodeField = (TextView) view;
        view = finder.findRequiredView(source, R.id.auth_code_field, "field 'authCodeField'");
        target.authCodeField = (TextView) view;
        view = finder.findRequiredView(source, R.id.date_field, "field 'dateField'");
        target.dateField = (TextView) view;
        view = finder.findRequiredView(source, R.id.email_address_field, "field 'emailAddressField'");
        target.emailAddressField = (EditText) view;
        // This button is both stored in a field and wired to a handler, so its description names
        // both.
        view = finder.findRequiredView(source, R.id.process_now_btn, "field 'processNowBtn' and method 'processNow'");
        target.processNowBtn = (Button) view;
        // The listener captures the final target and ignores the clicked view, so a click always
        // calls processNow on the fragment that was injected.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.processNow();
                    }
                }
        );
        // Clicking the print button calls printReceipt.
        view = finder.findRequiredView(source, R.id.print_receipt_btn, "field 'printBtn' and method 'printReceipt'");
        target.printBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.printReceipt();
                    }
                }
        );
        // The refund button calls cancelTransaction, which the fragment uses for both refunds and
        // gift card voids.
        view = finder.findRequiredView(source, R.id.refund_transaction_btn, "field 'refundBtn' and method 'cancelTransaction'");
        target.refundBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.cancelTransaction();
                    }
                }
        );
        // The retry button calls the fragment's retry method.
        view = finder.findRequiredView(source, R.id.retry_btn, "field 'retryBtn' and method 'retry'");
        target.retryBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.retry();
                    }
                }
        );
        // The email container and label are stored so the fragment can hide them for offline
        // transactions.
        view = finder.findRequiredView(source, R.id.email_container, "field 'emailContainer'");
        target.emailContainer = (ViewGroup) view;
        view = finder.findRequiredView(source, R.id.email_label, "field 'emailTitle'");
        target.emailTitle = (TextView) view;
        // The root view group is stored so the fragment can pass it to captureTouchEvents.
        view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
        target.rootView = (ViewGroup) view;
        // The send email button is only wired to a handler, never stored, so reset has no field to
        // clear for it.
        view = finder.findRequiredView(source, R.id.send_email_btn, "method 'emailReceipt'");
        // Clicks here call emailReceipt, which reads the email field bound above.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.emailReceipt();
                    }
                }
        );
    }

    /**
     * Clears the twenty view fields one by one. The click listeners stay attached to the views
     * themselves, because reset only touches the fragment.
     */
    public static void reset(TransactionDetailsFragment target) {
        target.paymentStatus = null;
        target.amountField = null;
        target.salesTaxField = null;
        target.tipField = null;
        target.totalField = null;
        target.customerName = null;
        target.cardHolderName = null;
        target.paymentTypeField = null;
        target.mLblOrderNumber = null;
        target.avsCodeField = null;
        target.authCodeField = null;
        target.dateField = null;
        target.emailAddressField = null;
        target.processNowBtn = null;
        target.printBtn = null;
        target.refundBtn = null;
        target.retryBtn = null;
        target.emailContainer = null;
        target.emailTitle = null;
        target.rootView = null;
    }
}
