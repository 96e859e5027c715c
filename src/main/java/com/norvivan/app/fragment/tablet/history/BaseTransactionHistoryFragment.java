package com.norvivan.app.fragment.tablet.history;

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
import com.norvivan.app.adapter.TransactionHistoryCursorAdapter;
import com.norvivan.app.event.FilterEvent;
import com.norvivan.app.event.TransactionDetailsEvent;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.HistoryFilterEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import org.joda.time.DateTime;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * The transaction list shared by the tablet and handset history screens: it asks for a sync on
 * the first showing, lists the stored transactions newest first (search term and filter applied)
 * after each {@link TransactionHistoryEvent.HistoryLoaded}, and opens a row's details.
 */
public class BaseTransactionHistoryFragment extends TSYSFragment {

    @Inject
    MainThreadBus eventBus;

    @Inject
    TransactionDBService transactionDBService;

    private TransactionHistoryCursorAdapter mAdapter;
    private TextView mEmptyView;
    private EditText mSearchField;
    private FilterEvent mFilterEvent = new FilterEvent();
    private boolean mSyncRequested;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_list, container, false);
        mAdapter = new TransactionHistoryCursorAdapter(getActivity());
        ListView list = (ListView) view.findViewById(R.id.history_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                eventBus.post(TransactionDetailsEvent.newInstance(mAdapter.getItem(position).getTransactionId()));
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
                eventBus.post(HistoryFilterEvent.ShowFilter.newEvent(mFilterEvent));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(mBusListener);
        refresh();
        if (!mSyncRequested) {
            mSyncRequested = true;
            mEmptyView.setText(R.string.reporting_status_loading);
            eventBus.post(TransactionHistoryEvent.SyncEvent.newEvent(new DateTime().withTimeAtStartOfDay()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(mBusListener);
    }

    /** Otto finds subscriber methods only on the registered object's own class, not on a base. */
    private final Object mBusListener = new Object() {
        @Subscribe
        public void onHistoryLoaded(TransactionHistoryEvent.HistoryLoaded historyLoaded) {
            mEmptyView.setText(R.string.no_records_found);
            refresh();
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
    public void refresh() {
        if (mAdapter == null) {
            return;
        }
        CursorList<TransactionEvent> transactions = transactionDBService.search(null, mFilterEvent.getPriceRange(),
                mFilterEvent.getDateRange(), mFilterEvent.getTypeFilter(), new int[0], mSearchField.getText().toString(),
                "date", null, true).get();
        mAdapter.clear();
        mAdapter.addAll(transactions.asList());
        transactions.close();
        mEmptyView.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
