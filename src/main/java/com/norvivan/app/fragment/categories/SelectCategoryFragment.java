/*
 * Shows catalog products grouped by category in one of three modes: an expandable list of
 * categories with products as children, a grid of categories, or a grid of the products in one
 * chosen category. Category groups arrive through a bus event and are kept in mCategoryGroups,
 * while a search event builds mFilteredCategoryGroups; every view and lookup reads through
 * getFilteredCategoryGroups, which prefers the filtered list whenever it is non-empty. Tapping a
 * product posts a CheckVariations event, and cart events adjust stock counts in place on the shown
 * Product and Variation objects and then refresh the adapter for the current mode. The fragment is
 * on the bus only between onResume and onPause, and view mode, expanded groups and category groups
 * survive recreation through the saved-state bundle.
 */
package com.norvivan.app.fragment.categories;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.adapter.CategoryExpandableAdapter;
import com.norvivan.app.adapter.CategoryGridAdapter;
import com.norvivan.app.adapter.ProductGridAdapter;
import com.norvivan.app.constants.Constants;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.PaymentHeaderSearchEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.util.MiscUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class SelectCategoryFragment extends TSYSFragment {

    @InjectView(R.id.category_gridView)
    GridView categoryGrid;
    @InjectView(R.id.product_gridView)
    GridView productGrid;
    @InjectView(R.id.category_expandable_list)
    ExpandableListView expandableListView;
    @InjectView(R.id.empty)
    View emptyView;
    @InjectView(R.id.title)
    View emptyViewTitle;
    @InjectView(R.id.progress_categories_syncing)
    View progressCategoriesSyncing;
    @InjectView(R.id.list_mode_divider)
    View listModeDivider;
    @InjectView(R.id.grid_mode_divider)
    View gridModeDivider;
    @InjectView(R.id.create_item)
    View createProduct;
    @InjectView(R.id.list_view_mode)
    TextView listViewMode;
    @InjectView(R.id.select_category_label)
    TextView selectCategoryLabel;
    @InjectView(R.id.grid_view_mode)
    TextView gridViewMode;
    @InjectView(R.id.grid_header)
    View gridViewHeader;
    @InjectView(R.id.indicator)
    TextView indicator;
    @InjectView(R.id.selected_category)
    TextView selectedCategory;

    @Inject
    ProductCategoryDBService productCategoryDBService;
    @Inject
    MainThreadBus eventBus;
    @Inject
    ProductDBService productDBService;
    @Inject
    SecurityDBService securityDBService;
    @Inject
    VariationDBService variationDBService;

    /**
     * Adapter for the expandable list mode; setupUI creates it before the mode listeners can run,
     * since they push lists into it.
     */
    private CategoryExpandableAdapter mAdapter;
    public static final String TAG = SelectCategoryFragment.class.getSimpleName();
    private static final String[] STATUS_ACTIVE = new String[]{"ACTIVE"};
    private static final List<String> COLUMNS =
            Arrays.asList("id", "name", "price", "quantity", "quantity_tracking");
    /**
     * Holds one of the three mode constants below and decides which adapter later events refresh.
     */
    private int mViewMode = EXPANDABLE_LIST_VIEW;
    /**
     * Never reassigned, so the list passed to ProductGridAdapter in setupUI is the same object
     * that setProductGrid clears and refills.
     */
    private List<Product> mProductList = new ArrayList<>();
    /**
     * Bundle keys used by onSaveInstanceState and onCreate.
     */
    private static final String  VIEW_MODE = "view_mode", EXPANDED_GROUPS = "extended_groups", CATEGORY_GRID = "category_grid";
    private static final int EXPANDABLE_LIST_VIEW = 0;
    private static final int CATEGORY_GRID_VIEW = 1;
    private static final int PRODUCT_GRID_VIEW = 2;
    private CategoryGridAdapter mCategoryGridAdapter;
    /**
     * Full category groups from the last accepted load; restored from the bundle on recreation.
     */
    private List<CategoryGroup> mCategoryGroups = new ArrayList<>();
    /**
     * Search results; an empty list means no filter, so getFilteredCategoryGroups falls back to
     * mCategoryGroups.
     */
    private List<CategoryGroup> mFilteredCategoryGroups = new ArrayList<>();


    private ProductGridAdapter mProductGridAdapter;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inherited createAndInject builds the view from fragment_select_category.
        final View v = createAndInject(R.layout.fragment_select_category, inflater, container);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A fresh fragment keeps its field defaults; only recreation reads the bundle.
        if(savedInstanceState != null){
            mViewMode = savedInstanceState.getInt(VIEW_MODE);
            if(mViewMode == EXPANDABLE_LIST_VIEW){
                // Expanded positions are saved only in list mode, so they are read back only under
                // the same condition.
                mExpandedGroups = new HashSet<>(savedInstanceState.getIntegerArrayList(EXPANDED_GROUPS));
            }
            mCategoryGroups = savedInstanceState.getParcelableArrayList(CATEGORY_GRID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putInt(VIEW_MODE, mViewMode);
        // Must match the condition in onCreate, which reads this key only in list mode.
        if(mViewMode == EXPANDABLE_LIST_VIEW){
            outState.putIntegerArrayList(EXPANDED_GROUPS, new ArrayList<>(mExpandedGroups));
        }
        outState.putParcelableArrayList(CATEGORY_GRID, (ArrayList)mCategoryGroups);
    }

    /**
     * Order matters here: all three adapters are built before the mode buttons are clicked,
     * because their listeners call setCategoryList on them.
     */
    @Override
    public void setupUI() {
        super.setupUI();
        // Constants.REGISTER_PRODUCTS_VIEW_ID is static and written by the mode listeners, so a
        // category grid chosen in one instance becomes the starting mode of the next.
        if(Constants.REGISTER_PRODUCTS_VIEW_ID == CATEGORY_GRID_VIEW){
            mViewMode = CATEGORY_GRID_VIEW;
        }

        mAdapter = new CategoryExpandableAdapter(getActivity(), getFilteredCategoryGroups());

        expandableListView.setEmptyView(emptyView);

        final User user = securityDBService.getCachedUser();
        // With no cached user the create button keeps whatever visibility the layout gives it.
        if (user != null) {
            // Check to see if they can add a product
            final Role.RolePermissions rolePermissions = user.grantedPermissions();
            if (rolePermissions.hasPermission(Permission.ADD_PRODUCT))
            {
                createProduct.setVisibility(View.VISIBLE);
            }
            else
            {
                createProduct.setVisibility(View.GONE);
            }
        }

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions are resolved against getFilteredCategoryGroups, so they point at the
                // right product only while the list adapter shows that same list.
                Product product = getFilteredCategoryGroups().get(groupPosition).getProductList().get(childPosition);
                if (product != null) {
                    eventBus.post(CartEvent.CheckVariations.newEvent(1, product));
                }
                // Returning false leaves the click unconsumed so the list's default handling still
                // runs.
                return false;
            }
        });


        expandableListView.setAdapter(mAdapter);

        // Restore the groups that were expanded before the view was rebuilt
        if(mExpandedGroups != null && !mExpandedGroups.isEmpty()){
            // Expanding has to follow setAdapter, because the groups to expand come from the
            // adapter.
            for(Integer key : mExpandedGroups) {
                expandableListView.expandGroup(key);
            }
        }
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Tracks expanded group positions so onSaveInstanceState can store them.
                mExpandedGroups.add(groupPosition);
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // The int is boxed, so this removes the value from the set rather than an element
                // at that index.
                mExpandedGroups.remove(groupPosition);
            }
        });

        // The empty view is shared by all three views, so whichever view is visible shows it when
        // its list is empty.
        mProductGridAdapter = new ProductGridAdapter(getActivity(), R.layout.product_grid_layout, mProductList);
        productGrid.setEmptyView(emptyView);
        productGrid.setAdapter(mProductGridAdapter);

        mCategoryGridAdapter = new CategoryGridAdapter(getActivity(), R.layout.product_category_grid_layout, getFilteredCategoryGroups());
        categoryGrid.setEmptyView(emptyView);

        categoryGrid.setAdapter(mCategoryGridAdapter);

        listViewMode.setOnClickListener(mListViewModeListener);
        gridViewMode.setOnClickListener(mGridViewModeListener);

        // performClick runs the matching mode listener at once to set up visibility, icons and
        // adapter data; a restored product-grid mode matches neither branch, so no mode is
        // applied.
        if(mViewMode == EXPANDABLE_LIST_VIEW) {
            listViewMode.performClick();
        }else if(mViewMode == CATEGORY_GRID_VIEW){
            gridViewMode.performClick();
        }

        // Opens the product grid for the tapped category and turns the category label into a back
        // control.
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                categoryGrid.setVisibility(View.GONE);
                expandableListView.setVisibility(View.GONE);
                productGrid.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                ProductCategory category = getFilteredCategoryGroups().get(position).getCategory();
                setProductGrid(category.getCategoryCode(), category.getName());
                // This listener is set only here and is removed by its own click, so the label
                // acts as a back control only while products are shown.
                selectCategoryLabel.setOnClickListener(mSelectCategoryLabelListener);
            }
        });

        productGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes mProductList, the same list the product grid adapter was given.
                Product product = mProductList.get(position);
                if (product != null) {
                    eventBus.post(CartEvent.CheckVariations.newEvent(1, product));
                }
            }
        });

    }

    @Subscribe
    public void productCategoriesSyncing(ProductCategoryEvent.ProductCategoriesSyncing event) {
        // The syncing flag swaps the empty view's title for a progress view while categories sync.
        showSyncProgress(event.isSyncing());
    }

    private void showSyncProgress(boolean showProgress) {
        emptyViewTitle.setVisibility(showProgress ? View.GONE : View.VISIBLE);
        progressCategoriesSyncing.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void productCategoriesLoaded(ProductCategoryEvent.ProductCategoriesLoaded event) {
        // The event's categories are taken only when none are held, so a list restored from the
        // bundle or loaded earlier is kept.
        if(MiscUtils.isEmpty(mCategoryGroups)) {
            mCategoryGroups = event.getCategories();
        }

        // Only the adapter for the visible mode is refreshed; in product grid mode neither adapter
        // is updated.
        if(mViewMode == CATEGORY_GRID_VIEW){
            mCategoryGridAdapter.setCategoryList(getFilteredCategoryGroups());
        }else if(mViewMode == EXPANDABLE_LIST_VIEW) {
            mAdapter.setCategoryList(getFilteredCategoryGroups());
            // If the size ends up being only one it needs to be expanded
            if (mAdapter.getCategoryList().size() <= 1 && event.isFinishedLoadingAllCategories()
                                                        && !expandableListView.isGroupExpanded(0)) {
                expandableListView.expandGroup(0);
            }
        }
    }


    @Subscribe
    public void addNewProduct(ProductEvent.ProductAddedEvent event){
        // A product has been added just simply reload the grids
        eventBus.post(new ProductCategoryEvent.LoadProductCategories());
    }


    /**
     * Switches to product grid mode and fills mProductList with one group's products. A name equal
     * to the all_products string, ignoring case, selects group 0; otherwise the first group whose
     * category code equals categoryId ignoring case is used, skipping groups with a null code. If
     * no group matches the grid is left empty, and the header shows the given name either way.
     */
    private void setProductGrid(String categoryId, String name) {
        // Clearing first keeps products from the previously chosen category out of the grid.
        mProductList.clear();
        mViewMode = PRODUCT_GRID_VIEW;
        List<Product> currentList = new ArrayList<>();
        if(!name.equalsIgnoreCase(getString(R.string.all_products))) {
            for(int i=0; i < getFilteredCategoryGroups().size(); i++){
                CategoryGroup currentGroup = getFilteredCategoryGroups().get(i);
                if(currentGroup.getCategory().getCategoryCode() != null){
                    if(currentGroup.getCategory().getCategoryCode().equalsIgnoreCase(categoryId)){
                        currentList = currentGroup.getProductList();
                        break;
                    }
                }
            }
        }else{
            currentList = getFilteredCategoryGroups().get(0).getProductList();
        }

        mProductList.addAll(currentList);
        mProductGridAdapter.notifyDataSetChanged();
        selectedCategory.setVisibility(View.VISIBLE);
        selectedCategory.setText(name);
    }




    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps bus events from reaching the
        // fragment while it is paused.
        eventBus.register(this);

        /*If categories haven't been loaded,  try to load categories.*/
        if (MiscUtils.isEmpty(getFilteredCategoryGroups())) {
            eventBus.post(new ProductCategoryEvent.LoadProductCategories());
        }


    }

    /**
     * Bound to create_item by the view injector; it posts ProductEvent.Create on the bus.
     */
    @OnClick(R.id.create_item)
    public void createItemPopup(){
        // Show the product dialog
        eventBus.post(new ProductEvent.Create());
    }


    public void cartProductAdded(CartEvent.AddProduct event) {
        Product product = event.getCartProduct().getWrappedProduct();
        // Stock is adjusted only when the product has quantity text or does not track quantity;
        // the amount is fixed at 1 and no variation is passed.
        if (!TextUtils.isEmpty(product.getQuantity()) || !product.isQuantityTracking()) {
            updateAddProductView(product.getProductCode(), null, 1);
        }
    }

    @Subscribe
    public void cartProductAdded(CartEvent.AddCartProduct event) {
        Product product = event.getProduct().getWrappedProduct();
        // Same condition as the overload above, but the amount comes from the event when it has a
        // quantity, else from the cart product's adjusted quantity, else from its plain quantity.
        // For example, an event quantity of 2 wins even when the adjusted quantity is 5.
        if (!TextUtils.isEmpty(product.getQuantity()) || !product.isQuantityTracking()) {
            if(event.getQuantity() != null){
                updateAddProductView(product.getProductCode(), event.getVariation(), event.getQuantity());
            }else{
                if(event.getProduct().getAdjustedQuantity() != null){
                    updateAddProductView(product.getProductCode(), event.getVariation(), event.getProduct().getAdjustedQuantity());
                }else{
                    updateAddProductView(product.getProductCode(), event.getVariation(), event.getProduct().getQuantity());
                }
            }
        }
    }

    /**
     * Maps each group index to the position of a product whose code matches, ignoring case; a
     * later match in the same group replaces an earlier one. For example, a code found at group 0
     * position 3 and group 2 position 1 gives {0=3, 2=1}. An empty or null code gives an empty
     * map.
     */
    private Map<Integer, Integer> getProductIndexMap(String productCode) {
        Map<Integer, Integer> currentMap = new HashMap<>();
        if (!TextUtils.isEmpty(productCode)) {
            for (int i=0; i < getFilteredCategoryGroups().size(); i++) {
                CategoryGroup group = getFilteredCategoryGroups().get(i);
                List<Product> currentList = group.getProductList();
                for(int j=0; j < currentList.size(); j++) {
                    if(currentList.get(j)!= null) {
                        if (currentList.get(j).getProductCode().equalsIgnoreCase(productCode)) {
                            currentMap.put(i, j);
                        }
                    }
                }
            }
        }
        return currentMap;
    }

    /**
     * Returns the first position in mProductList whose code matches ignoring case, or -1 when the
     * code is empty or absent.
     */
    private int getProductIndex(String productCode) {
        int index = -1;
        if (!TextUtils.isEmpty(productCode)) {
            for (int i = 0; i < mProductList.size(); i++) {
                if (mProductList.get(i).getProductCode().equalsIgnoreCase(productCode)) {
                    // Found it
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    @Subscribe
    public void productRemoved(CartEvent.RemoveProduct event) {
        CartProduct cartProduct = event.getProduct();
        // Which stock is restored, and by how much, is decided in updateRemovedProductView.
        updateRemovedProductView(event, cartProduct);
    }

    @Subscribe
    public void cartUpdated(CartEvent.UpdateProduct event) {
        //Just update product statuses and this will reload all quantities and counts for products
        updateProductCounts();
    }

    /**
     * Subtracts a cart addition from the shown stock. If the variation tracks inventory, the
     * matching variations' available inventory drops by quantity and is copied to matching
     * variations in every group. Otherwise the product's quantity text is parsed as an integer and
     * reduced, e.g. "10" minus 3 becomes "7", and written to every product with that code. The
     * quantity text must parse as an integer, or Integer.valueOf throws.
     */
    private void updateAddProductView(@NonNull String productCode, @Nullable Variation selectedVariation, int quantity) {
        Product product = getIndexedProduct(productCode);
        if (product != null) {
            if (selectedVariation != null && selectedVariation.isInventoryTracking()) {
                //Only update the indexed item if a variation was found and it has inventory tracking on.
                List<Variation> variations = product.getVariations();
                for (Variation variation : variations) {
                    if(variation.getVariationCode() == selectedVariation.getVariationCode()) {
                        variation.setAvailableInventory((variation.getAvailableInventory() - quantity));
                        updateVariationQuantity(variation);
                    }
                }

            } else if (selectedVariation != null && selectedVariation.isInventoryTracking()) {
                List<Variation> variations = product.getVariations();
                for (Variation variation : variations) {
                    if(variation.getVariationCode() == selectedVariation.getVariationCode()) {
                        variation.setAvailableInventory((variation.getAvailableInventory() - 1));
                        updateVariationQuantity(variation);
                    }
                }
            } else {
                if(!TextUtils.isEmpty(product.getQuantity())) {
                    updateProductQuantity(product, String.valueOf(Integer.valueOf(product.getQuantity()) - quantity));
                }
            }

            // Redraw only after the counts have changed.
            updateProductCounts();

        }
    }

    /**
     * Puts removed cart stock back. A complete removal adds the cart product's whole quantity,
     * while a partial one adds 1. For example, a product showing "6" becomes "10" when a cart line
     * of 4 is removed completely and "7" otherwise. Tracked variations are updated instead of the
     * product quantity, as when adding.
     */
    private void updateRemovedProductView(CartEvent.RemoveProduct event, CartProduct removedProduct) {
        Product product = getIndexedProduct(removedProduct.getProductCode());
        if (product != null) {
            Variation selectedVariation = event.getProduct().getVariation();
            if (event.isCompleteRemoval()) {
                if (selectedVariation != null && selectedVariation.isInventoryTracking()) {
                    //Only update the indexed item if a variation was found and it has inventory tracking on.
                    List<Variation> variations = product.getVariations();
                    for (Variation variation : variations) {
                        if(variation.getVariationCode() == selectedVariation.getVariationCode()) {
                            variation.setAvailableInventory((variation.getAvailableInventory() + removedProduct.getQuantity()));
                            updateVariationQuantity(variation);
                        }
                    }

                } else {
                    if(!TextUtils.isEmpty(product.getQuantity())) {
                        updateProductQuantity(product, String.valueOf(Integer.valueOf(product.getQuantity()) + removedProduct.getQuantity()));
                    }
                }
            } else {
                if (selectedVariation != null && selectedVariation.isInventoryTracking()) {
                    List<Variation> variations = product.getVariations();
                    for (Variation variation : variations) {
                        if(variation.getVariationCode() == selectedVariation.getVariationCode()) {
                            variation.setAvailableInventory((variation.getAvailableInventory() + 1));
                            updateVariationQuantity(variation);
                        }
                    }
                } else {
                    if(!TextUtils.isEmpty(product.getQuantity())) {
                        updateProductQuantity(product, String.valueOf(Integer.valueOf(product.getQuantity()) + 1));
                    }
                }
            }

            updateProductCounts();
        }
    }


    /**
     * Copies the given available inventory to every matching variation in every group, so products
     * listed in more than one group show the same stock.
     */
    private void updateVariationQuantity(Variation updatedVariation){
        for (CategoryGroup categoryGroup : getFilteredCategoryGroups()){
            List<Product> currentList = categoryGroup.getProductList();
            for(Product product: currentList){
                if(product != null) {
                    for(Variation variation : product.getVariations()) {
                        if (variation.getVariationCode() == updatedVariation.getVariationCode()){
                            variation.setAvailableInventory((updatedVariation.getAvailableInventory()));
                        }
                    }
                }

            }
        }
    }

    /**
     * Writes the new quantity text to every product whose code equals the given one; this
     * comparison is case-sensitive, unlike the lookups above.
     */
    private void updateProductQuantity(Product updateProduct, String quantity){
        for (CategoryGroup categoryGroup : getFilteredCategoryGroups()){
            List<Product> currentList = categoryGroup.getProductList();
            for(Product product: currentList){
                if(product != null) {
                    if (product.getProductCode().equals(updateProduct.getProductCode())) {
                        product.setQuantity(quantity);
                    }
                }
            }
        }
    }

    /**
     * In category grid mode nothing is refreshed.
     */
    private void updateProductCounts() {
        if(mViewMode == EXPANDABLE_LIST_VIEW) {
            //Just update product statuses and this will reload all quantities and counts for products
            mAdapter.notifyDataSetChanged();

        }else if(mViewMode == PRODUCT_GRID_VIEW){
            mProductGridAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns the product at the first entry the map yields in its iteration order, or null when
     * no group holds the code.
     */
    @Nullable
    public Product getIndexedProduct(@NonNull String productCode) {
        Map<Integer, Integer> indexMap = getProductIndexMap(productCode);
        if (indexMap != null) {
            for(Map.Entry<Integer, Integer> entry : indexMap.entrySet()) {
                int groupIndex = entry.getKey();
                int productIndex = entry.getValue();
                if(productIndex != -1 && groupIndex != -1){
                   return getFilteredCategoryGroups().get(groupIndex).getProductList().get(productIndex);
                }
            }
        }
        return null;
    }

    @Subscribe
    public void searchEvent(PaymentHeaderSearchEvent event){
        // Clearing before rebuilding means a new term never adds to the results of the previous
        // search.
        mFilteredCategoryGroups.clear();
        refreshList(event.getSearchTerm());
    }

    /**
     * Builds a filtered group for each group that has products whose name contains the term,
     * ignoring case, and drops groups with none. For example, "Tea" keeps "Green tea" and
     * "Teapot". An empty term, or one matching nothing, leaves the filter empty, so the full list
     * is shown. Filtered groups hold the same Product objects as the full list, so stock edits
     * through either reach the same objects. Only the list adapter is refreshed here.
     */
    private void refreshList(String searchTerm){
        String lowercaseString = searchTerm.toLowerCase();
        if(!TextUtils.isEmpty(lowercaseString)){
            for(CategoryGroup categoryGroup: mCategoryGroups){
                List<Product> tempProductList = new ArrayList<>();
                for(Product product : categoryGroup.getProductList()){
                    if(product != null){
                        if(product.getName().toLowerCase().contains(lowercaseString)){
                            tempProductList.add(product);
                        }
                    }
                }
                if(tempProductList.size() > 0){
                    CategoryGroup filteredGroup = new CategoryGroup();
                    filteredGroup.setCategory(categoryGroup.getCategory());
                    filteredGroup.setProductList(tempProductList);
                    mFilteredCategoryGroups.add(filteredGroup);
                }
            }
        }

        mAdapter.setCategoryList(getFilteredCategoryGroups());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * All reads and lookups go through here, so an active search also narrows clicks, stock
     * updates and setProductGrid.
     */
    private List<CategoryGroup> getFilteredCategoryGroups(){
        List<CategoryGroup> categoryGroups;
        if(mFilteredCategoryGroups.size() > 0){
            categoryGroups = mFilteredCategoryGroups;
        }else{
            categoryGroups = mCategoryGroups;
        }
        return categoryGroups;
    }


    /**
     * Returns from the product grid to the category grid, sets the mode to match, and removes
     * itself from the label.
     */
    private View.OnClickListener mSelectCategoryLabelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            expandableListView.setVisibility(View.GONE);
            productGrid.setVisibility(View.GONE);
            selectedCategory.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            emptyView.setVisibility(View.INVISIBLE);
            categoryGrid.setVisibility(View.VISIBLE);
            gridViewHeader.setVisibility(View.VISIBLE);
            mViewMode = CATEGORY_GRID_VIEW;
            selectCategoryLabel.setOnClickListener(null);
        }
    };

    /**
     * Set at construction; onCreate may replace it with the positions restored from the bundle.
     */
    private Set<Integer> mExpandedGroups = new HashSet<>();

    /**
     * Shows the expandable list and checks its icon. It stores the mode in the static constant so
     * later instances start in list mode, and passes the list to the adapter only when groups
     * exist.
     */
    private View.OnClickListener mListViewModeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            categoryGrid.setVisibility(View.GONE);
            productGrid.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            gridViewHeader.setVisibility(View.GONE);
            listViewMode.setText(R.string.icon_font_list_view_checked);
            gridViewMode.setText(R.string.icon_font_grid_view_unchecked);
            listModeDivider.setVisibility(View.VISIBLE);
            gridModeDivider.setVisibility(View.GONE);
            selectedCategory.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            Constants.REGISTER_PRODUCTS_VIEW_ID = EXPANDABLE_LIST_VIEW;
            mViewMode = EXPANDABLE_LIST_VIEW;
            if (!MiscUtils.isEmpty(getFilteredCategoryGroups())) {
                mAdapter.setCategoryList(getFilteredCategoryGroups());
            }
        }
    };

    /**
     * Mirror of the list listener for the category grid: it shows the grid and header, stores the
     * mode in the static constant for later instances, and refreshes the grid adapter only when
     * groups exist.
     */
    private View.OnClickListener mGridViewModeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            categoryGrid.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            productGrid.setVisibility(View.GONE);
            gridViewHeader.setVisibility(View.VISIBLE);
            listModeDivider.setVisibility(View.GONE);
            listViewMode.setText(R.string.icon_font_list_view_unchecked);
            gridViewMode.setText(R.string.icon_font_grid_view_checked);
            gridModeDivider.setVisibility(View.VISIBLE);
            selectedCategory.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            Constants.REGISTER_PRODUCTS_VIEW_ID = CATEGORY_GRID_VIEW;
            mViewMode = CATEGORY_GRID_VIEW;
            if (!MiscUtils.isEmpty(getFilteredCategoryGroups())) {
                mCategoryGridAdapter.setCategoryList(getFilteredCategoryGroups());
            }
        }
    };
}
