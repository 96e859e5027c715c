/*
 * Product-variation events come in two kinds. MatchedOptions carries a list of VariationOption
 * values, and Selected carries the chosen Variation. Each is built by its newEvent factory and
 * read back through a getter.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;

import java.util.List;

/**
 * Variation Events
 *
 */
public class VariationEvent {

    public static class MatchedOptions {

        /**
         * Holds the caller's list reference without copying; a null argument leaves getOptions
         * returning null.
         */
        private List<VariationOption> mOptions;

        public static MatchedOptions newEvent(List<VariationOption> options) {
            MatchedOptions matchedOptions = new MatchedOptions();
            matchedOptions.mOptions = options;
            return matchedOptions;
        }

        public List<VariationOption> getOptions() {
            return mOptions;
        }
    }

    public static class Selected {

        /**
         * Stored as passed by newEvent, with no check that the variation is non-null.
         */
        private Variation mVariation;

        public static Selected newEvent(Variation variation) {
            Selected variationSelectedEvent = new Selected();
            variationSelectedEvent.mVariation = variation;
            return variationSelectedEvent;
        }

        public Variation getVariation() {
            return mVariation;
        }
    }
}
