/*
 * Shows a row of report-type buttons above a bar chart of the view model's sales totals, with
 * their sum. A button tap stores the requested type in the model, highlights it and asks the
 * listener for that report or for a custom range; loadReport then takes the new model, rewrites
 * the total and redraws. The inner Bars view reads the outer view's model on each draw and touch.
 * Taps do nothing until both a model and a listener are set.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.util.ChartHelper;
import com.norvivan.library.legacy.data.viewmodel.reporting.GraphDashboardViewModel;

import java.util.Date;
import java.util.List;

/**
 * Sales over time as bars, with a button per report type (daily, weekly, monthly, yearly,
 * custom). A new type, or a tap on a day's bar, asks the listener for a new report.
 */
public class SalesChart extends LinearLayout {

    public interface OnRequestNewSalesReportListener {
        void onUpdateSalesRange(ReportingApiService.GraphDashboardReportType reportType);

        void onUpdateSalesRange(Date selectedDay);

        void onUpdateSalesRange(Date fromDate, Date toDate);

        /** A custom range is to be picked. */
        void onUpdateSalesRange();
    }

    /**
     * Button i stands for the report type with ordinal i, both when wiring clicks and when
     * highlighting, so this order must match the enum's declaration order, and the enum needs at
     * least five values.
     */
    private static final int[] TYPE_BUTTONS = {R.id.sales_chart_daily, R.id.sales_chart_weekly,
            R.id.sales_chart_monthly, R.id.sales_chart_yearly, R.id.sales_chart_custom};

    private GraphDashboardViewModel mViewModel;
    private OnRequestNewSalesReportListener mListener;
    private TextView mTotal;
    private Bars mBars;

    public SalesChart(Context context) {
        super(context);
        setup(context);
    }

    public SalesChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.view_sales_chart, this);
        mTotal = (TextView) findViewById(R.id.sales_chart_total);
        mBars = new Bars(context);
        ((LinearLayout) findViewById(R.id.sales_chart_bars)).addView(mBars,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final ReportingApiService.GraphDashboardReportType[] types = ReportingApiService.GraphDashboardReportType.values();
        for (int i = 0; i < TYPE_BUTTONS.length; i++) {
            final ReportingApiService.GraphDashboardReportType type = types[i];
            findViewById(TYPE_BUTTONS[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestType(type);
                }
            });
        }
    }

    private void requestType(ReportingApiService.GraphDashboardReportType type) {
        // Without a model or a listener a tap is ignored and the highlight is left as it was.
        if (mViewModel == null || mListener == null) {
            return;
        }
        // The requested type is stored before the listener is told, so restoreReportType can put
        // back the current type when a custom range is abandoned.
        mViewModel.setReportTypeRequested(type);
        showSelectedType(type);
        if (type == ReportingApiService.GraphDashboardReportType.CUSTOM) {
            mListener.onUpdateSalesRange();
        } else {
            mListener.onUpdateSalesRange(type);
        }
    }

    public void setGraphDashboardViewModel(GraphDashboardViewModel viewModel) {
        mViewModel = viewModel;
        if (viewModel != null) {
            showSelectedType(viewModel.getReportTypeRequested());
        }
    }

    public void setOnRequestNewReportListener(OnRequestNewSalesReportListener listener) {
        mListener = listener;
    }

    /**
     * Draws the dates and totals of the model and shows their sum.
     */
    public void loadReport(GraphDashboardViewModel viewModel) {
        // The model must be non-null; null totals give 0 and null entries count as 0, so totals
        // 120, null and 30 sum to 150 before formatting.
        setGraphDashboardViewModel(viewModel);
        long total = 0;
        if (viewModel.getSalesTotals() != null) {
            for (Long sale : viewModel.getSalesTotals()) {
                total += sale == null ? 0 : sale;
            }
        }
        mTotal.setText(Financial.getFormattedAmount(total));
        // The bars read the model when they draw, so invalidating them is enough to show the new
        // totals.
        mBars.invalidate();
    }

    /**
     * Goes back to the report type on show, after a custom range was cancelled.
     */
    public void restoreReportType() {
        if (mViewModel != null) {
            mViewModel.setReportTypeRequested(mViewModel.getReportTypeCurrent());
            showSelectedType(mViewModel.getReportTypeCurrent());
        }
    }

    private void showSelectedType(ReportingApiService.GraphDashboardReportType type) {
        for (int i = 0; i < TYPE_BUTTONS.length; i++) {
            Button button = (Button) findViewById(TYPE_BUTTONS[i]);
            button.setSelected(type != null && type.ordinal() == i);
            button.setTextColor(button.isSelected() ? Color.BLUE : Color.DKGRAY);
        }
    }

    /** The bars, one per date, scaled to the largest total, each with its amount above and its date below. */
    private class Bars extends View {
        private final Paint mPaint = new Paint();
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bars(Context context) {
            super(context);
            mPaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
            mText.setColor(Color.DKGRAY);
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        }

        private List<Long> sales() {
            return mViewModel == null ? null : mViewModel.getSalesTotals();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            List<Long> sales = sales();
            if (sales == null || sales.isEmpty()) {
                return;
            }
            // Starting at 1 keeps the divisor above zero when every total is 0 or null, which then
            // draws every bar at zero height.
            long max = 1;
            for (Long sale : sales) {
                max = Math.max(max, sale == null ? 0 : sale);
            }
            float width = getWidth() / (float) sales.size();
            // A line above the bars for their amounts, one below for their dates.
            float line = mText.getTextSize() * 1.5f;
            float bottom = getHeight() - line;
            // Date labels are skipped when the model has no dates, and only as many dates as there
            // are bars are drawn.
            List<String> dates = mViewModel.getDates() == null ? null
                    : ChartHelper.getLabelsForRange(mViewModel.getDates(), mViewModel.getReportTypeCurrent());
            for (int i = 0; i < sales.size(); i++) {
                long sale = sales.get(i) == null ? 0 : sales.get(i);
                float top = bottom - (bottom - line) * (sale / (float) max);
                canvas.drawRect(i * width + 2, top, (i + 1) * width - 2, bottom, mPaint);
                if (sale > 0) {
                    drawLabel(canvas, Financial.getFormattedAmount(sale), i, width, top - line / 3);
                }
                if (dates != null && i < dates.size()) {
                    drawLabel(canvas, dates.get(i), i, width, getHeight() - line / 3);
                }
            }
        }

        /** Centres the label on bar i, its text made smaller where it is wider than the bar. */
        private void drawLabel(Canvas canvas, String label, int i, float width, float y) {
            float size = mText.getTextSize();
            // Scales the size by the ratio of room to text width, never up: at 24 px with an 80 px
            // bar and a label measuring 100 px, the size becomes 24 × 76 / 100 = 18.24; Math.max
            // keeps the divisor at least 1.
            mText.setTextSize(Math.min(size, size * (width - 4) / Math.max(1, mText.measureText(label))));
            canvas.drawText(label, (i + 0.5f) * width, y, mText);
            // The shared paint's size is restored so the next label starts from the base size.
            mText.setTextSize(size);
        }

        /**
         * A tap on a bar of a weekly or monthly chart (one bar a day) asks for that day.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            List<Long> sales = sales();
            // Every event is consumed, ACTION_DOWN included, so this view keeps receiving the
            // gesture up to its ACTION_UP; a non-empty sales list implies a model, so mViewModel
            // is non-null past this check.
            if (event.getAction() != MotionEvent.ACTION_UP || sales == null || sales.isEmpty() || mListener == null
                    || mViewModel.getDates() == null) {
                return true;
            }
            ReportingApiService.GraphDashboardReportType type = mViewModel.getReportTypeCurrent();
            if (type == ReportingApiService.GraphDashboardReportType.WEEKLY
                    || type == ReportingApiService.GraphDashboardReportType.MONTHLY) {
                // Maps x to a bar the same way onDraw lays them out: with a 700 px width and 7
                // bars each is 100 px wide, so x = 250 gives index 2.
                int index = (int) (event.getX() / (getWidth() / (float) sales.size()));
                if (index >= 0 && index < mViewModel.getDates().size()) {
                    mListener.onUpdateSalesRange(mViewModel.getDates().get(index));
                }
            }
            return true;
        }
    }
}
