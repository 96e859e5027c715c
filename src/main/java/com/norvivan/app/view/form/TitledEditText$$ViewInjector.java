/*
 * Binds a TitledEditText's title TextView and content EditText by id, and the finder fails if
 * either view is missing. Reset clears both references.
 */
package com.norvivan.app.view.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class TitledEditText$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TitledEditText target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = (EditText) view;
  }

  public static void reset(TitledEditText target) {
    target.titleView = null;
    target.contentView = null;
  }
}
