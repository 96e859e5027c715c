/*
 * Shows the tax categories in a dialog, with the same list wiring as
 * TaxCategoriesFragment.bindList, so taps and Add post the same bus events. The list reloads when
 * a TaxCategoryEvent.Updated arrives while the dialog is resumed. The subscriber is registered in
 * onResume and removed in onPause, so events posted while paused are not received.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.adapter.SettingsTaxAdapter;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The tablet's dialog of tax categories: each has a switch to turn it on or off, a tap opens it for
 * editing and Add creates one.
 */
public class TaxCategoriesDialogFragment extends BaseDialogFragment {

    public static final String TAG = TaxCategoriesDialogFragment.class.getName();

    @Inject MainThreadBus bus;

    private SettingsTaxAdapter mAdapter;

    private final Object mSubscriber = new Object() {
        @Subscribe
        public void taxCategoriesUpdated(TaxCategoryEvent.Updated event) {
            mAdapter.load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.settings_tax_categories_title);
        View view = inflater.inflate(R.layout.fragment_settings_tax_categories, container, false);
        mAdapter = new SettingsTaxAdapter(getActivity());
        TaxCategoriesFragment.bindList(view, mAdapter, bus);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(mSubscriber);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(mSubscriber);
    }
}
