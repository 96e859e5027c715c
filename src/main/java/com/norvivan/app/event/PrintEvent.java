/*
 * Groups printing event types: a printer-selection signal, an order transaction paired with a
 * Context, a failure carrying either a reason or a receipt, and an order holding a transaction
 * event. Each type that carries data is built by a static newEvent factory and exposes only
 * getters.
 */
package com.norvivan.app.event;

import android.content.Context;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

public class PrintEvent {

    public static class PrinterSelectDoneEvent { }

    public static class OrderTransactionEvent {

        private OrderTransaction mOrderTransaction;
        private Context mContext;

        private OrderTransactionEvent() {
        }

        /**
         * Stores both values as passed, so getContext returns the same Context object the sender
         * supplied.
         */
        public static OrderTransactionEvent newEvent(Context context, OrderTransaction orderTransaction) {
            OrderTransactionEvent event = new OrderTransactionEvent();
            event.mOrderTransaction = orderTransaction;
            event.mContext = context;
            return event;
        }

        public OrderTransaction getOrderTransaction() {
            return mOrderTransaction;
        }

        public Context getContext(){
            return mContext;
        }
    }

    public static class Failed {

        private boolean mOpenDialog;
        @Nullable private String mReason;
        private String mReceipt;

        private Failed() {
        }

        /**
         * In the reason-only form, the receipt stays null and openDialog stays false.
         */
        public static Failed newEvent(String reason) {
            Failed event = new Failed();
            event.mReason = reason;
            return event;
        }

        /**
         * In the receipt form, the reason stays null, which is why getReason is marked Nullable.
         */
        public static Failed newEvent(String receipt, boolean openDialog) {
            Failed event = new Failed();
            event.mReceipt = receipt;
            event.mOpenDialog = openDialog;
            return event;
        }

        @Nullable
        public String getReason() {
            return mReason;
        }

        public String getReceipt() {
            return mReceipt;
        }

        /**
         * Returns false unless the receipt form of newEvent was given true.
         */
        public boolean openDialog() {return mOpenDialog;}
    }

    public static class Order {

        private TransactionEvent mTransactionEvent;

        private Order() {
        }

        public static Order newEvent(TransactionEvent transactionEvent) {
            Order event = new Order();
            event.mTransactionEvent = transactionEvent;
            return event;
        }

        public TransactionEvent getTransactionEvent() {
            return mTransactionEvent;
        }
    }
}
