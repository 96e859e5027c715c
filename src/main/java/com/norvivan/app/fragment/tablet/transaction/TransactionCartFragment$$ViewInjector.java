/*
 * Binds the views of a TransactionCartFragment layout to the fragment's fields through Butter
 * Knife. inject looks up each id in source through the Finder, casts the view and stores it on the
 * target, and gives four of those views click listeners that call fragment methods. Required
 * lookups throw when the id is absent, while the two optional lookups may leave the field null.
 * reset nulls every field that inject set, so the fragment stops holding views from a destroyed
 * layout.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.util.ValidatedEditText;

public class TransactionCartFragment$$ViewInjector {
  /**
   * target is final so that the anonymous click listeners can capture it and forward clicks to the
   * fragment.
   */
  public static void inject(ButterKnife.Finder finder, final TransactionCartFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_order_product_list, "field 'productList'");
    target.productList = (ListView) view;
    // This is an optional lookup, so orderSubtotal is null when the layout has no order_amount
    // view; the same holds for orderDiscountTotal below.
    view = finder.findOptionalView(source, R.id.order_amount);
    target.orderSubtotal = (TextView) view;
    view = finder.findOptionalView(source, R.id.order_discount_total);
    target.orderDiscountTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_tax, "field 'orderTax'");
    target.orderTax = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_totals, "field 'orderTotals'");
    target.orderTotals = (TextView) view;
    // The quoted text names the field and method in the error that a required lookup raises when
    // the view is missing.
    view = finder.findRequiredView(source, R.id.order_process_order, "field 'processOrderButton' and method 'processOrder'");
    target.processOrderButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.processOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save_order, "field 'saveOrderButton' and method 'saveOrder'");
    target.saveOrderButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.saveOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'cancelOrder'");
    target.btnCancelOrder = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.cancelOrder();
        }
      });
    // The customer name view both shows the selected customer and acts as the button that adds or
    // removes one.
    view = finder.findRequiredView(source, R.id.customer_name, "field 'txtCustomerName' and method 'addCustomer'");
    target.txtCustomerName = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.addCustomer();
        }
      });
    view = finder.findRequiredView(source, R.id.invoice_container, "field 'invoiceContainer'");
    target.invoiceContainer = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.invoice_field, "field 'mTxtOrderNumber'");
    target.mTxtOrderNumber = (ValidatedEditText) view;
    view = finder.findRequiredView(source, R.id.ic_invoice, "field 'invoiceIcon'");
    target.invoiceIcon = (TextView) view;
    view = finder.findRequiredView(source, R.id.invoice_divider, "field 'invoiceDivider'");
    // invoiceDivider is stored as a plain View with no cast, since the fragment only needs View
    // methods on it.
    target.invoiceDivider = view;
  }

  /**
   * reset clears all thirteen fields that inject assigns, but it leaves the click listeners
   * attached to the views themselves.
   */
  public static void reset(TransactionCartFragment target) {
    target.productList = null;
    target.orderSubtotal = null;
    target.orderDiscountTotal = null;
    target.orderTax = null;
    target.orderTotals = null;
    target.processOrderButton = null;
    target.saveOrderButton = null;
    target.btnCancelOrder = null;
    target.txtCustomerName = null;
    target.invoiceContainer = null;
    target.mTxtOrderNumber = null;
    target.invoiceIcon = null;
    target.invoiceDivider = null;
  }
}
