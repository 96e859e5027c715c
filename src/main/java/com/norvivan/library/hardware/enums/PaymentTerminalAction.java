package com.norvivan.library.hardware.enums;

import android.support.annotation.Nullable;

/**
 * What a PaymentTerminalRequest asks of a terminal (and the gateway): a tender, a device operation,
 * a step inside a running transaction, or a batch/list operation.
 */
public enum PaymentTerminalAction {
    // tenders
    SALE,
    AUTH,
    FORCE_AUTH,
    CAPTURE,
    REFUND,
    VOID,
    GIFT_CARD,
    // batch and store-and-forward
    CLOSE_BATCH,
    LIST_STORE_AND_FORWARD_TRANSACTIONS,
    // device operations
    SETUP,
    SEARCH_DEVICES,
    TERMINATE_SEARCH,
    ACTIVATE,
    PAIR,
    CONFIRM_PAIR_RESULT,
    UPDATE_FIRMWARE,
    FORCE_DISCONNECT,
    // steps of a running transaction
    CONFIRM_TRANSACTION_AMOUNT;

    /**
     * True for the actions that take a payment card, and for the stored-transaction listing, which
     * the terminals' tender handling sends to the gateway without one.
     */
    public static boolean isTenderAction(@Nullable PaymentTerminalAction action) {
        if (action == null) {
            return false;
        }
        switch (action) {
            case SALE:
            case AUTH:
            case FORCE_AUTH:
            case CAPTURE:
            case REFUND:
            case VOID:
            case GIFT_CARD:
            case LIST_STORE_AND_FORWARD_TRANSACTIONS:
                return true;
            default:
                return false;
        }
    }

    /** True for the actions that work on the card reader itself. */
    public static boolean isDeviceAction(@Nullable PaymentTerminalAction action) {
        if (action == null) {
            return false;
        }
        switch (action) {
            case SETUP:
            case SEARCH_DEVICES:
            case TERMINATE_SEARCH:
            case ACTIVATE:
            case PAIR:
            case CONFIRM_PAIR_RESULT:
            case UPDATE_FIRMWARE:
            case FORCE_DISCONNECT:
                return true;
            default:
                return false;
        }
    }

    /** True for the answers sent to a terminal in the middle of a transaction. */
    public static boolean isStateFlowAction(@Nullable PaymentTerminalAction action) {
        return action == CONFIRM_TRANSACTION_AMOUNT;
    }
}
