/*
 * Collects a keyed card for a forced return and starts the return. The amount shown and the
 * transaction changed both come from RetainedPaymentFragment, found by tag. Submit runs the
 * Saripaar Validator over both fields. On success, the retained TransactionEvent is rewritten in
 * place as a manual forced return and handed to forceReturn behind a progress dialog. On failure,
 * the failing field gets focus and its rule's message.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.norvivan.app.R;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.ExpirationDateRule;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;

/**
 * Keyed card of a forced (unreferenced) return: card number and expiration date. The current
 * transaction's amount is returned to the card through RetainedPaymentFragment.forceReturn.
 */
public class ReturnCardFragment extends TSYSFragment implements Validator.ValidationListener {
    public static final String TAG = ReturnCardFragment.class.getName();

    private EditText mCardNumber;
    private EditText mExpirationDate;
    /**
     * Holds the rules for both fields; validate() reports back to this fragment through the two
     * listener methods below.
     */
    private Validator mValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_return_card, container, false);
        mCardNumber = (EditText) view.findViewById(R.id.pay_card_number);
        mExpirationDate = (EditText) view.findViewById(R.id.pay_expiration_date);
        RetainedPaymentFragment retained = getRetainedPaymentFragment();
        if (retained != null && retained.getTransactionEvent() != null) {
            ((TextView) view.findViewById(R.id.pay_return_amount)).setText(retained.getTransactionEvent().getFormattedTotalAmount());
        }
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // Uses the same card-number check as ManualCardEntryFragment.
        mValidator.put(mCardNumber, new Rule<TextView>(getString(R.string.pay_invalid_card_number)) {
            @Override
            public boolean isValid(TextView textView) {
                return ManualCardEntryFragment.isValidCardNumber(textView.getText().toString());
            }
        });
        mValidator.put(mExpirationDate, new ExpirationDateRule(getString(R.string.pay_invalid_expiration_date)));
        view.findViewById(R.id.pay_return_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mValidator.validate();
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_forced_return_title));
    }

    private RetainedPaymentFragment getRetainedPaymentFragment() {
        return (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
    }

    @Override
    public void onValidationSucceeded() {
        RetainedPaymentFragment retained = getRetainedPaymentFragment();
        // With no retained transaction, submit does nothing, not even show an error.
        if (retained == null || retained.getTransactionEvent() == null) {
            return;
        }
        dismissKeyboard();
        // This is the retained fragment's own event, so the changes below are seen by everything
        // else that reads it.
        TransactionEvent transactionEvent = retained.getTransactionEvent();
        transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_FORCED_RETURN);
        transactionEvent.setCardNumber(mCardNumber.getText().toString());
        // Stored with every separator character removed, whatever the field shows.
        transactionEvent.setExpirationDate(mExpirationDate.getText().toString().replace(String.valueOf(CreditCard.EXPIRATION_DATE_SEPARATOR), ""));
        transactionEvent.setCardDataSourceType(CardDataSourceType.MANUAL);
        transactionEvent.setOperatorId(getPreferences().getRecentAccount());
        // Shown before the request starts; nothing in this fragment dismisses it.
        showProgressDialog();
        retained.forceReturn(transactionEvent, null);
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Only EditText fields get focus and the rule's message; other views are ignored.
        if (failedView instanceof EditText) {
            failedView.requestFocus();
            ((EditText) failedView).setError(failedRule.getFailureMessage());
        }
    }
}
