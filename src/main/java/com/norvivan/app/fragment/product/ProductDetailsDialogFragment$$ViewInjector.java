/*
 * Binds the views of the product details layout to the fragment's fields, wires its delete and
 * save buttons, and later clears those fields. inject looks up each id with findRequiredView,
 * which throws instead of returning null when the id is absent from source. It then casts the view
 * to the field's declared widget type and, for the two buttons, installs listeners that call back
 * into the fragment. reset nulls every field inject assigned so the fragment keeps no view
 * references once its view is gone. The description strings name the field or method that needs
 * each view, so a missing-view error points at the right member.
 */
package com.norvivan.app.fragment.product;

import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.ProductModifierSection;
import com.norvivan.app.view.ProductVariationSection;

public class ProductDetailsDialogFragment$$ViewInjector {
  /**
   * source is the inflated root view and finder decides how it is searched; the fragment calls
   * ButterKnife.inject(this, view) in onCreateView, which leads here.
   */
  public static void inject(ButterKnife.Finder finder, final ProductDetailsDialogFragment target, Object source) {
    View view;
    // Each cast assumes the layout declares that widget class at this id; a different widget type
    // throws ClassCastException here, when the view is created, not on first use.
    view = finder.findRequiredView(source, R.id.product_name, "field 'productNameField'");
    target.productNameField = (EditText) view;
    view = finder.findRequiredView(source, R.id.product_code, "field 'productCodeField'");
    target.productCodeField = (EditText) view;
    view = finder.findRequiredView(source, R.id.price, "field 'priceField'");
    // The price field must be the custom DecimalEditText, because the fragment later calls
    // setDecFormat, setPrepend and getNumber on it.
    target.priceField = (DecimalEditText) view;
    view = finder.findRequiredView(source, R.id.upc, "field 'upcField'");
    target.upcField = (EditText) view;
    view = finder.findRequiredView(source, R.id.quantity_field, "field 'quantityField'");
    target.quantityField = (EditText) view;
    view = finder.findRequiredView(source, R.id.product_description, "field 'descriptionField'");
    target.descriptionField = (EditText) view;
    view = finder.findRequiredView(source, R.id.track_inventory, "field 'trackInventory'");
    target.trackInventory = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.product_status, "field 'productStatus'");
    target.productStatus = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.general_content, "field 'generalContent'");
    target.generalContent = (ViewGroup) view;
    // Section headers are kept as plain View because the fragment only sets click listeners on
    // them and calls performClick.
    view = finder.findRequiredView(source, R.id.general_content_header, "field 'generalViewExpandCollapse'");
    target.generalViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.general_collapse, "field 'toggleGeneralInfoCollapse'");
    target.toggleGeneralInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.variation_section, "field 'variationSection'");
    // The variation and modifier sections are custom views that the fragment sets up from setupUI
    // with the product code.
    target.variationSection = (ProductVariationSection) view;
    view = finder.findRequiredView(source, R.id.variation_categories_list, "field 'variationList'");
    target.variationList = (ListView) view;
    view = finder.findRequiredView(source, R.id.variation_content_header, "field 'variationViewExpandCollapse'");
    target.variationViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.variation_collapse, "field 'toggleVariationInfoCollapse'");
    target.toggleVariationInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.variation_list_header, "field 'variationListHeader'");
    target.variationListHeader = view;
    view = finder.findRequiredView(source, R.id.variation_search, "field 'variationSearch'");
    target.variationSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.selected_variation_total, "field 'selectedVariationView'");
    target.selectedVariationView = (TextView) view;
    view = finder.findRequiredView(source, R.id.variation_card_view, "field 'variationCardView'");
    target.variationCardView = (CardView) view;
    view = finder.findRequiredView(source, R.id.modifier_section, "field 'modifierSection'");
    target.modifierSection = (ProductModifierSection) view;
    view = finder.findRequiredView(source, R.id.selected_tax_total, "field 'selectedTaxesView'");
    target.selectedTaxesView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tax_categories_list, "field 'taxCategoriesList'");
    target.taxCategoriesList = (ListView) view;
    view = finder.findRequiredView(source, R.id.tax_content_header, "field 'taxViewExpandCollapse'");
    target.taxViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.tax_collapse, "field 'toggleTaxInfoCollapse'");
    target.toggleTaxInfoCollapse = (TextView) view;
    // The delete button is both stored and clicked, so its description names the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'deleteProduct'");
    target.deleteButton = (TextView) view;
    // target is final so the anonymous listener can capture it; a click calls deleteProduct, which
    // asks for confirmation before anything is removed.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.deleteProduct();
        }
      });
    // Only the field is bound here; the fragment attaches the close listener itself in setupUI on
    // each resume.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'closeButton'");
    target.closeButton = (TextView) view;
    view = finder.findRequiredView(source, R.id.status_content, "field 'productInitial'");
    target.productInitial = (TextView) view;
    view = finder.findRequiredView(source, R.id.discounts_content, "field 'discountsContent'");
    target.discountsContent = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.discounts_list, "field 'discountsList'");
    target.discountsList = (ListView) view;
    view = finder.findRequiredView(source, R.id.selected_discounts_total, "field 'selectedDiscountView'");
    target.selectedDiscountView = (TextView) view;
    view = finder.findRequiredView(source, R.id.discounts_content_header, "field 'discountsViewExpandCollapse'");
    target.discountsViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.discounts_collapse, "field 'toggleDiscountInfoCollapse'");
    target.toggleDiscountInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.category_content, "field 'categoryContent'");
    target.categoryContent = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.category_list, "field 'categoryList'");
    target.categoryList = (ListView) view;
    view = finder.findRequiredView(source, R.id.selected_category_total, "field 'selectedCategoriesView'");
    target.selectedCategoriesView = (TextView) view;
    view = finder.findRequiredView(source, R.id.category_content_header, "field 'categoryViewExpandCollapse'");
    target.categoryViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.category_collapse, "field 'toggleCategoryInfoCollapse'");
    target.toggleCategoryInfoCollapse = (TextView) view;
    // The header price and name labels are refreshed by the fragment's text watchers and by
    // updateProductValues as the user edits.
    view = finder.findRequiredView(source, R.id.header_price, "field 'headerPrice'");
    target.headerPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_header, "field 'headerProductName'");
    target.headerProductName = (TextView) view;
    // The save button gets a listener but no field, which is why reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.save_button, "method 'saveProduct'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // saveProduct runs the validation chain and posts the product only if every check
          // passes.
          target.saveProduct();
        }
      });
  }

  /**
   * Clears exactly the fields inject assigned, in the same order; the click listeners stay on the
   * views themselves.
   */
  public static void reset(ProductDetailsDialogFragment target) {
    target.productNameField = null;
    target.productCodeField = null;
    target.priceField = null;
    target.upcField = null;
    target.quantityField = null;
    target.descriptionField = null;
    target.trackInventory = null;
    target.productStatus = null;
    target.generalContent = null;
    target.generalViewExpandCollapse = null;
    target.toggleGeneralInfoCollapse = null;
    target.variationSection = null;
    target.variationList = null;
    target.variationViewExpandCollapse = null;
    target.toggleVariationInfoCollapse = null;
    target.variationListHeader = null;
    target.variationSearch = null;
    target.selectedVariationView = null;
    target.variationCardView = null;
    target.modifierSection = null;
    target.selectedTaxesView = null;
    target.taxCategoriesList = null;
    target.taxViewExpandCollapse = null;
    target.toggleTaxInfoCollapse = null;
    // Clearing deleteButton drops the reference only; the listener that calls deleteProduct is
    // still attached to the view.
    target.deleteButton = null;
    target.closeButton = null;
    target.productInitial = null;
    target.discountsContent = null;
    target.discountsList = null;
    target.selectedDiscountView = null;
    target.discountsViewExpandCollapse = null;
    target.toggleDiscountInfoCollapse = null;
    target.categoryContent = null;
    target.categoryList = null;
    target.selectedCategoriesView = null;
    target.categoryViewExpandCollapse = null;
    target.toggleCategoryInfoCollapse = null;
    target.headerPrice = null;
    target.headerProductName = null;
  }
}
