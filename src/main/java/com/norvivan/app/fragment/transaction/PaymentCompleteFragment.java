/*
 * Shows a finished payment and offers three closing actions. The amount and any change come from
 * the TransactionEvent held by RetainedPaymentFragment, which is looked up by tag each time it is
 * needed, so the screen can be built with no arguments at all. The transaction id and card number
 * come from the arguments, and the id falls back to the event's own id. Print builds a
 * register-printer receipt from the merchant preferences, that event and the HAL fragment's
 * terminal response. Email opens the email dialog prefilled from the event, and new sale posts
 * CancelTransactionEvent on the main-thread bus.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CancelTransactionEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.PrinterType;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.domain.util.Financial;

import javax.inject.Inject;

/**
 * End of a payment: the amount, the change of a cash sale, the card, and the receipt (printed on
 * the register printer or emailed). "New sale" leaves the transaction.
 */
public class PaymentCompleteFragment extends TSYSFragment {
    public static final String TAG = PaymentCompleteFragment.class.getName();

    /**
     * Argument keys. Either value may be null, and newInstance() stores both as null.
     */
    private static final String ARGS_TRANSACTION_ID = "transaction_id";
    private static final String ARGS_CARD_NUMBER = "card_number";

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    /**
     * Builds the screen with no id or card. The id then comes from the retained transaction event,
     * and the card line keeps its layout text.
     */
    public static PaymentCompleteFragment newInstance() {
        return newInstance(null, null);
    }

    public static PaymentCompleteFragment newInstance(String transactionId, String cardNumber) {
        PaymentCompleteFragment fragment = new PaymentCompleteFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TRANSACTION_ID, transactionId);
        args.putString(ARGS_CARD_NUMBER, cardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_payment_complete, container, false);
        // Null when no RetainedPaymentFragment is in the fragment manager; the amount and change
        // views then keep their layout text.
        TransactionEvent transactionEvent = getTransactionEvent();
        if (transactionEvent != null) {
            ((TextView) view.findViewById(R.id.pay_complete_amount)).setText(transactionEvent.getFormattedTotalAmount());
            // Cash tendered above the total is given back as change.
            long change = transactionEvent.getTendered() - transactionEvent.getTransactionAmount();
            TextView changeView = (TextView) view.findViewById(R.id.pay_complete_change);
            // The change line appears only when something was tendered and it covers the amount,
            // which is getTransactionAmount rather than the formatted total above. Tendered 2000
            // against 1550 gives 450 and is shown. Tendered 0, or 1000 against 1550 (change -550),
            // leaves the view as laid out.
            if (transactionEvent.getTendered() > 0 && change >= 0) {
                changeView.setText(getString(R.string.pay_change_label, Financial.getFormattedAmount(change, true)));
                changeView.setVisibility(View.VISIBLE);
            }
        }
        // The argument wins. An empty or missing id falls back to the event's id, and with neither
        // the view is given null.
        String transactionId = getArguments().getString(ARGS_TRANSACTION_ID);
        if (TextUtils.isEmpty(transactionId) && transactionEvent != null) {
            transactionId = transactionEvent.getTransactionId();
        }
        ((TextView) view.findViewById(R.id.pay_complete_transaction_id)).setText(transactionId);
        String cardNumber = getArguments().getString(ARGS_CARD_NUMBER);
        // The card is shown only masked, and only when one was passed in.
        if (!TextUtils.isEmpty(cardNumber)) {
            ((TextView) view.findViewById(R.id.pay_complete_card)).setText(CreditCard.maskCardNumber(cardNumber));
        }

        view.findViewById(R.id.pay_complete_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printReceipt();
            }
        });
        view.findViewById(R.id.pay_complete_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionEvent event = getTransactionEvent();
                // Prefills the dialog with the transaction's email, or with null when no
                // transaction is retained.
                DialogUtil.showEnterEmailDialog(getFragmentManager(), event == null ? null : event.getEmail(), true);
            }
        });
        view.findViewById(R.id.pay_complete_new_sale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new CancelTransactionEvent());
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setActionBarWithTitle(getString(R.string.pay_complete_title));
    }

    /**
     * Not cached: each call returns the event of whatever RetainedPaymentFragment is in the
     * manager at that moment, or null.
     */
    private TransactionEvent getTransactionEvent() {
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        return retained == null ? null : retained.getTransactionEvent();
    }

    /**
     * Prints the customer copy on the register printer; without one, the printer dialog opens.
     */
    void printReceipt() {
        Printer printer = PrinterHelper.getTerminalPrinter(getActivity());
        // With no terminal printer, the printer dialog is shown and nothing is printed.
        if (printer == null) {
            DialogUtil.showPrinterDialog(getFragmentManager());
            return;
        }
        // Found by its literal tag. Without it, the receipt is built with a null terminal
        // response.
        RetainedPaymentHalFragment hal = (RetainedPaymentHalFragment) getFragmentManager().findFragmentByTag("RetainedPaymentHalFragment");
        PaymentTerminalResponse terminalResponse = hal == null ? null : hal.getPaymentTerminalResponse();
        Printable printable = ReceiptHelper.buildPrintable(PrinterType.REGISTER_PRINTER,
                preferences.getMerchantName(), preferences.getMerchantAddress(), preferences.getMerchantCity(),
                preferences.getMerchantState(), preferences.getMerchantZipCode(), getTransactionEvent(),
                terminalResponse, false);
        // The string is the job label handed to PrinterHelper along with the printer and the built
        // receipt.
        PrinterHelper.printPrintable(getActivity(), "Payment Complete - Customer Receipt", printer, printable,
                new LoggedPrinterCallbacks() {
                    @Override
                    public void onPrintComplete() {
                        // Calls super first so the base LoggedPrinterCallbacks handling runs
                        // before the toast.
                        super.onPrintComplete();
                        showToast(getString(R.string.pay_receipt_printed), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onPrinterError(String error) {
                        super.onPrinterError(error);
                        // Shows the printer's error text unchanged.
                        showToast(error, Toast.LENGTH_SHORT);
                    }
                });
    }
}
