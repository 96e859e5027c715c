/*
 * Binds the field dialog's validated text input to inputField and wires the cancel and confirm
 * buttons to onClose and onConfirm. reset clears only inputField, because the buttons are not kept
 * in fields.
 */
package com.norvivan.app.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.util.ValidatedEditText;

public class ConfirmFieldDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConfirmFieldDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_field, "field 'inputField'");
    target.inputField = (ValidatedEditText) view;
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClose'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClose();
        }
      });
    view = finder.findRequiredView(source, R.id.confirm, "method 'onConfirm'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onConfirm();
        }
      });
  }

  public static void reset(ConfirmFieldDialog target) {
    target.inputField = null;
  }
}
