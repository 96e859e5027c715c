/*
 * Links one product category code to one discount code as a row of categoryDiscountLink, with the
 * two codes together as the key. The codes are set only through newLink, and the class has no
 * setters. equals and hashCode compare just those two codes, so sets and maps treat links as
 * duplicates exactly when the table key would.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.annotation.SuppressLint;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Join table between product categories and discounts. Category code and discount code together
 * form the key.
 */
@Table(CategoryDiscountLink.TABLE_NAME)
@SuppressLint("NamingConvention")
public class CategoryDiscountLink extends Model {

    public static final String TABLE_NAME = "categoryDiscountLink";
    public static final String COLUMN_CATEGORY_ID = "category_id";
    public static final String COLUMN_DISCOUNT_ID = "discount_id";

    @Key
    @Column(COLUMN_CATEGORY_ID)
    private String categoryCode;

    @Key
    @Column(COLUMN_DISCOUNT_ID)
    private String discountCode;

    /**
     * Stores the codes as given, with no null or format check.
     */
    public static CategoryDiscountLink newLink(String categoryCode, String discountCode) {
        CategoryDiscountLink link = new CategoryDiscountLink();
        link.categoryCode = categoryCode;
        link.discountCode = discountCode;
        return link;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    /**
     * Equality uses only the two key columns, matching the table key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // link.
        if (o == null || getClass() != o.getClass()) return false;

        CategoryDiscountLink that = (CategoryDiscountLink) o;

        if (categoryCode != null ? !categoryCode.equals(that.categoryCode) : that.categoryCode != null)
            return false;
        return discountCode != null ? discountCode.equals(that.discountCode) : that.discountCode == null;
    }

    @Override
    public int hashCode() {
        // A null code hashes as 0, which fits equals treating two null codes as equal. Example:
        // with both codes null, the hash is 31*0+0 = 0.
        int result = categoryCode != null ? categoryCode.hashCode() : 0;
        result = 31 * result + (discountCode != null ? discountCode.hashCode() : 0);
        return result;
    }
}
