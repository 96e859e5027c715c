/*
 * Turns each TaxAdapterItem into a catalog row through CatalogRows.bind. Items without a category
 * become plain titles. Items with a category show their rate with a percent sign and a check state
 * read from the shared selection list. A click on a tax row flips that category in or out of the
 * list, redraws, and posts ProductChanged on the injected bus. addSelectedCategories merges more
 * categories in without repeating a name.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.List;

import javax.inject.Inject;

/**
 * The product dialog's tax categories under their group headings (item type 0 a heading, 1 a tax).
 * Touching a tax checks or unchecks it; the selection is the list handed in, kept by reference and
 * matched by category name. Each change posts {@link ProductListEvent.ProductChanged}.
 */
public class ProductTaxAdapter extends ArrayAdapter<TaxAdapter.TaxAdapterItem> {

    @Inject
    MainThreadBus eventBus;

    private final List<TaxCategory> mSelectedCategories;

    public ProductTaxAdapter(Context context, List<TaxAdapter.TaxAdapterItem> items, List<TaxCategory> selectedCategories) {
        super(context, R.layout.catalog_list_item, items);
        // Injection runs in the constructor, before any row can be clicked. Otherwise eventBus
        // would still be null when a click posts.
        TSYSApp.getInstance().inject(this);
        // The caller's list itself is stored and changed in place, so the caller sees every toggle
        // without asking the adapter.
        mSelectedCategories = selectedCategories;
    }

    public List<TaxCategory> getSelectedCategories() {
        return mSelectedCategories;
    }

    public void addSelectedCategories(List<TaxCategory> categories) {
        for (TaxCategory category : categories) {
            // Names already present are skipped, so adding [A, B] to a selection of [A] leaves [A,
            // B].
            if (indexOfSelected(category) < 0) {
                mSelectedCategories.add(category);
            }
        }
    }

    private int indexOfSelected(TaxCategory category) {
        for (int i = 0; i < mSelectedCategories.size(); i++) {
            String name = mSelectedCategories.get(i).getCategoryName();
            // Matching is by name only. A selected entry with a null name matches nothing, and two
            // categories with the same name count as one selection.
            if (name != null && name.equals(category.getCategoryName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TaxAdapter.TaxAdapterItem item = getItem(position);
        // Headings are recognised by a null category, not by the item's type field.
        if (item.category == null) {
            View heading = CatalogRows.bind(getContext(), convertView, parent, item.title, null, null);
            // The view may be recycled from a tax row, so its listener is cleared to stop a
            // heading from toggling that row's category.
            heading.setOnClickListener(null);
            return heading;
        }
        View view = CatalogRows.bind(getContext(), convertView, parent, item.title,
                item.category.getTaxRate() + "%", indexOfSelected(item.category) >= 0);
        // A new listener is set on each bind, replacing whatever a recycled view carried.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfSelected(item.category);
                if (index < 0) {
                    mSelectedCategories.add(item.category);
                } else {
                    mSelectedCategories.remove(index);
                }
                // The redraw makes the check marks follow the list, and the post then tells
                // listeners the product has changed.
                notifyDataSetChanged();
                eventBus.post(new ProductListEvent.ProductChanged());
            }
        });
        return view;
    }
}
