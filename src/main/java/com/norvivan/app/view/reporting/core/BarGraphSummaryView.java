/*
 * A RelativeLayout base for four-bar summary graphs. setup inflates reporting_top_items_view into
 * the view itself, binds the header, the container and the value and description text views, and
 * creates a Handler. Subclasses fill in text with setTextViewContent, grow the bars with
 * animateValues and shrink them back with clearGraph. The nested Model holds a title, labels,
 * values and a ValueTransformer that turns each value into display text. The minimum bar height is
 * recorded on the first layout pass, so animateValues only enforces it after at least one layout
 * has run.
 */
package com.norvivan.app.view.reporting.core;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.dorrinia.animation.HeightAnimation;
import com.norvivan.app.R;

import java.util.List;

public class BarGraphSummaryView extends RelativeLayout {
    @InjectView(R.id.values_container)
    ViewGroup valuesContainer;

    @InjectView(R.id.header_text)
    TextView headerText;

    @InjectViews({R.id.value1, R.id.value2, R.id.value3, R.id.value4})
    List<TextView> valueTextViews;

    @InjectViews({R.id.desc1, R.id.desc2, R.id.desc3, R.id.desc4})
    List<TextView> descTextViews;

    private Handler mainThreadHandler;
    /**
     * Zero means not yet measured. onLayout sets it once, and later layout passes keep that first
     * value.
     */
    private int minBarHeight = 0;

    public BarGraphSummaryView(Context context) {
        super(context);
        setup(context);
    }

    public BarGraphSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public BarGraphSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        View.inflate(context, R.layout.reporting_top_items_view, this);
        ButterKnife.inject(this);
        // new Handler() binds to the looper of the constructing thread. getMainThreadHandler
        // exposes it for posting work that onDetachedFromWindow can cancel.
        mainThreadHandler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drop any tasks still queued on the mainThreadHandler so none run after detaching
        super.onDetachedFromWindow();
        mainThreadHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Bars are never drawn shorter than the first value view's initial laid-out height
        if (minBarHeight == 0) {
            minBarHeight = valueTextViews.get(0).getHeight();
        }
    }

    /**
     * Scales each bar against the first value, which is treated as the largest. For example, with
     * a 200 px container, values [40, 20, 4] and minBarHeight 30, the bars animate to 200, 100 and
     * 30 px over 500 ms. Values past the fourth are ignored, bars with no value keep their current
     * height, and an empty list throws at values.get(0).
     */
    protected void animateValues(List<Long> values) {
        int maxHeight = valuesContainer.getHeight();
        long maxValue = values.get(0);
        for (int idx = 0; idx < valueTextViews.size(); idx++) {
            if (values.size() > idx) {
                // Casting to float before dividing keeps the fraction; long division would give 0
                // for every value smaller than the first.
                float height = maxHeight * ((float) values.get(idx) / maxValue);
                if (height < minBarHeight) {
                    height = minBarHeight;
                }
                // The float height is truncated to an int pixel target for the animation.
                HeightAnimation heightAnimation = new HeightAnimation(valueTextViews.get(idx), (int)height, new DecelerateInterpolator());
                heightAnimation.setDuration(500);
                valueTextViews.get(idx).startAnimation(heightAnimation);
            }
        }
    }

    /**
     * Returns every bar to WRAP_CONTENT height and clears its text, undoing animateValues.
     * setLayoutParams is what makes the height change take effect on the next layout.
     */
    protected void clearGraph() {
        for (TextView valueTextView : valueTextViews) {
            ViewGroup.LayoutParams layoutParams = valueTextView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            valueTextView.setLayoutParams(layoutParams);
            valueTextView.setText("");
        }
    }

    /**
     * Fills the views by index. For example, three texts and four views give the fourth view the
     * placeholder, and texts beyond the number of views are dropped.
     */
    protected void setTextViewContent(List<TextView> textViews, List<String> textValues, String placeholder) {
        for (int idx = 0; idx < textViews.size(); idx++) {
            String text = textValues.size() > idx ? textValues.get(idx) : placeholder;
            textViews.get(idx).setText(text);
        }
    }

    public TextView getHeaderText() {
        return headerText;
    }

    public List<TextView> getValueTextViews() {
        return valueTextViews;
    }

    public List<TextView> getDescTextViews() {
        return descTextViews;
    }

    public Handler getMainThreadHandler() {
        return mainThreadHandler;
    }

    public interface ValueTransformer<T> {
        String transformValue(T item);
    }

    public interface BarGraphSummary<T> {
        void load(Model<T> model);
    }

    /**
     * The private constructor forces creation through newModel. newModel stores the caller's lists
     * by reference, so later changes to those lists show through the getters.
     */
    public static final class Model<T> {
        private List<String> labels;
        private String title;
        private ValueTransformer<T> valueTransformer;
        private List<T> values;

        private Model() {

        }

        public static <T> Model<T> newModel(String title, List<String> labels, List<T> values, ValueTransformer<T> valueTransformer) {
            Model<T> viewModel = new Model<T>();

            viewModel.title = title;
            viewModel.labels = labels;
            viewModel.values = values;
            viewModel.valueTransformer = valueTransformer;

            return viewModel;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<T> getValues() {
            return values;
        }

        public ValueTransformer<T> getValueTransformer() {
            return valueTransformer;
        }
    }
}
