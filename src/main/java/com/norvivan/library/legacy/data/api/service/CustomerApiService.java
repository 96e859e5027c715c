/*
 * Runs customer operations against the transit API and exposes each one as an RxJava 1 Observable.
 * Each method takes the merchant from merchantDBService and builds AuthenticationData from its
 * device id and transaction key. Inside flatMap it then creates an Observable that makes a
 * blocking execute() call on the client and emits one response and completes, or signals an error
 * made by the inherited requestError. Listing customers fetches the first page during flatMap and
 * the other pages on subscription, merging all rows into the first response. Every error signalled
 * here is the generic NET-ERROR exception, not one built from the server's reply.
 */
package com.norvivan.library.legacy.data.api.service;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.customer.ActivateCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.AddCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.DeleteCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.GetCustomerListReportRequest;
import com.norvivan.library.legacy.data.api.request.customer.ModifyCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.SearchCustomerRequest;
import com.norvivan.library.legacy.data.api.response.customer.EnrollCustomerResponse;
import com.norvivan.library.legacy.data.api.response.customer.GetCustomerListResponse;
import com.norvivan.library.legacy.data.api.response.customer.SearchCustomerResponse;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Adds no state; the client and merchantDBService fields used below are inherited and set through
 * the constructor.
 */
public class CustomerApiService extends ApiService {

    public CustomerApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        super(client, merchantDBService);
    }

    /**
     * Emits one GetCustomerListResponse holding the customer rows from every report page, or an
     * error if any page fails to arrive.
     */
    public Observable<GetCustomerListResponse> getCustomers() {

        // Each merchant that merchantDBService.get() emits leads to its own first-page request.
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends GetCustomerListResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends GetCustomerListResponse> call(final Merchant merchant) {

                        Observable<GetCustomerListResponse> retVal = null;

                        // Without a merchant there is no device id or transaction key, so only an
                        // error is logged and no request is built.
                        if (merchant == null) {
                            Log.e(CustomerApiService.class.getSimpleName(), ".getCustomers() :: merchant is null!");
                        } else {

                            final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                    merchant.getTransactionKey());

                            // First request, sent with page 0 and no report id; its reply supplies
                            // the page count and the report id used for the later pages.
                            GetCustomerListReportRequest request = new GetCustomerListReportRequest(authData, 0, null);

                            GetCustomerListResponse temp;
                            // This call runs when flatMap receives the merchant, not when the
                            // returned Observable is subscribed, and it blocks that thread; an
                            // IOException is logged and leaves the response null.
                            try {
                                temp = client.getCustomers(request).execute().body();
                            } catch (IOException e) {
                                Log.e(e);
                                temp = null;
                            }
                            final GetCustomerListResponse response = temp;

                            // #######   Create the Observable to return   #######
                            retVal = Observable.create(new Observable.OnSubscribe<GetCustomerListResponse>() {
                                @Override
                                public void call(Subscriber<? super GetCustomerListResponse> subscriber) {

                                    try {

                                        // A null first page, whether from an I/O failure or an
                                        // empty body, becomes a NET-ERROR exception through
                                        // requestError.
                                        if (response != null) {

                                            // A no-data code is emitted unchanged and skips
                                            // paging, so subscribers get it through onNext as a
                                            // normal result.
                                            if (ApiCodes.NO_DATA_FOUND.equals(response.getResponseCode())) {

                                                subscriber.onNext(response);
                                                subscriber.onCompleted();

                                            } else {

                                                // With totalPages 3, the loop runs for i = 1 and 2
                                                // and requests pages 2 and 3, reusing the report id
                                                // so the server continues the same report; a
                                                // totalPages of 0 or 1 skips the loop.
                                                if (response.getTotalPages() > 1) {

                                                    for (int i = 1; i < response.getTotalPages(); i++) {

                                                        // current page + 1 due to the first call was for just the first page and now moving to page 2 and on
                                                        GetCustomerListReportRequest nextPageRequest = new GetCustomerListReportRequest(authData, i + 1, response.getReportDataID());
                                                        GetCustomerListResponse nextListResponse = client.getCustomers(nextPageRequest).execute().body();

                                                        if (nextListResponse != null) {
                                                            // Rows are appended in place to the first response's
                                                            // list, so the emitted object grows page by page in
                                                            // the order the server returns them.
                                                            for (GetCustomerListResponse.CustomerRow customer : nextListResponse.getReportData().getCustomers()) {
                                                                response.getReportData().getCustomers().add(customer);
                                                            }
                                                        } else {
                                                            // A missing page ends the whole listing: the error
                                                            // is sent, and return stops any further pages and
                                                            // onNext, so the rows gathered so far are dropped.
                                                            subscriber.onError(requestError("GetReportData#customerListReport"));
                                                            return;
                                                        }
                                                    }
                                                }
                                                // Emitted once, only after every page has been
                                                // merged.
                                                subscriber.onNext(response);
                                                subscriber.onCompleted();
                                            }

                                        } else {
                                            subscriber.onError(requestError("GetReportData#customerListReport"));
                                        }

                                    } catch (Exception e) {
                                        // Any exception during paging, including an IOException
                                        // from a later execute(), is logged and then ends in the
                                        // same generic error.
                                        Log.e(e);
                                        subscriber.onError(requestError("GetReportData#customerListReport"));
                                    }
                                }
                            });
                        }

                        return retVal;
                    }
                });
    }


    /**
     * Enrolls the given customer for the stored merchant and emits the server's response when its
     * requestFailed() is false.
     */
    public Observable<EnrollCustomerResponse> addCustomer(final Customer customer) {

        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends EnrollCustomerResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends EnrollCustomerResponse> call(final Merchant merchant) {

                        // Authentication uses the device id and transaction key, while the
                        // merchant id travels separately in the request below.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        // #######   Create the Observable to return   #######
                        Observable<EnrollCustomerResponse> retVal = Observable.create(new Observable.OnSubscribe<EnrollCustomerResponse>() {
                            @Override
                            public void call(Subscriber<? super EnrollCustomerResponse> subscriber) {

                                // Runs on whichever thread subscribes, just ahead of the blocking
                                // execute(), since this Observable sets no scheduler of its own.
                                ThreadUtils.errorOnUIThread();

                                try {

                                    AddCustomerRequest request = new AddCustomerRequest(merchant.getMerchantId(), authData, customer);
                                    EnrollCustomerResponse response = client.addCustomer(request).execute().body();

                                    // A body that is null or marked failed is not emitted; the
                                    // error passed on is the generic NET-ERROR one, so the code
                                    // and message of a failed body are not carried into the
                                    // exception.
                                    if (response != null && !response.requestFailed()) {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(requestError("AddCustomerRequest"));
                                    }

                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("AddCustomerRequest"));
                                }
                            }
                        });

                        return retVal;
                    }
                });
    }

    /**
     * Removes the customer with the given code; the flow and success rule are the same as in
     * addCustomer, with the code sent in place of a Customer.
     */
    public Observable<EnrollCustomerResponse> deleteCustomer(final String customerCode) {

        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends EnrollCustomerResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends EnrollCustomerResponse> call(final Merchant merchant) {

                        final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        // #######   Create the Observable to return   #######
                        Observable<EnrollCustomerResponse> retVal = Observable.create(new Observable.OnSubscribe<EnrollCustomerResponse>() {
                            @Override
                            public void call(Subscriber<? super EnrollCustomerResponse> subscriber) {

                                ThreadUtils.errorOnUIThread();

                                try {

                                    DeleteCustomerRequest request = new DeleteCustomerRequest(merchant.getMerchantId(), authData, customerCode);
                                    EnrollCustomerResponse response = client.deleteCustomer(request).execute().body();

                                    if (response != null && !response.requestFailed()) {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(requestError("AddCustomerRequest"));
                                    }

                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("AddCustomerRequest"));
                                }
                            }
                        });

                        return retVal;
                    }
                });
    }

    /**
     * Passes the activate flag unchanged inside ActivateCustomerRequest; success and error
     * handling match addCustomer.
     */
    public Observable<EnrollCustomerResponse> activateCustomer(final String customerCode, final boolean activate) {

        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends EnrollCustomerResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends EnrollCustomerResponse> call(final Merchant merchant) {

                        final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        // #######   Create the Observable to return   #######
                        Observable<EnrollCustomerResponse> retVal = Observable.create(new Observable.OnSubscribe<EnrollCustomerResponse>() {
                            @Override
                            public void call(Subscriber<? super EnrollCustomerResponse> subscriber) {

                                ThreadUtils.errorOnUIThread();

                                try {

                                    ActivateCustomerRequest request = new ActivateCustomerRequest(merchant.getMerchantId(), authData, customerCode, activate);
                                    EnrollCustomerResponse response = client.activateCustomer(request).execute().body();

                                    if (response != null && !response.requestFailed()) {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(requestError("AddCustomerRequest"));
                                    }

                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("AddCustomerRequest"));
                                }
                            }
                        });

                        return retVal;
                    }
                });
    }

    /**
     * Sends the whole modified Customer with the merchant id and authentication data; the response
     * is handled as in addCustomer.
     */
    public Observable<EnrollCustomerResponse> modifyCustomer(final Customer customer) {

        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends EnrollCustomerResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends EnrollCustomerResponse> call(final Merchant merchant) {

                        final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        // #######   Create the Observable to return   #######
                        Observable<EnrollCustomerResponse> retVal = Observable.create(new Observable.OnSubscribe<EnrollCustomerResponse>() {
                            @Override
                            public void call(Subscriber<? super EnrollCustomerResponse> subscriber) {

                                ThreadUtils.errorOnUIThread();

                                try {

                                    ModifyCustomerRequest request = new ModifyCustomerRequest(merchant.getMerchantId(), authData, customer);
                                    EnrollCustomerResponse response = client.modifyCustomer(request).execute().body();

                                    if (response != null && !response.requestFailed()) {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(requestError("AddCustomerRequest"));
                                    }

                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("AddCustomerRequest"));
                                }
                            }
                        });

                        return retVal;
                    }
                });
    }

    /**
     * Looks a customer up by a single field; searchFieldName selects which request field carries
     * searchFieldValue.
     */
    public Observable<SearchCustomerResponse> searchCustomer(final String searchFieldName, final String searchFieldValue) {
        return merchantDBService.get()
            .flatMap(new Func1<Merchant, Observable<? extends SearchCustomerResponse>>() {
                @Trace(category = MetricCategory.NETWORK)
                @Override
                public Observable<? extends SearchCustomerResponse> call(final Merchant merchant) {

                    final AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(),
                        merchant.getTransactionKey());

                    // #######   Create the Observable to return   #######
                    Observable<SearchCustomerResponse> retVal = Observable.create(new Observable.OnSubscribe<SearchCustomerResponse>() {
                        @Override
                        public void call(Subscriber<? super SearchCustomerResponse> subscriber) {

                            ThreadUtils.errorOnUIThread();

                            try {

                                SearchCustomerRequest request = new SearchCustomerRequest(authData);

                                // Only the exact, case-sensitive names "email" and "id" set a
                                // field, so any other name sends a request that carries
                                // authentication data alone.
                                if ("email".equals(searchFieldName)) {
                                    request.setEmailID(searchFieldValue);
                                } else if ("id".equals(searchFieldName)) {
                                    request.setCustomerCode(searchFieldValue);
                                }

                                SearchCustomerResponse response = client.searchCustomer(request).execute().body();

                                // A NO_RECORD_FOUND code counts as success, so an empty search
                                // reaches onNext instead of onError; if a failed response has a
                                // null code, equals throws and the catch turns that into the
                                // generic error.
                                if (response != null &&
                                    (!response.requestFailed() || response.getResponseCode().equals(ApiCodes.NO_RECORD_FOUND.getCode()))
                                ) {
                                    subscriber.onNext(response);
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onError(requestError("SearchCustomer"));
                                }

                            } catch (Exception e) {
                                Log.e(e);
                                subscriber.onError(requestError("SearchCustomer"));
                            }
                        }
                    });

                    return retVal;
                }
            });
    }
}
