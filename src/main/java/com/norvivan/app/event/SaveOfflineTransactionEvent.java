package com.norvivan.app.event;

/**
 * Signals that the transaction should be saved offline
 */
public class SaveOfflineTransactionEvent {
}
