/*
 * Static helpers that the list adapters call in turn. row returns a recycled or newly inflated
 * history_list_item, and fill then writes the title, detail and amount into its three text views.
 */
package com.norvivan.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;

/**
 * Inflates and fills the shared row (history_list_item) of the history, order, return, gift and
 * report lists.
 */
final class HistoryRows {

    private HistoryRows() {
    }

    static View row(View convertView, ViewGroup parent) {
        // The row is inflated with the parent's context and left unattached, since the list view
        // adds it itself.
        return convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
    }

    /**
     * The view passed in must come from row, because fill looks up the three history ids in it.
     */
    static void fill(View row, CharSequence title, CharSequence detail, CharSequence amount) {
        ((TextView) row.findViewById(R.id.history_item_title)).setText(title);
        ((TextView) row.findViewById(R.id.history_item_detail)).setText(detail);
        ((TextView) row.findViewById(R.id.history_item_amount)).setText(amount);
    }
}
