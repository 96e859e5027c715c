/*
 * Runs the handset history flow as a stack of fragments in the content container, each pushed by
 * stack() so Back walks back through them. Bus events, received between onResume and onPause,
 * start syncs and pending pushes on the retained history fragment and open details and filters;
 * ReturnListener callbacks push the return screens. A gift-card void takes two steps. First,
 * VoidStart stores the transaction on the retained payment fragment and asks for the card. Then
 * the entered number is used to find the sale on the gateway and void it. A finished return or
 * void starts the activity again in a cleared task.
 */
package com.norvivan.app.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.event.GiftCardEvent;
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
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedTransactionHistoryFragment;
import com.norvivan.app.fragment.returns.ReturnResultsFragment;
import com.norvivan.app.fragment.settings.ReturnFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsFragment;
import com.norvivan.app.fragment.settings.TransactionHistoryFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.util.FilterResultsFragment;
import com.norvivan.app.listener.ReturnListener;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handset transaction history: the list, then a transaction's details, its return and the
 * return's result, each stacked over the one before. Sync and pending pushes go to the retained
 * history fragment; a gift sale is voided through the retained payment fragment, as on the tablet.
 */
public class TransactionHistoryActivity extends BaseDrawerActivity implements ReturnListener, PaymentActivityListener {

    @Inject
    MainThreadBus eventBus;

    /**
     * Searches transactions by a gift card's last four digits.
     */
    @Inject
    ReportingApiService reportingApiService;

    /**
     * Both are added on first start and found by tag after recreation.
     */
    private RetainedTransactionHistoryFragment mRetainedTransactionHistoryFragment;
    private RetainedPaymentFragment mRetainedPaymentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First start: both fragments are added in one transaction, and the fields are set
        // directly, so they can be used before the commit runs.
        if (savedInstanceState == null) {
            mRetainedTransactionHistoryFragment = new RetainedTransactionHistoryFragment();
            mRetainedPaymentFragment = new RetainedPaymentFragment();
            getFragmentManager().beginTransaction()
                    .add(mRetainedTransactionHistoryFragment, RetainedTransactionHistoryFragment.TAG)
                    .add(mRetainedPaymentFragment, RetainedPaymentFragment.TAG)
                    .commit();
        } else {
            // After recreation the fragment manager has restored both under their tags.
            mRetainedTransactionHistoryFragment = (RetainedTransactionHistoryFragment) getFragmentManager()
                    .findFragmentByTag(RetainedTransactionHistoryFragment.TAG);
            mRetainedPaymentFragment = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
        // The list is added only when none is present, so signing in again after a recreation or
        // with a screen stacked keeps what was showing.
        if (getFragmentManager().findFragmentByTag(TransactionHistoryFragment.TAG) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new TransactionHistoryFragment(), TransactionHistoryFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        // Pops every stacked screen, including the first one pushed, then blanks the content with
        // an empty fragment so no history stays visible; commitAllowingStateLoss lets this run
        // even after the state was saved.
        getFragmentManager().popBackStackImmediate(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().beginTransaction().replace(R.id.content, new Fragment()).commitAllowingStateLoss();
    }

    /**
     * Replaces the content and pushes the step under its tag, so Back returns to the screen it
     * covered.
     */
    private void stack(Fragment fragment, String tag) {
        getFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Subscribe
    public void syncTransactionList(TransactionHistoryEvent.SyncEvent syncEvent) {
        // The sync date from the event is passed on; the retained fragment does the work.
        mRetainedTransactionHistoryFragment.syncTransactions(syncEvent.getDate());
    }

    @Subscribe
    public void showTransactionDetails(TransactionDetailsEvent detailsEvent) {
        stack(TransactionDetailsFragment.newInstance(detailsEvent.transactionID), TransactionDetailsFragment.TAG);
    }

    @Subscribe
    public void submitPendingTransaction(PushTransactionRemoteEvent pushEvent) {
        mRetainedTransactionHistoryFragment.submitPendingTransaction(pushEvent.transactionEvent);
    }

    @Subscribe
    public void showFilter(HistoryFilterEvent.ShowFilter showFilter) {
        stack(FilterResultsFragment.newFilter(showFilter.getFilterEvent()), FilterResultsFragment.TAG);
    }

    @Subscribe
    public void getCardNumber(GiftCardEvent.VoidStart startEvent) {
        // Stored first because voidGiftSale reads the transaction ID from here once the card
        // number is entered.
        mRetainedPaymentFragment.setTransactionEvent(startEvent.getTransactionEvent());
        new SelectGiftCardDialogFragment().show(getFragmentManager(), SelectGiftCardDialogFragment.TAG);
    }

    /**
     * Finds the gift sale on the gateway by the card's last four digits and voids it with the
     * gift host's authorization of that sale.
     */
    @Subscribe
    public void voidGiftSale(final GiftCardEvent.CardNumberEntered enteredEvent) {
        final String cardNumber = enteredEvent.getGiftCardNumber();
        // The transaction stored by getCardNumber; its ID is matched against the search results
        // below.
        final String transactionId = mRetainedPaymentFragment.getTransactionEvent().getTransactionId();
        showProgressDialog();
        // Searching by the last four characters (a number ending 1234 searches "1234") can return
        // other sales with the same ending, so the loop below keeps only the stored transaction.
        // The call runs on the io scheduler and its result is handled on the main thread.
        reportingApiService.searchTransactionByCard(cardNumber.substring(cardNumber.length() - 4))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchTransactionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showErrorDialog(e);
                    }

                    @Override
                    public void onNext(SearchTransactionResponse response) {
                        dismissProgressDialog();
                        // The first detail with the same transaction ID is voided using its host
                        // transaction ID read as a number; with no match the error dialog is
                        // shown.
                        for (SearchTransactionResponse.TransactionDetails details : response.getTransactionDetails()) {
                            if (details.getTransactionID().equals(transactionId)) {
                                mRetainedPaymentFragment.voidGiftCard(cardNumber, Long.valueOf(details.getHostTransactionID()), transactionId);
                                return;
                            }
                        }
                        showErrorDialog(new TSYSException("Unable to find Reference Number"));
                    }
                });
    }

    /**
     * Starts the history again, so the list shows the void.
     */
    @Override
    public void onGiftCardVoidComplete(GiftCardEvent.VoidComplete voidComplete) {
        returnComplete();
    }

    /**
     * This and the empty callbacks that follow do nothing here; of the listener callbacks, only
     * void completion and the return callbacks act on this screen.
     */
    @Override
    public void onGiftCardVoidFailed(GiftCardEvent.VoidFailed voidFailed) {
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
    }

    @Override
    public void onPasswordChangedResponse(PasswordEvent.Changed changed) {
    }

    @Override
    public void onReturnTransactionResponse(ReturnResponse returnResponse, TransactionEvent transactionEvent) {
    }

    @Override
    public void onHoldOrderFailed(HoldOrderEvent.ServiceFailed serviceFailed) {
    }

    @Override
    public void onHolderOrderResponse(HoldOrderEvent.OrderOpened orderOpened) {
    }

    @Override
    public void onUpdateOrderResponse(HoldOrderEvent.OrderUpdated orderUpdated) {
    }

    @Override
    public void onPartialAuthInvalid(PartialAuthEvent.CancelTransaction cancelTransaction) {
    }

    @Override
    public void onGiftCardNumberLoaded(GiftCardEvent.LoadedCardNumber loadedCardNumber) {
    }

    @Override
    public void onChooseNewPayment(ChooseNewPaymentEvent chooseNewPaymentEvent) {
    }

    @Override
    public void onSaveOfflineTransaction(TransactionEvent transactionEvent) {
    }

    @Override
    public void onCustomerSelected(String customerCode, boolean resumingOrder) {
    }

    @Override
    public void onTerminalError(String error) {
    }

    @Override
    public void onTerminalRequestApplicationSelection(List<String> applicationOptions) {
    }

    @Override
    public void onTerminalSendMessage(TerminalMessage message) {
    }

    @Override
    public void onTerminalSetupComplete() {
    }

    @Override
    public void onTerminalResponse(PaymentTerminalResponse response) {
    }

    @Override
    public void processForceReturn() {
    }

    @Override
    public void refundSelected(TransactionEvent refundEvent) {
        // Opens the return screen for the chosen sale over the current screen.
        stack(ReturnFragment.newInstance(refundEvent.getTransactionId()), ReturnFragment.TAG);
    }

    @Override
    public void returnResults(ReturnResponse response, TransactionEvent returnEvent) {
        // Shows the result over the return screen, passing it both the response and the return
        // event.
        stack(ReturnResultsFragment.newInstance(response, returnEvent, returnEvent.getTransactionId()),
                ReturnResultsFragment.TAG);
    }

    /**
     * Starts the history again, so the list shows the return.
     */
    @Override
    public void returnComplete() {
        Intent intent = new Intent(this, TransactionHistoryActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task, this one
        // included, so the new history starts with an empty back stack and newly created retained
        // fragments.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
