/*
 * Looks up the header row's title, icon and expand-indicator views by id and assigns them to a
 * NavigationDrawerListAdapter.MenuHeader, casting each to TextView. findRequiredView fails, naming
 * the field, if the header layout lacks one of those ids. reset sets all three fields back to
 * null.
 */
package com.norvivan.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class NavigationDrawerListAdapter$MenuHeader$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NavigationDrawerListAdapter.MenuHeader target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_item_header, "field 'headerTitle'");
    target.headerTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.nav_item_icon, "field 'icon'");
    target.icon = (TextView) view;
    view = finder.findRequiredView(source, R.id.nav_cross_arrow, "field 'crossArrow'");
    target.crossArrow = (TextView) view;
  }

  public static void reset(NavigationDrawerListAdapter.MenuHeader target) {
    target.headerTitle = null;
    target.icon = null;
    target.crossArrow = null;
  }
}
