/*
 * Feeds the values of one variation property to a spinner. Both the closed spinner view and each
 * drop-down row are built by ArrayAdapter, then relabelled with the option's value instead of its
 * toString text.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;

import java.util.List;

/**
 * The values of one variation property in a spinner, shown by their value.
 */
public class VariationOptionAdapter extends ArrayAdapter<VariationOption> {

    public VariationOptionAdapter(Context context, List<VariationOption> options) {
        super(context, android.R.layout.simple_spinner_item, options);
        // The drop-down uses its own platform layout, while the closed spinner uses the layout
        // given to the super constructor.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Both platform spinner layouts have a TextView as their root, which is what makes this cast
     * hold.
     */
    private View label(View view, int position) {
        ((TextView) view).setText(getItem(position).getValue());
        return view;
    }
}
