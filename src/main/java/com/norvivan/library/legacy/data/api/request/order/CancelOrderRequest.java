/*
 * Holds a CancelOrder request whose device ID, transaction key and order ID are set through
 * setters after construction, then serialized by Simple XML in the @Order sequence. All three
 * elements are optional, so any field left null is omitted.
 */
package com.norvivan.library.legacy.data.api.request.order;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request object which cancels an order
 */
@Order(elements = {"deviceID", "transactionKey", "orderID", "developerID"})
@Root(name = "CancelOrder")
public class CancelOrderRequest extends BaseRequest {

    public static final String TAG = "CancelOrder";

    @Element(required = false)
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // Named explicitly so the field orderId is written as orderID, matching the name used in
    // @Order.
    @Element(name = "orderID", required = false)
    private String orderId;

    // Copies only the device ID and transaction key from a non-null argument; the order ID must be
    // set separately through setOrderId.
    public void setAuthenticationData(final AuthenticationData deviceAuthenticationData) {
        setDeviceID(deviceAuthenticationData.getDeviceID());
        setTransactionKey(deviceAuthenticationData.getTransactionKey());
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(final String deviceID) {
        this.deviceID = deviceID;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(final String transactionKey) {
        this.transactionKey = transactionKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }
}
