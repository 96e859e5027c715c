package com.norvivan.app.event.transaction;

/**
 * Cancel Transaction Events
 *
 */

public class CancelTransactionEvent {
}
