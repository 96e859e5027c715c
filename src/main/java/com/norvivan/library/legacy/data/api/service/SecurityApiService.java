/*
 * Wraps the security and merchant-account endpoints of a TransitApiClient as lazy RxJava 1
 * Observables, one per remote operation. Each method only captures its arguments. When a
 * subscriber attaches, the OnSubscribe builds a request object, runs the client call synchronously
 * on the subscribing thread and reads the response body. A non-null body whose requestFailed() is
 * false goes to onNext and then onCompleted. A null or failed body, or a thrown exception, becomes
 * a single onError built by requestError with a step label. loginNewDevice is the one composite
 * flow: it chains key generation into a merchant profile lookup and emits both results together.
 */
package com.norvivan.library.legacy.data.api.service;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.merchant.ActivateMerchantRequest;
import com.norvivan.library.legacy.data.api.request.merchant.GenerateKeyRequest;
import com.norvivan.library.legacy.data.api.request.merchant.GetMerchantProfileRequest;
import com.norvivan.library.legacy.data.api.request.user.ChangePasswordRequest;
import com.norvivan.library.legacy.data.api.request.user.ForgotPasswordRequest;
import com.norvivan.library.legacy.data.api.request.user.GetRoleDetailsRequest;
import com.norvivan.library.legacy.data.api.request.user.GetRoleListRequest;
import com.norvivan.library.legacy.data.api.request.user.GetSecurityQuestionListRequest;
import com.norvivan.library.legacy.data.api.request.user.GetSecurityQuestionRequest;
import com.norvivan.library.legacy.data.api.request.user.GetUserDetailsRequest;
import com.norvivan.library.legacy.data.api.request.user.VerifyUserRequest;
import com.norvivan.library.legacy.data.api.response.merchant.ActivateMerchantResponse;
import com.norvivan.library.legacy.data.api.response.merchant.GenerateKeyResponse;
import com.norvivan.library.legacy.data.api.response.user.ChangePasswordResponse;
import com.norvivan.library.legacy.data.api.response.user.ForgotPasswordResponse;
import com.norvivan.library.legacy.data.api.response.user.GetRoleDetailsResponse;
import com.norvivan.library.legacy.data.api.response.user.GetRoleListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetSecurityQuestionListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetSecurityQuestionResponse;
import com.norvivan.library.legacy.data.api.response.user.GetUserDetailsResponse;
import com.norvivan.library.legacy.data.api.response.user.LoginActivationResponse;
import com.norvivan.library.legacy.data.api.response.user.VerifyUserResponse;
import com.norvivan.library.legacy.data.generated.GetMerchantProfileResponse;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Subclass of ApiService that uses the inherited client field and requestError helpers. Every
 * public method returns a cold Observable built with Observable.create, so nothing reaches the
 * network until subscribe, and each new subscription sends a fresh request.
 */
public class SecurityApiService extends ApiService {

    /**
     * Hands the client to ApiService with a null second argument. The methods below reach the
     * endpoints only through the inherited client field.
     */
    public SecurityApiService(TransitApiClient client) {
        super(client, null);
    }

    /**
     * Fetches the role list for the given credentials. The work sits inside Observable.create, so
     * the caller chooses the executing thread, for example with subscribeOn, and subscribing twice
     * issues two separate requests.
     */
    public Observable<GetRoleListResponse> getRoleList(final AuthenticationData authenticationData) {
        return Observable.create(new Observable.OnSubscribe<GetRoleListResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GetRoleListResponse> subscriber) {
                // Runs ThreadUtils' UI-thread check before any request is built or the blocking
                // execute() below is reached.
                ThreadUtils.errorOnUIThread();
                try {
                    GetRoleListRequest request = new GetRoleListRequest(authenticationData);
                    // execute() does not return until the reply is available, and body() yields
                    // the parsed response, which can be null. For that reason the null test below
                    // comes before requestFailed() is called.
                    GetRoleListResponse result = client.getRoleList(request).execute().body();
                    // Two failure cases share one path: a missing body and a body the server
                    // marked as failed. Passing result lets requestError use the server's reply.
                    // For example, a body whose requestFailed() is true produces onError and never
                    // reaches onNext.
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("GetRoleList", result));
                    } else {
                        // Success emits exactly one item and then completes, so downstream
                        // operators such as flatMap or single() see one response per subscription.
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // Exceptions from building the request, the transport or parsing are logged
                    // and turned into an error. The overload without a response is used here
                    // because no body is available to pass.
                    Log.e(e);
                    subscriber.onError(requestError("GetRoleList"));

                }
            }
        });
    }

    /**
     * Looks up one role by roleID. It follows the same request, check and error flow as
     * getRoleList, with the roleID added to the request.
     */
    public Observable<GetRoleDetailsResponse> getRoleDetails(final AuthenticationData authData, final String roleID) {
        return Observable.create(new Observable.OnSubscribe<GetRoleDetailsResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GetRoleDetailsResponse> subscriber) {

                ThreadUtils.errorOnUIThread();
                try{
                    GetRoleDetailsRequest request = new GetRoleDetailsRequest(authData, roleID);
                    GetRoleDetailsResponse result = client.getRoleDetails(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("GetRoleList", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                }catch(Exception e){
                    Log.e(e);
                    subscriber.onError(requestError("GetRoleList"));
                }

            }
        });
    }

    /**
     * Signs in from a device that has no transaction key yet. It first sends GenerateKey with the
     * merchant credentials, then sends GetMerchantProfile authenticated by the returned key, and
     * combines both replies into one LoginActivationResponse.
     */
    public Observable<LoginActivationResponse> loginNewDevice(final String merchantId, final String deviceId, final String username, final String password) {

        return Observable.create(new Observable.OnSubscribe<LoginActivationResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super LoginActivationResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                // Names the step in progress so the catch block below can report which call threw.
                // It is reassigned before each request.
                String section = "";

                try {
                    Log.d("Login and Activate");

                    section = "GenerateKey";

                    // Uses the same request shape as generateKey, so both key paths send the
                    // merchant ID, username and password in the same way.
                    GenerateKeyRequest generateKeyRequest = new GenerateKeyRequest(merchantId, username, password, null);

                    GenerateKeyResponse generateKeyResponse = client.generateAuthKey(generateKeyRequest).execute().body();

                    // A failed key response stops the chain. onError is sent, and the return keeps
                    // the profile request from running, because that request needs the transaction
                    // key this step did not produce.
                    if (generateKeyResponse.requestFailed()) {
                        subscriber.onError(requestError(section, generateKeyResponse));
                        return;
                    }

                    // Builds the credentials for the second call from the caller's deviceId and
                    // the key just issued. This ordering is why the profile lookup cannot start
                    // before the key request finishes.
                    AuthenticationData authenticationData = AuthenticationData.withTransactionKey(deviceId, generateKeyResponse.getTransactionKey());


                    // Set before the profile request so that an exception from this call is
                    // reported under this step rather than under GenerateKey.
                    section = "GetMerchantProfile";
                    GetMerchantProfileRequest merchantProfileRequest = new GetMerchantProfileRequest(authenticationData);
                    GetMerchantProfileResponse merchantProfileResponse = client.getMerchantProfile(merchantProfileRequest).execute().body();

                    // Same early exit as the key step. The return prevents a combined response
                    // from being built around a failed profile.
                    if (merchantProfileResponse.requestFailed()) {
                        subscriber.onError(requestError(section, merchantProfileResponse));
                        return;
                    }

                    // Stamps the caller's deviceId onto the profile response so that consumers of
                    // the combined result get it together with the profile.
                    merchantProfileResponse.setDeviceId(deviceId);

                    // The combined response is created locally rather than returned by a server,
                    // so its response message is set here by hand.
                    LoginActivationResponse loginActivationResponse = new LoginActivationResponse();

                    loginActivationResponse.setResponseMessage("PASS");
                    // Both nested responses are kept, so the caller can read the transaction key
                    // and the merchant profile from one emission.
                    loginActivationResponse.generateKeyResponse = generateKeyResponse;
                    loginActivationResponse.merchantProfileResponse = merchantProfileResponse;

                    subscriber.onNext(loginActivationResponse);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Log.e(e);
                    // Reports the step held in section when the exception occurred. For example, a
                    // transport failure during the profile call gives an error labelled
                    // GetMerchantProfile, because section was reassigned before that request.
                    subscriber.onError(requestError(section));
                }
            }
        });
    }

    /**
     * Fetches the merchant profile for existing credentials, such as those built from a key
     * returned by generateKey. Unlike loginNewDevice, it does not set a deviceId on the response.
     */
    public Observable<GetMerchantProfileResponse> getMerchantProfile(final AuthenticationData authenticationData) {
        return Observable.create(new Observable.OnSubscribe<GetMerchantProfileResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GetMerchantProfileResponse> subscriber) {
                try {

                    GetMerchantProfileRequest merchantProfileRequest = new GetMerchantProfileRequest(authenticationData);
                    GetMerchantProfileResponse merchantProfileResponse = client.getMerchantProfile(merchantProfileRequest).execute().body();

                    // The null test comes before requestFailed() so that a missing body takes the
                    // error path instead of throwing.
                    if (merchantProfileResponse == null || merchantProfileResponse.requestFailed()) {
                        subscriber.onError(requestError("GetMerchantProfile", merchantProfileResponse));
                    } else {
                        subscriber.onNext(merchantProfileResponse);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("GetMerchantProfile"));
                }
            }
        });
    }

    /**
     * Requests a transaction key from the merchant ID, username and password alone. The emitted
     * response carries the key that AuthenticationData.withTransactionKey turns into credentials
     * for later calls such as loginNewUser.
     */
    public Observable<GenerateKeyResponse> generateKey(final String merchantId, final String username, final String password) {
        return Observable.create(new Observable.OnSubscribe<GenerateKeyResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GenerateKeyResponse> subscriber) {


                ThreadUtils.errorOnUIThread();


                try {
                    Log.d("Generating Key");

                    GenerateKeyRequest request = new GenerateKeyRequest(merchantId, username, password, null);

                    // The fourth request argument was null when the request was built, the same as
                    // in the GenerateKey step of loginNewDevice.
                    GenerateKeyResponse result = client.generateAuthKey(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("GenerateKey", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("GenerateKey"));
                }

            }
        });
    }


    /**
     * Fetches the list of security questions for a user identified by merchant ID, email and user
     * ID. It takes no AuthenticationData, and the first and third request arguments are passed
     * null.
     */
    public Observable<GetSecurityQuestionListResponse> getSecurityQuestionList(final String merchantId, final String email, final String userID) {

        return Observable.create(new Observable.OnSubscribe<GetSecurityQuestionListResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GetSecurityQuestionListResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try {
                    GetSecurityQuestionListRequest request = new GetSecurityQuestionListRequest(null, merchantId, null, email, userID);

                    // A null body or failed reply becomes onError labelled
                    // GetSecurityQuestionList, and a good reply becomes one emission followed by
                    // completion.
                    GetSecurityQuestionListResponse result = client.getSecurityQuestionList(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("GetSecurityQuestionList", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);

                    subscriber.onError(requestError("VerifyUser"));
                }
            }
        });
    }

    /**
     * Fetches the security question for one user, identified by userId and email, under the given
     * credentials.
     */
    public Observable<GetSecurityQuestionResponse> getSecurityQuestion(final AuthenticationData authenticationData, final String userId, final String email) {
        return Observable.create(new Observable.OnSubscribe<GetSecurityQuestionResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GetSecurityQuestionResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try{
                    GetSecurityQuestionRequest request = new GetSecurityQuestionRequest(authenticationData, userId, email);
                    // The reply is checked for null before requestFailed(), as in every
                    // single-call method here.
                    GetSecurityQuestionResponse result = client.getSecurityQuestion(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("GetUserSecurityQuestion", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                }catch(Exception e){
                    Log.e(e);
                    subscriber.onError(requestError("GetUserSecurityQuestion"));
                }
            }
        });
    }


    /**
     * Verifies a username and password against an existing transaction key, for instance one
     * obtained from generateKey or loginNewDevice, together with the caller's deviceId.
     */
    public Observable<VerifyUserResponse> loginNewUser(final String username, final String password, final String deviceId, final String transactionKey) {

        return Observable.create(new Observable.OnSubscribe<VerifyUserResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super VerifyUserResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try {
                    // The credentials are assembled inside the subscription, so each subscribe
                    // rebuilds them from the captured deviceId and transactionKey.
                    AuthenticationData data = AuthenticationData.withTransactionKey(deviceId,transactionKey);

                    VerifyUserRequest request = new VerifyUserRequest(data, username, password, null);

                    VerifyUserResponse result = client.verifyUser(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("VerifyUser", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("VerifyUser"));
                }

            }
        });
    }


    /**
     * Activates a merchant account with a new password and the chosen security questions and
     * answers.
     */
    public Observable<ActivateMerchantResponse> activateMerchant(final String merchantID, final String terminalNumber, final String email, final String userID, final String newPassword, final List<String> securityQuestions, final List<String> securityAnswers) {

        return Observable.create(new Observable.OnSubscribe<ActivateMerchantResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super ActivateMerchantResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try {
                    // The two lists are captured by reference when activateMerchant is called but
                    // read only here, at subscribe time. Changing their contents between the call
                    // and the subscription therefore changes what is sent.
                    ActivateMerchantRequest request =
                            new ActivateMerchantRequest(merchantID, terminalNumber, email, userID, newPassword, securityQuestions, securityAnswers);
                    ActivateMerchantResponse result = client.activateMerchant(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("ActivateMerchant", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("ActivateMerchant"));
                }

            }
        });
    }

    /**
     * Fetches details for one user ID under the given credentials, with the usual single-emission
     * success path and error path.
     */
    public Observable<GetUserDetailsResponse> getUserDetails(final AuthenticationData authenticationData, final String userID) {

        return Observable.create(new Observable.OnSubscribe<GetUserDetailsResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super GetUserDetailsResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try {
                    GetUserDetailsRequest request =
                            new GetUserDetailsRequest(authenticationData, userID);
                    GetUserDetailsResponse result = client.getUserDetails(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("GetUserDetails", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("GetUserDetails"));
                }

            }
        });
    }

    /**
     * Submits a security question and its answer for the identified user, using the same null,
     * failed and exception paths as the other single-call methods.
     */
    public Observable<ForgotPasswordResponse> forgotPassword(final AuthenticationData authenticationData, final String userID, final String email, final String securityQuestion, final String answer) {

        return Observable.create(new Observable.OnSubscribe<ForgotPasswordResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super ForgotPasswordResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try {
                    ForgotPasswordRequest request =
                            new ForgotPasswordRequest(authenticationData, userID, email, securityQuestion, answer);
                    ForgotPasswordResponse result = client.forgotPassword(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("ForgotPassword", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("ForgotPassword"));
                }

            }
        });
    }

    /**
     * Replaces a temporary password with a new one for userID. Like every method here, it runs
     * only when subscribed and emits either one response or one error.
     */
    public Observable<ChangePasswordResponse> changePassword(final AuthenticationData authenticationData, final String userID, final String tempPassword, final String newPassword) {
        return Observable.create(new Observable.OnSubscribe<ChangePasswordResponse>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public void call(Subscriber<? super ChangePasswordResponse> subscriber) {

                ThreadUtils.errorOnUIThread();

                try {
                    ChangePasswordRequest request =
                            new ChangePasswordRequest(authenticationData, userID, tempPassword, newPassword);
                    // Blocks until the reply is available. The body is checked for null before
                    // requestFailed() is called, the same as in the other single-call methods.
                    ChangePasswordResponse result = client.changePassword(request).execute().body();
                    if (result == null || result.requestFailed()) {
                        subscriber.onError(requestError("ForgotPassword", result));
                    } else {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }

                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(requestError("ForgotPassword"));
                }
            }
        });

    }


}
