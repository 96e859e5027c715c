/*
 * Binds views from the inflated fragment layout into SelectProductFragment's fields and attaches
 * two click listeners that call fragment methods. reset nulls the same four fields so the fragment
 * keeps no view references once its views are gone.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;

/**
 * A tool to find and inject views annotated with @InjectView.
 */
public class SelectProductFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final SelectProductFragment target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.create_item, "field 'createProduct' and method 'createItemPopup'");
    target.createProduct = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.createItemPopup();
      }
    });
    // The list view needs no listener here, so it is cast and stored directly.
    target.listView = (ListView) finder.findRequiredView(source, R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.paymentheader_radiogroup_scanbarcode, "field 'scanItem' and method 'setScanItem'");
    target.scanItem = (CustomFontTextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.setScanItem();
      }
    });
  }

  /**
   * Clears every field set in inject, so a fragment that is reset and then injected again holds
   * only current views.
   */
  public static void reset(SelectProductFragment target) {
    target.emptyView = null;
    target.createProduct = null;
    target.listView = null;
    target.scanItem = null;
  }
}
