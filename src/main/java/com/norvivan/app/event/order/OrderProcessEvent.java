/*
 * Carries the order transaction to process, built through the getInstance factory, which creates a
 * new object on every call. The nested empty type signals a click on process order.
 */
package com.norvivan.app.event.order;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

public class OrderProcessEvent
{


    private OrderTransaction mOrderTransaction;

    public static OrderProcessEvent getInstance(OrderTransaction orderTransaction)
    {
        OrderProcessEvent orderProcessEvent = new OrderProcessEvent();
        orderProcessEvent.mOrderTransaction = orderTransaction;
        return orderProcessEvent;
    }

    public OrderTransaction getOrderTransaction()
    {
        return mOrderTransaction;
    }
    public static class PerformClickProcessOrder{}
}
