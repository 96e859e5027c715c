/*
 * Binds CustomerDetailsDialogFragment's view fields and click handlers to views in its inflated
 * layout. inject looks up each view by id through a ButterKnife Finder, so the same code works on
 * any source the Finder supports. It casts each view to the field's declared type and, for four
 * ids, attaches a click listener that calls a fragment method. reset later nulls every view field,
 * and must run after the views are gone so the fragment holds no stale references.
 */
package com.norvivan.app.fragment.customers;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class CustomerDetailsDialogFragment$$ViewInjector {

  /**
   * Runs once per inflated layout. findRequiredView throws when an id is absent, and the quoted
   * text names the field or method in that error. The views are bound in a fixed order: for
   * example, a layout without R.id.tax_id fails at taxIDField, after the ten fields before it are
   * already set.
   */
  public static void inject(ButterKnife.Finder finder, final CustomerDetailsDialogFragment target, Object source) {
    View view;
      view = finder.findRequiredView(source, R.id.first_name, "field 'firstNameField'");
      // The cast fails with ClassCastException if the layout puts a different widget type under
      // this id.
      target.firstNameField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.last_name, "field 'lastNameField'");
      target.lastNameField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumberField'");
      target.phoneNumberField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.email, "field 'emailField'");
      target.emailField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.address_line_1, "field 'addressLine1Field'");
      target.addressLine1Field = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.address_line_2, "field 'addressLine2Field'");
      target.addressLine2Field = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.city, "field 'cityField'");
      target.cityField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.state, "field 'stateField'");
      target.stateField = (Spinner) view;
  
      view = finder.findRequiredView(source, R.id.zipcode, "field 'zipCodeField'");
      target.zipCodeField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.business_name, "field 'businessNameField'");
      target.businessNameField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.tax_id, "field 'taxIDField'");
      target.taxIDField = (EditText) view;
  
      view = finder.findRequiredView(source, R.id.name_header, "field 'headerCustomerName'");
      target.headerCustomerName = (TextView) view;
  
      view = finder.findRequiredView(source, R.id.status_content, "field 'customerInitial'");
      target.customerInitial = (TextView) view;
  
      // This id supplies both a field and a click handler. The listener captures the final target,
      // so each tap calls removeCustomer on that fragment instance.
      view = finder.findRequiredView(source, R.id.remove_btn, "field 'removeButton' and method 'removeCustomer'");
      target.removeButton = (Button) view;
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.removeCustomer();
          }
        });
  
      view = finder.findRequiredView(source, R.id.btn_close, "field 'closeBtn'");
      target.closeBtn = (TextView) view;
  
      view = finder.findRequiredView(source, R.id.customer_info_content_collapse_expand, "field 'customerInfoContent'");
      target.customerInfoContent = (ViewGroup) view;
  
      view = finder.findRequiredView(source, R.id.address_content, "field 'addressContent'");
      target.addressContent = (ViewGroup) view;
  
      view = finder.findRequiredView(source, R.id.business_content, "field 'businessContent'");
      target.businessContent = (ViewGroup) view;
  
      view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
      target.rootView = (ViewGroup) view;
  
      view = finder.findRequiredView(source, R.id.status_container, "field 'statusContainer'");
      target.statusContainer = (ViewGroup) view;
  
      view = finder.findRequiredView(source, R.id.customer_information_header, "field 'infoExpandCollapse'");
      // The three section headers and the action-button container are kept as plain View, with no
      // cast, so any widget type works there.
      target.infoExpandCollapse = view;
  
      view = finder.findRequiredView(source, R.id.customer_addres_info_header, "field 'addressExpandCollapse'");
      target.addressExpandCollapse = view;
  
      view = finder.findRequiredView(source, R.id.customer_business_info_header, "field 'businessExpandCollapse'");
      target.businessExpandCollapse = view;
  
      // saveBtn is bound both as a field and to saveCustomer, in the same way as removeButton.
      view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'saveCustomer'");
      target.saveBtn = view;
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.saveCustomer();
          }
        });
  
      view = finder.findRequiredView(source, R.id.action_buttons, "field 'actionButtons'");
      target.actionButtons = view;
  
      view = finder.findRequiredView(source, R.id.customer_info_collapse, "field 'customerInfoCollapse'");
      target.customerInfoCollapse = (TextView) view;
  
      view = finder.findRequiredView(source, R.id.customer_addres_info_collapse, "field 'customerAddressInfoCollapse'");
      target.customerAddressInfoCollapse = (TextView) view;
  
      view = finder.findRequiredView(source, R.id.customer_business_info_collapse, "field 'customerBusinessInfoCollapse'");
      target.customerBusinessInfoCollapse = (TextView) view;
  
      view = finder.findRequiredView(source, R.id.customer_status, "field 'customerStatusSwitch'");
      target.customerStatusSwitch = (SwitchCompat) view;
  
      // The duplicate and start-transaction buttons are only given click listeners and are not
      // stored in any field, so reset has nothing to clear for them.
      view = finder.findRequiredView(source, R.id.duplicate_btn, "method 'duplicateCustomer'");
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.duplicateCustomer();
          }
        });
  
      // A tap calls startTransaction, which checks the status switch before it leaves the screen.
      view = finder.findRequiredView(source, R.id.start_transaction_btn, "method 'startTransaction'");
      view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            View p0
          ) {
            target.startTransaction();
          }
        });
  }

  /**
   * Clears exactly the fields inject assigned. The click listeners stay attached to the views
   * themselves; only the fragment's references are dropped.
   */
  public static void reset(CustomerDetailsDialogFragment target) {
    target.firstNameField = null;
    target.lastNameField = null;
    target.phoneNumberField = null;
    target.emailField = null;
    target.addressLine1Field = null;
    target.addressLine2Field = null;
    target.cityField = null;
    target.stateField = null;
    target.zipCodeField = null;
    target.businessNameField = null;
    target.taxIDField = null;
    target.headerCustomerName = null;
    target.customerInitial = null;
    target.removeButton = null;
    target.closeBtn = null;
    target.customerInfoContent = null;
    target.addressContent = null;
    target.businessContent = null;
    target.rootView = null;
    target.statusContainer = null;
    target.infoExpandCollapse = null;
    target.addressExpandCollapse = null;
    target.businessExpandCollapse = null;
    target.saveBtn = null;
    target.actionButtons = null;
    target.customerInfoCollapse = null;
    target.customerAddressInfoCollapse = null;
    target.customerBusinessInfoCollapse = null;
    target.customerStatusSwitch = null;
  }
}
