/*
 * Groups four transaction-history messages: a sync request for one date, a sync request over a
 * start and end date, a loaded notice saying whether any transactions were found, and a search by
 * transaction ID. Each message is built through its static newEvent factory and exposes its values
 * through getters. The messages share no state.
 */
package com.norvivan.app.event;

import org.joda.time.DateTime;

public class TransactionHistoryEvent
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
         * Both dates are stored as given, and nothing checks that the start comes before the end
         * or that the span is a week.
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
        private boolean mTransactionsExists;

        public static HistoryLoaded newEvent(boolean transactionsFound)
        {
            HistoryLoaded historyLoaded = new HistoryLoaded();
            historyLoaded.mTransactionsExists = transactionsFound;
            return historyLoaded;
        }

        /**
         * Returns false for an instance made with the implicit public constructor instead of
         * newEvent.
         */
        public boolean getTransactionsExist()
        {
            return mTransactionsExists;
        }
    }


    public static class SearchByIdEvent
    {
        private String mTransactionId;

        public static SearchByIdEvent newEvent(String transactionId)
        {
            SearchByIdEvent searchByIdEvent = new SearchByIdEvent();
            searchByIdEvent.mTransactionId = transactionId;
            return searchByIdEvent;
        }

        public String getTransactionId()
        {
            return mTransactionId;
        }

    }

}
