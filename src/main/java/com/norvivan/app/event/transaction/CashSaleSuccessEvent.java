/*
 * Holds the TransactionEvent of a successful cash sale. It is built only through newEvent and is
 * read from a public field rather than a getter.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * Transaction Success Event
 *
 */

public class CashSaleSuccessEvent {

    public TransactionEvent transactionEvent;

    private CashSaleSuccessEvent() {}

    public static CashSaleSuccessEvent newEvent(TransactionEvent transactionEvent) {
        CashSaleSuccessEvent transactionSuccess = new CashSaleSuccessEvent();
        transactionSuccess.transactionEvent = transactionEvent;
        return transactionSuccess;
    }
}
