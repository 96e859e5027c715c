/*
 * Carries the selected header item as an int, set by newEvent and read from a public field. What
 * the number refers to is not defined here.
 */
package com.norvivan.app.event.transaction;

/**
 * Payment Header Item Selected
 *
 */


public class PaymentHeaderItemSelectedEvent {

    public int itemSelected;

    private PaymentHeaderItemSelectedEvent() {}

    public static PaymentHeaderItemSelectedEvent newEvent(int itemSelected){
        PaymentHeaderItemSelectedEvent paymentHeaderItemSelected = new PaymentHeaderItemSelectedEvent();
        paymentHeaderItemSelected.itemSelected = itemSelected;
        return paymentHeaderItemSelected;
    }

}
