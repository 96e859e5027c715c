/*
 * Binds a TitledTextView's title and content TextViews by id, and the finder fails if either view
 * is missing. Reset drops both references.
 */
package com.norvivan.app.view.list;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class TitledTextView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TitledTextView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = (TextView) view;
  }

  public static void reset(TitledTextView target) {
    target.titleView = null;
    target.contentView = null;
  }
}
