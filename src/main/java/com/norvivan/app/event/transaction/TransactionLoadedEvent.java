/*
 * Wraps a loaded TransactionEvent in the inherited public field, together with a flag saying
 * whether product loading has finished. The flag is set only by the two-argument factory. The
 * one-argument factory passes false.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Transaction Loaded Event
 */
public class TransactionLoadedEvent extends BaseTransactionEvent {

    private boolean mProductLoadingComplete;

    private TransactionLoadedEvent() { super(); }

    public static TransactionLoadedEvent newEvent(TransactionEvent transactionEvent) {
        // Delegates with false, so isProductLoadingComplete returns false for events built through
        // this form.
        return newEvent(transactionEvent, false);
    }

    public static TransactionLoadedEvent newEvent(TransactionEvent transactionEvent,
                                                  boolean productLoadingComplete) {
        TransactionLoadedEvent transactionLoadedEvent = new TransactionLoadedEvent();
        transactionLoadedEvent.transactionEvent = transactionEvent;
        transactionLoadedEvent.mProductLoadingComplete = productLoadingComplete;
        return transactionLoadedEvent;
    }

    public boolean isProductLoadingComplete() {
        return mProductLoadingComplete;
    }
}
