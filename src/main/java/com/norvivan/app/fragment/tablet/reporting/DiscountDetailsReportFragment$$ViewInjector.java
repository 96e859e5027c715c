/*
 * Binds the five views of DiscountDetailsReportFragment's layout to its fields and clears them
 * again. inject looks up each id through the Finder, casts the view to the field's widget type and
 * assigns it. reset sets every field back to null, after which the fragment's callbacks find null
 * views and skip their work.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class DiscountDetailsReportFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment target, Object source) {
    View view;
    // findRequiredView stops with an error naming the quoted field if the id is missing from the
    // layout, so a field is never left null by inject.
    view = finder.findRequiredView(source, R.id.date_range, "field 'dateRange'");
    target.dateRange = (TextView) view;
    view = finder.findRequiredView(source, R.id.total_usage, "field 'totalUsage'");
    target.totalUsage = (TextView) view;
    view = finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'");
    target.totalAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.discount_report_list, "field 'reportList'");
    target.reportList = (ListView) view;
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = (TextView) view;
  }

  public static void reset(com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment target) {
    target.dateRange = null;
    target.totalUsage = null;
    target.totalAmount = null;
    target.reportList = null;
    target.emptyView = null;
  }
}
