package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetRoleList")
@Order(elements = { "deviceID", "transactionKey", "manifest", "operatingUserID", "password", "developerID" })
@Default(required = false, value = DefaultType.FIELD)
public class GetRoleList {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // operatingUserID and password are separate optional elements, and nothing here requires them
    // to be set together.
    protected String operatingUserID;
    protected String password;
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the operatingUserID property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getOperatingUserID() {
        return operatingUserID;
    }

    /**
     * Sets the value of the operatingUserID property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setOperatingUserID(String value) {
        this.operatingUserID = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }
    
    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
