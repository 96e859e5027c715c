/*
 * Maps one product to one product category as a row of the productcategorylinks table, keyed by
 * the pair of product code and category id. A product in several categories therefore has one link
 * per category. newLink sets both key fields, and equals and hashCode use exactly that pair.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.annotation.SuppressLint;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Product to category relationship(s).
 */
@Table(ProductCategoryLink.TABLE_NAME)
@SuppressLint("NamingConvention")
public class ProductCategoryLink extends Model {

    public static final String TABLE_NAME = "productcategorylinks";
    public static final String COLUMN_PRODUCT_ID = "fk_product_id";
    public static final String COLUMN_CATEGORY_ID = "fk_product_category_id";

    @Key
    @Column(COLUMN_PRODUCT_ID)
    private String productCode;

    @Key
    @Column(COLUMN_CATEGORY_ID)
    private String productCategoryId;

    public static ProductCategoryLink newLink(String productCode, String categoryId) {
        ProductCategoryLink productCategoryLink = new ProductCategoryLink();
        productCategoryLink.productCode = productCode;
        productCategoryLink.productCategoryId = categoryId;
        return productCategoryLink;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductCategoryLink that = (ProductCategoryLink) o;

        // Two links are equal when both category id and product code match, nulls matching nulls,
        // so a set of links holds each product and category pair once.
        if (productCategoryId != null ? !productCategoryId.equals(that.productCategoryId) : that.productCategoryId != null)
            return false;
        if (productCode != null ? !productCode.equals(that.productCode) : that.productCode != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = productCode != null ? productCode.hashCode() : 0;
        result = 31 * result + (productCategoryId != null ? productCategoryId.hashCode() : 0);
        return result;
    }

}
