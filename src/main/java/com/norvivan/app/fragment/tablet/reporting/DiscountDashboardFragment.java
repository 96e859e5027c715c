/*
 * Supplies the discount report to the shared dashboard base: the base asks getReport for the
 * report, turns each response into a model with toViewModel and draws it with showViewModel on the
 * view found by findDashboardView. ARGS_VIEW_MODEL keys the model in the saved state, so
 * recreation redraws it without a new request.
 */
package com.norvivan.app.fragment.tablet.reporting;

import android.view.View;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.dashboard.DiscountDashboardView;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.response.reporting.DiscountReportResponse;
import com.norvivan.library.legacy.data.viewmodel.reporting.DiscountDashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Dashboard of discounts (most used discounts, total discounted, top discount), in the form of the product
 * dashboard.
 */
public class DiscountDashboardFragment extends BaseDashboardFragment<DiscountDashboardViewModel, DiscountReportResponse> {

    public final static String TAG = DiscountDashboardFragment.class.getName();
    public final static String ARGS_VIEW_MODEL = "vm_discount_dashboard";

    DiscountDashboardView discountDashboardView;

    @Override protected String getViewModelKey() {
        return ARGS_VIEW_MODEL;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_discount_dashboard;
    }

    @Override protected void findDashboardView(View view) {
        discountDashboardView = (DiscountDashboardView) view.findViewById(R.id.discount_dashboard_view);
    }

    @Override protected void showViewModel(DiscountDashboardViewModel data) {
        discountDashboardView.load(data);
    }

    @Override protected Observable<DiscountReportResponse> getReport(SearchCriteria searchCriteria) {
        return reportingApiService.getDiscountReport(searchCriteria);
    }

    @Override protected DiscountDashboardViewModel toViewModel(DiscountReportResponse response) {
        // Parallel lists: index i of names and of counts are the name and used count of the same
        // discount.
        List<String> names = new ArrayList<>();
        List<Long> counts = new ArrayList<>();
        DiscountDashboardViewModel model;
        // A missing report or one with no rows gives a model with only the title and empty lists.
        if (response.getReportData() != null && !response.getReportData().getReportRows().isEmpty()) {
            DiscountReportResponse.DiscountReportRow row = response.getReportData().getReportRows().get(0);
            // The top discount leads, ahead of the others in the type's details (as the discount details report lists them).
            if (row.getTopDiscount() != null) {
                names.add(row.getTopDiscount().getDiscountName());
                counts.add(row.getTopDiscount().getUsedCount());
            }
            // The details are appended after the top discount; for a top discount A used 5 times
            // and details B (3) and C (2), names become A, B, C and counts 5, 3, 2.
            if (row.getTopDiscountType() != null) {
                for (DiscountReportResponse.DiscountDetail detail : row.getTopDiscountType().getDiscountDetail()) {
                    names.add(detail.getDiscountName());
                    counts.add(detail.getUsedCount());
                }
            }
            // The total discounted amount is set whenever a first row exists, even with no top
            // discount.
            model = new DiscountDashboardViewModel(getString(R.string.history_top_discounts), names, counts)
                    .setTotalDiscountedAmount(row.getTotalDiscountedAmount());
            // The top discount field is set only when the row has one; otherwise the model keeps
            // none.
            if (row.getTopDiscount() != null) {
                model.setTopDiscount(row.getTopDiscount().getDiscountName(), row.getTopDiscount().getUsedCount());
            }
        } else {
            model = new DiscountDashboardViewModel(getString(R.string.history_top_discounts), names, counts);
        }
        return model;
    }
}
