package com.norvivan.app.event;

/**
 * Signals that the transaction type needs to be set.
 */
public class ShowSetTransactionTypeEvent {
}
