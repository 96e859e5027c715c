/*
 * Binds the product dashboard's top-products graph and its two MultiValueView cards, top seller
 * and last sold, by id, and sets all three back to null on reset.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.MultiValueView;

public class ProductDashboardView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.reporting.dashboard.ProductDashboardView target, Object source) {
    View view;
    // Every lookup is both required and cast, so a missing id or a view of the wrong class stops
    // injection at that line.
    view = finder.findRequiredView(source, R.id.top_products_graph_view, "field 'topProductsSummary'");
    target.topProductsSummary = (TopItemsBarGraphView) view;
    view = finder.findRequiredView(source, R.id.top_selling_product, "field 'topSellingProduct'");
    target.topSellingProduct = (MultiValueView) view;
    view = finder.findRequiredView(source, R.id.last_sold_product, "field 'lastSoldProduct'");
    target.lastSoldProduct = (MultiValueView) view;
  }

  public static void reset(com.norvivan.app.view.reporting.dashboard.ProductDashboardView target) {
    target.topProductsSummary = null;
    target.topSellingProduct = null;
    target.lastSoldProduct = null;
  }
}
