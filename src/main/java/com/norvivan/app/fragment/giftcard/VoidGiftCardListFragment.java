/*
 * Shows a list of transaction details passed in through the arguments, using only the form's
 * header and its list.
 */
package com.norvivan.app.fragment.giftcard;

import android.os.Bundle;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.adapter.VoidGiftAdapter;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The card's sales and loads that can be voided; each row's "Void" starts the void.
 */
public class VoidGiftCardListFragment extends GiftCardFormFragment {

    public static final String TAG = VoidGiftCardListFragment.class.getName();

    private static final String ARGS_TRANSACTIONS = "gift_transactions";

    public static VoidGiftCardListFragment newInstance(List<SearchTransactionResponse.TransactionDetails> transactions) {
        VoidGiftCardListFragment fragment = new VoidGiftCardListFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the given list is copied into one. The
        // list must not be null, or the copy throws.
        args.putParcelableArrayList(ARGS_TRANSACTIONS, new ArrayList<>(transactions));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void setupForm(View view) {
        header.setText(R.string.history_gift_void_by_card);
        // Read back from the arguments each time the view is built, so the list is still there
        // after a recreation. The adapter receives it directly.
        List<SearchTransactionResponse.TransactionDetails> transactions = getArguments().getParcelableArrayList(ARGS_TRANSACTIONS);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new VoidGiftAdapter(getActivity(), transactions));
    }
}
