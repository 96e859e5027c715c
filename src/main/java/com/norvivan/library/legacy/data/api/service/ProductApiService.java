/*
 * Wraps the product, product category, variation and tax category calls of the API client in
 * RxJava Observables for the stored merchant. Every public method starts from
 * merchantDBService.get() and, in a flatMap, builds AuthenticationData from the merchant's device
 * id and transaction key. It then returns an Observable.create whose OnSubscribe runs the request
 * and emits one response followed by completion, or an error built by requestError. The two report
 * methods, getProducts and getProductCategories, fetch their first page as soon as the merchant
 * arrives. On subscribe they fetch any remaining pages and append those rows into the first
 * response. The client and merchantDBService fields come from ApiService and are shared by all
 * methods.
 */
package com.norvivan.library.legacy.data.api.service;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ProductCategoryHistory;
import com.norvivan.library.legacy.data.api.request.product.AddProductCategoryRequest;
import com.norvivan.library.legacy.data.api.request.product.AddProductRequest;
import com.norvivan.library.legacy.data.api.request.product.GetTaxCategoriesRequest;
import com.norvivan.library.legacy.data.api.request.product.ProductCategoryReportRequest;
import com.norvivan.library.legacy.data.api.request.product.ProductListReportRequest;
import com.norvivan.library.legacy.data.api.request.product.RemoveProductRequest;
import com.norvivan.library.legacy.data.api.request.product.SetTaxCategoryRequest;
import com.norvivan.library.legacy.data.api.request.product.UpdateProductCategoryRequest;
import com.norvivan.library.legacy.data.api.request.product.UpdateProductRequest;
import com.norvivan.library.legacy.data.api.request.product.variation.UpdateProductVariationRequest;
import com.norvivan.library.legacy.data.api.response.product.AddProductCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.GetTaxCategoriesResponse;
import com.norvivan.library.legacy.data.api.response.product.ProductCategoryReportResponse;
import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.api.response.product.SetTaxCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.UpdateProductCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.variation.UpdateProductVariationResponse;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.generated.AddProductResponse;
import com.norvivan.library.legacy.data.generated.RemoveProductResponse;
import com.norvivan.library.legacy.data.generated.UpdateProductResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Holds no state of its own beyond what ApiService keeps. Each inner Observable performs its
 * request again on every subscription, because the work sits inside OnSubscribe.call rather than
 * being cached.
 */
public class ProductApiService extends ApiService {

    /**
     * Hands both collaborators to ApiService; every method below reads them back through the
     * client and merchantDBService fields.
     */
    public ProductApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        super(client, merchantDBService);
    }

    /**
     * Emits one ProductListReportResponse holding the rows of every page. It emits a
     * GetReportData#productListReport error when the first page is missing, when any later page
     * comes back null, or when any exception is thrown while paging.
     */
    public Observable<ProductListReportResponse> getProducts() {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ProductListReportResponse>>() {
            // The New Relic Trace annotation records this function as network work; it covers the
            // first-page fetch, which runs here rather than on subscribe.
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends ProductListReportResponse> call(final Merchant merchant) {

                // Rebuilt for each merchant emission and reused for every page request of this
                // report, so all pages go out under the same credentials.
                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                // Page 0 with no report id opens the report. The reply supplies the report data id
                // and the page count that the later page requests depend on.
                final ProductListReportRequest productListReportRequest = new ProductListReportRequest(authenticationData, 0, null);

                ProductListReportResponse response;
                // Declared final so the anonymous OnSubscribe can capture it; response is assigned
                // in both the try and the catch branches and so can't be captured itself.
                final ProductListReportResponse firstResponse;

                try {
                    // Only an IOException is caught here. The subscriber then gets
                    // an error, the same as for a null body.
                    response = client.getProducts(productListReportRequest).execute().body();
                } catch (IOException e) {
                    // a null response is reported as an error on subscribe
                    response = null;
                }

                // Exception types other than IOException thrown by the first request are not
                // caught here, and they leave call(Merchant) before the Observable is built.
                firstResponse = response;

                // Everything from here runs when the returned Observable is subscribed, on the
                // subscribing thread.
                return Observable.create(new Observable.OnSubscribe<ProductListReportResponse>() {
                    @Override
                    public void call(Subscriber<? super ProductListReportResponse> subscriber) {
                        // Runs before any later page is requested. The first page was already
                        // fetched in call(Merchant), outside this check.
                        ThreadUtils.errorOnUIThread();
                        try {
                            if (firstResponse != null) {
                                // NO_DATA_FOUND short-circuits: the page count and report data are
                                // not read, and the response is emitted as a success.
                                if (ApiCodes.NO_DATA_FOUND.equals(firstResponse.getResponseCode())) {
                                    // Emitted without rows; callers see the NO_DATA_FOUND code in
                                    // the response instead of an error.
                                    subscriber.onNext(firstResponse);
                                    subscriber.onCompleted();
                                } else {

                                    // requestFailed() is not consulted here; only NO_DATA_FOUND is
                                    // singled out, so any other code goes on to paging. A total of
                                    // 0 or 1 skips the loop and emits the first page alone.
                                    if (firstResponse.getTotalPages() > 1) {
                                        // With getTotalPages() of 3, this loop requests pages 2
                                        // and 3 after the page 0 request above.
                                        for (int i = 1; i < firstResponse.getTotalPages(); i++) {

                                            // Every later request carries the report data id from
                                            // the first page, which ties it to that same report.
                                            ProductListReportRequest nextProductListReportRequest = new ProductListReportRequest(authenticationData,
                                                    i + 1,
                                                    firstResponse.getReportDataID());

                                            // Executed inside the subscribe call, so the pages are
                                            // requested one after another and each waits for the
                                            // previous one.
                                            ProductListReportResponse response = client.getProducts(nextProductListReportRequest).execute().body();

                                            if (response != null) {
                                                // Rows are appended into the first response's
                                                // product list, which is changed in place. After the
                                                // loop that list holds page 0's rows followed by
                                                // each later page's rows in request order. A null
                                                // report data or row list here throws, and the catch
                                                // below reports it.
                                                for (ProductListReportResponse.ProductRow categoryHistory : response.getReportData().getProducts()) {
                                                    firstResponse.getReportData().getProducts().add(categoryHistory);
                                                }
                                            } else {
                                                // Stops at the first null page. Rows gathered so far
                                                // stay in firstResponse but are never emitted, and
                                                // onCompleted is not called.
                                                subscriber.onError(requestError("GetReportData#productListReport"));
                                                return;
                                            }
                                        }
                                    }

                                    // Exactly one item is emitted, the merged first response,
                                    // followed by completion.
                                    subscriber.onNext(firstResponse);
                                    subscriber.onCompleted();
                                }
                            } else {
                                // Reached when no first page was obtained; no later page is
                                // requested in that case.
                                subscriber.onError(requestError("GetReportData#productListReport"));
                            }
                        } catch (Exception e) {
                            // Any exception while paging is logged and replaced by the same
                            // labelled error, so the original cause reaches the subscriber only
                            // through the log.
                            Log.e(e);
                            subscriber.onError(requestError("GetReportData#productListReport"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends one AddProductRequest per subscription for the given product and emits its response. A
     * null body, or one whose requestFailed() is true, becomes an AddProduct error carrying that
     * response; a thrown exception becomes an AddProduct error without it.
     */
    public Observable<AddProductResponse> addProduct(final Product product) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends AddProductResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends AddProductResponse> call(Merchant merchant) {

                // Captured by the OnSubscribe below, so the request uses the credentials of the
                // merchant emitted when this flatMap ran.
                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<AddProductResponse>() {
                    @Override
                    public void call(Subscriber<? super AddProductResponse> subscriber) {
                        // Precedes building and executing the request, so the check applies to the
                        // thread that subscribes, which is where the call is executed.
                        ThreadUtils.errorOnUIThread();
                        try {
                            AddProductRequest addProductRequest = new AddProductRequest(authenticationData, product);
                            AddProductResponse response = client.addProduct(addProductRequest).execute().body();
                            // A null body and a server-side failure both take the else branch, and
                            // requestError receives the response there even when it is null.
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("AddProduct", response));
                            }
                        } catch (Exception e) {
                            // Exceptions from building or executing the request are logged, and
                            // the error passed on carries only the operation name.
                            Log.e(e);
                            subscriber.onError(requestError("AddProduct"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Follows the same shape as addProduct but sends only productCode, and its errors are labelled
     * RemoveProduct.
     */
    public Observable<RemoveProductResponse> removeProduct(final String productCode){
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends RemoveProductResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends RemoveProductResponse> call(Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<RemoveProductResponse>() {
                    @Override
                    public void call(Subscriber<? super RemoveProductResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            // The code string is passed through unchanged; this method does not
                            // check it for null or empty.
                            RemoveProductRequest removeProductRequest = new RemoveProductRequest(authenticationData, productCode);
                            RemoveProductResponse response = client.removeProduct(removeProductRequest).execute().body();
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("RemoveProduct", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("RemoveProduct"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the whole product in an UpdateProductRequest. Success and error handling match
     * addProduct, with the UpdateProduct label.
     */
    public Observable<UpdateProductResponse> updateProduct(final Product product) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends UpdateProductResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends UpdateProductResponse> call(Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<UpdateProductResponse>() {
                    @Override
                    public void call(Subscriber<? super UpdateProductResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            UpdateProductRequest updateProductRequest = new UpdateProductRequest(authenticationData, product);
                            UpdateProductResponse response = client.updateProduct(updateProductRequest).execute().body();
                            // The response is emitted only when a body arrived and requestFailed()
                            // reports no failure.
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("UpdateProduct", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("UpdateProduct"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends one request that lists every variation in the map with its count, each marked
     * SUBTRACT, then emits the response. For a map of one variation with code "42" mapped to 3,
     * the request holds a single detail of 42, 3, SUBTRACT. An empty map sends an empty list.
     */
    public Observable<UpdateProductVariationResponse> updateVariations(final Map<Variation, Integer> updateVariations) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends UpdateProductVariationResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends UpdateProductVariationResponse> call(Merchant merchant) {

                // Taken from the merchant when the flatMap runs, while the map is only read later,
                // on subscribe.
                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<UpdateProductVariationResponse>() {
                    @Override
                    public void call(Subscriber<? super UpdateProductVariationResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            // Built on subscribe, so the map is read at that point; entries added
                            // to it before subscribing are included.
                            List<UpdateProductVariationRequest.VariationDetails> variationDetails = new ArrayList<>();
                            // Details follow the iteration order of the map's keySet, which
                            // depends on the Map implementation passed in.
                            for (Variation variation : updateVariations.keySet()) {
                                // Long.valueOf throws NumberFormatException for a variation code
                                // that isn't a decimal long. The catch turns that into an
                                // UpdateProduct error before any request is sent.
                                variationDetails.add(
                                        new UpdateProductVariationRequest.VariationDetails(
                                                Long.valueOf(variation.getVariationCode()),
                                                updateVariations.get(variation),
                                                "SUBTRACT"));
                            }

                            // All details go in one request, so the variations are sent together
                            // rather than one call per variation.
                            UpdateProductVariationRequest request = new UpdateProductVariationRequest(authenticationData, variationDetails);

                            UpdateProductVariationResponse response = client.updateProductVariation(request).execute().body();
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                // The label is UpdateProduct here as well, so errors from this
                                // method and from updateProduct carry the same operation name.
                                subscriber.onError(requestError("UpdateProduct", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("UpdateProduct"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the merchant's tax categories in a single request that carries only the credentials,
     * with no paging. A null or failed response becomes a GetTaxCategory error.
     */
    public Observable<GetTaxCategoriesResponse> getTaxCategories() {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends GetTaxCategoriesResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends GetTaxCategoriesResponse> call(Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<GetTaxCategoriesResponse>() {
                    @Override
                    public void call(Subscriber<? super GetTaxCategoriesResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            GetTaxCategoriesRequest getTaxCategoryRequest = new GetTaxCategoriesRequest(authenticationData);
                            // The whole list arrives in this one response; nothing is merged or
                            // filtered before it is emitted.
                            GetTaxCategoriesResponse response = client.getTaxCategories(getTaxCategoryRequest).execute().body();
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("GetTaxCategory", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("GetTaxCategory"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the given TaxCategory through client.setTaxCategories and emits the
     * SetTaxCategoryResponse. Null, failed or thrown cases are reported with the SetTaxCategory
     * label.
     */
    public Observable<SetTaxCategoryResponse> updateTaxCategory(final TaxCategory taxCategory) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends SetTaxCategoryResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends SetTaxCategoryResponse> call(Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<SetTaxCategoryResponse>() {
                    @Override
                    public void call(Subscriber<? super SetTaxCategoryResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            SetTaxCategoryRequest setTaxCategoryRequest = new SetTaxCategoryRequest(authenticationData, taxCategory);
                            SetTaxCategoryResponse response = client.setTaxCategories(setTaxCategoryRequest).execute().body();
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("SetTaxCategory", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("SetTaxCategory"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Mirrors getProducts for the category report. The first page is fetched when the merchant
     * arrives and later pages on subscribe, and their ProductCategoryHistory entries are appended
     * into the first response's category list. Errors carry the
     * GetReportData#ProductCategoryDetailsReport label.
     */
    public Observable<ProductCategoryReportResponse> getProductCategories() {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ProductCategoryReportResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends ProductCategoryReportResponse> call(final Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
                // Page 0 with a null report id starts the report; the reply's report data id and
                // page count drive the loop below.
                final ProductCategoryReportRequest productCategoryReportRequest = new ProductCategoryReportRequest(authenticationData, 0, null);

                ProductCategoryReportResponse response;
                final ProductCategoryReportResponse firstResponse;

                // Only an IOException is caught, leaving a null response, which is then reported
                // as an error.
                try {
                    response = client.getProductCategories(productCategoryReportRequest).execute().body();
                } catch (IOException e) {
                    // a null response is reported as an error on subscribe
                    response = null;
                }

                // Final copy so the OnSubscribe can capture it; non-IOException failures of the
                // first request escape call(Merchant) before this point.
                firstResponse = response;

                return Observable.create(new Observable.OnSubscribe<ProductCategoryReportResponse>() {
                    @Override
                    public void call(Subscriber<? super ProductCategoryReportResponse> subscriber) {
                        // Covers only the later page requests, because the first page was fetched
                        // before subscription.
                        ThreadUtils.errorOnUIThread();
                        try {
                            if (firstResponse != null) {
                                // A NO_DATA_FOUND first page is emitted as a success without
                                // reading its page count or report data.
                                if (ApiCodes.NO_DATA_FOUND.equals(firstResponse.getResponseCode())) {
                                    subscriber.onNext(firstResponse);
                                    subscriber.onCompleted();
                                } else {

                                    // As in getProducts, requestFailed() is not checked; any code
                                    // other than NO_DATA_FOUND goes on to paging or straight to
                                    // emission.
                                    if (firstResponse.getTotalPages() > 1) {
                                        // With getTotalPages() of 2, page 2 is requested
                                        // after page 0.
                                        for (int i = 1; i < firstResponse.getTotalPages(); i++) {

                                            // The report data id from the first page keeps every
                                            // later request on the same report.
                                            ProductCategoryReportRequest nextProductCategoryReportRequest = new ProductCategoryReportRequest(authenticationData,
                                                    i + 1,
                                                    firstResponse.getReportDataID());

                                            // If getReportData() or its category list is null, the
                                            // append loop below throws and the catch reports the
                                            // labelled error.
                                            ProductCategoryReportResponse response = client.getProductCategories(nextProductCategoryReportRequest).execute().body();

                                            if (response != null) {
                                                for (ProductCategoryHistory categoryHistory : response.getReportData().getCategories()) {
                                                    // The first response's category list is changed in
                                                    // place and ends with page 0's entries followed by
                                                    // each later page's entries in request order.
                                                    firstResponse.getReportData().getCategories().add(categoryHistory);
                                                }
                                            } else {
                                                // The first null page ends the subscription with an
                                                // error; categories appended so far are not emitted.
                                                subscriber.onError(requestError("GetReportData#ProductCategoryDetailsReport"));
                                                return;
                                            }
                                        }
                                    }

                                    subscriber.onNext(firstResponse);
                                    subscriber.onCompleted();
                                }
                            } else {
                                // No first page was obtained, so no further page is requested.
                                subscriber.onError(requestError("GetReportData#ProductCategoryDetailsReport"));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            // Every paging failure maps to this one label, so the specific cause
                            // is visible only in the log.
                            subscriber.onError(requestError("GetReportData#ProductCategoryDetailsReport"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds the given category with one AddProductCategoryRequest and emits the response. Null,
     * failed and thrown cases follow addProduct, labelled AddProductCategory.
     */
    public Observable<AddProductCategoryResponse> addProductCategory(final ProductCategory productCategory) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends AddProductCategoryResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends AddProductCategoryResponse> call(Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<AddProductCategoryResponse>() {
                    @Override
                    public void call(Subscriber<? super AddProductCategoryResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            AddProductCategoryRequest addProductRequest = new AddProductCategoryRequest(authenticationData, productCategory);
                            AddProductCategoryResponse response = client.addProductCategory(addProductRequest).execute().body();
                            // A null body and requestFailed() both lead to the labelled error,
                            // which carries the response as received.
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("AddProductCategory", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("AddProductCategory"));
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the given category in an UpdateProductCategoryRequest. A null or failed response is an
     * UpdateProductCategory error carrying the response, and an exception is one without it.
     */
    public Observable<UpdateProductCategoryResponse> updateProductCategory(final ProductCategory productCategory) {
        return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends UpdateProductCategoryResponse>>() {
            @Trace(category = MetricCategory.NETWORK)
            @Override
            public Observable<? extends UpdateProductCategoryResponse> call(Merchant merchant) {

                final AuthenticationData authenticationData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

                return Observable.create(new Observable.OnSubscribe<UpdateProductCategoryResponse>() {
                    @Override
                    public void call(Subscriber<? super UpdateProductCategoryResponse> subscriber) {
                        ThreadUtils.errorOnUIThread();
                        try {
                            UpdateProductCategoryRequest request = new UpdateProductCategoryRequest(authenticationData, productCategory);
                            UpdateProductCategoryResponse response = client.updateProductCategory(request).execute().body();
                            // Only a present, non-failed response is emitted, followed by
                            // completion; the subscriber gets at most one item.
                            if (response != null && !response.requestFailed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(requestError("UpdateProductCategory", response));
                            }
                        } catch (Exception e) {
                            Log.e(e);
                            subscriber.onError(requestError("UpdateProductCategory"));
                        }
                    }
                });
            }
        });
    }

}
