/*
 * Lists gift-card transactions as history rows of type, timestamp with host id, and amount, each
 * with a "Void" button. Tapping the button posts the row's transaction details on the main-thread
 * bus. The adapter does not change the list itself; it voids nothing and removes nothing. The bus
 * is injected in the constructor, before any row exists.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.List;

import javax.inject.Inject;

/**
 * Gift sales and loads that can be voided; "Void" posts {@link GiftCardEvent.Void} for the row.
 */
public class VoidGiftAdapter extends ArrayAdapter<SearchTransactionResponse.TransactionDetails> {

    @Inject
    MainThreadBus eventBus;

    public VoidGiftAdapter(Context context, List<SearchTransactionResponse.TransactionDetails> transactions) {
        // The resource id 0 is never inflated, because getView is overridden and builds rows
        // through HistoryRows instead.
        super(context, 0, transactions);
        TSYSApp.getInstance().inject(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        final SearchTransactionResponse.TransactionDetails details = getItem(position);
        // The detail line joins the timestamp and the host transaction id with two spaces.
        HistoryRows.fill(row, details.getTransactionType(),
                details.getTransactionTimestamp() + "  " + details.getHostTransactionID(),
                Financial.getAPIFormattedAmount(details.getTransactionAmount()));
        Button action = (Button) row.findViewById(R.id.history_item_action);
        action.setVisibility(View.VISIBLE);
        // The button's visibility and text are set on every bind because recycled rows keep their
        // previous state.
        action.setText(R.string.void_title);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole details object is posted, so the handler gets everything it needs to
                // void without looking the transaction up again.
                eventBus.post(GiftCardEvent.Void.newEvent(details));
            }
        });
        return row;
    }
}
