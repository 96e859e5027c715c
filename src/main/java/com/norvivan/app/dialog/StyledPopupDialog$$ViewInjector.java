/*
 * Binds the views of a StyledPopupDialog layout by id into the dialog's package-visible fields and
 * routes clicks on the close, ok, cancel and confirm views to the dialog's single onClick method.
 * inject must run once the view tree exists and before any code reads those fields. reset nulls
 * the same fields so the dialog stops holding the views.
 */
package com.norvivan.app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class StyledPopupDialog$$ViewInjector {
  /**
   * source is the inflated root view. findRequiredView fails on a missing id rather than returning
   * null, and the quoted text names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.dialog.StyledPopupDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'titleTxt'");
    target.titleTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.msg, "field 'msgTxt'");
    target.msgTxt = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    // btn_close is cast to TextView rather than Button, so the layout may use any TextView for it.
    // Its listener still forwards to onClick like the buttons below.
    target.btnClose = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_cancel_btn_container, "field 'confirmCancelContainer'");
    target.confirmCancelContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.norvivan.app.dialog.StyledPopupDialog target) {
    target.titleTxt = null;
    target.msgTxt = null;
    target.btnClose = null;
    target.confirmCancelContainer = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
