/*
 * Turns a cart into order requests for the remote order API and mirrors the results into the local
 * order store. open and update first copy the customer, timing and notes onto a request object
 * that is itself an OrderTransaction. They then copy every cart line with its discounts, tax,
 * variation, modifiers and note, so the same object is both sent and later saved. After the API
 * emits, each method sets or copies status, id and timestamp, writes to OrderDBService, and passes
 * the server response or transaction on to the subscriber. History sync splits a period into
 * fixed-length windows and merges one request per window.
 */
package com.norvivan.library.legacy.data.service;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.SearchCriteria;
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
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.dao.OrderDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetailRow;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetails;
import com.norvivan.library.legacy.data.domain.order.OrderProductDiscountDetails;
import com.norvivan.library.legacy.data.domain.order.OrderProductTaxDetails;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.order.OrderTransactionDiscount;
import com.norvivan.library.legacy.data.domain.order.OrderTransactionDiscountDetail;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.util.VariationsHelper;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.ModelList;

public class OrderService {

    /**
     * Nine windows of ten days each: a default history sync reaches 90 days back from its start
     * date.
     */
    private static final int SYNC_SEGMENTS = 9;
    private static final int SYNC_SEGMENT_DAYS = 10;

    /**
     * Remote order API; every public call except the transform helpers starts here.
     */
    private OrderApiService mOrderApiService;
    private OrderDBService mOrderDBService;

    /**
     * Both collaborators are supplied by the caller; apart from the two constants, the service
     * keeps no other state.
     */
    public OrderService(OrderApiService orderApiService, OrderDBService orderDBService) {
        mOrderApiService = orderApiService;
        mOrderDBService = orderDBService;
    }

    /**
     * Emits the server response whether or not the request failed; only a successful response
     * leads to a local save.
     */
    public Observable<OpenOrderResponse> open(CartViewModel cartViewModel, String customerCode, String orderServiceTimestamp, String orderNotes) {
        final OpenOrderRequest request = new OpenOrderRequest();
        transformCommonToOrderTransaction(request, customerCode, orderServiceTimestamp, orderNotes);
        // The order id is not known until the server answers, so every detail row is built here
        // with an empty id.
        transformCartViewModelToOrderTransaction(request, "", cartViewModel);

        return mOrderApiService.open(request)
                .flatMap(new Func1<OpenOrderResponse, Observable<? extends OpenOrderResponse>>() {
                    @Override
                    public Observable<OpenOrderResponse> call(final OpenOrderResponse response) {
                        if (!response.requestFailed()) {
                            // After Call Completes Save Data
                            request.setOrderId(response.getOrderId());
                            // Id, creation timestamp and OPEN status come from the response and
                            // are set on the same request object before it is persisted.
                            request.setOrderTimestamp(response.getOrderCreationTimestamp());
                            request.setOrderStatus(OrderApiService.OrderStatus.OPEN);

                            // Save the Transaction to the DB
                            mOrderDBService.saveOrderTransaction(request, true);
                        }

                        // Emits the response once and completes; by then saveOrderTransaction has
                        // already been called.
                        return Observable.create(new Observable.OnSubscribe<OpenOrderResponse>() {
                            @Override
                            public void call(Subscriber<? super OpenOrderResponse> subscriber) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * customerCode is copied only when non-empty, so a null or empty code leaves any code already
     * on the transaction. The timestamp and notes are copied even when null.
     */
    public void transformCommonToOrderTransaction(OrderTransaction orderTransaction, String customerCode, String orderServiceTimestamp, String orderNotes) {
        if (!TextUtils.isEmpty(customerCode)) {
            orderTransaction.setCustomerCode(customerCode);
        }
        orderTransaction.setOrderServiceTimestamp(orderServiceTimestamp);
        orderTransaction.setOrderNotes(orderNotes);
    }

    /**
     * Appends to the transaction's product list rather than replacing it, so running this twice on
     * one transaction lists every product twice. The order-level discount detail, when present, is
     * set and not appended.
     */
    public void transformCartViewModelToOrderTransaction(OrderTransaction orderTransaction, String orderId, CartViewModel cartViewModel) {
        // The total is taken from the cart's grand total; nothing here recomputes it from the
        // lines.
        orderTransaction.setTotalAmount(cartViewModel.getGrandTotalAmount());

        // Transform Products
        List<CartProduct> cartProducts = cartViewModel.getProducts();
        if (cartProducts != null) {
            // Transform CartProduct -> OrderTransaction.productDetails
            for (CartProduct product : cartProducts) {
                // Transform CartProduct -> OrderProductDetails
                // But don't include the productVariation unless the product has a variation selected
                OrderProductDetails orderProductDetails = OrderProductDetails.newOrderProductDetails(orderId, product.getProductCode(), product.getName(), product.getPrice(), product.getQuantity(), null);

                // Transform product Discounts -> OrderProductDetails.orderProductDiscountDetails
                if (product.getDiscounts() != null) {
                    // Each product discount is kept with its name, amount, percentage and type,
                    // under this product's code.
                    for (Discount discount : product.getDiscounts()) {
                        OrderProductDiscountDetails orderProductDiscountDetails = OrderProductDiscountDetails.newOrderProductDiscountDetails(orderId,
                                product.getProductCode(), discount.getName(), discount.getAmount(), discount.getPercentage(), discount.getType());

                        orderProductDetails.getOrderProductDiscountDetails().add(orderProductDiscountDetails);
                    }
                }

                // Transform Product Tax Amount, need to make sure the product has a tax Rate > 0.0 to add tax info
                if (product.getTaxRate() > 0.0) {
                    // Tax details are added only when the rate is above 0.0. The amount comes from
                    // the product price and rate through Financial.calculateSalesTaxAmount, and
                    // both amount and rate are stored as text. The tax name is left null.
                    OrderProductTaxDetails orderProductTaxDetails = OrderProductTaxDetails.newOrderProductTaxDetails(orderId,
                            product.getProductCode(), null, String.valueOf(Financial.calculateSalesTaxAmount(
                                    product.getPrice(), product.getTaxRate())), String.valueOf(product.getTaxRate()));

                    orderProductDetails.getOrderProductTaxDetails().add(orderProductTaxDetails);
                }

                // Transform Product Variation
                Variation variation = product.getVariation();
                // A variation is recorded only when it has a non-empty name, in the text form that
                // VariationsHelper produces.
                if (variation != null && !TextUtils.isEmpty(variation.getName())) {
                    orderProductDetails.setProductVariation(VariationsHelper.formatVariationNameAndPrice(variation));
                }

                // Transform Product Modifiers
                List<Modifier> modifiers = product.getAdditionalModifiers();
                // Added modifiers go in before removed defaults; each list is skipped when null or
                // empty.
                if (modifiers != null && modifiers.size() > 0) {
                    orderProductDetails.addModifiers(modifiers);
                }

                List<Modifier> defaultModifiers = product.getDefaultsRemoved();
                if (defaultModifiers != null && defaultModifiers.size() > 0) {
                    orderProductDetails.addModifiers(defaultModifiers);
                }

                // The note travels as a synthetic modifier with id -1 and text prefixed "Note: ",
                // so a note "no ice" becomes the modifier "Note: no ice".
                if (!TextUtils.isEmpty(product.getProductNote())) {
                    // Create a Modifier from the Note and add it to the Transaction Detail
                    Modifier modifier = Modifier.newModifier(-1L, "Note: " + product.getProductNote(), null, null, true, false);
                    orderProductDetails.addModifiers(Arrays.asList(modifier));
                }

                // Add the orderProductDetails
                orderTransaction.getProductDetails().add(orderProductDetails);
            }
        }

        // CartViewModel.discountAmount
        long discountAmount = cartViewModel.getDiscountAmount();
        // An order-level discount record exists only for a positive cart discount amount. At zero,
        // the cart's discount list is not sent at all, even when it is non-empty.
        if (discountAmount > 0) {
            OrderTransactionDiscountDetail orderTransactionDiscountDetail = OrderTransactionDiscountDetail.newOrderTransactionDiscountDetail(orderId, discountAmount, null);

            List<Discount> discounts = cartViewModel.getDiscounts();
            if (discounts != null && discounts.size() > 0) {
                for (Discount discount : discounts) {
                    // Each cart discount becomes one entry under the single order-level detail,
                    // its amount converted with Long.valueOf.
                    OrderTransactionDiscount orderTransactionDiscount = OrderTransactionDiscount.newOrderTransactionDiscount(orderId, discount.getName(), discount.getPercentage(), Long.valueOf(discount.getAmount()));
                    orderTransactionDiscountDetail.getOrderTransactionDiscounts().add(orderTransactionDiscount);
                }
            }

            orderTransaction.setOrderTransactionDiscountDetail(orderTransactionDiscountDetail);
        }
    }

    /**
     * Rebuilds the whole order from the cart under the existing order id and saves the request
     * locally once the API emits. The response is then passed on unchanged.
     */
    public Observable<UpdateOrderResponse> update(CartViewModel cartViewModel, String customerCode, final OrderTransaction orderTransaction) {
        final UpdateOrderRequest request = new UpdateOrderRequest();
        transformCommonToOrderTransaction(request, customerCode, orderTransaction.getOrderServiceTimestamp(), orderTransaction.getOrderNotes());
        transformCartViewModelToOrderTransaction(request, orderTransaction.getOrderId(), cartViewModel);
        request.setOrderId(orderTransaction.getOrderId());

        return mOrderApiService.update(request)
                .flatMap(new Func1<UpdateOrderResponse, Observable<? extends UpdateOrderResponse>>() {
                    @Override
                    public Observable<UpdateOrderResponse> call(final UpdateOrderResponse response) {
                        // Status and timestamp are copied from the stored transaction because the
                        // request built above carries neither.
                        request.setOrderStatus(orderTransaction.getOrderStatus());
                        request.setOrderTimestamp(orderTransaction.getOrderTimestamp());

                        // Save the Transaction in the DB
                        mOrderDBService.saveOrderTransaction(request, true);

                        return Observable.create(new Observable.OnSubscribe<UpdateOrderResponse>() {
                            @Override
                            public void call(Subscriber<? super UpdateOrderResponse> subscriber) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * Sends a request carrying only the order id and COMPLETE status and saves that same sparse
     * request locally; no cart data is involved.
     */
    public Observable<UpdateOrderResponse> complete(final String orderId) {
        final UpdateOrderRequest request = new UpdateOrderRequest();
        request.setOrderStatus(OrderApiService.OrderStatus.COMPLETE);
        request.setOrderId(orderId);

        return mOrderApiService.update(request)
                .flatMap(new Func1<UpdateOrderResponse, Observable<? extends UpdateOrderResponse>>() {
                    @Override
                    public Observable<UpdateOrderResponse> call(final UpdateOrderResponse response) {
                        // Closing Orders Will be Saved as COMPLETE automatically

                        // Save the Transaction in the DB
                        mOrderDBService.saveOrderTransaction(request, true);

                        return Observable.create(new Observable.OnSubscribe<UpdateOrderResponse>() {
                            @Override
                            public void call(Subscriber<? super UpdateOrderResponse> subscriber) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    public Observable<CancelOrderResponse> cancel(final OrderTransaction orderTransaction) {
        // Only the order id is sent. On success, the passed transaction itself, not this request,
        // is handed to cancelOrderTransaction.
        CancelOrderRequest request = new CancelOrderRequest();
        request.setOrderId(orderTransaction.getOrderId());

        return mOrderApiService.cancel(request)
                .flatMap(new Func1<CancelOrderResponse, Observable<? extends CancelOrderResponse>>() {
                    @Override
                    public Observable<CancelOrderResponse> call(final CancelOrderResponse response) {
                        // Cancel the associated order in the DB
                        if (!response.requestFailed()) {
                            mOrderDBService.cancelOrderTransaction(orderTransaction);
                        }

                        // The response is passed on even when the request failed, so subscribers
                        // must check requestFailed themselves.
                        return Observable.create(new Observable.OnSubscribe<CancelOrderResponse>() {
                            @Override
                            public void call(Subscriber<? super CancelOrderResponse> subscriber) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * Fetches an order's product lines, appends them to the given transaction, saves it and emits
     * that same object. On a failed response the transaction is emitted unchanged and nothing is
     * saved. Because rows are appended, calling this twice on one transaction repeats them.
     */
    public Observable<OrderTransaction> getOrderDetails(final OrderTransaction orderTransaction) {
        OrderProductDetailRequest request = new OrderProductDetailRequest(orderTransaction.getOrderId());

        return mOrderApiService.getOrderProductDetail(request)
                .flatMap(new Func1<OrderProductDetailResponse, Observable<? extends OrderTransaction>>() {
                    @Override
                    public Observable<OrderTransaction> call(final OrderProductDetailResponse orderProductDetailResponse) {
                        if (!orderProductDetailResponse.requestFailed()) {
                            for (OrderProductDetailRow orderProductDetailRow : orderProductDetailResponse.getReportData().getOrderProductDetailRows()) {
                                OrderProductDetails orderProductDetails = OrderProductDetails.newOrderProductDetails(orderProductDetailRow);
                                orderTransaction.getProductDetails().add(orderProductDetails);
                            }

                            // Save the Updated Transaction to the DB
                            mOrderDBService.saveOrderTransaction(orderTransaction, true);
                        }

                        return Observable.create(new Observable.OnSubscribe<OrderTransaction>() {
                            @Override
                            public void call(Subscriber<? super OrderTransaction> subscriber) {
                                subscriber.onNext(orderTransaction);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * Passes the range straight through; no week-based splitting happens here.
     */
    public Observable<ModelList<OrderTransaction>> syncOrderHistoryByWeek(DateTime fromDate, DateTime toDate) {
        return syncOrderHistory(fromDate, toDate);
    }

    /**
     * Makes SYNC_SEGMENTS requests that walk backwards from fromDate. With a null fromDate the
     * walk starts at the beginning of tomorrow, so all of today falls inside the first window.
     */
    public Observable<ModelList<OrderTransaction>> syncOrderHistory(DateTime fromDate) {
        if (fromDate == null) {
            // Set fromDate to TOMORROW so we can go back 10 days
            fromDate = new DateTime().plusDays(1).withTimeAtStartOfDay();
        }

        // Sync in SYNC_SEGMENTS segments of SYNC_SEGMENT_DAYS days each
        List<Observable<ModelList<OrderTransaction>>> observableList = new ArrayList<>();
        for (int i = 0; i < SYNC_SEGMENTS; i++) {
            // Windows share their edges. If fromDate is tomorrow at 00:00, the first window runs
            // from tomorrow minus 10 days to tomorrow and the second from minus 20 to minus 10,
            // down to minus 90 to minus 80 for the ninth.
            Observable<ModelList<OrderTransaction>> orderList = syncOrderHistory(fromDate.minusDays(SYNC_SEGMENT_DAYS), fromDate);

            // Add it to our Observable list so we can join it all together
            observableList.add(orderList);

            // Set the next fromDate to go back another 10 days
            fromDate = fromDate.minusDays(SYNC_SEGMENT_DAYS);
        }

        // Each window's list is emitted as its request completes, so windows arrive in completion
        // order, and an error from any window ends the merged stream.
        return Observable.merge(observableList);
    }

    public Observable<ModelList<OrderTransaction>> syncOrderHistory(DateTime fromDate, DateTime toDate) {
        // Both Joda bounds are converted to java.util.Date for the search criteria.
        OrderHistoryRequest request = new OrderHistoryRequest(new SearchCriteria(fromDate.toDate(), toDate.toDate()));

        return mOrderApiService.getOrderHistory(request)
                .flatMap(new Func1<OrderHistoryResponse, Observable<? extends ModelList<OrderTransaction>>>() {
                    @Override
                    public Observable<? extends ModelList<OrderTransaction>> call(OrderHistoryResponse orderHistoryResponse) {
                        ModelList<OrderTransaction> orderTransactionList = new ModelList<>();
                        if (!orderHistoryResponse.requestFailed()) {
                            // History rows are taken from the report data directly as
                            // OrderTransaction objects.
                            orderTransactionList.addAll(orderHistoryResponse.getReportData().getOrderDetails());
                        }

                        // Save the Updated Transactions to the DB
                        mOrderDBService.saveOrderTransactionList(orderTransactionList, false);

                        // Saving happens even after a failed request, with an empty list. The
                        // emitted list is the same object that was passed to
                        // saveOrderTransactionList.
                        return Observable.create(new Observable.OnSubscribe<ModelList<OrderTransaction>>() {
                            @Override
                            public void call(Subscriber<? super ModelList<OrderTransaction>> subscriber) {
                                subscriber.onNext(orderTransactionList);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }
}
