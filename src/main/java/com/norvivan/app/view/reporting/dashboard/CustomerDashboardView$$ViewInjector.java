/*
 * Binds the customer dashboard's three sub-views by id: a TopItemsBarGraphView for the
 * top-customer graph, a SingleValueView for the customer total and a MultiValueView for the last
 * customer. All three are set back to null on reset.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.MultiValueView;
import com.norvivan.app.view.reporting.core.SingleValueView;

public class CustomerDashboardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.reporting.dashboard.CustomerDashboardView target, Object source) {
    View view;
    // Each id must map to the matching view class in the layout, or the cast throws
    // ClassCastException during injection.
    view = finder.findRequiredView(source, R.id.top_customer_graph_view, "field 'topCustomerSummary'");
    target.topCustomerSummary = (TopItemsBarGraphView) view;
    view = finder.findRequiredView(source, R.id.total_customers_view, "field 'totalCustomersView'");
    target.totalCustomersView = (SingleValueView) view;
    view = finder.findRequiredView(source, R.id.last_customer_view, "field 'lastCustomerView'");
    target.lastCustomerView = (MultiValueView) view;
  }

  public static void reset(com.norvivan.app.view.reporting.dashboard.CustomerDashboardView target) {
    target.topCustomerSummary = null;
    target.totalCustomersView = null;
    target.lastCustomerView = null;
  }
}
