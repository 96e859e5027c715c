/*
 * Request body written under a BatchClose root element, with its fields as child elements in the
 * order @Order lists. The class only holds values, and the caller fills it before the converter
 * writes it.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request to close the device's current batch. Only deviceID is required.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "developerID"})
@Root(name = "BatchClose")
public class BatchClose {

    // This is the one element marked required, because the class default is required = false. The
    // other fields, when left null, are left out of the written XML.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    // Written last, after manifest, as @Order places it.
    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
