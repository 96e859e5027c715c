/*
 * Lists discounts from the database as catalog rows with no check box. The detail column holds the
 * value produced by value.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * Discounts read from the database: name and value.
 */
public class DiscountCursorAdapter extends BaseCursorAdapter<Discount> {

    public DiscountCursorAdapter(Context context) {
        super(context, R.layout.catalog_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Discount discount = getItem(position);
        return CatalogRows.bind(getContext(), convertView, parent, discount.getName(), value(discount), null);
    }

    /**
     * This method is package-private so other adapters here can format a discount the same way. A
     * percentage discount gives its formatted percentage; any other gives its amount formatted as
     * money.
     */
    static String value(Discount discount) {
        return discount.isPercentage() ? discount.getFormattedPercentage()
                : Financial.getFormattedAmount(discount.getAmount());
    }
}
