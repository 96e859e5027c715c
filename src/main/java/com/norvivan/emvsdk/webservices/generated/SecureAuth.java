package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>Java class for SecureAuth complex type.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "encryptedData", "notifyEmailID",
        "softDescriptor", "developerID"})
@Root(name = "SecureAuth")
public class SecureAuth implements TransactionRequest {
    // Required. Writing a SecureAuth whose deviceID is null fails instead of omitting the element.
    @Element(required = true)
    protected String deviceID;
    // Optional like the fields below. A null value leaves its element out of the written request.
    protected String transactionKey;
    protected String manifest;
    // An enum value written by the serializer. A null value drops the element from the request.
    protected CardDataSourceType cardDataSource;
    // Required and typed Object. Whatever is stored must be writable by the serializer, and null
    // makes serialization fail.
    @Element(required = true)
    protected Object encryptedData;
    protected String notifyEmailID;
    protected String softDescriptor;
    protected String developerID;

    // Every new request starts with this developerID, so it is sent unless setDeveloperID replaces
    // it. Setting null instead removes the element from the output.
    public SecureAuth() {

        // Set the DeveloperID
        developerID = "YOUR_DEVELOPER_ID";
    }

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

    /**
     * Gets the value of the cardDataSource property.
     *
     * @return possible object is {@link CardDataSourceType }
     */
    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    /** Sets the value of the cardDataSource property. */
    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    /**
     * Gets the value of the encryptedData property.
     *
     * @return possible object is {@link Object }
     */
    public Object getEncryptedData() {
        return encryptedData;
    }

    /** Sets the value of the encryptedData property. */
    public void setEncryptedData(Object value) {
        this.encryptedData = value;
    }

    /**
     * Gets the value of the notifyEmailID property.
     *
     * @return possible object is {@link String }
     */
    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    /** Sets the value of the notifyEmailID property. */
    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }

    /**
     * Gets the value of the softDescriptor property.
     *
     * @return possible object is {@link String }
     */
    public String getSoftDescriptor() {
        return softDescriptor;
    }

    /** Sets the value of the softDescriptor property. */
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /** Sets the value of the developerID property. */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }
}
