/*
 * Displays a mixed list of TaxAdapterItem rows, where type 0 items are section headers with no
 * checkbox and type 1 items are tax categories with one. The selection lives in this adapter's own
 * list and is matched by category name. toggle(position) flips an entry and redraws, and
 * getSelectedCategories returns that live list rather than a copy.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Tax categories under section headers; touching a category checks or unchecks it.
 */
public class TaxAdapter extends ArrayAdapter<TaxAdapter.TaxAdapterItem> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TAX = 1;

    /**
     * This list is owned by the adapter, unlike ProductTaxAdapter's. getSelectedCategories hands
     * out this same list, so changes made to it from outside appear on the next redraw.
     */
    private final List<TaxCategory> mSelectedCategories = new ArrayList<>();

    public TaxAdapter(Context context, List<TaxAdapterItem> items) {
        super(context, R.layout.cart_list_item, items);
    }

    public List<TaxCategory> getSelectedCategories() {
        return mSelectedCategories;
    }

    /**
     * Duplicate names are dropped. No redraw is requested, so call this before the list is shown
     * or notify afterwards.
     */
    public void addSelectedCategories(List<TaxCategory> categories) {
        for (TaxCategory category : categories) {
            if (indexOfSelected(category) < 0) {
                mSelectedCategories.add(category);
            }
        }
    }

    public void toggle(int position) {
        TaxAdapterItem item = getItem(position);
        // Header positions are ignored, so toggling one does nothing, not even a redraw.
        if (item.type == TYPE_TAX) {
            int index = indexOfSelected(item.category);
            if (index < 0) {
                mSelectedCategories.add(item.category);
            } else {
                mSelectedCategories.remove(index);
            }
            notifyDataSetChanged();
        }
    }

    private int indexOfSelected(TaxCategory category) {
        for (int i = 0; i < mSelectedCategories.size(); i++) {
            TaxCategory selected = mSelectedCategories.get(i);
            // Equality is by name only, so two TaxCategory objects with the same name count as one
            // selection.
            if (selected.getCategoryName() != null && selected.getCategoryName().equals(category.getCategoryName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the list recycle header rows only for headers and tax rows only for
        // tax rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires view types from 0 to getViewTypeCount() minus 1, so an item's type
        // must be TYPE_HEADER or TYPE_TAX.
        return getItem(position).type;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabled header positions make the list treat headers as unclickable.
        return getItem(position).type == TYPE_TAX;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        TaxAdapterItem item = getItem(position);
        CheckBox check = (CheckBox) view.findViewById(R.id.cart_item_check);
        TextView name = (TextView) view.findViewById(R.id.cart_item_name);
        TextView rate = (TextView) view.findViewById(R.id.cart_item_amount);
        // Each branch sets every view it uses, because a recycled row of the same type still
        // carries the last item's texts and check state.
        if (item.type == TYPE_HEADER) {
            check.setVisibility(View.GONE);
            name.setText(item.title);
            // The rate is blanked so that a header reads as a title alone.
            rate.setText("");
        } else {
            check.setVisibility(View.VISIBLE);
            check.setChecked(indexOfSelected(item.category) >= 0);
            // For tax rows the name is read from the category itself, which matches the title set
            // by the category constructor.
            name.setText(item.category.getCategoryName());
            rate.setText(item.category.getTaxRateFormatted());
        }
        return view;
    }

    /**
     * A row of the list: a section header (type 0) with its title, or a tax category (type 1).
     */
    public static class TaxAdapterItem {

        /**
         * The constructors store whatever value is passed, so a category item needs TYPE_TAX
         * passed explicitly to be treated as a tax row.
         */
        public final int type;
        public final String title;
        public final TaxCategory category;

        /**
         * A header item: category stays null and only the title is kept.
         */
        public TaxAdapterItem(int type, String title) {
            this.type = type;
            this.title = title;
            this.category = null;
        }

        public TaxAdapterItem(int type, TaxCategory category) {
            this.type = type;
            // The title copies the category's name, so a category item's title always equals that
            // name.
            this.title = category.getCategoryName();
            this.category = category;
        }
    }
}
