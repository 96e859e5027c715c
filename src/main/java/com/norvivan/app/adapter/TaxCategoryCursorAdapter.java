/*
 * Reads every tax category through TaxCategoryDBService as soon as it is built. Each one is shown
 * with its name and a rate line worded by whether it is active. Calling load again replaces the
 * whole contents with a fresh read. SettingsTaxAdapter reuses this row and adds a switch to it.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import javax.inject.Inject;

/**
 * The saved tax categories (the taxcategories table), one row each: name, rate and whether it is
 * active. {@link #load()} reads them again.
 */
public class TaxCategoryCursorAdapter extends BaseCursorAdapter<TaxCategory> {

    @Inject TaxCategoryDBService taxCategoryDBService;

    public TaxCategoryCursorAdapter(Context context) {
        super(context, R.layout.settings_tax_category_item);
        // Injection must come before load(), which uses taxCategoryDBService. Swapping these two
        // calls leaves the service null when it is first used.
        TSYSApp.getInstance().inject(this);
        load();
    }

    public void load() {
        // With change notices off, clear and addAll do not each trigger a redraw. The single
        // notify at the end announces the finished list.
        setNotifyOnChange(false);
        clear();
        // The old rows were cleared first, so a reload replaces the contents and never appends
        // duplicates.
        addAll(taxCategoryDBService.getTaxCategories().get().asList());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.settings_tax_category_item, parent, false);
        TaxCategory category = getItem(position);
        ((TextView) view.findViewById(R.id.settings_tax_category_name)).setText(category.getCategoryName());
        ((TextView) view.findViewById(R.id.settings_tax_category_rate)).setText(getContext().getString(
                category.isActive() ? R.string.settings_tax_category_active : R.string.settings_tax_category_inactive,
                category.getTaxRateFormatted()));
        return view;
    }
}
