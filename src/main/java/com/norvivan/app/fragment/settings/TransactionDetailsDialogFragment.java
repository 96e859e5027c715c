/*
 * Shows one stored transaction in a dialog and lets the user email or print a receipt or start a
 * return. On each resume setupUI reloads the record by id, fills the fields, picks the visible
 * cards from its status and posts a search on the event bus. onTransactionDetailsLoaded turns the
 * search result into product and discount lists, a CartViewModel and two list adapters. Returns by
 * amount or by item go through startReturn, which calls transactionApiService and reports to the
 * host activity as a ReturnListener; a full return is handed to the host instead. The transaction
 * id and the open sections survive recreation through the saved state.
 */
package com.norvivan.app.fragment.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.dorrinia.util.TypefaceManager;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.adapter.OpenPrinterSettings;
import com.norvivan.app.adapter.TransactionHistoryCartAdapter;
import com.norvivan.app.adapter.TransactionHistoryReturnsItemAdapter;
import com.norvivan.app.event.EmailReceiptEvent;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.SearchTransactionEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.listener.ReturnListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.ReceiptPrinterHandler;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.keypad.Key;
import com.norvivan.app.view.list.TitledTextView;
import com.norvivan.library.legacy.data.api.common.ProductDetails;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.order.ItemSummary;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;
import com.norvivan.library.util.MiscUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class TransactionDetailsDialogFragment extends BaseDialogFragment {
    public static final String TAG = TransactionDetailsDialogFragment.class.getName();
    /**
     * Keys of the saved state bundle. newInstance sets its fields directly rather than through
     * arguments, so after recreation the id and sections come back only from what
     * onSaveInstanceState stored under these keys.
     */
    public static final String ARGS_TRANSACTION_ID = "transaction_id";
    public static final String ARGS_EXPANDED_SECTIONS = "expaned_sections";
    /**
     * Ids kept in mExpandedSections, one for each collapsible section.
     */
    public static final String SUMMARY_SECTION_ID = "summary";
    public static final String DETAILS_SECTION_ID = "details";
    public static final String RETURNS_SECTION_ID = "returns";

    /**
     * Degrees that rotateView adds to a label's current rotation on each toggle; it adds rather
     * than sets, so two toggles leave the label at 90.
     */
    private static final int ROTATE_ANGLE = 45;
    /**
     * Reason text sent with every return this dialog starts.
     */
    private static final String DEFAULT_RETURN_MSG = "Transaction Return";

    /**
     * Null until the first search result arrives; the gratuity watcher checks for it, while
     * getItemizedReturnSummary expects it to be set.
     */
    private CartViewModel mHistoryCartViewModel;
    @InjectView(R.id.products_cart)
    ListView returnsProductList;
    @InjectView(R.id.status_background)
    ImageView statusBackground;
    @InjectView(R.id.status_content)
    TextView statusContent;
    @InjectView(R.id.name_header)
    TextView headerName;
    @InjectView(R.id.header_price)
    TextView headerPrice;
    @InjectView(R.id.customer)
    TitledTextView customerField;
    @InjectView(R.id.invoice_container)
    TitledTextView mLblOrderNumber;
    @InjectView(R.id.payment_type)
    TitledTextView paymentTypeField;
    @InjectView(R.id.date_field)
    TitledTextView dateField;
    @InjectView(R.id.time)
    TitledTextView timeField;
    @InjectView(R.id.transaction_summary_info_header)
    View summaryExpandCollapse;
    @InjectView(R.id.transaction_details_info_header)
    View detailsExpandCollapse;
    @InjectView(R.id.transaction_return_info_header)
    View returnExpandCollapse;
    @InjectView(R.id.transaction_details_list)
    ListView transactionDetailsList;
    @InjectView(R.id.transaction_summary_info_expand_collapse)
    ViewGroup transactionSummaryContent;

    @InjectView(R.id.transaction_details_info_expand_collapse)
    ViewGroup transactionDetailsContent;

    @InjectView(R.id.transaction_returns_info_expand_collapse)
    ViewGroup transactionReturnContent;

    @InjectView(R.id.transaction_details_card_view)
    ViewGroup transactionDetailsContainer;
    @InjectView(R.id.transaction_return_card_view)
    ViewGroup transactionReturnContainer;
    @InjectView(R.id.subtotal)
    TextView transactionSubtotal;
    @InjectView(R.id.discounts_total)
    TextView discountTotal;
    @InjectView(R.id.tax_total)
    TextView taxTotal;
    @InjectView(R.id.tip)
    CustomFontTextView tipAmount;
    @InjectView(R.id.order_total)
    TextView orderTotal;
    @InjectView(R.id.details_divider_top)
    View detailsDividerTop;
    @InjectView(R.id.details_divider_bottom)
    View detailsDividerBottom;
    @InjectView(R.id.summary_info_collapse)
    TextView summaryInfoCollapse;
    @InjectView(R.id.details_info_collapse)
    TextView detailsInfoCollapse;
    @InjectView(R.id.return_info_collapse)
    TextView returnInfoCollapse;
    @InjectView(R.id.card_holder_field)
    TitledTextView cardHolderField;
    @InjectView(R.id.auth_code_field)
    TitledTextView authCodeField;
    @InjectView(R.id.email_address_field)
    EditText emailAddressField;
    @InjectView(R.id.send_email_btn)
    Button sendEmailBtn;
    @InjectView(R.id.print_receipt)
    Button printReceipt;
    @InjectView(R.id.order_notes_field)
    TitledTextView notesField;
    @InjectView(R.id.by_item_content)
    LinearLayout byItemContent;
    @InjectView(R.id.full_amount_content)
    LinearLayout fullAmountContent;
    @InjectView(R.id.by_amount_content)
    LinearLayout byAmountContent;
    @InjectView(R.id.radio_by_amount)
    RadioButton btnReturnByAmount;
    @InjectView(R.id.radio_by_item)
    RadioButton btnReturnByItem;
    @InjectView(R.id.radio_full_amount)
    RadioButton btnReturnByFullAmount;
    @InjectView(R.id.gratuity_info)
    View gratuityView;
    @InjectView(R.id.gratuity_field_item)
    DecimalEditText gratuityFieldItem;
    @InjectView(R.id.total_gratuity_item)
    CustomFontTextView totalGratuityItem;
    @InjectView(R.id.subtotal_value_by_item)
    CustomFontTextView subTotalValueItem;
    @InjectView(R.id.tax_value_item)
    CustomFontTextView taxValueItem;
    @InjectView(R.id.discount_value_item)
    CustomFontTextView discountValueItem;
    @InjectView(R.id.gratuity_total_container)
    View gratuityTotalView;
    @InjectView(R.id.gratuity_value_item)
    CustomFontTextView gratuityValueItem;
    @InjectView(R.id.total_return_value_item)
    CustomFontTextView totalReturnValueItem;
    @InjectView(R.id.process_return_item_btn)
    CustomFontButton processReturnItemBtn;
    @InjectView(R.id.subtotal_value_full_amount)
    CustomFontTextView subTotalValueFullAmt;
    @InjectView(R.id.tax_value_full_amount)
    CustomFontTextView taxValueFullAmt;
    @InjectView(R.id.gratuity_value_full_amount)
    CustomFontTextView gratuityValueFullAmt;
    @InjectView(R.id.total_return_value_full_amount)
    CustomFontTextView totalReturnValueFullAmt;
    @InjectView(R.id.process_full_return_btn)
    CustomFontButton processFullReturnBtn;
    @InjectView(R.id.by_amount)
    TextView byAmount;
    @InjectView(R.id.by_amount_field)
    DecimalEditText byAmountField;
    @InjectView(R.id.by_tip_field)
    DecimalEditText byTipField;
    @InjectView(R.id.by_tax_field)
    DecimalEditText byTaxField;
    @InjectView(R.id.keypad)
    CustomKeypad keypad;
    @InjectView(R.id.root)
    RelativeLayout rootLayout;
    @Inject
    TransactionDBService transactionDBService;
    @Inject
    DiscountDBService discountDBService;
    @Inject
    CustomerDBService customerDBService;
    @Inject
    TransactionApiService transactionApiService;
    @Inject
    TSYSPreferences preferences;
    @Inject
    MainThreadBus eventBus;
    /**
     * Loaded in onCreate and reloaded in every setupUI, so the screen reflects the stored record
     * as of the latest resume; startReturn and the database update both work on this same object.
     */
    private TransactionEvent mTransactionEvent;
    private TransactionHistoryReturnsItemAdapter mTransactionProductsReturnsAdapter;
    /**
     * Set by newInstance or from the saved state, and also shown in the header text.
     */
    private String mTransactionId;
    private ReceiptPrinterHandler mReceiptPrinterHandler;

    /**
     * Built once, from the first search result, and then shared by reference with both adapters,
     * the transaction event and the return code, so return quantity changes are seen by all of
     * them.
     */
    private List<CartProduct> mProducts;
    private List<Discount> mDiscounts;

    /**
     * The host activity, cast in onCreate; used to open printer settings once the receipt handler
     * asks for a printer connection.
     */
    private OpenPrinterSettings mOpenPrinterSettings;
    /**
     * The gratuity field's watcher, kept so that the next resume takes it off before it sets the
     * field's text and adds a new one.
     */
    private TextWatcher mGratuityWatcher;
    /**
     * The return request under way. Its callbacks need the activity, so it is released when the
     * dialog is destroyed.
     */
    private Subscription mReturnSubscription = Subscriptions.empty();
    /**
     * Used on the three return-by-amount fields. It consumes every touch, so the field never
     * detects the click itself; performClick is called by hand so that the field's click handler,
     * which moves the keypad to it, still runs. After that the keypad is shown and the field is
     * focused.
     */
    private final View.OnTouchListener mOnTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.performClick();
            keypad.showKeyboard(v);
            v.requestFocus();
            return true;
        }
    };
    /**
     * Ids of the sections currently open. A list passed to newInstance is kept as is, not copied,
     * and onSaveInstanceState casts it to ArrayList, so a caller must pass an ArrayList.
     */
    private List<String> mExpandedSections = new ArrayList<String>();
    /**
     * Shared by the three section headers and told apart by view id. Each branch flips its body
     * between VISIBLE and GONE, adds or removes the section id so the saved list matches the
     * screen, and rotates the header's label; the contains checks keep each id in the list at most
     * once. The null checks skip the toggle when the body field is null, as it is after reset.
     */
    private final View.OnClickListener mSectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.transaction_summary_info_header:
                    if (transactionSummaryContent != null) {
                        // For example, tapping the summary header while its body is GONE shows the
                        // body, appends "summary" and rotates summaryInfoCollapse; tapping again
                        // hides the body and removes the id.
                        if (transactionSummaryContent.getVisibility() != View.VISIBLE) {
                            transactionSummaryContent.setVisibility(View.VISIBLE);
                            if (!mExpandedSections.contains(SUMMARY_SECTION_ID)) {
                                mExpandedSections.add(SUMMARY_SECTION_ID);
                            }
                            rotateView(summaryInfoCollapse);
                        } else {
                            if (mExpandedSections.contains(SUMMARY_SECTION_ID)) {
                                mExpandedSections.remove(SUMMARY_SECTION_ID);
                            }
                            transactionSummaryContent.setVisibility(View.GONE);
                            rotateView(summaryInfoCollapse);
                        }
                    }
                    break;
                case R.id.transaction_details_info_header:
                    if (transactionDetailsContent != null) {
                        if (transactionDetailsContent.getVisibility() != View.VISIBLE) {
                            transactionDetailsContent.setVisibility(View.VISIBLE);
                            rotateView(detailsInfoCollapse);
                            if (!mExpandedSections.contains(DETAILS_SECTION_ID)) {
                                mExpandedSections.add(DETAILS_SECTION_ID);
                            }
                        } else {
                            if (mExpandedSections.contains(DETAILS_SECTION_ID)) {
                                mExpandedSections.remove(DETAILS_SECTION_ID);
                            }
                            transactionDetailsContent.setVisibility(View.GONE);
                            rotateView(detailsInfoCollapse);
                        }
                    }
                    break;
                case R.id.transaction_return_info_header:
                    if (transactionReturnContent != null) {
                        if (transactionReturnContent.getVisibility() != View.VISIBLE) {
                            transactionReturnContent.setVisibility(View.VISIBLE);
                            rotateView(returnInfoCollapse);
                            if (!mExpandedSections.contains(RETURNS_SECTION_ID)) {
                                mExpandedSections.add(RETURNS_SECTION_ID);
                            }
                        } else {
                            if (mExpandedSections.contains(RETURNS_SECTION_ID)) {
                                mExpandedSections.remove(RETURNS_SECTION_ID);
                            }
                            transactionReturnContent.setVisibility(View.GONE);
                            rotateView(returnInfoCollapse);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Builds the dialog for a stored transaction id; nothing goes into the arguments, so
     * recreation depends on onSaveInstanceState.
     */
    public static TransactionDetailsDialogFragment newInstance(String transactionId) {
        TransactionDetailsDialogFragment tddf = new TransactionDetailsDialogFragment();
        tddf.mTransactionId = transactionId;
        return tddf;
    }

    /**
     * Same as above, and also opens the given sections on resume.
     */
    public static TransactionDetailsDialogFragment newInstance(String transactionId,
                                                               List<String> expandedSections) {
        TransactionDetailsDialogFragment tddf = new TransactionDetailsDialogFragment();
        tddf.mTransactionId = transactionId;
        tddf.mExpandedSections = expandedSections;
        return tddf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_bg);
        NewRelic.setInteractionName("Transaction Details Dialog Fragment");
        // The host must implement OpenPrinterSettings, or this cast throws ClassCastException when
        // the dialog is created.
        mOpenPrinterSettings = (OpenPrinterSettings) getActivity();
        // Saved values replace the ones newInstance set, since a recreated fragment is built by
        // the default constructor and has lost them.
        if (savedInstanceState != null) {
            mTransactionId = savedInstanceState.getString(ARGS_TRANSACTION_ID);
            mExpandedSections = savedInstanceState.getStringArrayList(ARGS_EXPANDED_SECTIONS);
        }
        // An empty id skips the lookup and leaves mTransactionEvent null until setupUI tries the
        // id again.
        if (!TextUtils.isEmpty(mTransactionId)) {
            mTransactionEvent = transactionDBService.findByTransactionId(mTransactionId).get();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transaction_dialog_details, container, false);
        // Binds the views through the view injector; the view fields are usable only after this
        // returns.
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before setupUI, so the fragment is already subscribed when the search
        // posted there answers and when item return events arrive.
        eventBus.register(this);
        setupUI();
    }

    @Override
    public void onPause() {
        // Results posted while the dialog is paused are not delivered here; the next resume posts
        // the search again.
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // mReturnSubscription starts as an empty subscription, so this does nothing when no return
        // was started; otherwise it stops the callbacks of a return still under way.
        mReturnSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Reloads the transaction and rebuilds the screen on every resume. For a non-pending
     * transaction it also posts a search, whose result arrives in onTransactionDetailsLoaded.
     * When nothing is stored under the id any more, the dialog closes.
     */
    public void setupUI() {
        mTransactionEvent = transactionDBService.findByTransactionId(mTransactionId).get();
        if (mTransactionEvent != null) {
            fillTransactionFields();
            // Pending transactions are not searched, so their product lists, item totals and
            // return list stay empty and no progress dialog is shown.
            if (mTransactionEvent.getStatus() != TSYSTransactionEvent.Status.PENDING) {
                showProgressDialog();
                eventBus.post(TransactionHistoryEvent.SearchByIdEvent.newEvent(
                        mTransactionEvent.getTransactionId()));
            }
        } else {
            // The record is gone, as a sent offline sale's is once it is stored under the gateway's
            // id, so there is nothing to show.
            dismiss();
            return;
        }
        // Each status sets a glyph in the status label and may hide cards; PENDING, like any other
        // status not listed, falls to the default, which hides both the details card and the
        // return card.
        switch (mTransactionEvent.getStatus()) {
            case COMPLETE:
                statusContent.setText("\uf314");
                break;
            case RETURNED:
                statusContent.setText("\uf315");
                transactionReturnContainer.setVisibility(View.GONE);
                break;
            case INCOMPLETE:
                statusContent.setText("\uf313");
                break;
            case DECLINED:
                statusContent.setText("\uf316");
                transactionReturnContainer.setVisibility(View.GONE);
                break;
            default:
                statusContent.setText("\uf313");
                transactionDetailsContainer.setVisibility(View.GONE);
                transactionReturnContainer.setVisibility(View.GONE);
                break;
        }

        // Gift sales never offer a return, whatever their status.
        if (TransactionType.TRANSACTION_TYPE_GIFT_SALE == mTransactionEvent.getTransactionType()) {
            transactionReturnContainer.setVisibility(View.GONE);
        }

        // Set again on each resume, replacing the previous listener. The address is trimmed and
        // checked against the platform's email pattern; a failing address shows a toast and posts
        // nothing.
        sendEmailBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String emailInput = emailAddressField.getText().toString().trim();
                if (!Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
                    Toast.makeText(getActivity(), getString(R.string.invalid_email_address),
                            Toast.LENGTH_SHORT).show();
                } else {
                    eventBus.post(EmailReceiptEvent.newEvent(emailInput, mTransactionEvent));
                }
            }
        });

        // The print button shows only when the device is not a handset and DeviceUtil.isA920 is
        // false.
        if (isHandset() || DeviceUtil.isA920()) {
            printReceipt.setVisibility(View.GONE);
        } else {
            printReceipt.setVisibility(View.VISIBLE);
        }

        printReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printOrderReceipt();
            }
        });

        summaryExpandCollapse.setOnClickListener(mSectionClickListener);
        detailsExpandCollapse.setOnClickListener(mSectionClickListener);
        returnExpandCollapse.setOnClickListener(mSectionClickListener);

        // With no saved sections, the layout's own visibilities are kept.
        if (!MiscUtils.isEmpty(mExpandedSections)) {
            initExpandedCollapsedSections();
        }

        // The return request needs the gateway transaction id, so an EMV sale without one hides
        // the return card.
        if (CardDataSourceType.EMV == mTransactionEvent.getCardDataSourceType() &&
                TextUtils.isEmpty(mTransactionEvent.getTransactionId())) {
            transactionReturnContainer.setVisibility(View.GONE);
        }
        // Runs last, after the cards are chosen, and needs mTransactionEvent to be loaded.
        setupReturnsSectionUi();
    }

    /**
     * Writes the header, summary and return-by-amount fields from mTransactionEvent, which must
     * already be loaded.
     */
    private void fillTransactionFields() {
        cardHolderField.setContentText(mTransactionEvent.getCardholderName());
        headerName.setText(getString(R.string.transaction_details_header, mTransactionId));
        headerPrice.setText(mTransactionEvent.getFormattedTotalAmount());

        // With a customer code, the customer's name and email are used if the customer is found
        // locally, and an unknown code leaves the customer field untouched; with no code, the
        // cardholder name fills the customer field.
        if (mTransactionEvent.getCustomerCode() != null) {
            Customer customer = customerDBService.findCustomerByCode(
                    mTransactionEvent.getCustomerCode()).get();

            if (customer != null) {
                customerField.setContentText(customer.getFullName());
                emailAddressField.setText(customer.getEmail());
            }
        } else {
            customerField.setContentText(mTransactionEvent.getCardholderName());
        }

        // A stored email on the transaction is written after the customer's, so when both exist
        // the transaction's address is shown.
        if (mTransactionEvent.getEmail() != null) {
            emailAddressField.setText(mTransactionEvent.getEmail());
        }

        String orderNumber = mTransactionEvent.getOrderNumber();
        // A missing order number shows the not-available text, but only while the dialog is
        // attached to an activity; when detached, the empty or null number is set as it is.
        if (TextUtils.isEmpty(orderNumber)) {
            Context context = getActivity();
            if (context != null) {
                orderNumber = context.getString(R.string.not_available);
            }
        }
        mLblOrderNumber.setContentText(orderNumber);

        // Builds the payment text from the card name, and for any type but cash appends a dash and
        // the masked card number.
        StringBuilder builder = new StringBuilder(CreditCard.getCardName(
                mTransactionEvent.getApiCardType()));
        if (!mTransactionEvent.getApiCardType().equals(TSYSTransactionEvent.ApiCardType.CASH)) {
            builder.append(" - ");
            builder.append(mTransactionEvent.getMaskedCardNumber());
        }
        paymentTypeField.setContentText(builder.toString());
        authCodeField.setContentText(mTransactionEvent.getAuthCode());
        dateField.setContentText(DateUtility.getReadableDate(mTransactionEvent.getDate()));
        timeField.setContentText(DateUtility.getReadableTime(mTransactionEvent.getTime()));

        // Prefills the by-amount fields with the sale's subtotal, tip and tax, so processing
        // without edits asks for all three in full.
        byAmountField.setText(mTransactionEvent.getFormattedSubtotal());
        byTipField.setText(mTransactionEvent.getFormattedTip());
        byTaxField.setText(mTransactionEvent.getFormattedSalesTax());
    }

    /**
     * Hides all three bodies, then shows each listed section and rotates its label; ids that match
     * no section are ignored.
     */
    private void initExpandedCollapsedSections() {
        transactionSummaryContent.setVisibility(View.GONE);
        transactionDetailsContent.setVisibility(View.GONE);
        transactionReturnContent.setVisibility(View.GONE);
        for (String string : mExpandedSections) {
            switch (string) {
                case SUMMARY_SECTION_ID:
                    transactionSummaryContent.setVisibility(View.VISIBLE);
                    rotateView(summaryInfoCollapse);
                    break;
                case DETAILS_SECTION_ID:
                    transactionDetailsContent.setVisibility(View.VISIBLE);
                    rotateView(detailsInfoCollapse);
                    break;
                case RETURNS_SECTION_ID:
                    transactionReturnContent.setVisibility(View.VISIBLE);
                    rotateView(returnInfoCollapse);
                    break;
            }
        }
    }

    private void setupReturnsSectionUi() {

        // The gratuity field shows two decimals after a dollar sign and is capped at the sale's
        // tip.
        gratuityFieldItem.setDecFormat(new DecimalFormat("0.00"));
        gratuityFieldItem.setPrepend("$");
        gratuityFieldItem.setMaxValue(mTransactionEvent.getTip());
        // The previous watcher is removed before the text is reset, so it does not fire for this
        // reset and watchers do not pile up across resumes.
        gratuityFieldItem.removeTextChangedListener(mGratuityWatcher);
        gratuityFieldItem.setText(mTransactionEvent.getFormattedTip());
        totalGratuityItem.setText(mTransactionEvent.getFormattedTip());

        // A gratuity edit copies the text to the gratuity labels, then, once the search result has
        // brought the items, recomputes the totals, which reformat those labels from the field's
        // number. Without the items the totals keep their zeros.
        mGratuityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                gratuityValueItem.setText(gratuityFieldItem.getText());
                totalGratuityItem.setText(gratuityFieldItem.getText());
                if (mHistoryCartViewModel != null) {
                    updateReturnByItemTotals();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        gratuityFieldItem.addTextChangedListener(mGratuityWatcher);

        byAmountField.setDecFormat(new DecimalFormat("0.00"));
        byAmountField.setPrepend("$");
        byTaxField.setDecFormat(new DecimalFormat("0.00"));
        byTaxField.setPrepend("$");
        byTipField.setDecFormat(new DecimalFormat("0.00"));
        byTipField.setPrepend("$");

        // The by-item totals start at zero and change only when updateReturnByItemTotals runs
        // after a quantity or gratuity change.
        subTotalValueItem.setText(Financial.getFormattedAmount(0l));
        totalReturnValueItem.setText(Financial.getFormattedAmount(0l));
        taxValueItem.setText(Financial.getFormattedAmount(0l));
        discountValueItem.setText(Financial.getFormattedAmount(0l));

        // Each by-amount field is capped at its own part of the sale: the transaction amount, the
        // sales tax and the tip.
        byAmountField.setMaxValue(mTransactionEvent.getTransactionAmount());
        byTaxField.setMaxValue(mTransactionEvent.getSalesTax());
        byTipField.setMaxValue(mTransactionEvent.getTip());

        // Each mode listener acts only when its button becomes checked; an unchecked event changes
        // nothing, and the button that becomes checked shows its container and hides the other
        // two.
        btnReturnByAmount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    byAmountContent.setVisibility(View.VISIBLE);
                    fullAmountContent.setVisibility(View.GONE);
                    byItemContent.setVisibility(View.GONE);
                }
            }
        });
        btnReturnByItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    byItemContent.setVisibility(View.VISIBLE);
                    fullAmountContent.setVisibility(View.GONE);
                    byAmountContent.setVisibility(View.GONE);
                }
            }
        });

        // Stays disabled until updateReturnByItemTotals sees a return quantity above zero.
        processReturnItemBtn.setEnabled(false);

        btnReturnByFullAmount.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The full-amount labels are filled from the sale when this mode is
                        // picked, not in advance.
                        if (isChecked) {
                            fullAmountContent.setVisibility(View.VISIBLE);
                            byAmountContent.setVisibility(View.GONE);
                            byItemContent.setVisibility(View.GONE);
                            taxValueFullAmt.setText(mTransactionEvent.getFormattedSalesTax());
                            gratuityValueFullAmt.setText(mTransactionEvent.getFormattedTip());
                            subTotalValueFullAmt.setText(mTransactionEvent.getFormattedSubtotal());
                            totalReturnValueFullAmt.setText(
                                    mTransactionEvent.getFormattedTotalAmount());
                        }
                    }
                });

        if (mTransactionEvent.getTip() == 0) {//Dont show gratuity, when absent
            gratuityView.setVisibility(View.GONE);
            gratuityTotalView.setVisibility(View.GONE);
        }

        // byAmountField starts focused, which matches the default keypad listener below, since
        // that listener types into it.
        byAmountField.requestFocus();
        // All three fields consume their touches through mOnTouch, which still triggers their
        // click handlers.
        byAmountField.setOnTouchListener(mOnTouch);
        byTipField.setOnTouchListener(mOnTouch);
        byTaxField.setOnTouchListener(mOnTouch);

        // The action labels use the app's icon font. The left label is "d", which the listeners
        // below treat as delete, and the right label shows the process-return text, which they
        // treat as a request to start a return.
        keypad.setActionLabelFont(TypefaceManager.getFont(getActivity(),
                getString(R.string.tsys_icons)));
        keypad.setActionLabelLeft("d");
        keypad.setActionLabelRight(getString(R.string.process_return));
        // The default keypad listener, active until a field tap installs one from getKeyListener;
        // a digit key first moves focus to byAmountField if it lacks it, then appends the digit
        // there.
        keypad.setKeyListener(new CustomKeypad.KeyListener() {
            @Override
            public void onNumKeyPress(Key key, View v) {

                if (!byAmountField.hasFocus()) {
                    setFocusOnEditText(byAmountField);
                }
                byAmountField.append(key.getText());
            }

            @Override
            public void onActionKeyPress(Key key, View v) {
                if (key.getKeyValue().equalsIgnoreCase("d")) {
                    String text = byAmountField.getText().toString();
                    if (!text.isEmpty()) {
                        // An empty field is left as it is; otherwise one character comes off the
                        // end, so the text 12.50 becomes 12.5.
                        text = text.substring(0, text.length() - 1);
                        byAmountField.setText(text);
                    }
                } else if (key.getKeyValue()
                        .equalsIgnoreCase(getString(R.string.process_return))) {
                    onProcessReturnByAmount();
                }
            }
        });

    }

    /**
     * Starts an animated turn of ROTATE_ANGLE from wherever the view currently stands.
     */
    private void rotateView(View view) {
        view.animate().rotationBy(ROTATE_ANGLE).start();
    }

    /**
     * Recomputes the by-item labels from the itemized summary and the gratuity field, and needs
     * the view model and product list that a search result builds. The button is enabled only for
     * a nonzero return quantity. The total adds the gratuity field's number to the item total, so
     * 1000 and 200 show 1200, formatted. The gratuity labels are rewritten in the same format,
     * replacing the raw text the watcher copied into them.
     */
    private void updateReturnByItemTotals() {


        OrderSummary orderSummary = getItemizedReturnSummary();
        if (orderSummary.getReturnQuantity() == 0) {
            processReturnItemBtn.setEnabled(false);
        } else {
            processReturnItemBtn.setEnabled(true);
        }
        subTotalValueItem.setText(Financial.getFormattedAmount(orderSummary.getReturnSubtotal()));
        taxValueItem.setText(Financial.getFormattedAmount(orderSummary.getReturnTaxTotal()));
        discountValueItem.setText(
                Financial.getFormattedAmount(orderSummary.getReturnDiscountTotal()));
        totalReturnValueItem.setText(
                Financial.getFormattedAmount(orderSummary.getReturnTotal() + gratuityFieldItem.getNumber()));
        gratuityValueItem.setText(
                Financial.getFormattedAmount(gratuityFieldItem.getNumber()));

        totalGratuityItem.setText(
                Financial.getFormattedAmount(gratuityFieldItem.getNumber()));

    }

    /**
     * Used only by the default keypad listener, when a digit arrives while byAmountField lacks
     * focus.
     */
    private void setFocusOnEditText(EditText editText) {
        keypad.registerEditText(editText);
        editText.requestFocus();
    }

    /**
     * Sends the three field values as they stand; startReturn rejects them only when all three are
     * zero or below.
     */
    public void onProcessReturnByAmount() {

        startReturn(byAmountField.getNumber(),
                byTaxField.getNumber(),
                byTipField.getNumber(), DEFAULT_RETURN_MSG, null);

    }

    /**
     * Builds the summary of the whole cart, then copies each product's return quantity into the
     * matching item; callers read the return figures from the result. It needs
     * mHistoryCartViewModel, which only a search result sets.
     */
    public OrderSummary getItemizedReturnSummary() {
        final OrderSummary orderSummary = mHistoryCartViewModel.getOrderSummary(mProducts,
                mDiscounts);
        formatReturnOrder(mProducts, orderSummary);
        return orderSummary;
    }

    // Sends the return to the service, stores the result and records the returned amount.
    private void startReturn(final long amount, final long tax, final long tip,
                             final String returnReason, List<ProductDetails> productsToReturn) {
        // Only a request with nothing positive is refused; amount 0, tax 0 and tip 150, for
        // example, still goes ahead.
        if (amount <= 0 && tax <= 0 && tip <= 0) {
            Toast.makeText(getActivity(), R.string.invalid_amount, Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressDialog();
        // productsToReturn is cast to ArrayList, so callers pass an ArrayList or null. The
        // callbacks receive what transactionDBService.updateFromReturn emits for the response, not
        // the raw response.
        mReturnSubscription = transactionApiService.returnTransaction(mTransactionEvent.getTransactionId(),
                preferences.getRecentAccount(),
                amount,
                tax,
                tip,
                returnReason,
                (ArrayList<ProductDetails>) productsToReturn)

                .flatMap(new Func1<ReturnResponse, Observable<? extends ReturnResponse>>() {
                    @Override
                    public Observable<? extends ReturnResponse> call(final ReturnResponse returnResponse) {
                        return transactionDBService.updateFromReturn(mTransactionEvent,
                                returnResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new Subscriber<ReturnResponse>() {

                    @Override
                    public void onCompleted() {
                        // Records the sum on the in-memory event, for example 1000 + 80 + 150 =
                        // 1230.
                        mTransactionEvent.setReturnedAmount(amount + tax + tip);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the service and from the database update both end here, and
                        // the message is shown as a toast.
                        dismissProgressDialog();
                        Log.e(e);
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ReturnResponse returnResponse) {
                        // The host activity must implement ReturnListener; any other host makes
                        // this callback throw ClassCastException.
                        if (getActivity() instanceof ReturnListener) {
                            ReturnListener listener = (ReturnListener) getActivity();
                            if (listener != null) {
                                listener.returnResults(returnResponse, mTransactionEvent);
                            }
                        } else {
                            throw new ClassCastException(getActivity().toString()
                                    + " must implement ReturnListener");
                        }
                    }
                });
    }

    /**
     * Assigns {@link ItemSummary#setReturnQuantity} with the
     * {@link CartProduct#getReturnQuantity} for all matching cart product ids.
     *
     * @param returnProducts       : List of CartProducts
     * @param orderSummary         order summary whose item breakdown is updated
     */
    private void formatReturnOrder(List<CartProduct> returnProducts,
                                   OrderSummary orderSummary) {
        List<ItemSummary> items = orderSummary.getItemBreakdown();

        //Match CartProducts and ItemSummary's __CartProductId
        for (ItemSummary itemSummary : items) {
            for (CartProduct cartProduct : returnProducts) {
                // Ids are compared ignoring case, every product is checked against every item, and
                // an item with no matching product keeps its earlier return quantity.
                if (itemSummary.getProduct().getCartProductId().equalsIgnoreCase(cartProduct
                                                                                         .getCartProductId())) {
                    itemSummary.setReturnQuantity(cartProduct.getReturnQuantity());
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id and the open sections that onCreate reads back.
        outState.putString(ARGS_TRANSACTION_ID, mTransactionId);
        outState.putStringArrayList(ARGS_EXPANDED_SECTIONS, (ArrayList<String>) mExpandedSections);
    }

    @OnClick(R.id.btn_close)
    public void close() {
        dismiss();
    }

    /**
     * Points the keypad at the amount field only when the sale amount is above zero; otherwise the
     * keypad keeps its previous listener.
     */
    @OnClick({R.id.amount_container, R.id.by_amount_field})
    public void byAmount() {
        if (mTransactionEvent.getTransactionAmount() > 0) {
            keypad.setKeyListener(getKeyListener(byAmountField));
        }
    }

    /**
     * A keypad listener bound to one field: digits are appended to it without moving focus, the
     * "d" action drops its last character, and the process-return action starts a return by amount
     * using all three fields, whichever field is bound.
     */
    private CustomKeypad.KeyListener getKeyListener(final EditText view) {
        return new CustomKeypad.KeyListener() {
            @Override
            public void onNumKeyPress(Key key, View v) {
                view.append(key.getText());
            }

            @Override
            public void onActionKeyPress(Key key, View v) {
                if (key.getKeyValue().equalsIgnoreCase("d")) {
                    String text = view.getText().toString();
                    if (!text.isEmpty()) {
                        text = text.substring(0, text.length() - 1);
                        view.setText(text);
                    }
                } else if (key.getKeyValue().equalsIgnoreCase(getString(R.string.process_return))) {
                    onProcessReturnByAmount();
                }
            }
        };
    }

    @OnClick({R.id.tip_container, R.id.by_tip_field})
    public void byTip() {
        // A sale with no tip leaves the keypad typing into whichever field it last served.
        if (mTransactionEvent.getTip() > 0) {
            keypad.setKeyListener(getKeyListener(byTipField));
        }
    }

    @OnClick({R.id.tax_container, R.id.by_tax_field})
    public void byTax() {
        if (mTransactionEvent.getSalesTax() > 0) {
            keypad.setKeyListener(getKeyListener(byTaxField));
        }
    }

    private CompoundButton.OnCheckedChangeListener getOnCheckedChanged() {
        return new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.summary_info_collapse:
                        if (transactionSummaryContent != null) {
                            transactionSummaryContent.setVisibility(
                                    (isChecked) ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case R.id.details_info_collapse:
                        if (transactionDetailsContent != null) {
                            transactionDetailsContent.setVisibility(
                                    (isChecked) ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case R.id.return_info_collapse:
                        if (transactionReturnContent != null) {
                            transactionReturnContent.setVisibility(
                                    (isChecked) ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
            }
        };
    }

    @Subscribe
    public void onTransactionDetailsLoaded(SearchTransactionEvent.Results transactionDetailsEvent) {

        // Only the first entry of the details list is used; an empty or missing list leaves the
        // screen as setupUI left it, with the progress dialog closed.
        dismissProgressDialog();
        if (!MiscUtils.isEmpty(transactionDetailsEvent.getDetailsList())) {
            // The lists are built only from the first result, since each extract method returns
            // early once its list exists; later results rebuild the view model from the same
            // objects.
            extractCartProductsFromDetails(transactionDetailsEvent.getDetailsList().get(0));
            extractCartDiscountsFromDetails(transactionDetailsEvent.getDetailsList().get(0));

            mHistoryCartViewModel = new CartViewModel();
            // The view model must exist before populateTransactionDetails, which reads its
            // products to decide how the totals are shown.
            for (CartProduct mCartProduct : mProducts) {
                mHistoryCartViewModel.addCartProduct(mCartProduct);
            }
            for (Discount discount : mDiscounts) {
                //Ensure discount is unique in mHistoryCartViewModel
                discount.setDiscountCode(Long.toString(System.currentTimeMillis()));
                mHistoryCartViewModel.addCartDiscount(discount);
            }

            populateTransactionDetails(transactionDetailsEvent.getDetailsList().get(0));

            // The return list shares mProducts, so quantity changes from return events show once
            // the adapter is notified.
            setupReturnsByItemList();
        }
    }

    private void extractCartProductsFromDetails(final SearchTransactionResponse.TransactionDetails details) {
        // Runs only while mProducts is null, so the first result fixes the product list.
        if (mProducts == null) {
            mProducts = new ArrayList<>();

            List<SearchTransactionResponse.ProductDetails> productDetailsList = details.getProductDetails();

            // A sale with no product details gets one MISC product that stands for the whole
            // amount.
            if (MiscUtils.isEmpty(productDetailsList)) {
                mProducts.add(createMiscProduct());
            } else {
                for (SearchTransactionResponse.ProductDetails productDetails : productDetailsList) {
                    final CartProduct cartProduct = CartProduct.fromProductDetails(productDetails);

                    for (Discount discount : cartProduct.getDiscounts()) {
                        final Discount localDiscount = discountDBService.findDiscountByName(
                                discount.getName()).get();
                        // Each line discount is turned into a per-unit amount by dividing by the
                        // line quantity, rounding half-even to two places, then dropping the
                        // fraction with longValue: 100 over a quantity of 3 gives 33.33 and then
                        // 33. A quantity of zero makes divide throw ArithmeticException.
                        discount.setAmount(new BigDecimal(discount.getAmount()).divide(
                                new BigDecimal(cartProduct.getQuantity()),
                                2,
                                BigDecimal.ROUND_HALF_EVEN).longValue());
                        // The stackable flag comes from the local discount of the same name, or is
                        // "YES" when no such discount is stored.
                        if (localDiscount != null) {
                            discount.setStackable(localDiscount.getStackable());
                        } else {
                            discount.setStackable("YES");
                        }

                    }
                    mProducts.add(cartProduct);
                    // The event is given the same list object after each product, so it ends up
                    // holding all of them.
                    mTransactionEvent.setProducts(mProducts);
                }
            }
        }
    }

    private void extractCartDiscountsFromDetails(final SearchTransactionResponse.TransactionDetails details) {
        // Runs only while mDiscounts is null, and with no discount details the list stays empty;
        // each sale-level discount takes its stackable flag the same way the line discounts do.
        if (mDiscounts == null) {
            mDiscounts = new ArrayList<>();
            if (details.getDiscountDetails() != null) {
                for (SearchTransactionResponse.TransDiscount transDiscount : details.getDiscountDetails().getDiscounts()) {
                    final Discount discount = Discount.fromTransactionDiscount(transDiscount);
                    final Discount localDiscount =
                            discountDBService.findDiscountByName(
                                    transDiscount.getTransDiscountName()).get();
                    if (localDiscount != null) {
                        discount.setStackable(localDiscount.getStackable());
                    } else {
                        discount.setStackable("YES");
                    }
                    mDiscounts.add(discount);
                }
            }
        }
    }

    private void populateTransactionDetails(final SearchTransactionResponse.TransactionDetails details) {
        // Totals are shown first, then the details list gets an adapter over the shared product
        // and discount lists.
        displayTransactionTotals(details);
        TransactionHistoryCartAdapter transactionHistoryCartAdapter =
                new TransactionHistoryCartAdapter(getActivity(), mProducts, mDiscounts);
        transactionDetailsList.setAdapter(transactionHistoryCartAdapter);
    }

    private void setupReturnsByItemList() {
        // A new adapter is made for every result; onUpdatedReturnedProducts refreshes whichever
        // adapter is current.
        mTransactionProductsReturnsAdapter = new TransactionHistoryReturnsItemAdapter(getActivity(),
                mProducts, mDiscounts);
        returnsProductList.setAdapter(mTransactionProductsReturnsAdapter);
    }

    /**
     * Creates a product from the {@link TransactionEvent} amounts.
     *
     * @return {@link CartProduct}
     */
    private CartProduct createMiscProduct() {
        CartProduct miscProduct = new CartProduct();
        // The code has the current time appended, so it differs from MISC codes made at other
        // moments.
        miscProduct.setProductCode("MISC" + System.currentTimeMillis());
        miscProduct.setName("MISC");
        // Priced at the amount minus tax, with quantity 1: an amount of 1080 and tax of 80 give a
        // price of 1000.
        miscProduct.setPrice(mTransactionEvent.getTransactionAmount() -
                mTransactionEvent.getSalesTax());
        miscProduct.setQuantity(1);
        return miscProduct;
    }

    /**
     * If there are no items to render, the summary values from the transaction details are
     * used for display.
     *
     * @param details details from the transaction search
     */
    private void displayTransactionTotals(final SearchTransactionResponse.TransactionDetails details) {
        // When the view model has no products there are no item lines to list, so the list and its
        // dividers are hidden and the totals come straight from the response.
        if (MiscUtils.isEmpty(mHistoryCartViewModel.getProducts())) {
            transactionDetailsList.setVisibility(View.GONE);
            detailsDividerTop.setVisibility(View.GONE);
            detailsDividerBottom.setVisibility(View.GONE);
            // After conversion to pennies, an amount of 1080 and tax of 80 give a subtotal of
            // 1000; the tip is shown on its own and the discount as zero.
            long transactionAmtLng =
                    Financial.getValueInPennies(details.getTransactionAmount()).longValue();
            long taxAmtLng = Financial.getValueInPennies(details.getSalesTax()).longValue();
            long tipAmtLng = Financial.getValueInPennies(details.getTipAmount()).longValue();
            String subTotalTxt = Financial.getDecimalAmount(transactionAmtLng - taxAmtLng);
            transactionSubtotal.setText(subTotalTxt);
            taxTotal.setText(Financial.getDecimalAmount(taxAmtLng));
            tipAmount.setText(Financial.getDecimalAmount(tipAmtLng));
            String totalTxt = Financial.getFormattedAmount(transactionAmtLng);
            orderTotal.setText(totalTxt);
            discountTotal.setText(Financial.getFormattedAmount(0l));
        } else {

            // The subtotal, discount and tax are recomputed from the cart, while the tip and total
            // come from the response, turned into pennies as above.
            final OrderSummary orderSummary = mHistoryCartViewModel.getOrderSummary(mProducts,
                    mDiscounts);

            transactionSubtotal.setText(Financial.getDecimalAmount(orderSummary.getSubtotal()));
            discountTotal.setText(
                    Financial.getDecimalAmount(orderSummary.getDiscountTotal().longValue()));
            taxTotal.setText(
                    Financial.getDecimalAmount(Long.valueOf(orderSummary.getSalesTaxAmount())));
            tipAmount.setText(Financial.getDecimalAmount(
                    Financial.getValueInPennies(details.getTipAmount()).longValue()));
            orderTotal.setText(Financial.getFormattedAmount(
                    Financial.getValueInPennies(details.getTransactionAmount()).longValue()));
        }
    }

    @Subscribe
    public void onUpdatedReturnedProducts(CartEvent.Return returnEvent) {
        //Match product uuid passed from listener to product object in this reference
        if (!TextUtils.isEmpty(returnEvent.getCartProductId())) {
            // Finds the product with the event's id and moves its return quantity one step, kept
            // between 0 and the product's quantity: with quantity 2 and 2 already chosen, adding
            // does nothing, and at 0 removing does nothing. The adapter and totals are refreshed
            // even when the step was refused, and both need the lists and adapter that a search
            // result builds.
            for (CartProduct product : mProducts) {
                if (product.getCartProductId().equals(returnEvent.getCartProductId())) {
                    if (returnEvent.isAddingQuantity()) {
                        if (product.getReturnQuantity() < product.getQuantity()) {
                            product.setReturnQuantity(product.getReturnQuantity() + 1);
                        }
                    } else {
                        if (product.getReturnQuantity() > 0) {
                            product.setReturnQuantity(product.getReturnQuantity() - 1);
                        }
                    }
                    mTransactionProductsReturnsAdapter.notifyDataSetChanged();
                    updateReturnByItemTotals();
                }
            }
        }
    }

    /**
     * Returns the selected items, or the whole transaction amount when there are no products.
     */
    @OnClick(R.id.process_return_item_btn)
    public void onProcessReturnByItemClicked() {
        //No items in cart:
        if (MiscUtils.isEmpty(mProducts)) {
            // With no products, the whole sale amount and tax are returned, together with whatever
            // the gratuity field holds.
            startReturn(mTransactionEvent.getTransactionAmount(),
                    mTransactionEvent.getSalesTax(),
                    gratuityFieldItem.getNumber(),
                    DEFAULT_RETURN_MSG,
                    null);
        } else {
            //Products returned without refunding whole order
            List<ProductDetails> mReturnedProductDetails = new ArrayList<>();
            List<CartProduct> mProductsToReturn = new ArrayList<>();
            for (CartProduct mCartProduct : mProducts) {
                // Only products with a return quantity above zero are sent, each as its code,
                // name, unit price and return quantity.
                if (mCartProduct.getReturnQuantity() > 0) {
                    ProductDetails mProducToReturnDetails = new ProductDetails(
                            mCartProduct.getProductCode(),
                            mCartProduct.getName(),
                            mCartProduct.getPrice(),
                            mCartProduct.getReturnQuantity());
                    if (mCartProduct.getVariation() != null) {
                        mProducToReturnDetails.setProductVariation(
                                mCartProduct.getVariation().getName());
                    }
                    // Added modifiers and removed defaults are sent the same way, as name, price
                    // and default value, in one modifier list.
                    if (mCartProduct.getAdditionalModifiers() != null) {
                        for (Modifier mModifier : mCartProduct.getAdditionalModifiers()) {
                            ProductDetails.ProductModifierDetails productModifierDetails = new
                                    ProductDetails.ProductModifierDetails();
                            productModifierDetails.setModifierName(mModifier.getName());
                            productModifierDetails.setModifierPrice(mModifier.getPrice());
                            productModifierDetails.setModifierValue(mModifier.getDefault());
                            mProducToReturnDetails.getProductModifierDetails().add(
                                    productModifierDetails);
                        }
                    }
                    if (mCartProduct.getDefaultsRemoved() != null) {

                        for (Modifier mModifier : mCartProduct.getDefaultsRemoved()) {
                            ProductDetails.ProductModifierDetails productModifierDetails = new
                                    ProductDetails.ProductModifierDetails();
                            productModifierDetails.setModifierName(mModifier.getName());
                            productModifierDetails.setModifierPrice(mModifier.getPrice());
                            productModifierDetails.setModifierValue(mModifier.getDefault());
                            mProducToReturnDetails.getProductModifierDetails().add(
                                    productModifierDetails);
                        }
                    }
                    if (mCartProduct.getTaxDetailsList() != null) {
                        if (mCartProduct.getTaxDetailsList().size() > 0) {

                            for (SearchTransactionResponse.ProductTaxDetails productTaxDetails
                                    : mCartProduct.getTaxDetailsList()) {
                                ProductDetails.ProductTaxDetails productTaxDetails1 = new
                                        ProductDetails.ProductTaxDetails();
                                productTaxDetails1.setProductTaxAmount(
                                        productTaxDetails.getProductTaxAmount());

                                // A tax line with a blank name is sent under the name productTax.
                                if (TextUtils.isEmpty(productTaxDetails.getProductTaxName())) {
                                    productTaxDetails1.setProductTaxName("productTax");
                                } else {
                                    productTaxDetails1.setProductTaxName(
                                            productTaxDetails.getProductTaxName());
                                }
                                mProducToReturnDetails.getProductTaxDetails().add(
                                        productTaxDetails1);
                            }
                        }
                    }
                    mProducToReturnDetails.setProductNotes(mCartProduct.getProductNote());
                    mReturnedProductDetails.add(mProducToReturnDetails);

                    CartProduct product = CartProduct.copy(mCartProduct);
                    product.setQuantity(mCartProduct.getReturnQuantity());
                    mProductsToReturn.add(product);
                }
            }
            // After setting up the product list start the return.
            final OrderSummary orderSummary = getItemizedReturnSummary();
            // The amount sent is the return subtotal less the return discount, for example 2000 -
            // 200 = 1800; the tax goes separately, and the tip comes from the gratuity field.
            startReturn((orderSummary.getReturnSubtotal() - orderSummary.getReturnDiscountTotal()),
                    orderSummary.getReturnTaxTotal(),
                    gratuityFieldItem.getNumber(),
                    DEFAULT_RETURN_MSG,
                    mReturnedProductDetails);
        }
    }

    @OnClick(R.id.process_full_return_btn)
    public void onProcessFullReturnClicked() {

        // The host voids the gift cards the sale loaded before it returns the sale, on screens of
        // its own, so the dialog steps aside.
        ((ReturnListener) getActivity()).refundSelected(mTransactionEvent);
        dismiss();
    }

    private void printOrderReceipt() {
        // A new handler is made on each tap. When it calls onConnectToPrinter, the dialog closes,
        // the host drops its default bar and printer settings open for this transaction, so the
        // host must be a BaseDrawerActivity as well as OpenPrinterSettings.
        mReceiptPrinterHandler = new
                ReceiptPrinterHandler(new ReceiptPrinterHandler.Listener() {
                    @Override
                    public void onConnectToPrinter() {
                        dismiss();
                        ((BaseDrawerActivity)getActivity()).removeDefaultBar();
                        mOpenPrinterSettings.openPrinterSettings(mTransactionEvent);
                    }
                }
        );
        // Prints through the activity with the transaction and the preferences, passing null as
        // the third argument and a fixed receipt title.
        mReceiptPrinterHandler.printOrderReceipt(getActivity(),
                mTransactionEvent,
                null,
                "Order History Receipt",
                preferences);
    }
}
