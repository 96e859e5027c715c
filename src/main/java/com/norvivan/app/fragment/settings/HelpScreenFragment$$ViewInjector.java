/*
 * Binds the help layout's views and click handlers to HelpScreenFragment for ButterKnife. inject
 * looks up each view by id in source through the Finder, casts it to TextView where the field
 * needs that type, and attaches listeners that forward clicks to the fragment's methods. reset
 * nulls every field that inject sets. Required lookups pass a description that names the field or
 * method needing the view. The one optional lookup, scanner_label, can give null. inject needs the
 * layout to exist already, and reset should follow when the views are dropped so the fragment
 * keeps no stale views.
 */
package com.norvivan.app.fragment.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class HelpScreenFragment$$ViewInjector {
  /**
   * source is what the Finder searches for the ids. target is final because the anonymous
   * listeners below capture it.
   */
  public static void inject(final ButterKnife.Finder finder, final HelpScreenFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customer_service, "field 'customerServiceView'");
    target.customerServiceView = view;
    view = finder.findRequiredView(source, R.id.process_card, "field 'processCardView'");
    target.processCardView = view;
    view = finder.findRequiredView(source, R.id.supported_hardware, "field 'supportedHardwareView'");
    target.supportedHardwareView = view;
    // The result is cast straight to TextView, so a view of another type under this id fails here
    // with a ClassCastException.
    target.customerServiceButton = (android.widget.TextView) finder.findRequiredView(source, R.id.customer_service_button, "field 'customerServiceButton'");
    view = finder.findRequiredView(source, R.id.process_card_button, "field 'processCardButton'");
    target.processCardButton = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.supported_hardware_button, "field 'supportedHardwareButton'");
    target.supportedHardwareButton = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.customer_service_details_container, "field 'customerServiceDetails'");
    target.customerServiceDetails = view;
    // phone_number is both a stored field and a click target, so its description names both. The
    // listener passes the clicked view on to onClickPhone.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumberField' and method 'onClickPhone'");
    target.phoneNumberField = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickPhone(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.email, "field 'emailField' and method 'onClickEmail'");
    target.emailField = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickEmail(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.process_card_details_container, "field 'processCardDetails'");
    target.processCardDetails = view;
    view = finder.findRequiredView(source, R.id.supported_hardware_details_container, "field 'supportedHardwareDetails'");
    target.supportedHardwareDetails = view;
    target.cardReadersView = (android.widget.TextView) finder.findRequiredView(source, R.id.supported_card_readers, "field 'cardReadersView'");
    view = finder.findRequiredView(source, R.id.supported_printers, "field 'printersView'");
    target.printersView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.supported_scanners, "field 'scannersView'");
    target.scannersView = (android.widget.TextView) view;
    // findOptionalView does not fail when the id is absent from this layout. scannersLabel is then
    // null, and casting null to TextView is allowed.
    view = finder.findOptionalView(source, R.id.scanner_label);
    target.scannersLabel = (android.widget.TextView) view;
    // From here on, views are looked up only to attach listeners and are not stored, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.customer_service_container, "method 'customerServiceClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.customerServiceClick();
        }
      });
    view = finder.findRequiredView(source, R.id.support_url_linear_layout, "method 'supportUrlClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.supportUrlClick();
        }
      });
    // phone_button shares onClickPhone with phone_number, so tapping the icon or the number does
    // the same thing. email_button below pairs with email in the same way.
    view = finder.findRequiredView(source, R.id.phone_button, "method 'onClickPhone'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickPhone(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.email_button, "method 'onClickEmail'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickEmail(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.process_card_container, "method 'processCardClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.processCardClick();
        }
      });
    view = finder.findRequiredView(source, R.id.supported_hardware_container, "method 'supportedHardwareClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.supportedHardwareClick();
        }
      });
  }

  /**
   * Clears only the stored fields. The listeners set by inject are left on their views.
   */
  public static void reset(HelpScreenFragment target) {
    target.customerServiceView = null;
    target.processCardView = null;
    target.supportedHardwareView = null;
    target.customerServiceButton = null;
    target.processCardButton = null;
    target.supportedHardwareButton = null;
    target.customerServiceDetails = null;
    target.phoneNumberField = null;
    target.emailField = null;
    target.processCardDetails = null;
    target.supportedHardwareDetails = null;
    target.cardReadersView = null;
    target.printersView = null;
    target.scannersView = null;
    target.scannersLabel = null;
  }
}
