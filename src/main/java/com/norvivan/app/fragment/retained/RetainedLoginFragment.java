/*
 * Retained, headless fragment that runs the login, device activation, new-user, security question
 * and password flows as RxJava chains. Each chain does its work on the io scheduler and delivers
 * results on the Android main thread. Each public entry point builds its chain, wraps it with
 * cache() and keeps it in a field, then calls the matching subscribeX method. The subscriber
 * clears that field when the chain finishes and reports the outcome by posting an event on the
 * injected bus. onPause drops the current subscription and onResume re-subscribes every field that
 * is still set. Because cache() replays what the chain already emitted, a result that arrives
 * while the screen is paused is delivered after resume. mSubscription is shared by all flows and
 * holds whichever subscription was assigned to it last.
 */
package com.norvivan.app.fragment.retained;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.CreatePinEvent;
import com.norvivan.app.event.KeyGeneratedEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.UserSavedEvent;
import com.norvivan.app.event.VerifyReturningUserSuccessEvent;
import com.norvivan.app.event.activation.DeviceEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.activation.SecurityQuestionEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.response.user.ChangePasswordResponse;
import com.norvivan.library.legacy.data.api.response.user.ForgotPasswordResponse;
import com.norvivan.library.legacy.data.api.response.user.GetRoleListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetSecurityQuestionResponse;
import com.norvivan.library.legacy.data.api.response.user.GetUserDetailsResponse;
import com.norvivan.library.legacy.data.api.response.user.LoginActivationResponse;
import com.norvivan.library.legacy.data.api.response.user.VerifyUserResponse;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.crypto.KeyManager;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RetainedLoginFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedLoginFragment.class.getName();

    /**
     * The injected fields are package-private so the generated adapter in this package can assign
     * them; all are set before onResume can run any flow.
     */
    @SuppressWarnings({"WeakerAccess"})
    @Inject
    MerchantDBService merchantDBService;
    @Inject
    SecurityDBService securityDBService;
    @Inject
    SecurityApiService securityApiService;
    @SuppressWarnings({"WeakerAccess"})
    @Inject
    TSYSPreferences preferences;
    /* package */ @Inject
    MainThreadBus eventBus;

    /**
     * Starts as an empty subscription, so onPause can unsubscribe even when no flow has run yet,
     * without a null check.
     */
    private Subscription mSubscription = Subscriptions.empty();
    /**
     * The cached Observable of the new login device logic
     */
    private Observable<LoginActivationResponse> mLoginActivationResponseObservable;
    /**
     * The cached Observable of the new device activation logic
     */
    private Observable<User> mActivateDeviceObservable;
    /**
     * The cached Observable of the change password logic
     */
    private Observable<ChangePasswordResponse> mChangePasswordObservable;
    /**
     * The cached Observable of the forgot password logic
     */
    private Observable<ForgotPasswordResponse> mForgotPasswordObservable;
    /**
     * The cached Observable of the get security question logic
     */
    private Observable<GetSecurityQuestionResponse> mGetSecurityQuestionObservable;
    /**
     * The Observable of the verify new user logic
     */
    private Observable<User> mVerifyNewUserResponseObservable;
    /**
     * The Observable for the new user save logic
     */
    private Observable<String> mSaveNewUserObservable;
    /**
     * The cached Observable for the returning user verification
     */
    private Observable<User> mVerifyReturningUserResponseObservable;

    //This empty constructor is very important so that the framework can re-create this fragment
    //when orientation changes, etc.
    public RetainedLoginFragment() {
        super();

        //This setRetainInstance is important to retain "this" across orientation changes.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        // Unsubscribing only detaches the subscriber; the cached chain stays in its field, and
        // onResume can attach to it again.
        mSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches after super.onResume(), so the base fragment is resumed before any replayed
        // result posts events.
        startSubscriber();
    }

    /**
     * Each call does nothing when its field is null. When several flows are pending, mSubscription
     * ends up holding the last subscription assigned. subscribeReturningVerifyUser unsubscribes
     * the current mSubscription first, so it cancels any subscription made just before it in this
     * sequence.
     */
    private void startSubscriber() {
        subscribeVerifyNewUser();
        subscribeLoginNewDevice();
        subscribeActivateDevice();
        subscribeReturningVerifyUser();
        subscribeGetSecurityQuestion();
        subscribeForgotPassword();
        subscribeChangePassword();
    }

    private void subscribeVerifyNewUser() {
        // A null field means there is no pending verification, either because none was started or
        // because its result has already been handled.
        if (mVerifyNewUserResponseObservable != null) {
            mSubscription = mVerifyNewUserResponseObservable
                    .subscribe(new Subscriber<User>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(e);
                            Crashlytics.logException(e);

                            // Cleared before posting, so a later onResume does not replay the same
                            // error a second time.
                            mVerifyNewUserResponseObservable = null;

                            // Replaces the finished subscription with an empty one, so the next
                            // onPause unsubscribes nothing stale.
                            mSubscription.unsubscribe();
                            mSubscription = Subscriptions.empty();

                            // checkExceptions picks the event to post: a forced password change, a
                            // locked-account dialog, or a generic error dialog.
                            eventBus.post(checkExceptions(e));
                        }

                        @Override
                        public void onNext(User user) {
                            // The chain emits a single user, so clearing the field here stops
                            // onResume from replaying the success and posting CreatePinEvent
                            // twice.
                            mVerifyNewUserResponseObservable = null;
                            eventBus.post(new CreatePinEvent());
                        }
                    });
        }
    }

    private void subscribeLoginNewDevice() {
        if (mLoginActivationResponseObservable != null) {
            mSubscription = mLoginActivationResponseObservable
                    .subscribe(new Subscriber<LoginActivationResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(e);
                            Crashlytics.logException(e);

                            mLoginActivationResponseObservable = null;

                            mSubscription.unsubscribe();
                            mSubscription = Subscriptions.empty();

                            eventBus.post(checkExceptions(e));
                        }

                        @Override
                        public void onNext(LoginActivationResponse loginActivationResponse) {
                            mLoginActivationResponseObservable = null;
                            // The merchant comes from two parts of one response: the merchant id
                            // and device id from the profile, and the transaction key from the key
                            // generation part.
                            Merchant merchant = new Merchant(loginActivationResponse.merchantProfileResponse.getMid(),
                                    loginActivationResponse.merchantProfileResponse.getDeviceId(),
                                    loginActivationResponse.generateKeyResponse.getTransactionKey());
                            merchant.setSupportedCardTypes(loginActivationResponse.merchantProfileResponse.getSupportedCardTypes());
                            merchant.setSupportEmail(loginActivationResponse.merchantProfileResponse.getSupportEmailID());
                            merchant.setSupportPhoneNumber(loginActivationResponse.merchantProfileResponse.getSupportPhoneNumber());

                            //set tip setting here for the sign on screen
                            preferences.setSignOnPaperToggleOn(loginActivationResponse.merchantProfileResponse.getTipOption());

                            // Events are posted in a fixed order: the profile update, then the
                            // generated transaction key, then the prompt to create a PIN.
                            MerchantEvent.ProfileUpdated profileUpdatedEvent = MerchantEvent.ProfileUpdated.newEvent(merchant);
                            eventBus.post(profileUpdatedEvent);

                            // The same transaction key stored on the Merchant is also sent alone
                            // in a KeyGeneratedEvent.
                            KeyGeneratedEvent evt = new KeyGeneratedEvent();
                            evt.key = loginActivationResponse.generateKeyResponse.getTransactionKey();
                            eventBus.post(evt);

                            eventBus.post(new CreatePinEvent());
                        }
                    });
        }
    }

    private void subscribeActivateDevice() {
        if (mActivateDeviceObservable != null) {
            mSubscription = mActivateDeviceObservable
                    .subscribe(new Subscriber<User>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(e);
                            Crashlytics.logException(e);

                            // Unlike the other flows, this error is not mapped by checkExceptions;
                            // a fixed message is shown whatever the cause, and mSubscription is
                            // left as it is.
                            mActivateDeviceObservable = null;

                            eventBus.post(ShowErrorDialogEvent.newEvent(new Throwable("Unable to activate device")));
                        }

                        @Override
                        public void onNext(User user) {
                            mActivateDeviceObservable = null;
                            // Success is signalled with DeviceEvent.Activated; the emitted user is
                            // not passed on.
                            eventBus.post(new DeviceEvent.Activated());
                        }
                    });
        }
    }

    private void subscribeReturningVerifyUser() {
        if (mVerifyReturningUserResponseObservable != null) {
            //if there is an existing login in operation, cancel it
            mSubscription.unsubscribe();

            // Assigned after the cancel above, so mSubscription refers to this verification from
            // now on.
            mSubscription = mVerifyReturningUserResponseObservable
                    .subscribe(new Subscriber<User>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(e);
                            // The progress dialog is dismissed only on error; onNext posts
                            // VerifyReturningUserSuccessEvent without dismissing it.
                            dismissProgressDialog();

                            Crashlytics.logException(e);

                            mVerifyReturningUserResponseObservable = null;

                            eventBus.post(checkExceptions(e));
                        }

                        @Override
                        public void onNext(User user) {
                            // Detaches at once and resets to empty, so the finished chain is not
                            // tracked any more.
                            mSubscription.unsubscribe();
                            mSubscription = Subscriptions.empty();
                            mVerifyReturningUserResponseObservable = null;
                            eventBus.post(new VerifyReturningUserSuccessEvent());
                        }
                    });
        }
    }

    private void subscribeGetSecurityQuestion() {
        if(mGetSecurityQuestionObservable != null) {
            mSubscription = mGetSecurityQuestionObservable
                    .subscribe(new Subscriber<GetSecurityQuestionResponse>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            // Errors in this flow go back to the screen as a RequestQuestion event
                            // carrying the throwable, not as an error dialog.
                            mGetSecurityQuestionObservable = null;
                            dismissProgressDialog();
                            SecurityQuestionEvent.RequestQuestion event = SecurityQuestionEvent.RequestQuestion.newEvent(e);
                            eventBus.post(event);
                        }

                        @Override
                        public void onNext(GetSecurityQuestionResponse response) {
                            mGetSecurityQuestionObservable = null;
                            // Only the question text from the response is forwarded to the prompt
                            // event.
                            eventBus.post(SecurityQuestionEvent.PromptUser.newEvent(response.getSecurityQuestion()));
                        }
                    });
        }
    }

    private void subscribeForgotPassword() {
        if(mForgotPasswordObservable != null) {
            mSubscription = mForgotPasswordObservable
                    .subscribe(new Subscriber<ForgotPasswordResponse>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            mForgotPasswordObservable = null;
                            dismissProgressDialog();
                            // The current back-stack entry is popped before the error is posted,
                            // so the error is shown on the screen below it.
                            getFragmentManager().popBackStackImmediate();
                            eventBus.post(checkExceptions(e));
                        }

                        @Override
                        public void onNext(ForgotPasswordResponse forgotPasswordResponse) {
                            mForgotPasswordObservable = null;
                            dismissProgressDialog();
                            // A successful reset moves the user on to replace the temporary
                            // password.
                            eventBus.post(new PasswordEvent.UpdateFromTemporary());
                        }
                    });
        }
    }

    // Maps API errors to the event to post: forced password change, locked account or a generic error dialog
    private Object checkExceptions(Throwable throwable) {
        // Default result. It stays in place for anything that is not a TransitAPIException
        // carrying a response, and for response codes that none of the branches match.
        Object event = ShowErrorDialogEvent.newEvent(throwable);
        if (throwable instanceof TransitAPIException) { //Verify that exception is an APIException
            TransitAPIException apiException = (TransitAPIException) throwable;
            if (apiException.getResponse() != null) {
                // The response code is trimmed before comparison, so a code padded with spaces
                // still matches its ApiCodes entry.
                String code = apiException.getResponse().getResponseCode().trim();
                if (ApiCodes.FORCE_PASSWORD_CHANGE.getCode().equals(code)) {
                    event = new PasswordEvent.ForceChange();
                } else if (ApiCodes.ACCOUNT_LOCKED.getCode().equals(code) ||
                        ApiCodes.ACCOUNT_LOCKED.getMessage().equals(throwable.getMessage().trim())) {
                    // The locked-account message is built from the string resource, filled with
                    // the support phone and email stored in preferences.
                    event = ShowErrorDialogEvent.newEvent(new TSYSException(getString(com.norvivan.app.R.string.user_locked, preferences.getSupportPhone(),
                            preferences.getSupportEmail())));
                } else if (ApiCodes.INVALID_FIELD_DETAILS.getCode().equals(code)) {
                }
            }
        }
        return event;
    }

    public void loginNewDevice(String username, String password, String merchantId, String deviceId) {
        // The argument order changes here: the service takes merchant id and device id before the
        // credentials. cache() ensures the login request runs once, even though onResume may
        // subscribe again.
        mLoginActivationResponseObservable = securityApiService.loginNewDevice(merchantId, deviceId, username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        // Subscribing here starts the cached chain; later subscriptions from onResume only receive
        // its replayed result.
        subscribeLoginNewDevice();
    }

    public void verifyNewUser(final String username, final String password, String masterPIN) {
        // The master PIN unlocks the admin user's key, which opens the local database. The chain
        // then reads the merchant, saves the server's roles and updates the local user from the
        // server details. It logs the new user in and finally emits the cached user record, with
        // each step waiting for the one before it.
        mVerifyNewUserResponseObservable = preferences.getKeyForUser(preferences.getAdminUser(), masterPIN).flatMap(new Func1<String, Observable<? extends Boolean>>() {
            @Override
            public Observable<? extends Boolean> call(String key) {
                // The database can be opened only with the key stored for the admin user, so a
                // wrong master PIN fails here, before any network call.
                return TSYSApp.getInstance().loadDatabase(key).subscribeOn(Schedulers.io());
            }
        }).flatMap(new Func1<Boolean, Observable<? extends Merchant>>() {
            @Override
            public Observable<? extends Merchant> call(Boolean info) {
                return merchantDBService.get().subscribeOn(Schedulers.io());
            }
        }).flatMap(new Func1<Merchant, Observable<? extends User>>() {
            @Override
            public Observable<? extends User> call(Merchant merchant) {

                String merchantId = merchant.getMerchantId();
                String deviceId = merchant.getDeviceId();

                // Posted as a side effect as soon as the merchant is read, with only merchant id
                // and device id set and the other three values null.
                MerchantEvent.MerchantInfoUpdated event = MerchantEvent.MerchantInfoUpdated.newEvent(merchantId, deviceId, null, null, null);
                eventBus.post(event);

                // One set of credentials, built from the stored device id and transaction key, is
                // used for both the role list and the user details requests.
                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                return securityApiService.getRoleList(authenticationData).flatMap(new Func1<GetRoleListResponse, Observable<?>>() {
                    @Override
                    public Observable<?> call(GetRoleListResponse getRoleListResponse) {
                        //noinspection unchecked
                        Observable<Role>[] operations = new Observable[getRoleListResponse.getRoles().size()];
                        int i = 0;

                        for (Role role : getRoleListResponse.getRoles()) {
                            operations[i] = securityDBService.save(role).subscribeOn(Schedulers.io());
                            i++;
                        }

                        // last() waits for every save to finish and emits only the final result.
                        // With an empty role list the merged stream emits nothing, so last()
                        // signals an error and the whole chain ends in onError.
                        return Observable.merge(operations).last().subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Func1<Object, Observable<GetUserDetailsResponse>>() {
                    @Override
                    public Observable<GetUserDetailsResponse> call(Object o) {
                        return securityApiService.getUserDetails(authenticationData, username).subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Func1<GetUserDetailsResponse, Observable<?>>() {
                    @Override
                    public Observable<?> call(final GetUserDetailsResponse userDetailsResponse) {
                        return securityDBService.getUser(username).subscribeOn(Schedulers.io()).flatMap(new Func1<User, Observable<?>>() {
                            @Override
                            public Observable<?> call(User user) {
                                // When the user is not yet stored locally, a blank User is
                                // created, so updateUserFromRemote always gets an object to fill.
                                if (user == null) {
                                    user = new User();
                                }
                                return securityDBService.updateUserFromRemote(user, userDetailsResponse.getUserDetails());
                            }
                        });
                    }
                }).flatMap(new Func1<Object, Observable<VerifyUserResponse>>() {
                    @Override
                    public Observable<VerifyUserResponse> call(Object o) {
                        // The login uses the merchant captured from the enclosing step, so it
                        // sends the same device id and transaction key as the earlier requests.
                        return securityApiService.loginNewUser(username, password, merchant.getDeviceId(), merchant.getTransactionKey()).subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Func1<VerifyUserResponse, Observable<? extends User>>() {
                    @Override
                    public Observable<? extends User> call(VerifyUserResponse updateUserResponse) {
                        // The login response is not inspected; reaching this step is treated as
                        // success, and the value emitted is the cached user record.
                        return securityDBService.updateCachedUser(username);
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .cache();

        //this should lead to a CreatePinEvent
        subscribeVerifyNewUser();
    }

    public void completeDeviceActivation(String username, String merchantId, String deviceId, String transactionKey, String supportedCardTypes, String supportEmail, String supportPhoneNumber, String pin) {
        // The chain is built and cached before subscribing, so onResume can re-attach to it if the
        // screen pauses during activation.
        mActivateDeviceObservable = getActivateDeviceObservable(username, merchantId, deviceId, transactionKey, supportedCardTypes, supportEmail, supportPhoneNumber, pin);
        subscribeActivateDevice();
    }

    /**
     * A new key is generated and stored for this user under the admin PIN; that key opens the
     * local database. The merchant record is then created or updated and saved. The chain fetches
     * the user's details, updates the local user and emits the cached user. Nothing runs until the
     * returned cached observable is subscribed.
     */
    private Observable<User> getActivateDeviceObservable(final String username, final String merchantId, final String deviceId, final String transactionKey, final String supportedCardTypes, final String supportEmail, final String supportPhone, final String adminPin) {
        //generate & save the key to the store on the device
        return KeyManager.generateKey().flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String key) {
                // setKeyForUser emits the key, which the next step uses to open the database.
                return preferences.setKeyForUser(username, adminPin, key);
            }
        }).flatMap(new Func1<String, Observable<Boolean>>() {

            @Override
            public Observable<Boolean> call(String key) {
                // Opens the local database with the key that was just generated.
                return TSYSApp.getInstance().loadDatabase(key);
            }

        }).flatMap(new Func1<Boolean, Observable<Merchant>>() {
            @Override
            public Observable<Merchant> call(Boolean unlocked) {
                // On a first activation there may be no stored merchant, so the next step handles
                // a null value.
                return merchantDBService.get();
            }
        }).flatMap(new Func1<Merchant, Observable<Merchant>>() {
            @Override
            public Observable<Merchant> call(Merchant merchant) {

                Merchant merchantToSave;

                // A null merchant means nothing is stored yet, so a new record is built. Otherwise
                // the stored record is reused and every field is overwritten with the values
                // passed in.
                if (merchant == null) {
                    merchantToSave = new Merchant(merchantId, deviceId, transactionKey);
                    merchantToSave.setSupportedCardTypes(supportedCardTypes);
                    merchantToSave.setSupportEmail(supportEmail);
                    merchantToSave.setSupportPhoneNumber(supportPhone);
                } else {
                    merchantToSave = merchant;
                    merchantToSave.setMerchantId(merchantId);
                    merchantToSave.setDeviceId(deviceId);
                    merchantToSave.setTransactionKey(transactionKey);
                    merchantToSave.setSupportedCardTypes(supportedCardTypes);
                    merchantToSave.setSupportEmail(supportEmail);
                    merchantToSave.setSupportPhoneNumber(supportPhone);
                }

                // Only the user who first activates the device is recorded as the admin user;
                // later activations leave that setting unchanged.
                if (!preferences.isActivated()) {
                    preferences.setAdminUser(username);
                }

                // The saved merchant flows on, and its device id and transaction key give the
                // credentials for the next request.
                return merchantDBService.save(merchantToSave);
            }
        }).flatMap(new Func1<Merchant, Observable<? extends GetUserDetailsResponse>>() {
            @Override
            public Observable<? extends GetUserDetailsResponse> call(Merchant merchant) {
                AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                // This uses the merchant as returned by save(), not the arguments, to build the
                // credentials.
                return securityApiService.getUserDetails(authenticationData, username);
            }
        }).flatMap(new Func1<GetUserDetailsResponse, Observable<? extends User>>() {
            @Override
            public Observable<? extends User> call(final GetUserDetailsResponse getUserDetailsResponse) {
                return securityDBService.getUser(username).flatMap(new Func1<User, Observable<? extends User>>() {
                    @Override
                    public Observable<? extends User> call(User user) {
                        // A missing local user is replaced by a blank User before the remote
                        // details are copied into it.
                        if (user == null) {
                            user = new User();
                        }
                        return securityDBService.updateUserFromRemote(user, getUserDetailsResponse.getUserDetails());
                    }
                });
            }
        }).flatMap(new Func1<User, Observable<? extends User>>() {
            @Override
            public Observable<? extends User> call(User user) {
                return securityDBService.updateCachedUser(username);
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .cache();
    }

    public void saveNewUser(String username, String PIN, String masterPIN) {
        // Unlike the other flows this chain is not cached, and onResume does not subscribe to it
        // again.
        mSaveNewUserObservable = getSaveNewUserObservable(username, PIN, masterPIN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        subscribeSaveNewUser();
    }

    private Observable<String> getSaveNewUserObservable(final String username, final String userPin, String masterPin) {
        // The admin user's stored key is read with the master PIN and stored again for the new
        // user under that user's own PIN, so both PINs unlock the same key.
        return preferences.getKeyForUser(preferences.getAdminUser(), masterPin)
                .flatMap(new Func1<String, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(String key) {
                        return preferences.setKeyForUser(username, userPin, key);
                    }
                });
    }

    private void subscribeSaveNewUser() {
        if (mSaveNewUserObservable != null) {
            // The subscription made here is not kept in mSubscription, so onPause does not cancel
            // it.
            mSaveNewUserObservable.subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    Crashlytics.logException(e);

                    mSaveNewUserObservable = null;

                    // Any failure, including a wrong master PIN, shows the same fixed message.
                    eventBus.post(ShowErrorDialogEvent.newEvent(new Throwable("Unable to activate device")));
                }

                @Override
                public void onNext(String key) {
                    // The field is cleared on success; the key in the result is not used.
                    mSaveNewUserObservable = null;
                    eventBus.post(new UserSavedEvent());
                }
            });
        }
    }

    /**
     * cache() defers the source until its first subscriber: the chain starts when it is
     * subscribed below, and onResume re-attaches to it after a pause.
     */
    public void verifyReturningUser(final String username, final String password) {
        // Unlike verifyNewUser, this chain does not open the database with a key first. It reads
        // the stored merchant, updates the local user from the server and logs in with the
        // merchant's credentials. It ends by emitting the cached user record.
        mVerifyReturningUserResponseObservable = merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends User>>() {
                    @Override
                    public Observable<? extends User> call(final Merchant merchant) {
                        // The stored device id and transaction key are used as credentials for
                        // both the details request and the login request.
                        AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        return securityApiService.getUserDetails(authenticationData, username)
                                .flatMap(new Func1<GetUserDetailsResponse, Observable<User>>() {
                                    @Override
                                    public Observable<User> call(final GetUserDetailsResponse getUserDetailsResponse) {

                                        return securityDBService.getUser(username).flatMap(new Func1<User, Observable<?>>() {
                                            @Override
                                            public Observable<?> call(User user) {
                                                // A user seen for the first time on this device is
                                                // created blank, then filled from the server
                                                // details.
                                                if (user == null) {
                                                    user = new User();
                                                }
                                                return securityDBService.updateUserFromRemote(user, getUserDetailsResponse.getUserDetails())
                                                        .subscribeOn(Schedulers.io());
                                            }
                                        }).flatMap(new Func1<Object, Observable<? extends VerifyUserResponse>>() {
                                            @Override
                                            public Observable<? extends VerifyUserResponse> call(Object o) {
                                                // The login runs only after the local user has been
                                                // updated, because each step waits for the one
                                                // before it.
                                                return securityApiService.loginNewUser(username, password, merchant.getDeviceId(), merchant.getTransactionKey())
                                                        .subscribeOn(Schedulers.io());
                                            }
                                        }).flatMap(new Func1<VerifyUserResponse, Observable<? extends User>>() {
                                            @Override
                                            public Observable<? extends User> call(VerifyUserResponse verifyUserResponse) {
                                                return securityDBService.updateCachedUser(username);
                                            }
                                        });
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        // Subscribing cancels any flow currently held in mSubscription before this one starts.
        subscribeReturningVerifyUser();
    }

    public void getSecurityQuestion(String userId, String email, String masterPIN) {

        // This uses the same prefix as verifyNewUser: the master PIN unlocks the admin key, which
        // opens the database before the merchant is read.
        mGetSecurityQuestionObservable = preferences.getKeyForUser(preferences.getAdminUser(), masterPIN)
                .flatMap(new Func1<String, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> call(String key) {
                        // A wrong master PIN fails at this point, and the error reaches the screen
                        // as a RequestQuestion event.
                        return TSYSApp.getInstance().loadDatabase(key).subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Func1<Boolean, Observable<? extends Merchant>>() {
                @Override
                public Observable<? extends Merchant> call(Boolean info) {
                    return merchantDBService.get().subscribeOn(Schedulers.io());
                }
            }).flatMap(new Func1<Merchant, Observable<? extends GetSecurityQuestionResponse>>() {
                @Override
                public Observable<? extends GetSecurityQuestionResponse> call(Merchant merchant) {

                    String merchantId = merchant.getMerchantId();
                    String deviceId = merchant.getDeviceId();

                    MerchantEvent.MerchantInfoUpdated merchantInfoEvent = MerchantEvent.MerchantInfoUpdated.newEvent(merchantId, deviceId, null, null, null);
                    // Posted as a side effect as soon as the merchant is read, with only merchant
                    // id and device id set.
                    eventBus.post(merchantInfoEvent);

                    final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                    // The security question is requested with the merchant's credentials for the
                    // given user id and email.
                    return securityApiService.getSecurityQuestion(authenticationData, userId, email);
                }
            })
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .cache();
        subscribeGetSecurityQuestion();
    }

    public void forgotPassword(String userId, String email, String securityQuestion, String answer) {
        // The stored merchant supplies the credentials, and the user id, email, question and
        // answer are sent as given.
        mForgotPasswordObservable = merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ForgotPasswordResponse>>() {
                @Override
                public Observable<? extends ForgotPasswordResponse> call(Merchant merchant) {

                    final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                    return securityApiService.forgotPassword(authenticationData, userId, email, securityQuestion, answer)
                            .subscribeOn(Schedulers.io());
                }
            })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .cache();

        subscribeForgotPassword();
    }

    public void changePassword(final String userId, final String tempPassword, final String newPassword) {
        // The stored merchant supplies the credentials for exchanging the temporary password for
        // the new one.
        mChangePasswordObservable = merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends ChangePasswordResponse>>() {
                    @Override
                    public Observable<? extends ChangePasswordResponse> call(Merchant merchant) {

                        final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                        return securityApiService.changePassword(authenticationData, userId, tempPassword, newPassword)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        subscribeChangePassword();
    }

    private void subscribeChangePassword() {
        if (mChangePasswordObservable != null) {
            mSubscription = mChangePasswordObservable
                    .subscribe(new Subscriber<ChangePasswordResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are posted straight to an error dialog without
                            // checkExceptions, so no forced-change or locked-account mapping
                            // happens in this flow.
                            mChangePasswordObservable = null;
                            dismissProgressDialog();
                            eventBus.post(ShowErrorDialogEvent.newEvent(e));
                        }

                        @Override
                        public void onNext(ChangePasswordResponse changePasswordResponse) {
                            // The progress dialog is dismissed only on error; success posts
                            // PasswordEvent.Changed without dismissing it.
                            mChangePasswordObservable = null;
                            eventBus.post(new PasswordEvent.Changed());
                        }
                    });
        }
    }
}
