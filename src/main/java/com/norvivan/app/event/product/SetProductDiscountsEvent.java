/*
 * Mirrors the category discount payloads for a single product: Update names the product, and
 * Select and Selected carry discount lists. Unlike the category version, Select here also carries
 * a maximum amount alongside the discounts.
 */
package com.norvivan.app.event.product;

import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;

import java.util.List;

public class SetProductDiscountsEvent {

    public static class Update {
        private Product mProduct;

        public static Update newEvent(@NonNull Product product) {
            Update event = new Update();
            event.mProduct = product;
            return event;
        }

        public Product getProduct() {
            return mProduct;
        }

    }

    public static class Select {
        private List<Discount> mDiscounts;
        /**
         * Stored exactly as passed; nothing here relates it to the discounts, and it stays 0 if
         * the implicit constructor is used.
         */
        private long maxAmount;

        public static Select newEvent(List<Discount> discounts, long maxAmount) {
            Select event = new Select();
            event.mDiscounts = discounts;
            event.maxAmount = maxAmount;
            return event;
        }

        public List<Discount> getSelectedDiscounts() {
            return mDiscounts;
        }

        public long getMaxAmount() {
            return maxAmount;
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
