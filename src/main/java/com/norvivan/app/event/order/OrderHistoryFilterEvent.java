/*
 * Wraps an OrderFilterEvent in two messages, ShowFilter and SetFilter, which have the same shape
 * and differ only by type. Both hold the filter by reference, so edits made through either message
 * change the same object.
 */
package com.norvivan.app.event.order;

public class OrderHistoryFilterEvent
{


    public static class ShowFilter
    {
        private OrderFilterEvent filterEvent;


        public static ShowFilter newEvent(OrderFilterEvent filterEvent)
        {
            ShowFilter showFilter = new ShowFilter();
            showFilter.filterEvent = filterEvent;

            return showFilter;
        }

        public OrderFilterEvent getFilterEvent()
        {
            return filterEvent;
        }
    }

    public static class SetFilter
    {

        private OrderFilterEvent filterEvent;


        public static SetFilter newEvent(OrderFilterEvent filterEvent)
        {
            SetFilter setFilter = new SetFilter();
            setFilter.filterEvent = filterEvent;

            return setFilter;
        }

        public OrderFilterEvent getFilterEvent()
        {

            return filterEvent;
        }
    }

}
