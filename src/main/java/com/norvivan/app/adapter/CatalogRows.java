package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvivan.app.R;

/**
 * Fills the catalog screens' list row (catalog_list_item): a name, a detail on the right and,
 * for the pickers, a check box.
 */
final class CatalogRows {

    private CatalogRows() {
    }

    static View bind(Context context, View convertView, ViewGroup parent, String name, String detail, Boolean checked) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.catalog_list_item, parent, false);
        ((TextView) view.findViewById(R.id.catalog_item_name)).setText(name);
        ((TextView) view.findViewById(R.id.catalog_item_detail)).setText(detail);
        CheckBox check = (CheckBox) view.findViewById(R.id.catalog_item_check);
        check.setVisibility(checked == null ? View.GONE : View.VISIBLE);
        check.setChecked(checked != null && checked);
        return view;
    }
}
