/*
 * Tax category settings events are grouped as nested classes. Create and ShowAll carry no data,
 * Show carries one TaxCategory, and Update and Updated each carry a list of categories. The
 * data-carrying classes have private constructors, so instances come only from their newEvent
 * factories.
 */
package com.norvivan.app.event.settings;

import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Tax Category Settings Events
 *
 */
public class TaxCategoryEvent{

    public static class Create {}

    public static class Show {

        private TaxCategory mTaxCategory;

        private Show() {}

        public static Show newEvent(TaxCategory taxCategory) {
            Show showTaxCategory = new Show();
            showTaxCategory.mTaxCategory = taxCategory;
            return showTaxCategory;
        }

        public TaxCategory getTaxCategory() {
            return mTaxCategory;
        }
    }

    public static class Update {

        /**
         * The empty list set here is replaced by whatever the factory receives, so a null argument
         * leaves getTaxCategories returning null rather than an empty list.
         */
        private List<TaxCategory> taxCategories = new ArrayList<>();

        private Update() {}

        public static Update newEvent(List<TaxCategory> taxCategory) {
            Update updateEvent = new Update();
            updateEvent.taxCategories = taxCategory;
            return updateEvent;
        }

        public List<TaxCategory> getTaxCategories() {
            return taxCategories;
        }
    }

    public static class Updated {

        /**
         * Same as Update: the factory overwrites this default with the caller's list reference,
         * null included.
         */
        private List<TaxCategory> taxCategories = new ArrayList<>();

        private Updated() {}

        public static Updated newEvent(List<TaxCategory> taxCategories) {
            Updated updatedEvent = new Updated();
            updatedEvent.taxCategories = taxCategories;
            return updatedEvent;
        }

        public List<TaxCategory> getTaxCategories() {
            return taxCategories;
        }
    }

    public static class ShowAll {}
}
