package com.norvivan.app.adapter;

import android.content.Context;

import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.List;

/**
 * The product dialog's categories: touching a row checks or unchecks it. The selection is the list
 * handed in, kept by reference, matched by category code; each change posts
 * {@link ProductListEvent.ProductChanged}.
 */
public class ProductCategoriesAdapter extends CheckableCatalogAdapter<ProductCategory> {

    public ProductCategoriesAdapter(Context context, List<ProductCategory> categories, List<ProductCategory> selectedCategories) {
        super(context, categories, selectedCategories);
    }

    public List<ProductCategory> getSelectedCategories() {
        return getSelected();
    }

    public void addSelectedCategories(List<ProductCategory> categories) {
        addSelected(categories);
    }

    @Override
    protected String getName(ProductCategory category) {
        return category.getName();
    }

    @Override
    protected int indexOfSelected(ProductCategory category) {
        List<ProductCategory> selected = getSelected();
        for (int i = 0; i < selected.size(); i++) {
            String code = selected.get(i).getCategoryCode();
            if (code != null && code.equals(category.getCategoryCode())) {
                return i;
            }
        }
        return -1;
    }
}
