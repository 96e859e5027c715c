/*
 * Shows a discount report for one date range: the range as text, a list of top discounts, the
 * total usage and the total discounted amount. The range comes in through newInstance and is kept
 * across recreation by the saved-state bundle. setupUI prints the range and starts the request.
 * getDiscountReport fetches the report from ReportingApiService on an IO thread and fills the
 * views on the main thread. emptyView serves as the list's empty view and also as the loading and
 * tap-to-retry indicator. onDestroyView cancels any request that is still running.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorrinia.log.Log;
import com.norvivan.app.R;
import com.norvivan.app.adapter.DiscountReportAdapter;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.DiscountReportResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscountDetailsReportFragment extends TSYSFragment {

    public static final String TAG = DiscountDetailsReportFragment.class.getName();
    public static final String ARGS_SEARCH_CRITERIA = "search_criteria";

    @InjectView(R.id.date_range)
    TextView dateRange;
    @InjectView(R.id.total_usage)
    TextView totalUsage;
    @InjectView(R.id.total_amount)
    TextView totalAmount;
    @InjectView(R.id.discount_report_list)
    ListView reportList;
    @InjectView(R.id.empty)
    TextView emptyView;

    @Inject
    ReportingApiService reportingApiService;

    private SearchCriteria mSearchCriteria;
    private DiscountReportAdapter mAdapter;
    private Subscription mReportSubscriber;

    public static DiscountDetailsReportFragment newInstance(SearchCriteria searchCriteria) {
        DiscountDetailsReportFragment svc = new DiscountDetailsReportFragment();
        // Kept in a field and not in the arguments bundle, so it survives recreation only through
        // onSaveInstanceState. A fragment created without it shows no range and makes no request.
        svc.mSearchCriteria = searchCriteria;
        return svc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle; on first creation the value set by newInstance
        // stays in place.
        if (savedInstanceState != null) {
            mSearchCriteria = savedInstanceState.getParcelable(ARGS_SEARCH_CRITERIA);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARGS_SEARCH_CRITERIA, mSearchCriteria);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount_details_report, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Null until the first request; unsubscribing keeps a late response away from the views of
        // the destroyed layout.
        if (mReportSubscriber != null) {
            mReportSubscriber.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void setupUI() {
        super.setupUI();
        setBackActionBarWithTitle(getString(R.string.dashboard));
        // Prints a two-digit month, a two-digit day and a four-digit year separated by spaces; the
        // from and to dates are joined with " - ".
        SimpleDateFormat mmddyyyyFormat = new SimpleDateFormat("MM dd yyyy");
        // A tap repeats the request. It only has an effect after an error, because the view is
        // disabled while loading.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDiscountReport();
            }
        });
        // The list shows emptyView while it has no adapter or an empty one, so the loading and
        // retry text appears in place of the rows.
        reportList.setEmptyView(emptyView);
        if (mSearchCriteria != null) {
            dateRange.setText(mmddyyyyFormat.format(mSearchCriteria.getFromDate()) + " - " + mmddyyyyFormat.format(mSearchCriteria.getToDate()));
            getDiscountReport();
        }
    }

    private void getDiscountReport() {
        // These lines run before the subscription check, so a tap during a running request only
        // resets the text and starts nothing new.
        emptyView.setText(getString(R.string.loading));
        emptyView.setEnabled(false);

        // a finished request (success or error) may be started again, e.g. from the retry view
        if (mReportSubscriber == null || mReportSubscriber.isUnsubscribed()) {
            mReportSubscriber = reportingApiService.getDiscountReport(mSearchCriteria)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DiscountReportResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(e);
                            // The views may already be null when the response arrives, so each
                            // callback checks before touching them.
                            if (emptyView != null) {
                                emptyView.setText(getString(R.string.retry));
                                emptyView.setEnabled(true);
                            }
                        }

                        @Override
                        public void onNext(DiscountReportResponse discountReportResponse) {
                            if (reportList == null) {
                                return;
                            }
                            // Only the first report row is read. Its top discount is inserted at
                            // index 0 of the detail list of the top discount type. This changes
                            // the response's own list, and the adapter shows the top discount
                            // first, followed by the details.
                            DiscountReportResponse.DiscountReportRow reportRow = discountReportResponse.getReportData().getReportRows().get(0);
                            List<DiscountReportResponse.DiscountDetail> topDiscounts = reportRow.getTopDiscountType().getDiscountDetail();
                            topDiscounts.add(0, reportRow.getTopDiscount().toDetails());
                            mAdapter = new DiscountReportAdapter(getActivity(), topDiscounts);

                            reportList.setAdapter(mAdapter);
                            // Usage comes from the adapter over the list it was given. The amount
                            // comes from the row's own total and is formatted by Financial.
                            totalUsage.setText(String.valueOf(mAdapter.getTotalUsage()));
                            totalAmount.setText(Financial.getFormattedAmount(reportRow.getTotalDiscountedAmount()));
                        }
                    });
        }
    }
}
