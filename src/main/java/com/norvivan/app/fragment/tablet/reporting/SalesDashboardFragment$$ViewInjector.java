/*
 * Binds the sales dashboard view and the status text from SalesDashboardFragment's layout to the
 * fragment's fields, and makes a tap on the status text call the fragment's retry method; reset
 * clears both fields.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.dashboard.SalesDashboardView;

/**
 * This class is responsible for injecting the views of the SalesDashboardFragment using the
 * ButterKnife library.
 */
public class SalesDashboardFragment$$ViewInjector {
  /**
   * Each view is found in source through the finder, and the quoted description names the field
   * that requires it. The status view is stored and also gets a click listener.
   */
  public static void inject(ButterKnife.Finder finder, final SalesDashboardFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sales_dashboard_view, "field 'salesDashboardView'");
    target.salesDashboardView = (SalesDashboardView) view;
    view = finder.findRequiredView(source, R.id.status, "field 'status' and method 'retry'");
    target.status = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // target is final so that the anonymous listener can call back into the fragment.
          target.retry();
        }
      });
  }

  /**
   * Drops the fragment's references to both views; the click listener that inject set stays on the
   * status view.
   */
  public static void reset(SalesDashboardFragment target) {
    target.salesDashboardView = null;
    target.status = null;
  }
}
