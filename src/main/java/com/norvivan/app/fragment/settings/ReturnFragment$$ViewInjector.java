/*
 * Binds the views of a ReturnFragment layout to the fragment's fields and wires click handlers,
 * using ButterKnife's Finder to look each view up by id in the given source. inject must run after
 * the layout exists. reset clears every field that inject set, so the fragment stops holding the
 * views once they are released.
 */
package com.norvivan.app.fragment.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;

public class ReturnFragment$$ViewInjector {
  /**
   * Each required lookup fails rather than returning null when the id is missing, and the
   * description string names the field and method for that failure. A view whose class differs
   * from the cast type throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ReturnFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.return_amount, "field 'returnSubtotalField' and method 'returnAmount'");
    target.returnSubtotalField = (DecimalEditText) view;
    // The listener calls back into the target, which then points the keypad at this field; the
    // tip, tax and full-amount views repeat the same pattern.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.returnAmount();
      }
    });
    view = finder.findRequiredView(source, R.id.return_tip, "field 'returnTipField' and method 'returnTip'");
    target.returnTipField = (DecimalEditText) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.returnTip();
      }
    });
    view = finder.findRequiredView(source, R.id.return_tax, "field 'returnTaxField' and method 'returnTax'");
    target.returnTaxField = (DecimalEditText) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.returnTax();
      }
    });
    // The original-amount labels, the keypad and the root view are only assigned, with no
    // listeners.
    view = finder.findRequiredView(source, R.id.subtotal, "field 'subtotalField'");
    target.subtotalField = (TextView) view;
    view = finder.findRequiredView(source, R.id.tip, "field 'tipField'");
    target.tipField = (TextView) view;
    view = finder.findRequiredView(source, R.id.sales_tax, "field 'taxField'");
    target.taxField = (TextView) view;
    view = finder.findRequiredView(source, R.id.keypad, "field 'keypad'");
    target.keypad = (CustomKeypad) view;
    view = finder.findRequiredView(source, R.id.return_full_amount, "field 'returnFullAmountBtn' and method 'returnFullAmount'");
    target.returnFullAmountBtn = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.returnFullAmount();
      }
    });
    view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    target.rootView = (ViewGroup) view;
  }

  public static void reset(ReturnFragment target) {
    target.returnSubtotalField = null;
    target.returnTipField = null;
    target.returnTaxField = null;
    target.subtotalField = null;
    target.tipField = null;
    target.taxField = null;
    target.keypad = null;
    target.returnFullAmountBtn = null;
    target.rootView = null;
  }
}
