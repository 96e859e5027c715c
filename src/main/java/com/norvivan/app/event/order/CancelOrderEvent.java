/*
 * Models order cancellation as two messages, Start and Complete, each wrapping an OrderTransaction
 * in a final field set by a private constructor. The outer class is final and has a private
 * constructor, so it only groups the pair, and receivers tell the two apart by type.
 */
package com.norvivan.app.event.order;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

public final class CancelOrderEvent
{
    private CancelOrderEvent()
    {
    }

    public static class Start
    {
        private final OrderTransaction mOrder;

        private Start(final OrderTransaction order)
        {
            mOrder = order;
        }

        public static Start newEvent(final OrderTransaction transaction)
        {
            return new Start(transaction);
        }

        public OrderTransaction getOrder()
        {
            return mOrder;
        }
    }

    public static class Complete
    {
        private final OrderTransaction mOrder;

        private Complete(final OrderTransaction order)
        {
            mOrder = order;
        }

        public static Complete newEvent(final OrderTransaction cancelledOrder)
        {
            return new Complete(cancelledOrder);
        }

        public OrderTransaction getOrder()
        {
            return mOrder;
        }
    }
}
