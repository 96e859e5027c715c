/*
 * Lists discount reasons from the database as catalog rows that carry only the reason text.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;

/**
 * Discount reasons read from the database.
 */
public class DiscountReasonCursorAdapter extends BaseCursorAdapter<DiscountReason> {

    public DiscountReasonCursorAdapter(Context context) {
        super(context, R.layout.catalog_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null detail leaves the detail column empty, and a null check state hides the check
        // box.
        return CatalogRows.bind(getContext(), convertView, parent, getItem(position).getReason(), null, null);
    }
}
