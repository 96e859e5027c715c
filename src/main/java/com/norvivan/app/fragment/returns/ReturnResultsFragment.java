/*
 * Shows the result of a return from the three values newInstance packs into the argument bundle:
 * the server's response, the transaction that was returned, and the original sale's id.
 * onCreateView reads them back and fills the status, amount, id line, product list and email
 * field. It also wires two buttons. One posts an EmailReceiptEvent on the main-thread bus with the
 * typed address, and the other calls returnComplete on the host activity. The fragment must be
 * built through newInstance, because onCreateView reads getArguments() without a null check.
 */
package com.norvivan.app.fragment.returns;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ReturnProductsAdapter;
import com.norvivan.app.event.EmailReceiptEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.listener.ReturnListener;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

import javax.inject.Inject;

/**
 * The outcome of a return: status, amount returned, the new and the original transaction ids,
 * the returned products, and the return's receipt by email. "Done" hands back to the host's {@link ReturnListener#returnComplete()}.
 */
public class ReturnResultsFragment extends TSYSFragment {

    public static final String TAG = ReturnResultsFragment.class.getName();

    /**
     * Bundle keys; each is used both to write in newInstance and to read in onCreateView, so
     * renaming it on one side only loses the value.
     */
    private static final String ARGS_RESPONSE = "return_response";
    private static final String ARGS_TRANSACTION = "returned_transaction";
    private static final String ARGS_ORIGINAL_ID = "original_transaction_id";

    /**
     * Filled by injection; the email button's click posts on it, so it must be set before that
     * tap.
     */
    @Inject
    MainThreadBus eventBus;

    /**
     * The response and transaction travel as Parcelables, so the arguments come back intact when
     * the system recreates the fragment.
     */
    public static ReturnResultsFragment newInstance(ReturnResponse returnResponse, TransactionEvent returnedTransaction,
                                                    String originalTransactionId) {
        ReturnResultsFragment fragment = new ReturnResultsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_RESPONSE, returnResponse);
        args.putParcelable(ARGS_TRANSACTION, returnedTransaction);
        args.putString(ARGS_ORIGINAL_ID, originalTransactionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_results, container, false);
        setSettingsFragmentStyle(view);
        captureTouchEvents((ViewGroup) view);
        // The response must be present, since its getters are called unchecked. The status shows
        // the server's message when requestFailed() is true and the approved string otherwise. The
        // returned amount arrives as a string and is turned into a long before Financial formats
        // it.
        ReturnResponse response = getArguments().getParcelable(ARGS_RESPONSE);
        // May be null; each use below checks it first.
        final TransactionEvent transaction = getArguments().getParcelable(ARGS_TRANSACTION);
        ((TextView) view.findViewById(R.id.return_result_status)).setText(response.requestFailed()
                ? response.getResponseMessage() : getString(R.string.history_return_approved));
        ((TextView) view.findViewById(R.id.return_result_amount)).setText(
                Financial.getFormattedAmount(Financial.getLongValueFromString(response.getReturnedAmount())));
        ((TextView) view.findViewById(R.id.return_result_ids)).setText(getString(R.string.history_return_ids,
                response.getTransactionID(), getArguments().getString(ARGS_ORIGINAL_ID)));
        // Without a transaction, or with no products on it, no adapter is set and the list stays
        // empty.
        if (transaction != null && transaction.getProducts() != null) {
            ((ListView) view.findViewById(R.id.return_result_products))
                    .setAdapter(new ReturnProductsAdapter(getActivity(), transaction.getProducts()));
        }
        // Final so the click listener reads the field at tap time, including an address typed over
        // the prefilled one.
        final EditText emailField = (EditText) view.findViewById(R.id.return_result_email_address);
        // Prefilled with the transaction's email, which the user can still edit before sending.
        if (transaction != null) {
            emailField.setText(transaction.getEmail());
        }
        // Sent without a transaction: the host then mails the receipt of the return it stored.
        view.findViewById(R.id.return_result_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field posts nothing, so a tap with no address does nothing.
                if (!TextUtils.isEmpty(emailField.getText())) {
                    eventBus.post(EmailReceiptEvent.newEvent(emailField.getText().toString()));
                }
            }
        });
        // The cast requires the host activity to implement ReturnListener; any other host throws
        // ClassCastException on this tap.
        view.findViewById(R.id.return_result_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ReturnListener) getActivity()).returnComplete();
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.history_return_results));
    }
}
