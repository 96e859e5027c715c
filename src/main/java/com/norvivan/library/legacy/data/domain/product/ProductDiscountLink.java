/*
 * Records that a discount applies to a product as a row of productdiscountlink, keyed by the
 * product_id and discount_id pair. newLink fills both key fields, and equality and hashing use
 * both codes. A set of these links therefore holds each product and discount pair once.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.annotation.SuppressLint;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(ProductDiscountLink.TABLE_NAME)
@SuppressLint("NamingConvention")
public class ProductDiscountLink extends Model {

    public static final String TABLE_NAME = "productdiscountlink";

    public static final String COLUMN_PRODUCT_ID = "product_id";
    public static final String COLUMN_DISCOUNT_ID = "discount_id";

    @Key
    @Column(COLUMN_PRODUCT_ID)
    private String productCode;

    @Key
    @Column(COLUMN_DISCOUNT_ID)
    private String discountCode;

    /**
     * The second argument is stored as discountCode; neither code is checked for null or
     * emptiness.
     */
    public static ProductDiscountLink newLink(String productCode, String productDiscountCode) {
        ProductDiscountLink productDiscountLink = new ProductDiscountLink();
        productDiscountLink.productCode = productCode;
        productDiscountLink.discountCode = productDiscountCode;
        return productDiscountLink;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductDiscountLink that = (ProductDiscountLink) o;

        // The comparison is null-safe on both sides: two links with null discount codes and the
        // same product code are equal.
        if (discountCode != null ? !discountCode.equals(that.discountCode) : that.discountCode != null)
            return false;
        if (productCode != null ? !productCode.equals(that.productCode) : that.productCode != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = productCode != null ? productCode.hashCode() : 0;
        result = 31 * result + (discountCode != null ? discountCode.hashCode() : 0);
        return result;
    }

}
