/*
 * Binds the views of the DateRangeDialog layout to the dialog's fields and routes clicks on its
 * two buttons to onClose and onSet. inject looks up each id through the ButterKnife Finder, casts
 * the view to the field's type and, for the buttons, adds a click listener. reset nulls the same
 * seven fields so that the dialog stops holding its views. inject must run after the layout is
 * inflated, because every id is looked up as required.
 */
package com.norvivan.app.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;

public class DateRangeDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DateRangeDialog target, Object source) {
    View view;
    // Each description string names the field, and where there is one the method, that the Finder
    // reports when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.from_title, "field 'fromTitleView'");
    target.fromTitleView = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.to_title, "field 'toTitleView'");
    target.toTitleView = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.from_value, "field 'fromValueView'");
    target.fromValueView = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.to_value, "field 'toValueView'");
    target.toValueView = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClose'");
    target.closeButton = (CustomFontButton) view;
    // The listener captures the final target, so a click always calls onClose on the dialog that
    // was passed to inject.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClose();
        }
      });
    view = finder.findRequiredView(source, R.id.set_button, "field 'setButton' and method 'onSet'");
    target.setButton = (CustomFontButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onSet();
        }
      });
  }

  /**
   * This only clears field references; the click listeners set in inject stay attached to the
   * views themselves.
   */
  public static void reset(DateRangeDialog target) {
    target.titleView = null;
    target.fromTitleView = null;
    target.toTitleView = null;
    target.fromValueView = null;
    target.toValueView = null;
    target.closeButton = null;
    target.setButton = null;
  }
}
