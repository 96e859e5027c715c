/*
 * Extends ProductCategory with the discounts attached to a category row, which Simple XML reads
 * from a ROW element while ignoring unknown elements because strict is false.
 */
package com.norvivan.library.legacy.data.api.common;

import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ROW", strict = false)
public class ProductCategoryHistory extends ProductCategory {

    public DiscountDetails getDiscountDetails() {
        return discountDetails;
    }

    @Root(name = "discountDetails", strict = false)
    public static class DiscountDetails {
        /**
         * With inline = true, discountDetail elements sit directly inside discountDetails with no
         * extra list wrapper; the list starts empty rather than null.
         */
        @ElementList(required = false, inline = true)
        private List<DiscountDetail> discountDetails = new ArrayList<>();

        public List<DiscountDetail> get() {
            return discountDetails;
        }
    }

    @Root(name = "discountDetail", strict = false)
    public static class DiscountDetail {
        @Element(required = false)
        private String discountCode;

        @Element(required = false)
        private String discountName;

        @Element(required = false)
        private String discountStatus;

        public String getDiscountCode() {
            return discountCode;
        }

        public String getDiscountName() {
            return discountName;
        }

        public String getDiscountStatus() {
            return discountStatus;
        }
    }

    /**
     * Optional element: when absent it stays null and getDiscountDetails returns null, so callers
     * check before calling get().
     */
    @Element(required = false)
    private DiscountDetails discountDetails;
}
