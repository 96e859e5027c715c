package com.norvivan.library.network.domain;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Java class define request structure XML add product service (AddProduct)
 */
@Root(name = "AddProduct")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"deviceID", "transactionKey", "manifest", "productInfo", "developerID"})
public class AddProduct {

    // deviceID and productInfo must be present. transactionKey, manifest and developerID may stay
    // null, since the class default makes them optional.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    @ElementList(required = true, inline = true, entry = "productInfo")
    protected List<ProductInfo> productInfo;
    protected String developerID;

    /**
     * @return Possible object is {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    // productInfo has no setter, so entries are added to the list this returns. Creating the list
    // on first call also keeps the required field non-null once any caller has used this getter.
    public List<ProductInfo> getProductInfo() {
        if (this.productInfo == null) {
            this.productInfo = (new ArrayList<>());
        }
        return this.productInfo;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setDeveloperID(String value) {
        this.developerID = value;
    }

}
