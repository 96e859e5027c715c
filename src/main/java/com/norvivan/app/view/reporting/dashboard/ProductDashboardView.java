/*
 * Builds the product reporting dashboard. Each constructor inflates
 * reporting_product_dashboard_view into the view and binds a top-products bar graph and two
 * MultiValueView cards. load maps a ProductDashboardViewModel onto these three. Both cards are
 * built with an empty string as the third argument to MultiValueViewModel.newModel.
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
import com.norvivan.library.legacy.data.viewmodel.reporting.MultiValueViewModel;
import com.norvivan.library.legacy.data.viewmodel.reporting.ProductDashboardViewModel;

public class ProductDashboardView extends LinearLayout {
    @InjectView(R.id.top_products_graph_view)
    TopItemsBarGraphView topProductsSummary;

    @InjectView(R.id.top_selling_product)
    MultiValueView topSellingProduct;

    @InjectView(R.id.last_sold_product)
    MultiValueView lastSoldProduct;

    public ProductDashboardView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        View.inflate(context, R.layout.reporting_product_dashboard_view, this);
        ButterKnife.inject(this);
    }

    public ProductDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ProductDashboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public void load(ProductDashboardViewModel viewModel) {
        // Handle top product summary list
        BarGraphSummaryView.Model<Long> bgsm = BarGraphSummaryView.Model.newModel(
                viewModel.getGraphTitle(),
                viewModel.getProductNames(),
                viewModel.getProductQuantities(),
                new BarGraphSummaryView.ValueTransformer<Long>() {
                    @Override
                    public String transformValue(Long quantity) {
                        // Quantities appear as plain integers; for example, 37 becomes "37".
                        return Long.toString(quantity);
                    }
                });
        topProductsSummary.load(bgsm);

        // Handle top selling product
        MultiValueViewModel topSellingProduct = MultiValueViewModel.newModel(
                "Top Seller",
                viewModel.getTopSellingProductName(),
                "",
                Long.toString(viewModel.getTopSellingProductQuantity()) + " Sold");
        // The local model shadows the field of the same name, so "this." is needed to reach the
        // view. The last argument appends " Sold", turning a quantity of 12 into "12 Sold".
        this.topSellingProduct.load(topSellingProduct);

        // Handle last selling product
        MultiValueViewModel lastSoldProduct = MultiValueViewModel.newModel("Last Sold", viewModel.getLastSoldProductName(), "", viewModel.getLastSoldProductTime());
        // The local model shadows the field here too. The last-sold time is passed through as the
        // view model provides it.
        this.lastSoldProduct.load(lastSoldProduct);
    }

}
