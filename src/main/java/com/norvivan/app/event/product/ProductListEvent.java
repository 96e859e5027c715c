/*
 * Defines the payloads around the product list: sync requests and results, a list-updated flag,
 * and deletions by product code. Several classes are empty and are told apart by type only.
 * SyncProductList can be built only through newEvent and carries the cart view model.
 */
package com.norvivan.app.event.product;

import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductListEvent {
    public static class SelectProduct {

    }

    public static class SyncRequested {

    }

    public static class ProductListUpdated {
        private boolean mListUpdated;
        public ProductListUpdated(boolean listUpdated) {
            mListUpdated = listUpdated;
        }

        public boolean isListUpdated() {
            return mListUpdated;
        }
    }

    public static class ProductSyncFinished {

    }

    public static class SyncProductList {
        private CartViewModel mCartViewModel;

        private SyncProductList() {

        }

        public static SyncProductList newEvent(CartViewModel cartViewModel) {
            SyncProductList event = new SyncProductList();
            event.mCartViewModel = cartViewModel;
            return event;
        }

        public CartViewModel getCartViewModel() {
            return mCartViewModel;
        }

    }

    public static class DeleteProducts {
        private List<String> mProductCodes;

        /**
         * Wraps a single code in a new ArrayList, so getProductCodes returns a list whether one
         * code or many were given.
         */
        public DeleteProducts(String productCode) {
            mProductCodes = new ArrayList<>();
            mProductCodes.add(productCode);
        }

        /**
         * Uses the given list as is, without copying; a null argument leaves getProductCodes
         * returning null.
         */
        public DeleteProducts(List<String> productCodes) {
            mProductCodes = productCodes;
        }

        public List<String> getProductCodes() {
            return mProductCodes;
        }
    }

    public static class ProductDeleted {

    }

    public static class ProductChanged {

    }
}
