package com.norvivan.app.event;

import com.norvivan.app.event.transaction.BaseTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Sent when the user is wanting to proceed with a manual entry transaction
 */

public class ProcessManualEntryTransactionEvent extends BaseTransactionEvent {
    /**
     * Private so instances come from newEvent with the transaction set.
     */
    private ProcessManualEntryTransactionEvent(){
        super();
    }

    public static ProcessManualEntryTransactionEvent newEvent(TransactionEvent transactionEvent){
        ProcessManualEntryTransactionEvent event = new ProcessManualEntryTransactionEvent();
        // The transactionEvent field is inherited from BaseTransactionEvent, and this is the only
        // place here that assigns it.
        event.transactionEvent = transactionEvent;
        return event;
    }
}
