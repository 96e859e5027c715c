/*
 * Lays out the discount report in the shared history rows, one row per DiscountDetail with its
 * name, type and use count. It also sums the use counts for a total.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.library.legacy.data.api.response.reporting.DiscountReportResponse;

import java.util.List;

/**
 * Rows of the discount report: name, type and times used.
 */
public class DiscountReportAdapter extends ArrayAdapter<DiscountReportResponse.DiscountDetail> {

    public DiscountReportAdapter(Context context, List<DiscountReportResponse.DiscountDetail> details) {
        // Resource 0 is never inflated, since getView builds every row through HistoryRows.
        super(context, 0, details);
    }

    /**
     * The times used summed over all rows.
     */
    public long getTotalUsage() {
        // The total starts at zero and adds each row's count: counts 3, 5 and 0 give 8, and an
        // empty report gives 0.
        long total = 0;
        for (int i = 0; i < getCount(); i++) {
            total += getItem(i).getUsedCount();
        }
        return total;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        DiscountReportResponse.DiscountDetail detail = getItem(position);
        HistoryRows.fill(row, detail.getDiscountName(), detail.getDiscountType(), String.valueOf(detail.getUsedCount()));
        return row;
    }
}
