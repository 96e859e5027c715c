package com.norvivan.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.List;

import javax.inject.Inject;

/**
 * The product dialog's categories: touching a row checks or unchecks it. The selection is the list
 * handed in, kept by reference, matched by category code; each change posts
 * {@link ProductListEvent.ProductChanged}.
 */
public class ProductCategoriesAdapter extends ArrayAdapter<ProductCategory> {

    @Inject
    MainThreadBus eventBus;

    private final List<ProductCategory> mSelectedCategories;

    public ProductCategoriesAdapter(Context context, List<ProductCategory> categories, List<ProductCategory> selectedCategories) {
        super(context, R.layout.catalog_list_item, categories);
        TSYSApp.getInstance().inject(this);
        mSelectedCategories = selectedCategories;
    }

    public List<ProductCategory> getSelectedCategories() {
        return mSelectedCategories;
    }

    public void addSelectedCategories(List<ProductCategory> categories) {
        for (ProductCategory category : categories) {
            if (indexOfSelected(category) < 0) {
                mSelectedCategories.add(category);
            }
        }
    }

    private int indexOfSelected(ProductCategory category) {
        for (int i = 0; i < mSelectedCategories.size(); i++) {
            String code = mSelectedCategories.get(i).getCategoryCode();
            if (code != null && code.equals(category.getCategoryCode())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductCategory category = getItem(position);
        View view = CatalogRows.bind(getContext(), convertView, parent, category.getName(), null, indexOfSelected(category) >= 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfSelected(category);
                if (index < 0) {
                    mSelectedCategories.add(category);
                } else {
                    mSelectedCategories.remove(index);
                }
                notifyDataSetChanged();
                eventBus.post(new ProductListEvent.ProductChanged());
            }
        });
        return view;
    }
}
