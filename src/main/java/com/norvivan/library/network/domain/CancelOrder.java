package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The type Cancel order.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest","orderID","developerID" })
@Root(name = "CancelOrder")
public class CancelOrder {

    // This has the same layout as CancelCheckOutID, with orderID in place of checkOutID. deviceID
    // and orderID are required and must be set before the object is written.
    @Element(required = true)
    protected String deviceID;
    // transactionKey and manifest are optional and are left out when null.
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected String orderID;
    // developerID is last in @Order, so it is written after orderID whatever the field order in
    // the source.
    protected String developerID;

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets device id.
     *
     * @param value the value
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets transaction key.
     *
     * @return the transaction key
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets transaction key.
     *
     * @param value the value
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets manifest.
     *
     * @return the manifest
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets manifest.
     *
     * @param value the value
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets order id.
     *
     * @return the order id
     */
    public String getOrderID() {
        return orderID;
    }

    /**
     * Sets order id.
     *
     * @param value the value
     */
    public void setOrderID(String value) {
        this.orderID = value;
    }

    /**
     * Gets developer id.
     *
     * @return the developer id
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets developer id.
     *
     * @param value the value
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
