/*
 * Maps an open-order reply to the new order's ID and creation timestamp; both are optional text
 * elements that stay null when absent.
 */
package com.norvivan.library.legacy.data.api.response.order;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OpenOrderResponse extends ResultResponse {

    /**
     * The name attribute binds the reply's orderID element to the differently cased orderId field.
     */
    @Element (required = false,name = "orderID")
    String orderId;

    @Element (required = false,name = "orderCreationTimestamp")
    String orderCreationTimestamp ;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCreationTimestamp() {
        return orderCreationTimestamp;
    }
}
