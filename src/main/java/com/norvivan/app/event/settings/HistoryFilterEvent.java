/*
 * Two history-filter events wrap a FilterEvent: ShowFilter and SetFilter. Each is built by its own
 * newEvent factory, and the two differ only in type, so receivers tell them apart by class.
 */
package com.norvivan.app.event.settings;

import com.norvivan.app.event.FilterEvent;

public class HistoryFilterEvent {

    public static class ShowFilter {

        private FilterEvent filterEvent;

        public static ShowFilter newEvent(FilterEvent event) {
            ShowFilter showFilter = new ShowFilter();
            showFilter.filterEvent = event;
            return showFilter;
        }

        public FilterEvent getFilterEvent() {
            return filterEvent;
        }
    }

    /**
     * Holds the same FilterEvent reference it was given; a null argument yields null from
     * getFilterEvent.
     */
    public static class SetFilter {

        private FilterEvent filterEvent;

        public static SetFilter newEvent(FilterEvent event) {
            SetFilter setFilter = new SetFilter();
            setFilter.filterEvent = event;
            return setFilter;
        }

        public FilterEvent getFilterEvent() {
            return filterEvent;
        }
    }

}
