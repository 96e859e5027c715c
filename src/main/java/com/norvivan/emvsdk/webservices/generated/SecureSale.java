package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for SecureSale complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "encryptedData", "isRecurring",
        "billingType", "paymentCount", "currentPaymentCount", "notifyEmailID", "softDescriptor", "developerID"})
@Root(name = "SecureSale")
public class SecureSale implements TransactionRequest {
    // Required. Writing a SecureSale with a null deviceID fails instead of omitting the element.
    @Element(required = true)
    protected String deviceID;
    // Optional, so a null transactionKey or manifest simply leaves its element out of the written
    // request.
    protected String transactionKey;
    protected String manifest;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getDeviceID() {
        return deviceID;
    }

    /** Sets the value of the deviceID property. */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getTransactionKey() {
        return transactionKey;
    }

    /** Sets the value of the transactionKey property. */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is {@link String }
     */
    @Override
    public String getManifest() {
        return manifest;
    }

    /** Sets the value of the manifest property. */
    public void setManifest(String value) {
        this.manifest = value;
    }
}
