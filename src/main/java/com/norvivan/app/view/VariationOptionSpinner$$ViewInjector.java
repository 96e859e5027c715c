/*
 * Finds the option title TextView and the values Spinner of a VariationOptionSpinner in the source
 * view and assigns them to its fields; reset sets both back to null. No listeners are attached
 * here.
 */
package com.norvivan.app.view;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class VariationOptionSpinner$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.norvivan.app.view.VariationOptionSpinner target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.option_name, "field 'optionNameTitle'");
    target.optionNameTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.option_values, "field 'optionValuesSpinner'");
    target.optionValuesSpinner = (Spinner) view;
  }

  public static void reset(com.norvivan.app.view.VariationOptionSpinner target) {
    target.optionNameTitle = null;
    target.optionValuesSpinner = null;
  }
}
