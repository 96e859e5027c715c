package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.List;

/**
 * The products of a finished return: name, quantity and amount.
 */
public class ReturnProductsAdapter extends ArrayAdapter<CartProduct> {

    public ReturnProductsAdapter(Context context, List<CartProduct> products) {
        super(context, 0, products);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        CartProduct product = getItem(position);
        HistoryRows.fill(row, product.getName(), "x " + product.getQuantity(),
                Financial.getFormattedAmount(product.getPrice() * product.getQuantity()));
        return row;
    }
}
