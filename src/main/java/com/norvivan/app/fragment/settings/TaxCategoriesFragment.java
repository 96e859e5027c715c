/*
 * Lists the tax categories on a handset screen and turns taps into bus events. onResume registers
 * the subscriber and then loads the adapter, so the list is read on each showing and again on
 * every Updated event while resumed; onPause unregisters it. bindList is static so that
 * TaxCategoriesDialogFragment can wire its own view the same way.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.TaxCategoryCursorAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The tax categories (handset screen): a tap opens one for editing, Add creates one. The list is
 * read again when a change was saved ({@link TaxCategoryEvent.Updated}).
 */
public class TaxCategoriesFragment extends TSYSFragment {

    public static final String TAG = TaxCategoriesFragment.class.getName();

    @Inject MainThreadBus bus;

    private TaxCategoryCursorAdapter mAdapter;

    private final Object mSubscriber = new Object() {
        @Subscribe
        public void taxCategoriesUpdated(TaxCategoryEvent.Updated event) {
            mAdapter.load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_tax_categories, container, false);
        mAdapter = new TaxCategoryCursorAdapter(getActivity());
        bindList(view, mAdapter, bus);
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.settings_tax_categories_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(mSubscriber);
        // Loads on every resume, so changes made while paused are picked up even though no event
        // arrived then.
        mAdapter.load();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(mSubscriber);
    }

    /**
     * Fills the list and asks for a category to be shown ({@link TaxCategoryEvent.Show}) or created
     * ({@link TaxCategoryEvent.Create}).
     */
    static void bindList(View view, final TaxCategoryCursorAdapter adapter, final MainThreadBus bus) {
        ListView list = (ListView) view.findViewById(R.id.settings_tax_categories_list);
        // The empty view replaces the list whenever the adapter has no rows.
        list.setEmptyView(view.findViewById(R.id.settings_tax_categories_empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Sends the adapter's item at the tapped position; opening it is left to the Show
                // subscriber.
                bus.post(TaxCategoryEvent.Show.newEvent(adapter.getItem(position)));
            }
        });
        view.findViewById(R.id.settings_tax_categories_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new TaxCategoryEvent.Create());
            }
        });
    }
}
