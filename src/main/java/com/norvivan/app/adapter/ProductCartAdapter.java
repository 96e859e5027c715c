/*
 * Binds each CartProduct of the given list to a cart_list_item row, writing its name, its quantity
 * and its total price formatted by Financial. It sets no click listeners, so the rows only
 * display.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.List;

/**
 * Read-only cart lines (name, quantity, line total), as a forced return shows what it gives back.
 */
public class ProductCartAdapter extends ArrayAdapter<CartProduct> {

    public ProductCartAdapter(Context context, List<CartProduct> products) {
        super(context, R.layout.cart_list_item, products);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and all three text fields are overwritten below, so
        // no text from the previous product stays on screen.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        // The quantity shows as "x" followed by the number, so 3 reads "x3". The amount is
        // getTotalPrice as Financial formats it and is not computed here.
        CartProduct product = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.cart_item_detail)).setText("x" + product.getQuantity());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(Financial.getFormattedAmount(product.getTotalPrice()));
        return view;
    }
}
