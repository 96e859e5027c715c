/*
 * Maps a TipAdjustment XML element through Simple XML, which reads and writes fields by default,
 * treats each as optional unless marked, and orders elements by the @Order list.
 */
package com.norvivan.emvsdk.webservices.generated;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Tip Adjustment obj.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "tip", "transactionID", "externalReferenceID",
        "operatorID", "softDescriptor", "developerID"})
@Root(name = "TipAdjustment")
public class TipAdjustment {

    // Required, so Simple XML fails if deviceID is null or absent.
    @Element(required = true)
    protected String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
