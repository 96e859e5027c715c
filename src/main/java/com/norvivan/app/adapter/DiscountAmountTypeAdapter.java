/*
 * Backs the discount dialog's amount-type spinner with AmountTypeModel items. The closed spinner
 * and its drop-down rows are both drawn from the same caller-given layout. Each row's icon and
 * title TextViews take the item's icon text and title.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.discount.DiscountDetailDialogFragment;

import java.util.ArrayList;

/**
 * The discount dialog's amount-type spinner: each row shows the type's icon and title.
 */
public class DiscountAmountTypeAdapter extends ArrayAdapter<DiscountDetailDialogFragment.AmountTypeModel> {

    /**
     * The layout id is kept here so that getView can inflate the caller's layout.
     */
    private final int mResource;

    public DiscountAmountTypeAdapter(Context context, int resource,
                                     ArrayList<DiscountDetailDialogFragment.AmountTypeModel> items, Resources resources) {
        super(context, resource, items);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        DiscountDetailDialogFragment.AmountTypeModel item = getItem(position);
        ((TextView) view.findViewById(R.id.icon)).setText(item.getIcon());
        ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reusing getView makes the open list match the closed spinner instead of ArrayAdapter's
        // default drop-down rows.
        return getView(position, convertView, parent);
    }
}
