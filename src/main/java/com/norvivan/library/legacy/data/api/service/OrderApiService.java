/*
 * Sends order requests (open, update, cancel, order history and order product detail) through
 * TransitApiClient and returns each result as an RxJava Observable. Every public method first
 * takes the merchant emitted by the inherited merchantDBService.get(), copies its device ID and
 * transaction key into the caller's request, and then returns a deferred Observable that calls the
 * client only when subscribed. A successful call emits one response and then completes; any other
 * outcome ends in onError with a value from requestError. The two report methods also treat
 * no-record and no-data codes as successful results, and when more than one page is reported they
 * fetch the remaining pages in sequence and merge their rows into the first response.
 */
package com.norvivan.library.legacy.data.api.service;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.order.CancelOrderRequest;
import com.norvivan.library.legacy.data.api.request.order.OpenOrderRequest;
import com.norvivan.library.legacy.data.api.request.order.OrderHistoryRequest;
import com.norvivan.library.legacy.data.api.request.order.OrderProductDetailRequest;
import com.norvivan.library.legacy.data.api.request.order.UpdateOrderRequest;
import com.norvivan.library.legacy.data.api.response.order.CancelOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.OpenOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.OrderHistoryResponse;
import com.norvivan.library.legacy.data.api.response.order.OrderProductDetailResponse;
import com.norvivan.library.legacy.data.api.response.order.UpdateOrderResponse;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetailRow;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Processes and manages API requests for open/update/cancel/report orders.
 */
public class OrderApiService extends ApiService {

    /**
     * Order states known to the client; fromString maps a status name onto one of them.
     */
    public enum OrderStatus {
        OPEN,
        COMPLETE,
        CANCELED,
        ;

        /**
         * Matches value against each constant name exactly and case-sensitively, so "COMPLETE"
         * gives COMPLETE but "complete" or any unknown text falls back to OPEN; a null value
         * throws from String.compareTo.
         */
        public static OrderStatus fromString(String value) {
            for (OrderStatus status : values()) {
                if (status.name().compareTo(value) == 0) {
                    return status;
                }
            }
            return OPEN;
        }
    }

    /**
     * Hands both collaborators to ApiService, which supplies the client and merchantDBService
     * fields used by every method below.
     */
    public OrderApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        super(client, merchantDBService);
    }

    /**
     * Opens an order: the request is sent once per merchant emitted, and if
     * merchantDBService.get() emits none, the result completes without any network call.
     */
    public Observable<OpenOrderResponse> open(final OpenOrderRequest request) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends OpenOrderResponse>>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public Observable<? extends OpenOrderResponse> call(Merchant merchant) {
                // Mutates the caller's request object, so its authentication data must be in place
                // before the deferred call below runs.
                request.setAuthenticationData(AuthenticationData.withTransactionKey(
                        merchant.getDeviceId(),
                        merchant.getTransactionKey())
                );

                // Observable.create defers the network call until subscription, and each new
                // subscription sends the request again on the subscribing thread.
                return Observable.create(new Observable.OnSubscribe<OpenOrderResponse>() {
                    @Override
                    public void call(Subscriber<? super OpenOrderResponse> subscriber) {
                        // Runs at subscription time, before the blocking execute() call, on
                        // whichever thread subscribed.
                        ThreadUtils.errorOnUIThread();
                        try {
                            OpenOrderResponse response = client.openOrder(request).execute().body();
                            // Success needs both a non-null body and requestFailed() being false;
                            // only then does the subscriber get exactly one onNext followed by
                            // onCompleted.
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                // The response, possibly null, is passed along so the error can
                                // carry the server's reply.
                                subscriber.onError(requestError("OpenOrder", response));
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by the call are logged and then reported as an
                            // error that carries no response.
                            Log.e(e);
                            subscriber.onError(requestError("OpenOrder"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Updates an order, following the same merchant lookup, authentication and success rules as
     * open, but calling updateOrder on the client.
     */
    public Observable<UpdateOrderResponse> update(final UpdateOrderRequest request) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends UpdateOrderResponse>>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public Observable<? extends UpdateOrderResponse> call(Merchant merchant) {
                request.setAuthenticationData(AuthenticationData.withTransactionKey(
                        merchant.getDeviceId(),
                        merchant.getTransactionKey())
                );

                return Observable.create(new Observable.OnSubscribe<UpdateOrderResponse>() {
                    @Override
                    public void call(Subscriber<? super UpdateOrderResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            UpdateOrderResponse response = client.updateOrder(request).execute().body();
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("OpenOrder", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("OpenOrder"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Cancels an order, using the same flow as open but calling cancelOrder and labelling its
     * errors CancelOrder.
     */
    public Observable<CancelOrderResponse> cancel(final CancelOrderRequest request) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends CancelOrderResponse>>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public Observable<? extends CancelOrderResponse> call(Merchant merchant) {
                request.setAuthenticationData(AuthenticationData.withTransactionKey(
                        merchant.getDeviceId(),
                        merchant.getTransactionKey())
                );

                return Observable.create(new Observable.OnSubscribe<CancelOrderResponse>() {
                    @Override
                    public void call(Subscriber<? super CancelOrderResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            CancelOrderResponse response = client.cancelOrder(request).execute().body();
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("CancelOrder", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("CancelOrder"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the order history report, merging every page into the first response before emitting
     * it once.
     */
    public Observable<OrderHistoryResponse> getOrderHistory(final OrderHistoryRequest request) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends OrderHistoryResponse>>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public Observable<? extends OrderHistoryResponse> call(Merchant merchant) {
                request.setAuthenticationData(AuthenticationData.withTransactionKey(
                        merchant.getDeviceId(),
                        merchant.getTransactionKey())
                );
                return Observable.create(new Observable.OnSubscribe<OrderHistoryResponse>() {
                    @Override
                    public void call(Subscriber<? super OrderHistoryResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            OrderHistoryResponse response = client.getOrderHistory(request).execute().body();
                            // Only a null body is treated as a failure here; requestFailed() is
                            // not consulted, and the response code decides the path.
                            if (response != null) {
                                // A no-record or no-data code is emitted as a normal result,
                                // skipping the date fixing and paging below, so callers see an
                                // empty report rather than an error.
                                if (ApiCodes.NO_RECORD_FOUND.getCode().equals(response.getResponseCode()) || ApiCodes.NO_DATA_FOUND.getCode().equals(response.getResponseCode())) {
                                    subscriber.onNext(response);
                                    subscriber.onCompleted();
                                } else {

                                    // Dates of the first page's transactions are fixed before any
                                    // further pages are fetched, and each later page is fixed as
                                    // its rows are appended.
                                    for (OrderTransaction orderTransaction : response.getReportData().getOrderDetails()) {
                                        orderTransaction.fixServerDates();
                                    }

                                    // Extra pages are fetched only when the server reports more
                                    // than one. The first response already holds page 1, so page
                                    // numbers run from 2 to totalPages, and every
                                    // row found is appended to the first response's order list.
                                    // For example, totalPages 3 requests pages 2 and 3 in
                                    // sequence.
                                    if (response.getTotalPages() > 1) {
                                        for (int i = 1; i < response.getTotalPages(); i++) {
                                            OrderHistoryRequest nextRequest = new OrderHistoryRequest();
                                            // Later pages reuse the device ID and transaction key
                                            // from the original request, which were set from the
                                            // merchant above, together with the server's report
                                            // data ID so they continue the same report.
                                            nextRequest.setAuthenticationData(AuthenticationData.withTransactionKey(request.getDeviceID(), request.getTransactionKey()));
                                            nextRequest.setPageNumber(i + 1);
                                            nextRequest.setReportDataID(response.getReportDataID());
                                            // Each page is requested one at a time on the
                                            // subscribing thread; an exception in any page falls
                                            // through to the catch block and ends the whole call
                                            // with an error.
                                            OrderHistoryResponse orderHistoryResponse = client.getOrderHistory(nextRequest).execute().body();
                                            // Rows from this page are appended to the first
                                            // response's list in page order, so the final list
                                            // holds page 1, then page 2, and so on.
                                            if (orderHistoryResponse != null) {

                                                for (OrderTransaction orderTransaction : orderHistoryResponse.getReportData().getOrderDetails()) {
                                                    orderTransaction.fixServerDates();
                                                    response.getReportData().getOrderDetails().add(orderTransaction);
                                                }
                                            } else {
                                                // A null page body stops paging and emits an error,
                                                // so any rows already merged are never delivered.
                                                subscriber.onError(requestError("OrderHistoryRequest"));
                                                return;
                                            }
                                        }
                                    }
                                    // Emitted only after all pages have been merged, so
                                    // subscribers receive one response holding every row.
                                    subscriber.onNext(response);
                                    subscriber.onCompleted();
                                }
                            } else {
                                // A null body for the first page ends the call with an error and
                                // no response attached.
                                subscriber.onError(requestError("OrderHistoryRequest"));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            // The exception is logged, and the subscriber receives an error
                            // without the partial response.
                            subscriber.onError(requestError("OrderHistoryRequest"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the order product detail report with the same no-data handling and page merging as
     * getOrderHistory, but without fixing any dates.
     */
    public Observable<OrderProductDetailResponse> getOrderProductDetail(final OrderProductDetailRequest request) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends OrderProductDetailResponse>>() {
            @Override
            @Trace(category = MetricCategory.NETWORK)
            public Observable<? extends OrderProductDetailResponse> call(Merchant merchant) {
                request.setAuthenticationData(AuthenticationData.withTransactionKey(
                        merchant.getDeviceId(),
                        merchant.getTransactionKey())
                );
                return Observable.create(new Observable.OnSubscribe<OrderProductDetailResponse>() {
                    @Override
                    public void call(Subscriber<? super OrderProductDetailResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            OrderProductDetailResponse response = client.getOrderProductDetail(request).execute().body();
                            if (response != null) {
                                if (ApiCodes.NO_RECORD_FOUND.getCode().equals(response.getResponseCode()) || ApiCodes.NO_DATA_FOUND.getCode().equals(response.getResponseCode())) {
                                    subscriber.onNext(response);
                                    subscriber.onCompleted();
                                } else {
                                    // With totalPages 4, the loop requests pages 2, 3 and 4, and
                                    // the page number is passed through the request constructor
                                    // rather than a setter.
                                    if (response.getTotalPages() > 1) {
                                        for (int i = 1; i < response.getTotalPages(); i++) {
                                            OrderProductDetailRequest nextRequest = new OrderProductDetailRequest(i + 1);
                                            nextRequest.setAuthenticationData(AuthenticationData.withTransactionKey(request.getDeviceID(), request.getTransactionKey()));
                                            nextRequest.setReportDataID(response.getReportDataID());
                                            OrderProductDetailResponse orderProductDetailResponse = client.getOrderProductDetail(nextRequest).execute().body();
                                            if (orderProductDetailResponse != null) {
                                                // Each row of the extra page is added to the first
                                                // response's row list, keeping the server's page
                                                // order.
                                                for (OrderProductDetailRow orderProductDetailRow : orderProductDetailResponse.getReportData().getOrderProductDetailRows()) {
                                                    response.getReportData().getOrderProductDetailRows().add(orderProductDetailRow);
                                                }
                                            } else {
                                                // A null page body aborts with an error and returns,
                                                // so the rows merged so far are dropped.
                                                subscriber.onError(requestError("OrderHistoryRequest"));
                                                return;
                                            }
                                        }
                                    }
                                    // Emits the first response, which now holds the rows from
                                    // every page.
                                    subscriber.onNext(response);
                                    subscriber.onCompleted();
                                }
                            } else {
                                subscriber.onError(requestError("OrderHistoryRequest"));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("OrderHistoryRequest"));
                        }
                    }
                });
            }
        });
    }

}
