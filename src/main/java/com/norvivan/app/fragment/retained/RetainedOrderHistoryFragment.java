/*
 * Both sync methods pass an OrderService observable to subscribeSync. It runs the work on the io
 * scheduler, remembers whether any emitted batch held orders, and posts HistoryLoaded with that
 * flag on the main thread, whether the sync ends normally or with an error. cancelOrder wraps the
 * cancel call in a progress dialog and posts CancelOrderEvent.Complete, with the order passed in,
 * for each response.
 */
package com.norvivan.app.fragment.retained;

import com.dorrinia.log.Log;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.CancelOrderEvent;
import com.norvivan.app.event.order.OrderHistoryEvent;
import com.norvivan.library.legacy.data.api.response.order.CancelOrderResponse;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.service.OrderService;

import org.joda.time.DateTime;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import se.emilsjolander.sprinkles.ModelList;

/**
 * Headless fragment that runs the held-order work: it syncs the order history into the database
 * ({@link OrderHistoryEvent.HistoryLoaded} when done) and cancels orders
 * ({@link CancelOrderEvent.Complete}).
 */
public class RetainedOrderHistoryFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedOrderHistoryFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    @Inject
    OrderService orderService;

    public void syncOrders(DateTime fromDate) {
        subscribeSync(orderService.syncOrderHistory(fromDate));
    }

    public void syncOrdersByWeek(DateTime fromDate, DateTime toDate) {
        subscribeSync(orderService.syncOrderHistoryByWeek(fromDate, toDate));
    }

    private void subscribeSync(Observable<ModelList<OrderTransaction>> sync) {
        sync.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ModelList<OrderTransaction>>() {
                    // Each sync gets its own subscriber, so this flag is per sync. It is only ever
                    // set, never reset.
                    private boolean mOrdersFound;

                    @Override
                    public void onCompleted() {
                        eventBus.post(OrderHistoryEvent.HistoryLoaded.newEvent(mOrdersFound));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                        showErrorDialog(e);
                        // A failed sync still ends with the same event, carrying whatever batches
                        // arrived before the error.
                        eventBus.post(OrderHistoryEvent.HistoryLoaded.newEvent(mOrdersFound));
                    }

                    @Override
                    public void onNext(ModelList<OrderTransaction> orders) {
                        // Batches of 0, 3 and 0 orders leave it true; a null or all-empty stream
                        // leaves it false.
                        mOrdersFound |= orders != null && !orders.isEmpty();
                    }
                });
    }

    public void cancelOrder(final OrderTransaction order) {
        showProgressDialog();
        orderService.cancel(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CancelOrderResponse>() {
                    @Override
                    public void onCompleted() {
                        // Completion only closes the dialog, since the event was already posted
                        // from onNext.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the error dialog and posts no event.
                        dismissProgressDialog();
                        showErrorDialog(e);
                    }

                    @Override
                    public void onNext(CancelOrderResponse response) {
                        // The posted order is the one passed in, not data from the response.
                        eventBus.post(CancelOrderEvent.Complete.newEvent(order));
                    }
                });
    }
}
