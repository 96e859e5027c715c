package com.norvivan.app.fragment.tablet.reporting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrinia.log.Log;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.reporting.dashboard.CustomerDashboardView;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.CustomersReportResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.legacy.data.viewmodel.reporting.CustomerDashboardViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Dashboard of customers (top customers, total count, last customer), in the form of the product
 * dashboard.
 */
public class CustomerDashboardFragment extends TSYSFragment implements IReportingFragment<CustomerDashboardViewModel> {

    public final static String TAG = CustomerDashboardFragment.class.getName();
    public final static String ARGS_VIEW_MODEL = "vm_customer_dashboard";

    @Inject
    ReportingApiService reportingApiService;

    CustomerDashboardView customerDashboardView;
    TextView status;

    CustomerDashboardViewModel viewModel = null;
    private Subscription subscription = Subscriptions.empty();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable(ARGS_VIEW_MODEL);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARGS_VIEW_MODEL, viewModel);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_dashboard, container, false);
        customerDashboardView = (CustomerDashboardView) view.findViewById(R.id.customer_dashboard_view);
        status = (TextView) view.findViewById(R.id.status);
        status.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                retry();
            }
        });
        return view;
    }

    @Override public void setupUI() {
        super.setupUI();
        load(viewModel);
    }

    @Override public void onPause() {
        super.onPause();
        subscription.unsubscribe();
    }

    @Override public void load(CustomerDashboardViewModel data) {
        if (data == null) {
            search(new SearchCriteria(new Date(), new Date()));
        } else {
            customerDashboardView.load(data);
        }
    }

    @Override public void retry() {
        if (getString(R.string.reporting_status_retry).equals(status.getText().toString())) {
            load(viewModel);
        }
    }

    @Override public void search(SearchCriteria searchCriteria) {
        status.setVisibility(View.VISIBLE);
        status.setText(getString(R.string.reporting_status_loading));
        subscription = reportingApiService.getCustomersReport(searchCriteria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CustomersReportResponse>() {
                    @Override public void onCompleted() {
                        status.setVisibility(View.GONE);
                    }

                    @Override public void onError(Throwable e) {
                        Log.e(e);
                        status.setVisibility(View.VISIBLE);
                        status.setText(getString(R.string.reporting_status_retry));
                    }

                    @Override public void onNext(CustomersReportResponse response) {
                        if (!isAdded()) {
                            return;
                        }
                        List<String> names = new ArrayList<>();
                        List<Long> amounts = new ArrayList<>();
                        CustomerDashboardViewModel model;
                        if (response.getReportData() != null && !response.getReportData().getReportRows().isEmpty()) {
                            CustomersReportResponse.CustomersReportRow row = response.getReportData().getReportRows().get(0);
                            if (row.topCustomers != null) {
                                for (CustomersReportResponse.CustomerDetails customer : row.topCustomers) {
                                    names.add(customer.customerName);
                                    amounts.add(customer.totalTransactionAmount);
                                }
                            }
                            model = new CustomerDashboardViewModel(getString(R.string.history_top_customers), names, amounts)
                                    .setTotalCustomers(row.totalCustomers);
                            if (row.lastCustomer != null) {
                                model.setLastCustomer(row.lastCustomer.customerName, row.lastCustomer.transactionAmount,
                                        DateUtility.getDateTime(row.lastCustomer.transactionTime).toDate());
                            }
                        } else {
                            model = new CustomerDashboardViewModel(getString(R.string.history_top_customers), names, amounts);
                        }
                        viewModel = model;
                        load(viewModel);
                    }
                });
    }
}
