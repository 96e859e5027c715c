/*
 * Copies views from the inflated dialog layout into the fragment's fields by id and sends
 * save-button clicks to saveDiscount; reset later nulls the same fields. inject has to run after
 * the layout is inflated and before any field is used. Each lookup goes through ButterKnife's
 * findRequiredView, which fails with the quoted field description when an id is absent from the
 * layout.
 */
package com.norvivan.app.fragment.discount;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;

public class DiscountDetailDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiscountDetailDialogFragment target, Object source) {
    View view;
    // The third argument only names the field in the failure message; the cast that follows throws
    // ClassCastException if the view with that id has another type.
    view = finder.findRequiredView(source, R.id.discount_name_field, "field 'name'");
    target.name = (EditText) view;
    view = finder.findRequiredView(source, R.id.name_header, "field 'headerDiscountName'");
    target.headerDiscountName = (TextView) view;
    view = finder.findRequiredView(source, R.id.header_price, "field 'discountHeaderValue'");
    target.discountHeaderValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.status_content, "field 'discountInitial'");
    target.discountInitial = (TextView) view;
    // The status switch is bound from the status_container id, so the layout must give that id to
    // a SwitchCompat.
    view = finder.findRequiredView(source, R.id.status_container, "field 'toggleStatus'");
    target.toggleStatus = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.discount_value_field, "field 'value'");
    target.value = (DecimalEditText) view;
    view = finder.findRequiredView(source, R.id.btn_close, "field 'cancelBtn'");
    target.cancelBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.amount_type_spinner, "field 'amountTypeSpinner'");
    target.amountTypeSpinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.toggle_applicable_to_transactions, "field 'toggleApplicableToTransactions'");
    target.toggleApplicableToTransactions = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.toggle_applicable_to_products, "field 'toggleApplicableToProducts'");
    target.toggleApplicableToProducts = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.stackable_status_container, "field 'stackableStatusView'");
    // Kept as a plain View with no cast; the fragment only changes its visibility.
    target.stackableStatusView = view;
    view = finder.findRequiredView(source, R.id.stackable_status_text, "field 'stackableStatus'");
    target.stackableStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.toggle_stackable, "field 'toggleStackable'");
    target.toggleStackable = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.discount_desc_field, "field 'description'");
    target.description = (EditText) view;
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'saveDiscount'");
    target.saveButton = (Button) view;
    // This is the only listener set here: a click on the save button calls saveDiscount on the
    // fragment captured as the final target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.saveDiscount();
        }
      });
  }
  /**
   * Nulls the fifteen fields set in inject so the fragment drops its view references; the save
   * button's click listener stays on the view.
   */
  public static void reset(DiscountDetailDialogFragment target) {
    target.name = null;
    target.headerDiscountName = null;
    target.discountHeaderValue = null;
    target.discountInitial = null;
    target.toggleStatus = null;
    target.value = null;
    target.cancelBtn = null;
    target.amountTypeSpinner = null;
    target.toggleApplicableToTransactions = null;
    target.toggleApplicableToProducts = null;
    target.stackableStatusView = null;
    target.stackableStatus = null;
    target.toggleStackable = null;
    target.description = null;
    target.saveButton = null;
  }
}
