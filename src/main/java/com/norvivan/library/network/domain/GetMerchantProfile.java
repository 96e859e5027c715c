package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request body for the merchant profile call. Each field is an optional element unless it says
 * otherwise, and a null optional field is left out of the XML rather than written empty. The Order
 * list fixes element order in the output, and its names must match the field names exactly.
 */
@Root(name = "GetMerchantProfile")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "developerID"
})
public class GetMerchantProfile {

    // deviceID is the only required element here. A null value fails serialization instead of
    // being omitted.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
