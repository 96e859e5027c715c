/*
 * Shows each product of a past sale as a row of name, "returned / sold" quantity and the amount of
 * the returned units, with "-" and "+" buttons. The adapter does not change quantities itself:
 * each tap posts a return event on the main-thread bus naming the cart product, and whoever
 * handles it updates the product. The rows show the new counts only when the list is redrawn. The
 * bus is injected in the constructor, so it is ready before any row can be tapped.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.List;

import javax.inject.Inject;

/**
 * The products of a past sale with the quantity chosen for return; "+" and "-" post
 * {@link CartEvent.Return} for the product.
 */
public class TransactionHistoryReturnsItemAdapter extends BaseAdapter {

    /**
     * Filled by the inject call in the constructor, and used by both button listeners.
     */
    @Inject
    MainThreadBus eventBus;

    private final List<CartProduct> mProducts;

    public TransactionHistoryReturnsItemAdapter(Context context, List<CartProduct> products, List<Discount> discounts) {
        TSYSApp.getInstance().inject(this);
        mProducts = products;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a list view bound to it shows no rows and never calls
        // getItem.
        return mProducts == null ? 0 : mProducts.size();
    }

    @Override
    public CartProduct getItem(int position) {
        return mProducts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = HistoryRows.row(convertView, parent);
        final CartProduct product = getItem(position);
        // The amount covers only the units chosen for return: a price of 3 with 2 of 5 chosen
        // shows "2 / 5" and the formatted amount of 6.
        HistoryRows.fill(row, product.getName(),
                product.getReturnQuantity() + " / " + product.getQuantity(),
                Financial.getFormattedAmount(product.getPrice() * product.getReturnQuantity()));
        View minus = row.findViewById(R.id.history_item_minus);
        View plus = row.findViewById(R.id.history_item_plus);
        // The visibility is set on every bind because a recycled convertView keeps whatever state
        // it had before.
        minus.setVisibility(View.VISIBLE);
        plus.setVisibility(View.VISIBLE);
        // Listeners are replaced on every bind and capture the final product, so a recycled row
        // posts for the product it now shows.
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the cart product id, not the row position, and false here
                // (true on "+") tells the handler which way to move the return quantity.
                eventBus.post(CartEvent.Return.newEvent(product.getCartProductId(), false));
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(CartEvent.Return.newEvent(product.getCartProductId(), true));
            }
        });
        return row;
    }
}
