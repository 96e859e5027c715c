/*
 * Runs a one-shot background sync as an Android started service. Once the local database reports
 * it is available, the service refreshes the merchant profile, roles and users from the remote
 * security API, then either syncs catalog data or replays offline transactions. Control goes from
 * onStartCommand to sync, which picks the offline path when auto-processing is on and the
 * SyncManager flag shows no run in progress. That path first asks the payment terminal for its
 * store-and-forward list, keeps it in mOfflineHalRequests, and then merges the remote refreshes
 * with runOfflineTransactions. Each path combines its work with mergeDelayError, and both
 * completion and error clear the SyncManager flag and stop the service.
 */
package com.norvivan.app.sync;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.UserSignedOutEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.hardware.LoggedPaymentTerminalCallback;
import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.app.migration.LegacyDatabaseMigration;
import com.norvivan.app.util.PhoneUtils;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.legacy.data.TSYSData;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.user.GetRoleListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetUserDetailsResponse;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.generated.GetMerchantProfileResponse;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.service.CustomerService;
import com.norvivan.library.legacy.data.service.DiscountService;
import com.norvivan.library.legacy.data.service.ProductService;
import com.norvivan.library.legacy.data.util.SignatureUtils;
import com.norvivan.library.logging.CoreLogger;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.CompositeException;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class SyncService extends Service {

    /**
     * Logger set up under the tag passed here; it traces offline transaction processing at config
     * level.
     */
    private static final Logger LOGGER =
            CoreLogger.get().init(SyncService.class, "Database_TSYS");

    /**
     * Both subscriptions start empty so onDestroy can unsubscribe them even when no work has
     * started; sync and syncOfflineTransactions overwrite operationsSubscriber with the running
     * merge.
     */
    Subscription dbAvailableSubscriber = Subscriptions.empty();
    Subscription operationsSubscriber = Subscriptions.empty();

    @Inject
    TransactionDBService transactionDBService;

    @Inject
    SecurityDBService securityDBService;

    @Inject
    MerchantDBService merchantDBService;

    @Inject
    CustomerService customerService;

    @Inject
    ProductService productService;

    @Inject
    DiscountService discountService;

    @Inject
    TransactionApiService transactionApiService;

    @Inject
    SecurityApiService securityApiService;

    @Inject
    TSYSPreferences preferences;

    @Inject
    MainThreadBus eventBus;

    /**
     * Store-and-forward requests reported by the terminal. This stays null until a terminal
     * response arrives, and while it is null handleHalStoredTransaction leaves terminal-stored
     * events untouched.
     */
    @Nullable
    private List<PaymentTerminalRequest> mOfflineHalRequests;

    /**
     * Android creates the service through this constructor; the injected fields stay null until
     * onCreate runs the injection.
     */
    public SyncService() {
        super();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Database availability is checked on an IO thread and the result is handled on the main
        // thread, so sync starts from the main thread. A false value starts nothing.
        dbAvailableSubscriber = TSYSData.databaseAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Clearing the flag before stopping lets a later start take the offline
                        // path again.
                        SyncManager.getInstance().setOfflineTransactionProcessingStarted(false);
                        SyncService.this.stopSelf();
                        Crashlytics.logException(throwable);
                    }

                    @Override
                    public void onNext(Boolean available) {
                        if (available) {
                            sync();
                        }
                    }
                });
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and restarts the availability check.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("Sync service onDestroy()");
        // Unsubscribing cuts off any merge still running. The flag is also reset here, which
        // covers a stop that comes before either subscriber reaches its own reset.
        dbAvailableSubscriber.unsubscribe();
        operationsSubscriber.unsubscribe();
        SyncManager.getInstance().setOfflineTransactionProcessingStarted(false);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so it cannot be bound.
        return null;
    }

    @WorkerThread
    private void sync() {
        // The flag both guards against two offline runs at once and selects the path. With
        // auto-processing on and the flag already set, control falls through to the catalog sync
        // instead. Because the flag is set before the terminal request, a second start during that
        // request also takes the else branch.
        if(preferences.getAutoprocess() && !SyncManager.getInstance().getOfflineTransactionProcessingStarted())  {
            SyncManager.getInstance().setOfflineTransactionProcessingStarted(true);
            populateHalOfflineTransactionsAndSync();
        } else {
            // mergeDelayError subscribes to all eight sources and holds any error until every
            // source has ended, so one failing step does not cut off the others. When two or more
            // sources fail, the errors reach onError together as a CompositeException.
            operationsSubscriber = Observable.mergeDelayError(
                    migrateLegacyData(),
                    updateMerchantProfile(),
                    updateRoles(),
                    updateUsers(),
                    productService.sync(false),
                    customerService.sync(),
                    discountService.sync(),
                    discountService.syncReasons())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {

                        @Override
                        public void onCompleted() {
                            Log.d("All operations complete");
                            // The legacy migration is marked done only here, so a failure in any
                            // merged step makes the next run repeat the migration.
                            preferences.setv1MigrationComplete();
                            SyncManager.getInstance().setOfflineTransactionProcessingStarted(false);
                            SyncService.this.stopSelf();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Each wrapped error is logged and reported on its own, so none hides
                            // behind the composite.
                            if (throwable instanceof CompositeException) {
                                CompositeException e = (CompositeException) throwable;
                                for (Throwable t : e.getExceptions()) {
                                    Log.e(t);
                                    Crashlytics.logException(t);
                                }
                            } else {
                                Crashlytics.logException(throwable);
                                Log.e(throwable);
                            }
                            SyncManager.getInstance().setOfflineTransactionProcessingStarted(false);
                            SyncService.this.stopSelf();
                        }

                        @Override
                        public void onNext(Object o) {
                            // Only transaction events are inspected; merchants, roles, users and
                            // catalog results pass through unused. Each declined event makes a
                            // separate call on the preferences.
                            if (o instanceof TransactionEvent) {
                                TransactionEvent event = (TransactionEvent) o;
                                if (event.getStatus() == TSYSTransactionEvent.Status.DECLINED) {
                                    preferences.offlineTransactionDeclined();
                                }
                            }
                        }
                    });
        }
    }

    private void syncOfflineTransactions(){
        // Handles results the same way as the catalog branch of sync, but replaces the product,
        // customer and discount syncs with the offline transaction replay. It is called from a
        // terminal callback or an AsyncTask thread, and subscribeOn moves the work to IO.
        operationsSubscriber = Observable.mergeDelayError(
                migrateLegacyData(),
                updateMerchantProfile(),
                updateRoles(),
                updateUsers(),
                runOfflineTransactions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                        Log.d("All operations complete");
                        preferences.setv1MigrationComplete();
                        SyncManager.getInstance().setOfflineTransactionProcessingStarted(false);
                        SyncService.this.stopSelf();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof CompositeException) {
                            CompositeException e = (CompositeException) throwable;
                            for (Throwable t : e.getExceptions()) {
                                Log.e(t);
                                Crashlytics.logException(t);
                            }
                        } else {
                            Crashlytics.logException(throwable);
                            Log.e(throwable);
                        }
                        SyncManager.getInstance().setOfflineTransactionProcessingStarted(false);
                        SyncService.this.stopSelf();
                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof TransactionEvent) {
                            TransactionEvent event = (TransactionEvent) o;
                            if (event.getStatus() == TSYSTransactionEvent.Status.DECLINED) {
                                preferences.offlineTransactionDeclined();
                            }
                        }
                    }
                });
    }

    private Observable<TransactionEvent> migrateLegacyData() {
        // The stored migration flag is passed in, and that flag is set only after a fully
        // successful merge.
        return new LegacyDatabaseMigration().legacyMigrations(getApplicationContext(),transactionDBService, preferences.isv1MigrationComplete());
    }

    private Observable<Merchant> updateMerchantProfile() {
        // Authenticates with the stored device id and transaction key and fetches the remote
        // profile. It then reloads the merchant, copies the name, address, card types and support
        // contacts onto it, and saves it. The same values plus city, state, ZIP and tip option go
        // into preferences, where the tip option sets the sign-on-paper toggle.
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends GetMerchantProfileResponse>>() {
                    @Override
                    public Observable<? extends GetMerchantProfileResponse> call(Merchant merchant) {
                        AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        return securityApiService.getMerchantProfile(authenticationData);
                    }
                })
                .flatMap(new Func1<GetMerchantProfileResponse, Observable<? extends Merchant>>() {
                    @Override
                    public Observable<? extends Merchant> call(final GetMerchantProfileResponse getMerchantProfileResponse) {
                        return SyncService.this.merchantDBService.get()
                                .flatMap(new Func1<Merchant, Observable<? extends Merchant>>() {
                                    @Override
                                    public Observable<? extends Merchant> call(Merchant merchant) {
                                        merchant.setMerchantName(getMerchantProfileResponse.getMerchantName());
                                        merchant.setMerchantAddress(getMerchantProfileResponse.getMerchantAddress());
                                        merchant.setSupportedCardTypes(getMerchantProfileResponse.getSupportedCardTypes());
                                        merchant.setSupportEmail(getMerchantProfileResponse.getSupportEmailID());
                                        merchant.setSupportPhoneNumber(getMerchantProfileResponse.getSupportPhoneNumber());
                                        preferences.setMerchantName(getMerchantProfileResponse.getMerchantName());
                                        preferences.setMerchantAddress(getMerchantProfileResponse.getMerchantAddress());
                                        preferences.setMerchantCity(getMerchantProfileResponse.getMerchantCity());
                                        preferences.setMerchantState(getMerchantProfileResponse.getMerchantState());
                                        preferences.setMerchantZipCode(getMerchantProfileResponse.getMerchantZipCode());
                                        preferences.setSupportPhone(getMerchantProfileResponse.getSupportPhoneNumber());
                                        preferences.setSupportEmail(getMerchantProfileResponse.getSupportEmailID());
                                        preferences.setSignOnPaperToggleOn(getMerchantProfileResponse.getTipOption());
                                        return merchantDBService.save(merchant);
                                    }
                                });
                    }
                });
    }

    private Observable<Role> updateRoles() {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<GetRoleListResponse>>() {
                    @Override
                    public Observable<GetRoleListResponse> call(Merchant merchant) {
                        AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        return securityApiService.getRoleList(authenticationData)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Func1<GetRoleListResponse, Observable<Role>>() {
                    @Override
                    public Observable<Role> call(GetRoleListResponse getRoleListResponse) {
                        // The array is sized to the role list, so an empty list merges nothing and
                        // the stream completes without emitting a role; roles are saved in
                        // parallel on IO threads.
                        Observable<Role>[] operations = new Observable[getRoleListResponse.getRoles().size()];
                        int idx = 0;
                        for (Role role : getRoleListResponse.getRoles()) {
                            operations[idx] = securityDBService.save(role).subscribeOn(Schedulers.io());
                            idx++;
                        }
                        return Observable.merge(operations).subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<User> updateUsers() {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<GetUserDetailsResponse>>() {
                    @Override
                    public Observable<GetUserDetailsResponse> call(Merchant merchant) {
                        AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        // The account looked up is the most recent one kept in preferences.
                        final Observable<GetUserDetailsResponse> response = securityApiService.getUserDetails(authenticationData, preferences.getRecentAccount()).subscribeOn(Schedulers.io());
                        // doOnEach only observes. A transport error, or a response flagged as
                        // failed, posts a sign-out event with an account-not-found message that
                        // includes the formatted support phone when one is stored. The error
                        // itself still reaches the merge.
                        return response.doOnEach(new Subscriber<GetUserDetailsResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMessage;
                                if (!TextUtils.isEmpty(preferences.getSupportPhone())) {
                                    errorMessage = getString(R.string.error_account_not_found_format, PhoneUtils.formatNumber(preferences.getSupportPhone()));
                                } else {
                                    errorMessage = getString(R.string.error_account_not_found);
                                }
                                eventBus.post(UserSignedOutEvent.newInstance(errorMessage));
                            }

                            @Override
                            public void onNext(GetUserDetailsResponse getUserDetailsResponse) {
                                if (getUserDetailsResponse.requestFailed()) {
                                    String errorMessage;
                                    if (!TextUtils.isEmpty(preferences.getSupportPhone())) {
                                        errorMessage = getString(R.string.error_account_not_found_format, PhoneUtils.formatNumber(preferences.getSupportPhone()));
                                    } else {
                                        errorMessage = getString(R.string.error_account_not_found);
                                    }
                                    eventBus.post(UserSignedOutEvent.newInstance(errorMessage));
                                }
                            }
                        });
                    }
                })
                .flatMap(new Func1<GetUserDetailsResponse, Observable<User>>() {
                    @Override
                    public Observable<User> call(final GetUserDetailsResponse userDetailsResponse) {
                        // A failed response has already posted a sign-out event above, but the
                        // user lookup below still runs.
                        return securityDBService.getUser(userDetailsResponse.getUserDetails().userID).subscribeOn(Schedulers.io())
                                .flatMap(new Func1<User, Observable<User>>() {
                                    @Override
                                    public Observable<User> call(User user) {
                                        // A user not yet cached locally is created empty, so its
                                        // permissions come only from the response.
                                        if (user == null) {
                                            user = new User();
                                        }
                                        // Permissions are applied before the remote update so the
                                        // saved user carries them.
                                        setPermissions(user, userDetailsResponse);
                                        return securityDBService.updateUserFromRemote(user, userDetailsResponse.getUserDetails()).subscribeOn(Schedulers.io());
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("Starting Sync service");
        // Android calls onCreate before onStartCommand, so every injected field is set before sync
        // can read it.
        TSYSApp.getInstance().inject(this);
    }

    private void populateHalOfflineTransactionsAndSync() {
        // The terminal lookup and the listing request run off the main thread on the AsyncTask
        // executor.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final PaymentTerminal paymentTerminal = PaymentTerminalHelper.getTerminal(getApplicationContext());
                if (paymentTerminal != null) {
                    paymentTerminal.sendRequest(new PaymentTerminalRequest(PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS)
                        .setPaymentTerminalCallbacks(new LoggedPaymentTerminalCallback() {
                            @Override
                            public void onTerminalResponse(PaymentTerminalResponse paymentTerminalResponse) {
                                super.onTerminalResponse(paymentTerminalResponse);
                                // The list is stored before syncing because runOfflineTransactions
                                // reads it through handleHalStoredTransaction.
                                mOfflineHalRequests = paymentTerminalResponse.getPaymentTerminalRequests();
                                syncOfflineTransactions();
                            }

                            @Override
                            public void onTerminalError(String message) {
                                super.onTerminalError(message);
                                // On a terminal error the sync still runs, with
                                // mOfflineHalRequests unchanged, so terminal-stored events are
                                // left alone if no list was ever received.
                                syncOfflineTransactions();
                            }
                        }));
                } else {
                    // Without a terminal the offline sync still runs, and legacy offline events
                    // are still pushed.
                    syncOfflineTransactions();
                }
            }
        });
    }

    private Observable<TransactionEvent> runOfflineTransactions() {

        LOGGER.config("Invoked. Processing Transactions...");

        return transactionDBService.outstandingTransactions()
                .flatMap(new Func1<List<TransactionEvent>, Observable<TransactionEvent>>() {
                    @Override
                    public Observable<TransactionEvent> call(final List<TransactionEvent> transactionEvents) {
                        return merchantDBService.get()
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Func1<Merchant, Observable<TransactionEvent>>() {
                            @Override
                            public Observable<TransactionEvent> call(final Merchant merchant) {
                                Observable<TransactionEvent>[] operations;
                                // Work is queued only when auto-processing is on and at least one
                                // transaction is outstanding; for example, three outstanding
                                // events give a three-slot array indexed 0 to 2.
                                if (preferences.getAutoprocess() && transactionEvents.size() > 0) {

                                    LOGGER.config("Processing " + transactionEvents.size() + " transactions...");

                                    operations = new Observable[transactionEvents.size()];
                                    final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                                    int idx = 0;
                                    for (final TransactionEvent transactionEvent : transactionEvents) {
                                        // Terminal-stored events go to the terminal path, which
                                        // does not touch the array; every other event gets a push
                                        // chain at its index.
                                        if(transactionEvent.isStoreAndForwardTransaction()) {
                                            handleHalStoredTransaction(transactionEvent);
                                        } else {
                                            handleLegecyOfflineEvents(operations, authenticationData, idx, transactionEvent);
                                        }
                                        idx++;
                                    }
                                } else {
                                    // A single source that completes at once lets the merge finish
                                    // with no events when there is nothing to process.
                                    operations = new Observable[] { Observable.create(new Observable.OnSubscribe<TransactionEvent>() {
                                        @Override
                                        public void call(Subscriber<? super TransactionEvent> subscriber) {
                                            subscriber.onCompleted();
                                        }
                                    })
                                    };
                                }
                                return Observable.merge(operations).subscribeOn(Schedulers.io());
                            }
                        });
                    }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Walks the operation list and maps each known description to app permissions. A permission is
     * added when the status is exactly ACTIVE and removed for any other status. Unknown
     * descriptions are ignored, and permissions that no entry mentions keep their cached state.
     */
    private void setPermissions(User cachedUser, GetUserDetailsResponse userDetailsResponse) {
        boolean sale = true;
        for (GetUserDetailsResponse.OperationDetails operation : userDetailsResponse.getOperationDetails()) {

            String operationDescription = operation.getOperationDescription();
            String operationStatus = operation.getOperationStatus();

            if (operationDescription.equals("Payment Preferences")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.SETTINGS_TRANSACTIONS_EDIT);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.SETTINGS_TRANSACTIONS_EDIT);
                }
            } else if (operationDescription.equals("Manage Products")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.ADD_PRODUCT);
                    cachedUser.grantedPermissions().addPermission(Permission.EDIT_PRODUCT);
                    cachedUser.grantedPermissions().addPermission(Permission.DELETE_PRODUCT);
                    cachedUser.grantedPermissions().addPermission(Permission.ADD_DISCOUNTS);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.ADD_PRODUCT);
                    cachedUser.grantedPermissions().removePermission(Permission.EDIT_PRODUCT);
                    cachedUser.grantedPermissions().removePermission(Permission.DELETE_PRODUCT);
                    cachedUser.grantedPermissions().removePermission(Permission.ADD_DISCOUNTS);
                }
            } else if (operationDescription.equals("POS Reports")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.VIEW_DASHBOARD);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.VIEW_DASHBOARD);
                }
            } else if (operationDescription.equals("Transaction Details")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.VIEW_TX_DETAILS);
                    cachedUser.grantedPermissions().addPermission(Permission.VIEW_TX_HISTORY);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.VIEW_TX_DETAILS);
                    cachedUser.grantedPermissions().removePermission(Permission.VIEW_TX_HISTORY);
                }
            } else if (operationDescription.equals("Sale - Authorize and Settle") ||
                    operationDescription.equals("Sale")) {
                // Either sale description being inactive is enough to drop ORDERS, whatever order
                // the entries come in.
                if (!operationStatus.equals("ACTIVE")) {
                    sale = false;
                }
            } else if (operationDescription.equals("Customer Database/ Recurring")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.ADD_CUSTOMER);
                    cachedUser.grantedPermissions().addPermission(Permission.EDIT_CUSTOMER);
                    cachedUser.grantedPermissions().addPermission(Permission.DELETE_CUSTOMER);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.ADD_CUSTOMER);
                    cachedUser.grantedPermissions().removePermission(Permission.EDIT_CUSTOMER);
                    cachedUser.grantedPermissions().removePermission(Permission.DELETE_CUSTOMER);
                }
            } else if (operationDescription.equals("Force Return")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.FORCE_RETURN);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.FORCE_RETURN);
                }
            } else if (operationDescription.equals("Forced Authorization")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.FORCED_AUTH);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.FORCED_AUTH);
                }
            } else if (operationDescription.equals("Return")) {
                if (operationStatus.equals("ACTIVE")) {
                    cachedUser.grantedPermissions().addPermission(Permission.RETURNS_SEARCH_TRANSACTION);
                } else {
                    cachedUser.grantedPermissions().removePermission(Permission.RETURNS_SEARCH_TRANSACTION);
                }
            }
        }

        // ORDERS is decided after the loop because it depends on all sale entries together. An
        // empty list still grants it, while Sale ACTIVE together with Sale - Authorize and Settle
        // INACTIVE removes it.
        if (sale) {
            cachedUser.grantedPermissions().addPermission(Permission.ORDERS);
        } else {
            cachedUser.grantedPermissions().removePermission(Permission.ORDERS);
        }
    }

    private void handleHalStoredTransaction(TransactionEvent transactionEvent) {
        // A null list means no terminal listing was received, so the local event is kept as it is.
        if(mOfflineHalRequests != null) {
            // Matching is by external reference id, ignoring case, and only the first match is
            // replayed. A non-null list with no match deletes the local event, so an empty list
            // deletes every terminal-stored event.
            for (PaymentTerminalRequest request : mOfflineHalRequests) {
                if (request.getExternalReferenceId().equalsIgnoreCase(transactionEvent.getExternalReferenceID())) {
                    // The replay runs on the AsyncTask executor; the local event is deleted later,
                    // and only if the terminal reports a successful sale.
                    AsyncTask.execute(new HalProcessOfflineContainerJob(request, transactionEvent));
                    return;
                }
            }

            // No matching request on the terminal
            transactionEvent.delete();
        }
    }

    private void handleLegecyOfflineEvents(Observable<TransactionEvent>[] operations, final AuthenticationData authenticationData, int idx, final TransactionEvent transactionEvent) {
        // Pushes the event to the transaction API and stores the response locally. The chain is
        // only built here; the merge in runOfflineTransactions subscribes to it.
        operations[idx] = transactionApiService.pushTransactionToRemote(transactionEvent,
                authenticationData).flatMap(new Func1<TransactionResponse, Observable<TransactionEvent>>() {
            @Override
            public Observable<TransactionEvent> call(TransactionResponse transactionResponse) {
                return transactionDBService.updateFromRemote(transactionEvent, transactionResponse).subscribeOn(Schedulers.io());
            }
        });

        // A saved signature file for the transaction extends the chain: after the push, the event
        // is marked as an adjustment and sent again with the signature, then updated from that
        // second response.
        final File sig = SignatureUtils.fileForSignature(this, transactionEvent.getTransactionId());
        if (sig.exists()) {
            operations[idx] = operations[idx]
                    .flatMap(new Func1<TransactionEvent, Observable<? extends TransactionResponse>>() {
                        @Override
                        public Observable<? extends TransactionResponse> call(final TransactionEvent transactionEvent) {
                            transactionEvent.setTransactionState(TSYSTransactionEvent.State.ADJUSTMENT);
                            LOGGER.config("Invoking TransactionApiService method: adjustTransaction");
                            return transactionApiService.adjustTransaction(transactionEvent, authenticationData, sig, true);
                        }
                    }).flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>() {
                        @Override
                        public Observable<? extends TransactionEvent> call(TransactionResponse transactionResponse) {
                            // This update passes the event given to the method, because the lambda
                            // parameter of the same name above is scoped only to that earlier
                            // step.
                            return transactionDBService.updateFromRemote(transactionEvent, transactionResponse).subscribeOn(Schedulers.io());
                        }
                    });
        }
    }

    /**
     * Replays one terminal-stored transaction on the terminal, and deletes its local copy once the
     * terminal confirms a sale without a gateway error.
     */
    private class HalProcessOfflineContainerJob implements Runnable {
        @Nullable
        PaymentTerminal mPaymentTerminal;
        /**
         * Field initialisers run before the constructor body, so this callback already exists when
         * the constructor attaches it to the request.
         */
        final LoggedPaymentTerminalCallback mPaymentTerminalCallback = new LoggedPaymentTerminalCallback() {
            @Override
            public void onTerminalResponse(PaymentTerminalResponse paymentTerminalResponse) {
                super.onTerminalResponse(paymentTerminalResponse);
                // Any other action, or a gateway error, keeps the local event for a later run.
                if(paymentTerminalResponse.getAction() == PaymentTerminalAction.SALE && !paymentTerminalResponse.isGatewayError()) {
                    mTransactionEvent.delete();
                }
            }
        };
        @NonNull
        final PaymentTerminalRequest mRequest;
        @NonNull
        final TransactionEvent mTransactionEvent;

        HalProcessOfflineContainerJob(PaymentTerminalRequest request, @NonNull TransactionEvent transactionEvent) {
            // mRequest holds whatever setPaymentTerminalCallbacks returns, with this job's
            // callback attached.
            mRequest = request.setPaymentTerminalCallbacks(mPaymentTerminalCallback);
            mTransactionEvent = transactionEvent;
        }

        @Override
        public void run() {
            // The terminal is looked up again when the job runs; if none is available nothing is
            // sent and the local event stays.
            mPaymentTerminal = PaymentTerminalHelper.getTerminal(getApplicationContext());
            if(mPaymentTerminal != null)
            {
                mPaymentTerminal.sendRequest(mRequest);
            }
        }
    }
}
