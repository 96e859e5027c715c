/*
 * Tablet screen for held orders: the list fragment fills the main pane, and an order or the filter
 * opens in a side drawer, both driven by events on the main-thread bus. The activity is on the bus
 * only between onResume and onPause, so events posted while it is paused are not handled here.
 * Syncing by day or week and cancelling are handed to a headless retained fragment. The list
 * fragment is created only after authentication and is replaced by a placeholder otherwise.
 */
package com.norvivan.app.activity.tablet;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.CancelOrderEvent;
import com.norvivan.app.event.order.OrderHistoryEvent;
import com.norvivan.app.event.order.OrderHistoryFilterEvent;
import com.norvivan.app.event.order.OrderProcessEvent;
import com.norvivan.app.event.order.OrderResumeEvent;
import com.norvivan.app.fragment.order.HoldOrderFragment;
import com.norvivan.app.fragment.order.OrderHistoryFilterFragment;
import com.norvivan.app.fragment.retained.RetainedOrderHistoryFragment;
import com.norvivan.app.fragment.tablet.order.OrderHistoryTabletFragment;
import com.norvivan.app.util.IntentUtil;

import javax.inject.Inject;

/**
 * Open orders: the order list, with an order or the filter in the side drawer. Resuming an order
 * opens the register with the order's id in {@link #EXTRA_ORDER_ID}; cancelling goes through the
 * retained order fragment.
 */
public class OrderHistoryTabletActivity extends SideDrawerActivity implements SideDrawerActivity.SideDrawerListener {

    public static final String EXTRA_ORDER_ID = "order_id";

    @Inject
    MainThreadBus eventBus;

    private RetainedOrderHistoryFragment mRetainedOrderHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first start the retained fragment is created. On recreation the fragment manager
        // brings back the earlier one under its tag.
        if (savedInstanceState == null) {
            mRetainedOrderHistoryFragment = new RetainedOrderHistoryFragment();
            getFragmentManager().beginTransaction()
                    .add(mRetainedOrderHistoryFragment, RetainedOrderHistoryFragment.TAG)
                    .commit();
        } else {
            mRetainedOrderHistoryFragment = (RetainedOrderHistoryFragment) getFragmentManager()
                    .findFragmentByTag(RetainedOrderHistoryFragment.TAG);
        }
    }

    @Override
    protected int getContentViewResourceId() {
        return R.layout.activity_history;
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // Drawer fragments go into secondary_content with shadow_view behind them, and this
        // activity is told when the drawer closes.
        setupSideDrawer(R.id.secondary_content, R.id.shadow_view);
        setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps every Subscribe method below
        // from running while another screen is in front.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
        // The lookup is by tag, so a restored or already shown list is kept. The placeholder from
        // activityUnauthenticated has no tag, so after it a new list is created.
        if (getFragmentManager().findFragmentByTag(OrderHistoryTabletFragment.TAG) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content, new OrderHistoryTabletFragment(), OrderHistoryTabletFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        // An empty Fragment hides the orders while the user is sent to sign-in or the PIN screen.
        getFragmentManager().beginTransaction().replace(R.id.content, new Fragment()).commitAllowingStateLoss();
    }

    @Override
    public void sideDrawerClosed() {
        OrderHistoryTabletFragment list = (OrderHistoryTabletFragment) getFragmentManager()
                .findFragmentByTag(OrderHistoryTabletFragment.TAG);
        if (list != null) {
            // Once the drawer closes, the list sets up the toolbar again for itself.
            list.setupActionBar();
        }
    }

    @Subscribe
    public void syncOrders(OrderHistoryEvent.SyncEvent syncEvent) {
        // Both sync handlers only forward their dates; the retained fragment does the loading.
        mRetainedOrderHistoryFragment.syncOrders(syncEvent.getDate());
    }

    @Subscribe
    public void syncOrders(OrderHistoryEvent.SyncByWeekEvent syncEvent) {
        mRetainedOrderHistoryFragment.syncOrdersByWeek(syncEvent.getStartDate(), syncEvent.getEndDate());
    }

    @Subscribe
    public void showFilter(OrderHistoryFilterEvent.ShowFilter showFilter) {
        showFragmentInSideDrawer(OrderHistoryFilterFragment.newInstance(showFilter.getFilterEvent()),
                OrderHistoryFilterFragment.TAG);
    }

    @Subscribe
    public void showOrder(OrderProcessEvent orderProcessEvent) {
        showFragmentInSideDrawer(HoldOrderFragment.newInstance(orderProcessEvent.getOrderTransaction()),
                HoldOrderFragment.TAG);
    }

    @Subscribe
    public void resumeOrder(OrderResumeEvent.ResumeByOrderIdEvent resumeEvent) {
        // The payment screen class depends on whether the device is a handset, and it gets the id
        // of the order to reopen.
        Intent intent = new Intent(this, IntentUtil.payments(isHandset()));
        intent.putExtra(EXTRA_ORDER_ID, resumeEvent.getOrderId());
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the register does not
        // return to it.
        finish();
    }

    @Subscribe
    public void cancelOrder(CancelOrderEvent.Start cancelEvent) {
        // Cancelling runs in the retained fragment; the drawer closes only when the matching
        // Complete event arrives.
        mRetainedOrderHistoryFragment.cancelOrder(cancelEvent.getOrder());
    }

    @Subscribe
    public void orderCancelled(CancelOrderEvent.Complete cancelled) {
        // After a cancel completes, the side drawer holding the order is closed.
        closeSideDrawerAll();
    }
}
