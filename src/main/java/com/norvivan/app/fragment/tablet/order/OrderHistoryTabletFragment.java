/*
 * Lists held orders from the local order store for the tablet history screen, following the shared
 * list's flow: requestSync posts a sync event, a HistoryLoaded reply calls onListLoaded, and
 * addRows fills the adapter from the store. The current OrderFilterEvent is shared state:
 * showFilter sends it to the filter screen, a SetFilter reply replaces it and refreshes, and
 * addRows reads its price, date and status filters. A completed order cancellation also refreshes
 * the list.
 */
package com.norvivan.app.fragment.tablet.order;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.adapter.BaseCursorAdapter;
import com.norvivan.app.adapter.OrderHistoryCursorAdapter;
import com.norvivan.app.event.order.CancelOrderEvent;
import com.norvivan.app.event.order.OrderFilterEvent;
import com.norvivan.app.event.order.OrderHistoryEvent;
import com.norvivan.app.event.order.OrderHistoryFilterEvent;
import com.norvivan.app.event.order.OrderProcessEvent;
import com.norvivan.app.fragment.tablet.history.BaseHistoryListFragment;
import com.norvivan.library.legacy.data.dao.OrderDBService;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

import java.util.ArrayList;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * The held orders: synced on the first showing, listed newest first with the search term, the
 * price and date filter and the chosen statuses (open by default); a tap opens the order.
 */
public class OrderHistoryTabletFragment extends BaseHistoryListFragment<OrderTransaction> {

    public static final String TAG = OrderHistoryTabletFragment.class.getName();

    @Inject
    OrderDBService orderDBService;

    /**
     * Replaced whole by each SetFilter reply; its typeFilter holds the status names addRows keeps.
     */
    private OrderFilterEvent mFilterEvent = new OrderFilterEvent();

    @Override
    protected BaseCursorAdapter<OrderTransaction> createAdapter() {
        return new OrderHistoryCursorAdapter(getActivity());
    }

    @Override
    protected void onItemClick(OrderTransaction item) {
        eventBus.post(OrderProcessEvent.getInstance(item));
    }

    @Override
    protected void showFilter() {
        eventBus.post(OrderHistoryFilterEvent.ShowFilter.newEvent(mFilterEvent));
    }

    @Override
    protected void requestSync() {
        eventBus.post(OrderHistoryEvent.SyncEvent.newEvent(null));
    }

    @Override
    protected Object getBusListener() {
        // The subscriber methods below are declared on this class itself, so the fragment can
        // register as its own listener.
        return this;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.history_open_orders));
    }

    @Subscribe
    public void onHistoryLoaded(OrderHistoryEvent.HistoryLoaded historyLoaded) {
        onListLoaded();
    }

    @Subscribe
    public void onFilterSet(OrderHistoryFilterEvent.SetFilter setFilter) {
        mFilterEvent = setFilter.getFilterEvent();
        refresh();
    }

    @Subscribe
    public void onOrderCancelled(CancelOrderEvent.Complete complete) {
        // Refreshing re-reads the store, so the cancelled order is shown with its new status or
        // dropped by the status filter.
        refresh();
    }

    @Override
    protected void addRows(BaseCursorAdapter<OrderTransaction> adapter, String searchTerm) {
        // The status list passed is empty, so the query filters only by price, date and search
        // term; status filtering is done in memory below.
        CursorList<OrderTransaction> orders = orderDBService.search(null, mFilterEvent.getPriceRange(),
                mFilterEvent.getDateRange(), new ArrayList<Integer>(), searchTerm,
                OrderTransaction.COLUMN_CREATE_TIMESTAMP, true).get();
        for (OrderTransaction order : orders) {
            // An order with no status is always listed; otherwise its status enum name must be in
            // typeFilter, so a status whose name is absent from the set hides every order that has
            // it.
            if (order.getOrderStatus() == null || mFilterEvent.typeFilter.contains(order.getOrderStatus().name())) {
                adapter.add(order);
            }
        }
        // Closed only after the loop, because the iteration reads rows through the open cursor.
        orders.close();
    }
}
