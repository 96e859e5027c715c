/*
 * Shows one stored transaction, found by an id passed in the arguments, and offers actions on it.
 * The id arrives through newInstance, and onSaveInstanceState keeps it across recreation. setupUI
 * loads the event from TransactionDBService. If the event is found, setupUI sets button visibility
 * from the device, transaction type, user permission and status, and then fills the text fields.
 * The click handlers email a receipt through the API, print on the terminal printer, post events
 * on the bus, or hand a refund to the host activity. The email subscription is dropped in onPause.
 */
package com.norvivan.app.fragment.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.newrelic.agent.android.NewRelic;
import com.norvivan.app.R;
import com.norvivan.app.constants.AppFlavors;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.PushTransactionRemoteEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.PrinterType;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.listener.ReturnListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Displays the information from a transaction event.
 */
public class TransactionDetailsFragment
        extends TSYSFragment {

    private static final Logger LOGGER = CoreLogger.getInstance().init(TransactionDetailsFragment.class, "UI_Fragment");

    /**
     * The same key is used for the arguments bundle and the saved state bundle.
     */
    final public static String ARGS_TRANSACTION_ID = "transaction_id";
    final public static String TAG = TransactionDetailsFragment.class.getName();


    @InjectView(R.id.payment_status)    TextView        paymentStatus;
    @InjectView(R.id.amount)            TextView        amountField;
    @InjectView(R.id.sales_tax)         TextView        salesTaxField;
    @InjectView(R.id.tip)               TextView        tipField;
    @InjectView(R.id.total)             TextView        totalField;
    @InjectView(R.id.customer_name_field)    TextView        customerName;
    @InjectView(R.id.card_holder_field) TextView        cardHolderName;
    @InjectView(R.id.payment_type_field)TextView        paymentTypeField;
    @InjectView(R.id.invoice_field)     TextView        mLblOrderNumber;
    @InjectView(R.id.avs_code_field)    TextView        avsCodeField;
    @InjectView(R.id.auth_code_field)   TextView        authCodeField;
    @InjectView(R.id.date_field)        TextView        dateField;
    @InjectView(R.id.email_address_field)    EditText   emailAddressField;
    @InjectView(R.id.process_now_btn)   Button          processNowBtn;
    @InjectView(R.id.print_receipt_btn) Button          printBtn;
    @InjectView(R.id.refund_transaction_btn)
    Button          refundBtn;
    @InjectView(R.id.retry_btn)         Button          retryBtn;
    @InjectView(R.id.email_container)   ViewGroup       emailContainer;
    @InjectView(R.id.email_label)       TextView        emailTitle;
    @InjectView(R.id.root)              ViewGroup       rootView;


    @Inject TransactionDBService        transactionDBService;
    @Inject TransactionApiService       transactionApiService;
    @Inject CustomerDBService           customerDBService;
    @Inject MainThreadBus               eventBus;
    @Inject SecurityDBService           securityDBService;
    /**
     * Stays null when the fragment was created without arguments.
     */
    private String                      mTransactionId;

    /**
     * Set in setupUI. The click handlers read it without a null check, so they depend on setupUI
     * having found the event.
     */
    private TransactionEvent    mTransactionEvent;

    /**
     * Holds the email request that is still in flight and is set back to null once it completes or
     * fails.
     */
    private Observable<ResultResponse> mEmailReceiptObservable;
    /**
     * Starts as an empty subscription, so onPause can unsubscribe before any email has been sent.
     */
    private Subscription mEmailReceiptSubscriber = Subscriptions.empty();

    public static TransactionDetailsFragment newInstance(String transactionId) {
        final TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARGS_TRANSACTION_ID, transactionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName("Transaction Details Fragment");

        // On recreation the saved state is used and the arguments are ignored.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mTransactionId = bundle.getString(ARGS_TRANSACTION_ID);
            }
        } else {
            mTransactionId = savedInstanceState.getString(ARGS_TRANSACTION_ID);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(ARGS_TRANSACTION_ID, mTransactionId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        int itemId = item.getItemId();
        // The home button finishes the whole activity instead of returning to an earlier fragment.
        if ( itemId  == android.R.id.home) {
            getActivity().finish();
            handled = true;
        }
        else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void setupUI() {
        super.setupUI();
        captureTouchEvents(rootView);

        // If no event matches the id, the status view and fields keep their layout defaults.
        mTransactionEvent = transactionDBService.findByTransactionId(mTransactionId).get();

        if ( mTransactionEvent != null) {
            setupTransactionStatusView();
            fillTransactionFields();
        }
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.transaction_details));
    }

    /**
     * Later steps override earlier ones. For example, a PENDING transaction on a handset first has
     * its print button hidden and then shown again by the PENDING case. Refund visibility can be
     * cut by the forced auth type, by a missing permission, or by the status, while the gift and
     * EMV branches only change its label and enabled state.
     */
    private void setupTransactionStatusView() {
        Resources res = getResources();

        if (isHandset() || DeviceUtil.isA920()) {
            printBtn.setVisibility(View.GONE);
        }
        else {
            printBtn.setVisibility(View.VISIBLE);
        }

        if (mTransactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_FORCED_AUTH)) {
            refundBtn.setVisibility(View.GONE);
        }

       // A gift sale gets a void label, and the button is enabled only when
       // AppFlavors.isCPay("tsys") returns true.
       if (TransactionType.TRANSACTION_TYPE_GIFT_SALE == mTransactionEvent.getTransactionType()) {
            refundBtn.setText(R.string.void_transaction_gift_card);
           refundBtn.setEnabled(AppFlavors.isCPay("tsys"));
        }
        else if (CardDataSourceType.EMV == mTransactionEvent.getCardDataSourceType()) {
            refundBtn.setText(R.string.void_transaction_emv);
            // EMV voids are enabled only on API 19 (KitKat) or later.
            refundBtn.setEnabled( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        }

        // Offline transactions cannot email a receipt, so the email section is hidden.
        if ( mTransactionEvent.isProcessOffline() ) {
            emailTitle.setVisibility(View.GONE);
            emailContainer.setVisibility(View.GONE);
        }

        User user = securityDBService.getCachedUser();
        // Without a cached user the permission check is skipped and the refund button keeps its
        // earlier state.
        if ( user != null ) {
            if ( ! user.grantedPermissions().hasPermission(Permission.VIEW_TX_HISTORY ) ) {
                refundBtn.setVisibility(View.GONE);
            }
        }

        // Any status not listed here leaves the status label and buttons as the steps above set
        // them.
        switch ( mTransactionEvent.getStatus() ) {
            case INCOMPLETE:
                paymentStatus.setBackgroundColor(res.getColor(R.color.app_red));
                paymentStatus.setText(res.getString(R.string.incomplete));
                retryBtn.setVisibility(View.GONE);
                break;

            case COMPLETE:
                paymentStatus.setBackgroundColor(res.getColor(R.color.app_med_green));
                // A COMPLETE event whose status message is "RETURN" or "VOID" is shown as returned
                // and loses its refund button.
                if(mTransactionEvent.getStatusMessage().equals("RETURN") || mTransactionEvent.getStatusMessage().equals("VOID")){
                    paymentStatus.setText(res.getString(R.string.return_text));
                    refundBtn.setVisibility(View.GONE);
                } else {
                    paymentStatus.setText(res.getString(R.string.complete));
                }

                processNowBtn.setVisibility(View.GONE);
                retryBtn.setVisibility(View.GONE);
                break;

            // PENDING keeps the process now button, so the transaction can still be pushed.
            case PENDING:
                paymentStatus.setBackgroundColor(res.getColor(R.color.app_yellow));
                paymentStatus.setText(res.getString(R.string.pending));
                retryBtn.setVisibility(View.GONE);
                refundBtn.setVisibility(View.GONE);
                printBtn.setVisibility(View.VISIBLE);
                break;

            case DECLINED:
                paymentStatus.setBackgroundColor(res.getColor(R.color.app_red));
                paymentStatus.setText(res.getString(R.string.status_declined));
                processNowBtn.setVisibility(View.GONE);
                refundBtn.setVisibility(View.GONE);
                retryBtn.setVisibility(View.GONE);
                break;

            case RETURNED:
                paymentStatus.setBackgroundColor(res.getColor(R.color.app_dark_blue));
                paymentStatus.setText(res.getString(R.string.returned));
                processNowBtn.setVisibility(View.GONE);
                refundBtn.setVisibility(View.GONE);
                retryBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Copies the event's preformatted values into the text fields, and looks up the customer
     * record when the event names one.
     */
    private void fillTransactionFields() {

        String message;

        // amount, sales tax, tip and total fields
        amountField.setText(mTransactionEvent.getFormattedSubtotal());
        salesTaxField.setText(mTransactionEvent.getFormattedSalesTax());
        tipField.setText(mTransactionEvent.getFormattedTip());
        totalField.setText(mTransactionEvent.getFormattedTotalAmount());

        // card holder name
        cardHolderName.setText(mTransactionEvent.getCardholderName());

        // customer name
        if (!TextUtils.isEmpty(mTransactionEvent.getCustomerCode())) {
            Customer customer = customerDBService.findCustomerByCode(mTransactionEvent.getCustomerCode()).get();

            if (customer != null) {
                customerName.setText(customer.getFullName());
                emailAddressField.setText( customer.getEmail());
            } else {
                customerName.setText(getString(R.string.removed_label));
            }
        }

        // order number
        String orderNumber = mTransactionEvent.getOrderNumber();
        // The not-available text is used only while an activity is attached; otherwise the empty
        // or null order number is shown as it is.
        if(TextUtils.isEmpty(orderNumber)) {
            Context c = getActivity();
            if (c != null) {
                orderNumber = c.getString(R.string.not_available);
            }
        }
        mLblOrderNumber.setText(orderNumber);

        // payment type
        StringBuilder paymentType = new StringBuilder(CreditCard.getCardName(mTransactionEvent.getApiCardType()));
        if (!mTransactionEvent.getApiCardType().equals(TSYSTransactionEvent.ApiCardType.CASH)) {
            paymentType.append(" - ");
            paymentType.append(mTransactionEvent.getMaskedCardNumber());
        }
        paymentTypeField.setText(paymentType.toString());

        //  AVS code
        message = mTransactionEvent.getAvsCode();
        avsCodeField.setText(message);

        // auth code
        message = mTransactionEvent.getAuthCode();
        authCodeField.setText(message);

        dateField.setText(DateUtility.getReadableDate(mTransactionEvent.getDate()));
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createAndInject(R.layout.fragment_transaction_details, inflater, null);
    }

    @Override
    public void onPause() {
        // The keyboard is dismissed before pausing, and unsubscribing after super detaches the
        // toast callbacks so they do not run once the fragment is paused.
        dismissKeyboard();
        super.onPause();
        mEmailReceiptSubscriber.unsubscribe();
    }

    @OnClick (R.id.send_email_btn)
    public void emailReceipt() {
        String cleaned = emailAddressField.getText().toString().replace(" ","");
        mTransactionEvent.setEmail(cleaned);
        sendReceiptEmail();
    }

    private void sendReceiptEmail() {
        // The request runs on the io scheduler and its results arrive on the main thread for the
        // toasts. cache lets every subscriber share one request instead of starting another.
        mEmailReceiptObservable = transactionApiService.emailReceipt(mTransactionEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        subscribeEmailReceipt();
    }

    private void subscribeEmailReceipt() {
        // Does nothing if no request is pending.
        if ( mEmailReceiptObservable != null ) {
            mEmailReceiptSubscriber = mEmailReceiptObservable.subscribe(new Subscriber<ResultResponse>() {
                @Override
                public void onCompleted() {
                    // Clearing the reference on completion or error means a finished request is
                    // not subscribed to again.
                    mEmailReceiptObservable = null;
                    Toast.makeText(getActivity(), getString(R.string.receipt_emailed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(Throwable e) {
                    mEmailReceiptObservable = null;
                    Toast.makeText(getActivity(), getString(R.string.error_sending_email), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(ResultResponse resultResponse) {
                    // do nothing
                }
            });
        }
    }

    @OnClick (R.id.print_receipt_btn)
    public void printReceipt() {
        // The job name becomes "Transaction Details Receipt - OFFLINE" only for an offline
        // transaction that has no customer receipt.
        String jobName = "Transaction Details Receipt";

        /* offline transactions without a customer receipt are marked in the job name */
        if ( mTransactionEvent.isProcessOffline() && TextUtils.isEmpty(mTransactionEvent.getCustomerReceipt()) ) {
            jobName += " - OFFLINE";
        }

        // The callbacks keep the logging behaviour of LoggedPrinterCallbacks and add a toast when
        // printing finishes.
        LoggedPrinterCallbacks callbacks = new LoggedPrinterCallbacks() {
            @Override
            public void onPrintComplete() {
                super.onPrintComplete();
                showToast("Printing complete", Toast.LENGTH_SHORT);
            }
        };

        Printer printer = PrinterHelper.getTerminalPrinter(getActivity());
        // Without a terminal printer nothing is printed and no message is shown.
        if (printer != null) {
            Printable printable = ReceiptHelper.buildPrintable(
                    PrinterType.REGISTER_PRINTER,
                    getPreferences().getMerchantName(),
                    getPreferences().getMerchantAddress(),
                    getPreferences().getMerchantCity(),
                    getPreferences().getMerchantState(),
                    getPreferences().getMerchantZipCode(),
                    mTransactionEvent,
                    null,
                    false);

            PrinterHelper.printPrintable(
                    getActivity(),
                    jobName,
                    printer,
                    printable,
                    callbacks
            );
        }
    }

    @OnClick (R.id.process_now_btn)
    public void processNow() {
        // Posts the event on the bus for whichever subscriber pushes transactions remotely.
        eventBus.post(PushTransactionRemoteEvent.newEvent(mTransactionEvent));
    }

    @OnClick (R.id.retry_btn)
    public void retry()
    {
    }

    /**
     * Gift sales are voided through a bus event. Any other transaction type requires the host
     * activity to implement ReturnListener, and throws ClassCastException otherwise.
     */
    @OnClick (R.id.refund_transaction_btn)
    public void cancelTransaction() {
        if (TransactionType.TRANSACTION_TYPE_GIFT_SALE == mTransactionEvent.getTransactionType()) {
            eventBus.post(GiftCardEvent.VoidStart.newEvent(mTransactionEvent));
        }
        else {
            if (!(getActivity() instanceof ReturnListener)) {
                throw new ClassCastException(getActivity().toString() + " must implement ReturnListener");
            }

            ReturnListener listener = (ReturnListener) getActivity();
            if (listener != null) {
                listener.refundSelected(mTransactionEvent);
            }
        }
    } //cancelTransaction
}
