/*
 * Order-processing events nest here, and PaymentTypeSelected, SelectPaymentType, LeaveTransaction
 * and Restart carry no data. Start is built from either an amount or an order number. The outer
 * class extends BaseTransactionEvent; the nested classes do not.
 */
package com.norvivan.app.event.transaction;

/**
 * Process Order Event.
 *
 */
public class ProcessOrderEvent extends BaseTransactionEvent {

    public static class PaymentTypeSelected {}

    public static class SelectPaymentType {}

    public static class Start {

        private long mAmount;
        private String mOrderNumber;

        /**
         * Each Start factory sets one field and leaves the other at its default. For example,
         * newEvent(500) gives getOrderNumber() null, and newEvent("A1") gives getAmount() 0.
         */
        public static Start newEvent(long amount) {
            Start start = new Start();
            start.mAmount = amount;
            return start;
        }

        public static Start newEvent(String orderNumber) {
            Start start = new Start();
            start.mOrderNumber = orderNumber;
            return start;
        }

        public long getAmount() {
            return mAmount;
        }

        public String getOrderNumber() {
            return mOrderNumber;
        }
    }

    public static class LeaveTransaction {}

    public static class Restart {}

}
