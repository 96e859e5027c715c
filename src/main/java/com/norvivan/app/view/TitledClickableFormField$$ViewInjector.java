/*
 * Binds the header and value TextViews of a TitledClickableFormField from the given source view,
 * and sends clicks on the value text to its onFieldClicked; reset clears both references.
 */
package com.norvivan.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class TitledClickableFormField$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.TitledClickableFormField target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.field_header, "field 'fieldHeader'");
    target.fieldHeader = (TextView) view;
    view = finder.findRequiredView(source, R.id.field_value, "field 'fieldValue' and method 'onFieldClicked'");
    target.fieldValue = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View view
      ) {
        // The field's listener is looked up at click time, so a listener set later still receives
        // this click.
        target.onFieldClicked();
      }
    });
  }

  public static void reset(com.norvivan.app.view.TitledClickableFormField target) {
    target.fieldHeader = null;
    target.fieldValue = null;
  }
}
