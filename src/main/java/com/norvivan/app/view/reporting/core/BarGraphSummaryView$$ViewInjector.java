/*
 * Binds BarGraphSummaryView's container, its header and two fixed groups of four text views, one
 * for bar values and one for descriptions, then nulls all four fields on reset. Every lookup is
 * required, so a layout missing any of the ten ids fails during injection rather than later.
 */
package com.norvivan.app.view.reporting.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class BarGraphSummaryView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.reporting.core.BarGraphSummaryView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.values_container, "field 'valuesContainer'");
    target.valuesContainer = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = (TextView) view;
    // Each list follows its id order, value1 to value4 and desc1 to desc4. BarGraphSummaryView
    // indexes these lists alongside its data lists, so index 0 is the first bar.
    target.valueTextViews = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.value1, "valueTextViews"), 
        (TextView) finder.findRequiredView(source, R.id.value2, "valueTextViews"), 
        (TextView) finder.findRequiredView(source, R.id.value3, "valueTextViews"), 
        (TextView) finder.findRequiredView(source, R.id.value4, "valueTextViews")      );      target.descTextViews = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.desc1, "descTextViews"), 
        (TextView) finder.findRequiredView(source, R.id.desc2, "descTextViews"), 
        (TextView) finder.findRequiredView(source, R.id.desc3, "descTextViews"), 
        (TextView) finder.findRequiredView(source, R.id.desc4, "descTextViews")      );  }

  /**
   * After reset, the view's methods that loop over valueTextViews would hit a null list until
   * inject runs again.
   */
  public static void reset(com.norvivan.app.view.reporting.core.BarGraphSummaryView target) {
    target.valuesContainer = null;
    target.headerText = null;
    target.valueTextViews = null;
    target.descTextViews = null;
  }
}
