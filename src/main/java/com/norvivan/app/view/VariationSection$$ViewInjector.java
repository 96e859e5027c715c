/*
 * Binds the six views of a VariationSection from the source view: the variation list, the
 * clickable header, its rotating indicator, the list header, the search box and the card itself.
 * No listeners are attached here, because VariationSection wires the header click and the search
 * watcher in setupVariationList. reset sets all six fields back to null.
 */
package com.norvivan.app.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class VariationSection$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.VariationSection target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.variation_categories_list, "field 'variationList'");
    target.variationList = (ListView) view;
    view = finder.findRequiredView(source, R.id.variation_content_header, "field 'variationViewExpandCollapse'");
    // Kept as a plain View because only its id and click listener are used.
    target.variationViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.variation_collapse, "field 'variationCollapse'");
    target.variationCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.variation_list_header, "field 'variationListHeader'");
    target.variationListHeader = view;
    view = finder.findRequiredView(source, R.id.variation_search, "field 'variationSearch'");
    target.variationSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.variation_card_view, "field 'variationSection'");
    target.variationSection = view;
  }

  public static void reset(com.norvivan.app.view.VariationSection target) {
    target.variationList = null;
    target.variationViewExpandCollapse = null;
    target.variationCollapse = null;
    target.variationListHeader = null;
    target.variationSearch = null;
    target.variationSection = null;
  }
}
