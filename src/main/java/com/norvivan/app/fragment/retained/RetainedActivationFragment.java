/*
 * Runs the network and storage steps of merchant and device activation and reports each outcome by
 * posting events on the main-thread bus. Each public entry point builds an RxJava observable that
 * works on the io scheduler, delivers on the main thread and is cached. It stores the observable
 * in a field and subscribes to it, and the subscriber clears that field once it gets a result or
 * an error. A successful activateMerchant chains into generateKey, whose success posts
 * CreatePinEvent. completeDeviceActivation chains local key creation, database unlocking, the
 * merchant save, a remote user-details fetch and the local user update. onPause drops the
 * merchant-activation and question-list subscriptions, and onResume resubscribes to whichever of
 * those is still pending.
 */
package com.norvivan.app.fragment.retained;

import android.app.DialogFragment;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.event.CreatePinEvent;
import com.norvivan.app.event.KeyGeneratedEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.activation.DeviceActivationEvent;
import com.norvivan.app.event.activation.DeviceEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.activation.SecurityQuestionEvent;
import com.norvivan.app.event.activation.UserEvent;
import com.norvivan.app.event.activation.VNumberEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.fragment.activation.UserInfoDialogFragment;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.response.merchant.ActivateMerchantResponse;
import com.norvivan.library.legacy.data.api.response.merchant.GenerateKeyResponse;
import com.norvivan.library.legacy.data.api.response.user.GetSecurityQuestionListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetUserDetailsResponse;
import com.norvivan.library.legacy.data.api.response.user.LoginActivationResponse;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.crypto.KeyManager;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.util.MiscUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RetainedActivationFragment extends BaseRetainedFragment {

    /**
     * Uses the fully qualified class name, so the tag is unique to this fragment.
     */
    public static final String TAG = RetainedActivationFragment.class.getName();

    @Inject SecurityApiService securityApiService;
    @Inject MerchantDBService merchantDBService;
    @Inject SecurityDBService securityDBService;
    @Inject TSYSPreferences preferences;
    @Inject MainThreadBus eventBus;

    /**
     * Both the question-list and merchant-activation error handlers look for this text inside the
     * exception's string form. When it appears, they ask the user for more details instead of
     * showing a generic error.
     */
    private static String ENTER_USERID = "Unable to process, retry with terminalNumber or userID";

    /**
     * Starts as an empty subscription, so onPause can call unsubscribe before any request has been
     * made.
     */
    private Subscription securityQuestionListSubscription = Subscriptions.empty();
    /**
     * Non-null only while a request is outstanding. onResume uses this to decide whether to
     * resubscribe.
     */
    private Observable<GetSecurityQuestionListResponse> getSecurityQuestionListResponseObservable;

    private Subscription generateKeySubscription = Subscriptions.empty();
    private Observable<GenerateKeyResponse> generateKeyObservable;

    private Subscription activateMerchantSubscription = Subscriptions.empty();
    private Observable<ActivateMerchantResponse> activateMerchantObservable;

    private Observable<String> mSaveNewUserObservable;
    private Observable<User> mVerifyReturningUserResponseObservable;
    private Observable<User> mVerifyNewUserResponseObservable;
    private Observable<User> mActivateDeviceObservable;
    /**
     * Shared by the login and device-activation requests. Subscribing to one replaces the
     * reference held for the other.
     */
    private Subscription mSubscription = Subscriptions.empty();
    private Observable<LoginActivationResponse> mLoginActivationResponseObservable;

    private String mConfirmedPin;
    private String mDeviceID;
    private String mMerchantID;
    private String mPassword;
    private String mSupportedCardTypes;
    private String mSupportEmail;
    private String mSupportPhoneNumber;
    private String mUserID;

    /**
     * Keeping the instance across Activity recreation preserves the cached observables and the
     * saved merchant ID and password while a request is still running.
     */
    public RetainedActivationFragment() {
        setRetainInstance(true);
    }

    @Override public void onPause() {
        // Detaches the UI callbacks while paused. The cached observables keep their results, so
        // onResume can replay them.
        activateMerchantSubscription.unsubscribe();
        securityQuestionListSubscription.unsubscribe();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // Resubscribes after super.onResume so that the callbacks, which show dialogs and use the
        // fragment manager, run against a resumed host.
        startSubscriber();
    }

    /**
     * Only these two requests are resumed here. The others are subscribed only by the method that
     * starts them.
     */
    private void startSubscriber() {
        subscribeSecurityQuestionList();
        subscribeActivateMerchant();
    }

    private void subscribeSecurityQuestionList() {
        if (getSecurityQuestionListResponseObservable != null) {
            // Because the observable is cached, subscribing again after a pause replays a result
            // that arrived meanwhile instead of repeating the network call.
            securityQuestionListSubscription =
                    getSecurityQuestionListResponseObservable.subscribe(new Subscriber<GetSecurityQuestionListResponse>() {
                        @Override public void onCompleted() {
                        }

                        @Override public void onError(Throwable e) {
                            // Clearing the observable first stops a later onResume from replaying
                            // this error.
                            getSecurityQuestionListResponseObservable = null;
                            Crashlytics.logException(e);
                            // The match uses the exception's full toString, which includes the
                            // class name and message, so the text can match anywhere in the
                            // message.
                            String errorCode = e.toString();
                            dismissProgressDialog();

                            if(errorCode.contains(ENTER_USERID)){
                                // The user-details dialog is shown with ConfirmDialog's tag.
                                UserInfoDialogFragment userInfoDialogFragment = new UserInfoDialogFragment();
                                userInfoDialogFragment.show(getFragmentManager(), ConfirmDialog.TAG);

                            }else{
                                // For any other error, closing the dialog also finishes the
                                // hosting activity, which abandons the activation screen.
                                showErrorDialog(e, null, new BaseDialog.DialogListener() {
                                    @Override public void onDialogCloseClick(DialogFragment dialog) {
                                        dismissDialog();
                                        getActivity().finish();
                                    }
                                });
                            }

                        }

                        @Override public void onNext(GetSecurityQuestionListResponse getSecurityQuestionListResponse) {
                            // The observable is cleared on success as well, so each request
                            // delivers its result only once.
                            getSecurityQuestionListResponseObservable = null;
                            dismissProgressDialog();
                            // The four question groups are forwarded unchanged in a single event.
                            // How they are shown is left to whoever subscribes on the bus.
                            List<String> questionOneList = getSecurityQuestionListResponse.getGroupOneSecurityQuestionList();
                            List<String> questionTwoList = getSecurityQuestionListResponse.getGroupTwoSecurityQuestionList();
                            List<String> questionThreeList = getSecurityQuestionListResponse.getGroupThreeSecurityQuestionList();
                            List<String> questionFourList = getSecurityQuestionListResponse.getGroupFourSecurityQuestionList();
                            SecurityQuestionEvent.QuestionListReceived event =
                                    SecurityQuestionEvent.QuestionListReceived.newEvent(questionOneList, questionTwoList, questionThreeList,
                                            questionFourList);
                            eventBus.post(event);
                        }
                    });
        }
    }

    private void subscribeActivateMerchant() {
        if (activateMerchantObservable != null) {
            // The same cache and replay pattern as the question list, so a merchant activation
            // still running during a pause completes after resume.
            activateMerchantSubscription = activateMerchantObservable.subscribe(new Subscriber<ActivateMerchantResponse>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    activateMerchantObservable = null;
                    Crashlytics.logException(e);
                    dismissProgressDialog();
                    final String errorCode = e.toString();
                    // Same missing-user-ID check as the question-list handler, and it likewise
                    // skips the generic error dialog.
                    if(errorCode.contains(ENTER_USERID)){
                        UserInfoDialogFragment userInfoDialogFragment = new UserInfoDialogFragment();
                        userInfoDialogFragment.show(getFragmentManager(), ConfirmDialog.TAG);
                    }else{
                        showErrorDialog(e, null, new BaseDialog.DialogListener() {
                            @Override public void onDialogCloseClick(DialogFragment dialog) {
                                dialog.dismiss();
                                // An error saying the merchant is already active is treated as
                                // success: the activation flag is set and the activity finishes,
                                // but only if the flag reads back as activated.
                                if (e.toString().contains("Merchant Already Active")) {
                                    preferences.activate();
                                    if (preferences.isActivated()) getActivity().finish();
                                }
                                // This check runs independently of the one above. A
                                // TransitAPIException whose response code is V_NUMBER_REQUIRED
                                // asks the UI for a V number once the dialog is closed.
                                if (e instanceof TransitAPIException) {
                                    TransitAPIException apiException = (TransitAPIException) e;
                                    // A null response skips the code check, so the error only
                                    // closes the dialog.
                                    if (apiException.getResponse() != null
                                            && ApiCodes.V_NUMBER_REQUIRED.getCode().equals(apiException.getResponse().getResponseCode())) {
                                        eventBus.post(new VNumberEvent.Requested());
                                    }
                                }
                            }
                        });
                    }
                }

                @Override public void onNext(ActivateMerchantResponse activateMerchantResponse) {
                    activateMerchantObservable = null;
                    dismissProgressDialog();
                    // The user ID from the response is kept in a field because generateKey below,
                    // and later steps, need it.
                    mUserID = activateMerchantResponse.getUserID();
                    // Only the first device in the list is reported. An empty or missing list
                    // posts nothing.
                    if (!MiscUtils.isEmpty(activateMerchantResponse.getDeviceList())) {
                        eventBus.post(MerchantEvent.MerchantInfoDeviceIdUpdated.newEvent(activateMerchantResponse.getDeviceList()
                                                                                                                 .get(0)
                                                                                                                 .getDeviceID()));
                    }

                    // On devices where DeviceUtil.isA920() is true, the confirmation dialog is
                    // skipped, but the events and key generation below still run.
                    if (!DeviceUtil.isA920()) {
                        // The user ID is appended to the server message. For example, "Your user
                        // ID is " and "ab12" become "Your user ID is ab12".
                        showDialog(activateMerchantResponse.getResponseMessage() + mUserID);
                    }
                    UserEvent.UserName event = UserEvent.UserName.newEvent(mUserID);
                    eventBus.post(event);

                    // Chains straight into key generation, using the merchant ID and password
                    // saved by activateMerchant and the user ID just received.
                    generateKey(mMerchantID, mUserID, mPassword);
                }
            });
        }

    }

    private void subscribeGenerateKey() {
        if (generateKeyObservable != null) {
            // Subscribed only from generateKey, not from startSubscriber, so a key request that
            // finishes while paused is not replayed on resume.
            generateKeySubscription = generateKeyObservable.subscribe(new Subscriber<GenerateKeyResponse>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    generateKeyObservable = null;
                    Crashlytics.logException(e);
                    dismissProgressDialog();
                    // Unlike the other error dialogs, closing this one only dismisses it and
                    // leaves the activity open, so the user can retry.
                    showErrorDialog(e, null, new BaseDialog.DialogListener() {
                        @Override public void onDialogCloseClick(DialogFragment dialog) {
                            dialog.dismiss();
                        }
                    });
                }

                @Override public void onNext(GenerateKeyResponse generateKeyResponse) {
                    generateKeyObservable = null;
                    dismissProgressDialog();
                    // A generated key moves the flow on to PIN creation.
                    eventBus.post(new CreatePinEvent());
                }
            });
        }
    }

    private void subscribeLoginNewDevice() {
        if (mLoginActivationResponseObservable != null) {
            // The subscription goes into the shared mSubscription field rather than its own field.
            mSubscription = mLoginActivationResponseObservable.subscribe(new Subscriber<LoginActivationResponse>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    Log.e(e);
                    Crashlytics.logException(e);
                    // The observable and the subscription are both reset, so this failed login
                    // leaves no pending state behind.
                    mLoginActivationResponseObservable = null;
                    mSubscription.unsubscribe();
                    mSubscription = Subscriptions.empty();
                    // checkExceptions chooses the event: a forced password change, a locked
                    // account, an invalid password or a generic error.
                    eventBus.post(checkExceptions(e));
                }

                @Override public void onNext(LoginActivationResponse loginActivationResponse) {
                    mLoginActivationResponseObservable = null;
                    // The merchant is built from the profile's merchant and device IDs plus the
                    // transaction key from the same login response.
                    Merchant merchant = new Merchant(loginActivationResponse.merchantProfileResponse.getMid(),
                            loginActivationResponse.merchantProfileResponse.getDeviceId(),
                            loginActivationResponse.generateKeyResponse.getTransactionKey());
                    merchant.setSupportedCardTypes(loginActivationResponse.merchantProfileResponse.getSupportedCardTypes());
                    merchant.setSupportEmail(loginActivationResponse.merchantProfileResponse.getSupportEmailID());
                    merchant.setSupportPhoneNumber(loginActivationResponse.merchantProfileResponse.getSupportPhoneNumber());
                    // The profile's tip option is stored as the sign-on-paper toggle before the
                    // profile event is posted.
                    preferences.setSignOnPaperToggleOn(loginActivationResponse.merchantProfileResponse.getTipOption());
                    MerchantEvent.ProfileUpdated profileUpdatedEvent = MerchantEvent.ProfileUpdated.newEvent(merchant);
                    eventBus.post(profileUpdatedEvent);

                    // Three events are posted in order: profile updated, key generated with the
                    // transaction key, and then device activated.
                    KeyGeneratedEvent event = new KeyGeneratedEvent();
                    final String transactionKey = loginActivationResponse.generateKeyResponse.getTransactionKey();
                    event.key = transactionKey;
                    eventBus.post(event);

                    DeviceActivationEvent deviceActivationEvent = new DeviceActivationEvent();
                    eventBus.post(deviceActivationEvent);
                }
            });
        }
    }

    public void loginNewDevice(String username, String password, String merchantId, String deviceId) {
        // The request runs on the io scheduler and is delivered on the main thread. cache shares
        // one network call among subscribers.
        mLoginActivationResponseObservable =
                securityApiService.loginNewDevice(merchantId, deviceId, username, password).subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .cache();
        subscribeLoginNewDevice();
    }

    public void activateMerchant(String merchantId, String terminalNumber, String email, String userID, String password,
            List<String> chosenQuestions, List<String> chosenAnswers) {
        // The merchant ID and password are kept because the later generateKey call takes them from
        // these fields, not from its caller.
        mMerchantID = merchantId;
        mPassword = password;
        // Replaces any previous pending activation observable before subscribing.
        activateMerchantObservable =
                securityApiService.activateMerchant(merchantId, terminalNumber, email, userID, password, chosenQuestions, chosenAnswers)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .cache();
        subscribeActivateMerchant();
    }

    public void setDeviceId(String deviceID) {
        mDeviceID = deviceID;
    }

    public void setMerchantInfo(String supportedCardTypes, String supportEmail, String supportPhoneNumber, String finalPin) {
        mSupportedCardTypes = supportedCardTypes;
        mSupportEmail = supportEmail;
        mSupportPhoneNumber = supportPhoneNumber;
        mConfirmedPin = finalPin;
    }

    // Maps a login failure to the event that should be posted.
    private Object checkExceptions(Throwable e) {
        // The default is a generic error event wrapping the original throwable. Codes that match
        // nothing below keep it.
        Object o = ShowErrorDialogEvent.newEvent(e);
        if (e instanceof TransitAPIException) {
            TransitAPIException apiException = (TransitAPIException) e;
            if (apiException.getResponse() != null) {
                // Trimming lets a code padded with spaces still match. For example, a response
                // code equal to FORCE_PASSWORD_CHANGE's code with a trailing space yields
                // PasswordEvent.ForceChange.
                final String responseCode = apiException.getResponse().getResponseCode().trim();
                final String responseMessage = apiException.getResponse().getResponseMessage();
                if (ApiCodes.FORCE_PASSWORD_CHANGE.getCode().equals(responseCode)) {
                    o = new PasswordEvent.ForceChange();
                } else if (ApiCodes.ACCOUNT_LOCKED.getCode().equals(responseCode) || ApiCodes.ACCOUNT_LOCKED.getMessage()
                                                                                                            .equals(e.getMessage()
                                                                                                                     .trim())) {
                    // A locked account is detected by its code or by the exception message equal
                    // to the known locked message. The error text then includes the support phone
                    // and email stored in preferences.
                    o = ShowErrorDialogEvent.newEvent(
                            new TSYSException(getString(com.norvivan.app.R.string.user_locked, preferences.getSupportPhone(), preferences.getSupportEmail())));
                } else if (ApiCodes.INVALID_FIELD_DETAILS.getCode().equals(responseCode)) {
                } else if (ApiCodes.INVALID_PASSWORD.getCode().equals(responseCode)) {
                    // For an invalid password the server's own message is shown.
                    // INVALID_FIELD_DETAILS, matched just above, keeps the generic event.
                    o = ShowErrorDialogEvent.newEvent(new TSYSException(responseMessage));
                }
            }
        }
        return o;
    }

    public void completeDeviceActivation(final String username, final String merchantId, final String deviceId,
            final String transactionKey, final String supportedCardTypes, final String supportEmail, final String supportPhoneNumber,
            final String pin) {
        // The chain is built fresh on each call and then subscribed, with the result delivered to
        // subscribeActivateDevice.
        mActivateDeviceObservable =
                getActivateDeviceObservable(username, merchantId, deviceId, transactionKey, supportedCardTypes, supportEmail,
                        supportPhoneNumber, pin);
        subscribeActivateDevice();
    }

    private Observable<User> getActivateDeviceObservable(final String username, final String merchantId, final String deviceId,
            final String transactionKey, final String supportedCardTypes, final String supportEmail, final String supportPhoneNumber,
            final String pin) {
        // The order matters: the new key protects the user's stored key, the key returned by
        // setKeyForUser unlocks the database, and only then can the merchant and user records be
        // read and written.
        return KeyManager.generateKey()
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override public Observable<String> call(String key) {
                        // The username and PIN are stored with the generated key. The string
                        // emitted next is passed to loadDatabase as its secret key.
                        return preferences.setKeyForUser(username, pin, key);
                    }
                })
                .flatMap(new Func1<String, Observable<Boolean>>() {
                    @Override public Observable<Boolean> call(String secretKey) {
                        return TSYSApp.getInstance().loadDatabase(secretKey);
                    }
                })
                .flatMap(new Func1<Boolean, Observable<Merchant>>() {
                    @Override public Observable<Merchant> call(Boolean unlocked) {
                        // The unlock result is not checked. The merchant lookup runs whatever
                        // Boolean loadDatabase emits.
                        return merchantDBService.get();
                    }
                })
                .flatMap(new Func1<Merchant, Observable<Merchant>>() {
                    @Override public Observable<Merchant> call(Merchant merchant) {
                        final Merchant merchantToSave;
                        // With no stored merchant, a new record is created. Otherwise the existing
                        // record is updated in place, so fields not set here keep their stored
                        // values.
                        if (merchant == null) {
                            merchantToSave = new Merchant(merchantId, deviceId, transactionKey);
                            merchantToSave.setSupportedCardTypes(supportedCardTypes);
                            merchantToSave.setSupportEmail(supportEmail);
                            merchantToSave.setSupportPhoneNumber(supportPhoneNumber);
                        } else {
                            merchantToSave = merchant;
                            merchantToSave.setMerchantId(merchantId);
                            merchantToSave.setDeviceId(deviceId);
                            merchantToSave.setTransactionKey(transactionKey);
                            merchantToSave.setSupportedCardTypes(supportedCardTypes);
                            merchantToSave.setSupportEmail(supportEmail);
                            merchantToSave.setSupportPhoneNumber(supportPhoneNumber);
                        }
                        // The locked-user message reads the support phone and e-mail from preferences.
                        preferences.setSupportPhone(supportPhoneNumber);
                        preferences.setSupportEmail(supportEmail);
                        // The admin user is written only while the device is not yet marked
                        // activated, so a later run of this chain does not replace it.
                        if (!preferences.isActivated()) preferences.setAdminUser(username);
                        // The next step reads the device ID and transaction key from the merchant
                        // that save emits.
                        return merchantDBService.save(merchantToSave);
                    }
                })
                .flatMap(new Func1<Merchant, Observable<? extends GetUserDetailsResponse>>() {
                    @Override public Observable<? extends GetUserDetailsResponse> call(Merchant merchant) {
                        // The user-details request is authenticated with the device ID and
                        // transaction key just saved.
                        final AuthenticationData authenticationData =
                                AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        return securityApiService.getUserDetails(authenticationData, username);
                    }
                })
                .flatMap(new Func1<GetUserDetailsResponse, Observable<? extends User>>() {

                    @Override
                    public Observable<? extends User> call(final GetUserDetailsResponse getUserDetailsResponse) {
                        return securityDBService.getUser(username)
                                .flatMap(new Func1<User, Observable<? extends User>>() {

                                    @Override
                                    public Observable<? extends User> call(User user) {
                                        // With no local user for this username, a new User is
                                        // filled from the remote details.
                                        if(user == null) user = new User();
                                        return securityDBService.updateUserFromRemote(user, getUserDetailsResponse.getUserDetails());
                                    }
                                });
                    }
                })
                .flatMap(new Func1<User, Observable<? extends User>>() {
                    @Override public Observable<? extends User> call(User user) {
                        // After the stored user is updated, the cached user for this username is
                        // refreshed, and that cached user is what the chain emits.
                        return securityDBService.updateCachedUser(username);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
    }

    private void subscribeActivateDevice() {
        if (mActivateDeviceObservable != null) {
            // The subscription shares mSubscription with the login request.
            mSubscription = mActivateDeviceObservable.subscribe(new Subscriber<User>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    Log.e(e);
                    Crashlytics.logException(e);
                    mVerifyNewUserResponseObservable = null;
                    // Any failure in the chain, from key creation to the user update, reaches the
                    // UI as the same fixed message, and the cause goes only to the logs.
                    eventBus.post(ShowErrorDialogEvent.newEvent(new Throwable("Unable to activate device")));
                }

                @Override public void onNext(User user) {
                    mVerifyNewUserResponseObservable = null;
                    // The device is reported as activated only after every step of the chain has
                    // succeeded.
                    eventBus.post(new DeviceEvent.Activated());
                }
            });
        }
    }

    public void generateKey(String merchantId, String userID, String password) {
        // Runs on io and delivers on the main thread, cached like the other requests.
        generateKeyObservable =
                securityApiService.generateKey(merchantId, userID, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                  .cache();
        subscribeGenerateKey();
    }

    public void getSecurityQuestionList(String merchantId, String email, String userID) {
        // A new call replaces any question-list observable still pending before subscribing.
        getSecurityQuestionListResponseObservable =
                securityApiService.getSecurityQuestionList(merchantId, email, userID)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .cache();
        subscribeSecurityQuestionList();
    }
}
