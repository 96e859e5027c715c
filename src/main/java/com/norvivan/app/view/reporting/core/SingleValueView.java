/*
 * Inflates a layout holding a header and a main value text view, then copies both strings from a
 * view model into them each time load is called.
 */
package com.norvivan.app.view.reporting.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.viewmodel.reporting.SingleValueViewModel;

/**
 * A header over one value, filled only through load.
 */
public class SingleValueView extends LinearLayout {
    TextView header;
    TextView value;

    public SingleValueView(Context context) {
        super(context);
        setup(context);
    }

    public SingleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public SingleValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Every constructor calls this, so both text views are found before load runs; the layout must
     * contain both ids.
     */
    private void setup(Context context) {
        View.inflate(context, R.layout.reporting_single_value_layout, this);
        header = (TextView) findViewById(R.id.reporting_header);
        value = (TextView) findViewById(R.id.reporting_main_value);
    }

    /**
     * The model must be non-null; each call overwrites both texts.
     */
    public void load(SingleValueViewModel viewModel) {
        header.setText(viewModel.getHeader());
        value.setText(viewModel.getValue());
    }
}
