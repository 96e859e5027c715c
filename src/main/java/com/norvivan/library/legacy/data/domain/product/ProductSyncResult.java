/*
 * Bundles the four lists a product sync gathers into one return value. The constructor stores the
 * given lists as they are, and each getter returns that same reference. Changes made to a list
 * through a getter are therefore seen by every holder of the result.
 */
package com.norvivan.library.legacy.data.domain.product;

import com.norvivan.library.legacy.data.domain.discount.Discount;

import java.util.List;

/**
 * Holds the products, tax categories, product categories and discounts gathered during a product sync.
 */
public class ProductSyncResult {

    private List<Product> productList;
    private List<TaxCategory> taxCategories;
    private List<ProductCategory> productCategories;
    private List<Discount> productDiscounts;

    /**
     * No argument is checked, so any list may be null, and its getter then returns null.
     */
    public ProductSyncResult(List<Product> productList, List<TaxCategory> taxCategories, List<ProductCategory> productCategories, List<Discount> productDiscounts) {
        this.productList = productList;
        this.taxCategories = taxCategories;
        this.productCategories = productCategories;
        this.productDiscounts = productDiscounts;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public List<TaxCategory> getTaxCategories() {
        return taxCategories;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public List<Discount> getProductDiscounts() {
        return productDiscounts;
    }
}
