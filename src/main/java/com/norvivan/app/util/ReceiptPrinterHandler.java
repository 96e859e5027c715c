/*
 * Prints a receipt for one transaction on the order printer. It looks the printer up, then builds
 * the printout from the merchant's name and address in the preferences, plus the transaction and
 * the terminal response. Print errors are logged and shown in a toast. When no order printer is
 * found, nothing is printed and the listener is asked to connect one.
 */
package com.norvivan.app.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.PrinterType;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Prints a transaction's receipt (its items, amount and card, as the register prints a sale's) on
 * the order printer. Without an order printer the listener is asked to connect one.
 */
public class ReceiptPrinterHandler {

    /**
     * Implemented by the screen that starts the print; it is called only when no order printer is
     * found.
     */
    public interface Listener {
        void onConnectToPrinter();
    }

    private final Listener mListener;

    public ReceiptPrinterHandler(@NonNull Listener listener) {
        mListener = listener;
    }

    public void printOrderReceipt(@NonNull final Context context, @Nullable TransactionEvent transactionEvent,
                                  @Nullable PaymentTerminalResponse paymentTerminalResponse,
                                  @NonNull String printJobName, @NonNull TSYSPreferences preferences) {
        // The printer is looked up with the application context on every call, not kept between
        // prints.
        com.norvivan.library.hardware.printer.Printer printer = PrinterHelper.getOrderPrinter(context.getApplicationContext());
        if (printer == null) {
            mListener.onConnectToPrinter();
            return;
        }
        // Built as a register-printer receipt; the transaction and terminal response may be null,
        // as the signature allows.
        Printable printable = ReceiptHelper.buildPrintable(PrinterType.REGISTER_PRINTER,
                preferences.getMerchantName(), preferences.getMerchantAddress(), preferences.getMerchantCity(),
                preferences.getMerchantState(), preferences.getMerchantZipCode(), transactionEvent,
                paymentTerminalResponse, false);
        PrinterHelper.printPrintable(context, printJobName, printer, printable, new LoggedPrinterCallbacks() {
            @Override
            public void onPrinterError(String error) {
                // Calling super keeps the base callbacks' logging; the toast uses the caller's
                // context, which must still be usable when the error arrives.
                super.onPrinterError(error);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
