package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The type Cancel check out id.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest", "checkOutID", "developerID" })
@Root(name = "CancelCheckOutID")
public class CancelCheckOutID {

    // This is a request: deviceID and checkOutID are required, so both must be set before the
    // object is written. The optional fields are left out while null. Elements are written in
    // @Order sequence, whatever their order in the source.
    @Element(required = true)
    protected String deviceID;
    // Both transactionKey and manifest are optional. Nothing in this class requires either to be
    // present.
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected String checkOutID;
    // developerID comes last in @Order, so it is written after checkOutID.
    protected String developerID;

    /**
     * Gets device id.
     *
     * @return the device id
     */
    public String getDeviceID() { return deviceID; }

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
     * Gets check out id.
     *
     * @return the check out id
     */
    public String getCheckOutID() {
        return checkOutID;
    }

    /**
     * Sets check out id.
     *
     * @param value the value
     */
    public void setCheckOutID(String value) {
        this.checkOutID = value;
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
