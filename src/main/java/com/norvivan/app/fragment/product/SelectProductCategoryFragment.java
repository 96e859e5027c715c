/*
 * Shows the categories from productCategoryDBService.getProductCategories() in a list, with
 * mSelected handed to the adapter. The done button turns whatever mSelected holds into category
 * codes, posts them on the main-thread bus, and then leaves through the activity's back handling.
 */
package com.norvivan.app.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductCategoriesAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * Picks a product's categories from the active ones; "done" posts the chosen codes as
 * {@link ProductEvent.UpdateCategories} and goes back.
 */
public class SelectProductCategoryFragment extends TSYSFragment {

    public static final String TAG = SelectProductCategoryFragment.class.getName();

    @Inject
    MainThreadBus eventBus;
    @Inject
    ProductCategoryDBService productCategoryDBService;

    /**
     * Passed to ProductCategoriesAdapter as the same list object, and the done handler reads
     * whatever it holds at click time. A new fragment instance starts with it empty.
     */
    private final ArrayList<ProductCategory> mSelected = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog_select_list, container, false);
        // asList() is called before close() below, so the adapter gets its rows while the cursor
        // is still open.
        CursorList<ProductCategory> categories = productCategoryDBService.getProductCategories().get();
        ((ListView) view.findViewById(R.id.select_list)).setAdapter(
                new ProductCategoriesAdapter(getActivity(), categories.asList(), mSelected));
        categories.close();
        view.findViewById(R.id.select_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes keep the order of mSelected. An empty selection still posts an event,
                // carrying an empty list.
                List<String> codes = new ArrayList<>();
                for (ProductCategory category : mSelected) {
                    codes.add(category.getCategoryCode());
                }
                eventBus.post(ProductEvent.UpdateCategories.newEvent(codes));
                // The post comes first, so the event is sent while this screen is still attached;
                // back navigation then pops it.
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
