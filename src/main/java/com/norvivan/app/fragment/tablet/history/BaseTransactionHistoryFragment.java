package com.norvivan.app.fragment.tablet.history;

import com.squareup.otto.Subscribe;
import com.norvivan.app.adapter.BaseCursorAdapter;
import com.norvivan.app.adapter.TransactionHistoryCursorAdapter;
import com.norvivan.app.event.FilterEvent;
import com.norvivan.app.event.TransactionDetailsEvent;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.event.settings.HistoryFilterEvent;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * The transaction list shared by the tablet and handset history screens: it asks for a sync on
 * the first showing, lists the stored transactions newest first (search term and filter applied)
 * after each {@link TransactionHistoryEvent.HistoryLoaded}, and opens a row's details.
 */
public class BaseTransactionHistoryFragment extends BaseHistoryListFragment<TransactionEvent> {

    @Inject
    TransactionDBService transactionDBService;

    /** Every column, and the total (as getTransactionAmount sums it) that the filter's amounts are compared with. */
    private static final List<String> COLUMNS = Arrays.asList("*",
            "amount + sales_tax + tip - discounts_amount AS " + TransactionEvent.TOTAL_AMOUNT);

    private FilterEvent mFilterEvent = new FilterEvent();

    @Override
    protected BaseCursorAdapter<TransactionEvent> createAdapter() {
        return new TransactionHistoryCursorAdapter(getActivity());
    }

    @Override
    protected void onItemClick(TransactionEvent item) {
        eventBus.post(TransactionDetailsEvent.newInstance(item.getTransactionId()));
    }

    @Override
    protected void showFilter() {
        eventBus.post(HistoryFilterEvent.ShowFilter.newEvent(mFilterEvent));
    }

    @Override
    protected void requestSync() {
        eventBus.post(TransactionHistoryEvent.SyncEvent.newEvent(new DateTime().withTimeAtStartOfDay()));
    }

    @Override
    protected Object getBusListener() {
        return mBusListener;
    }

    /** Otto finds subscriber methods only on the registered object's own class, not on a base. */
    private final Object mBusListener = new Object() {
        @Subscribe
        public void onHistoryLoaded(TransactionHistoryEvent.HistoryLoaded historyLoaded) {
            onListLoaded();
        }

        @Subscribe
        public void onFilterSet(HistoryFilterEvent.SetFilter setFilter) {
            mFilterEvent = setFilter.getFilterEvent();
            refresh();
        }
    };

    /**
     * Lists the stored transactions that match the search term and the filter, newest first.
     */
    @Override
    protected void addRows(BaseCursorAdapter<TransactionEvent> adapter, String searchTerm) {
        CursorList<TransactionEvent> transactions = transactionDBService.search(COLUMNS, mFilterEvent.getPriceRange(),
                mFilterEvent.getDateRange(), mFilterEvent.getTypeFilter(), new int[0], searchTerm,
                "date", null, true).get();
        adapter.addAll(transactions.asList());
        transactions.close();
    }
}
