/*
 * Shows a non-cancellable choice after a partial approval and reports the answer as one event on
 * the main-thread bus. Before showing it, the caller sets the balance due, whether the sale was
 * EMV, and the related transactions through the three setters. The dialog reads them only when it
 * is built and when a button is tapped. The positive button posts an additional-payment event that
 * carries the balance. The negative button posts one of two cancel events, chosen by the EMV flag.
 */
package com.norvivan.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A partial approval: the balance due is paid with another tender
 * (PartialAuthEvent.AdditionalPayment), or the approved part is cancelled
 * (PartialAuthEvent.CancelTransaction; CancelEmvTransactions with the related EMV sales).
 */
public class PartialAuthDialog extends BaseDialogFragment {
    public static final String TAG = PartialAuthDialog.class.getName();

    @Inject MainThreadBus eventBus;

    /**
     * Amount still owed, shown in the message through Financial.getFormattedAmount and passed
     * unchanged with the additional-payment event.
     */
    private long mBalanceDue;
    private boolean mEmvTransaction;
    /**
     * Read only when the EMV flag is set, and handed as-is to the EMV cancel event, so that event
     * gets null if the list was never set.
     */
    private ArrayList<TransactionEvent> mRelatedTransactions;

    public void setBalanceDue(long balanceDue) {
        mBalanceDue = balanceDue;
    }

    public void setEmvTransaction(boolean emvTransaction) {
        mEmvTransaction = emvTransaction;
    }

    public void setRelatedTransactions(ArrayList<TransactionEvent> relatedTransactions) {
        mRelatedTransactions = relatedTransactions;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without this, a back press or an outside tap would close the dialog without posting
        // either event.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.pay_partial_auth_title)
                .setMessage(getString(R.string.pay_partial_auth_message, Financial.getFormattedAmount(mBalanceDue, true)))
                .setPositiveButton(R.string.pay_partial_auth_pay_balance, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        eventBus.post(PartialAuthEvent.AdditionalPayment.newEvent(mBalanceDue));
                    }
                })
                .setNegativeButton(R.string.pay_partial_auth_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: with mEmvTransaction true, the related list goes out in
                        // CancelEmvTransactions; any other sale posts a plain CancelTransaction
                        // that carries no data.
                        if (mEmvTransaction) {
                            eventBus.post(PartialAuthEvent.CancelEmvTransactions.newEvent(mRelatedTransactions));
                        } else {
                            eventBus.post(new PartialAuthEvent.CancelTransaction());
                        }
                    }
                })
                .create();
    }
}
