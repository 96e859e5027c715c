/*
 * Wraps the category details screen in a dialog. The category code it was created with goes
 * through its arguments Bundle down to the child fragment.
 */
package com.norvivan.app.fragment.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.fragment.product.ProductCategoryDetailsFragment;
import com.norvivan.app.fragment.util.BaseDialogFragment;

/**
 * The category editor as a dialog (tablets): it holds {@link ProductCategoryDetailsFragment}.
 */
public class ProductCategoryDetailDialogFragment extends BaseDialogFragment {

    public static final String TAG = ProductCategoryDetailDialogFragment.class.getName();
    private static final String ARGS_CATEGORY_CODE = "category_code";

    public static ProductCategoryDetailDialogFragment newInstance(String categoryCode) {
        ProductCategoryDetailDialogFragment fragment = new ProductCategoryDetailDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments rather than in a field, so the code survives the fragment being
        // recreated. A null code is stored as is and reaches the child unchanged.
        args.putString(ARGS_CATEGORY_CODE, categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_detail_dialog, container, false);
        // After a recreation the child fragment manager restores the existing child. Checking the
        // container first avoids placing a second details fragment over it.
        if (getChildFragmentManager().findFragmentById(R.id.category_detail_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.category_detail_container,
                            ProductCategoryDetailsFragment.newInstance(getArguments().getString(ARGS_CATEGORY_CODE)))
                    .commit();
        }
        return view;
    }
}
