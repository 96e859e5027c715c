/*
 * Fills a cart_list_item row for each Product with its name, its stock count in the detail slot
 * and its formatted price.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.List;

/**
 * The register's product list: name, stock left (when tracked) and price.
 */
public class SelectProductAdapter extends ArrayAdapter<Product> {

    public SelectProductAdapter(Context context, List<Product> products) {
        super(context, R.layout.cart_list_item, products);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        // The detail shows stock only when tracking is on and a quantity is present. Otherwise ""
        // is set explicitly, so a recycled row does not keep the previous product's stock figure.
        Product product = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.cart_item_detail)).setText(
                product.isQuantityTracking() && product.getQuantity() != null ? product.getQuantity() : "");
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(Financial.getFormattedAmount(product.getPrice()));
        // The row is returned with every one of its three texts set for this product.
        return view;
    }
}
