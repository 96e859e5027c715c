/*
 * Edits one product category, new or existing, along with its discounts. All discounts are loaded
 * when the view is built and shown by an adapter that is handed mSelectedDiscounts, the list
 * saveCategory reads as the current choice. For an existing code the category is requested over
 * the bus on resume and filled in when ProductCategoryLoaded arrives, which also records its
 * original discounts. On save, a new category is posted as an add. An existing one is updated in
 * place and posted with its discounts, and any dropped discounts are flagged for removal.
 */
package com.norvivan.app.fragment.product;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductDiscountsAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.SetCategoryDiscountsEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * The category editor: name, description, status and the category's discounts. An
 * existing category is asked for with {@link ProductCategoryEvent.RequestProductCategory}; saving
 * posts the add or the update (with its discount links), and an empty name is refused.
 */
public class ProductCategoryDetailsFragment extends TSYSFragment {

    public static final String TAG = ProductCategoryDetailsFragment.class.getName();
    private static final String ARGS_CATEGORY_CODE = "category_code";

    @Inject
    MainThreadBus eventBus;
    @Inject
    DiscountDBService discountDBService;

    private EditText mNameField;
    private EditText mDescriptionField;
    private SwitchCompat mStatusSwitch;
    private ProductDiscountsAdapter mDiscountsAdapter;
    /**
     * This list is final and shared with the adapter, so it stays the same object for the
     * fragment's life; saving copies it rather than passing it out.
     */
    private final ArrayList<Discount> mSelectedDiscounts = new ArrayList<>();
    /**
     * Holds the discounts linked when the category was loaded and stays empty for a new category;
     * saving compares against it to find the links to drop.
     */
    private List<Discount> mCurrentDiscounts = new ArrayList<>();
    private ProductCategory mCategory;

    public static ProductCategoryDetailsFragment newInstance(String categoryCode) {
        ProductCategoryDetailsFragment fragment = new ProductCategoryDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CATEGORY_CODE, categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    private String getCategoryCode() {
        return getArguments() == null ? null : getArguments().getString(ARGS_CATEGORY_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_category_details, container, false);
        mNameField = (EditText) view.findViewById(R.id.category_name);
        mDescriptionField = (EditText) view.findViewById(R.id.category_description);
        mStatusSwitch = (SwitchCompat) view.findViewById(R.id.category_status);
        ListView discountList = (ListView) view.findViewById(R.id.category_discounts);

        CursorList<Discount> discounts = discountDBService.getAll().get();
        mDiscountsAdapter = new ProductDiscountsAdapter(getActivity(), discounts.asList(), mSelectedDiscounts);
        discounts.close();
        discountList.setAdapter(mDiscountsAdapter);

        view.findViewById(R.id.category_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCategory();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only while resumed, so a ProductCategoryLoaded event posted
        // while paused is not delivered here.
        eventBus.register(this);
        // The category is requested only while nothing is loaded and a code was given, so coming
        // back from another screen does not reload it and overwrite the user's edits; an empty or
        // null code means a new category.
        if (mCategory == null && !TextUtils.isEmpty(getCategoryCode())) {
            eventBus.post(new ProductCategoryEvent.RequestProductCategory(getCategoryCode()));
        }
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onCategoryLoaded(ProductCategoryEvent.ProductCategoryLoaded event) {
        mCategory = event.getProductCategory();
        // A null category leaves the form empty and mCategory null, so a later save adds a new
        // category instead of updating one.
        if (mCategory == null) {
            return;
        }
        mNameField.setText(mCategory.getName());
        mDescriptionField.setText(mCategory.getDescription());
        mStatusSwitch.setChecked(mCategory.isActive());
        // The list is copied, so later changes to the category's own list don't alter what saving
        // treats as the original links.
        mCurrentDiscounts = new ArrayList<>(mCategory.getDiscounts());
        mDiscountsAdapter.addSelectedDiscounts(mCategory.getDiscounts());
        mDiscountsAdapter.notifyDataSetChanged();
    }

    public void saveCategory() {
        String name = mNameField.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            mNameField.setError(getString(R.string.field_required));
            return;
        }
        String description = mDescriptionField.getText().toString().trim();
        if (mCategory == null) {
            ProductCategory category = ProductCategory.newCategory(null, name, description, mStatusSwitch.isChecked());
            // A copy is taken, so later ticks in the list still on screen don't change the
            // category already posted.
            category.setDiscounts(new ArrayList<>(mSelectedDiscounts));
            eventBus.post(new ProductCategoryEvent.AddProductCategory(category));
        } else {
            mCategory.setName(name);
            mCategory.setDescription(description);
            mCategory.setStatus(ModelUtils.statusStringForAPI(mStatusSwitch.isChecked()));
            // Discounts the category had and lost are sent again marked for removal.
            List<Discount> discounts = new ArrayList<>(mSelectedDiscounts);
            for (Discount discount : mCurrentDiscounts) {
                // contains uses Discount.equals. For example, if the category had A and B and now
                // B and C are ticked, the list sent is B and C, followed by A marked "REMOVE".
                if (!discounts.contains(discount)) {
                    discount.setAssociationStatus("REMOVE");
                    discounts.add(discount);
                }
            }
            mCategory.setDiscounts(discounts);
            eventBus.post(new ProductCategoryEvent.UpdateProductCategory(mCategory));
            // Two events are posted, one for the category's fields and one for its discount links,
            // and both carry the same updated object.
            eventBus.post(SetCategoryDiscountsEvent.Update.newEvent(mCategory));
        }
    }
}
