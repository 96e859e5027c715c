package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductListEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * A catalogue list whose rows are checked or unchecked with a touch. The selection is the list
 * handed in, kept by reference; each change posts {@link ProductListEvent.ProductChanged}.
 *
 * @param <T> the catalogue item a row shows
 */
public abstract class CheckableCatalogAdapter<T> extends ArrayAdapter<T> {

    @Inject
    MainThreadBus eventBus;

    private final List<T> mSelected;

    public CheckableCatalogAdapter(Context context, List<T> items, List<T> selected) {
        super(context, R.layout.catalog_list_item, items);
        TSYSApp.getInstance().inject(this);
        mSelected = selected;
    }

    /** The row's name. */
    protected abstract String getName(T item);

    /** The row's value, or null for none. */
    protected String getValue(T item) {
        return null;
    }

    /** Where the item stands in the selection, or -1. */
    protected int indexOfSelected(T item) {
        return mSelected.indexOf(item);
    }

    protected List<T> getSelected() {
        return mSelected;
    }

    protected void addSelected(List<T> items) {
        for (T item : items) {
            if (indexOfSelected(item) < 0) {
                mSelected.add(item);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final T item = getItem(position);
        View view = CatalogRows.bind(getContext(), convertView, parent, getName(item), getValue(item),
                indexOfSelected(item) >= 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfSelected(item);
                if (index < 0) {
                    mSelected.add(item);
                } else {
                    mSelected.remove(index);
                }
                notifyDataSetChanged();
                eventBus.post(new ProductListEvent.ProductChanged());
            }
        });
        return view;
    }
}
