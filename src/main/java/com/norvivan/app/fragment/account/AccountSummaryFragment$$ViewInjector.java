/*
 * Binds AccountSummaryFragment's seven view fields and two button click handlers to views found in
 * a layout source, and clears those fields again. inject looks each id up with findRequiredView,
 * casts it to the field's type, and on the change-password and sign-out buttons installs listeners
 * that forward to the fragment's methods. reset nulls the seven fields and leaves the listeners in
 * place.
 */
package com.norvivan.app.fragment.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.list.TitledTextView;

public class AccountSummaryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AccountSummaryFragment target, Object source) {
    View view;
    // The description string names the field or method in the error raised when the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.pending, "field 'pendingLabel'");
    // A view of a different type fails here with a ClassCastException.
    target.pendingLabel = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.processed_history_1, "field 'last15Label'");
    target.last15Label = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.processed_history_2, "field 'last30Label'");
    target.last30Label = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.username, "field 'usernameLabel'");
    target.usernameLabel = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.merchant_id, "field 'merchantIDLabel'");
    target.merchantIDLabel = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.device_id, "field 'deviceIDLabel'");
    target.deviceIDLabel = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.app_version, "field 'appVersionField'");
    target.appVersionField = (TextView) view;
    // The view variable is reused; the listener ignores the clicked view and calls the fragment
    // method directly.
    view = finder.findRequiredView(source, R.id.change_pass_btn, "method 'changePassword'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.changePassword();
        }
      });
    view = finder.findRequiredView(source, R.id.sign_out_btn, "method 'signOut'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.signOut();
        }
      });
  }

  /**
   * Once this has run, the null checks in AccountSummaryFragment's callbacks skip writing to views
   * that are gone.
   */
  public static void reset(AccountSummaryFragment target) {
    target.pendingLabel = null;
    target.last15Label = null;
    target.last30Label = null;
    target.usernameLabel = null;
    target.merchantIDLabel = null;
    target.deviceIDLabel = null;
    target.appVersionField = null;
  }
}
