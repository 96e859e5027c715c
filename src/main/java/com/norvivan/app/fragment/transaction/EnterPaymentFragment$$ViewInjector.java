/*
 * Binds the payment-entry fragment's view fields to views looked up by id in the given source, and
 * routes taps on the add-customer view to the fragment's addCustomer method. reset undoes the
 * binding.
 */
package com.norvivan.app.fragment.transaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;

public class EnterPaymentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.transaction.EnterPaymentFragment target, Object source) {
    View view;
    // findRequiredView reports an error that names the field when the id is missing from the
    // source, so each of these six views must exist in the layout.
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = (DecimalEditText) view;
    view = finder.findRequiredView(source, R.id.keypad, "field 'keypad'");
    target.keypad = (CustomKeypad) view;
    view = finder.findRequiredView(source, R.id.transaction_type, "field 'transactionType'");
    target.transactionType = (TextView) view;
    view = finder.findRequiredView(source, R.id.supported_card_types, "field 'cardTypesContainer'");
    target.cardTypesContainer = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.customer_name_field, "field 'customerNameField'");
    target.customerNameField = (TextView) view;
    view = finder.findRequiredView(source, R.id.add_customer, "field 'addCustomer' and method 'addCustomer'");
    target.addCustomer = (TextView) view;
    // The same view fills the addCustomer field and receives the click handler, so a tap calls
    // back into the fragment it was bound to.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.addCustomer();
        }
      });
  }

  /**
   * Drops every view reference that inject set, so the fragment keeps none of them after its view
   * is gone.
   */
  public static void reset(com.norvivan.app.fragment.transaction.EnterPaymentFragment target) {
    target.amount = null;
    target.keypad = null;
    target.transactionType = null;
    target.cardTypesContainer = null;
    target.customerNameField = null;
    target.addCustomer = null;
  }
}
