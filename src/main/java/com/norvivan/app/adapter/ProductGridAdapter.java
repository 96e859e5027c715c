/*
 * Lays out a list of Product as tiles, using a layout chosen by the caller. It writes the name and
 * the formatted price into cart_item_name and cart_item_amount, so any layout passed in must
 * contain both ids. getCount hides the lone null placeholder, so getView is never asked to draw
 * it.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.List;

/**
 * The products of one category as grid tiles: name and price.
 */
public class ProductGridAdapter extends ArrayAdapter<Product> {

    /**
     * Kept so that getView inflates the same layout the constructor was given.
     */
    private final int mResource;

    public ProductGridAdapter(Context context, int resource, List<Product> products) {
        super(context, resource, products);
        mResource = resource;
    }

    /**
     * With the single item [null] the count is 0. With [null, p] it stays 2, so a null counts as
     * the placeholder only when it is the only item.
     */
    @Override
    public int getCount() {
        // An empty category holds one null product (RetainedProductsFragment): no tile.
        return super.getCount() == 1 && getItem(0) == null ? 0 : super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile keeps its views, and both texts are rewritten below.
        View view = convertView != null ? convertView
                : android.view.LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        Product product = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(Financial.getFormattedAmount(product.getPrice()));
        return view;
    }
}
