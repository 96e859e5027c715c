package com.norvivan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

/**
 * A base adapter for order transactions.
 *
 */
public abstract class OrderAdapter extends BaseCursorAdapter<OrderTransaction> {
    /**
     * @param context - The context this adapter is created in.
     */
    public OrderAdapter(Context context) {
        super(context, 0);
    }

    /**
     * Abstract method that must be implemented by adapters inheriting from this class.
     * They must implement their own View inflater and populate its controls with data from the
     * "OrderTransaction" object.
     */
    @Override
    @NonNull
    public abstract View getView(int position, View currentView, ViewGroup parent);

    /**
     * Returns the order id of the item, or -1 when it is not available.
     */
    @Override
    public long getItemId(int position) {
        // Stays -1 when the adapter is empty, the item is null, or getLongOrderId throws; any
        // exception there is swallowed.
        long itemId = -1;
        OrderTransaction item = this.getItem(position);

        if (this.getCount() != 0 && item != null) {
            try {
                itemId = item.getLongOrderId();
            } catch (Exception e) {
                // do nothing
            }
        }

        return itemId;
    }

}
