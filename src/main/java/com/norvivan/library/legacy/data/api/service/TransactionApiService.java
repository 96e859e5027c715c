/*
 * Wraps each transaction-related call to the transit API in an RxJava 1 Observable, so no request
 * is built or sent until someone subscribes. Each subscription body builds a request object, runs
 * the Retrofit call synchronously with execute(), and then emits either the response body or a
 * TransitAPIException made by requestError with a short network tag. The adjust and push methods
 * take AuthenticationData from the caller. The return, force return, email receipt and product
 * details methods first read the Merchant from merchantDBService, build AuthenticationData from
 * its device id and transaction key, and flatMap into the request. Each subscription body calls
 * ThreadUtils.errorOnUIThread before doing blocking network I/O.
 */
package com.norvivan.library.legacy.data.api.service;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ExtraTransactionData;
import com.norvivan.library.legacy.data.api.common.ProductDetails;
import com.norvivan.library.legacy.data.api.request.reporting.TransactionProductDetailsRequest;
import com.norvivan.library.legacy.data.api.request.transaction.AuthRequest;
import com.norvivan.library.legacy.data.api.request.transaction.CaptureRequest;
import com.norvivan.library.legacy.data.api.request.transaction.CashSaleRequest;
import com.norvivan.library.legacy.data.api.request.transaction.EmailReceiptRequest;
import com.norvivan.library.legacy.data.api.request.transaction.ForceReturnRequest;
import com.norvivan.library.legacy.data.api.request.transaction.ForcedAuthRequest;
import com.norvivan.library.legacy.data.api.request.transaction.ReturnRequest;
import com.norvivan.library.legacy.data.api.request.transaction.SaleRequest;
import com.norvivan.library.legacy.data.api.request.transaction.TransactionAdjustmentRequest;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionProductDetailsResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.logging.CoreLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.simpleframework.xml.core.PersistenceException;

import retrofit2.Call;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Uses the client and merchantDBService held by ApiService; keeps no per-call state of its own,
 * since every method captures its inputs in final locals used by anonymous callbacks.
 */
public class TransactionApiService extends ApiService
{
    /**
     * Used only by pushTransactionToRemote, which logs the API method name at config level before
     * each request.
     */
    private final Logger LOGGER = CoreLogger.get().init(TransactionApiService.class, "Network_TSYS");

    /**
     * Both collaborators go to ApiService; the methods below reach them as client and
     * merchantDBService.
     */
    public TransactionApiService(TransitApiClient client, MerchantDBService merchantDBService)
    {
        super(client, merchantDBService);
    }


    /*
     * ADJUST TRANSACTION
     */
    public Observable<TransactionResponse> adjustTransaction(final TransactionEvent transaction,
                                                             final AuthenticationData authenticationData,
                                                             final File signatureImage,
                                                             final boolean amountChanged)
    {
        // Sends a follow-up request for an already pushed transaction: a sale goes to the
        // adjustment endpoint, an auth goes to the capture endpoint, and a forced auth is refused.
        // The state check runs inside the subscription, so a wrong state surfaces as onError, not
        // as an exception thrown to the caller.
        return Observable.create(new Observable.OnSubscribe<TransactionResponse>()
        {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public void call(Subscriber<? super TransactionResponse> subscriber)
            {
                // execute() below blocks the current thread, so the thread check has to run before
                // any request work starts.
                ThreadUtils.errorOnUIThread();

                // Both locals keep their defaults if the switch matches no case. For example, a
                // cash transaction leaves response null and networkTag "", which leads to
                // onError(requestError("", null)).
                TransactionResponse response = null;
                String networkTag = "";
                try
                {
                    switch(transaction.getTransactionType())
                    {
                        case TRANSACTION_TYPE_SALE:
                        {
                            // This check runs before networkTag is set. A sale not in ADJUSTMENT
                            // state therefore throws a TSYSException, which the catch below
                            // reports with an empty tag.
                            if (transaction.getTransactionState() != TSYSTransactionEvent.State.ADJUSTMENT)
                            {
                                throw new TSYSException("Transaction not ready for adjustment - set the transactionState to STATE_ADJUSTMENT");
                            }

                            networkTag = "TransactionAdjustment";
                            TransactionAdjustmentRequest adjustmentRequest;
                            // If amountChanged is true, the constructor builds a full adjustment
                            // from the event. If it is false, the signatureAdjust factory builds a
                            // request that only attaches the signature image.
                            if (amountChanged)
                            {
                                adjustmentRequest = new TransactionAdjustmentRequest(authenticationData, transaction, signatureImage);
                            } else
                            {
                                adjustmentRequest = TransactionAdjustmentRequest.signatureAdjust(authenticationData, transaction, signatureImage);
                            }

                            Call<? extends TransactionResponse> transactionAdjustmentCall = client.transactionAdjustment(adjustmentRequest);
                            // With Retrofit, body() is null when the HTTP response is unsuccessful
                            // or has no body; the null check after the switch covers that case.
                            response = transactionAdjustmentCall.execute().body();
                            break;
                        }
                        case TRANSACTION_TYPE_AUTH:
                        {
                            // An auth is adjusted by capturing it, so it must be in CAPTURE state
                            // rather than ADJUSTMENT.
                            if (transaction.getTransactionState() != TSYSTransactionEvent.State.CAPTURE)
                            {
                                throw new TSYSException("Transaction not ready for capture");
                            }

                            networkTag = "Capture";
                            CaptureRequest captureRequest = new CaptureRequest(authenticationData, transaction, signatureImage);
                            Call<? extends TransactionResponse> transactionCaptureCall = client.authCapture(captureRequest);
                            response = transactionCaptureCall.execute().body();
                            break;
                        }

                        case TRANSACTION_TYPE_FORCED_AUTH:
                            // The throw is caught below, so the caller sees requestError("")
                            // through onError.
                            throw new TSYSException("Forced Auth not eligible for adjustment");
                    }

                    // Success requires a body whose requestFailed() is false. In any other case
                    // the body, possibly null, is passed to requestError so its details can go
                    // into the error.
                    if (response != null && !response.requestFailed())
                    {
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    }
                    else
                    {
                        subscriber.onError(requestError(networkTag, response));
                    }
                } catch (Exception e)
                {
                    // Any exception, including a network failure from execute() or a state check
                    // above, ends in a generic error carrying only the tag set so far; the
                    // response is not attached.
                    Log.e(e);
                    subscriber.onError(requestError(networkTag));
                }
            }
        });
    }



    /*
     * PUSH TRANSACTION
     */


    public Observable<TransactionResponse> pushTransactionToRemote(final TransactionEvent transaction,
                                                                   final AuthenticationData authenticationData)
    {

        // Sends a new transaction to the server, choosing the endpoint by transaction type: sale,
        // auth, forced auth or cash sale. Unlike the other methods here, the body is emitted
        // without checking it for null or requestFailed(). Callers must inspect the
        // TransactionResponse themselves, and only exceptions reach onError.
        return Observable.create(new Observable.OnSubscribe<TransactionResponse>()
        {

            @Trace(category = MetricCategory.NETWORK)
            @Override
            public void call(Subscriber<? super TransactionResponse> subscriber)
            {
                // Stays "" until a case sets it, so errors thrown before or while building a
                // request are tagged by the case reached, or with "" if none was.
                String networkTag = "";
                TransactionResponse response = null;
                // Here the thread check comes after the locals are set up, but it still runs
                // before any request is built or sent.
                ThreadUtils.errorOnUIThread();
                try
                {
                    Call<? extends TransactionResponse> transactionResponseCall;

                    // A type matched by no case sends no request and emits a null response, then
                    // completes.
                    switch (transaction.getTransactionType())
                    {
                        case TRANSACTION_TYPE_SALE:
                        {
                            LOGGER.config("Executing API Method: Sale");

                            networkTag = "Sale";
                            SaleRequest saleRequest = new SaleRequest(authenticationData, transaction);
                            transactionResponseCall = client.sale(saleRequest);

                            response = transactionResponseCall.execute().body();
                            break;
                        }
                        case TRANSACTION_TYPE_AUTH:
                        {
                            LOGGER.config("Executing API Method: Auth");

                            networkTag = "Auth";
                            AuthRequest authRequest = new AuthRequest(authenticationData, transaction);
                            transactionResponseCall = client.auth(authRequest);
                            response = transactionResponseCall.execute().body();
                            break;
                        }
                        case TRANSACTION_TYPE_FORCED_AUTH:
                        {
                            LOGGER.config("Executing API Method: ForcedAuth");

                            networkTag = "ForcedAuth";
                            ForcedAuthRequest forcedAuthRequest = new ForcedAuthRequest(authenticationData, transaction);
                            transactionResponseCall = client.forcedAuth(forcedAuthRequest);
                            response = transactionResponseCall.execute().body();
                            break;
                        }
                        // A cash sale has no card data, so it is built from ExtraTransactionData
                        // fields plus amount, tendered and sales tax, not from the whole event.
                        case TRANSACTION_TYPE_CASH:
                        {
                            LOGGER.config("Executing API Method: CashSale");

                            // Uses the same tag as a card sale, so errors from the two endpoints
                            // cannot be told apart by tag.
                            networkTag = "Sale";
                            ExtraTransactionData extraTransactionData = new ExtraTransactionData(transaction.getTransactionMID(),
                                                                                                 transaction.getExternalReferenceID(),
                                                                                                 transaction.getOperatorId(),
                                                                                                 transaction.getOrderNumber(),
                                                                                                 transaction.getCustomerCode(),
                                                                                                 transaction.getProducts(),
                                                                                                 transaction.getDiscounts());
                            CashSaleRequest cashSaleRequest = new CashSaleRequest(authenticationData,
                                                                                  extraTransactionData,
                                                                                  transaction.getTransactionAmount(),
                                                                                  transaction.getTendered(),
                                                                                  transaction.getSalesTax());
                            transactionResponseCall = client.cashSale(cashSaleRequest);
                            response = transactionResponseCall.execute().body();
                            break;
                        }
                    }
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                }  catch(RuntimeException e) {
                    Log.e(e);

                    TransitAPIException apiException = requestError(networkTag);

                    Throwable cause = e.getCause();
                    // A PersistenceException cause comes from the Simple XML framework failing to
                    // read or write XML. In that case the response inside the exception gets the
                    // API_REQUEST_RESPONSE_ERROR message instead of the default, so callers can
                    // tell the case apart.
                    if ( cause instanceof PersistenceException ) {
                        apiException.getResponse().setResponseMessage(ApiService.Error.API_REQUEST_RESPONSE_ERROR);
                    }

                    subscriber.onError(apiException);

                } catch (Exception e)
                {
                    Log.e(e);

                    subscriber.onError(requestError(networkTag));
                }
            }
        });
    }




    /*
    *  RETURN TRANSACTION
    */

    public Observable<ReturnResponse> returnTransaction(final String transactionID,
                                                        final String operatorId,
                                                        final long amount,
                                                        final long saleTax,
                                                        final long tip,
                                                        final String returnReason,
                                                        final ArrayList<ProductDetails> products)
    {
        // Refunds a previous transaction by its ID. Subscribing first reads the merchant, and each
        // Merchant that get() emits produces one return request, made with that merchant's
        // credentials. The amounts, reason, operator and product list go into ReturnRequest as
        // given.
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ReturnResponse>>()
        {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends ReturnResponse> call(Merchant merchant)
            {
                // Built once per emitted Merchant and captured as final, so the inner subscription
                // uses the credentials of the merchant that triggered it.
                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                                                                                    merchant.getTransactionKey());
                // Observable.create defers the request until flatMap subscribes to this inner
                // Observable, which happens once for each merchant emission.
                return Observable.create(new Observable.OnSubscribe<ReturnResponse>() {
                    @Override
                    public void call(Subscriber<? super ReturnResponse> subscriber)
                    {
                        // This checks the thread on which flatMap subscribes to the inner
                        // Observable, which depends on where the merchant observable emits.
                        ThreadUtils.errorOnUIThread();
                        try
                        {
                            ReturnRequest returnRequest = new ReturnRequest(authenticationData,
                                                                            amount,
                                                                            transactionID,
                                                                            operatorId,
                                                                            saleTax,
                                                                            tip,
                                                                            returnReason,
                                                                            products);
                            Call<ReturnResponse> returnResponse = client.returnTransaction(returnRequest);
                            ReturnResponse response = returnResponse.execute().body();
                            // A null body, for example from an unsuccessful HTTP status, counts as
                            // a failure just as requestFailed() does, and both paths use the
                            // "Return" tag.
                            if (response != null && !response.requestFailed())
                            {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                            else
                            {
                                subscriber.onError(requestError("Return", response));
                            }
                        }
                        catch (Exception e)
                        {
                            // Exceptions, including a failure in the ReturnRequest constructor,
                            // are reported with the same "Return" tag but without a response.
                            Log.e(e);
                            subscriber.onError(requestError("Return"));
                        }
                    }
                });
            }
        });
    }





    /*
    *  FORCE RETURN
    */

    public Observable<ReturnResponse> forceReturnTransaction(final TransactionEvent event,
                                                             final String returnReason)
    {
        // Forces a return built from a whole TransactionEvent and a reason, not from a transaction
        // ID and amounts. Merchant lookup, credential building and success rules are the same as
        // in returnTransaction, including the "Return" tag, so errors from both methods look alike
        // by tag.
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ReturnResponse>>()
        {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends ReturnResponse> call(Merchant merchant)
            {
                final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                                                                          merchant.getTransactionKey());
                // The request is sent only when flatMap subscribes here, once for each Merchant
                // the DB observable emits.
                return Observable.create(new Observable.OnSubscribe<ReturnResponse>()
                {
                    @Override
                    public void call(Subscriber<? super ReturnResponse> subscriber)
                    {
                        ThreadUtils.errorOnUIThread();
                        try
                        {
                            ForceReturnRequest forceReturnRequest = new ForceReturnRequest(authData, event, returnReason);
                            Call<ReturnResponse> forceReturn = client.forceReturnTransaction(forceReturnRequest);
                            ReturnResponse response = forceReturn.execute().body();
                            // Emits the body only when it is non-null and requestFailed() is
                            // false; otherwise it is passed to requestError for details.
                            if (response != null && !response.requestFailed())
                            {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                            else
                            {
                                subscriber.onError(requestError("Return", response));
                            }
                        }
                        catch (Exception e)
                        {
                            // Network and construction failures both end here, carrying the tag
                            // but no response.
                            Log.e(e);
                            subscriber.onError(requestError("Return"));
                        }
                    }
                });
            }
        });
    }





    /*
    *  EMAIL RECEIPT
    */

    public Observable<ResultResponse> emailReceipt(final TransactionEvent event)
    {
        // Asks the server to email a receipt for the given event, using the merchant's stored
        // credentials. It emits a ResultResponse on success, and any failure uses the
        // "Notification" tag.
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ResultResponse>>()
        {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends ResultResponse> call(Merchant merchant)
            {
                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                                                                                    merchant.getTransactionKey());
                return Observable.create(new Observable.OnSubscribe<ResultResponse>()
                {
                    @Override
                    public void call(Subscriber<? super ResultResponse> subscriber)
                    {
                        ThreadUtils.errorOnUIThread();
                        try
                        {
                            // The request is built inside the try block, so a failure in the
                            // EmailReceiptRequest constructor is also reported through onError and
                            // not thrown to the subscriber.
                            EmailReceiptRequest emailReceiptRequest = new EmailReceiptRequest(authenticationData, event);
                            Call<ResultResponse> emailReceipt = client.emailReceipt(emailReceiptRequest);
                            ResultResponse response = emailReceipt.execute().body();
                            // Same success rule as the other merchant-based calls: a non-null body
                            // with requestFailed() false.
                            if (response != null && !response.requestFailed())
                            {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                            else
                            {
                                subscriber.onError(requestError("Notification", response));
                            }
                        }
                        catch (Exception e)
                        {
                            Log.e(e);
                            subscriber.onError(requestError("Notification"));
                        }
                    }
                });
            }
        });
    }





    /*
    * TRANSACTION DETAILS
    */

    public Observable<TransactionProductDetailsResponse> getTransactionProductDetails(final TransactionEvent event)
    {
        // Fetches the product lines recorded for a transaction, using the merchant's stored
        // credentials. Errors use the "Notification" tag, the same one emailReceipt uses, so the
        // tag alone does not show which of the two calls failed.
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends TransactionProductDetailsResponse>>()
        {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends TransactionProductDetailsResponse> call(Merchant merchant)
            {
                final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                                                                          merchant.getTransactionKey());
                return Observable.create(new Observable.OnSubscribe<TransactionProductDetailsResponse>()
                {
                    @Override
                    public void call(Subscriber<? super TransactionProductDetailsResponse> subscriber)
                    {
                        ThreadUtils.errorOnUIThread();
                        try
                        {
                            TransactionProductDetailsRequest detailsRequest = new TransactionProductDetailsRequest(authData, event);
                            Call<TransactionProductDetailsResponse> transactionProductDetails = client.getTransactionProductDetails(detailsRequest);

                            // Blocks until the server answers; this is why errorOnUIThread runs
                            // first in this callback.
                            TransactionProductDetailsResponse response = transactionProductDetails.execute().body();
                            // A failed or empty body becomes an error that carries the response,
                            // so its details can go into the TransitAPIException.
                            if (response != null && !response.requestFailed())
                            {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                            else
                            {
                                subscriber.onError(requestError("Notification", response));
                            }
                        }
                        catch (Exception e)
                        {
                            // Exceptions from building the request or from execute() land here and
                            // produce an error with the tag but no response.
                            Log.e(e);
                            subscriber.onError(requestError("Notification"));
                        }
                    }
                });
            }
        });
    }

}
