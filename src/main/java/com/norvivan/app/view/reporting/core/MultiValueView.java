/*
 * A LinearLayout card with four text views: a header, a main label and value, and a supplementary
 * header. Each constructor inflates reporting_multi_value_layout into the view and binds the four
 * fields, and load copies the matching strings from a MultiValueViewModel into them.
 */
package com.norvivan.app.view.reporting.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.viewmodel.reporting.MultiValueViewModel;

public class MultiValueView extends LinearLayout {
    @InjectView(R.id.reporting_header)
    TextView header;

    @InjectView(R.id.reporting_main_label)
    TextView mainLabel;

    @InjectView(R.id.reporting_main_value)
    TextView mainValue;

    @InjectView(R.id.reporting_supplementary_header)
    TextView supplementaryHeader;

    public MultiValueView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        // Inflating with this as the root attaches the layout's views directly to this view, which
        // is why inject(this) can find them on the view itself.
        View.inflate(context, R.layout.reporting_multi_value_layout, this);
        ButterKnife.inject(this);
    }

    public MultiValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public MultiValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Every call overwrites all four texts, so reloading needs no clearing first. viewModel must
     * not be null.
     */
    public void load(MultiValueViewModel viewModel) {
        header.setText(viewModel.getHeader());
        mainLabel.setText(viewModel.getMainLabel());
        mainValue.setText(viewModel.getMainValue());
        supplementaryHeader.setText(viewModel.getSupplementaryHeader());
    }
}
