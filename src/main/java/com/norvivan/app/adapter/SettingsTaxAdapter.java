/*
 * Builds on TaxCategoryCursorAdapter's row and adds a visible switch bound to the category's
 * active flag. When the user flips it, the TaxCategory is changed in place with setStatus and a
 * TaxCategoryEvent.Update holding only that category is posted on the bus.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The tax categories with a switch each: turning one on or off sends the change
 * ({@link TaxCategoryEvent.Update}) to be saved on the server and in the database.
 */
public class SettingsTaxAdapter extends TaxCategoryCursorAdapter {

    @Inject MainThreadBus bus;

    public SettingsTaxAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        final TaxCategory category = getItem(position);
        SwitchCompat active = (SwitchCompat) view.findViewById(R.id.settings_tax_category_switch);
        // The superclass layout carries the switch, and it is made visible on every bind here.
        active.setVisibility(View.VISIBLE);
        // The old listener is removed before setChecked. Otherwise binding a recycled row would
        // fire the previous category's listener and post an update nobody asked for.
        active.setOnCheckedChangeListener(null);
        active.setChecked(category.isActive());
        active.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setStatus changes the TaxCategory held by the adapter, so the item already
                // carries the new state when the event is posted.
                category.setStatus(isChecked);
                // Collections.singletonList is fixed-size, so the event gets a one-element list
                // that cannot be added to.
                bus.post(TaxCategoryEvent.Update.newEvent(Collections.singletonList(category)));
            }
        });
        return view;
    }
}
