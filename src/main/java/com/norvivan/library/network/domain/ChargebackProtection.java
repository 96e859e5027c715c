package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "ChargebackProtection")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionID", "externalReferenceID", "developerID"})
public class ChargebackProtection {

    // deviceID and developerID are the only required elements. If transactionKey, manifest,
    // transactionID or externalReferenceID is left null, it is omitted from the output.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String transactionID;
    protected String externalReferenceID;
    // Required here, although optional in the other request types, so it must be set before this
    // request is written.
    @Element(required = true)
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * Gets the value of the transactionID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return
     * possible object is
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
