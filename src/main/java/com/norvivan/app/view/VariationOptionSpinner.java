package com.norvivan.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.VariationOptionAdapter;
import com.norvivan.library.legacy.data.domain.product.variation.OptionList;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled spinner built from the options of a variation property.
 */
public class VariationOptionSpinner extends LinearLayout {

    @InjectView(R.id.option_name)
    TextView optionNameTitle;
    @InjectView(R.id.option_values)
    Spinner optionValuesSpinner;

    public VariationOptionSpinner(Context context) {
        super(context);
        // Add the view item to this using an inflate
        init(context);
    }

    public VariationOptionSpinner(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public VariationOptionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The last argument to inflate() attaches the newly inflated view
        // to 'this' view
        inflater.inflate(R.layout.variation_option_spinner, this, true);
        ButterKnife.inject(this);
        // In a horizontal LinearLayout, width 0 with weight 1 shares the row equally among
        // siblings that have the same weight.
        LinearLayout.LayoutParams weightedPrams = new LayoutParams(0,
                LayoutParams.WRAP_CONTENT);
        weightedPrams.weight = 1.0f;
        this.setLayoutParams(weightedPrams);
    }

    public void setTitle(String title) {
        if (optionNameTitle != null) {
            optionNameTitle.setText(title);
        }
    }

    /**
     * Copies the options so that inserting the placeholder leaves the OptionList's own list
     * unchanged. Index 0 is always the placeholder with id -1, so listener positions run one ahead
     * of optionList.getOptions(). For example, position 3 is option 2.
     */
    public void setSpinner(OptionList optionList, AdapterView.OnItemSelectedListener listener) {
        // Set the current spinner
        List<VariationOption> optionValues = new ArrayList<>(optionList.getOptions());
        optionValues.add(0, new VariationOption(
                optionList.getValueName(), getContext().getString(R.string.select), -1));
        VariationOptionAdapter adapter = new VariationOptionAdapter(getContext(),
                optionValues);
        // Populate the spinner with the options that was passed in.
        optionValuesSpinner.setAdapter(adapter);
        // Start on the placeholder entry without animating
        optionValuesSpinner.setSelection(0, false);
        // Attach the listener after the initial selection
        optionValuesSpinner.setOnItemSelectedListener(listener);
        // Show the option name as the title
        optionNameTitle.setText(optionList.getValueName());
    }

    public Spinner getSpinner() {
        return optionValuesSpinner;
    }
}
