/*
 * Binds the save-order layout's views to the fragment's fields and wires its two button clicks.
 * inject runs with source as the inflated root, and finder locates each view by id. reset clears
 * the same view fields, so the fragment stops referring to views once they are released.
 */
package com.norvivan.app.fragment.order;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.TitledClickableFormField;

public class SaveOrderDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.order.SaveOrderDialogFragment target, Object source) {
    View view;
    // findRequiredView fails with the given description when an id is absent, so the layout must
    // contain every id looked up here.
    view = finder.findRequiredView(source, R.id.order_total, "field 'orderTotal'");
    target.orderTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.form_field_customer, "field 'customerForm'");
    target.customerForm = (TitledClickableFormField) view;
    view = finder.findRequiredView(source, R.id.form_field_pick_up_date, "field 'dateForm'");
    target.dateForm = (TitledClickableFormField) view;
    view = finder.findRequiredView(source, R.id.form_field_pick_up_time, "field 'timeForm'");
    target.timeForm = (TitledClickableFormField) view;
    view = finder.findRequiredView(source, R.id.order_notes, "field 'orderNotes'");
    target.orderNotes = (EditText) view;
    view = finder.findRequiredView(source, R.id.switch_order_receipt, "field 'switchOrderReceipt'");
    target.switchOrderReceipt = (SwitchCompat) view;
    // The close view does two jobs: it fills btnClose and forwards its clicks to onCloseClicked.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onCloseClicked'");
    target.btnClose = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCloseClicked();
        }
      });
    target.containerOrderReceipt = (LinearLayout) finder.findRequiredView(source, R.id.container_print_order_ticket, "field 'containerOrderReceipt'");
    // The save button gets no field and only routes clicks to saveOrderAndDismiss, which is why
    // reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_save_order, "method 'saveOrderAndDismiss'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.saveOrderAndDismiss();
        }
      });
  }

  /**
   * Only the fragment's references are dropped; the click listeners set in inject remain on the
   * views.
   */
  public static void reset(com.norvivan.app.fragment.order.SaveOrderDialogFragment target) {
    target.orderTotal = null;
    target.customerForm = null;
    target.dateForm = null;
    target.timeForm = null;
    target.orderNotes = null;
    target.switchOrderReceipt = null;
    target.btnClose = null;
    target.containerOrderReceipt = null;
  }
}
