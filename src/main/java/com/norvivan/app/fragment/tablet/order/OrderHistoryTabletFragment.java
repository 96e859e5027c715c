package com.norvivan.app.fragment.tablet.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.adapter.OrderHistoryCursorAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.CancelOrderEvent;
import com.norvivan.app.event.order.OrderFilterEvent;
import com.norvivan.app.event.order.OrderHistoryEvent;
import com.norvivan.app.event.order.OrderHistoryFilterEvent;
import com.norvivan.app.event.order.OrderProcessEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.OrderDBService;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

import org.joda.time.DateTime;

import java.util.ArrayList;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * The held orders: synced on the first showing, listed newest first with the search term, the
 * price and date filter and the chosen statuses (open by default); a tap opens the order.
 */
public class OrderHistoryTabletFragment extends TSYSFragment {

    public static final String TAG = OrderHistoryTabletFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    @Inject
    OrderDBService orderDBService;

    private OrderHistoryCursorAdapter mAdapter;
    private TextView mEmptyView;
    private EditText mSearchField;
    private OrderFilterEvent mFilterEvent = new OrderFilterEvent();
    private boolean mSyncRequested;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_list, container, false);
        mAdapter = new OrderHistoryCursorAdapter(getActivity());
        ListView list = (ListView) view.findViewById(R.id.history_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                eventBus.post(OrderProcessEvent.getInstance(mAdapter.getItem(position)));
            }
        });
        mEmptyView = (TextView) view.findViewById(R.id.history_empty);
        mSearchField = (EditText) view.findViewById(R.id.history_search);
        mSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        view.findViewById(R.id.history_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(OrderHistoryFilterEvent.ShowFilter.newEvent(mFilterEvent));
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.history_open_orders));
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        refresh();
        if (!mSyncRequested) {
            mSyncRequested = true;
            mEmptyView.setText(R.string.reporting_status_loading);
            eventBus.post(OrderHistoryEvent.SyncEvent.newEvent(null));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Subscribe
    public void onHistoryLoaded(OrderHistoryEvent.HistoryLoaded historyLoaded) {
        mEmptyView.setText(R.string.no_records_found);
        refresh();
    }

    @Subscribe
    public void onFilterSet(OrderHistoryFilterEvent.SetFilter setFilter) {
        mFilterEvent = setFilter.getFilterEvent();
        refresh();
    }

    @Subscribe
    public void onOrderCancelled(CancelOrderEvent.Complete complete) {
        refresh();
    }

    public void refresh() {
        if (mAdapter == null) {
            return;
        }
        CursorList<OrderTransaction> orders = orderDBService.search(null, mFilterEvent.getPriceRange(),
                mFilterEvent.getDateRange(), new ArrayList<Integer>(), mSearchField.getText().toString(),
                OrderTransaction.COLUMN_STATUS, true).get();
        mAdapter.clear();
        for (OrderTransaction order : orders) {
            if (order.getOrderStatus() == null || mFilterEvent.typeFilter.contains(order.getOrderStatus().name())) {
                mAdapter.add(order);
            }
        }
        orders.close();
        mEmptyView.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
