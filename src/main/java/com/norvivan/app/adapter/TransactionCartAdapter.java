/*
 * Keeps cart products and cart-level discounts in one Object list, in the order they were added,
 * and draws each by its runtime class. A CartProduct row shows name, variation, quantity and
 * total; anything else is cast to Discount and drawn with a negative amount. Clicks are wired only
 * when both mEnabled and mDisableCartItem allow it. Clicking a product records its cart product id
 * and posts CartEvent.Selected. Clicking a discount only posts CartEvent.RemoveCartDiscount. Every
 * mutator calls notifyDataSetChanged so the list redraws at once.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The cart's lines: its products, then the discounts on the whole cart. While enabled, touching a
 * product selects it for editing (CartEvent.Selected) and touching a cart discount takes it off.
 */
public class TransactionCartAdapter extends BaseAdapter {

    @Inject
    MainThreadBus eventBus;

    private final Context mContext;
    /**
     * Not final: setResource swaps the row layout for later binds. Any layout used must hold
     * cart_item_name, cart_item_detail and cart_item_amount.
     */
    private int mResource;
    /**
     * getView casts anything that is not a CartProduct to Discount, so only those two types may be
     * added.
     */
    private final List<Object> mItems = new ArrayList<>();
    private boolean mEnabled = true;
    private boolean mDisableCartItem;
    /**
     * Compared with each product's getCartProductId to highlight one row. A null value highlights
     * nothing.
     */
    private String mSelectedProductCode;

    public TransactionCartAdapter(Context context, int resource) {
        mContext = context;
        mResource = resource;
        // inject fills eventBus, which both click handlers post on.
        TSYSApp.getInstance().inject(this);
    }

    public void setResource(int resource) {
        mResource = resource;
        notifyDataSetChanged();
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        notifyDataSetChanged();
    }

    public void setDisableCartItem(boolean disableCartItem) {
        mDisableCartItem = disableCartItem;
        notifyDataSetChanged();
    }

    public String getSelectedProductCode() {
        return mSelectedProductCode;
    }

    public void setSelectedProductCode(String selectedProductCode) {
        mSelectedProductCode = selectedProductCode;
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Items are appended, so products come before discounts only if the caller calls clear, then
     * addProducts, then addDiscounts.
     */
    public void addProducts(List<CartProduct> products) {
        mItems.addAll(products);
        notifyDataSetChanged();
    }

    public void addDiscounts(List<Discount> discounts) {
        mItems.addAll(discounts);
        notifyDataSetChanged();
    }

    /**
     * Only CartProduct entries are checked, so discounts never count as gift cards.
     */
    public boolean containsGiftCard() {
        for (Object item : mItems) {
            if (item instanceof CartProduct && ((CartProduct) item).isGift()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with its item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated every time. A listener or selection
        // state from another item therefore never carries over, and a layout changed by
        // setResource takes effect on every row.
        View view = LayoutInflater.from(mContext).inflate(mResource, parent, false);
        TextView name = (TextView) view.findViewById(R.id.cart_item_name);
        TextView detail = (TextView) view.findViewById(R.id.cart_item_detail);
        TextView amount = (TextView) view.findViewById(R.id.cart_item_amount);
        final Object item = mItems.get(position);
        if (item instanceof CartProduct) {
            final CartProduct product = (CartProduct) item;
            String label = product.getName();
            // The variation name is appended only when present and non-empty; for example, "Latte"
            // with the variation "Large" reads "Latte (Large)".
            if (product.getVariation() != null && !TextUtils.isEmpty(product.getVariation().getName())) {
                label += " (" + product.getVariation().getName() + ")";
            }
            name.setText(label);
            detail.setText("x" + product.getQuantity());
            amount.setText(Financial.getFormattedAmount(product.getTotalPrice()));
            // The row shows as selected when its cart product id equals mSelectedProductCode.
            view.setSelected(product.getCartProductId().equals(mSelectedProductCode));
            // When either flag blocks clicks, no listener is set. Because each row is newly
            // inflated, that row stays without a click handler.
            if (mEnabled && !mDisableCartItem) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is recorded first, which also redraws the list, and then
                        // the event carries the whole product to listeners.
                        setSelectedProductCode(product.getCartProductId());
                        eventBus.post(CartEvent.Selected.newEvent(product));
                    }
                });
            }
        } else {
            final Discount discount = (Discount) item;
            name.setText(discount.getName());
            detail.setText("");
            // The order summary leaves on a cart discount the amount it took off.
            amount.setText("-" + Financial.getFormattedAmount(discount.getAmount()));
            if (mEnabled && !mDisableCartItem) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The discount stays in mItems here. The row disappears only if whoever
                        // handles the event rebuilds the list through clear and the add methods.
                        eventBus.post(CartEvent.RemoveCartDiscount.newEvent(discount));
                    }
                });
            }
        }
        return view;
    }
}
