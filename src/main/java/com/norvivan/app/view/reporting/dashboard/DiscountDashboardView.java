/*
 * Builds the discount reporting dashboard. Each constructor inflates
 * reporting_discount_dashboard_view into the view and binds a bar graph, a single-value view and a
 * multi-value view. load spreads a DiscountDashboardViewModel across these three. Unlike the
 * customer and product dashboards, its headings come from string resources.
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
import com.norvivan.library.legacy.data.viewmodel.reporting.DiscountDashboardViewModel;
import com.norvivan.library.legacy.data.viewmodel.reporting.MultiValueViewModel;
import com.norvivan.library.legacy.data.viewmodel.reporting.SingleValueViewModel;

public class DiscountDashboardView extends LinearLayout {
    @InjectView(R.id.top_discount_graph_view)
    TopItemsBarGraphView topDiscountSummary;

    @InjectView(R.id.top_discount_count)
    SingleValueView totalCountView;

    @InjectView(R.id.top_discounts)
    MultiValueView topDiscountView;

    public DiscountDashboardView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        View.inflate(context, R.layout.reporting_discount_dashboard_view, this);
        ButterKnife.inject(this);
    }

    public DiscountDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public DiscountDashboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * Discount names label the bars, and discount counts supply the bar values, matched index by
     * index.
     */
    public void load(DiscountDashboardViewModel viewModel) {
        // Handle top discounts summary list
        BarGraphSummaryView.Model<Long> graphSummaryView = BarGraphSummaryView.Model.newModel(
                viewModel.getGraphTitle(),
                viewModel.getDiscountNames(),
                viewModel.getDiscountCounts(),
                new BarGraphSummaryView.ValueTransformer<Long>() {
                    @Override
                    public String transformValue(Long quantity) {
                        // Counts appear as plain numbers; for example, 7 shows as "7".
                        return String.valueOf(quantity);
                    }
                }
        );
        topDiscountSummary.load(graphSummaryView);

        // Handle total discounts view
        SingleValueViewModel svm = SingleValueViewModel.newModel(getContext().getString(R.string.total_discount_label), Financial.getFormattedAmount(viewModel.getTotalDiscountedAmount()));
        // Despite its field name, totalCountView shows the total discounted amount, formatted by
        // Financial.getFormattedAmount under the total_discount_label heading.
        totalCountView.load(svm);

        // Handle top discount view
        MultiValueViewModel mvm = MultiValueViewModel.newModel(
                getContext().getString(R.string.top_discount_label),
                viewModel.getTopDiscountName(),
                getContext().getString(R.string.applied_label, viewModel.getTopDiscountCount()),
                ""
        );
        // The third argument fills the applied_label format with the top discount count through
        // getString's format arguments, and the fourth is an empty string.
        topDiscountView.load(mvm);
    }

}
