/*
 * Binds the discount dashboard's graph, total view and top-discount view by id, and sets all three
 * back to null on reset.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.MultiValueView;
import com.norvivan.app.view.reporting.core.SingleValueView;

public class DiscountDashboardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.reporting.dashboard.DiscountDashboardView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_discount_graph_view, "field 'topDiscountSummary'");
    target.topDiscountSummary = (TopItemsBarGraphView) view;
    // The ids top_discount_count and top_discounts fill the fields totalCountView and
    // topDiscountView. Because the id names differ from the field names, renaming either side
    // means changing both the annotation and this binding.
    view = finder.findRequiredView(source, R.id.top_discount_count, "field 'totalCountView'");
    target.totalCountView = (SingleValueView) view;
    view = finder.findRequiredView(source, R.id.top_discounts, "field 'topDiscountView'");
    target.topDiscountView = (MultiValueView) view;
  }

  public static void reset(com.norvivan.app.view.reporting.dashboard.DiscountDashboardView target) {
    target.topDiscountSummary = null;
    target.totalCountView = null;
    target.topDiscountView = null;
  }
}
