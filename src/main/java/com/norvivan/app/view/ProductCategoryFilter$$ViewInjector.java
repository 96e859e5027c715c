/*
 * Binds ProductCategoryFilter's annotated views by id and wires its two click handlers. inject
 * must run after the layout is inflated into the source. reset clears only the stored view fields.
 */
package com.norvivan.app.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class ProductCategoryFilter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.ProductCategoryFilter target, Object source) {
    View view;
    // findRequiredView fails, naming the field in the message, when the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.product_category_list, "field 'productCategoryList'");
    target.productCategoryList = (ListView) view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerField'");
    target.headerField = (TextView) view;
    view = finder.findRequiredView(source, R.id.caret, "field 'caret'");
    target.caret = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_btn, "field 'editButton' and method 'editCategory'");
    target.editButton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.editCategory();
        }
      });
    // The add button gets a click handler but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.add_btn, "method 'addCategory'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.addCategory();
        }
      });
  }
  /**
   * The click listeners stay attached to the views after this, so clicks still reach the target.
   */
  public static void reset(com.norvivan.app.view.ProductCategoryFilter target) {
    target.productCategoryList = null;
    target.headerField = null;
    target.caret = null;
    target.editButton = null;
  }
}
