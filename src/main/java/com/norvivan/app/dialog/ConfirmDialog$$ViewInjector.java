/*
 * Binds the confirmation dialog's title and message text views and its close and confirm buttons
 * onto the dialog's fields. It also routes each button's click to onClose or onConfirm. Each view
 * is found by id through the finder; reset nulls the four field references but leaves the click
 * listeners on the views.
 */
package com.norvivan.app.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;

public class ConfirmDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConfirmDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.message, "field 'messageView'");
    target.messageView = (CustomFontTextView) view;
    // The close button is both stored in a field and given a listener, so its description names
    // both bindings.
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClose'");
    target.closeButton = (CustomFontButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClose();
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onConfirm'");
    target.confirmButton = (CustomFontButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onConfirm();
        }
      });
  }

  public static void reset(ConfirmDialog target) {
    target.titleView = null;
    target.messageView = null;
    target.closeButton = null;
    target.confirmButton = null;
  }
}
