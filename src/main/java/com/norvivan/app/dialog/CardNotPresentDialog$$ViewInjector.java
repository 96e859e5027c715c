/*
 * Binds the card-not-present dialog's radio group, its three radio buttons and its two buttons
 * onto the dialog's fields and methods. inject looks up each view by id through the finder and
 * stores the radio views in the dialog's package-private fields. It then attaches click listeners
 * that call the dialog's cancel and confirm handlers. reset clears only the four field references
 * and leaves the listeners on the views.
 */
package com.norvivan.app.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class CardNotPresentDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CardNotPresentDialog target, Object source) {
    View view;
    // The description string is what the finder names in its error if the id is not found in the
    // source.
    view = finder.findRequiredView(source, R.id.radio_card_not_present, "field 'radioGroupCardNotPresent'");
    target.radioGroupCardNotPresent = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.radio_phone, "field 'radioPhone'");
    target.radioPhone = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio_internet, "field 'radioInternet'");
    target.radioInternet = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio_mail, "field 'radioMail'");
    target.radioMail = (RadioButton) view;
    // The buttons are only wired to handler methods and are not stored, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.button_cancel, "method 'onCancelPressed'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onCancelPressed();
        }
      });
    view = finder.findRequiredView(source, R.id.button_confirm, "method 'onConfirmPressed'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onConfirmPressed();
        }
      });
  }

  public static void reset(CardNotPresentDialog target) {
    target.radioGroupCardNotPresent = null;
    target.radioPhone = null;
    target.radioInternet = null;
    target.radioMail = null;
  }
}
