/*
 * Butter Knife view binding for NavMenuFragment. inject finds the start-transaction button and the
 * drawer list in source, stores them in the fragment's fields and routes button clicks to
 * startTransaction. reset nulls both fields.
 */
package com.norvivan.app.nav;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class NavMenuFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final NavMenuFragment target, Object source) {
    View view;
    // The description string is only used to name the field and method in the error raised when
    // the id is not found.
    view = finder.findRequiredView(source, R.id.start_transaction_btn, "field 'mStartTransactionButton' and method 'startTransaction'");
    target.mStartTransactionButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.startTransaction();
        }
      });
    target.navDrawerListView = (ExpandableListView) finder.findRequiredView(source, R.id.nav_list, "field 'navDrawerListView'");
  }

  /**
   * Only the view references are cleared; the click listener stays on the button view itself.
   */
  public static void reset(NavMenuFragment target) {
    target.mStartTransactionButton = null;
    target.navDrawerListView = null;
  }
}
