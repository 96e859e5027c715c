/*
 * Shows a sales summary dashboard on a tablet by keeping a SalesDashboardViewModel and drawing it
 * in SalesDashboardView. setupUI passes the current model to load, which draws it when present and
 * otherwise calls search. search fetches a sales report through ReportingApiService on the IO
 * scheduler and observes it on the main thread. It formats the grand-total row into labelled
 * values and feeds the result back into load. The status TextView shows loading or retry text, and
 * tapping it reruns load. The model survives recreation through the instance-state Bundle, and
 * onPause unsubscribes the request that is in flight.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.reporting.dashboard.SalesDashboardView;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.SalesReportResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.reporting.SalesDashboardViewModel;

import java.util.Date;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class SalesDashboardFragment extends TSYSFragment implements IReportingFragment<SalesDashboardViewModel> {

    public final static String TAG = SalesDashboardFragment.class.getName();
    /**
     * Bundle key under which viewModel is saved and restored.
     */
    public final static String ARGS_VIEW_MODEL = "vm_sales_dashboard";

    @Inject
    ReportingApiService reportingApiService;

    @InjectView(R.id.sales_dashboard_view)
    SalesDashboardView salesDashboardView;
    @Nullable
    @InjectView(R.id.status)
    TextView status;

    /**
     * Starts empty so that onPause can unsubscribe before any search has run.
     */
    Subscription subscription = Subscriptions.empty();
    /**
     * Null means nothing has been fetched yet, so load triggers a search.
     */
    SalesDashboardViewModel viewModel = null;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the model that onSaveInstanceState stored; a stored null leads to a new
            // fetch on the next load.
            viewModel = savedInstanceState.getParcelable(ARGS_VIEW_MODEL);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARGS_VIEW_MODEL, viewModel);
    }

    @Override public void setupUI() {
        super.setupUI();

        // Reuses a restored or earlier model instead of fetching again; a null model starts a
        // search.
        load(viewModel);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_dashboard, container, false);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override public void onPause() {
        super.onPause();

        // Stops a pending report from reaching the views while the fragment is paused.
        subscription.unsubscribe();
    }

    @Override public void load(SalesDashboardViewModel data) {
        if (data == null) {
            // Both dates of the criteria are taken at the current moment.
            SearchCriteria searchCriteria = new SearchCriteria(new Date(), new Date());
            search(searchCriteria);
        } else {
            salesDashboardView.load(data);
        }
    }

    @OnClick(R.id.status)
    @Override public void retry() {
        // Starts as an empty string, so with no status view the emptiness check passes and load
        // runs.
        String statusText =  "";
        if (status != null) {
            statusText = status.getText().toString();
        }

        // Reloads only when the status is blank or shows the retry text, so a tap while the
        // loading text shows is ignored.
        if (TextUtils.isEmpty(statusText) || getString(R.string.reporting_status_retry).equals(statusText)) {
            load(viewModel);
        }
    }

    @Override public void search(SearchCriteria searchCriteria) {
        // Without a status view, no request is made.
        if (status != null) {
            status.setVisibility(View.VISIBLE);
            status.setText(getString(R.string.reporting_status_loading));

            subscription = reportingApiService.getSalesReport(searchCriteria)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SalesReportResponse>() {

                        @Override public void onCompleted() {
                            if (status != null) {
                                status.setVisibility(View.GONE);
                            }
                        }

                        @Override public void onError(Throwable e) {
                            Crashlytics.logException(e);
                            Log.e(e);
                            if (status != null) {
                                status.setVisibility(View.VISIBLE);
                                // The retry text is what lets a later tap pass the check in retry.
                                status.setText(getString(R.string.reporting_status_retry));
                            }
                        }

                        @Override public void onNext(SalesReportResponse salesReportResponse) {
                            // getString needs the fragment attached to an activity, so a report
                            // that arrives after it is detached is dropped.
                            if (isAdded() && getActivity() != null) {
                                SalesDashboardViewModel processingViewModel = new SalesDashboardViewModel();
                                SalesReportResponse.SalesReportRow row = salesReportResponse.getGrandTotals().getRow();
                                // A null gross total is shown as an empty string; otherwise its
                                // long value is formatted by Financial.
                                String grossTotal = row.calculateGrossTotal() == null ? "" : Financial.getFormattedAmount(row.calculateGrossTotal().longValue());

                                // Four headline values come first, then two supplementary rows of
                                // two entries each. Every label is a string resource.
                                processingViewModel
                                        .addValue(getString(R.string.gross_total), grossTotal)
                                        .addValue(getString(R.string.refunds), Financial.getFormattedAmount(row.refunds))
                                        .addValue(getString(R.string.net_total), Financial.getFormattedAmount(row.netTotal))
                                        .addValue(getString(R.string.average_daily_sales), Financial.getFormattedAmount(row.averageDailySales))
                                        .addFirstRowSupplementaryValue(getString(R.string.total_payments), Financial.getFormattedAmount(row.totalOfPayment))
                                        .addFirstRowSupplementaryValue(getString(R.string.number_of_payments), Long.toString(row.numberOfPayment))
                                        .addSecondRowSupplementaryValue(getString(R.string.tips), Financial.getFormattedAmount(row.tips))
                                        .addSecondRowSupplementaryValue(getString(R.string.taxes), Financial.getFormattedAmount(row.taxes));

                                // Stores the model on the fragment so that onSaveInstanceState and
                                // retry reuse it; because it is not null, load draws it.
                                viewModel = processingViewModel;

                                // load into the view
                                SalesDashboardFragment.this.load(SalesDashboardFragment.this.viewModel);
                            }
                        }
                    });
        }
    }
}
