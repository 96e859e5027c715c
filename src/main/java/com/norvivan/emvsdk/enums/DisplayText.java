package com.norvivan.emvsdk.enums;

/**
 * A prompt the card reader asks the app to show, with the text suggested for it.
 */
public enum DisplayText {
    AMOUNT_OK_OR_NOT("Amount OK?"),
    SWIPE_DETECTED("Swipe detected"),
    CARD_REMOVED_TOO_SOON_ERROR("Card removed too soon. Please try again.");

    private final String mSuggestedText;

    DisplayText(String suggestedText) {
        mSuggestedText = suggestedText;
    }

    public String getSuggestedText() {
        return mSuggestedText;
    }
}
