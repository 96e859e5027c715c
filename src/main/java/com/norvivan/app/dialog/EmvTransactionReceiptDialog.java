/*
 * Shows an EMV payment's receipts in a dialog and prints the customer receipt on the configured
 * printers. newInstance stores the PaymentTerminalResponse in a field. On each resume, setupUI
 * turns that response into merchant and customer Printable objects and puts their display text
 * into two labels. The print button reads the order and register printer ids from preferences,
 * where -1 means unset. With neither set it shows a printer-not-connected alert; otherwise it
 * sends the customer receipt to the order printer, the register printer or both. Printing reads
 * mCustomerReceipt, so it relies on setupUI having run; until then both print methods log and
 * return.
 */
package com.norvivan.app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.printer.PrintJobFactory;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EmvTransactionReceiptDialog extends BaseDialogFragment {

    // Class Constants
    public static final String TAG = EmvTransactionReceiptDialog.class.getName();
    /**
     * The logger is created through CoreLogger with the "UI_Fragment" category and is used for all
     * of this dialog's warnings and config output.
     */
    private static final Logger LOGGER = CoreLogger.get().init(EmvTransactionReceiptDialog.class, "UI_Fragment");

    // UI bindings
    @InjectView(R.id.customer_receipt)
    TextView mLblCustomerReceipt;
    @InjectView(R.id.merchant_receipt)
    TextView mLblMerchantReceipt;
    @InjectView(R.id.print_btn)
    Button printBtn;
    @InjectView(R.id.done_btn)
    Button doneBtn;

    // Instance variables
    @Nullable
    private PaymentTerminalResponse mPaymentTerminalResponse;
    /**
     * This field is filled in setupUI and used only for the merchant label.
     */
    @Nullable
    private Printable mMerchantReceipt;
    /**
     * This field is filled in setupUI, shown in the customer label, and is the only content that
     * either print method sends.
     */
    @Nullable
    private Printable mCustomerReceipt;

    /***********************************************
     * Fragment methods
     ***********************************************/

    public static EmvTransactionReceiptDialog newInstance(final PaymentTerminalResponse paymentTerminalResponse) {
        // The response is kept only in this field and not in the arguments Bundle, so an instance
        // created without newInstance has it null, and setupUI and both print methods stop early.
        EmvTransactionReceiptDialog receiptDialog = new EmvTransactionReceiptDialog();
        receiptDialog.mPaymentTerminalResponse = paymentTerminalResponse;
        return receiptDialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the dialog_bg style as the dialog theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.dialog_bg);
    }

    /**
     * Create the customized root view.
     *
     * @param savedInstanceState Persisted state when the Fragment is stopped or recreated.
     * @return Root view for this fragment
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_emv_receipt, container, false);
        ButterKnife.inject(this, view);

        TSYSApp.getInstance().inject(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // setupUI runs on every resume, not once, so both Printables and both labels are rebuilt
        // each time the dialog comes back to the foreground.
        setupUI();
    }

    private void setupUI() {

        // Without an Activity there is no Context for building the display strings, so the method
        // logs and leaves the labels unchanged.
        final Context context = getActivity();
        if (context == null) {
            LOGGER.severe("Dialog must be attached to an Activity");
            return;
        }

        if (mPaymentTerminalResponse == null) {
            LOGGER.warning("PaymentTerminalResponse is null");
            return;
        }

        // Both receipts come from the same buildPrintable call on the same response; they are two
        // separate objects.
        mMerchantReceipt = ReceiptHelper.buildPrintable(mPaymentTerminalResponse);
        mCustomerReceipt = ReceiptHelper.buildPrintable(mPaymentTerminalResponse);

        // Building the printed components only for logging is skipped unless CONFIG is enabled for
        // this logger.
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("MerchantReceipt: " + ReceiptHelper.convertToLogString(mMerchantReceipt.buildPrintedComponents(context)));
            LOGGER.config("CustomerReceipt: " + ReceiptHelper.convertToLogString(mCustomerReceipt.buildPrintedComponents(context)));
        }

        // If buildPrintable yields null, the label keeps whatever text it already had.
        if (mMerchantReceipt != null) {
            mLblMerchantReceipt.setText(ReceiptHelper.convertToDisplayString(context, mMerchantReceipt));
        }

        if (mCustomerReceipt != null) {
            mLblCustomerReceipt.setText(ReceiptHelper.convertToDisplayString(context, mCustomerReceipt));
        }

    }

    /***********************************************
     * UI Event Handlers
     ***********************************************/
    @OnClick(R.id.done_btn)
    public void onDoneClicked() {
        dismiss();
    }

    /**
     * Prints the receipt on the connected printer
     * and if printer is not connected, a dialog notifying
     * the user would be shown.
     */
    @OnClick(R.id.print_btn)
    public void printReceipt() {
        // -1 is the default when no printer id is stored, so it stands for "not configured" in the
        // checks below.
        final int registerPrinterId = TSYSApp.getInstance().getPreferences().get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ID, -1);
        final int orderPrinterId = TSYSApp.getInstance().getPreferences().get(TSYSPreferences.PrefKey.ORDER_PRINTER_ID, -1);

        // The not-connected alert appears only when both ids are -1. For example, order = 3 and
        // register = -1 prints, while -1 and -1 shows the alert.
        if (orderPrinterId == -1 && registerPrinterId == -1) {
            // Printer not connected
            LOGGER.info("Printer IDs are undefined");
            printerNotConnected();
        } else {
            // Printer connected
            final Context context = getActivity();
            if (context == null) {
                LOGGER.severe("Dialog must be attached to an Activity");
                return;
            }

            // On the A920 only the order receipt is printed.
            if (DeviceUtil.isA920()) {
                LOGGER.info("Printing Order Receipt");

                // On this device the order path runs even when orderPrinterId is -1, as long as
                // registerPrinterId is set.
                printOrderReceipt(context);
            } else {

                // Print order receipt if set up
                if (orderPrinterId != -1) {
                    LOGGER.info("Printing Order Receipt");

                    printOrderReceipt(context);
                }

                // Print register receipt if set up
                if (registerPrinterId != -1) {
                    LOGGER.info("Printing Register Receipt");

                    printRegisterReceipt(context);
                }
            }
        }
    }

    /**
     * Opens dialog notifying user that printer is not connected
     * This method allows user to either connect the printer or dismiss the dialog.
     */
    public void printerNotConnected() {
        // Reuses the connect_printer_dialog layout and hides its printer address, which has no
        // value here. Close and cancel both only dismiss the alert.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogLight);

        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.connect_printer_dialog, null);
        /**
         * Button for closing connect_printer_dialog
         */
        final TextView closeButton = (TextView) view.findViewById(R.id.btn_close);
        closeButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_x_grey));
        /**
         * TextView for displaying connected printer address
         */
        ((TextView) view.findViewById(R.id.printer_address)).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.header_text)).setText(R.string.printer_not_connected);
        ((TextView) view.findViewById(R.id.description)).setText(R.string.no_printer_description);
        final Button cancelButton = (Button) view.findViewById(R.id.done);
        cancelButton.setText(R.string.cancel);
        /**
         * Button to connect printer
         */
        final Button connectButton = (Button) view.findViewById(R.id.btn_assign);


        // The connect button's label depends on isHandset: a short label on a phone and a longer
        // one on a tablet.
        if (isHandset()) {
            //In case of Phone
            connectButton.setText(R.string.connect);
        } else {
            //In case of tablet
            connectButton.setText(R.string.connect_printer);
        }

        dialog.setView(view);
        // The AlertDialog is created before the listeners are attached, so the close and cancel
        // handlers can capture it and dismiss it.
        final AlertDialog alertDialog = dialog.create();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        alertDialog.show();
    }

    /**
     * Looks up the order printer from the application context. If the printer, the response and
     * the customer receipt are all present, it submits the customer receipt as a single job.
     */
    public void printOrderReceipt(@NonNull final Context context) {
        final Printer printer = PrinterHelper.getOrderPrinter(getActivity().getApplicationContext());

        if (printer == null) {
            LOGGER.warning("Order Printer is null");
            return;
        }

        if (mPaymentTerminalResponse == null) {
            LOGGER.warning("PaymentTerminalResponse is null");
            return;
        }

        if (LOGGER.isLoggable(Level.CONFIG)) {
            // This logs the Printable through its string form, not its printed components.
            LOGGER.config("CustomerReceipt: " + mCustomerReceipt);
        }

        if (mCustomerReceipt == null) {
            LOGGER.warning("CustomerReceipt is null");
            return;
        }

        // The job carries the title, the components built for this context, and 1.0 as the third
        // argument. On a printer error, the base callback runs first and then the message is shown
        // as a short toast.
        printer.print(PrintJobFactory.create("Order Printer - Customer Receipt", mCustomerReceipt.buildPrintedComponents(context), 1.0),
                new LoggedPrinterCallbacks() {
                    @Override
                    public void onPrinterError(String error) {
                        super.onPrinterError(error);
                        showToastShort(error);
                    }
                });
    }

    /**
     * This follows the same steps as printOrderReceipt but uses the terminal printer from
     * PrinterHelper and a register job title.
     */
    public void printRegisterReceipt(@NonNull Context context) {
        final Printer printer = PrinterHelper.getTerminalPrinter(getActivity().getApplicationContext());

        if (printer == null) {
            LOGGER.warning("Register Printer is null");
            return;
        }

        if (mPaymentTerminalResponse == null) {
            LOGGER.warning("PaymentTerminalResponse is null");
            return;
        }

        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("CustomerReceipt: " + mCustomerReceipt);
        }

        if (mCustomerReceipt == null) {
            LOGGER.warning("CustomerReceipt is null");
            return;
        }

        // The customer receipt is sent here as well; the merchant Printable is never printed by
        // either path.
        printer.print(PrintJobFactory.create("Register Printer - Customer Receipt", mCustomerReceipt.buildPrintedComponents(context), 1.0),
                new LoggedPrinterCallbacks() {
                    @Override
                    public void onPrinterError(String error) {
                        super.onPrinterError(error);
                        showToastShort(error);
                    }
                });
    }
}
