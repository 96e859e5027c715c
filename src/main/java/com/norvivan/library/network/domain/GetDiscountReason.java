/*
 * Request for discount reasons, written by Simple XML as a GetDiscountReason element whose four
 * children follow the Order list. deviceID is the only required field, so serializing with it null
 * fails, while transactionKey, manifest and developerID are left out of the XML when null.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "deviceID", "transactionKey", "manifest", "developerID" })
@Root(name = "GetDiscountReason")
public class GetDiscountReason {
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        manifest = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        developerID = value;
    }

}
