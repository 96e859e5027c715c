/*
 * Keeps the transaction-history background work in a retained fragment so that the work outlives
 * activity recreation. It pushes a pending transaction to the remote API and, when a signature
 * file exists, adjusts or captures it with that signature. It syncs transactions and reports
 * whether any were found. It runs reporting searches and posts each result on the main-thread
 * event bus. Each operation keeps its Observable in a field that stays non-null until its
 * subscriber completes or fails, so onResume can subscribe again after onPause has dropped the
 * subscriptions. A payment terminal is also queried for store-and-forward requests, and one of
 * them is sent again when a matching pending event is submitted.
 */
package com.norvivan.app.fragment.retained;

import android.app.Activity;
import android.app.FragmentManager;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.dorrinia.log.Log;
import com.dorrinia.util.NetworkUtils;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.SearchTransactionEvent;
import com.norvivan.app.fragment.settings.TransactionDetailsFragment;
import com.norvivan.app.hardware.LoggedPaymentTerminalCallback;
import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.service.TransactionSyncService;
import com.norvivan.library.legacy.data.util.SignatureUtils;
import com.norvivan.library.logging.CoreLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import se.emilsjolander.sprinkles.ModelList;

public class RetainedTransactionHistoryFragment extends BaseRetainedFragment
{
    public static final String TAG = RetainedTransactionHistoryFragment.class.getName();

    private static final Logger LOGGER = CoreLogger.get().init(RetainedTransactionHistoryFragment.class, "UI_Fragment");

    @Inject
    MainThreadBus eventBus;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    ReportingApiService reportingApiService;

    @Inject
    TransactionSyncService transactionSyncService;

    @Inject
    TransactionApiService transactionApiService;

    @Inject
    TransactionDBService transactionDBService;

    @Inject
    MerchantDBService merchantDBService;

    /**
     * Set by searchTransaction and cleared by its subscriber on completion or error.
     */
    private Observable<SearchTransactionResponse> mSearchTransactionObservable;
    private Subscriber<SearchTransactionResponse> mSubscriber;

    /**
     * Each subscription starts as an empty subscription, so onPause and subscribeSync can
     * unsubscribe or query it before any work has ever run.
     */
    private Subscription mPendingSubscriber = Subscriptions.empty();
    private Subscription mSignatureSubscriber = Subscriptions.empty();
    private Subscription mSyncSubscriber = Subscriptions.empty();
    private Subscription mSearchTransactionSubscriber = Subscriptions.empty();

    /**
     * These observables are non-null only while their work is unfinished, and the subscribe
     * methods test exactly that when onResume calls them.
     */
    private Observable<TransactionEvent> mPendingTransactionObservable;
    private Observable<TransactionEvent> mSignatureObservable;
    private Observable<ModelList<TransactionEvent>> mSyncTransactionsObservable;
    /**
     * Reset at each sync subscription and set by any non-empty batch. It is reported in the
     * HistoryLoaded event.
     */
    private boolean mTransactionsFound;
    /**
     * The signature file for the transaction last submitted through the API path. It is read by
     * the sale subscriber and by adjustTransaction.
     */
    private File mSignatureImage;

    @Nullable
    private PaymentTerminal mPaymentTerminal;

    @Nullable
    private TransactionEvent mProcessingStoredSwipeTransactionEvent;

    /**
     * The terminal's last reported store-and-forward requests, searched by external reference id.
     */
    private List<PaymentTerminalRequest> mStoredSwipeTransactions = new ArrayList<>();

    /**
     * Responses handled here arrive asynchronously after a sendRequest call on mPaymentTerminal.
     */
    private PaymentTerminalCallbacks mPaymentTerminalCallbacks = new LoggedPaymentTerminalCallback()
    {
        @Override
        public void onTerminalResponse(PaymentTerminalResponse response)
        {
            super.onTerminalResponse(response);
            if (response.getAction() == PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS)
            {
                // Each response replaces the list, so entries do not accumulate across refreshes.
                mStoredSwipeTransactions.clear();
                mStoredSwipeTransactions.addAll(response.getPaymentTerminalRequests());
            }
            else if (response.getAction() == PaymentTerminalAction.SALE)
            {
                // If no stored request was being sent, a SALE response only triggers the refresh
                // and the sync below.
                if (mProcessingStoredSwipeTransactionEvent != null)
                {
                    // The stored row is deleted and then saved again once its id and status
                    // change, so the record is written with the terminal's gateway identifier.
                    mProcessingStoredSwipeTransactionEvent.delete();
                    mProcessingStoredSwipeTransactionEvent.setTransactionId(response.getGatewayIdentifier());
                    
                    // Set transaction status based on terminal response.
                    TSYSTransactionEvent.Status transactionEventStatus = TSYSTransactionEvent.Status.DECLINED;
                    if (response.isApproved())
                    {
                        transactionEventStatus = TSYSTransactionEvent.Status.COMPLETE;
                    }
                    else if (response.isStoreAndForwardTransaction())
                    {
                        transactionEventStatus = TSYSTransactionEvent.Status.PENDING;
                    }
                    mProcessingStoredSwipeTransactionEvent.setStatus(transactionEventStatus);

                    mProcessingStoredSwipeTransactionEvent.save();
                }
                // The field is cleared in every case, so a later SALE response cannot modify this
                // event again.
                mProcessingStoredSwipeTransactionEvent = null;
                refreshStoredSwipedTransactions();

                // After a sale, the terminal's request list is requested again and transactions
                // are synced from midnight of the current local day.
                RetainedTransactionHistoryFragment.this.syncTransactions(new DateTime().withTimeAtStartOfDay());
            }
        }

        @Override
        public void onTerminalError(String message)
        {
            super.onTerminalError(message);

            LOGGER.info(message);

            // Ignore unsupported messages.
            if (!message.equals(TerminalMessage.UNSUPPORTED_OPERATION.toString()))
            {
                showToast(message, Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onTerminalSendMessage(TerminalMessage message)
        {
            super.onTerminalSendMessage(message);

            showToast(message.getText(), Toast.LENGTH_SHORT);
        }
    };

    public RetainedTransactionHistoryFragment()
    {
        // A retained instance keeps these fields, including in-flight observables, across activity
        // recreation.
        setRetainInstance(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registration is paired with the unregister call in onPause.
        eventBus.register(this);
        // These calls subscribe again to work started before a pause. They do nothing when no such
        // work is pending.
        subscribeStartSale();
        subscribeAdjustTransaction(mSignatureImage);
        subscribeSync();

        // The terminal is re-acquired with the same callbacks object. The list request that
        // follows fills mStoredSwipeTransactions asynchronously.
        mPaymentTerminal = PaymentTerminalHelper.getTerminal(getActivity().getApplicationContext(), mPaymentTerminalCallbacks);
        refreshStoredSwipedTransactions();
    }

    private void refreshStoredSwipedTransactions()
    {
        if (mPaymentTerminal != null)
        {
            PaymentTerminalRequest paymentTerminalRequest = new PaymentTerminalRequest(PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS);
            mPaymentTerminal.sendRequest(paymentTerminalRequest);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        eventBus.unregister(this);
        // Only the subscriptions are dropped. The observables are kept so that onResume can
        // subscribe to them again.
        mPendingSubscriber.unsubscribe();
        mSyncSubscriber.unsubscribe();
        mSignatureSubscriber.unsubscribe();
    }

    /**
     * Submits a pending event. Store-and-forward events go through the payment terminal, and all
     * others go through the remote API followed by an optional signature adjustment.
     */
    public void submitPendingTransaction(final TransactionEvent event)
    {
        // When the device is offline, a toast is shown and nothing is submitted or deleted.
        if (!networkUtils.isConnectedOrConnecting())
        {
            Toast.makeText(getActivity(), getString(R.string.error_process_network), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // This path never reaches the API. With no terminal it does nothing, and when no stored
        // request matches, the local event is deleted.
        if (event.isStoreAndForwardTransaction())
        {
            if (mPaymentTerminal != null)
            {
                PaymentTerminalRequest paymentTerminalRequest = storedRequestWithExternalReferenceId(event.getExternalReferenceID());
                if (paymentTerminalRequest != null)
                {
                    mProcessingStoredSwipeTransactionEvent = event;
                    mPaymentTerminal.sendRequest(paymentTerminalRequest);
                }
                else
                {
                    event.delete();
                }
            }
            return;
        }

        // The file is derived from the transaction id. Whether it exists later decides if an
        // adjustment follows the push.
        mSignatureImage = SignatureUtils.fileForSignature(getActivity(), event.getTransactionId());

        // The chain loads the merchant, builds authentication from its device id and transaction
        // key, pushes the event, and then writes the response into the local database. cache()
        // means a resubscription after a pause replays the result instead of pushing the event
        // again.
        mPendingTransactionObservable = merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<TransactionResponse>>()
                {
                    @Override
                    public Observable<TransactionResponse> call(Merchant merchant)
                    {
                        AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        return transactionApiService.pushTransactionToRemote(event, authData);
                    }
                })
                .flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>()
                {
                    @Override
                    public Observable<? extends TransactionEvent> call(TransactionResponse response)
                    {
                        return transactionDBService.updateFromRemote(event, response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        subscribeStartSale();
    }

    /**
     * A linear scan that returns the first request whose external reference id matches, or null
     * when none matches.
     */
    @Nullable
    private PaymentTerminalRequest storedRequestWithExternalReferenceId(String externalReferenceId)
    {
        for (PaymentTerminalRequest request : mStoredSwipeTransactions)
        {
            if (request.getExternalReferenceId().contentEquals(externalReferenceId))
            {
                return request;
            }
        }
        return null;
    }

    /**
     * The progress dialog is shown on every subscription, including resubscription in onResume,
     * and is dismissed when the push completes or fails.
     */
    private void subscribeStartSale()
    {
        if (mPendingTransactionObservable != null)
        {
            showProgressDialog();
            mPendingSubscriber = mPendingTransactionObservable
                    .subscribe(new Subscriber<TransactionEvent>()
                    {
                        @Override
                        public void onCompleted()
                        {
                            // Clearing the field stops onResume from subscribing to a finished
                            // push.
                            mPendingTransactionObservable = null;
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            mPendingTransactionObservable = null;
                            dismissProgressDialog();
                            Toast.makeText(getActivity(), getString(R.string.sale_declined), Toast.LENGTH_SHORT)
                                    .show();
                        }

                        @Override
                        public void onNext(TransactionEvent response)
                        {
                            // If a signature was captured, the adjustment chain starts, and its
                            // completion shows the completed-sale toast. Otherwise the toast is
                            // shown now.
                            if (mSignatureImage.exists())
                            {
                                adjustTransaction(response.getTransactionId());
                            }
                            else
                            {
                                Toast.makeText(getActivity(), getString(R.string.sale_completed), Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * Looks up the stored event and moves a sale to ADJUSTMENT or an auth to CAPTURE, leaving
     * other types unchanged. It then sends the signature through the same merchant, API and
     * database chain as the push.
     */
    private void adjustTransaction(String id)
    {
        final TransactionEvent transactionEvent = transactionDBService.findByTransactionId(id).get();
        // With no stored event, the failure is logged and no adjustment is attempted.
        if (transactionEvent == null)
        {
            LOGGER.severe("TransactionEvent is null");
            return;
        }
        if (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_SALE)
        {
            transactionEvent.setTransactionState(TSYSTransactionEvent.State.ADJUSTMENT);
        }
        else if (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_AUTH)
        {
            transactionEvent.setTransactionState(TSYSTransactionEvent.State.CAPTURE);
        }

        mSignatureObservable = merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends TransactionResponse>>()
        {
            @Override
            public Observable<? extends TransactionResponse> call(Merchant merchant)
            {
                AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                return transactionApiService.adjustTransaction(transactionEvent, authData, mSignatureImage, true);
            }
        }).flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>()
        {
            @Override
            public Observable<? extends TransactionEvent> call(TransactionResponse response)
            {
                return transactionDBService.updateFromRemote(transactionEvent, response);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        subscribeAdjustTransaction(mSignatureImage);
    }

    /**
     * The file is taken as a parameter so that completion deletes the file known when this
     * subscription was made.
     */
    private void subscribeAdjustTransaction(final File signatureImage)
    {
        if (mSignatureObservable != null)
        {
            mSignatureSubscriber = mSignatureObservable
                    .subscribe(new Subscriber<TransactionEvent>()
                    {
                        @Override
                        public void onCompleted()
                        {
                            mSignatureObservable = null;
                            // The signature file is deleted only on success. On error it is kept,
                            // and the error dialog is shown.
                            close();
                            Toast.makeText(getActivity(), getString(R.string.sale_completed), Toast.LENGTH_SHORT)
                                    .show();
                            SignatureUtils.deleteFile(signatureImage);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            dismissProgressDialog();
                            mSignatureObservable = null;
                            e.printStackTrace();
                            showErrorDialog(e);
                        }

                        @Override
                        public void onNext(TransactionEvent transactionEvent)
                        {
                        }
                    });
        }
    }

    /**
     * On a handset, the back stack is popped up to and including TransactionDetailsFragment. On a
     * larger screen, every side drawer is closed when the activity supports it. Either way the
     * progress dialog is dismissed.
     */
    private void close()
    {
        if (isHandset())
        {
            getFragmentManager()
                    .popBackStack(TransactionDetailsFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        else
        {
            Activity activity = getActivity();
            if (activity instanceof SideDrawerActivity)
            {
                ((SideDrawerActivity) activity).closeSideDrawerAll();
            }
        }

        dismissProgressDialog();
    }

    /**
     * Replaces any earlier sync observable. subscribeSync then cancels the old subscription and
     * subscribes to this one.
     */
    public void syncTransactions(DateTime dateTime)
    {
        mSyncTransactionsObservable = transactionSyncService.syncTransactions(dateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        subscribeSync();
    }

    private void subscribeSync()
    {
        // Cancelling the earlier sync first means only the latest sync sets mTransactionsFound and
        // posts HistoryLoaded.
        if (!mSyncSubscriber.isUnsubscribed())
        {
            mSyncSubscriber.unsubscribe();
        }

        if (mSyncTransactionsObservable != null)
        {
            mTransactionsFound = false;
            mSyncSubscriber = mSyncTransactionsObservable
                    .subscribe(new Subscriber<ModelList<TransactionEvent>>()
                    {
                        @Override
                        public void onCompleted()
                        {
                            LOGGER.config("subscribeSync process complete");
                            mSyncTransactionsObservable = null;
                            // HistoryLoaded is posted on both success and error. For example,
                            // batches of 0 and then 3 events report true, and a failure before any
                            // non-empty batch reports false.
                            eventBus.post(TransactionHistoryEvent.HistoryLoaded.newEvent(mTransactionsFound));
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            LOGGER.log(Level.SEVERE, "Exception raised during Transaction Sync (subscribeSync)", e);
                            showErrorDialog(e);
                            mSyncTransactionsObservable = null;
                            eventBus.post(TransactionHistoryEvent.HistoryLoaded.newEvent(mTransactionsFound));
                        }

                        @Override
                        public void onNext(ModelList<TransactionEvent> transactionEvents)
                        {
                            // A null or empty batch leaves the flag unchanged, so one non-empty
                            // batch is enough to report true.
                            if (transactionEvents != null && !transactionEvents.isEmpty())
                            {
                                mTransactionsFound = true;
                            }
                        }
                    });
        }
    }

    /**
     * Same as syncTransactions but for a date range. The added doOnError logs the failure before
     * the subscriber's onError logs it again and shows the dialog.
     */
    public void syncTransactionsByWeek(DateTime startDate, DateTime endDate)
    {
        mSyncTransactionsObservable = transactionSyncService.syncTransactionsByWeek(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        LOGGER.log(Level.SEVERE, "Exception raised during Transaction Sync (syncTransactionsByWeek)", throwable);
                    }
                });

        subscribeSync();
    }

    /**
     * The dialog shown here is dismissed by the subscriber when the search completes or fails.
     */
    public void searchTransaction()
    {
        showProgressDialog();
        mSearchTransactionObservable = reportingApiService.searchTransaction()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        subscribeSearchTransaction();
    }

    private void subscribeSearchTransaction()
    {
        if (mSearchTransactionObservable != null)
        {
            mSearchTransactionSubscriber = mSearchTransactionObservable
                    .subscribe(new Subscriber<SearchTransactionResponse>()
                    {
                        @Override
                        public void onCompleted()
                        {
                            LOGGER.config("subscribeSearchTransaction process complete");
                            dismissProgressDialog();
                            mSearchTransactionObservable = null;
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            LOGGER.log(Level.SEVERE, "Exception raised during Transaction Sync (subscribeSearchTransaction)", e);
                            dismissProgressDialog();
                            mSearchTransactionObservable = null;
                            showErrorDialog(e);
                        }

                        @Override
                        public void onNext(SearchTransactionResponse response)
                        {
                            // Every response emitted is posted as a Complete event, which the
                            // fragment's listeners receive through the bus.
                            eventBus.post(SearchTransactionEvent.Complete.newEvent(response));
                        }
                    });
        }
    }

    /**
     * The returned subscription is not kept, so onResume never resubscribes this search and
     * onPause does not cancel it.
     */
    public void searchTransactionByID(String transactionID)
    {
        reportingApiService.searchTransactionByID(transactionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(getSearchSubscriber());
    }

    /**
     * Builds a new subscriber on each call and stores it in mSubscriber. Each response's
     * transaction details are posted as a Results event, and errors are logged and shown in a
     * dialog.
     */
    private Subscriber<SearchTransactionResponse> getSearchSubscriber()
    {
        mSubscriber = new Subscriber<SearchTransactionResponse>()
        {
            @Override
            public void onNext(SearchTransactionResponse transactionResponse)
            {
                eventBus.post(SearchTransactionEvent.Results.newEvent(transactionResponse.getTransactionDetails()));
            }

            @Override
            public void onCompleted()
            {
            }

            @Override
            public void onError(Throwable e)
            {
                Log.e(e);
                showErrorDialog(e);
            }
        };
        return mSubscriber;
    }
}
