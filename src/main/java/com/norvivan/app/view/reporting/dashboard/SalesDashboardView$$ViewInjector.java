/*
 * Copies views found in a source hierarchy into the package fields of a SalesDashboardView, then
 * clears them again on reset; inject has to run before load reads those fields.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.SingleValueView;

public class SalesDashboardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.norvivan.app.view.reporting.dashboard.SalesDashboardView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.supplementary_first_row, "field 'supplementaryFirstRow'");
    target.supplementaryFirstRow = view;
    view = finder.findRequiredView(source, R.id.supplementary_second_row, "field 'supplementarySecondRow'");
    target.supplementarySecondRow = view;
    // All four report ids are required, so an absent one makes the lookup fail with
    // salesReportViews in its message; list order follows the ids and gives load its index.
    target.salesReportViews = ButterKnife.Finder.listOf(
      (SingleValueView) finder.findRequiredView(source, R.id.sales_report_one, "salesReportViews"),
      (SingleValueView) finder.findRequiredView(source, R.id.sales_report_two, "salesReportViews"),
      (SingleValueView) finder.findRequiredView(source, R.id.sales_report_three, "salesReportViews"),
      (SingleValueView) finder.findRequiredView(source, R.id.sales_report_four, "salesReportViews"));
  }

  public static void reset(com.norvivan.app.view.reporting.dashboard.SalesDashboardView target) {
    target.supplementaryFirstRow = null;
    target.supplementarySecondRow = null;
    target.salesReportViews = null;
  }
}
