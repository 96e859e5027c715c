/*
 * Binds CustomerListFragment's view fields to views looked up by id in the given source.
 * customerList is required, while emptyView is optional and stays null when the layout lacks it.
 * reset clears both references.
 */
package com.norvivan.app.fragment.customers;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

/**
 * A class injector for Butterknife
 */

public class CustomerListFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CustomerListFragment target, Object source) {
        // findRequiredView fails with an error that names the field when the id is not found, so
        // every layout used here needs a customer_list view.
        View customerList = finder.findRequiredView(source, R.id.customer_list, "field 'customerList'");

        target.customerList = (ListView) customerList;

        View empty = finder.findOptionalView(source, R.id.empty);
        target.emptyView = (TextView) empty;
    }

    public static void reset(CustomerListFragment target) {
        target.customerList = null;
        target.emptyView = null;
    }
}
