/*
 * Wraps the transit API's discount calls as RxJava 1 Observables tied to the merchant stored in
 * MerchantDBService. Every public method flatMaps the merchant from merchantDBService.get() into
 * AuthenticationData built from its device ID and transaction key. It then sends a request through
 * the shared TransitApiClient using blocking execute() calls. The two report methods fetch a first
 * page as soon as the merchant arrives, then on subscription pull pages 1 through totalPages and
 * merge their rows into that first response before emitting it once. The other methods send one
 * request on subscription and emit its body, or an error when the body is null or requestFailed()
 * is true.
 */
package com.norvivan.library.legacy.data.api.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.discount.AddDiscountReasonRequest;
import com.norvivan.library.legacy.data.api.request.discount.AddDiscountRequest;
import com.norvivan.library.legacy.data.api.request.discount.AssociateDiscountCategoryRequest;
import com.norvivan.library.legacy.data.api.request.discount.AssociateDiscountProductRequest;
import com.norvivan.library.legacy.data.api.request.discount.DiscountDetailsReportRequest;
import com.norvivan.library.legacy.data.api.request.discount.DiscountListReportRequest;
import com.norvivan.library.legacy.data.api.request.discount.GetDiscountReasonRequest;
import com.norvivan.library.legacy.data.api.request.discount.UpdateDiscountRequest;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.discount.AddDiscountResponse;
import com.norvivan.library.legacy.data.api.response.discount.AssociateDiscountCategoryResponse;
import com.norvivan.library.legacy.data.api.response.discount.AssociateDiscountProductResponse;
import com.norvivan.library.legacy.data.api.response.discount.DiscountDetailsResponse;
import com.norvivan.library.legacy.data.api.response.discount.DiscountListReportResponse;
import com.norvivan.library.legacy.data.api.response.discount.GetDiscountReasonResponse;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * The client and merchantDBService fields and both requestError helpers used below come from
 * ApiService. This class declares no fields of its own.
 */
public class DiscountApiService extends ApiService {

    /**
     * Passes both dependencies to ApiService, which holds them for every call below.
     */
    public DiscountApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        super(client, merchantDBService);
    }

    /**
     * Emits one DiscountListReportResponse holding the discount rows from every report page, or a
     * single error. Each merchant emitted by merchantDBService.get() starts one full report fetch.
     */
    public Observable<DiscountListReportResponse> getDiscounts() {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends DiscountListReportResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends DiscountListReportResponse> call(Merchant merchant) {
                        // Guards the getDeviceId and getTransactionKey calls below. When no
                        // merchant is stored, the error is logged and no request is built.
                        if (merchant == null) {
                            Log.e(DiscountApiService.class.getSimpleName(), ".getDiscounts(): merchant is null!");
                            return null;
                        }
                        // Built once per merchant and captured by the inner OnSubscribe, so the
                        // first request and every page request use the same credentials.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        // Page 0 with no report data ID. This request runs right away inside
                        // flatMap, on whatever thread delivers the merchant, not when the inner
                        // Observable is subscribed.
                        final DiscountListReportRequest request = new DiscountListReportRequest(authData, 0, null);
                        DiscountListReportResponse localResponse;
                        try {
                            // An IOException here is logged and becomes a null response, so the
                            // failure reaches the subscriber through onError rather than being
                            // thrown out of flatMap.
                            localResponse = client.getDiscounts(request).execute().body();
                        } catch (IOException e) {
                            Log.e(e);
                            localResponse = null;
                        }
                        // The anonymous OnSubscribe can only capture effectively final locals.
                        // localResponse is assigned in two branches, so it is copied into a final
                        // variable first.
                        final DiscountListReportResponse response = localResponse;

                        return Observable.create(new Observable.OnSubscribe<DiscountListReportResponse>() {
                            @Override
                            public void call(Subscriber<? super DiscountListReportResponse> subscriber) {
                                // Runs before any of the blocking execute() calls made for the
                                // page loop.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    if (response == null) {
                                        subscriber.onError(requestError("GetReportData#discountListReport"));
                                    } else if (ApiCodes.NO_DATA_FOUND.equals(response.getResponseCode()) || ApiCodes.NO_RECORD_FOUND.equals(response.getResponseCode()) || response.getTotalPages() < 1) {
                                        subscriber.onError(new TransitAPIException(Error.DATA_ERROR, "No Discounts Found"));
                                    } else {
                                        // Pages are requested with 1-based numbers and the first
                                        // response's report data ID. For example, getTotalPages()
                                        // of 3 requests pages 1, 2 and 3. The loop bound is read
                                        // from the response on each pass.
                                        for (int i = 0; i < response.getTotalPages(); i++) {
                                            DiscountListReportRequest listRequest = new DiscountListReportRequest(authData, i + 1, response.getReportDataID());
                                            DiscountListReportResponse listResponse = client.getDiscounts(listRequest).execute().body();
                                            // Any page with a null body or null report data stops
                                            // the whole fetch with an error. The rows already
                                            // merged are never emitted.
                                            if (listResponse == null || listResponse.getReportData() == null) {
                                                subscriber.onError(requestError("GetReportData#productListReport"));
                                                return;
                                            }
                                            // Rows are appended to the first response's own
                                            // discount list, so the emitted object grows in place.
                                            // Any rows that came back with page 0 stay at the
                                            // front.
                                            for (DiscountListReportResponse.DiscountRow row : listResponse.getReportData().getDiscounts()) {
                                                response.getReportData().getDiscounts().add(row);
                                            }
                                        }
                                        // Reached only after every page has merged, so subscribers
                                        // get exactly one onNext followed by onCompleted.
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("GetReportData#discountListReport"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Emits one DiscountDetailsResponse with the detail rows from every report page, or a single
     * error. It follows the same two-stage paging as getDiscounts against the details report.
     */
    public Observable<DiscountDetailsResponse> getDiscountDescriptions() {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends DiscountDetailsResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends DiscountDetailsResponse> call(Merchant merchant) {
                        // Credentials are captured by the inner OnSubscribe and reused for each
                        // page request.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        // The first request, page 0 with no report data ID, runs inside flatMap as
                        // the merchant arrives. An IOException is logged and turned into a null
                        // response, which the subscriber later receives as an error.
                        final DiscountDetailsReportRequest request = new DiscountDetailsReportRequest(authData, 0, null);
                        DiscountDetailsResponse localResponse;
                        try {
                            localResponse = client.getDiscountDescriptions(request).execute().body();
                        } catch (IOException e) {
                            Log.e(e);
                            localResponse = null;
                        }
                        // A final copy is needed because the anonymous OnSubscribe below captures
                        // it.
                        final DiscountDetailsResponse response = localResponse;

                        return Observable.create(new Observable.OnSubscribe<DiscountDetailsResponse>() {
                            @Override
                            public void call(Subscriber<? super DiscountDetailsResponse> subscriber) {
                                // Runs before any blocking page request is made.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    if (response == null) {
                                        subscriber.onError(requestError("GetReportData#discountDetailsReport"));
                                    } else if (ApiCodes.NO_DATA_FOUND.equals(response.getResponseCode()) || ApiCodes.NO_RECORD_FOUND.equals(response.getResponseCode()) || response.getTotalPages() < 1) {
                                        subscriber.onError(new TransitAPIException(Error.DATA_ERROR, "No Discounts Found"));
                                    } else {
                                        // Page numbers run from 1 to getTotalPages(). Each request
                                        // carries the report data ID from the first response, so
                                        // the server pages through that same report.
                                        for (int i = 0; i < response.getTotalPages(); i++) {
                                            DiscountDetailsReportRequest listRequest = new DiscountDetailsReportRequest(authData, i + 1, response.getReportDataID());
                                            DiscountDetailsResponse listResponse = client.getDiscountDescriptions(listRequest).execute().body();
                                            // A missing body or missing report data on any page
                                            // aborts the fetch, and nothing is emitted.
                                            if (listResponse == null || listResponse.getReportData() == null) {
                                                subscriber.onError(requestError("GetReportData#discountDetailsReport"));
                                                return;
                                            }
                                            // Merges each page's rows into the first response's
                                            // discount row list. That list is what subscribers
                                            // finally receive.
                                            for (DiscountDetailsResponse.DiscountRow row : listResponse.getReportData().getDiscountRows()) {
                                                response.getReportData().getDiscountRows().add(row);
                                            }
                                        }
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("GetReportData#discountDetailsReport"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Emits the merchant's discount reasons from one unpaged request. Unlike the report methods,
     * the request is built and sent only when the inner Observable is subscribed.
     */
    public Observable<GetDiscountReasonResponse> getDiscountReasons() {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends GetDiscountReasonResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends GetDiscountReasonResponse> call(Merchant merchant) {
                        // Guards the credential lookup below. With no stored merchant, the failure
                        // is only logged and no request is made.
                        if (merchant == null) {
                            Log.e(DiscountApiService.class.getSimpleName(), ".getDiscountReasons(): merchant is null!");
                            return null;
                        }
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<GetDiscountReasonResponse>() {
                            @Override
                            public void call(Subscriber<? super GetDiscountReasonResponse> subscriber) {
                                // Runs before the blocking execute() call below.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    GetDiscountReasonRequest request = new GetDiscountReasonRequest(authData);
                                    GetDiscountReasonResponse response = client.getDiscountReasons(request).execute().body();

                                    if (response == null) {
                                        subscriber.onError(requestError("GetReportData#discountListReport"));
                                    } else if (response.requestFailed()) {
                                        // Among failed requests, only the two no-data codes become
                                        // a DATA_ERROR TransitAPIException. Every other failure
                                        // goes to requestError along with the response.
                                        if (ApiCodes.NO_DATA_FOUND.equals(response.getResponseCode()) || ApiCodes.NO_RECORD_FOUND.equals(response.getResponseCode())) {
                                            subscriber.onError(new TransitAPIException(Error.DATA_ERROR, "No Discount Reasons Found"));
                                        } else {
                                            subscriber.onError(requestError("GetDiscountReason", response));
                                        }
                                    } else {
                                        // On success the response is emitted once, then the stream
                                        // completes.
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    // Any exception, including an IOException from execute(), is
                                    // logged and reported without a response object.
                                    Log.e(e);
                                    subscriber.onError(requestError("GetDiscountReason"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends the given discount in an AddDiscountRequest and emits the server's AddDiscountResponse
     * once. The discount is captured by the inner OnSubscribe and read only when that Observable
     * is subscribed.
     */
    public Observable<AddDiscountResponse> addDiscount(@NonNull final Discount discount) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends AddDiscountResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends AddDiscountResponse> call(Merchant merchant) {
                        // Credentials come from the merchant emitted by merchantDBService.get().
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<AddDiscountResponse>() {
                            @Override
                            public void call(Subscriber<? super AddDiscountResponse> subscriber) {
                                // Runs ahead of the blocking execute() call.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    AddDiscountRequest request = new AddDiscountRequest(authData, discount);
                                    AddDiscountResponse response = client.addDiscount(request).execute().body();

                                    // The null check comes first, so requestFailed() is never
                                    // called on a null body. A null body is still passed to
                                    // requestError as the response.
                                    if (response == null || response.requestFailed()) {
                                        subscriber.onError(requestError("AddProduct", response));
                                    } else {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    // An exception from execute() or from building the request is
                                    // logged and reported without a response.
                                    Log.e(e);
                                    subscriber.onError(requestError("AddProduct"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends the given discount in an UpdateDiscountRequest and emits the plain ResultResponse
     * once. The request is built only on subscription.
     */
    public Observable<ResultResponse> updateDiscount(@NonNull final Discount discount) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends ResultResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends ResultResponse> call(Merchant merchant) {
                        // Credentials are taken from the stored merchant for this single request.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<ResultResponse>() {
                            @Override
                            public void call(Subscriber<? super ResultResponse> subscriber) {
                                // Runs ahead of the blocking execute() call.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    UpdateDiscountRequest request = new UpdateDiscountRequest(authData, discount);
                                    ResultResponse response = client.updateDiscount(request).execute().body();

                                    // Treats a null body and a body reporting failure the same
                                    // way: both go to requestError with the UpdateDiscount tag.
                                    if (response == null || response.requestFailed()) {
                                        subscriber.onError(requestError("UpdateDiscount", response));
                                    } else {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    // Exceptions are logged and reported without a response
                                    // object.
                                    Log.e(e);
                                    subscriber.onError(requestError("UpdateDiscount"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Links one discount code to one product code, sending status unchanged, null included. Emits
     * the server's response once on success.
     */
    public Observable<AssociateDiscountProductResponse> associateToProduct(@NonNull final String discountCode,
                                                                           @NonNull final String productCode,
                                                                           @Nullable final String status) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends AssociateDiscountProductResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends AssociateDiscountProductResponse> call(Merchant merchant) {
                        // Credentials come from the merchant emitted by merchantDBService.get().
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<AssociateDiscountProductResponse>() {
                            @Override
                            public void call(Subscriber<? super AssociateDiscountProductResponse> subscriber) {
                                // Runs ahead of the blocking execute() call.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    AssociateDiscountProductRequest request = new AssociateDiscountProductRequest(authData, discountCode, productCode, status);
                                    AssociateDiscountProductResponse response = client.associateDiscountToProduct(request).execute().body();

                                    // A null body or a failed request ends the stream with an
                                    // error. Only a successful body reaches onNext.
                                    if (response == null || response.requestFailed()) {
                                        subscriber.onError(requestError("AssociateDiscountToProduct", response));
                                    } else {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    // Exceptions are logged and reported under the same tag,
                                    // without a response.
                                    Log.e(e);
                                    subscriber.onError(requestError("AssociateDiscountToProduct"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Links one discount code to one category code, passing status through as given, null
     * included. Emits the server's AssociateDiscountCategoryResponse once on success.
     */
    public Observable<AssociateDiscountCategoryResponse> associateToCategory(@NonNull final String discountCode,
                                                                             @NonNull final String categoryCode,
                                                                             @Nullable final String status) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends AssociateDiscountCategoryResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends AssociateDiscountCategoryResponse> call(Merchant merchant) {
                        // Credentials come from the stored merchant for this single request.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<AssociateDiscountCategoryResponse>() {
                            @Override
                            public void call(Subscriber<? super AssociateDiscountCategoryResponse> subscriber) {
                                // Runs ahead of the blocking execute() call.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    AssociateDiscountCategoryRequest request = new AssociateDiscountCategoryRequest(authData, discountCode, categoryCode, status);
                                    AssociateDiscountCategoryResponse response = client.associateDiscountToProduct(request).execute().body();

                                    // A null body or requestFailed() gives an error tagged
                                    // AssociateDiscountToCategory, with the response passed along.
                                    if (response == null || response.requestFailed()) {
                                        subscriber.onError(requestError("AssociateDiscountToCategory", response));
                                    } else {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    // Exceptions are logged and reported under the category tag,
                                    // without a response.
                                    Log.e(e);
                                    subscriber.onError(requestError("AssociateDiscountToCategory"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends the given discount reason in an AddDiscountReasonRequest and emits the ResultResponse
     * once. The request is built only when the inner Observable is subscribed.
     */
    public Observable<ResultResponse> addDiscountReason(@NonNull final DiscountReason reason) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends ResultResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends ResultResponse> call(Merchant merchant) {
                        // Credentials come from the merchant emitted by merchantDBService.get().
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(), merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<ResultResponse>() {
                            @Override
                            public void call(Subscriber<? super ResultResponse> subscriber) {
                                // Runs ahead of the blocking execute() call.
                                ThreadUtils.errorOnUIThread();
                                try {
                                    AddDiscountReasonRequest request = new AddDiscountReasonRequest(authData, reason);
                                    ResultResponse response = client.addDiscountReason(request).execute().body();

                                    // The null check short-circuits before requestFailed(). Both a
                                    // null and a failed response go to requestError with the
                                    // AddDiscountReason tag.
                                    if (response == null || response.requestFailed()) {
                                        subscriber.onError(requestError("AddDiscountReason", response));
                                    } else {
                                        subscriber.onNext(response);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    // Exceptions are logged and reported without a response
                                    // object.
                                    Log.e(e);
                                    subscriber.onError(requestError("AddDiscountReason"));
                                }
                            }
                        });
                    }
                });
    }
}
