/*
 * Renders each Discount held by the adapter as a cart_list_item row of name and value. The static
 * value helper decides between percentage text and money text.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * Discounts read from the database for the register's discount pickers: name and value.
 */
public class SelectDiscountCursorAdapter extends BaseCursorAdapter<Discount> {

    public SelectDiscountCursorAdapter(Context context) {
        super(context, R.layout.cart_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and both of its texts are replaced below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        Discount discount = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(discount.getName());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(value(discount));
        return view;
    }

    /**
     * Percentage discounts show getFormattedPercentage, and all others show their amount through
     * Financial. The method is static and package-private, so it can be called without an adapter
     * instance.
     */
    static String value(Discount discount) {
        return discount.isPercentage() ? discount.getFormattedPercentage()
                : Financial.getFormattedAmount(discount.getAmount());
    }
}
