/*
 * Pairs an empty request to load a retained product with a SaveProduct payload that keeps the
 * product reference passed to its constructor unchanged.
 */
package com.norvivan.app.event.product;

import com.norvivan.library.legacy.data.domain.product.Product;

public class RetainProductEvent {

    public static class LoadProduct { }

    public static class SaveProduct {

        private Product retainedProduct;

        public SaveProduct(Product product) {
            retainedProduct = product;
        }

        public Product getRetainedProduct() {
            return retainedProduct;
        }

    }

}
