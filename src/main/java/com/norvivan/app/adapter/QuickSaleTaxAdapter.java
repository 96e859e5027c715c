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
 * The active tax categories a quick sale can carry; touching one checks or unchecks it.
 */
public class QuickSaleTaxAdapter extends ArrayAdapter<TaxCategory> {

    private final List<TaxCategory> mSelected = new ArrayList<>();

    public QuickSaleTaxAdapter(Context context, List<TaxCategory> categories) {
        super(context, R.layout.cart_list_item, categories);
    }

    public void toggle(int position) {
        TaxCategory category = getItem(position);
        if (!mSelected.remove(category)) {
            mSelected.add(category);
        }
        notifyDataSetChanged();
    }

    public List<TaxCategory> getSelectedCategories() {
        return mSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.cart_list_item, parent, false);
        TaxCategory category = getItem(position);
        CheckBox check = (CheckBox) view.findViewById(R.id.cart_item_check);
        check.setVisibility(View.VISIBLE);
        check.setChecked(mSelected.contains(category));
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(category.getCategoryName());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(category.getTaxRateFormatted());
        return view;
    }
}
