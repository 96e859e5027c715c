/*
 * Provides the order-history messages: a sync request for one date, a sync request over a start
 * and end date, and a loaded notice saying whether any orders were found.
 */
package com.norvivan.app.event.order;

import org.joda.time.DateTime;

public class OrderHistoryEvent
{

    public static class SyncEvent
    {
        private DateTime mDateTime;


        public static SyncEvent newEvent(DateTime date)
        {
            SyncEvent syncEvent = new SyncEvent();
            syncEvent.mDateTime = date;
            return syncEvent;
        }

        public DateTime getDate()
        {
            return mDateTime;
        }

    }

    public static class SyncByWeekEvent
    {
        private DateTime mStartDate;
        private DateTime mEndDate;


        /**
         * The dates are stored unchecked, and nothing enforces that the start comes before the end
         * or that the range spans a week.
         */
        public static SyncByWeekEvent newEvent(DateTime startDate, DateTime endDate)
        {
            SyncByWeekEvent syncByWeekEvent = new SyncByWeekEvent();
            syncByWeekEvent.mStartDate = startDate;
            syncByWeekEvent.mEndDate = endDate;
            return syncByWeekEvent;
        }

        public DateTime getStartDate()
        {
            return mStartDate;
        }

        public DateTime getEndDate()
        {
            return mEndDate;
        }
    }

    public static class HistoryLoaded
    {
        private boolean mOrdersExists;

        /**
         * The flag stays false on an instance made with the implicit public constructor instead of
         * this factory.
         */
        public static HistoryLoaded newEvent(boolean ordersFound)
        {
            HistoryLoaded historyLoaded = new HistoryLoaded();
            historyLoaded.mOrdersExists = ordersFound;
            return historyLoaded;
        }

        public boolean getOrdersExist()
        {
            return mOrdersExists;
        }
    }

}
