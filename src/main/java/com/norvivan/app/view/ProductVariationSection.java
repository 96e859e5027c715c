/*
 * Builds one spinner for each distinct option name found across a product's active variations,
 * each filled with every value those variations carry. Whenever any spinner changes, the current
 * choices from all spinners are posted on the event bus. The spinner list is filled only by
 * setupVariationSpinners, so getSelectedOptions returns an empty list before it runs, and a later
 * call rebuilds everything. Position 0 of each spinner counts as no choice.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.VariationEvent;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.product.variation.OptionList;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * One spinner per variation property of a product (size, colour...). Each choice posts the chosen
 * values as VariationEvent.MatchedOptions, so the screen can narrow the variations shown.
 */
public class ProductVariationSection extends LinearLayout {

    @Inject
    MainThreadBus eventBus;

    private final List<VariationOptionSpinner> mSpinners = new ArrayList<>();

    public ProductVariationSection(Context context) {
        super(context);
        init();
    }

    public ProductVariationSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // In the layout editor's preview injection is skipped, so eventBus stays null there.
        if (!isInEditMode()) {
            TSYSApp.getInstance().inject(this);
        }
    }

    /**
     * Builds the spinners from the product's active variations and their options; with a
     * selected variation, its options are chosen up front.
     */
    public void setupVariationSpinners(Context context, String productCode, @Nullable Variation selectedVariation) {
        // Clearing the views and the list first makes a second call replace the spinners rather
        // than add to them.
        removeAllViews();
        mSpinners.clear();

        // Keyed by option name in first-seen order, so the spinners appear in the order their
        // names first occur across the variations.
        Map<String, OptionList> optionLists = new LinkedHashMap<>();
        CursorList<Variation> variations = VariationDBService.getAllActive(productCode).get();
        if (variations != null) {
            for (Variation variation : variations.asList()) {
                List<VariationOption> options = VariationDBService.getVariationOptions(variation);
                if (options == null) {
                    continue;
                }
                for (VariationOption option : options) {
                    OptionList optionList = optionLists.get(option.getName());
                    if (optionList == null) {
                        optionList = new OptionList(option.getName());
                        optionLists.put(option.getName(), optionList);
                    }
                    optionList.addOption(new VariationOption(option.getName(), option.getValue()));
                }
            }
            // The cursor list is closed once every variation in it has been read.
            variations.close();
        }

        // One listener serves every spinner and posts the whole current selection, not only the
        // value that changed.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                eventBus.post(VariationEvent.MatchedOptions.newEvent(getSelectedOptions()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        for (OptionList optionList : optionLists.values()) {
            VariationOptionSpinner spinner = new VariationOptionSpinner(context);
            spinner.setSpinner(optionList, listener);
            // Preselection runs only when the given variation has an option list.
            if (selectedVariation != null && selectedVariation.getOptions() != null) {
                // Starts at 1 to skip the placeholder; name and value must both match ignoring
                // case, and when several rows match, the last one stays selected.
                for (int i = 1; i < spinner.getSpinner().getCount(); i++) {
                    VariationOption shown = (VariationOption) spinner.getSpinner().getItemAtPosition(i);
                    for (VariationOption chosen : selectedVariation.getOptions()) {
                        if (chosen.getName().equalsIgnoreCase(shown.getName())
                                && chosen.getValue().equalsIgnoreCase(shown.getValue())) {
                            spinner.getSpinner().setSelection(i, false);
                        }
                    }
                }
            }
            mSpinners.add(spinner);
            addView(spinner);
        }
    }

    /**
     * The values chosen so far; a spinner still on its placeholder adds nothing.
     */
    public List<VariationOption> getSelectedOptions() {
        List<VariationOption> selected = new ArrayList<>();
        for (VariationOptionSpinner spinner : mSpinners) {
            // Only positions above 0 count, and the item is cast to VariationOption, so every item
            // past the placeholder must be one.
            if (spinner.getSpinner().getSelectedItemPosition() > 0) {
                selected.add((VariationOption) spinner.getSpinner().getSelectedItem());
            }
        }
        return selected;
    }
}
