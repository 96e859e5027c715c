/*
 * Shows each ProductCategory held by the adapter as a single text row that carries only the
 * category's name.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

/**
 * Product categories read from the database, one name a row (the products screen's category
 * filter).
 */
public class ProductCategoryCursorAdapter extends BaseCursorAdapter<ProductCategory> {

    /**
     * The constructor gives the base adapter only the row layout and hands it no categories.
     */
    public ProductCategoryCursorAdapter(Context context) {
        super(context, R.layout.product_category_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflated root of product_category_list_item is cast straight to TextView, so that
        // layout must be a lone TextView. A recycled view simply has its text replaced.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.product_category_list_item, parent, false);
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
