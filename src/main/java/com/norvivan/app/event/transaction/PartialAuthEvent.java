/*
 * Partial-authorization events are grouped here. AdditionalPayment carries the remaining balance
 * as a long, CancelTransaction has no data, and CancelEmvTransactions carries a list of
 * TransactionEvent entries to cancel.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.util.ArrayList;

/**
 * Partial Auth Events
 *
 */

public class PartialAuthEvent {

    public static class AdditionalPayment {

        private long mBalanceDue;

        public static AdditionalPayment newEvent(long balanceDue) {
            AdditionalPayment additionalPayment = new AdditionalPayment();
            additionalPayment.mBalanceDue = balanceDue;
            return additionalPayment;
        }

        public long getBalanceDue() {
            return mBalanceDue;
        }
    }

    /**
     * Has no fields; the class type alone is the signal.
     */
    public static class CancelTransaction {}

    public static class CancelEmvTransactions {

        /**
         * Holds the caller's ArrayList itself, so later changes to that list show through
         * getTransactions.
         */
        private ArrayList<TransactionEvent> mTransactions;

        public static CancelEmvTransactions newEvent(ArrayList<TransactionEvent> transactions) {
            CancelEmvTransactions cancelEmvTransactions = new CancelEmvTransactions();
            cancelEmvTransactions.mTransactions = transactions;
            return cancelEmvTransactions;
        }

        public ArrayList<TransactionEvent> getTransactions() {
            return mTransactions;
        }
    }
}
