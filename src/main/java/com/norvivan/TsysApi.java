/*
 * Sends Auth, Sale, Void, ForcedAuth, Return and OfflineSale requests to a gateway as XML over
 * HTTP and reports each outcome through a TsysSdkListener. The first getInstance call builds a
 * single process-wide instance, and that call's debug flag fixes the host and the log level. Every
 * getInstance call, the first included, replaces the device ID and transaction key. Each request
 * method writes those credentials into the caller's request object, then runs the Retrofit call
 * synchronously inside an AsyncTask, so the listener is called on a background thread. Replies
 * with a non-empty status go to onDataLoaded; anything else becomes a response carrying a
 * ResponseCode and goes to onError.
 */
package com.norvivan;

import com.norvivan.library.utils.LibConfigHelper;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.emvsdk.enums.TransactionResult;
import com.norvivan.emvsdk.utils.LogHelper;
import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.XMLConverter;
import com.norvivan.emvsdk.webservices.generated.Auth;
import com.norvivan.emvsdk.webservices.generated.AuthResponse;
import com.norvivan.emvsdk.webservices.generated.ForcedAuth;
import com.norvivan.emvsdk.webservices.generated.ForcedAuthResponse;
import com.norvivan.emvsdk.webservices.generated.OfflineSale;
import com.norvivan.emvsdk.webservices.generated.OfflineSaleResponse;
import com.norvivan.emvsdk.webservices.generated.Return;
import com.norvivan.emvsdk.webservices.generated.ReturnResponse;
import com.norvivan.emvsdk.webservices.generated.Sale;
import com.norvivan.emvsdk.webservices.generated.SaleResponse;
import com.norvivan.emvsdk.webservices.generated.VoidResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Sends XML requests to the gateway host and passes the responses to the caller's listener.
 */
public final class TsysApi {

    /**
     * Written only inside the class lock in getInstance; nothing in this class resets it, so once
     * set it stays the instance that every caller receives.
     */
    private static TsysApi sInstance = null;
    /**
     * Tag used for logger.
     */
    private static final String TAG = TsysApi.class.getSimpleName();
    /**
     * The HTTP logging interceptor.
     */
    private static final HttpLoggingInterceptor LOGGING_INTERCEPTOR = new HttpLoggingInterceptor();
    /**
     * The endpoints used to make requests.
     */
    private final TransitEndPoints mClient;
    /**
     * The Device ID.
     */
    private String mDeviceId;
    /**
     * The Transaction Key.
     */
    private String mTransactionKey;

    /**
     * Private constructor as we are singleton.
     *
     * @param debug configures the logging behavior and selects the staging host.
     */
    private TsysApi(final boolean debug) {
        // The interceptor is a static object shared by every TsysApi, so setting its level here
        // changes logging for any client that holds it; BODY logs full request and response
        // bodies, NONE logs nothing.
        HttpLoggingInterceptor loggingInterceptor = TsysApi.getLoggingInterceptor();
        if (debug) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Adds the shared logging interceptor on top of the builder from TsysHttpClient, so the
        // log level chosen above applies to every call this client makes.
        OkHttpClient httpClient = TsysHttpClient
                .getBaseClientBuilder()
                .addInterceptor(getLoggingInterceptor())
                .build();

        // The staging or live base is chosen by the debug flag and passed through
        // LibConfigHelper.gatewayUrl; each relative path in TransitEndPoints, such as "Auth", is
        // resolved against the result, and the XML converter turns request objects into bodies and
        // replies back into response objects.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(LibConfigHelper.gatewayUrl(debug ? "https://stage.payments.example/servlets/Api_Server/"
                        : "https://live.payments.example/servlets/Api_Server/"))
                .client(httpClient)
                .addConverterFactory(new XMLConverter().createFactory())
                .build();

        // Retrofit generates the implementation of TransitEndPoints; every request method below
        // goes through this one proxy.
        mClient = restAdapter.create(TransitEndPoints.class);
    }

    @Deprecated
    public static String getBuildConfigInfo() {
        // Returns a fixed string; it does not depend on the debug flag given to getInstance.
        return "TsysApi::BuildConfigInfo{IsDebug=false, IsRelease='true'}";
    }

    /**
     * Log level is configured by the constructor.
     *
     * @return the log level interceptor
     */
    public static HttpLoggingInterceptor getLoggingInterceptor() {
        // Returns the same static object on every call, so a caller that changes its level also
        // changes logging for this class's HTTP client.
        return TsysApi.LOGGING_INTERCEPTOR;
    }

    /**
     * Returns the shared TsysApi, updating its device ID and transaction key.
     *
     * @return the shared TsysApi
     */
    @NonNull
    public static TsysApi getInstance(final String deviceId, final String transactionKey, final boolean debug) {
        // The class lock keeps two first calls from building two instances and keeps the
        // credential pair from being written half by one caller and half by another.
        synchronized (TsysApi.class) {
            // The debug flag is used only here, on the first call; a later call passing a
            // different flag still gets the host and log level of the first one.
            if (TsysApi.sInstance == null) {
                TsysApi.sInstance = new TsysApi(debug);
            }

            // Overwrites the credentials for every request sent after this call; requests already
            // stamped keep the values they were given.
            TsysApi.sInstance.mDeviceId = deviceId;
            TsysApi.sInstance.mTransactionKey = transactionKey;
        }
        return TsysApi.sInstance;
    }

    /**
     * Sends an Auth request.
     */
    @SuppressWarnings("AccessStaticViaInstance")
    public void auth(@NonNull final Auth request, @NonNull final TsysSdkListener<AuthResponse> tsysSdkListener) {
        // Credentials are copied into the caller's request on the calling thread, before the task
        // is queued, so a later getInstance call cannot change what this request sends.
        request.setDeviceID(this.mDeviceId);
        request.setTransactionKey(this.mTransactionKey);

        // The Retrofit call is blocking, so it runs in doInBackground; the listener is therefore
        // called on that worker thread, not the main thread.
        final AsyncTask<Object, Integer, AuthResponse> task = new AsyncTask<Object, Integer, AuthResponse>() {
            @Nullable
            @Override
            protected AuthResponse doInBackground(@NonNull Object... params) {
                AuthResponse errorResults = null;
                try {
                    // Builds a fresh Call for this request; a Retrofit Call can be executed only
                    // once.
                    Call<AuthResponse> call = mClient.auth(request);

                    // execute() blocks until the reply arrives and throws an IOException when no
                    // HTTP reply can be obtained, for example an unreachable host or a timeout.
                    Response<AuthResponse> response = call.execute();

                    final AuthResponse body = response.body();
                    // Needs both a 2xx status and a body the converter produced; a 200 with a null
                    // body takes the HOST_UNAVAILABLE branch below.
                    if (response.isSuccessful() && body != null) {

                        // An empty or null status counts as a failure, and the gateway's own reply
                        // is passed to onError with a result mapped from its response code.
                        if (TextUtils.isEmpty(body.getStatus())) {
                            tsysSdkListener.onError(body, TransactionResult.valueOf(body.getResponseCode()));
                        } else {
                            // Any non-empty status, whatever its text, is reported as loaded data;
                            // the listener must read the status or response code itself.
                            tsysSdkListener.onDataLoaded(response.body());
                        }
                        // The parsed reply is returned whether it went to onDataLoaded or onError.
                        errorResults = body;
                    } else {
                        // Reached for non-2xx replies and for 2xx replies without a parsed body.
                        final ResponseBody errorBody = response.errorBody();
                        errorResults = new AuthResponse();
                        // Every HTTP-level failure maps to HOST_UNAVAILABLE, so a 404 and a 503
                        // look the same to the listener apart from the message text.
                        errorResults.setResponseCode(ResponseCode.HOST_UNAVAILABLE);

                        if (errorBody != null) {
                            // Reading the error body can itself throw an IOException; that skips
                            // the onError call below and jumps to the catch, so the listener is
                            // still told exactly once.
                            errorResults.setResponseMessage(errorBody.string());
                        }
                        tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                    }
                } catch (IOException e) {
                    // Logged before the error response is built, so the stack trace is kept even
                    // though the listener receives only the message.
                    LogHelper.write(TAG, e);
                    errorResults = new AuthResponse();
                    // The error code is taken from the exception's cause, or from the exception
                    // itself when it has no cause.
                    errorResults.setResponseCode(responseCodeFromException(e));
                    // The localized message may be null, for example for an exception built
                    // without a message.
                    errorResults.setResponseMessage(e.getLocalizedMessage());
                    tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                }
                // The value goes to onPostExecute, which this task does not override, so callers
                // learn the outcome only through the listener.
                return errorResults;
            }
        };

        // The request passed here is ignored by doInBackground, which uses the captured request;
        // AsyncTask.execute must be called from the main thread, and tasks started this way run
        // one after another.
        task.execute(request);
    }

    /**
     * Sends a Sale request.
     */
    @SuppressWarnings("AccessStaticViaInstance")
    public void sale(@NonNull final Sale request, @NonNull final TsysSdkListener<SaleResponse> tsysSdkListener) {
        // Same stamping and task flow as auth; only the endpoint and the response types differ.
        request.setDeviceID(this.mDeviceId);
        request.setTransactionKey(this.mTransactionKey);

        final AsyncTask<Object, Integer, SaleResponse> task = new AsyncTask<Object, Integer, SaleResponse>() {
            @Nullable
            @Override
            protected SaleResponse doInBackground(Object... params) {
                SaleResponse errorResults = null;
                try {
                    Call<SaleResponse> call = mClient.sale(request);

                    Response<SaleResponse> response = call.execute();

                    final SaleResponse body = response.body();
                    if (response.isSuccessful() && body != null) {

                        // As in auth, a 2xx Sale reply with an empty status is still reported as
                        // an error, carrying the gateway's body.
                        if (TextUtils.isEmpty(body.getStatus())) {
                            tsysSdkListener.onError(body, TransactionResult.valueOf(body.getResponseCode()));
                        } else {
                            tsysSdkListener.onDataLoaded(response.body());
                        }
                        errorResults = body;
                    } else {
                        final ResponseBody errorBody = response.errorBody();

                        errorResults = new SaleResponse();
                        // Mapped to HOST_UNAVAILABLE regardless of the HTTP code returned.
                        errorResults.setResponseCode(ResponseCode.HOST_UNAVAILABLE);

                        if (errorBody != null) {
                            errorResults.setResponseMessage(errorBody.string());
                        }
                        tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                    }
                } catch (IOException e) {
                    LogHelper.write(TAG, e);
                    errorResults = new SaleResponse();
                    // The same cause-first mapping as auth, so a timeout wrapped in another
                    // IOException still yields HOST_TIMEOUT.
                    errorResults.setResponseCode(responseCodeFromException(e));
                    errorResults.setResponseMessage(e.getLocalizedMessage());
                    tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                }

                return errorResults;
            }
        };

        task.execute(request);
    }

    /**
     * Sends a Void request for a previous transaction.
     */
    @SuppressWarnings({"AccessStaticViaInstance", "unused"})
    public void performVoid(@NonNull final com.norvivan.emvsdk.webservices.generated.Void request,
            @NonNull final TsysSdkListener<VoidResponse> tsysSdkListener) {
        // The request type is referenced by its full name to keep it apart from java.lang.Void.
        request.setDeviceID(this.mDeviceId);
        request.setTransactionKey(this.mTransactionKey);

        final AsyncTask<Object, Integer, VoidResponse> task = new AsyncTask<Object, Integer, VoidResponse>() {
            @Nullable
            @Override
            protected VoidResponse doInBackground(Object... params) {
                VoidResponse errorResults = null;
                try {
                    // The endpoint method is named _void because void is a Java keyword.
                    Call<VoidResponse> call = mClient._void(request);

                    Response<VoidResponse> response = call.execute();

                    final VoidResponse body = response.body();
                    if (response.isSuccessful() && body != null) {

                        if (TextUtils.isEmpty(body.getStatus())) {
                            tsysSdkListener.onError(body, TransactionResult.valueOf(body.getResponseCode()));
                        } else {
                            tsysSdkListener.onDataLoaded(response.body());
                        }
                        errorResults = body;
                    } else {
                        final ResponseBody errorBody = response.errorBody();

                        errorResults = new VoidResponse();
                        errorResults.setResponseCode(ResponseCode.HOST_UNAVAILABLE);

                        if (errorBody != null) {
                            errorResults.setResponseMessage(errorBody.string());
                        }
                        tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                    }
                } catch (IOException e) {
                    LogHelper.write(TAG, e);
                    errorResults = new VoidResponse();
                    errorResults.setResponseCode(responseCodeFromException(e));
                    errorResults.setResponseMessage(e.getLocalizedMessage());
                    tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                }
                return errorResults;
            }
        };

        task.execute(request);
    }

    /**
     * Sends a ForcedAuth request.
     */
    @SuppressWarnings({"AccessStaticViaInstance", "unused"})
    public void forcedAuth(@NonNull final ForcedAuth request, @NonNull final TsysSdkListener<ForcedAuthResponse> tsysSdkListener) {
        // ForcedAuth follows the same credential stamping and error mapping as the other requests.
        request.setDeviceID(this.mDeviceId);
        request.setTransactionKey(this.mTransactionKey);

        final AsyncTask<Object, Integer, ForcedAuthResponse> task = new AsyncTask<Object, Integer, ForcedAuthResponse>() {
            @Nullable
            @Override
            protected ForcedAuthResponse doInBackground(Object... params) {
                ForcedAuthResponse errorResults = null;
                try {
                    Call<ForcedAuthResponse> call = mClient.forcedAuth(request);

                    Response<ForcedAuthResponse> response = call.execute();

                    final ForcedAuthResponse body = response.body();
                    if (response.isSuccessful() && body != null) {

                        if (TextUtils.isEmpty(body.getStatus())) {
                            tsysSdkListener.onError(body, TransactionResult.valueOf(body.getResponseCode()));
                        } else {
                            tsysSdkListener.onDataLoaded(response.body());
                        }
                        errorResults = body;
                    } else {
                        // Any error body text becomes the response message; without an error body
                        // the message stays unset.
                        ResponseBody errorBody = response.errorBody();

                        errorResults = new ForcedAuthResponse();
                        errorResults.setResponseCode(ResponseCode.HOST_UNAVAILABLE);

                        if (errorBody != null) {
                            errorResults.setResponseMessage(errorBody.string());
                        }
                        tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                    }
                } catch (IOException e) {
                    LogHelper.write(TAG, e);
                    errorResults = new ForcedAuthResponse();
                    errorResults.setResponseCode(responseCodeFromException(e));
                    errorResults.setResponseMessage(e.getLocalizedMessage());
                    tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                }
                return errorResults;
            }
        };

        task.execute(request);
    }

    /**
     * Sends a Return request.
     */
    @SuppressWarnings({"AccessStaticViaInstance", "unused"})
    public void _return(Return request, @NonNull final TsysSdkListener<ReturnResponse> tsysSdkListener) {
        // Unlike the other methods this parameter is not marked @NonNull, but a null request would
        // fail at this call before any task is created.
        request.setDeviceID(this.mDeviceId);
        request.setTransactionKey(this.mTransactionKey);

        final AsyncTask<Object, Integer, ReturnResponse> task = new AsyncTask<Object, Integer, ReturnResponse>() {
            @Nullable
            @Override
            protected ReturnResponse doInBackground(Object... params) {
                ReturnResponse errorResults = null;
                try {
                    // Uses the same error mapping as auth: HTTP failures become HOST_UNAVAILABLE
                    // and IOExceptions are mapped from their cause, or themselves without one.
                    Call<ReturnResponse> call = mClient.returnTransaction(request);

                    // Runs on the AsyncTask worker; any IOException from here or from reading the
                    // error body ends in the catch below.
                    Response<ReturnResponse> response = call.execute();

                    final ReturnResponse body = response.body();
                    if (response.isSuccessful() && body != null) {

                        if (TextUtils.isEmpty(body.getStatus())) {
                            tsysSdkListener.onError(body, TransactionResult.valueOf(body.getResponseCode()));
                        } else {
                            tsysSdkListener.onDataLoaded(response.body());
                        }
                        errorResults = body;
                    } else {
                        ResponseBody errorBody = response.errorBody();

                        errorResults = new ReturnResponse();
                        errorResults.setResponseCode(ResponseCode.HOST_UNAVAILABLE);

                        if (errorBody != null) {
                            errorResults.setResponseMessage(errorBody.string());
                        }
                        tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                    }
                } catch (IOException e) {
                    LogHelper.write(TAG, e);
                    errorResults = new ReturnResponse();
                    errorResults.setResponseCode(responseCodeFromException(e));
                    errorResults.setResponseMessage(e.getLocalizedMessage());
                    tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                }
                return errorResults;
            }
        };

        task.execute(request);
    }

    /**
     * Sends an OfflineSale request.
     */
    @SuppressWarnings({"AccessStaticViaInstance", "unused"})
    public void offlineSale(@NonNull final OfflineSale request, @NonNull final TsysSdkListener<OfflineSaleResponse> tsysSdkListener) {
        request.setDeviceID(this.mDeviceId);
        request.setTransactionKey(this.mTransactionKey);

        final AsyncTask<Object, Integer, OfflineSaleResponse> task = new AsyncTask<Object, Integer, OfflineSaleResponse>() {
            @Nullable
            @Override
            protected OfflineSaleResponse doInBackground(Object... params) {
                OfflineSaleResponse errorResults = null;
                try {
                    // Posts to the OfflineSale path; the reply is handled with the same status
                    // check as the other requests.
                    Call<OfflineSaleResponse> call = mClient.offlineSale(request);

                    Response<OfflineSaleResponse> response = call.execute();

                    final OfflineSaleResponse body = response.body();
                    if (response.isSuccessful() && body != null) {

                        // An empty status sends the parsed OfflineSale reply to onError rather
                        // than onDataLoaded.
                        if (TextUtils.isEmpty(body.getStatus())) {
                            tsysSdkListener.onError(body, TransactionResult.valueOf(body.getResponseCode()));
                        } else {
                            tsysSdkListener.onDataLoaded(response.body());
                        }
                        errorResults = body;
                    } else {
                        final ResponseBody errorBody = response.errorBody();

                        errorResults = new OfflineSaleResponse();
                        errorResults.setResponseCode(ResponseCode.HOST_UNAVAILABLE);

                        if (errorBody != null) {
                            errorResults.setResponseMessage(errorBody.string());
                        }
                        tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                    }
                } catch (IOException e) {
                    LogHelper.write(TAG, e);
                    errorResults = new OfflineSaleResponse();
                    errorResults.setResponseCode(responseCodeFromException(e));
                    errorResults.setResponseMessage(e.getLocalizedMessage());
                    tsysSdkListener.onError(errorResults, TransactionResult.valueOf(errorResults.getResponseCode()));
                }

                return errorResults;
            }
        };

        task.execute(request);
    }

    /**
     * Determine what ResponseCode corresponds to the raised Exception.
     *
     * @param e to convert
     * @return a valid ResponseCode
     */

    private ResponseCode responseCodeFromException(final @NonNull Exception e) {
        // Assigned on exactly one branch below, so it is never returned unset.
        ResponseCode responseCode;
        // The cause is examined, or the exception itself when it has no cause.
        final Throwable cause = e.getCause() != null ? e.getCause() : e;

        // The order of these checks matters only if a cause matches both types; every other cause
        // ends as HOST_UNAVAILABLE.
        if (cause instanceof UnknownHostException) {
            // An IOException whose direct cause is an UnknownHostException gives UNKNOWN_HOST; a
            // bare UnknownHostException with no cause also gives UNKNOWN_HOST, because then the
            // exception itself is checked.
            responseCode = ResponseCode.UNKNOWN_HOST;
        } else if (cause instanceof SocketTimeoutException) {
            // A SocketTimeoutException with no cause gives HOST_TIMEOUT, but one that carries an
            // unrelated cause gives HOST_UNAVAILABLE, because only the cause is then examined.
            responseCode = ResponseCode.HOST_TIMEOUT;
        } else { // otherwise its some form of HOST_UNAVAILABLE.
            // Only one level of cause is examined: an IOException wrapping another IOException
            // that wraps an UnknownHostException ends here as HOST_UNAVAILABLE.
            responseCode = ResponseCode.HOST_UNAVAILABLE;
        }
        return responseCode;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public String toString() {
        // Reads the current credential fields, which change with each getInstance call, so two
        // calls can print different values.
        return "TsysApi{" +
                "mClient=" + mClient +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mTransactionKey='" + mTransactionKey + '\'' +
                '}';
    }

    /**
     * The retrofit interface is defined using annotations.
     * <ul>
     * <li>Url: /Auth /Sale /Void /ForcedAuth /Return /OfflineSale; </li>
     * </ul>
     */
    private interface TransitEndPoints {

        /**
         * Sent as a header on every endpoint so the gateway reads each body as UTF-8 XML.
         */
        String CONTENT_TYPE = "Content-Type: text/xml; charset=UTF-8";

        /**
         * Authorization action.
         */
        @SuppressWarnings("unused")
        @Headers(CONTENT_TYPE)
        @POST("Auth")
        @NonNull
        Call<AuthResponse> auth(@Body final Auth request);

        /**
         * Sale action.
         */
        @SuppressWarnings("unused")
        @Headers(CONTENT_TYPE)
        @POST("Sale")
        @NonNull
        Call<SaleResponse> sale(@Body final Sale request);

        /**
         * Void action.
         */
        @SuppressWarnings({"unused", "NullableProblems"})
        @Headers(CONTENT_TYPE)
        @POST("Void")
        @NonNull
        Call<VoidResponse> _void(@Body final com.norvivan.emvsdk.webservices.generated.Void request);

        /**
         * ForcedAuth action.
         */
        @SuppressWarnings("unused")
        @Headers(CONTENT_TYPE)
        @POST("ForcedAuth")
        @NonNull
        Call<ForcedAuthResponse> forcedAuth(@Body final ForcedAuth request);

        /**
         * Return action.
         */
        @SuppressWarnings("unused")
        @Headers(CONTENT_TYPE)
        @POST("Return")
        @NonNull
        Call<ReturnResponse> returnTransaction(@Body final Return request);

        /**
         * OfflineSale action.
         */
        @SuppressWarnings("unused")
        @Headers(CONTENT_TYPE)
        @POST("OfflineSale")
        @NonNull
        Call<OfflineSaleResponse> offlineSale(@Body final OfflineSale request);
    }

}
