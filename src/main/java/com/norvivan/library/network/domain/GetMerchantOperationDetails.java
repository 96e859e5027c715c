/*
 * Request for merchant operation details, written under the GetMerchantOperationDetails root with
 * children in Order list sequence. Only deviceID is required; every other field, operatingUserID
 * and password included, is dropped from the output when null.
 */
package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = { "deviceID", "transactionKey", "manifest", "operatingUserID", "password", "developerID" })
@Root(name = "GetMerchantOperationDetails")
public class GetMerchantOperationDetails {
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // operatingUserID and password are separate optional elements, and this class does not require
    // them to be set together, so either may be sent alone.
    protected String operatingUserID;
    protected String password;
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

    public String getOperatingUserID() {
        return operatingUserID;
    }

    public void setOperatingUserID(String value) {
        operatingUserID = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        password = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        developerID = value;
    }

}
