package com.norvivan.library.hardware.enums;

/**
 * Messages a terminal sends to the app while it works. CUSTOM_MESSAGE carries whatever text the
 * terminal sets on it (a reader prompt or an amount).
 */
public enum TerminalMessage {
    DEVICE_READY("Card reader ready"),
    DEVICE_DISCONNECTED("Card reader disconnected"),
    DEVICE_SEARCH_RESULTS("Card readers found"),
    DEVICE_SEARCH_COMPLETE("Card reader search complete"),
    BLUETOOTH_CONNECTION_REQUIRED("Bluetooth connection required"),
    REQUEST_PAIR_CONFIRMATION("Confirm the pairing code on the card reader"),
    PAIRING_COMPLETE("Pairing complete"),
    BATTERY_LEVEL("Battery level"),
    FIRMWARE_NEEDS_UPDATE("Card reader firmware needs an update"),
    FIRMWARE_UPDATE_STARTED("Firmware update started"),
    FIRMWARE_UPDATE_PROGRESS("Firmware update in progress"),
    FIRMWARE_UPDATE_SUCCESS("Firmware update complete"),
    FIRMWARE_UPDATE_FAILED("Firmware update failed"),
    UNSUPPORTED_DEVICE("Unsupported card reader"),
    UNSUPPORTED_OPERATION("Unsupported operation"),
    WAITING_FOR_CARD("Waiting for card"),
    INSERT_CARD("Insert card"),
    CARD_INSERTED("Card inserted"),
    CARD_SWIPED("Card swiped"),
    CARD_TAPPED("Card tapped"),
    CARD_READ_ERROR("Card read error"),
    REMOVE_CARD("Remove card"),
    TECHNICAL_FALLBACK_ENABLED("Chip read failed, swipe card"),
    CONTACTLESS_FAILED_TRY_CONTACT("Contactless failed, insert card"),
    PRESENT_CONTACTLESS_CARD_AGAIN("Present card again"),
    MULTIPLE_CONTACTLESS_CARDS_DETECTED("Multiple cards detected, present one card"),
    CDCVM_FAIL("Verification on the phone failed"),
    ENTER_PIN("Enter PIN"),
    RETRY_PIN_ENTRY("Incorrect PIN, try again"),
    PIN_ENTRY_SUCCESSFUL("PIN accepted"),
    PIN_ENTRY_FAILED("PIN entry failed"),
    PLEASE_WAIT("Please wait"),
    HOST_PROCESSING("Processing"),
    TRANSACTION_CANCELLED("Transaction cancelled"),
    CUSTOM_MESSAGE("");

    private String mText;

    TerminalMessage(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    /** Replaces the text of this message and returns it, so it can be sent in one call. */
    public TerminalMessage setText(String text) {
        mText = text;
        return this;
    }
}
