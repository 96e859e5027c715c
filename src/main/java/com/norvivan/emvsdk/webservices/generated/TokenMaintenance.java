/*
 * Maps a TokenMaintenance XML element through Simple XML, with field-based mapping, optional
 * elements by default and element order taken from @Order.
 */
package com.norvivan.emvsdk.webservices.generated;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Token maintenance request.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "token", "expirationDate", "action", "panExpirationDate",
        "tokenRequesterID", "tokenAssuranceLevel", "developerID"})
@Root(name = "TokenMaintenance")
public class TokenMaintenance {

    // Unlike the default, this element is required: Simple XML fails to read or write the object
    // when deviceID is missing or null.
    @Element(required = true)
    protected String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
