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

import com.norvivan.app.R;
import com.norvivan.app.adapter.BaseCursorAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * A history list with a search field and a filter button, shared by the transaction and the order
 * history: it asks for a sync on the first showing, fills the list again on each search change
 * and after each load, and hands a tapped row on.
 *
 * @param <T> the stored row the list shows
 */
public abstract class BaseHistoryListFragment<T> extends TSYSFragment {

    @Inject
    protected MainThreadBus eventBus;

    private BaseCursorAdapter<T> mAdapter;
    private TextView mEmptyView;
    private EditText mSearchField;
    private boolean mSyncRequested;

    protected abstract BaseCursorAdapter<T> createAdapter();

    /** Opens a tapped row. */
    protected abstract void onItemClick(T item);

    /** Posts the event that shows the filter. */
    protected abstract void showFilter();

    /** Posts the event that syncs the history. */
    protected abstract void requestSync();

    /** The object whose subscriber methods take the load and filter events while shown. */
    protected abstract Object getBusListener();

    /** Adds the stored rows that match the search term and the filter to the emptied list. */
    protected abstract void addRows(BaseCursorAdapter<T> adapter, String searchTerm);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_list, container, false);
        mAdapter = createAdapter();
        ListView list = (ListView) view.findViewById(R.id.history_list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                BaseHistoryListFragment.this.onItemClick(mAdapter.getItem(position));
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
                showFilter();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(getBusListener());
        refresh();
        if (!mSyncRequested) {
            mSyncRequested = true;
            mEmptyView.setText(R.string.reporting_status_loading);
            requestSync();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(getBusListener());
    }

    /** The history has loaded: an empty list now means that there are no records. */
    protected void onListLoaded() {
        mEmptyView.setText(R.string.no_records_found);
        refresh();
    }

    /**
     * Lists the stored rows that match the search term and the filter.
     */
    public void refresh() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.clear();
        addRows(mAdapter, mSearchField.getText().toString());
        mEmptyView.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
