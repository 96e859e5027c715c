package com.norvivan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * Rows of the held orders: date, customer and order id, total.
 */
public class OrderHistoryCursorAdapter extends OrderAdapter {

    public OrderHistoryCursorAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public View getView(int position, View currentView, ViewGroup parent) {
        View row = HistoryRows.row(currentView, parent);
        OrderTransaction order = getItem(position);
        // An order held here is stored with its creation timestamp only, until the history sync
        // brings its server date and time.
        String date = order.getOrderDate() != null ? order.getFormattedOrderDate() : order.getOrderTimestamp();
        HistoryRows.fill(row, date + "  " + order.getFullName(),
                order.getOrderId() + (order.getOrderNotes() != null ? "  " + order.getOrderNotes() : ""),
                Financial.getFormattedAmount(order.getTotalAmount()));
        return row;
    }
}
