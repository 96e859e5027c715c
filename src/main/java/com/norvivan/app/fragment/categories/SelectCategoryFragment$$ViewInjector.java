/*
 * Binds the fragment's views to its fields by resource id and wires the create_item view's click
 * to createItemPopup. inject looks up fifteen views, one per field, through the Finder and casts
 * each to the widget type its field declares. reset sets the same fifteen fields back to null so
 * the fragment no longer holds its views once they are torn down.
 */
package com.norvivan.app.fragment.categories;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class SelectCategoryFragment$$ViewInjector {
  /**
   * Each findRequiredView call gets a description naming the field. ButterKnife fails with that
   * text if the id is absent from the source, so a layout that lacks any of these ids cannot be
   * injected.
   */
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.categories.SelectCategoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_gridView, "field 'categoryGrid'");
    target.categoryGrid = (android.widget.GridView) view;
    view = finder.findRequiredView(source, R.id.product_gridView, "field 'productGrid'");
    target.productGrid = (android.widget.GridView) view;
    view = finder.findRequiredView(source, R.id.category_expandable_list, "field 'expandableListView'");
    target.expandableListView = (android.widget.ExpandableListView) view;
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.title, "field 'emptyViewTitle'");
    target.emptyViewTitle = view;
    view = finder.findRequiredView(source, R.id.progress_categories_syncing, "field 'progressCategoriesSyncing'");
    target.progressCategoriesSyncing = view;
    view = finder.findRequiredView(source, R.id.list_mode_divider, "field 'listModeDivider'");
    target.listModeDivider = view;
    view = finder.findRequiredView(source, R.id.grid_mode_divider, "field 'gridModeDivider'");
    target.gridModeDivider = view;
    // This one view both fills the createProduct field and gets a click listener, so its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.create_item, "field 'createProduct' and method 'createItemPopup'");
    target.createProduct = view;
    // The listener only forwards the click to createItemPopup on the target, which is why the
    // target parameter is final.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.createItemPopup();
        }
      });
    view = finder.findRequiredView(source, R.id.list_view_mode, "field 'listViewMode'");
    target.listViewMode = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.select_category_label, "field 'selectCategoryLabel'");
    target.selectCategoryLabel = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.grid_view_mode, "field 'gridViewMode'");
    target.gridViewMode = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.grid_header, "field 'gridViewHeader'");
    target.gridViewHeader = view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.selected_category, "field 'selectedCategory'");
    target.selectedCategory = (android.widget.TextView) view;
  }

  /**
   * Must clear exactly the fields that inject sets, so a field added to inject needs a matching
   * line here.
   */
  public static void reset(com.norvivan.app.fragment.categories.SelectCategoryFragment target) {
    target.categoryGrid = null;
    target.productGrid = null;
    target.expandableListView = null;
    target.emptyView = null;
    target.emptyViewTitle = null;
    target.progressCategoriesSyncing = null;
    target.listModeDivider = null;
    target.gridModeDivider = null;
    target.createProduct = null;
    target.listViewMode = null;
    target.selectCategoryLabel = null;
    target.gridViewMode = null;
    target.gridViewHeader = null;
    target.indicator = null;
    target.selectedCategory = null;
  }
}
