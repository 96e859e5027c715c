/*
 * Reuses the OrderTransaction fields as an UpdateOrder XML request, stored through Sprinkles in
 * the same orders table as OpenOrderRequest.
 */
package com.norvivan.library.legacy.data.api.request.order;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Request object which updates an order.
 */
@Root(name = "UpdateOrder")
@Table("orders")
public class UpdateOrderRequest extends OrderTransaction {

    public static final String TAG = "UpdateOrder";
}
