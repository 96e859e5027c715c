/*
 * Carries an email address for a receipt, optionally with its transaction event. It is built only
 * through the two static factories and exposes getters only.
 */
package com.norvivan.app.event;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

public class EmailReceiptEvent {

    private String mEmailID;
    private TransactionEvent mTransactionEvent;

    private EmailReceiptEvent() {
    }

    /**
     * Leaves the transaction event null, so receivers must check getTransactionEvent before using
     * it.
     */
    public static EmailReceiptEvent newEvent(String emailID) {
        EmailReceiptEvent event = new EmailReceiptEvent();
        event.mEmailID = emailID;
        return event;
    }

    public static EmailReceiptEvent newEvent(String emailID, TransactionEvent transactionEvent) {
        EmailReceiptEvent event = new EmailReceiptEvent();
        event.mEmailID = emailID;
        event.mTransactionEvent = transactionEvent;
        return event;
    }

    public String getEmailID() {
        return mEmailID;
    }

    public TransactionEvent getTransactionEvent() {
        return mTransactionEvent;
    }
}
