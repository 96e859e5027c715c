/*
 * Shows a sales chart whose data is fetched by date range and report type. onCreate either
 * restores the view model from saved state or creates one with the default DAILY range. After the
 * view is built, a posted task either draws the restored model or reports the default range to the
 * host activity. search copies the criteria into the view model, fetches the report and loads the
 * resulting dates and totals into the chart. onPause cancels a pending fetch and remembers its
 * criteria, and onResume runs that search again. Chart interactions become SearchCriteria passed
 * to the host through OnDateRangeChangedListener.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.dialog.DateRangeDialog;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.view.SalesChart;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.GraphDashboardResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.util.ChartHelper;
import com.norvivan.library.legacy.data.viewmodel.reporting.GraphDashboardViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class GraphDashboardFragment extends TSYSFragment implements IReportingFragment<GraphDashboardViewModel> {

    public static final String TAG = GraphDashboardFragment.class.getName();
    public static final String ARGS_VIEW_MODEL = "vm_graph_dashboard";

    /**
     * The attached context implements this to receive each new date range picked through the chart
     * or the date range dialog.
     */
    public interface OnDateRangeChangedListener {
        public void onDateRangeChanged(SearchCriteria criteria);
    }

    @Inject
    ReportingApiService reportingApiService;

    @InjectView(R.id.sales_chart)
    SalesChart salesChart;

    @Nullable
    @InjectView(R.id.status)
    TextView status;

    /**
     * Starts as an empty subscription and not as null, so onPause and search can unsubscribe
     * before any search has run.
     */
    private Subscription mSubscription = Subscriptions.empty();
    @Nullable
    private SearchCriteria mLastSearch = null;
    @Nullable
    private SearchCriteria mInterruptedSearch = null;
    private OnDateRangeChangedListener mDateRangeChangedCallback;
    @Nullable
    private GraphDashboardViewModel mViewModel = null;
    /**
     * True when onCreate restored the view model from a bundle. It decides whether the first
     * layout draws saved data or asks the host for a fresh range.
     */
    private boolean mFromSavedInstanceState = false;

    public SalesChart getSalesChartInstance() {
        return salesChart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph_dashboard, container, false);
        ButterKnife.inject(this, view);
        salesChart.setGraphDashboardViewModel(mViewModel);
        salesChart.setOnRequestNewReportListener(mOnRequestNewReportListener);

        // Deferred with post so it runs on the UI thread after onCreateView returns. A restored
        // model is drawn as it is. A new model holds only its default range, which is sent to the
        // host as a date range change.
        salesChart.post(new Runnable() {
            @Override
            public void run() {
                if(mViewModel != null) {
                    if (mFromSavedInstanceState) {
                        load(mViewModel);
                    } else {
                        mDateRangeChangedCallback.onDateRangeChanged(new SearchCriteria(mViewModel.getFromDate(), mViewModel.getToDate()));
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending report so its callbacks do not run while paused. An interrupted search
        // is run again on resume.
        if (mLastSearch != null && !mSubscription.isUnsubscribed()) {
            DialogUtil.dismissProgressDialog(getFragmentManager());
            mInterruptedSearch = mLastSearch;
        }
        mSubscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInterruptedSearch != null) {
            SearchCriteria criteria = mInterruptedSearch;
            // Cleared before search runs, so the same criteria are not replayed on a later resume;
            // if the search is interrupted again, onPause records it again.
            mInterruptedSearch = null;
            search(criteria);
        }
    }

    @Override
    public void load(@NonNull GraphDashboardViewModel viewModel) {
        // Does nothing until the chart view exists.
        if (salesChart != null) {
            salesChart.loadReport(viewModel);
        }
    }

    @Override
    public void retry() {
        // Redraws the cached view model without a network request.
        if (mViewModel != null) {
            load(mViewModel);
        }
    }

    @Override
    public void search(SearchCriteria searchCriteria) {
        // Runs only when there is a view model and the fragment is attached to an activity.
        // Otherwise the call does nothing at all, not even show the progress dialog.
        if (mViewModel != null && this.isAdded() && this.getActivity() != null) {
            // The requested report type becomes current before the request, so the API call, the
            // padding step and the saved model all use the same type.
            mViewModel.setReportTypeCurrent(mViewModel.getReportTypeRequested());
            mViewModel.setFromDate(searchCriteria.getFromDate());
            mViewModel.setToDate(searchCriteria.getToDate());

            if (status != null) {
                status.setVisibility(View.VISIBLE);
                status.setText(getString(R.string.reporting_status_loading));
            }

            DialogUtil.showProgressDialog(getFragmentManager(), getString(R.string.loading));
            // Cancels any earlier request so that only the latest search's response reaches the
            // chart. mLastSearch then tracks this search for onPause.
            mSubscription.unsubscribe();
            mLastSearch = searchCriteria;
            this.mSubscription = reportingApiService.getGraphDashboardReport(searchCriteria, mViewModel.getReportTypeCurrent())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GraphDashboardResponse>() {

                        @Override
                        public void onCompleted() {
                            if (status != null) status.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtil.dismissProgressDialog(getFragmentManager());
                            Crashlytics.logException(e);
                            Log.e(e);

                            if (status != null) {
                                status.setVisibility(View.VISIBLE);
                                status.setText(getString(R.string.reporting_status_retry));
                            }
                        }

                        @Override
                        public void onNext(GraphDashboardResponse graphDashboardResponse) {
                            DialogUtil.dismissProgressDialog(getFragmentManager());
                            List<Pair<Date, Long>> salesLineChartData = graphDashboardResponse.requestSalesByDateList();
                            // For every type except YEARLY, the series goes through
                            // ChartHelper.padMissingDates with the model's from and to dates and
                            // its type; yearly data is used as returned.
                            if (mViewModel.getReportTypeCurrent() != ReportingApiService.GraphDashboardReportType.YEARLY) {
                                salesLineChartData = ChartHelper.padMissingDates(mViewModel.getFromDate(), mViewModel.getToDate(), salesLineChartData, mViewModel.getReportTypeCurrent());
                            }

                            // Splits the pairs into two parallel lists, so index i in dates and in
                            // sales describes the same point.
                            List<Date> dates = new ArrayList<>();
                            List<Long> sales = new ArrayList<>();

                            for (Pair<Date, Long> salesByDatePair : salesLineChartData) {
                                dates.add(salesByDatePair.first);
                                sales.add(salesByDatePair.second);
                            }

                            mViewModel.setTitle(null);
                            mViewModel.setDates(dates);
                            mViewModel.setSalesTotals(sales);
                            load(mViewModel);
                        }
                    });
        }
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        try {
            // If the context does not implement the interface, the callback stays null; the cast
            // failure is logged and not thrown.
            mDateRangeChangedCallback = (OnDateRangeChangedListener) context;
        } catch (ClassCastException e) {
            Crashlytics.logException(e);
            Log.e(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated fragment reuses the saved model; a new one starts from ChartHelper's
            // default bounds for the DAILY type.
            mViewModel = savedInstanceState.getParcelable(ARGS_VIEW_MODEL);
            mFromSavedInstanceState = true;
        } else {
            Pair<Date, Date> bounds = ChartHelper.getDefaultRangeBounds(ReportingApiService.GraphDashboardReportType.DAILY);
            mViewModel = new GraphDashboardViewModel(bounds.first, bounds.second);
            mFromSavedInstanceState = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the whole view model; onCreate reads it back under the same key.
        outState.putParcelable(ARGS_VIEW_MODEL, mViewModel);
    }

    @Override
    public void setupUI() {
        super.setupUI();
        salesChart.setGraphDashboardViewModel(mViewModel);
    }

    /**
     * Turns chart interactions into SearchCriteria for the host; none of these methods runs a
     * search itself.
     */
    private SalesChart.OnRequestNewSalesReportListener mOnRequestNewReportListener = new SalesChart.OnRequestNewSalesReportListener() {

        @Override
        public void onUpdateSalesRange(ReportingApiService.GraphDashboardReportType reportType) {
            Pair<Date, Date> defaultDates = ChartHelper.getDefaultRangeBounds(reportType);
            mDateRangeChangedCallback.onDateRangeChanged(new SearchCriteria(defaultDates.first, defaultDates.second));
        }

        @Override
        public void onUpdateSalesRange(Date selectedDay) {
            // A tapped day covers its whole local day. For a day tapped at 14:30 the range runs
            // from 00:00:00.000 to 23:59:59.999. If that end is still in the future, as it is for
            // today, it is cut back to the current time.
            DateTime fromDate = new DateTime(selectedDay).withTimeAtStartOfDay();
            DateTime toDate = fromDate.plusDays(1).minusMillis(1);
            if (toDate.isAfterNow()) {
                toDate = new DateTime();
            }

            mDateRangeChangedCallback.onDateRangeChanged(new SearchCriteria(fromDate.toDate(), toDate.toDate()));
        }

        @Override
        public void onUpdateSalesRange(Date fromDate, Date toDate) {
            mDateRangeChangedCallback.onDateRangeChanged(new SearchCriteria(fromDate, toDate));
        }

        @Override
        public void onUpdateSalesRange() {
            DialogUtil.showDateRangeDialog(getFragmentManager(), getString(R.string.date_range_title), getString(R.string.date_range_from_title), getString(R.string.date_range_to_title), getString(R.string.set), getString(R.string.cancel),
                    new DateRangeDialog.DialogListener() {
                        @Override
                        public void onDialogCloseClick(DialogFragment dialog) {
                            // Cancelling calls restoreReportType on the chart and sends no range
                            // to the host.
                            salesChart.restoreReportType();
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogSetClick(DialogFragment dialog, Date fromDate, Date toDate) {
                            // Setting closes the dialog first, then forwards the range through the
                            // two-date overload.
                            dialog.dismiss();
                            onUpdateSalesRange(fromDate, toDate);
                        }
                    });
        }
    };
}
