/*
 * Voids one gift card load taken from a searched transaction's details. newInstance stores the
 * parcelled details and, separately, the auth number parsed from the details' external reference.
 * onCreateView shows the masked card and the amount from the details. voidLoad needs a keyed card
 * number of 12 to 19 digits, an attached retained payment fragment and an all-digit auth number.
 * It then pops this screen and calls voidGiftCard with the card, the auth number as a Long and the
 * transaction id.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.util.ExternalRefUtil;

/**
 * One gift card load sold in a transaction that is being returned. The card is keyed and the load
 * is voided through RetainedPaymentFragment.voidGiftCard, which reports VoidComplete or
 * VoidFailed to the host.
 */
public class LoadGiftProductFragment extends TSYSFragment {
    public static final String TAG = LoadGiftProductFragment.class.getName();

    private static final String ARGS_TRANSACTION_DETAILS = "transaction_details";
    // TransactionDetails does not parcel its external reference, so the load's auth number is kept apart.
    private static final String ARGS_AUTH_NUMBER = "auth_number";

    /**
     * Set in onCreateView from the arguments, and read by voidLoad for the transaction id.
     */
    private SearchTransactionResponse.TransactionDetails mTransactionDetails;
    private EditText mCardNumber;

    public static LoadGiftProductFragment newInstance(SearchTransactionResponse.TransactionDetails transactionDetails) {
        LoadGiftProductFragment fragment = new LoadGiftProductFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_TRANSACTION_DETAILS, transactionDetails);
        // The load's "A" external reference is the gift host's auth number of the load.
        String reference = transactionDetails.getExternalReferenceID();
        // Details without an external reference store a null auth number, which voidLoad then
        // reports as a load that was not found.
        args.putString(ARGS_AUTH_NUMBER, reference == null ? null : ExternalRefUtil.getId(reference, ExternalRefUtil.AUTH_NUMBER));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTransactionDetails = getArguments().getParcelable(ARGS_TRANSACTION_DETAILS);
        View view = inflater.inflate(R.layout.pay_fragment_load_gift_product, container, false);
        ((TextView) view.findViewById(R.id.pay_gift_masked_card)).setText(getString(R.string.history_gift_card_ending, mTransactionDetails.getMaskedCardNumber()));
        ((TextView) view.findViewById(R.id.pay_gift_amount)).setText(Financial.getAPIFormattedAmount(mTransactionDetails.getTransactionAmount()));
        mCardNumber = (EditText) view.findViewById(R.id.pay_gift_card_number);
        view.findViewById(R.id.pay_gift_void).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voidLoad();
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_void_gift_load_title));
    }

    private void voidLoad() {
        String cardNumber = mCardNumber.getText().toString().trim();
        // The whole trimmed entry must be 12 to 19 digits, so spaces or dashes inside the number
        // make it fail. An unbroken run of 16 digits passes.
        if (!cardNumber.matches("\\d{12,19}")) {
            mCardNumber.setError(getString(R.string.pay_invalid_gift_card));
            return;
        }
        String authNumber = getArguments().getString(ARGS_AUTH_NUMBER);
        RetainedPaymentFragment retained = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        // All three conditions must hold before anything else happens. The digits-only test keeps
        // Long.valueOf below from being handed letters or symbols.
        if (retained == null || TextUtils.isEmpty(authNumber) || !authNumber.matches("\\d+")) {
            showToast(getString(R.string.pay_gift_load_not_found), android.widget.Toast.LENGTH_SHORT);
            return;
        }
        dismissKeyboard();
        // The screen is taken off the back stack before the void starts. The outcome is then
        // reported by the retained fragment, not by this fragment.
        getFragmentManager().popBackStack();
        retained.voidGiftCard(cardNumber, Long.valueOf(authNumber), mTransactionDetails.getTransactionID());
    }
}
