/*
 * Binds MultiValueView's four text views (header, main label, main value and supplementary header)
 * by id, and sets them back to null on reset.
 */
package com.norvivan.app.view.reporting.core;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class MultiValueView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.reporting.core.MultiValueView target, Object source) {
    View view;
    // Each view is required, so a layout missing any of these ids fails during injection with the
    // quoted field name, before load can reach a null field.
    view = finder.findRequiredView(source, R.id.reporting_header, "field 'header'");
    target.header = (TextView) view;
    view = finder.findRequiredView(source, R.id.reporting_main_label, "field 'mainLabel'");
    target.mainLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.reporting_main_value, "field 'mainValue'");
    target.mainValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.reporting_supplementary_header, "field 'supplementaryHeader'");
    target.supplementaryHeader = (TextView) view;
  }

  /**
   * After reset, MultiValueView.load would throw on the first null field until inject runs again.
   */
  public static void reset(com.norvivan.app.view.reporting.core.MultiValueView target) {
    target.header = null;
    target.mainLabel = null;
    target.mainValue = null;
    target.supplementaryHeader = null;
  }
}
