/*
 * Carries the transaction base amount as a long, set once by newEvent and read from a public
 * field.
 */
package com.norvivan.app.event.transaction;

/**
 * Payment Entered Event
 *
 */

public class PaymentEnteredEvent {

    public long transactionBaseAmount;

    private PaymentEnteredEvent() {}

    public static PaymentEnteredEvent newEvent(long transactionBaseAmount) {
        PaymentEnteredEvent paymentEntered = new PaymentEnteredEvent();
        paymentEntered.transactionBaseAmount = transactionBaseAmount;
        return paymentEntered;
    }
}
