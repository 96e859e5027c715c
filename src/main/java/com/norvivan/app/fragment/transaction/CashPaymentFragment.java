/*
 * Takes cash for a known amount due, which newInstance passes in pennies through the arguments.
 * submit compares the tendered field's number with the amount due and shows an inline error when
 * the cash is short. Otherwise it opens CashConfirmationDialog with the tendered amount and the
 * change. The dialog carries both numbers in its own arguments and shows the change. It posts
 * CashTenderedEvent with the tendered amount only when the user confirms.
 */
package com.norvivan.app.fragment.transaction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CashTenderedEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.library.legacy.data.domain.util.Financial;

import javax.inject.Inject;

/**
 * Cash tender: the amount due and the cash handed over. Less than the amount due is refused; the
 * change is confirmed in a {@link CashConfirmationDialog}, which posts CashTenderedEvent.
 */
public class CashPaymentFragment extends TSYSFragment {
    public static final String TAG = CashPaymentFragment.class.getName();

    private static final String ARGS_AMOUNT_DUE = "amount_due";

    @Inject MainThreadBus eventBus;

    /**
     * The amount due in pennies. onCreateView reads it back from the arguments each time, so it is
     * set before the submit button can call submit.
     */
    private long mAmountDue;
    private DecimalEditText mTendered;
    private TextView mError;

    public static CashPaymentFragment newInstance(long amountDue) {
        CashPaymentFragment fragment = new CashPaymentFragment();
        Bundle args = new Bundle();
        args.putLong(ARGS_AMOUNT_DUE, amountDue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading it from the arguments means a recreated fragment gets the same amount due.
        mAmountDue = getArguments().getLong(ARGS_AMOUNT_DUE);
        View view = inflater.inflate(R.layout.pay_fragment_cash_payment, container, false);
        ((TextView) view.findViewById(R.id.pay_amount_due)).setText(Financial.getFormattedAmount(mAmountDue, true));
        mTendered = (DecimalEditText) view.findViewById(R.id.pay_cash_tendered);
        mTendered.setPrepend(getString(R.string.dollar_sign));
        mTendered.setText(String.valueOf(mAmountDue));
        mError = (TextView) view.findViewById(R.id.pay_cash_error);
        view.findViewById(R.id.pay_cash_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_cash_title));
    }

    /**
     * Tendered cash below the amount due is refused.
     */
    void submit() {
        long tendered = mTendered.getNumber();
        // An equal amount is allowed. With 2000 due, a tender of 2000 opens the dialog with a
        // change of 0, while 1999 stops here.
        if (tendered < mAmountDue) {
            mError.setText(R.string.pay_cash_insufficient);
            mError.setVisibility(View.VISIBLE);
            return;
        }
        // Hides any earlier shortfall message once the amount is enough.
        mError.setVisibility(View.GONE);
        // The change is tendered minus due, and the check above keeps it from going negative. For
        // example, 5000 tendered on 3275 due gives 1725.
        CashConfirmationDialog.newInstance(tendered, tendered - mAmountDue)
                .show(getFragmentManager(), CashConfirmationDialog.TAG);
    }

    /**
     * Shows the change due; confirming posts the tendered amount.
     */
    public static class CashConfirmationDialog extends BaseDialogFragment {
        @Inject MainThreadBus eventBus;

        public static final String TAG = CashConfirmationDialog.class.getName();

        private static final String ARGS_TENDERED = "tendered";
        private static final String ARGS_CHANGE = "change";

        /**
         * Both amounts travel in the arguments, so a recreated dialog shows the same change and
         * posts the same tendered amount.
         */
        public static CashConfirmationDialog newInstance(long tendered, long change) {
            CashConfirmationDialog dialog = new CashConfirmationDialog();
            Bundle args = new Bundle();
            args.putLong(ARGS_TENDERED, tendered);
            args.putLong(ARGS_CHANGE, change);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // It is final because the confirm listener below reads it. The change is only
            // displayed.
            final long tendered = getArguments().getLong(ARGS_TENDERED);
            long change = getArguments().getLong(ARGS_CHANGE);
            // Cancel has no listener, so it only dismisses the dialog and posts nothing. The cash
            // screen stays in place for the amount to be edited.
            return new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.pay_change_due)
                    .setMessage(Financial.getFormattedAmount(change, true))
                    .setPositiveButton(R.string.pay_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the tendered amount goes into the event; neither the change nor
                            // the amount due is sent.
                            eventBus.post(CashTenderedEvent.newEvent(tendered));
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
    }
}
