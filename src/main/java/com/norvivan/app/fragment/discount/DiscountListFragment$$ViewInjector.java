/*
 * Binds DiscountListFragment's views with ButterKnife. inject looks up the list and two radio
 * buttons in the given source, stores the list in the fragment, and routes each button's clicks to
 * showDiscount or showReasons. reset clears the list reference.
 */
package com.norvivan.app.fragment.discount;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class DiscountListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.discount.DiscountListFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if this id is absent from the source.
    view = finder.findRequiredView(source, R.id.discount_list, "field 'discountList'");
    target.discountList = (ListView) view;
    view = finder.findRequiredView(source, R.id.radio_discounts, "method 'showDiscount'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.showDiscount();
        }
      });
    view = finder.findRequiredView(source, R.id.radio_reasons, "method 'showReasons'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showReasons();
        }
      });
  }

  /**
   * Only the field is cleared; the click listeners set by inject stay on their views.
   */
  public static void reset(com.norvivan.app.fragment.discount.DiscountListFragment target) {
    target.discountList = null;
  }
}
