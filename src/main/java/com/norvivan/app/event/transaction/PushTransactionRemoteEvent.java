/*
 * Wraps a TransactionEvent in the inherited public field. Instances come only from newEvent
 * because the constructor is private.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Push Remote Transaction Event
 *
 */
public class PushTransactionRemoteEvent extends BaseTransactionEvent {

    private PushTransactionRemoteEvent() {}

    public static PushTransactionRemoteEvent newEvent(TransactionEvent transactionEvent) {
        PushTransactionRemoteEvent pushTransaction = new PushTransactionRemoteEvent();
        pushTransaction.transactionEvent = transactionEvent;
        return pushTransaction;
    }
}
