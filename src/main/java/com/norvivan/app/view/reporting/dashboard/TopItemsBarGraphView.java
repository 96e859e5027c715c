/*
 * Shows a top-items bar graph: load sets the header and item labels, clears the graph, and, when
 * there are values, formats each with the model's value transformer before filling the value text
 * views and animating the bars. All of this runs in a Runnable posted to the main-thread handler,
 * so callers need not be on that thread.
 */
package com.norvivan.app.view.reporting.dashboard;

import android.content.Context;
import android.util.AttributeSet;

import com.norvivan.app.R;
import com.norvivan.app.view.reporting.core.BarGraphSummaryView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Specific {@link BarGraphSummaryView} implementation to display the top items.
 */
public class TopItemsBarGraphView extends BarGraphSummaryView implements BarGraphSummaryView.BarGraphSummary<Long> {

    public TopItemsBarGraphView(Context context) {
        super(context);
    }

    public TopItemsBarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopItemsBarGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void load(final Model<Long> viewModel) {
        this.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                TopItemsBarGraphView.this.getHeaderText().setText(viewModel.getTitle());

                TopItemsBarGraphView.this.setTextViewContent(TopItemsBarGraphView.this.getDescTextViews(), viewModel.getLabels(), TopItemsBarGraphView.this.getContext().getString(R.string.not_available));
                TopItemsBarGraphView.this.clearGraph();

                // With no values the graph stays cleared and the value text views are not
                // refilled.
                if (viewModel.getValues().size() > 0) {
                    //prepare the values for display
                    Observable<List<String>> formattedGraphValues = Observable.create(new Observable.OnSubscribe<List<String>>() {
                        @Override
                        public void call(Subscriber<? super List<String>> subscriber) {
                            List<String> formattedValues = new ArrayList<String>();
                            for (Long value : viewModel.getValues()) {
                                formattedValues.add(viewModel.getValueTransformer().transformValue(value));
                            }

                            subscriber.onNext(formattedValues);
                        }
                    });

                    formattedGraphValues.subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> formattedValues) {
                            // Formatted strings go to the value views with an empty fallback, and
                            // the raw Long values drive the animation.
                            TopItemsBarGraphView.this.setTextViewContent(TopItemsBarGraphView.this.getValueTextViews(), formattedValues, "");
                            TopItemsBarGraphView.this.animateValues(viewModel.getValues());
                        }
                    });
                }
            }
        });
    }
}
