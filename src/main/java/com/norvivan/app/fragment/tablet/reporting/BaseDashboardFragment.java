package com.norvivan.app.fragment.tablet.reporting;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrinia.log.Log;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * A dashboard that asks the reporting service for one report, turns it into a view model and
 * draws it, in the form of the product dashboard: the model survives recreation through the
 * saved state, and a tap on the status retries after a failure.
 *
 * @param <T> the view model the dashboard view draws
 * @param <S> the report response it is made from
 */
public abstract class BaseDashboardFragment<T extends Parcelable, S> extends TSYSFragment implements IReportingFragment<T> {

    @Inject
    ReportingApiService reportingApiService;

    TextView status;

    T viewModel = null;
    private Subscription subscription = Subscriptions.empty();

    /** The key of the view model in the saved state. */
    protected abstract String getViewModelKey();

    protected abstract int getLayoutId();

    /** Looks up the dashboard view in the inflated layout. */
    protected abstract void findDashboardView(View view);

    /** Draws a model on the dashboard view. */
    protected abstract void showViewModel(T data);

    protected abstract Observable<S> getReport(SearchCriteria searchCriteria);

    /** Makes the view model of a report that has arrived. */
    protected abstract T toViewModel(S response);

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable(getViewModelKey());
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(getViewModelKey(), viewModel);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        findDashboardView(view);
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

    @Override public void load(T data) {
        if (data == null) {
            search(new SearchCriteria(new Date(), new Date()));
        } else {
            showViewModel(data);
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
        subscription = getReport(searchCriteria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<S>() {
                    @Override public void onCompleted() {
                        status.setVisibility(View.GONE);
                    }

                    @Override public void onError(Throwable e) {
                        Log.e(e);
                        status.setVisibility(View.VISIBLE);
                        status.setText(getString(R.string.reporting_status_retry));
                    }

                    @Override public void onNext(S response) {
                        if (!isAdded()) {
                            return;
                        }
                        viewModel = toViewModel(response);
                        load(viewModel);
                    }
                });
    }
}
