/*
 * Shows a product sales dashboard on a tablet by keeping a ProductDashboardViewModel and drawing
 * it in ProductDashboardView. setupUI passes the current model to load, which draws it when it is
 * present and otherwise calls search. search asks ReportingApiService for a products report on a
 * background thread and gets the result back on the main thread. It then builds a model from the
 * first report row and passes it back into load. The status TextView shows loading or retry text,
 * and tapping it reruns load. The model is kept across recreation through the instance-state
 * Bundle, and onPause cancels the pending request.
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
import com.norvivan.app.view.reporting.dashboard.ProductDashboardView;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.viewmodel.reporting.ProductDashboardViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ProductDashboardFragment extends TSYSFragment implements IReportingFragment<ProductDashboardViewModel> {

    public final static String TAG = ProductDashboardFragment.class.getName();
    /**
     * Bundle key under which viewModel is saved and restored.
     */
    public final static String ARGS_VIEW_MODEL = "vm_product_dashboard";

    @Inject
    ReportingApiService reportingApiService;

    @InjectView(R.id.product_dashboard_view)
    ProductDashboardView productDashboardView;

    @Nullable
    @InjectView(R.id.status)
    TextView status;

    /**
     * Null means no report is held yet, so load starts a fetch instead of drawing.
     */
    ProductDashboardViewModel viewModel = null;
    
    /**
     * Starts as an empty subscription so that onPause can unsubscribe before any search has run.
     */
    private Subscription subscription = Subscriptions.empty();
    
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the model that onSaveInstanceState stored; if null was stored, the next
            // load fetches again.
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

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_product_dashboard, viewGroup, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        
        // Stops a report that is still loading from being delivered to the views while the
        // fragment is paused.
        subscription.unsubscribe();
    }

    @Override public void load(ProductDashboardViewModel data) {
        if (data == null) {
            // Both dates of the criteria are taken at the current moment.
            SearchCriteria searchCriteria = new SearchCriteria(new Date(), new Date());
            search(searchCriteria);
        } else {
            productDashboardView.load(data);
        }
    }

    @OnClick(R.id.status)
    @Override public void retry() {
        // Stays null when there is no status view; TextUtils.isEmpty treats null as empty, so the
        // reload still runs.
        String statusText =  null;
        if (status != null) {
            statusText = status.getText().toString();
        }

        // Reloads only when the status is blank or shows the retry text, so a tap while the
        // loading text shows starts no second request.
        if (TextUtils.isEmpty(statusText) || getString(R.string.reporting_status_retry).equals(statusText)) {
            load(viewModel);
        }
    }

    @Override public void search(SearchCriteria searchCriteria) {
        // Without a status view, no request is made at all.
        if (status != null) {
            status.setVisibility(View.VISIBLE);
            status.setText(getString(R.string.reporting_status_loading));

            // The request runs on the IO scheduler and its callbacks run on the main thread, so
            // they can update views directly.
            subscription = reportingApiService.getProductsReport(searchCriteria)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ProductsReportResponse>() {

                        @Override public void onCompleted() {
                            if (status != null) {
                                // Hides the status once the stream finishes without an error.
                                status.setVisibility(View.GONE);
                            }
                        }

                        @Override public void onError(Throwable e) {
                            Crashlytics.logException(e);
                            Log.e(e);
                            if (status != null) {
                                status.setVisibility(View.VISIBLE);
                                // Showing the retry text is what lets a later tap on status pass
                                // the check in retry and load again.
                                status.setText(getString(R.string.reporting_status_retry));
                            }
                        }

                        @Override
                        public void onNext(ProductsReportResponse productsReportResponse) {
                            ProductDashboardViewModel viewModel;
                            List<String> productNames = new ArrayList<>();
                            List<Long> soldProductQuantities = new ArrayList<>();

                            // Only the first report row is read. With no rows, the model gets
                            // empty name and quantity lists and no top-seller or last-sold
                            // entries.
                            if (productsReportResponse.getReportData().getReportRows().size() > 0) {
                                ProductsReportResponse.ProductsReportRow dashBoardReportRow = productsReportResponse.getReportData().getReportRows().get(0);
                                for (ProductsReportResponse.ProductDetails productDetail : dashBoardReportRow.topSellingProduct.productDetails) {
                                    productNames.add(productDetail.productName);
                                    // Names and quantities are added in step, so the same index in
                                    // both lists describes one product. For example, A sold 3 and
                                    // B sold 5 give [A, B] and [3, 5].
                                    soldProductQuantities.add(Long.valueOf(productDetail.totalSoldQuantity));
                                }
                               
                                viewModel = new ProductDashboardViewModel(getString(R.string.reporting_top_selling_title), productNames, soldProductQuantities)
                                        .setTopSellingProduct(dashBoardReportRow.topSeller.productName, dashBoardReportRow.topSeller.totalSoldQuantity)
                                        .setLastSoldProduct(dashBoardReportRow.lastSold.productName, dashBoardReportRow.lastSold.transactionTime);
                            } else {
                                viewModel = new ProductDashboardViewModel(getString(R.string.reporting_top_selling_title), productNames, soldProductQuantities);
                            }

                            // Stores the model on the fragment so that onSaveInstanceState and
                            // retry reuse it; because it is not null, load then draws it.
                            ProductDashboardFragment.this.viewModel = viewModel;
                            load(ProductDashboardFragment.this.viewModel);
                        }
                    });
        }
    }
}
