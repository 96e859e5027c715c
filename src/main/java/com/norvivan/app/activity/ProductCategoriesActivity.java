package com.norvivan.app.activity;

import android.app.Fragment;

import com.norvivan.app.fragment.categories.ProductCategoriesListFragment;

/**
 * Product categories: the categories list, with the category editor and the work that
 * {@link ProductsActivity} already carries.
 */
public class ProductCategoriesActivity extends ProductsActivity {

    @Override
    protected Fragment newContentFragment() {
        return new ProductCategoriesListFragment();
    }
}
