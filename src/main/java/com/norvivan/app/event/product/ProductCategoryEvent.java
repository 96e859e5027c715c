/*
 * Defines the payloads exchanged around product categories: requests to load, add, update, retain
 * or look up a category, and results that report sync state and loaded data. Each class keeps the
 * values given to its constructor or newEvent factory and hands them back through getters, with no
 * setters. The one exception is UpdateProductCategory, whose field is public and can be read or
 * reassigned directly. LoadProductCategories carries no data and is recognised by its type alone.
 */
package com.norvivan.app.event.product;

import com.norvivan.app.fragment.categories.CategoryGroup;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.List;

public class ProductCategoryEvent {

    public static class LoadProductCategories {
    }

    /**
     * Holds the same ProductCategory reference as AddProductCategory and RetainProductCategory
     * below; the three differ only by type, which is what tells a receiver which action is meant.
     */
    public static class UpdateProductCategory {
        public ProductCategory productCategory;

        public UpdateProductCategory(ProductCategory productCategory) {
            this.productCategory = productCategory;
        }

        public ProductCategory getProductCategory() {
            return productCategory;
        }
    }

    public static class AddProductCategory {

        private ProductCategory productCategory;

        public AddProductCategory(ProductCategory productCategory) {
            this.productCategory = productCategory;
        }

        public ProductCategory getProductCategory() {
            return productCategory;
        }

    }

    public static class RetainProductCategory {

        private ProductCategory productCategory;

        public RetainProductCategory(ProductCategory productCategory) {
            this.productCategory = productCategory;
        }

        public ProductCategory getProductCategory() {
            return productCategory;
        }

    }

    /**
     * The class declares no constructor, so the implicit public one is also reachable, and an
     * event built that way reports false from isSyncing.
     */
    public static class ProductCategoriesSyncing {
        private boolean mSyncing;

        public static ProductCategoriesSyncing newEvent(boolean syncing) {
            ProductCategoriesSyncing event = new ProductCategoriesSyncing();
            event.mSyncing = syncing;
            return event;
        }

        public boolean isSyncing() {
            return mSyncing;
        }

    }

    /**
     * Pairs the grouped categories with a flag saying whether every category has been loaded, so
     * both facts travel in one event.
     */
    public static class ProductCategoriesLoaded {
        private List<CategoryGroup> mCategories;
        private boolean mFinishedLoadingAllCategories;

        public static ProductCategoriesLoaded newEvent(List<CategoryGroup> categories,
                                                       boolean finishedLoadingAllCategories) {
            ProductCategoriesLoaded event = new ProductCategoriesLoaded();
            // The list is stored by reference, not copied, so later changes the sender makes to it
            // are visible to whoever holds the event.
            event.mCategories = categories;
            event.mFinishedLoadingAllCategories = finishedLoadingAllCategories;
            return event;
        }

        public List<CategoryGroup> getCategories() {
            return mCategories;
        }

        public boolean isFinishedLoadingAllCategories() {
            return mFinishedLoadingAllCategories;
        }

    }

    /**
     * Carries a full ProductCategory, whereas RequestProductCategory and ProductCategoryDetails
     * below carry only a category code string.
     */
    public static class ProductCategoryLoaded {
        private ProductCategory productCategory;

        public ProductCategoryLoaded(ProductCategory productCategory) {
            this.productCategory = productCategory;
        }

        public ProductCategory getProductCategory() {
            return productCategory;
        }

    }

    public static class RequestProductCategory {
        private String categoryCode;

        /**
         * The code is stored exactly as passed; a null or empty value is not rejected here.
         */
        public RequestProductCategory(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

    }

    /**
     * Same shape as RequestProductCategory; the two differ only by type.
     */
    public static class ProductCategoryDetails {
        private String categoryCode;

        public ProductCategoryDetails(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }
    }
}
