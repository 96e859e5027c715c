/*
 * Works both as a dialog and as a fragment placed in a layout. onCreateView looks up the
 * transaction under one key, then the other, and shows the print button only if it finds one.
 * Print builds a ReceiptPrinterHandler whose onConnectToPrinter callback shows a no-printer toast.
 * Close either dismisses the dialog or removes the fragment, depending on how it was shown.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.ReceiptPrinterHandler;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import javax.inject.Inject;

/**
 * Printers for a transaction's receipt: opens the printer settings (PrinterDialog) and prints the
 * transaction handed in its arguments ("transactionEvent" or "transactionHistoryEvent") on the
 * order printer once one is connected. Shown as a dialog or added into the content.
 */
public class PrinterTransactionDialog extends BaseDialogFragment {
    public static final String TAG = PrinterTransactionDialog.class.getName();

    /**
     * Two keys for the same kind of value; when both are set, the first one wins.
     */
    private static final String ARGS_TRANSACTION_EVENT = "transactionEvent";
    private static final String ARGS_TRANSACTION_HISTORY_EVENT = "transactionHistoryEvent";

    @Inject TSYSPreferences preferences;

    /**
     * Stays null when neither key holds a transaction; the print button is then hidden, so it
     * cannot be tapped with null.
     */
    private TransactionEvent mTransactionEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is embedded instead of shown, so the title is set
        // only in dialog mode.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.pay_printer_title);
        }
        Bundle args = getArguments();
        // Without arguments, only the settings and close buttons remain usable.
        if (args != null) {
            mTransactionEvent = args.getParcelable(ARGS_TRANSACTION_EVENT);
            if (mTransactionEvent == null) {
                mTransactionEvent = args.getParcelable(ARGS_TRANSACTION_HISTORY_EVENT);
            }
        }
        View view = inflater.inflate(R.layout.pay_dialog_printer_transaction, container, false);
        view.findViewById(R.id.pay_printer_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The printer settings open through this fragment's manager, on top of the current
                // screen.
                new PrinterDialog().show(getFragmentManager(), PrinterDialog.TAG);
            }
        });
        View print = view.findViewById(R.id.pay_printer_print);
        print.setVisibility(mTransactionEvent == null ? View.GONE : View.VISIBLE);
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new handler is made for each tap and prints with the injected preferences; its
                // callback only reports the no-printer case.
                new ReceiptPrinterHandler(new ReceiptPrinterHandler.Listener() {
                    @Override
                    public void onConnectToPrinter() {
                        showToastShort(getString(R.string.pay_no_printer_connected));
                    }
                }).printOrderReceipt(getActivity(), mTransactionEvent, null, "Transaction Receipt", preferences);
            }
        });
        view.findViewById(R.id.pay_printer_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getShowsDialog() tells the two modes apart. dismiss() closes a shown dialog,
                // while an embedded instance has to be removed with its own transaction.
                if (getShowsDialog()) {
                    dismiss();
                } else {
                    getFragmentManager().beginTransaction().remove(PrinterTransactionDialog.this).commit();
                }
            }
        });
        return view;
    }
}
