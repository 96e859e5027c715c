/*
 * Carries the tendered cash as a long, stored as given by newEvent and read from a public field.
 */
package com.norvivan.app.event.transaction;

/**
 * Cash Tendered Event
 */

public class CashTenderedEvent {

    public long cashTendered;

    private CashTenderedEvent() {}

    public static CashTenderedEvent newEvent(long cashTendered) {
        CashTenderedEvent cashTenderedEvent = new CashTenderedEvent();
        cashTenderedEvent.cashTendered = cashTendered;
        return cashTenderedEvent;
    }
}
