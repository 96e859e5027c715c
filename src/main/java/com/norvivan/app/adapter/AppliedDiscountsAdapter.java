/*
 * Shows each discount applied to a cart line as a cart_list_item row, with the discount's name and
 * its value as formatted by SelectDiscountCursorAdapter.value.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import java.util.List;

/**
 * The discounts applied to one cart line: name and value (percentage or amount).
 */
public class AppliedDiscountsAdapter extends ArrayAdapter<Discount> {

    public AppliedDiscountsAdapter(Context context, List<Discount> discounts) {
        // ArrayAdapter keeps this layout id for its default row views, but getView below inflates
        // the same layout itself.
        super(context, R.layout.cart_list_item, discounts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is filled again as it is; a new row is inflated without being attached,
        // because the list view adds it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        Discount discount = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(discount.getName());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(SelectDiscountCursorAdapter.value(discount));
        return view;
    }
}
