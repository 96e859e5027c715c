/*
 * A shared public TransactionEvent field for transaction events that extend this class.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Base Transaction Event
 */

public class BaseTransactionEvent {

    public TransactionEvent transactionEvent;

}
