package com.norvivan.library.hardware.enums;

import android.support.annotation.Nullable;

/**
 * The prompts a card reader asks the app to show, as the text of a CUSTOM_MESSAGE.
 * fromString recognises a prompt by its text or by its name written with spaces.
 */
public enum DisplayText {
    INSERT_OR_SWIPE_CARD("Insert or swipe card"),
    INSERT_CARD("Insert card"),
    SWIPE_CARD("Swipe card"),
    WAITING_FOR_CARD_SWIPE("Waiting for card swipe"),
    CARD_INSERTED("Card inserted"),
    SWIPE_DETECTED("Swipe detected"),
    AMOUNT_OK_OR_NOT("Amount OK?"),
    UNKNOWN("Unknown");

    public final String text;

    DisplayText(String text) {
        this.text = text;
    }

    @Nullable
    public static DisplayText fromString(@Nullable String text) {
        if (text != null) {
            String name = text.trim().toUpperCase().replaceAll("[^A-Z0-9]+", "_");
            for (DisplayText displayText : values()) {
                if (displayText.text.equalsIgnoreCase(text.trim()) || displayText.name().equals(name)) {
                    return displayText;
                }
            }
        }
        return null;
    }
}
