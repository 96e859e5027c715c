/*
 * Shows the stored product categories in a list sorted by name and turns taps into events on the
 * main-thread bus. A row sends its category code, and the create button sends null. Each onResume
 * starts an asynchronous database load whose results are swapped into the cursor adapter. The
 * first resume also asks for a product sync, and a flag saved in the instance state keeps that
 * request from repeating after the fragment is recreated.
 */
package com.norvivan.app.fragment.categories;

import android.app.LoaderManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductCategoryCursorAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.Arrays;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;

/**
 * The categories screen's list: every category by name. Touching one, or "create",
 * posts the event that opens the category editor; the list reloads when categories are saved.
 */
public class ProductCategoriesListFragment extends TSYSFragment {

    public static final String TAG = ProductCategoriesListFragment.class.getName();
    private static final String ARGS_SYNC = "sync";

    @Inject
    MainThreadBus eventBus;
    @Inject
    ProductCategoryDBService productCategoryDBService;

    private ProductCategoryCursorAdapter mAdapter;
    /**
     * True until the first onResume posts a sync request. It is saved and restored under
     * ARGS_SYNC, so a recreated fragment does not request the sync a second time.
     */
    private boolean mSyncNeeded = true;
    /**
     * Id returned by the last getAsync call, or -1 before any load has started. onResume uses it
     * to destroy the previous loader before starting a new one.
     */
    private int mLoaderId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored instance reads the flag. A fresh one keeps the default true and so syncs
        // on its first resume.
        if (savedInstanceState != null) {
            mSyncNeeded = savedInstanceState.getBoolean(ARGS_SYNC);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARGS_SYNC, mSyncNeeded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_categories_list, container, false);
        ListView list = (ListView) view.findViewById(R.id.product_category_list);
        list.setEmptyView(view.findViewById(R.id.empty));
        mAdapter = new ProductCategoryCursorAdapter(getActivity());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The adapter item at the tapped position supplies the code that says which
                // category to open.
                eventBus.post(new ProductCategoryEvent.ProductCategoryDetails(mAdapter.getItem(position).getCategoryCode()));
            }
        });
        view.findViewById(R.id.create_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null code stands for a new category rather than an existing one.
                eventBus.post(new ProductCategoryEvent.ProductCategoryDetails(null));
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        setHomeActionBarWithTitle(getString(R.string.categories));
    }

    @Override
    public void onResume() {
        super.onResume();
        LoaderManager loaderManager = getLoaderManager();
        // Drops the loader from the previous resume, so only the newest query feeds the adapter.
        if (mLoaderId != -1) {
            loaderManager.destroyLoader(mLoaderId);
        }
        // Loads only the id, name and status columns, with no filter, sorted by name. Each
        // delivered CursorList replaces the adapter's items, and the handler returns true to the
        // query.
        mLoaderId = productCategoryDBService.search(Arrays.asList("id", "name", "status"), null, "", "name", false)
                .getAsync(loaderManager, new ManyQuery.ResultHandler<ProductCategory>() {
                    @Override
                    public boolean handleResult(CursorList<ProductCategory> result) {
                        mAdapter.swapItems(result);
                        return true;
                    }
                }, ProductCategory.class);
        // The flag is cleared before posting, so the request is made once per fragment instance
        // even across later resumes.
        if (mSyncNeeded) {
            mSyncNeeded = false;
            eventBus.post(new ProductListEvent.SyncRequested());
        }
    }
}
