package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of a finished return: name, quantity and amount returned. A return by item lists the
 * products given a return quantity; any other return lists the sale's products.
 */
public class ReturnProductsAdapter extends ArrayAdapter<CartProduct> {

    public ReturnProductsAdapter(Context context, List<CartProduct> products) {
        super(context, 0, returned(products));
    }

    private static List<CartProduct> returned(List<CartProduct> products) {
        List<CartProduct> returned = new ArrayList<>();
        for (CartProduct product : products) {
            if (product.getReturnQuantity() > 0) {
                returned.add(product);
            }
        }
        return returned.isEmpty() ? products : returned;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        CartProduct product = getItem(position);
        int quantity = product.getReturnQuantity() > 0 ? product.getReturnQuantity() : product.getQuantity();
        HistoryRows.fill(row, product.getName(), "x " + quantity, Financial.getFormattedAmount(product.getPrice() * quantity));
        return row;
    }
}
