/*
 * Supplies the customer report to the shared dashboard base: the base calls getReport with its
 * search criteria, passes each response to toViewModel, and draws the result through showViewModel
 * on the view that findDashboardView looked up. ARGS_VIEW_MODEL keys the model in the saved state,
 * so a recreated fragment redraws it without asking for the report again.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.dashboard.CustomerDashboardView;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.CustomersReportResponse;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.legacy.data.viewmodel.reporting.CustomerDashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Dashboard of customers (top customers, total count, last customer), in the form of the product
 * dashboard.
 */
public class CustomerDashboardFragment extends BaseDashboardFragment<CustomerDashboardViewModel, CustomersReportResponse> {

    public final static String TAG = CustomerDashboardFragment.class.getName();
    public final static String ARGS_VIEW_MODEL = "vm_customer_dashboard";

    CustomerDashboardView customerDashboardView;

    @Override protected String getViewModelKey() {
        return ARGS_VIEW_MODEL;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_customer_dashboard;
    }

    @Override protected void findDashboardView(View view) {
        customerDashboardView = (CustomerDashboardView) view.findViewById(R.id.customer_dashboard_view);
    }

    @Override protected void showViewModel(CustomerDashboardViewModel data) {
        customerDashboardView.load(data);
    }

    @Override protected Observable<CustomersReportResponse> getReport(SearchCriteria searchCriteria) {
        return reportingApiService.getCustomersReport(searchCriteria);
    }

    @Override protected CustomerDashboardViewModel toViewModel(CustomersReportResponse response) {
        // Parallel lists: index i of names and of amounts describe the same top customer, in the
        // order the report gives them.
        List<String> names = new ArrayList<>();
        List<Long> amounts = new ArrayList<>();
        CustomerDashboardViewModel model;
        // With no report data or no rows the model gets the title and empty lists, and neither a
        // total nor a last customer.
        if (response.getReportData() != null && !response.getReportData().getReportRows().isEmpty()) {
            // Only the first row is read; any further rows are ignored.
            CustomersReportResponse.CustomersReportRow row = response.getReportData().getReportRows().get(0);
            // A null topCustomers list leaves both lists empty, while the total count below is
            // still set from the row.
            if (row.topCustomers != null) {
                for (CustomersReportResponse.CustomerDetails customer : row.topCustomers) {
                    names.add(customer.customerName);
                    amounts.add(customer.totalTransactionAmount);
                }
            }
            model = new CustomerDashboardViewModel(getString(R.string.history_top_customers), names, amounts)
                    .setTotalCustomers(row.totalCustomers);
            // The reply always holds a lastCustomer element: an empty one (no sale time) names no one.
            if (row.lastCustomer != null && row.lastCustomer.transactionTime != null) {
                // The transaction time is parsed by DateUtility and converted to a Date for the
                // view model.
                model.setLastCustomer(row.lastCustomer.customerName, row.lastCustomer.transactionAmount,
                        DateUtility.getDateTime(row.lastCustomer.transactionTime).toDate());
            }
        } else {
            model = new CustomerDashboardViewModel(getString(R.string.history_top_customers), names, amounts);
        }
        return model;
    }
}
