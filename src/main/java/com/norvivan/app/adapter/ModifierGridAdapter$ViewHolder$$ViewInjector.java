/*
 * Binds the three view fields of ModifierGridAdapter.ViewHolder by id from a source view, casting
 * name and price to TextView. reset nulls them again. findRequiredView fails with the quoted field
 * name if an id is missing from the layout.
 */
package com.norvivan.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class ModifierGridAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ModifierGridAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.modifier_container, "field 'container'");
    target.container = view;
    view = finder.findRequiredView(source, R.id.modifier_name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.modifier_price, "field 'price'");
    target.price = (TextView) view;
  }

  public static void reset(ModifierGridAdapter.ViewHolder target) {
    target.container = null;
    target.name = null;
    target.price = null;
  }
}
