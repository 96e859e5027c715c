/*
 * Carries the steps of assigning discounts to a product category: Update names the category, and
 * Select and Selected each carry a list of discounts. Select and Selected have the same shape and
 * differ only by type.
 */
package com.norvivan.app.event.product;

import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.List;

public class SetCategoryDiscountsEvent {

    public static class Update {
        private ProductCategory mCategory;

        public static Update newEvent(@NonNull ProductCategory category) {
            Update event = new Update();
            event.mCategory = category;
            return event;
        }

        public ProductCategory getCategory() {
            return mCategory;
        }

    }

    public static class Select {
        private List<Discount> mDiscounts;

        /**
         * Stores the list reference as passed, so a null or empty list reaches receivers
         * unchanged.
         */
        public static Select newEvent(List<Discount> discounts) {
            Select event = new Select();
            event.mDiscounts = discounts;
            return event;
        }

        public List<Discount> getSelectedDiscounts() {
            return mDiscounts;
        }

    }

    public static class Selected {
        private List<Discount> mDiscounts;

        public static Selected newEvent(List<Discount> discounts) {
            Selected event = new Selected();
            event.mDiscounts = discounts;
            return event;
        }

        public List<Discount> getSelectedDiscounts() {
            return mDiscounts;
        }

    }

}
