/*
 * Request for host details, serialized under the GetHostDetails root in Order list sequence.
 * Unlike GetDiscountReason and GetMerchantOperationDetails, it requires developerID and hostName
 * along with deviceID, so all three must be set before writing. manifest and transactionKey are
 * optional.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "deviceID", "transactionKey", "manifest", "hostName", "developerID" })
@Root(name = "GetHostDetails")
public class GetHostDetails {
    // Declared first here, but the Order list places developerID last in the written element.
    @Element(required = true)
    protected String developerID;
    @Element(required = true)
    protected String deviceID;
    // Required, so a null host name makes serialization throw instead of sending an empty lookup.
    @Element(required = true)
    protected String hostName;
    protected String manifest;
    protected String transactionKey;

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

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        hostName = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        developerID = value;
    }

}
