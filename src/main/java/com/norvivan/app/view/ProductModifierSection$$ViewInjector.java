/*
 * Binds the views of the inflated modifier layout to the package-visible fields of a
 * ProductModifierSection and clears them again. inject looks up each id through the supplied
 * ButterKnife finder, which throws with the quoted field description when a required view is
 * absent, and casts two results to ExpandableGridView and one to TextView. reset undoes the
 * binding field by field.
 */
package com.norvivan.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class ProductModifierSection$$ViewInjector {
  /**
   * Reached through ButterKnife.inject(this) in ProductModifierSection.init, with the section
   * itself as source; a view of another type at either grid id or at the collapse id fails at its
   * cast.
   */
  public static void inject(ButterKnife.Finder finder, final ProductModifierSection target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.modifier_card_view, "field 'modifierSection'");
    target.modifierSection = view;
    view = finder.findRequiredView(source, R.id.modifier_content_header, "field 'modifierViewExpandCollapse'");
    target.modifierViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.modifier_collapse, "field 'toggleModifierInfoCollapse'");
    target.toggleModifierInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.modifier_content, "field 'modifierContentView'");
    target.modifierContentView = view;
    view = finder.findRequiredView(source, R.id.remove_modifier_text, "field 'removeModifierText'");
    target.removeModifierText = view;
    view = finder.findRequiredView(source, R.id.add_modifier_text, "field 'addModifierText'");
    target.addModifierText = view;
    view = finder.findRequiredView(source, R.id.modifier_default_grid, "field 'modifierDefaultsGrid'");
    target.modifierDefaultsGrid = (ExpandableGridView) view;
    view = finder.findRequiredView(source, R.id.modifier_additions_grid, "field 'modifierAdditionsGrid'");
    target.modifierAdditionsGrid = (ExpandableGridView) view;
  }

  /**
   * Nulls exactly the eight fields that inject assigns, so the section stops referring to the
   * views.
   */
  public static void reset(ProductModifierSection target) {
    target.modifierSection = null;
    target.modifierViewExpandCollapse = null;
    target.toggleModifierInfoCollapse = null;
    target.modifierContentView = null;
    target.removeModifierText = null;
    target.addModifierText = null;
    target.modifierDefaultsGrid = null;
    target.modifierAdditionsGrid = null;
  }
}
