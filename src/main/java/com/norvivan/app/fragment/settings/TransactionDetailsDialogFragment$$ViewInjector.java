/*
 * Binds the views of the transaction details layout to the fragment's fields and connects its
 * click handlers, using ButterKnife's finder. inject looks up each id in the inflated view, casts
 * the view to the field's type and stores it. For the buttons, fields and containers that trigger
 * actions, it installs an anonymous listener that calls the matching fragment method. Every lookup
 * is required, so the layout must contain every id listed here. reset sets the same fields back to
 * null but does not remove the listeners, which still hold the fragment.
 */
package com.norvivan.app.fragment.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.list.TitledTextView;

public class TransactionDetailsDialogFragment$$ViewInjector {
  /**
   * Reached through ButterKnife.inject(this, v) in onCreateView, with the inflated root as source;
   * the quoted text in each lookup names the field or method in the error raised when an id is
   * missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final TransactionDetailsDialogFragment target, Object source) {
    View view;
    // A widget of the wrong type in the layout fails at the cast with ClassCastException, not at
    // the lookup.
    view = finder.findRequiredView(source, R.id.status_background, "field 'statusBackground'");
    target.statusBackground = (ImageView) view;
    view = finder.findRequiredView(source, R.id.status_content, "field 'statusContent'");
    target.statusContent = (TextView) view;
    // The header and summary fields bound here are written by fillTransactionFields on every
    // resume.
    view = finder.findRequiredView(source, R.id.name_header, "field 'headerName'");
    target.headerName = (TextView) view;
    view = finder.findRequiredView(source, R.id.header_price, "field 'headerPrice'");
    target.headerPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.customer, "field 'customerField'");
    target.customerField = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.invoice_container, "field 'mLblOrderNumber'");
    target.mLblOrderNumber = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.payment_type, "field 'paymentTypeField'");
    target.paymentTypeField = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.date_field, "field 'dateField'");
    target.dateField = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.card_holder_field, "field 'cardHolderField'");
    target.cardHolderField = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.auth_code_field, "field 'authCodeField'");
    target.authCodeField = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.time, "field 'timeField'");
    target.timeField = (TitledTextView) view;
    view = finder.findRequiredView(source, R.id.order_notes_field, "field 'notesField'");
    target.notesField = (TitledTextView) view;
    // The three section headers are plain Views; setupUI gives all three the one section click
    // listener, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.transaction_summary_info_header, "field 'summaryExpandCollapse'");
    target.summaryExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.transaction_details_info_header, "field 'detailsExpandCollapse'");
    target.detailsExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.transaction_return_info_header, "field 'returnExpandCollapse'");
    target.returnExpandCollapse = view;
    // This list gets its adapter only after a search result arrives, in
    // populateTransactionDetails.
    view = finder.findRequiredView(source, R.id.transaction_details_list, "field 'transactionDetailsList'");
    target.transactionDetailsList = (ListView) view;
    // These three groups are the collapsible bodies that the section listener and
    // initExpandedCollapsedSections show and hide.
    view = finder.findRequiredView(source, R.id.transaction_summary_info_expand_collapse, "field 'transactionSummaryContent'");
    target.transactionSummaryContent = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.transaction_details_info_expand_collapse, "field 'transactionDetailsContent'");
    target.transactionDetailsContent = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.transaction_returns_info_expand_collapse, "field 'transactionReturnContent'");
    target.transactionReturnContent = (ViewGroup) view;
    // setupUI hides the details and return cards as a whole for some statuses, transaction types
    // and card sources.
    view = finder.findRequiredView(source, R.id.transaction_details_card_view, "field 'transactionDetailsContainer'");
    target.transactionDetailsContainer = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.transaction_return_card_view, "field 'transactionReturnContainer'");
    target.transactionReturnContainer = (ViewGroup) view;
    // The totals labels are filled by displayTransactionTotals from the first entry of a search
    // result.
    view = finder.findRequiredView(source, R.id.subtotal, "field 'transactionSubtotal'");
    target.transactionSubtotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.discounts_total, "field 'discountTotal'");
    target.discountTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.tax_total, "field 'taxTotal'");
    target.taxTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.tip, "field 'tipAmount'");
    target.tipAmount = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.order_total, "field 'orderTotal'");
    target.orderTotal = (TextView) view;
    // The dividers around the details list are hidden together with the list when the view model
    // has no products.
    view = finder.findRequiredView(source, R.id.details_divider_top, "field 'detailsDividerTop'");
    target.detailsDividerTop = view;
    view = finder.findRequiredView(source, R.id.details_divider_bottom, "field 'detailsDividerBottom'");
    target.detailsDividerBottom = view;
    // These are the labels that rotateView turns a further 45 degrees each time their section is
    // toggled.
    view = finder.findRequiredView(source, R.id.summary_info_collapse, "field 'summaryInfoCollapse'");
    target.summaryInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_info_collapse, "field 'detailsInfoCollapse'");
    target.detailsInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.return_info_collapse, "field 'returnInfoCollapse'");
    target.returnInfoCollapse = (TextView) view;
    // The email field and both buttons get their listeners from setupUI rather than here, so those
    // listeners are set again on each resume.
    view = finder.findRequiredView(source, R.id.email_address_field, "field 'emailAddressField'");
    target.emailAddressField = (EditText) view;
    view = finder.findRequiredView(source, R.id.send_email_btn, "field 'sendEmailBtn'");
    target.sendEmailBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.print_receipt, "field 'printReceipt'");
    target.printReceipt = (Button) view;
    // The three return-mode containers are switched by the three radio buttons below; checking one
    // shows its container and hides the other two.
    view = finder.findRequiredView(source, R.id.by_item_content, "field 'byItemContent'");
    target.byItemContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.full_amount_content, "field 'fullAmountContent'");
    target.fullAmountContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.by_amount_content, "field 'byAmountContent'");
    target.byAmountContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.radio_by_amount, "field 'btnReturnByAmount'");
    target.btnReturnByAmount = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio_by_item, "field 'btnReturnByItem'");
    target.btnReturnByItem = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio_full_amount, "field 'btnReturnByFullAmount'");
    target.btnReturnByFullAmount = (RadioButton) view;
    // The gratuity row and its total container are hidden when the transaction has no tip.
    view = finder.findRequiredView(source, R.id.gratuity_info, "field 'gratuityView'");
    target.gratuityView = view;
    // The gratuity field feeds updateReturnByItemTotals through the watcher added in
    // setupReturnsSectionUi.
    view = finder.findRequiredView(source, R.id.gratuity_field_item, "field 'gratuityFieldItem'");
    target.gratuityFieldItem = (DecimalEditText) view;
    view = finder.findRequiredView(source, R.id.total_gratuity_item, "field 'totalGratuityItem'");
    target.totalGratuityItem = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.subtotal_value_by_item, "field 'subTotalValueItem'");
    target.subTotalValueItem = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.tax_value_item, "field 'taxValueItem'");
    target.taxValueItem = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.discount_value_item, "field 'discountValueItem'");
    target.discountValueItem = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.gratuity_total_container, "field 'gratuityTotalView'");
    target.gratuityTotalView = view;
    view = finder.findRequiredView(source, R.id.gratuity_value_item, "field 'gratuityValueItem'");
    target.gratuityValueItem = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.total_return_value_item, "field 'totalReturnValueItem'");
    target.totalReturnValueItem = (CustomFontTextView) view;
    // This button stays disabled until a return quantity above zero is selected; its click starts
    // an itemized or whole-amount return in onProcessReturnByItemClicked.
    view = finder.findRequiredView(source, R.id.process_return_item_btn, "field 'processReturnItemBtn' and method 'onProcessReturnByItemClicked'");
    target.processReturnItemBtn = (CustomFontButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onProcessReturnByItemClicked();
        }
      });
    // The per-item return list, whose adapter is set by setupReturnsByItemList and refreshed by
    // return quantity events.
    view = finder.findRequiredView(source, R.id.products_cart, "field 'returnsProductList'");
    target.returnsProductList = (ListView) view;
    // The full-amount labels are filled from the transaction only when the full-amount radio is
    // checked.
    view = finder.findRequiredView(source, R.id.subtotal_value_full_amount, "field 'subTotalValueFullAmt'");
    target.subTotalValueFullAmt = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.tax_value_full_amount, "field 'taxValueFullAmt'");
    target.taxValueFullAmt = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.gratuity_value_full_amount, "field 'gratuityValueFullAmt'");
    target.gratuityValueFullAmt = (CustomFontTextView) view;
    view = finder.findRequiredView(source, R.id.total_return_value_full_amount, "field 'totalReturnValueFullAmt'");
    target.totalReturnValueFullAmt = (CustomFontTextView) view;
    // This click hands the transaction to the host activity and dismisses the dialog.
    view = finder.findRequiredView(source, R.id.process_full_return_btn, "field 'processFullReturnBtn' and method 'onProcessFullReturnClicked'");
    target.processFullReturnBtn = (CustomFontButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onProcessFullReturnClicked();
        }
      });
    // The field and the method are both named byAmount; they do not clash because Java keeps field
    // and method names apart.
    view = finder.findRequiredView(source, R.id.by_amount, "field 'byAmount'");
    target.byAmount = (TextView) view;
    // A click on the amount field, like one on its container further down, points the keypad at
    // this field, but only when the transaction amount is above zero.
    view = finder.findRequiredView(source, R.id.by_amount_field, "field 'byAmountField' and method 'byAmount'");
    target.byAmountField = (DecimalEditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.byAmount();
        }
      });
    // Tip and tax follow the same rule using the tip and the sales tax, so on a sale with no tip,
    // tapping the tip field leaves the keypad on its previous field.
    view = finder.findRequiredView(source, R.id.by_tip_field, "field 'byTipField' and method 'byTip'");
    target.byTipField = (DecimalEditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.byTip();
        }
      });
    view = finder.findRequiredView(source, R.id.by_tax_field, "field 'byTaxField' and method 'byTax'");
    target.byTaxField = (DecimalEditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.byTax();
        }
      });
    // The keypad is shared by the three amount fields; the key listener the fragment installs
    // decides which one it types into.
    view = finder.findRequiredView(source, R.id.keypad, "field 'keypad'");
    target.keypad = (CustomKeypad) view;
    view = finder.findRequiredView(source, R.id.root, "field 'rootLayout'");
    target.rootLayout = (RelativeLayout) view;
    // The close button has no field; only its click is bound, and it calls close, which dismisses
    // the dialog.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.close();
        }
      });
    // Each container repeats the handler of the field inside it, so a tap anywhere in the row has
    // the same effect as a tap on the field.
    view = finder.findRequiredView(source, R.id.amount_container, "method 'byAmount'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.byAmount();
        }
      });
    view = finder.findRequiredView(source, R.id.tip_container, "method 'byTip'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.byTip();
        }
      });
    view = finder.findRequiredView(source, R.id.tax_container, "method 'byTax'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.byTax();
        }
      });
  }

  /**
   * Clears every field that inject set; btn_close and the three containers have no fields, so
   * there is nothing to clear for them. Once this runs, the null checks in the fragment's section
   * listener skip their toggles.
   */
  public static void reset(TransactionDetailsDialogFragment target) {
    target.statusBackground = null;
    target.statusContent = null;
    target.headerName = null;
    target.headerPrice = null;
    target.customerField = null;
    target.mLblOrderNumber = null;
    target.paymentTypeField = null;
    target.dateField = null;
    target.cardHolderField = null;
    target.authCodeField = null;
    target.timeField = null;
    target.notesField = null;
    target.summaryExpandCollapse = null;
    target.detailsExpandCollapse = null;
    target.returnExpandCollapse = null;
    target.transactionDetailsList = null;
    target.transactionSummaryContent = null;
    target.transactionDetailsContent = null;
    target.transactionReturnContent = null;
    target.transactionDetailsContainer = null;
    target.transactionReturnContainer = null;
    target.transactionSubtotal = null;
    target.discountTotal = null;
    target.taxTotal = null;
    target.tipAmount = null;
    target.orderTotal = null;
    target.detailsDividerTop = null;
    target.detailsDividerBottom = null;
    target.summaryInfoCollapse = null;
    target.detailsInfoCollapse = null;
    target.returnInfoCollapse = null;
    target.emailAddressField = null;
    target.sendEmailBtn = null;
    target.printReceipt = null;
    target.byItemContent = null;
    target.fullAmountContent = null;
    target.byAmountContent = null;
    target.btnReturnByAmount = null;
    target.btnReturnByItem = null;
    target.btnReturnByFullAmount = null;
    target.gratuityView = null;
    target.gratuityFieldItem = null;
    target.totalGratuityItem = null;
    target.subTotalValueItem = null;
    target.taxValueItem = null;
    target.discountValueItem = null;
    target.gratuityTotalView = null;
    target.gratuityValueItem = null;
    target.totalReturnValueItem = null;
    target.processReturnItemBtn = null;
    target.returnsProductList = null;
    target.subTotalValueFullAmt = null;
    target.taxValueFullAmt = null;
    target.gratuityValueFullAmt = null;
    target.totalReturnValueFullAmt = null;
    target.processFullReturnBtn = null;
    target.byAmount = null;
    target.byAmountField = null;
    target.byTipField = null;
    target.byTaxField = null;
    target.keypad = null;
    target.rootLayout = null;
  }
}
