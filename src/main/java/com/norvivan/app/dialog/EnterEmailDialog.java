/*
 * Asks for a receipt e-mail address, prefilled from setEmail. Submit checks the address against
 * EmailRule and shows the rule's message on the field if it fails. A valid, trimmed address is
 * written onto the transaction event held by the retained payment fragment, when that fragment and
 * event exist. If either flag is set, the address is also posted as an EmailReceiptEvent, and the
 * dialog then dismisses.
 */
package com.norvivan.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.EmailReceiptEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.EmailRule;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import javax.inject.Inject;

/**
 * Asks for the e-mail address of a receipt. A valid address is kept on the current transaction;
 * with submit (or emailReceiptOnSubmit) set, the receipt is sent to it (EmailReceiptEvent).
 */
public class EnterEmailDialog extends BaseDialogFragment {
    public static final String TAG = EnterEmailDialog.class.getName();

    /**
     * Used only in submit, to post the receipt event.
     */
    @Inject MainThreadBus eventBus;

    private String mEmail;
    private boolean mSubmit;
    private boolean mEmailReceiptOnSubmit;
    private EditText mEmailField;

    public void setEmail(String email) {
        mEmail = email;
    }

    /**
     * Either this flag or emailReceiptOnSubmit makes submit post the receipt event; with both
     * false the address is only stored on the transaction.
     */
    public void setSubmit(boolean submit) {
        mSubmit = submit;
    }

    public void setEmailReceiptOnSubmit(boolean emailReceiptOnSubmit) {
        mEmailReceiptOnSubmit = emailReceiptOnSubmit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.pay_email_receipt_title);
        View view = inflater.inflate(R.layout.pay_dialog_enter_email, container, false);
        mEmailField = (EditText) view.findViewById(R.id.pay_email);
        // A null preset leaves the field as the layout defines it.
        if (mEmail != null) {
            mEmailField.setText(mEmail);
        }
        view.findViewById(R.id.pay_email_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        view.findViewById(R.id.pay_email_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void submit() {
        EmailRule rule = new EmailRule(getString(R.string.pay_invalid_email));
        // An invalid address keeps the dialog open with the error on the field, and neither the
        // transaction nor the bus is touched.
        if (!rule.isValid(mEmailField)) {
            mEmailField.setError(rule.getFailureMessage());
            return;
        }
        String email = mEmailField.getText().toString().trim();
        // The retained fragment is found by tag in the same fragment manager. When it or its event
        // is missing, the address is not stored anywhere, but the receipt event can still be
        // posted.
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        TransactionEvent transactionEvent = retained == null ? null : retained.getTransactionEvent();
        if (transactionEvent != null) {
            transactionEvent.setEmail(email);
        }
        if (mSubmit || mEmailReceiptOnSubmit) {
            eventBus.post(EmailReceiptEvent.newEvent(email));
        }
        // Dismisses after every valid submit, whether or not anything was posted.
        dismiss();
    }
}
