/*
 * A LinearLayout that inflates the sales dashboard layout, binds four report views and two
 * supplementary rows, and fills them from a SalesDashboardViewModel. Each constructor calls setup,
 * which inflates first and then binds the dashboard fields, and binds each row holder against its
 * own row view. load then copies values by index, writing only positions that exist both on screen
 * and in the model.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.Optional;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.SingleValueView;
import com.norvivan.library.legacy.data.viewmodel.reporting.SalesDashboardViewModel;

import java.util.List;

public class SalesDashboardView extends LinearLayout {
    @InjectView(R.id.supplementary_first_row)
    View supplementaryFirstRow;
    @InjectView(R.id.supplementary_second_row)
    View supplementarySecondRow;

    @InjectViews({R.id.sales_report_one, R.id.sales_report_two, R.id.sales_report_three, R.id.sales_report_four})
    List<SingleValueView> salesReportViews;

    /**
     * Holders for the two supplementary rows; setup creates and binds them, and they stay null
     * when the view is in edit mode.
     */
    SupplementaryRow firstSupplementaryRow;
    SupplementaryRow secondSupplementaryRow;

    public SalesDashboardView(Context context) {
        super(context);
        setup(context);
    }

    public SalesDashboardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setup(context);
    }

    public SalesDashboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        View.inflate(context, R.layout.reporting_sales_dashboard_layout, this);

        // In the layout editor's preview nothing is bound, so only the inflated layout is shown.
        if(isInEditMode() == false) {
            ButterKnife.inject(this);
            this.firstSupplementaryRow = new SupplementaryRow();
            this.secondSupplementaryRow = new SupplementaryRow();
            // Binding each holder to its own row view lets both rows use the same label and value
            // ids, with each lookup resolving only inside that row.
            ButterKnife.inject(this.firstSupplementaryRow, this.supplementaryFirstRow);
            ButterKnife.inject(this.secondSupplementaryRow, this.supplementarySecondRow);
        }
    }


    /**
     * A null model leaves every view as it was. Each loop stops at the shorter of view count and
     * value count: with four report views and three main values, views 0 to 2 load values 0 to 2
     * and view 3 keeps its earlier content.
     */
    public void load(SalesDashboardViewModel viewModel){
        if(viewModel != null) {
            for(int i = 0; i < this.salesReportViews.size(); i++) {
                if(i < viewModel.getMainReportingValues().size()) {
                    this.salesReportViews.get(i).load(viewModel.getMainReportingValues().get(i));
                }
            }
            // Labels take each entry's header and the matching value views take its value, for the
            // same index in the first-row list.
            for(int i = 0; i < this.firstSupplementaryRow.supplementalLabels.size(); i++) {
                if(i < viewModel.getFirstRowSupplementaryReportingValues().size()) {
                    this.firstSupplementaryRow.supplementalLabels.get(i).setText(viewModel.getFirstRowSupplementaryReportingValues().get(i).getHeader());
                }
            }
            for(int i = 0; i < this.firstSupplementaryRow.supplementalValues.size(); i++) {
                if(i < viewModel.getFirstRowSupplementaryReportingValues().size()) {
                    this.firstSupplementaryRow.supplementalValues.get(i).setText(viewModel.getFirstRowSupplementaryReportingValues().get(i).getValue());
                }
            }
            for(int i = 0; i < this.secondSupplementaryRow.supplementalLabels.size(); i++) {
                if(i < viewModel.getSecondRowSupplementaryReportingValues().size()) {
                    this.secondSupplementaryRow.supplementalLabels.get(i).setText(viewModel.getSecondRowSupplementaryReportingValues().get(i).getHeader());
                }
            }
            for(int i = 0; i < this.secondSupplementaryRow.supplementalValues.size(); i++) {
                if(i < viewModel.getSecondRowSupplementaryReportingValues().size()) {
                    this.secondSupplementaryRow.supplementalValues.get(i).setText(viewModel.getSecondRowSupplementaryReportingValues().get(i).getValue());
                }
            }
        }
    }

    static class SupplementaryRow {
        @InjectViews({R.id.sales_supplementary_first_label, R.id.sales_supplementary_second_label})
        @Optional
        List<TextView> supplementalLabels;

        @InjectViews({R.id.sales_supplementary_first_value, R.id.sales_supplementary_second_value})
        @Optional
        List<TextView> supplementalValues;
    }
}
