/*
 * Runs the product and category settings screens: a list in the content area, detail dialogs or
 * fragments opened on request, and a retained, headless fragment that does the loading and saving.
 * Screens post events on the bus, and an inner handler object, registered only while the activity
 * is resumed, turns each event into a call on the retained fragment or into an update of an open
 * dialog. Subclasses change only the list, through newContentFragment, so the categories screen
 * gets the same handlers, retained fragment and category editor. A product being edited can be
 * parked in the retained fragment and handed back to the details dialog on request.
 */
package com.norvivan.app.activity;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.event.product.RetainProductEvent;
import com.norvivan.app.event.product.SetCategoryDiscountsEvent;
import com.norvivan.app.event.product.SetProductDiscountsEvent;
import com.norvivan.app.fragment.categories.ProductCategoryDetailDialogFragment;
import com.norvivan.app.fragment.product.ProductCategoryDetailsFragment;
import com.norvivan.app.fragment.product.ProductDetailsDialogFragment;
import com.norvivan.app.fragment.product.ProductSettingsListFragment;
import com.norvivan.app.fragment.retained.RetainedProductsFragment;
import com.norvivan.app.listener.CategoryListener;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Products, and the category editor it shares with the categories screen: the
 * screens post product and category events, and this activity hands them to
 * {@link RetainedProductsFragment}.
 */
public class ProductsActivity extends BaseDrawerActivity implements CategoryListener {

    @Inject
    MainThreadBus eventBus;

    /**
     * Protected so subclasses reach the same retained fragment; it is found by tag on recreation,
     * so its state outlives rotation.
     */
    protected RetainedProductsFragment mRetainedProductsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRetainedProductsFragment = (RetainedProductsFragment) getFragmentManager().findFragmentByTag(RetainedProductsFragment.TAG);
        if (mRetainedProductsFragment == null) {
            mRetainedProductsFragment = new RetainedProductsFragment();
            getFragmentManager().beginTransaction().add(mRetainedProductsFragment, RetainedProductsFragment.TAG).commit();
            // Runs the add now, so the fragment is attached before setShowToastMessages is called
            // on it and before the content fragment is committed.
            getFragmentManager().executePendingTransactions();
            // Set only when the fragment is first created; a retained instance keeps the setting
            // it was given.
            mRetainedProductsFragment.setShowToastMessages(true);
        }
        // Only an empty container gets a list; after rotation the restored list, or the category
        // editor that replaced it, is left in place.
        if (getFragmentManager().findFragmentById(R.id.content) == null) {
            getFragmentManager().beginTransaction().replace(R.id.content, newContentFragment()).commit();
        }
    }

    /**
     * The list this screen shows.
     */
    protected Fragment newContentFragment() {
        // The products list by default; ProductCategoriesActivity returns its categories list
        // instead.
        return new ProductSettingsListFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler object is registered, not the activity; pausing removes it, so events posted
        // while in the background do not reach these handlers.
        eventBus.register(mEvents);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(mEvents);
        super.onPause();
    }

    /**
     * The category editor sits on the framework fragments' back stack, which the support
     * library's back handling passes over (the screen would close): it is popped here first.
     */
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when the stack is empty, and only then does the
        // normal back handling run.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    /**
     * The screen's event handlers. Otto finds only the methods a registered object's own class
     * declares, so they are kept in this object rather than in the activity, whose subclass
     * (the categories screen) would otherwise receive none of them.
     */
    private final Object mEvents = new Object() {

        // ---- products

        @Subscribe
        public void onSyncRequested(ProductListEvent.SyncRequested event) {
            mRetainedProductsFragment.sync(true);
        }

        @Subscribe
        public void onShowProduct(ProductEvent.ProductDetailsEvent event) {
            // The dialog is built from the event's code, price, active flag and inventory flag;
            // showDialog stops a second copy from opening.
            showDialog(ProductDetailsDialogFragment.productDetail(event.getProductCode(), event.getProductPrice(),
                    event.isActive(), event.doTrackInventory()), ProductDetailsDialogFragment.TAG);
        }

        @Subscribe
        public void onCreateProduct(ProductEvent.Create event) {
            // Clears any product parked by an earlier edit, so a later load request does not put
            // it into the new-product dialog.
            mRetainedProductsFragment.setRetainedProduct(null);
            showDialog(ProductDetailsDialogFragment.newProduct(), ProductDetailsDialogFragment.TAG);
        }

        @Subscribe
        public void onLoadRetainedProduct(RetainProductEvent.LoadProduct event) {
            Product product = mRetainedProductsFragment.getRetainedProduct();
            ProductDetailsDialogFragment dialog = productDialog();
            // Nothing happens if no product is parked or the details dialog is not open.
            if (product != null && dialog != null) {
                dialog.setProduct(product);
            }
        }

        @Subscribe
        public void onSaveRetainedProduct(RetainProductEvent.SaveProduct event) {
            mRetainedProductsFragment.setRetainedProduct(event.getRetainedProduct());
        }

        @Subscribe
        public void onAddProduct(ProductEvent.AddProductEvent event) {
            mRetainedProductsFragment.addProduct(event.getProduct());
        }

        @Subscribe
        public void onUpdateProduct(ProductEvent.UpdateProductEvent event) {
            mRetainedProductsFragment.updateProduct(event.getProduct(), null);
        }

        @Subscribe
        public void onUpdateProductDiscounts(SetProductDiscountsEvent.Update event) {
            Product product = event.getProduct();
            // The discounts to link are read from the product itself, so the event's product must
            // already hold the chosen list.
            mRetainedProductsFragment.setProductDiscountAssociation(product.getDiscounts(), product);
        }

        @Subscribe
        public void onDeleteProducts(ProductListEvent.DeleteProducts event) {
            mRetainedProductsFragment.deleteProduct(event.getProductCodes());
        }

        @Subscribe
        public void onUpdateProductCategories(ProductEvent.UpdateCategories event) {
            // The chosen category codes go to the open details dialog, not to the retained
            // fragment; if the dialog is closed they are dropped.
            ProductDetailsDialogFragment dialog = productDialog();
            if (dialog != null) {
                dialog.setCategoryCodes(event.getCategoryCodes());
            }
        }

        // ---- categories

        /**
         * Opens the category editor, empty for a null code. It is put on the back stack, since the
         * retained fragment goes back once the category is saved.
         */
        @Subscribe
        public void onShowCategory(ProductCategoryEvent.ProductCategoryDetails event) {
            // addToBackStack is set before the branch, so both the handset fragment and the tablet
            // dialog get a back stack entry that onBackPressed can pop.
            FragmentTransaction transaction = getFragmentManager().beginTransaction().addToBackStack(ProductCategoryDetailsFragment.TAG);
            if (isHandset()) {
                transaction.replace(R.id.content, ProductCategoryDetailsFragment.newInstance(event.getCategoryCode()),
                        ProductCategoryDetailsFragment.TAG).commit();
            } else {
                // DialogFragment.show with a transaction adds the dialog and commits that
                // transaction, so its back stack entry goes with it.
                ProductCategoryDetailDialogFragment.newInstance(event.getCategoryCode())
                        .show(transaction, ProductCategoryDetailDialogFragment.TAG);
            }
        }

        @Subscribe
        public void onRequestCategory(ProductCategoryEvent.RequestProductCategory event) {
            // The retained category is dropped first: getProductCategory reposts a retained one as it is.
            mRetainedProductsFragment.setRetainedProductCategory(null);
            mRetainedProductsFragment.getProductCategory(event.getCategoryCode());
        }

        @Subscribe
        public void onAddCategory(ProductCategoryEvent.AddProductCategory event) {
            mRetainedProductsFragment.addProductCategory(event.getProductCategory());
        }

        @Subscribe
        public void onUpdateCategory(ProductCategoryEvent.UpdateProductCategory event) {
            mRetainedProductsFragment.updateProductCategory(event.getProductCategory());
        }

        @Subscribe
        public void onUpdateCategoryDiscounts(SetCategoryDiscountsEvent.Update event) {
            // As with products, the discounts to link are taken from the category on the event.
            mRetainedProductsFragment.setCategoryDiscountAssociation(event.getCategory().getDiscounts(), event.getCategory());
        }
    };

    private ProductDetailsDialogFragment productDialog() {
        // Returns null when no product dialog is open; callers check for that.
        return (ProductDetailsDialogFragment) getFragmentManager().findFragmentByTag(ProductDetailsDialogFragment.TAG);
    }

    @Override
    public void setCategoryFilterHeader(String name) {
        // Only the products list has a category filter; on the categories screen the content is a
        // different list, so the call does nothing.
        Fragment list = getFragmentManager().findFragmentById(R.id.content);
        if (list instanceof ProductSettingsListFragment) {
            ((ProductSettingsListFragment) list).setCategoryFilterHeader(name);
        }
    }

    @Override
    public void resetCategoryFilter() {
        Fragment list = getFragmentManager().findFragmentById(R.id.content);
        if (list instanceof ProductSettingsListFragment) {
            ((ProductSettingsListFragment) list).onAllCategoriesSelected();
        }
    }

    private void showDialog(DialogFragment dialog, String tag) {
        // The tag check keeps repeated events from stacking dialogs; if one is already shown, the
        // dialog built by the caller is dropped.
        if (getFragmentManager().findFragmentByTag(tag) == null) {
            dialog.show(getFragmentManager(), tag);
        }
    }
}
