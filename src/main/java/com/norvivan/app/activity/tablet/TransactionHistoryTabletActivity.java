/*
 * Hosts the tablet transaction history screen and routes event-bus messages to two headless
 * retained fragments and to the reporting and transaction APIs. It listens on the bus only between
 * onResume and onPause, so its subscribers run only while the screen is in front. A refund starts
 * in refundSelected, which stores the sale; checkForLoadGift then either opens a return form or
 * stacks one void screen per gift card load tied to the sale. voidComplete counts those voids
 * down, then issues the return and shows it through returnResults. Order tickets are printed by
 * fetching the sale's product lines and sending them to the configured order printer.
 */
package com.norvivan.app.activity.tablet;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorrinia.log.Log;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.PaymentActivityListener;
import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.adapter.OpenPrinterSettings;
import com.norvivan.app.event.EmailReceiptEvent;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.PrintEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.SignatureAndTipCaptured;
import com.norvivan.app.event.TransactionDetailsEvent;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.event.settings.HistoryFilterEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashSaleSuccessEvent;
import com.norvivan.app.event.transaction.ChooseNewPaymentEvent;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.event.transaction.PushTransactionRemoteEvent;
import com.norvivan.app.event.transaction.SearchTransactionEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment;
import com.norvivan.app.fragment.returns.ReturnResultsFragment;
import com.norvivan.app.fragment.settings.PrinterTransactionDialog;
import com.norvivan.app.fragment.settings.ReturnFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment;
import com.norvivan.app.fragment.tablet.history.TransactionHistoryTabletFragment;
import com.norvivan.app.fragment.transaction.LoadGiftProductFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.util.FilterResultsFragment;
import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.PrinterType;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.listener.ReturnListener;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.util.ExternalRefUtil;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.util.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionHistoryTabletActivity extends SideDrawerActivity implements
        SideDrawerActivity.SideDrawerListener, OpenPrinterSettings,
        PaymentActivityListener, ReturnListener {

    /**
     * Number of trailing card digits sent to the card search in voidGiftSale.
     */
    private static final int LAST_FOUR_DIGITS = 4;
    private static final int SCAN_GIFTCARD_ACTIVITY = 202;
    /**
     * Bundle key under which openPrinterSettings passes the transaction to
     * PrinterTransactionDialog.
     */
    private static final String TRANSACTION_HISTORY_EVENT = "transactionHistoryEvent";

    @Inject
    MainThreadBus eventBus;

    @Inject
    TSYSPreferences preferences;

    @Inject
    ReportingApiService reportingApiService;

    /**
     * Set when activityAuthenticated adds the fragment, cleared on activityUnauthenticated, and
     * looked up again by tag in sideDrawerClosed.
     */
    private TransactionHistoryTabletFragment mHistoryFragment;
    /**
     * Headless fragment that holds the transaction being voided or emailed and runs gift card
     * voids and receipt emails.
     */
    private RetainedPaymentFragment mRetainedPaymentFragment;
    private RetainedTransactionHistoryFragment mRetainedTransactionHistoryFragment;
    @Inject
    TransactionDBService transactionDbService;
    /**
     * The sale chosen for refund; checkForLoadGift and voidComplete read it, and returnResults
     * overwrites its id with the return's id.
     */
    private TransactionEvent selectedTransaction;
    /**
     * Number of gift card load voids still outstanding; checkForLoadGift sets it to the load count
     * and each voidComplete call lowers it by one.
     */
    private int mVoidCounter = 0;

    @Inject
    TransactionApiService transactionApiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation both headless fragments are created and added under their tags; on
        // recreation they are looked up by the same tags, so the subscribers that delegate to them
        // find the surviving instances.
        if (null == savedInstanceState) {
            mRetainedTransactionHistoryFragment = new RetainedTransactionHistoryFragment();
            mRetainedPaymentFragment = new RetainedPaymentFragment();
            getFragmentManager()
                    .beginTransaction()
                    .add(mRetainedPaymentFragment, RetainedPaymentFragment.TAG)
                    .add(mRetainedTransactionHistoryFragment, RetainedTransactionHistoryFragment.TAG)
                    .commit();
        } else { // retained
            mRetainedPaymentFragment = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
            mRetainedTransactionHistoryFragment = (RetainedTransactionHistoryFragment) getFragmentManager().findFragmentByTag(RetainedTransactionHistoryFragment.TAG);
        }
    }

    @Override // Activity
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the register in onResume, so no bus event reaches a paused
        // activity.
        eventBus.unregister(this);
    }

    @Override // Activity
    protected void onResume() {
        super.onResume();

        // Registration comes before the post below so this activity's own showTransactionDetails
        // subscriber can receive that event.
        eventBus.register(this);

        if (getIntent().hasExtra("transaction_id")) {
            eventBus.post(TransactionDetailsEvent.newInstance(getIntent().getStringExtra("transaction_id")));
            // The extra is removed after posting, so a later resume does not open the details
            // dialog again.
            getIntent().removeExtra("transaction_id");
        }

    }

    @Override
    public void activityUnauthenticated() { // TSYSFragmentActivity
        super.activityUnauthenticated();
        // Clearing the reference lets activityAuthenticated build a new history fragment after the
        // next sign-in.
        mHistoryFragment = null;
        // Swaps in an empty fragment to hide the history; commitAllowingStateLoss lets this run
        // even after the state has been saved, at the cost that the change may not survive a
        // restore.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.content, new Fragment())
                .commitAllowingStateLoss();
    }

    // scan /////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && data != null) {
            data.getExtras();
        }

        // Rebinds the activity's annotated views after returning from another activity.
        ButterKnife.inject(this);
    }

    @Override
    public void activityAuthenticated() {
        TSYSApp.getInstance().setInAuthenticatedScreen(true);
        // The null check keeps repeated authentication callbacks from replacing an already shown
        // history fragment.
        if (null == mHistoryFragment) {
            mHistoryFragment = new TransactionHistoryTabletFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, mHistoryFragment, TransactionHistoryTabletFragment.TAG).commit();
        }
    }

    @Override
    protected int getContentViewResourceId() {
        return R.layout.activity_history;
    }

    @Override
    public void setupUI() {
        super.setupUI();
        setupSideDrawer(R.id.secondary_content, R.id.shadow_view);
        // Registers this activity as the drawer listener, which is how sideDrawerClosed gets
        // called.
        setListener(this);
    }
    ///////////////////////////////////////////////////////////////
    // Subscribers
    //////////////////////////////////////////////////////////////

    @Subscribe
    public void scanGiftCard(@Nullable GiftCardEvent.ScanBarcode giftCardEvent) {
    }

    @Subscribe
    public void submitPendingTransaction(PushTransactionRemoteEvent pushEvent) {
        mRetainedTransactionHistoryFragment.submitPendingTransaction(pushEvent.transactionEvent);
    }

    @Subscribe
    public void showTransactionDetails(TransactionDetailsEvent tde) {

        boolean alreadyShowing = false;
        Fragment f = getFragmentManager().findFragmentByTag(TransactionDetailsDialogFragment.TAG);

        // Only a visible dialog under the same tag blocks a new one; a non-visible fragment with
        // that tag does not.
        if (null != f && f.isVisible()) {
            alreadyShowing = true;
        }
        if (!alreadyShowing) {
            TransactionDetailsDialogFragment dialog;
            // With no expanded sections the single-argument factory is used, otherwise the
            // sections are passed so the dialog opens with them expanded.
            if (MiscUtils.isEmpty(tde.getExpandedSections())) {
                dialog = TransactionDetailsDialogFragment.newInstance(tde.transactionID);
            } else {
                dialog = TransactionDetailsDialogFragment.newInstance(tde.transactionID, tde.getExpandedSections());
            }
            dialog.show(getFragmentManager(), TransactionDetailsDialogFragment.TAG);
        }
    }

    @Subscribe
    public void syncTransactionList(TransactionHistoryEvent.SyncEvent transactionHistoryEvent) {
        mRetainedTransactionHistoryFragment.syncTransactions(transactionHistoryEvent.getDate());
    }

    /**
     * The bus dispatches by parameter type, so this overload handles weekly sync events while the
     * one above handles single-date sync events.
     */
    @Subscribe
    public void syncTransactionList(TransactionHistoryEvent.SyncByWeekEvent transactionHistoryEvent) {
        mRetainedTransactionHistoryFragment.syncTransactionsByWeek(transactionHistoryEvent.getStartDate(), transactionHistoryEvent.getEndDate());
    }

    @Subscribe
    public void showFilter(HistoryFilterEvent.ShowFilter showFilter) {
        FilterResultsFragment filter = FilterResultsFragment.newFilter(showFilter.getFilterEvent());
        showFragmentInSideDrawer(filter, FilterResultsFragment.TAG);
    }

    @Subscribe
    public void setFilter(HistoryFilterEvent.SetFilter setFilter) {
        // NOT USED!
    }

    @Override
    public void sideDrawerClosed() {
        // The fragment is looked up by tag rather than trusted from the field, so the action bar
        // is reset on whichever history fragment is attached now.
        mHistoryFragment = (TransactionHistoryTabletFragment) getFragmentManager().findFragmentByTag(TransactionHistoryTabletFragment.TAG);
        if (null != mHistoryFragment) {
            mHistoryFragment.setupActionBar();
        }
    }

    @Subscribe
    public void printOrderTicket(PrintEvent.Order printOrderEvent) {
        TransactionEvent transactionEvent = printOrderEvent.getTransactionEvent();
        // The event's transaction lacks product lines, so the full record is fetched by id on an
        // IO thread and handled on the main thread.
        reportingApiService.searchTransactionByID(transactionEvent.getTransactionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new Subscriber<SearchTransactionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e(e);
                        showErrorDialog(e);
                    }

                    @Override
                    public void onNext(SearchTransactionResponse searchTransactionResponse) {
                        List<CartProduct> cartProducts = new ArrayList<>();
                        // Flattens the product details of every returned transaction row into one
                        // cart list; a response with no rows leaves the list empty and still
                        // prints.
                        for (SearchTransactionResponse.TransactionDetails transactionDetails : searchTransactionResponse.getTransactionDetails()) {
                            for (SearchTransactionResponse.ProductDetails productDetails : transactionDetails.getProductDetails()) {
                                cartProducts.add(CartProduct.fromProductDetails(productDetails));
                            }
                        }
                        transactionEvent.setProducts(cartProducts);
                        transactionEvent.setOrderTransaction(printOrderEvent.getTransactionEvent().getOrderTransaction());
                        printOrderReceipt(transactionEvent);
                    }
                });
    }

    public void printerNotConnected(final TransactionEvent transactionEvent) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialogLight);
        // Reuses the connect-printer layout, hiding the address field and relabeling the header,
        // description and buttons for the not-connected case.
        View mview = LayoutInflater.from(this).inflate(R.layout.connect_printer_dialog, null);
        final TextView closeBtn = (TextView) mview.findViewById(R.id.btn_close);
        closeBtn.setTextColor(getResources().getColor(R.color.light_x_grey));
        TextView printerAddres = (TextView) mview.findViewById(R.id.printer_address);
        printerAddres.setVisibility(View.GONE);
        TextView header_text = (TextView) mview.findViewById(R.id.header_text);
        header_text.setText(R.string.printer_not_connected);
        TextView description = (TextView) mview.findViewById(R.id.description);
        description.setText(R.string.no_printer_description);
        TextView cancel = (TextView) mview.findViewById(R.id.done);
        cancel.setText(R.string.cancel);
        TextView btn_assign = (TextView) mview.findViewById(R.id.btn_assign);
        btn_assign.setText(R.string.connect_printer);
        alertBuilder.setView(mview);
        final AlertDialog alertDialog = alertBuilder.create();

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same transaction on so the printer settings dialog can print it once
                // a printer is connected.
                openPrinterSettings(transactionEvent);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Subscribe
    public void searchTransactionById(TransactionHistoryEvent.SearchByIdEvent searchEvent) {
        mRetainedTransactionHistoryFragment.searchTransactionByID(searchEvent.getTransactionId());
    }

    @Subscribe
    public void getCardNumber(GiftCardEvent.VoidStart startEvent) {
        // Stores the sale first so voidGiftSale can match search results against it after the card
        // number is entered.
        mRetainedPaymentFragment.setTransactionEvent(startEvent.getTransactionEvent());
        SelectGiftCardDialogFragment selectGiftCardDialogFragment = new SelectGiftCardDialogFragment();
        selectGiftCardDialogFragment.show(getFragmentManager(), SelectGiftCardDialogFragment.TAG);
    }

    @Subscribe
    public void voidGiftSale(GiftCardEvent.CardNumberEntered enteredEvent) {
        String authNumber = enteredEvent.getAuthNumber();
        String transactionId = enteredEvent.getTransactionId();

        // Missing either the auth number or the transaction id forces a lookup of the host
        // reference; with both present the void goes straight to the payment fragment.
        if (TextUtils.isEmpty(authNumber) || TextUtils.isEmpty(transactionId)) {
            // Look up the activation reference by the card's last four digits
            showProgressDialog();
            String cardNumber = enteredEvent.getGiftCardNumber();
            // The card number needs at least four characters; for "1234567890" the search is sent
            // "7890".
            reportingApiService.searchTransactionByCard(cardNumber.substring(cardNumber.length() - LAST_FOUR_DIGITS, cardNumber.length()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new Subscriber<SearchTransactionResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            Log.e(e);
                            showErrorDialog(e);
                        }

                        @Override
                        public void onNext(SearchTransactionResponse searchTransactionResponse) {
                            // Several transactions can share the last four digits. The row whose
                            // id matches the transaction stored by getCardNumber is chosen, and
                            // its host transaction id (the gift host's authorization) becomes the
                            // void reference. The first match returns early, which skips the error below.
                            for (SearchTransactionResponse.TransactionDetails td : searchTransactionResponse.getTransactionDetails()) {
                                TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
                                if (td.getTransactionID().equals(transactionEvent.getTransactionId())) {
                                    processGiftVoid(enteredEvent.getGiftCardNumber(),
                                            td.getHostTransactionID(),
                                            transactionEvent);
                                    return;
                                }
                            }

                            // Reached only when no row matched the stored sale, so the void is not
                            // started.
                            showErrorDialog(new TSYSException("Unable to find Reference Number"));
                            dismissProgressDialog();
                        }
                    });
        } else {
            // The auth number must parse as a long, otherwise Long.valueOf throws before the void
            // is sent.
            mRetainedPaymentFragment.voidGiftCard(enteredEvent.getGiftCardNumber(), Long.valueOf(enteredEvent.getAuthNumber()), enteredEvent.getTransactionId());
        }

    }

    private void processGiftVoid(String giftCard, String refId, TransactionEvent transactionEvent) {
        // The host reference id must parse as a long for the void to be sent.
        mRetainedPaymentFragment.voidGiftCard(giftCard, Long.valueOf(refId), transactionEvent.getTransactionId());
    }


    @Subscribe
    public void checkForLoadGift(@NonNull SearchTransactionEvent.Complete searchComplete) {
        // Gathers the gift card loads linked to the selected sale. Search rows for the sale itself
        // are skipped, and so are rows whose external reference yields no "T" id. A row is kept
        // only when that id equals the sale's id. This relies on refundSelected having set
        // selectedTransaction first.
        List<SearchTransactionResponse.TransactionDetails> loads = new ArrayList<>();
        for (SearchTransactionResponse.TransactionDetails details : searchComplete.getSearchResponse().getTransactionDetails()) {
            if (details.getTransactionID().equals(selectedTransaction.getTransactionId())) {
                continue;
            }
            String loadRefId = details.getExternalReferenceID() == null ? null : ExternalRefUtil.getId(details.getExternalReferenceID(), "T");
            if (TextUtils.isEmpty(loadRefId)) {
                continue;
            }
            if (loadRefId.equals(selectedTransaction.getTransactionId())) {
                loads.add(details);
            }
        }

        // With no linked loads the normal return form opens in the side drawer; otherwise each
        // load must be voided before the return.
        if (loads.isEmpty()) {
            showFragmentInSideDrawer(ReturnFragment.newInstance(selectedTransaction.getTransactionId()),
                    ReturnFragment.TAG);
        } else {
            closeSideDrawerAll();
            // For example, two linked loads set the counter to 2, and two void screens are stacked
            // on the back stack, one per load.
            mVoidCounter = loads.size();
            FragmentManager fragmentManager = getFragmentManager();
            for (SearchTransactionResponse.TransactionDetails td : loads) {
                fragmentManager.beginTransaction()
                        .add(R.id.content, LoadGiftProductFragment.newInstance(td), LoadGiftProductFragment.TAG)
                        .addToBackStack(LoadGiftProductFragment.TAG)
                        .commit();
            }
        }
    }

    @Subscribe
    public void voidFailed(@Nullable GiftCardEvent.VoidFailed gfe) {
        // A failed void counts down the same as a completed one, so the return still proceeds once
        // every load has been answered.
        voidComplete(null);
    }

    @Subscribe
    public void voidComplete(@Nullable GiftCardEvent.VoidComplete vce) {
        // voidsPending is captured before the decrement. With a counter of 2 the first call leaves
        // 1 and does nothing, and the second leaves 0 and issues the return. A call with the
        // counter already at 0 sees voidsPending false, drops it to -1 and restarts.
        boolean voidsPending = mVoidCounter > 0;
        mVoidCounter--;
        if (mVoidCounter <= 0) {
            // With no selected transaction, or no load voids pending, there is nothing to return,
            // so the screen is restarted instead.
            if (null == selectedTransaction || !voidsPending) {
                restartActivity();
            } else {
                // Returns the sale's discounted subtotal, sales tax and tip against the account
                // stored in preferences. Errors show a toast and restart the screen. Success shows
                // the result through returnResults, and onCompleted then closes the progress
                // dialog.
                transactionApiService
                        .returnTransaction(selectedTransaction.getTransactionId(), preferences.getRecentAccount(), selectedTransaction.getDiscountedSubtotal(), selectedTransaction.getSalesTax(), selectedTransaction.getTip(), null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new Subscriber<ReturnResponse>() {
                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(e);
                                Toast.makeText(TransactionHistoryTabletActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                restartActivity();
                                dismissProgressDialog();
                            }

                            @Override
                            public void onNext(ReturnResponse returnResponse) {
                                returnResults(returnResponse, selectedTransaction);
                            }
                        });
            }
        }
    }

    private void restartActivity() {
        // Picks the handset or tablet history screen; NEW_TASK with CLEAR_TASK discards the
        // current task, so the history starts fresh with no back stack.
        Intent selectRefundIntent = new Intent(this, IntentUtil.transactionHistory(isHandset()));
        selectRefundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(selectRefundIntent);
    }


    ///////////////////////////////////////////////////////////////
    // Overrides so we don't need to implement them
    //////////////////////////////////////////////////////////////
    @Override
    public void onCustomerSelected(String customerCode, boolean resumingOrder) {
    }

    @Override
    public void onShowErrorDialog(ShowErrorDialogEvent showErrorDialogEvent) {

    }

    @Override
    public void onCartUpdated(CartEvent.Updated updated) {

    }

    @Override
    public void onTransactionLoaded(TransactionLoadedEvent transactionLoadedEvent) {

    }

    @Override
    public void onMerchantInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded) {

    }

    @Override
    public void onCashSaleSuccess(CashSaleSuccessEvent cashSaleSuccessEvent) {

    }

    @Override
    public void onSignatureAndTipCaptured(SignatureAndTipCaptured signatureAndTipCaptured) {

    }

    @Override
    public void onReceiptEmailSent() {
        // Once the receipt email is sent, the screen restarts.
        restartActivity();
    }

    @Override
    public void onPasswordChangedResponse(PasswordEvent.Changed changed) {

    }

    @Override
    public void onReturnTransactionResponse(ReturnResponse returnResponse, TransactionEvent returnedTransaction) {

    }

    @Override
    public void onHoldOrderFailed(HoldOrderEvent.ServiceFailed errorEvent) {

    }

    @Override
    public void onHolderOrderResponse(HoldOrderEvent.OrderOpened orderOpened) {

    }

    @Override
    public void onUpdateOrderResponse(HoldOrderEvent.OrderUpdated orderHeld) {

    }

    @Override
    public void onPartialAuthInvalid(PartialAuthEvent.CancelTransaction cancelTransaction) {

    }

    @Override
    public void onGiftCardNumberLoaded(GiftCardEvent.LoadedCardNumber loadedCardNumber) {

    }

    @Override
    public void onGiftCardVoidComplete(GiftCardEvent.VoidComplete voidComplete) {
        // Re-posts the listener callback on the bus so the voidComplete subscriber performs the
        // countdown.
        eventBus.post(voidComplete);
    }

    @Override
    public void onChooseNewPayment(ChooseNewPaymentEvent newPaymentEvent) {

    }

    @Override
    public void onGiftCardVoidFailed(GiftCardEvent.VoidFailed voidFailed) {
        // Re-posted so voidFailed counts it down like a completion.
        eventBus.post(voidFailed);
    }

    @Override
    public void onSaveOfflineTransaction(TransactionEvent transactionEvent) {

    }

    @Subscribe
    public void printingFailed(PrintEvent.Failed printFailed) {
        Toast.makeText(this, R.string.printer_connect_failure, Toast.LENGTH_SHORT)
                .show();
    }

    ////////////////
    // Email Event
    ////////////////
    @Subscribe
    public void sendEmail(@NonNull EmailReceiptEvent sendEmailEvent) {
        // Falls back to the payment fragment's stored transaction when the event carries none,
        // which after returnResults is the returned transaction.
        mRetainedPaymentFragment.sendReceiptEmail(
                sendEmailEvent.getEmailID(),
                null == sendEmailEvent.getTransactionEvent() ? mRetainedPaymentFragment.getTransactionEvent() : sendEmailEvent.getTransactionEvent());

    }

    @Override
    public void openPrinterSettings() {

    }


    @Override
    public void openPrinterSettings(final TransactionEvent event) {
        Bundle printerbundle = new Bundle();
        // The transaction travels as a parcelable argument, and the dialog fragment is added into
        // the content container instead of being shown as a separate window.
        printerbundle.putParcelable(TRANSACTION_HISTORY_EVENT, event);
        PrinterTransactionDialog printerTransactionDialog = new PrinterTransactionDialog();
        printerTransactionDialog.setArguments(printerbundle);
        getFragmentManager().beginTransaction().add(R.id.content, printerTransactionDialog,
                PrinterTransactionDialog.TAG).commit();

    }


    @Override
    public void openPrinterSettings(OrderTransaction orderTransaction) {

    }

    @Override
    public void onTerminalResponse(PaymentTerminalResponse paymentTerminalResponse) {

    }

    @Override
    public void onTerminalSetupComplete() {

    }

    @Override
    public void onTerminalRequestApplicationSelection(List<String> list) {

    }

    @Override
    public void onTerminalSendMessage(TerminalMessage terminalMessage) {

    }

    @Override
    public void onTerminalError(String s) {

    }

    @Override
    public void processForceReturn() {
    }

    @Override
    public void returnComplete() {
        // A finished return restarts the history screen.
        restartActivity();
    }

    @Override
    public void refundSelected(TransactionEvent transactionEvent) {
        // The stored sale is what checkForLoadGift compares the search results against when it
        // looks for linked gift card loads.
        selectedTransaction = transactionEvent;
        mRetainedTransactionHistoryFragment.searchTransaction();
    }

    @Override
    public void returnResults(ReturnResponse returnResponse, TransactionEvent selectedTransaction) {
        if (returnResponse.requestFailed()) {
            Toast.makeText(this,
                    returnResponse.getResponseMessage(),
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this,
                    "Successfully returned: " + returnResponse.getReturnedAmount(),
                    Toast.LENGTH_LONG).show();
        }
        // The sale id is passed separately, read before it is replaced below.
        ReturnResultsFragment returnResultsFragment =
                ReturnResultsFragment.newInstance(returnResponse,
                        selectedTransaction,
                        selectedTransaction.getTransactionId());
        getFragmentManager().beginTransaction()
                .add(R.id.content, returnResultsFragment, ReturnResultsFragment.TAG)
                .addToBackStack(ReturnResultsFragment.TAG)
                .commitAllowingStateLoss();
        dismissProgressDialog();
        // Closes any open details dialog so it does not cover the results.
        DialogFragment detailsFragment = (DialogFragment) getFragmentManager().findFragmentByTag(TransactionDetailsDialogFragment.TAG);
        if (null != detailsFragment) {
            detailsFragment.dismissAllowingStateLoss();
        }
        // From here on the transaction carries the return's id, so a later receipt email through
        // sendEmail refers to the return.
        selectedTransaction.setTransactionId(returnResponse.getTransactionID());
        mRetainedPaymentFragment.setTransactionEvent(selectedTransaction);

    }

    private void printOrderReceipt(@NonNull TransactionEvent transactionEvent) {
        // Printer errors are logged by the base callbacks and then shown as a short toast.
        LoggedPrinterCallbacks loggedPrinterCallbacks = new LoggedPrinterCallbacks() {
            @Override
            public void onPrinterError(String message) {
                super.onPrinterError(message);
                showToastShort(message);
            }
        };

        Printer orderPrinter = PrinterHelper.getOrderPrinter(getApplicationContext());
        // With no order printer configured, nothing is printed and no message is shown.
        if (orderPrinter != null) {
            // The receipt header comes from the merchant name and address stored in preferences;
            // the body comes from the transaction with its product lines filled in.
            Printable orderReceipt = ReceiptHelper.buildPrintable(PrinterType.ORDER_PRINTER,
                    preferences.getMerchantName(), preferences.getMerchantAddress(), preferences.getMerchantCity(),
                    preferences.getMerchantState(), preferences.getMerchantZipCode(), transactionEvent,
                    null, false);
            PrinterHelper.printPrintable(this, "Order History Receipt", orderPrinter, orderReceipt,
                    loggedPrinterCallbacks);
        }
    }
}
