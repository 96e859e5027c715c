package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * Rows of the transaction history: date and time, card or customer, type and status, amount.
 */
public class TransactionHistoryCursorAdapter extends BaseCursorAdapter<TransactionEvent> {

    public TransactionHistoryCursorAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        TransactionEvent event = getItem(position);
        String who = event.getCardholderName() != null ? event.getCardholderName() : event.getMaskedCardNumber();
        HistoryRows.fill(row,
                event.getDate() + " " + event.getTime() + (who != null ? "  " + who : ""),
                event.getTransactionType() + "  " + event.getStatus() + "  " + event.getTransactionId(),
                Financial.getFormattedAmount(event.getTransactionAmount()));
        return row;
    }
}
