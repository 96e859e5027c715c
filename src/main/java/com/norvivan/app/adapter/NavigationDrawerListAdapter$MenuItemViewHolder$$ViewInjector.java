/*
 * Fills a NavigationDrawerListAdapter.MenuItemViewHolder from a child row. It reads the title, the
 * pending and declined count texts, and their two background images, casting each view to TextView
 * or ImageView. findRequiredView fails with the named field if any id is missing, so the child
 * layout must contain all five.
 */
package com.norvivan.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class NavigationDrawerListAdapter$MenuItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationDrawerListAdapter.MenuItemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_item_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.nav_item_pending_value, "field 'pendingValue'");
    target.pendingValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.nav_item_declined_value, "field 'declinedValue'");
    target.declinedValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.pending_background, "field 'pendingBackground'");
    target.pendingBackground = (ImageView) view;
    view = finder.findRequiredView(source, R.id.declined_background, "field 'declinedBackground'");
    target.declinedBackground = (ImageView) view;
  }

  /**
   * Drops every reference to the row's views so the holder no longer points into a discarded
   * layout.
   */
  public static void reset(NavigationDrawerListAdapter.MenuItemViewHolder target) {
    target.title = null;
    target.pendingValue = null;
    target.declinedValue = null;
    target.pendingBackground = null;
    target.declinedBackground = null;
  }
}
