/*
 * Fills the label and value lists of one SupplementaryRow holder from the row view passed as
 * source, and nulls both lists on reset.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class SalesDashboardView$SupplementaryRow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.norvivan.app.view.reporting.dashboard.SalesDashboardView.SupplementaryRow target, Object source) {
    // findOptionalView gives null instead of failing when an id is not found under source, so a
    // row layout may lack some of these ids.
    target.supplementalLabels = ButterKnife.Finder.listOf(
      (TextView) finder.findOptionalView(source, R.id.sales_supplementary_first_label),
      (TextView) finder.findOptionalView(source, R.id.sales_supplementary_second_label));
    target.supplementalValues = ButterKnife.Finder.listOf(
      (TextView) finder.findOptionalView(source, R.id.sales_supplementary_first_value),
      (TextView) finder.findOptionalView(source, R.id.sales_supplementary_second_value));
  }

  public static void reset(com.norvivan.app.view.reporting.dashboard.SalesDashboardView.SupplementaryRow target) {
    target.supplementalLabels = null;
    target.supplementalValues = null;
  }
}
