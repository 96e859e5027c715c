package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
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
                payment(event) + "  " + getContext().getString(status(event))
                        + "  " + event.getTransactionId(),
                Financial.getFormattedAmount(event.getTransactionAmount()));
        return row;
    }

    /** The payment type in words, cash and gift cards as the card brands read. */
    private String payment(TransactionEvent event) {
        switch (event.getApiCardType()) {
            case CASH:
                return getContext().getString(R.string.history_type_cash);
            case GIFT:
                return getContext().getString(R.string.history_type_gift);
            default:
                return CreditCard.getCardName(event.getApiCardType());
        }
    }

    /** The status as the details screen names it: a complete sale returned or voided reads as a return. */
    private static int status(TransactionEvent event) {
        switch (event.getStatus()) {
            case COMPLETE:
                return "RETURN".equals(event.getStatusMessage()) || "VOID".equals(event.getStatusMessage())
                        ? R.string.return_text : R.string.complete;
            case PENDING:
                return R.string.pending;
            case DECLINED:
                return R.string.status_declined;
            case RETURNED:
                return R.string.returned;
            default:
                return R.string.incomplete;
        }
    }
}
