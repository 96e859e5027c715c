/*
 * Takes a non-empty invoice number and posts it on the bus as InvoiceUpdatedEvent. It then checks
 * the transaction held by the retained payment fragment. When that transaction exists and is not a
 * cash one, it also posts PaymentEnteredEvent with the transaction's base amount. On a successful
 * submit the invoice event always goes out first. An empty field only shows an error on the field.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.InvoiceUpdatedEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.PaymentEnteredEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import javax.inject.Inject;

/**
 * Asks for the invoice number when the merchant has invoice numbers enabled. It posts
 * InvoiceUpdatedEvent; a sale that is not cash then goes on to the tender choice.
 */
public class InvoiceFragment extends TSYSFragment {
    public static final String TAG = InvoiceFragment.class.getName();

    @Inject MainThreadBus eventBus;

    private EditText mInvoiceNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_invoice, container, false);
        mInvoiceNumber = (EditText) view.findViewById(R.id.pay_invoice_number);
        view.findViewById(R.id.pay_invoice_submit).setOnClickListener(new View.OnClickListener() {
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
        setBackActionBarWithTitle(getString(R.string.pay_invoice_title));
    }

    private void submit() {
        // Because the text is trimmed, a field holding only spaces counts as empty.
        String invoiceNumber = mInvoiceNumber.getText().toString().trim();
        if (TextUtils.isEmpty(invoiceNumber)) {
            mInvoiceNumber.setError(getString(R.string.pay_invoice_required));
            return;
        }
        dismissKeyboard();
        eventBus.post(InvoiceUpdatedEvent.newEvent(invoiceNumber));
        // A missing retained fragment or transaction does not stop the submit. The invoice event
        // has already been posted, and only the payment event is skipped.
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        TransactionEvent transactionEvent = retained == null ? null : retained.getTransactionEvent();
        // A cash transaction posts only the invoice event. Any other type also posts its base
        // amount, so a base amount of 1500 posts PaymentEnteredEvent.newEvent(1500).
        if (transactionEvent != null && transactionEvent.getTransactionType() != TransactionType.TRANSACTION_TYPE_CASH) {
            eventBus.post(PaymentEnteredEvent.newEvent(transactionEvent.getTransactionBaseAmount()));
        }
    }
}
