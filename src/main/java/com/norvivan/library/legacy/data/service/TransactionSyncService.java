package com.norvivan.library.legacy.data.service;

import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionHistoryResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.ModelList;

/**
 * Pulls transaction history from the reporting API into the local database in seven-day windows.
 */
public class TransactionSyncService {

    /**
     * 13 weeks is 91 days, so a full week-by-week sync covers one day more than
     * MAX_SYNC_PERIOD_DAYS.
     */
    private static final int MAX_SYNC_PERIOD_WEEKS = 13;

    /**
     * Approximately 90 days, 3 months.
     */
    private static final int MAX_SYNC_PERIOD_DAYS = 90;

    /**
     * 14 days, 2 weeks.
     */
    private static final int MIN_SYNC_PERIOD_DAYS = 14;

    private ReportingApiService mReportingApiService;
    private TransactionDBService mTransactionDBService;

    public TransactionSyncService(ReportingApiService reportingApiService,
                                  TransactionDBService transactionDBService) {
        mReportingApiService = reportingApiService;
        mTransactionDBService = transactionDBService;
    }

    /**
     * Synchronize transactions from API to local DB, one week at a time, going back
     * {@link #MAX_SYNC_PERIOD_WEEKS} weeks from the given date.
     *
     * @param maxDate latest possible date for transactions to be synchronized. If null, the start
     *                of the current day is used.
     */
    public Observable<ModelList<TransactionEvent>> syncTransactions(DateTime maxDate) {
        if (maxDate == null) {
            maxDate = new DateTime().withTimeAtStartOfDay();
        }

        List<Observable<ModelList<TransactionEvent>>> observableList = new ArrayList<>();
        // Each window spans seven days inclusive, from maxDate minus 6 to maxDate, and the next
        // one ends seven days earlier. With maxDate at day 100 the windows are 94–100, 87–93, down
        // to 10–16.
        for (int i = 0; i < MAX_SYNC_PERIOD_WEEKS; i++) {
            Observable<ModelList<TransactionEvent>> transactionList = sync(maxDate.minusDays(6), maxDate);
            observableList.add(transactionList);
            maxDate = maxDate.minusDays(7);
        }

        // All 13 requests are merged. Results arrive in completion order, and the first error ends
        // the stream.
        return Observable.merge(observableList);
    }

    public Observable<ModelList<TransactionEvent>> sync(DateTime fromDate, DateTime toDate) {
        return mReportingApiService.getTransactionHistory(new SearchCriteria(fromDate.toDate(), toDate.toDate()))
                .flatMap(new Func1<TransactionHistoryResponse, Observable<? extends ModelList<TransactionEvent>>>() {
                    @Override
                    public Observable<? extends ModelList<TransactionEvent>> call(TransactionHistoryResponse response) {
                        ModelList<TransactionEvent> transactionList = new ModelList<>();
                        // A failed request still saves and emits an empty list, so one bad week
                        // does not stop the merge.
                        if (!response.requestFailed()) {
                            for (TransactionHistoryResponse.TransactionRow row : response.getReportData().getEvents()) {
                                transactionList.add(TransactionEvent.transactionEventFromHistoryReport(row));
                            }
                        }

                        return mTransactionDBService.save(transactionList);
                    }
                });
    }

    /**
     * Synchronize transactions week by week, going back from startDate to endDate. The range is kept
     * between {@link #MIN_SYNC_PERIOD_DAYS} and {@link #MAX_SYNC_PERIOD_DAYS} days.
     *
     * @param startDate the latest date to sync; if null, today is used and endDate is set two weeks back
     * @param endDate   the earliest date to sync
     */
    public Observable<ModelList<TransactionEvent>> syncTransactionsByWeek(DateTime startDate,
                                                                          DateTime endDate) {

        // A null startDate also replaces any endDate that was passed. A non-null startDate needs a
        // non-null endDate, because endDate is compared below.
        if (startDate == null) {
            startDate = new DateTime().withTimeAtStartOfDay();
            endDate = new DateTime().withTimeAtStartOfDay().minusDays(MIN_SYNC_PERIOD_DAYS); // 2 weeks

        }

        List<Observable<ModelList<TransactionEvent>>> observableList = new ArrayList<>();
        // The range is clamped to between 14 and 90 days before startDate. With start at day 100,
        // an end of 95 becomes 86 and an end of 0 becomes 10.
        DateTime minSyncDate = startDate.minusDays(MIN_SYNC_PERIOD_DAYS);
        DateTime maxSyncDate = startDate.minusDays(MAX_SYNC_PERIOD_DAYS);

        // endDate is the earliest date down to which transactions are synchronized
        if (endDate.isAfter(minSyncDate)) {
            // Force minimum sync range
            endDate = minSyncDate;
        } else if (endDate.isBefore(maxSyncDate)) {
            // Force maximum sync range
            endDate = maxSyncDate;
        }

        int i = 0;
        // Windows are added while startDate is still after endDate, up to 13 of them. With start
        // at 100 and end at 86, this gives 94–100 and 87–93, then stops. The last window can start
        // up to six days before endDate; an end of 82 still yields a final window of 80–86.
        while (i < MAX_SYNC_PERIOD_WEEKS) {
            if (endDate.isBefore(startDate)) {
                Observable<ModelList<TransactionEvent>> transactionList = sync(startDate.minusDays(6), startDate);
                observableList.add(transactionList);
                startDate = startDate.minusDays(7);
                i++;
            } else {
                break;
            }
        }

        return Observable.merge(observableList);
    }

}
