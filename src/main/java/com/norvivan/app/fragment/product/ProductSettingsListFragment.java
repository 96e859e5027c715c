/*
 * Lists products, optionally limited to one category, along with the categories for the filter
 * header, each through an async Sprinkles query run by the LoaderManager. restartLoaders destroys
 * the previous two loaders by their stored IDs and starts fresh ones with the current
 * mCategoryCode. It runs on every resume and whenever the filter changes. The chosen category and
 * a one-time sync flag are saved in the instance state, so a recreated screen keeps its filter and
 * does not ask for another sync. Clicks on products, create, add category and edit category only
 * post bus events.
 */
package com.norvivan.app.fragment.product;

import android.app.LoaderManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductCategoryCursorAdapter;
import com.norvivan.app.adapter.ProductSettingsCursorAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.ProductCategoryFilter;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;

/**
 * The products screen's list: every product by name, narrowed by the category filter
 * above it. Touching a product or "create" posts the event that opens the product dialog; the list
 * reloads by itself when products or categories are saved.
 */
public class ProductSettingsListFragment extends TSYSFragment implements ProductCategoryFilter.CategorySelectedListener {

    public static final String TAG = ProductSettingsListFragment.class.getName();
    private static final String ARGS_SYNC = "sync";
    private static final String ARGS_CATEGORY = "category";

    private static final List<String> COLUMNS = Arrays.asList(
            "id", "name", "price", "quantity", "quantity_tracking", "status");

    @Inject
    MainThreadBus eventBus;
    @Inject
    ProductDBService productDBService;
    @Inject
    ProductCategoryDBService productCategoryDBService;

    private ProductCategoryFilter mCategoryFilter;
    private ProductSettingsCursorAdapter mProductAdapter;
    private ProductCategoryCursorAdapter mCategoryAdapter;
    private String mCategoryCode;
    /**
     * Stays true until the first resume posts SyncRequested; after that it is saved as false, so a
     * rotation does not sync again.
     */
    private boolean mSyncNeeded = true;
    /**
     * -1 means no loader has started yet; otherwise it is the ID the last getAsync returned, which
     * is needed to destroy that loader before the next one starts.
     */
    private int mProductLoaderId = -1;
    private int mCategoryLoaderId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the defaults hold: a sync is needed and no category is set, which shows
        // all products.
        if (savedInstanceState != null) {
            mSyncNeeded = savedInstanceState.getBoolean(ARGS_SYNC);
            mCategoryCode = savedInstanceState.getString(ARGS_CATEGORY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARGS_SYNC, mSyncNeeded);
        outState.putString(ARGS_CATEGORY, mCategoryCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_settings_list, container, false);
        mCategoryFilter = (ProductCategoryFilter) view.findViewById(R.id.product_category_filter);
        ListView productList = (ListView) view.findViewById(R.id.product_list);
        productList.setEmptyView(view.findViewById(R.id.empty));

        mProductAdapter = new ProductSettingsCursorAdapter(getActivity());
        productList.setAdapter(mProductAdapter);
        productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Only the code, the price and two flags are passed, all taken from the row that
                // is already loaded.
                Product product = mProductAdapter.getItem(position);
                eventBus.post(ProductEvent.ProductDetailsEvent.newEvent(product.getProductCode(), product.getPrice(),
                        product.isActive(), product.isQuantityTracking()));
            }
        });
        view.findViewById(R.id.create_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new ProductEvent.Create());
            }
        });

        mCategoryAdapter = new ProductCategoryCursorAdapter(getActivity());
        mCategoryFilter.setAdapter(mCategoryAdapter);
        mCategoryFilter.setListener(this);
        return view;
    }

    @Override
    public void setupActionBar() {
        setHomeActionBarWithTitle(getString(R.string.products));
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // Restarting on each resume re-runs both queries with the current category.
        restartLoaders();
        // Only the first resume after a fresh start asks for a sync.
        if (mSyncNeeded) {
            mSyncNeeded = false;
            eventBus.post(new ProductListEvent.SyncRequested());
        }
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    private void restartLoaders() {
        LoaderManager loaderManager = getLoaderManager();
        // The old loader is destroyed first so its handler cannot swap stale results into the
        // adapter after the new query starts.
        if (mProductLoaderId != -1) {
            loaderManager.destroyLoader(mProductLoaderId);
        }
        if (mCategoryLoaderId != -1) {
            loaderManager.destroyLoader(mCategoryLoaderId);
        }
        // The query is sorted by name and limited to mCategoryCode, which is null when all
        // categories are shown.
        mProductLoaderId = productDBService.search(COLUMNS, null, "", mCategoryCode, "name", false)
                .getAsync(loaderManager, new ManyQuery.ResultHandler<Product>() {
                    @Override
                    public boolean handleResult(CursorList<Product> result) {
                        mProductAdapter.swapItems(result);
                        // Returning true keeps the query listening, so the list reloads when the
                        // Product or ProductCategory tables passed after the handler change.
                        return true;
                    }
                }, Product.class, ProductCategory.class);
        mCategoryLoaderId = productCategoryDBService.getProductCategories()
                .getAsync(loaderManager, new ManyQuery.ResultHandler<ProductCategory>() {
                    @Override
                    public boolean handleResult(CursorList<ProductCategory> result) {
                        // Works the same way for categories, watching only the ProductCategory
                        // table.
                        mCategoryAdapter.swapItems(result);
                        return true;
                    }
                }, ProductCategory.class);
    }

    /**
     * The retained fragment names the category again after the category was edited.
     */
    public void setCategoryFilterHeader(String name) {
        mCategoryFilter.setHeaderTitle(name);
    }

    @Override
    public void onCategorySelected(String primaryKey) {
        // The primary key from the filter becomes the category code that the product query filters
        // by.
        mCategoryCode = primaryKey;
        restartLoaders();
    }

    @Override
    public void onAllCategoriesSelected() {
        // Setting the code to null makes the product query return products from every category.
        mCategoryCode = null;
        mCategoryFilter.reset();
        restartLoaders();
    }

    @Override
    public void onAddCategory() {
        // A null code asks for a new category, and the editor treats an empty or missing code as
        // new.
        eventBus.post(new ProductCategoryEvent.ProductCategoryDetails(null));
    }

    @Override
    public void onEditCategory() {
        // Passes the filtered category's code, which is null when all categories are shown.
        eventBus.post(new ProductCategoryEvent.ProductCategoryDetails(mCategoryCode));
    }
}
