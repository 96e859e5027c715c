/*
 * Keeps one report fragment in the content area and remembers which of six buttons chose it,
 * saving that choice across recreation. The fragment is built only when the authenticated base
 * class calls activityAuthenticated. When the user must sign in again, it is swapped for an empty
 * placeholder Fragment, and the next authenticated resume sees that placeholder and rebuilds the
 * remembered dashboard. Date ranges from the graph are routed to whatever fragment is currently in
 * the content container.
 */
package com.norvivan.app.activity.tablet;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.fragment.tablet.reporting.CustomerDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.DiscountDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment;
import com.norvivan.app.fragment.tablet.reporting.GraphDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.ProductDashboardFragment;
import com.norvivan.app.fragment.tablet.reporting.SalesDashboardFragment;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;

import java.util.Date;

/**
 * Reports: one dashboard at a time (sales, products, sales graph, customers, discounts, discount
 * details), picked with the buttons above it. The graph's new date ranges come back here and are
 * searched by the graph.
 */
public class DashboardActivity extends BaseDrawerActivity implements GraphDashboardFragment.OnDateRangeChangedListener {

    private static final String SHOWING = "dashboard_showing";

    /**
     * Button id of the dashboard shown. It starts as sales, and show also falls back to sales for
     * any id it does not recognise.
     */
    private int mShowing = R.id.dashboard_sales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the choice is restored here; the fragment is rebuilt later, in
            // activityAuthenticated, and only if the container is empty or holds the placeholder.
            mShowing = savedInstanceState.getInt(SHOWING, mShowing);
        }
        int[] buttons = {R.id.dashboard_sales, R.id.dashboard_products, R.id.dashboard_graph,
                R.id.dashboard_customers, R.id.dashboard_discounts, R.id.dashboard_discount_details};
        // The final id lets each listener capture its own button. A click stores that id in
        // mShowing and replaces the content.
        for (final int id : buttons) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(id);
                }
            });
        }
    }

    @Override
    protected int getContentViewResourceId() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SHOWING, mShowing);
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
        setHomeActionBarWithTitle(getString(R.string.history_reports));
        Fragment current = getFragmentManager().findFragmentById(R.id.content);
        // The exact-class test matches only the bare placeholder from activityUnauthenticated. A
        // real dashboard, whether restored by the fragment manager or already shown, is kept, so
        // resuming does not reset it.
        if (current == null || current.getClass() == Fragment.class) {
            show(mShowing);
        }
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        // The empty Fragment hides the report while the user is sent to sign-in or the PIN screen,
        // and it marks the container for rebuilding in activityAuthenticated.
        getFragmentManager().beginTransaction().replace(R.id.content, new Fragment()).commitAllowingStateLoss();
    }

    private void show(int buttonId) {
        mShowing = buttonId;
        Fragment fragment;
        if (buttonId == R.id.dashboard_products) {
            fragment = new ProductDashboardFragment();
        } else if (buttonId == R.id.dashboard_graph) {
            fragment = new GraphDashboardFragment();
        } else if (buttonId == R.id.dashboard_customers) {
            fragment = new CustomerDashboardFragment();
        } else if (buttonId == R.id.dashboard_discounts) {
            fragment = new DiscountDashboardFragment();
        } else if (buttonId == R.id.dashboard_discount_details) {
            // Start and end are both built from new Date() at click time.
            fragment = DiscountDetailsReportFragment.newInstance(new SearchCriteria(new Date(), new Date()));
        } else {
            fragment = new SalesDashboardFragment();
        }
        // Each click creates a fresh instance, so pressing the button of the dashboard already
        // shown replaces it with a new one, and any state it held is lost.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    public void onDateRangeChanged(SearchCriteria criteria) {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.content);
        // Only the graph can search. If another dashboard was picked before the callback arrived,
        // the criteria are dropped.
        if (fragment instanceof GraphDashboardFragment) {
            ((GraphDashboardFragment) fragment).search(criteria);
        }
    }
}
