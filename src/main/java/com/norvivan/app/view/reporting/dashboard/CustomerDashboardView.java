/*
 * Builds the customer reporting dashboard. Each constructor inflates
 * reporting_customer_dashboard_view into the view and binds three sub-views. load then splits a
 * CustomerDashboardViewModel into a bar-graph model, a single-value model and a multi-value model,
 * and hands each one to its sub-view.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.BarGraphSummaryView;
import com.norvivan.app.view.reporting.core.MultiValueView;
import com.norvivan.app.view.reporting.core.SingleValueView;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.reporting.CustomerDashboardViewModel;
import com.norvivan.library.legacy.data.viewmodel.reporting.MultiValueViewModel;
import com.norvivan.library.legacy.data.viewmodel.reporting.SingleValueViewModel;

public class CustomerDashboardView extends LinearLayout {
    @InjectView(R.id.top_customer_graph_view)
    TopItemsBarGraphView topCustomerSummary;

    @InjectView(R.id.total_customers_view)
    SingleValueView totalCustomersView;

    @InjectView(R.id.last_customer_view)
    MultiValueView lastCustomerView;

    public CustomerDashboardView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        View.inflate(context, R.layout.reporting_customer_dashboard_view, this);
        ButterKnife.inject(this);
    }

    public CustomerDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CustomerDashboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * Customer names become the graph labels and amounts in pennies become its values, so the two
     * lists are matched index by index.
     */
    public void load(CustomerDashboardViewModel viewModel) {
        // Handle Top Customer Graph View
        BarGraphSummaryView.Model<Long> bgsm = BarGraphSummaryView.Model.newModel(
                viewModel.getGraphTitle(),
                viewModel.getCustomerNames(),
                viewModel.getAmountsInPennies(),
                new BarGraphSummaryView.ValueTransformer<Long>() {
                    @Override
                    public String transformValue(Long item) {
                        // Formats each bar amount with Financial.getFormattedAmount instead of
                        // showing the raw penny count.
                        return Financial.getFormattedAmount(item);
                    }
                });
        topCustomerSummary.load(bgsm);

        // Handle Total Customer Count View
        SingleValueViewModel svm = SingleValueViewModel.newModel("Total Customers", Long.toString(viewModel.getTotalCustomers()));
        // The count is turned into text with Long.toString, so 1250 customers shows as "1250" with
        // no grouping. The "Total Customers" heading is written in code rather than read from
        // resources.
        totalCustomersView.load(svm);

        // Handle Last Customer View
        MultiValueViewModel mvm = MultiValueViewModel.newModel(
                "Last Customer",
                viewModel.getLastCustomerName(),
                viewModel.getLastCustomerPurchaseAmount(),
                viewModel.getLastCustomerPurchaseTime()
        );
        // After the "Last Customer" heading, the name, purchase amount and purchase time are
        // passed to newModel in that order.
        lastCustomerView.load(mvm);
    }
}
