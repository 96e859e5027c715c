/*
 * Lists each TaxCategory in a cart_list_item row with its name and formatted rate. The row's
 * cart_item_detail view is never written and is left as the layout defines it.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.List;

/**
 * The taxes a quick sale will carry: name and rate.
 */
public class QuickSaleTaxAdapter extends ArrayAdapter<TaxCategory> {

    public QuickSaleTaxAdapter(Context context, List<TaxCategory> categories) {
        super(context, R.layout.cart_list_item, categories);
    }

    /**
     * A recycled row has both of its written fields replaced, so no text from the previous
     * category remains.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        // Unlike ProductTaxAdapter, the rate text comes ready-made from getTaxRateFormatted
        // instead of having "%" appended here.
        TaxCategory category = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(category.getCategoryName());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(category.getTaxRateFormatted());
        return view;
    }
}
