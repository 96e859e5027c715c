/*
 * Binds the receipt dialog's two labels and two buttons to EmvTransactionReceiptDialog. inject
 * finds each required id, casts it, and sends print and done clicks to printReceipt and
 * onDoneClicked. reset nulls the four fields again.
 */
package com.norvivan.app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class EmvTransactionReceiptDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EmvTransactionReceiptDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customer_receipt, "field 'mLblCustomerReceipt'");
    target.mLblCustomerReceipt = (TextView) view;
    view = finder.findRequiredView(source, R.id.merchant_receipt, "field 'mLblMerchantReceipt'");
    target.mLblMerchantReceipt = (TextView) view;
    view = finder.findRequiredView(source, R.id.print_btn, "field 'printBtn' and method 'printReceipt'");
    target.printBtn = (Button) view;
    // Each button gets its own anonymous listener that calls one handler on the captured target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.printReceipt();
        }
      });
    view = finder.findRequiredView(source, R.id.done_btn, "field 'doneBtn' and method 'onDoneClicked'");
    target.doneBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onDoneClicked();
        }
      });
  }

  /**
   * This clears the four references set by inject; the listeners stay on the views.
   */
  public static void reset(EmvTransactionReceiptDialog target) {
    target.mLblCustomerReceipt = null;
    target.mLblMerchantReceipt = null;
    target.printBtn = null;
    target.doneBtn = null;
  }
}
