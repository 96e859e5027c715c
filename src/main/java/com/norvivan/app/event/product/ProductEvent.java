/*
 * Holds the payloads for product actions: details of a product, adding, editing, updating and
 * loading a product, and replacing its category codes. Each class that carries data is filled
 * through a static factory that writes private fields. ProductAddedEvent and Loaded also hide
 * their constructor, so the factory is the only way to create them. The others keep the implicit
 * public constructor, which leaves fields at null, zero or false if used. Create and
 * UpdatedProductEvent are empty and signal by type alone.
 */
package com.norvivan.app.event.product;

import com.norvivan.library.legacy.data.domain.product.Product;

import java.util.List;

public class ProductEvent {

    public static class ProductDetailsEvent {
        private String mProductCode;
        /**
         * Kept as a long, so only whole values are held; it stays 0 if the implicit constructor is
         * used instead of newEvent.
         */
        private long mProductPrice;
        private boolean mActive;
        private boolean mTrackInventory;

        public static ProductDetailsEvent newEvent(String productCode, long productPrice,
            boolean active, boolean trackInventory) {
            ProductDetailsEvent productDetailsEvent = new ProductDetailsEvent();
            productDetailsEvent.mProductCode = productCode;
            productDetailsEvent.mProductPrice = productPrice;
            productDetailsEvent.mActive = active;
            productDetailsEvent.mTrackInventory = trackInventory;
            return productDetailsEvent;
        }

        public String getProductCode() {
            return mProductCode;
        }

        public long getProductPrice() {
            return mProductPrice;
        }

        public boolean isActive() {
            return mActive;
        }

        public boolean doTrackInventory() {
            return mTrackInventory;
        }

    }

    /**
     * Wraps a Product like ProductAddedEvent below, but its constructor is not hidden, so an
     * AddProductEvent can also exist with a null product.
     */
    public static class AddProductEvent {
        private Product mProduct;

        public static AddProductEvent newProduct(Product product) {
            AddProductEvent addProductEvent = new AddProductEvent();
            addProductEvent.mProduct = product;
            return addProductEvent;
        }

        public Product getProduct() {
            return mProduct;
        }

    }

    public static class ProductAddedEvent {
        private Product mProduct;

        private ProductAddedEvent() {
        }

        public static ProductAddedEvent newEvent(Product product) {
            ProductAddedEvent event = new ProductAddedEvent();
            event.mProduct = product;
            return event;
        }

        public Product getProduct() {
            return mProduct;
        }

    }

    public static class Loaded {
        private Product mProduct;

        /**
         * Private and empty, so instances come only from newEvent.
         */
        private Loaded() {

        }

        public static Loaded newEvent(Product product) {
            Loaded event = new Loaded();
            event.mProduct = product;
            return event;
        }

        public Product getProduct() {
            return mProduct;
        }

    }

    public static class EditProductEvent {
        private String mProductCode;

        /**
         * The parameter is named productId but is stored as the product code that getProductCode
         * returns.
         */
        public static EditProductEvent newEvent(String productId) {
            EditProductEvent event = new EditProductEvent();
            event.mProductCode = productId;
            return event;
        }

        public String getProductCode() {
            return mProductCode;
        }

    }

    public static class Create {
    }


    public static class UpdateCategories {

        private List<String> mCategoryCodes;

        public static UpdateCategories newEvent(List<String> categoryCodes) {
            UpdateCategories updateCategories = new UpdateCategories();
            // Keeps the caller's list itself rather than a copy, so the codes seen by receivers
            // change if the sender later modifies that list.
            updateCategories.mCategoryCodes = categoryCodes;
            return updateCategories;
        }

        public List<String> getCategoryCodes() {
            return mCategoryCodes;
        }

    }

    /**
     * Carries the product to update, while the empty UpdatedProductEvent below carries nothing.
     */
    public static class UpdateProductEvent {

        private Product mProduct;

        public static UpdateProductEvent newEvent(Product product) {
            UpdateProductEvent updateProductEvent = new UpdateProductEvent();
            updateProductEvent.mProduct = product;
            return updateProductEvent;
        }

        public Product getProduct() {
            return mProduct;
        }
    }

    public static class UpdatedProductEvent {

    }

}
