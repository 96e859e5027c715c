/*
 * Optionally carries the OrderTransaction to check. The no-argument constructor leaves getOrder
 * returning null.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

/**
 * Check Cancellable Event
 *
 */
public class CheckCancelEnabledEvent {

    private OrderTransaction mOrder;

    public CheckCancelEnabledEvent(OrderTransaction order) {
        mOrder = order;
    }

    public CheckCancelEnabledEvent() {
    }

    public OrderTransaction getOrder() {
        return mOrder;
    }
}
