/*
 * Binds the sales chart and the status text of GraphDashboardFragment's layout to its fields, and
 * reset clears both.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.SalesChart;

public class GraphDashboardFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sales_chart, "field 'salesChart'");
    target.salesChart = (SalesChart) view;
    // Looked up as required, like the chart, so inject stops with an error if the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) view;
  }

  public static void reset(com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment target) {
    target.salesChart = null;
    target.status = null;
  }
}
