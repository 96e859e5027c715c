/*
 * Presents two lists as one. Positions below the product count index the products, and the rest
 * index the discounts; each row is drawn through HistoryRows. Either list may be null and then
 * counts as empty. Both lists are kept as passed, not copied, so changes to them appear on the
 * next redraw.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.List;

/**
 * The products of a past sale (quantity, name, total), followed by its order discounts.
 */
public class TransactionHistoryCartAdapter extends BaseAdapter {

    private final List<CartProduct> mProducts;
    private final List<Discount> mDiscounts;

    public TransactionHistoryCartAdapter(Context context, List<CartProduct> products, List<Discount> discounts) {
        mProducts = products;
        mDiscounts = discounts;
    }

    @Override
    public int getCount() {
        return size(mProducts) + size(mDiscounts);
    }

    @Override
    public Object getItem(int position) {
        // With 3 products and 2 discounts, position 4 maps to discount 4 - 3 = 1.
        return position < size(mProducts) ? mProducts.get(position) : mDiscounts.get(position - size(mProducts));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        Object item = getItem(position);
        if (item instanceof CartProduct) {
            CartProduct product = (CartProduct) item;
            // The middle column shows the unit price and the right column the line total; for
            // example, "2 x Tea" shows the price of one tea and then the total for both.
            HistoryRows.fill(row, product.getQuantity() + " x " + product.getName(),
                    Financial.getFormattedAmount(product.getPrice()),
                    Financial.getFormattedAmount(product.getTotalPrice()));
        } else {
            Discount discount = (Discount) item;
            // Discount rows use getFormattedPercentage whatever kind the discount is, and show the
            // amount with a leading minus sign.
            HistoryRows.fill(row, discount.getName(), discount.getFormattedPercentage(),
                    "-" + Financial.getFormattedAmount(discount.getAmount()));
        }
        return row;
    }

    private static int size(List<?> list) {
        // Null-safe size shared by getCount and getItem, so a null list behaves as an empty one.
        return list == null ? 0 : list.size();
    }
}
