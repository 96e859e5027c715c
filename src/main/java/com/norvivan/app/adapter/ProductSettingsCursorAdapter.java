/*
 * Shows each Product as a catalog row built by CatalogRows.bind, with the name as title, the
 * formatted price as value, and null in the last argument, the one ProductTaxAdapter fills with a
 * check state.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.util.Financial;

/**
 * Products read from the database for the products screen: name and price.
 */
public class ProductSettingsCursorAdapter extends BaseCursorAdapter<Product> {

    public ProductSettingsCursorAdapter(Context context) {
        super(context, R.layout.catalog_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Product product = getItem(position);
        // Inflation and recycling are left to CatalogRows.bind, which receives convertView and
        // parent. This method only supplies the texts.
        return CatalogRows.bind(getContext(), convertView, parent, product.getName(),
                Financial.getFormattedAmount(product.getPrice()), null);
    }
}
