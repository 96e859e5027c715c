/*
 * Defines the reporting payloads: a request to generate a PDF that carries the drawer activity,
 * and two searches that each wrap a SearchCriteria. StartSearch and DiscountDetails can be built
 * only through newSearch because their constructors are private.
 */
package com.norvivan.app.event.reporting;

import android.support.annotation.NonNull;

import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;

public class ReportingEvent {
    public static class GeneratePdf {
        /**
         * Final and set only by the constructor, so every GeneratePdf refers to the one activity
         * it was created with.
         */
        private final BaseDrawerActivity mBaseDrawerActivity;

        public GeneratePdf(@NonNull BaseDrawerActivity baseDrawerActivity) {
            mBaseDrawerActivity = baseDrawerActivity;
        }

        public BaseDrawerActivity getBaseDrawerActivity() {
            return mBaseDrawerActivity;
        }
    }

    public static class StartSearch {

        private SearchCriteria searchCriteria;

        private StartSearch() {}

        public static StartSearch newSearch(SearchCriteria searchCriteria) {
            StartSearch search = new StartSearch();
            search.searchCriteria = searchCriteria;
            return search;
        }

        public SearchCriteria getSearchCriteria() {
            return searchCriteria;
        }

    }

    public static class DiscountDetails {
        private SearchCriteria searchCriteria;

        private DiscountDetails() {
        }

        /**
         * Same shape as StartSearch; the criteria object is kept by reference, so later edits to
         * it by the caller show through.
         */
        public static DiscountDetails newSearch(SearchCriteria searchCriteria) {
            DiscountDetails search = new DiscountDetails();
            search.searchCriteria = searchCriteria;
            return search;
        }

        public SearchCriteria getSearchCriteria() {
            return searchCriteria;
        }
    }

}
