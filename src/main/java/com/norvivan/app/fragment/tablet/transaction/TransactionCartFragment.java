/*
 * Runs the tablet cart panel of the payment activity. It lists the cart's products and discounts,
 * shows subtotal, discount, tax and grand total, and offers a customer toggle, an optional invoice
 * number, and buttons to process, hold or cancel the order. Work moves through MainThreadBus: the
 * fragment posts RequestLoadTransactionEvent, ProcessOrderEvent.Start, HoldOrderEvent and
 * cancel-related events. It reacts to cart updates, loaded transactions, order restarts,
 * payment-type selection and leaving the hold view. The flags mIsCanceledOrder, mIsProcessingOrder
 * and mIsRemoveEnabled decide which controls are visible or enabled, and they survive recreation
 * through the saved-state bundle. The customer code is kept in step with the host activity.
 */
package com.norvivan.app.fragment.tablet.transaction;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorrinia.log.Log;
import com.dorrinia.util.NetworkUtils;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.adapter.TransactionCartAdapter;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CheckCancelEnabledEvent;
import com.norvivan.app.event.transaction.ProcessOrderEvent;
import com.norvivan.app.event.transaction.RequestLoadTransactionEvent;
import com.norvivan.app.event.transaction.SetCancelButtonEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.ValidatedEditText;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.ItemSummary;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.logging.CoreLogger;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class TransactionCartFragment extends TSYSFragment {
    public static final String TAG = TransactionCartFragment.class.getName();

    /**
     * These keys are written in onSaveInstanceState and read back in onCreate; they are bundle
     * keys for saved state, not fragment arguments.
     */
    public static final String ARGS_ORDER_SERVICE_DATE = "order_service_date";
    public static final String ARGS_ORDER_SERVICE_TIME = "order_service_time";
    public static final String ARGS_ORDER_SERVICE_TIMESTAMP = "order_service_timestamp";
    public static final String ARGS_ORDER_SERVICE_NOTES = "order_service_notes";
    public static final String ARGS_IS_CANCELED_ORDER = "canceled";
    public static final String ARGS_IS_PROCESSING_ORDER = "processing";
    public static final String ARGS_CUSTOMER_CODE = "customer_code";
    public static final String ARGS_REMOVE_ENABLED = "remove_enabled";
    public static final String ARGS_SELECTED_PRODUCT = "selected_product";

    private final Logger LOGGER = CoreLogger.get().init(TransactionCartFragment.class, "UI_Fragment");

    /**
     * Injected fields are filled by members injection before the fragment's lifecycle methods use
     * them.
     */
    @Inject
    MainThreadBus eventBus;
    @Inject
    TSYSPreferences preferences;
    @Inject
    CustomerDBService customerDBService;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    SecurityDBService securityDBService;

    @InjectView(R.id.fragment_order_product_list)
    ListView productList;
    @InjectView(R.id.order_amount)
    @Optional
    TextView orderSubtotal;
    @InjectView(R.id.order_discount_total)
    @Optional
    TextView orderDiscountTotal;
    @InjectView(R.id.order_tax)
    TextView orderTax;
    @InjectView(R.id.order_totals)
    TextView orderTotals;
    @InjectView(R.id.order_process_order)
    Button processOrderButton;
    @InjectView(R.id.btn_save_order)
    Button saveOrderButton;
    @InjectView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @InjectView(R.id.customer_name)
    TextView txtCustomerName;
    @InjectView(R.id.invoice_container)
    ViewGroup invoiceContainer;
    @InjectView(R.id.invoice_field)
    ValidatedEditText mTxtOrderNumber;
    @InjectView(R.id.ic_invoice)
    TextView invoiceIcon;
    @InjectView(R.id.invoice_divider)
    View invoiceDivider;

    /**
     * A null or empty value means no customer is attached to the order.
     */
    private String mCustomerCode;
    private String mOrderServiceDate;
    private String mOrderServiceTime;
    private String mOrderServiceTimeStamp;
    private String mOrderServiceNotes;
    private boolean mIsCanceledOrder = false;
    private boolean mIsProcessingOrder = false;
    /**
     * Becomes true when the cart has at least one cart-level discount, and chooses the save-dialog
     * message in saveOrder.
     */
    private boolean mHasCartDiscount = false;
    private boolean mHasAnyItemDiscount = false;
    /**
     * When false, cart items cannot be removed and enableUI disables cancel, save and the customer
     * toggle.
     */
    private boolean mIsRemoveEnabled = true;
    /**
     * Read only from saved state, then reapplied to the adapter on each cart update.
     */
    private String mSelectedProductCode;

    /**
     * Created lazily on the first CartEvent.Updated, so it is null until then; several methods
     * check for that.
     */
    private TransactionCartAdapter mAdapter;
    private CustomerListener mCustomerListener;
    /**
     * Starts as an empty subscription so that onPause can unsubscribe even before any customer
     * load has begun.
     */
    private Subscription mSubscription = Subscriptions.empty();

    /**
     * Cast from the host activity in onCreate, so a host of any other type makes that cast throw.
     */
    @Nullable
    private PaymentActivityWithProducts mPaymentActivityWithProducts;

    /**
     * Values are stored directly on fields, not in arguments, so they survive recreation only
     * through onSaveInstanceState.
     */
    public static TransactionCartFragment newInstance(String customerCode, boolean isRemoveEnabled) {
        TransactionCartFragment transactionCartFragment = new TransactionCartFragment();
        transactionCartFragment.mCustomerCode = customerCode;
        transactionCartFragment.mIsRemoveEnabled = isRemoveEnabled;
        return transactionCartFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPaymentActivityWithProducts = (PaymentActivityWithProducts) getActivity();
        // State is restored only when the fragment is recreated; on first creation the values set
        // by newInstance stand.
        if(savedInstanceState != null) {
            mOrderServiceDate = savedInstanceState.getString(ARGS_ORDER_SERVICE_DATE);
            mOrderServiceTime = savedInstanceState.getString(ARGS_ORDER_SERVICE_TIME);
            mOrderServiceTimeStamp = savedInstanceState.getString(ARGS_ORDER_SERVICE_TIMESTAMP);
            mOrderServiceNotes = savedInstanceState.getString(ARGS_ORDER_SERVICE_NOTES);
            mIsCanceledOrder = savedInstanceState.getBoolean(ARGS_IS_CANCELED_ORDER);
            mIsProcessingOrder = savedInstanceState.getBoolean(ARGS_IS_PROCESSING_ORDER);
            mCustomerCode = savedInstanceState.getString(ARGS_CUSTOMER_CODE);
            mIsRemoveEnabled = savedInstanceState.getBoolean(ARGS_REMOVE_ENABLED);
            mSelectedProductCode = savedInstanceState.getString(ARGS_SELECTED_PRODUCT);
        }
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
            // The host must implement CustomerListener; otherwise the failure is reported to
            // Crashlytics and a ClassCastException is thrown, which stops attachment.
            try {
                mCustomerListener = (CustomerListener) getActivity();
            } catch (ClassCastException e) {
                Crashlytics.logException(new ClassCastException(getActivity().toString() + " must implement CustomerListener"));
                throw new ClassCastException(getActivity().toString() + " must implement CustomerListener");
            }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so the fragment keeps no reference to a detached activity.
        mCustomerListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARGS_ORDER_SERVICE_DATE, mOrderServiceDate);
        outState.putString(ARGS_ORDER_SERVICE_TIME, mOrderServiceTime);
        outState.putString(ARGS_ORDER_SERVICE_TIMESTAMP, mOrderServiceTimeStamp);
        outState.putString(ARGS_ORDER_SERVICE_NOTES, mOrderServiceNotes);
        outState.putBoolean(ARGS_IS_CANCELED_ORDER, mIsCanceledOrder);
        outState.putBoolean(ARGS_IS_PROCESSING_ORDER, mIsProcessingOrder);
        outState.putString(ARGS_CUSTOMER_CODE, mCustomerCode);
        outState.putBoolean(ARGS_REMOVE_ENABLED, mIsRemoveEnabled);
        // The selected product is saved only once the adapter exists; otherwise the key is absent
        // and restoring it yields null.
        if (mAdapter != null) {
            outState.putString(ARGS_SELECTED_PRODUCT, mAdapter.getSelectedProductCode());
        }
    }

    @Override
    public void setupUI() {
        super.setupUI();

        // Flags are applied to the views first, and then the activity's customer code overrides
        // any saved one before the customer is loaded.
        updateProcessingOrder(mIsProcessingOrder);
        updateRemoveEnabled(mIsRemoveEnabled);
        setInvoiceVisibility();
        updateOrderFulfillment();
        updateCanceledOrder();

        if(mPaymentActivityWithProducts != null && mPaymentActivityWithProducts.getCustomerCode() != null) {
            mCustomerCode = mPaymentActivityWithProducts.getCustomerCode();
        }

        if(!TextUtils.isEmpty(mCustomerCode)) {
            customerSelected(mCustomerCode);
        }

        // The fragment registers before posting, so events that the load request triggers can
        // reach its subscriber methods.
        eventBus.register(this);
        eventBus.post(new RequestLoadTransactionEvent());

        enableUI();
    }

    /**
     * Records whether an order is being processed; updateCanceledOrder reads this flag to decide
     * whether process and save become visible.
     */
    public void updateProcessingOrder(boolean isProcessingOrder) {
        mIsProcessingOrder = isProcessingOrder;
        if (!mIsProcessingOrder && mIsCanceledOrder) {
        }
        User user = securityDBService.getCachedUser();
        if (user != null && !user.grantedPermissions().hasPermission(Permission.ORDERS)) {
        }

    }

    public void updateRemoveEnabled(boolean isRemoveEnabled) {
        mIsRemoveEnabled = isRemoveEnabled;
    }

    /**
     * The invoice container is hidden with GONE, freeing its space, when invoice numbers are
     * turned off in preferences.
     */
    public void setInvoiceVisibility() {
        invoiceContainer.setVisibility(preferences.isInvoiceNumberEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Null service date and time become empty strings, so later code can treat an unset value the
     * same way as an empty one.
     */
    public void updateOrderFulfillment() {
        if (mOrderServiceDate == null) {
            mOrderServiceDate = "";
        }
        if (mOrderServiceTime == null) {
            mOrderServiceTime = "";
        }
        if (TextUtils.isEmpty(mOrderServiceDate)) {
        }
    }

    /**
     * On a canceled order, process, cancel, save and the invoice field are hidden, and the list
     * and customer toggle are disabled. Otherwise, process and save are shown only when no
     * processing is underway. The adapter is enabled only if removal is allowed, but this branch
     * never disables it.
     */
    public void updateCanceledOrder() {
        if (mIsCanceledOrder) {
            processOrderButton.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
            saveOrderButton.setVisibility(View.GONE);
            mTxtOrderNumber.setVisibility(View.GONE);
            // The adapter does not exist before the first cart update, so the list is enabled or
            // disabled only once it has one.
            if (mAdapter != null && productList != null) {
                mAdapter.setEnabled(false);
                productList.setEnabled(false);
            }
            txtCustomerName.setEnabled(false);
        } else {
            if (!mIsProcessingOrder) {
                processOrderButton.setVisibility(View.VISIBLE);
                saveOrderButton.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null && productList != null) {
                if (mIsRemoveEnabled) {
                    mAdapter.setEnabled(true);
                }
                productList.setEnabled(true);
            }
            txtCustomerName.setEnabled(true);
        }
        // This permission check runs last so it overrides any VISIBLE set above. For example, a
        // non-canceled order whose user lacks ORDERS shows process but hides save.
        User user = securityDBService.getCachedUser();
        if (user != null && !user.grantedPermissions().hasPermission(Permission.ORDERS)) {
            saveOrderButton.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the code, shares it with the activity, and, when the code is non-empty, loads the
     * customer on the io scheduler and delivers the result on the main thread, bound to this
     * fragment's lifecycle.
     */
    public void customerSelected(String customerCode) {
        mCustomerCode = customerCode;
        if (mPaymentActivityWithProducts != null) {
            mPaymentActivityWithProducts.setCustomerCode(mCustomerCode);
        }
        if(!TextUtils.isEmpty(mCustomerCode)) {
            Observable<Customer> customerObservable = AndroidObservable.bindFragment(this, customerDBService.get(mCustomerCode, "id").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
            // The subscription is kept so that onPause can cancel a load still in flight.
            mSubscription = customerObservable.subscribe(new Subscriber<Customer>() {
                @Override
                public void onCompleted() {
                    // Do Nothing EVER
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    Crashlytics.logException(e);
                    // A failed load clears the customer in both the fragment and the activity, and
                    // blanks the name field.
                    mCustomerCode = "";
                    if (mPaymentActivityWithProducts != null) {
                        mPaymentActivityWithProducts.setCustomerCode("");
                    }
                    txtCustomerName.setText("");
                    setAddCustomerButtonState(false);
                }

                @Override
                public void onNext(final Customer customer) {
                    setAddCustomerButtonState(true);
                    txtCustomerName.setText(customer.getFullName());
                }
            });
        }
    }

    /**
     * Only disables controls when removal is off; it never re-enables them when removal is on.
     */
    public void enableUI() {
        if (!mIsRemoveEnabled) {
            btnCancelOrder.setEnabled(false);
            saveOrderButton.setEnabled(false);
            txtCustomerName.setEnabled(false);
            if (mAdapter != null) {
                mAdapter.setDisableCartItem(true);
            }
        }
    }

    public void setAddCustomerButtonState(boolean customerIsAdded){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createAndInject(R.layout.fragment_order, inflater, container);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in setupUI, and the pending customer load
        // is cancelled along with it.
        eventBus.unregister(this);
        mSubscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(mPaymentActivityWithProducts != null) {
            // The activity is told not to show its cart icon while this cart panel is on screen.
            mPaymentActivityWithProducts.setShouldShowCartIcon(false);
        }
    }

    @Subscribe
    public void cartUpdated(final CartEvent.Updated event) {
        LOGGER.config("Observed event: " + event);

        // On first creation, the adapter starts disabled for a canceled order and otherwise
        // follows the removal flag.
        if (mAdapter == null) {
            mAdapter = new TransactionCartAdapter(getActivity(), R.layout.cart_product_info_list_item);
            if (mIsCanceledOrder) {
                mAdapter.setEnabled(false);
            } else {
                mAdapter.setEnabled(mIsRemoveEnabled);
            }
            productList.setAdapter(mAdapter);
        }
        if (!TextUtils.isEmpty(mSelectedProductCode)) {
            mAdapter.setSelectedProductCode(mSelectedProductCode);
        }

        final List<CartProduct> cartProducts = event.getCartViewModel().getProducts();

        final List<Discount> discounts = event.getCartViewModel().getDiscounts();

        // Clearing before re-adding makes the list mirror the event's products and discounts
        // exactly, with no leftovers from the previous cart.
        mAdapter.clear();
        mAdapter.addProducts(cartProducts);
        mAdapter.addDiscounts(discounts);

        mHasCartDiscount = discounts.size() > 0;

        OrderSummary orderSummary;
        // If the summary cannot be computed, the method returns with the products already listed
        // but the buttons, totals and cancel state untouched.
        try {
            orderSummary = event.getCartViewModel().getOrderSummary();
        } catch (Exception ex) {
            // Leave the cart as it is so the user can adjust or clear it
            return;
        }
        // Process and save are enabled only with at least one product and a positive total; a
        // single fully discounted item with total 0 disables both.
        processOrderButton.setEnabled(!cartProducts.isEmpty() && orderSummary.getTotalPrice() > 0);
        saveOrderButton.setEnabled(!cartProducts.isEmpty() && orderSummary.getTotalPrice() > 0);

        setProductDiscountDisplayAmounts(orderSummary, cartProducts);

        mHasAnyItemDiscount = false;
        for (CartProduct cartProduct : cartProducts) {
            if (!cartProduct.getDiscounts().isEmpty()) {
                mHasAnyItemDiscount = true;
            }
        }
        // Cancel is allowed when the cart has items and the order is not canceled; this fragment's
        // own enableCancelTransaction also receives the event.
        eventBus.post(SetCancelButtonEvent.newEvent(cartProducts.size() > 0 && !mIsCanceledOrder));

        displayTotals(orderSummary);

        updateOrderFulfillment();

        // The event can ask for the order to be processed as soon as the cart has been refreshed.
        if (event.doProcessOrderAfterUpdate()) {
            processOrder();
        }
    }

    /**
     * Pairs breakdown entry i with products.get(i), and discount value j with that product's
     * discount j, so both lists must share the same order and length. For example, breakdown 0's
     * two values become the display amounts of product 0's two discounts.
     */
    private void setProductDiscountDisplayAmounts(OrderSummary orderSummary, List<CartProduct> products) {
        for (int i = 0; i < orderSummary.getItemBreakdown().size(); i++) {
            ItemSummary item = orderSummary.getItemBreakdown().get(i);
            for (int j = 0; j < item.getProductDiscountValues().size(); j++) {
                Discount discount = products.get(i).getDiscounts().get(j);
                discount.setDisplayAmount(item.getProductDiscountValues().get(j).getValue());
            }
        }
    }

    /**
     * Displays the various cost amounts on screen.
     *
     * @param orderSummary The object used to populate cost labels
     */
    protected void displayTotals(final OrderSummary orderSummary) {
        // The level check avoids building the long log string when CONFIG logging is off.
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("SubtotalAmount: " + orderSummary.getSubtotal() + "; DiscountAmount: " + orderSummary.getDiscountTotal() + "; SalesTaxAmount: " + orderSummary.getSalesTaxAmount() + "; GrandTotalAmount: " + orderSummary.getTotalPrice());
        }
        orderSubtotal.setText(Financial.getFormattedAmount(orderSummary.getSubtotal()));
        // The discount total is reduced with longValue, which drops any fractional part before
        // formatting.
        orderDiscountTotal.setText(Financial.getFormattedAmount(orderSummary.getDiscountTotal().longValue()));
        orderTax.setText(Financial.getFormattedAmount(orderSummary.getSalesTaxAmount()));
        orderTotals.setText(Financial.getFormattedAmount(orderSummary.getTotalPrice()));
    }

    @OnClick(R.id.order_process_order)
    public void processOrder() {
        if (!networkUtils.isConnectedOrConnecting() && mAdapter != null && mAdapter.containsGiftCard()) {
            showErrorDialog(new TSYSException(getString(R.string.gift_card_network_error)));
        } else if (DeviceUtil.isA920() && !networkUtils.isConnectedOrConnecting()) {
            showErrorDialog(new TSYSException(getString(R.string.error_network_connection)), getString(R.string.error_internet_connection));
        } else if(mAdapter != null && mAdapter.getCount() > 0) {
            eventBus.post(ProcessOrderEvent.Start.newEvent(getOrderNumber()));
            updateProcessingOrder(true);
            updateRemoveEnabled(false);
            mAdapter.setResource(R.layout.cart_product_info_list_item);
        }
    }

    /**
     * @return Order number of the cart
     */
    public String getOrderNumber() {
            // Returns the invoice field's text, which is empty when no invoice number was entered.
            return mTxtOrderNumber.getText().toString();
    }

    @Subscribe
    public void restartOrder(ProcessOrderEvent.Restart event) {
        mIsRemoveEnabled = true;
        updateProcessingOrder(false);
        updateRemoveEnabled(true);
        txtCustomerName.setVisibility(View.VISIBLE);
        mAdapter.setResource(R.layout.cart_product_info_list_item);
        mAdapter.setEnabled(mIsRemoveEnabled);
        mAdapter.setSelectedProductCode(null);
    }

    @Subscribe
    public void selectPaymentType(ProcessOrderEvent.SelectPaymentType event) {
        mIsRemoveEnabled = false;
        mAdapter.setEnabled(mIsRemoveEnabled);
        mAdapter.setSelectedProductCode(null);
    }

    @OnClick(R.id.btn_save_order)
    public void saveOrder() {
        if (mAdapter.getCount() > 0) {
            final boolean hasInvoiceNumber = !TextUtils.isEmpty(getOrderNumber());

            if (hasInvoiceNumber && mHasCartDiscount) {
                showHoldOrderSaveDialog(getString(R.string.dialog_invoice_discount_message));
            } else if (hasInvoiceNumber) {
                showHoldOrderSaveDialog(getString(R.string.dialog_invoice_message));
            } else { // WITHOUT INVOICE NUMBER
                createOrEditOrder();
            }
            updateRemoveEnabled(true);
        }
    }

    /**
     * On confirm, an order that has a service timestamp is updated; otherwise a new hold is
     * created.
     */
    public void showHoldOrderSaveDialog(final String dialogMessage) {
        showConfirmDialog(getString(R.string.dialog_invoice_title),
                dialogMessage,
                getString(R.string.ok_button_label),
                getString(R.string.cancel),
                new ConfirmDialog.DialogListener() {
                    @Override
                    public void onDialogCloseClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogConfirmClick(DialogFragment dialog) {
                        dialog.dismiss();

                        if (isUpdatingOrder()) {
                            updateOrder();
                        } else {
                            createOrEditOrder();
                        }
                    }
                });
    }

    @OnClick(R.id.btn_cancel_order)
    public void cancelOrder() {
        eventBus.post(new CheckCancelEnabledEvent());
    }

    /**
     * Posts the create request, marks processing, clears the invoice number and re-enables cart
     * editing with the standard row layout.
     */
    public void createOrEditOrder() {
        eventBus.post(new HoldOrderEvent.Create());

        updateProcessingOrder(true);
        mTxtOrderNumber.setText("");
        updateOrderFulfillment();
        mIsRemoveEnabled = true;
        mAdapter.setEnabled(mIsRemoveEnabled);
        mAdapter.setResource(R.layout.cart_product_info_list_item);
    }

    /**
     * Behaves like createOrEditOrder but posts Update, carrying the stored service timestamp and
     * notes of the loaded order.
     */
    public void updateOrder() {
        eventBus.post(new HoldOrderEvent.Update(mOrderServiceTimeStamp, mOrderServiceNotes));

        updateProcessingOrder(true);
        mTxtOrderNumber.setText("");
        updateOrderFulfillment();
        mIsRemoveEnabled = true;
        mAdapter.setEnabled(mIsRemoveEnabled);
        mAdapter.setResource(R.layout.cart_product_info_list_item);
    }

    @Subscribe
    public void closedOrderView(HoldOrderEvent.NavigateBack event) {
        updateProcessingOrder(false);
        setInvoiceVisibility();
        updateOrderFulfillment();
    }

    @OnClick(R.id.customer_name)
    public void addCustomer() {
        if(TextUtils.isEmpty(mCustomerCode)) {
            mCustomerListener.onSelectCustomer();
        } else {
            mCustomerCode = "";
            if (mPaymentActivityWithProducts != null) {
                mPaymentActivityWithProducts.setCustomerCode("");
            }
            setAddCustomerButtonState(false);
            txtCustomerName.setText("");
            mCustomerListener.onDeselectCustomer();
        }
    }

    @Subscribe
    public void enableCancelTransaction(SetCancelButtonEvent event) {
        setCancelButtonBackground(event.isEnabled());
    }

    @Subscribe
    public void transactionUpdated(TransactionLoadedEvent event) {
        // Loaded transactions are ignored while the fragment is not visible.
        if (isVisible()) {
            // The order counts as canceled only when an order is loaded and its status is
            // CANCELED.
            mIsCanceledOrder = event.transactionEvent.isOrderLoaded() && event.transactionEvent.getOrderTransaction().getOrderStatus() == OrderApiService.OrderStatus.CANCELED;
            updateCanceledOrder();
            if (event.transactionEvent.getOrderTransaction() != null) {
                // The service timestamp is formatted in the default locale as "MM/dd" and "h:mm
                // aa", for example 03/07 and 2:05 PM.
                mOrderServiceDate = DateTimeFormat.forPattern("MM/dd").withLocale(Locale.getDefault()).print(new DateTime(event.transactionEvent.getOrderTransaction().getOrderServiceTimestamp()));
                mOrderServiceTime = DateTimeFormat.forPattern("h:mm aa").withLocale(Locale.getDefault()).print(new DateTime(event.transactionEvent.getOrderTransaction().getOrderServiceTimestamp()));
                // The raw timestamp is kept as well, and its presence makes isUpdatingOrder return
                // true.
                mOrderServiceTimeStamp = event.transactionEvent.getOrderTransaction().getOrderServiceTimestamp();
                mOrderServiceNotes = event.transactionEvent.getOrderTransaction().getOrderNotes();
            }
            updateOrderFulfillment();
        }
    }

    public boolean isUpdatingOrder() {
        // A non-empty service timestamp marks a loaded existing order, so a confirmed save updates
        // it instead of creating a new one.
        return !TextUtils.isEmpty(mOrderServiceTimeStamp);
    }
}
