/*
 * Collects the messages for holding an order. Empty markers cover create, search, service failure,
 * navigating back, cancellation and abandoning an edit. Payload types cover an update request and
 * the open-order and update-order responses. The outer class extends BaseTransactionEvent, but its
 * private constructor stops outside code from creating it. The nested types are public, with
 * public fields that plain constructors set.
 */
package com.norvivan.app.event.order;

import com.norvivan.app.event.transaction.BaseTransactionEvent;
import com.norvivan.library.legacy.data.api.response.order.OpenOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.UpdateOrderResponse;

public class HoldOrderEvent extends BaseTransactionEvent
{
    private HoldOrderEvent()
    {
    }

    public static class Create
    {
    }

    public static class Update
    {
        public String dateTime;
        public String notes;
        public boolean mPrintOrderReceiptToggle;

        /**
         * This overload leaves mPrintOrderReceiptToggle false, the boolean default.
         */
        public Update(String dateTime, String notes)
        {
            this.dateTime = dateTime;
            this.notes = notes;
        }

        public Update(String dateTime, String notes, boolean printOrderReceiptToggle)
        {
            this.dateTime = dateTime;
            this.notes = notes;
            this.mPrintOrderReceiptToggle = printOrderReceiptToggle;
        }
    }

    public static class Search
    {
    }

    public static class OrderOpened
    {
        public OpenOrderResponse openOrderResponse;

        public OrderOpened(OpenOrderResponse openOrderResponse)
        {
            this.openOrderResponse = openOrderResponse;
        }

    }

    public static class OrderUpdated
    {
        public UpdateOrderResponse updateOrderResponse;
        public String orderId;

        public OrderUpdated(UpdateOrderResponse updateOrderResponse, String orderId)
        {
            this.updateOrderResponse = updateOrderResponse;
            this.orderId = orderId;
        }

    }

    public static class ServiceFailed
    {
    }

    public static class NavigateBack
    {}

  public static class OrderCanceled
  {}

    public static class CancelOrderEdit
    {
    }
}
