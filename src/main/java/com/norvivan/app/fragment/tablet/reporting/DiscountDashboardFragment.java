package com.norvivan.app.fragment.tablet.reporting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrinia.log.Log;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.view.reporting.dashboard.DiscountDashboardView;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.DiscountReportResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.viewmodel.reporting.DiscountDashboardViewModel;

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
 * Dashboard of discounts (most used discounts, total discounted, top discount), in the form of the product
 * dashboard.
 */
public class DiscountDashboardFragment extends TSYSFragment implements IReportingFragment<DiscountDashboardViewModel> {

    public final static String TAG = DiscountDashboardFragment.class.getName();
    public final static String ARGS_VIEW_MODEL = "vm_discount_dashboard";

    @Inject
    ReportingApiService reportingApiService;

    DiscountDashboardView discountDashboardView;
    TextView status;

    DiscountDashboardViewModel viewModel = null;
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
        View view = inflater.inflate(R.layout.fragment_discount_dashboard, container, false);
        discountDashboardView = (DiscountDashboardView) view.findViewById(R.id.discount_dashboard_view);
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

    @Override public void load(DiscountDashboardViewModel data) {
        if (data == null) {
            search(new SearchCriteria(new Date(), new Date()));
        } else {
            discountDashboardView.load(data);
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
        subscription = reportingApiService.getDiscountReport(searchCriteria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DiscountReportResponse>() {
                    @Override public void onCompleted() {
                        status.setVisibility(View.GONE);
                    }

                    @Override public void onError(Throwable e) {
                        Log.e(e);
                        status.setVisibility(View.VISIBLE);
                        status.setText(getString(R.string.reporting_status_retry));
                    }

                    @Override public void onNext(DiscountReportResponse response) {
                        if (!isAdded()) {
                            return;
                        }
                        List<String> names = new ArrayList<>();
                        List<Long> counts = new ArrayList<>();
                        DiscountDashboardViewModel model;
                        if (response.getReportData() != null && !response.getReportData().getReportRows().isEmpty()) {
                            DiscountReportResponse.DiscountReportRow row = response.getReportData().getReportRows().get(0);
                            if (row.getTopDiscountType() != null) {
                                for (DiscountReportResponse.DiscountDetail detail : row.getTopDiscountType().getDiscountDetail()) {
                                    names.add(detail.getDiscountName());
                                    counts.add(detail.getUsedCount());
                                }
                            }
                            model = new DiscountDashboardViewModel(getString(R.string.history_top_discounts), names, counts)
                                    .setTotalDiscountedAmount(row.getTotalDiscountedAmount());
                            if (row.getTopDiscount() != null) {
                                model.setTopDiscount(row.getTopDiscount().getDiscountName(), row.getTopDiscount().getUsedCount());
                            }
                        } else {
                            model = new DiscountDashboardViewModel(getString(R.string.history_top_discounts), names, counts);
                        }
                        viewModel = model;
                        load(viewModel);
                    }
                });
    }
}
