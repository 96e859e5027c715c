package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetReportInformation")
@Order(elements = {"deviceID", "transactionKey", "manifest", "reportName", "developerID" })
@Default(required = false, value = DefaultType.FIELD)
public class GetReportInformation {

    @Element(required = true)
    protected String deviceID;
    // transactionKey, manifest and developerID are not checked against one another. Any
    // combination of them, including none, is written as given.
    protected String transactionKey;
    protected String manifest;
    @Element(required = true)
    protected String reportName;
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
     * Gets the value of the reportName property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getReportName() {
        return reportName;
    }

    /**
     * Sets the value of the reportName property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setReportName(String value) {
        this.reportName = value;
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
