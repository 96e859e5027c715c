package com.norvivan.emvsdk.webservices.generated;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}TransactionRequestBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deviceID" type="{http://www.w3.org/2001/XMLSchema}string"
 *         /&gt;
 *         &lt;element name="transactionKey" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *         &lt;element name="manifest" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"
 *         /&gt;
 *         &lt;element name="transactionAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"
 *         minOccurs="0" /&gt;
 *         &lt;element name="tip" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"
 *         /&gt;
 *         &lt;element name="salesTax" type="{http://www.w3.org/2001/XMLSchema}decimal"
 *         minOccurs="0" /&gt;
 *         &lt;element name="additionalTaxDetails" type="{}AdditionalTaxDetails"
 *         maxOccurs="unbounded" minOccurs="0" /&gt;
 *         &lt;element name="shippingCharges" type="{http://www.w3.org/2001/XMLSchema}decimal"
 *         minOccurs="0" /&gt;
 *         &lt;element name="transactionID" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *         &lt;element name="externalReferenceID" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *         &lt;element name="operatorID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"
 *         /&gt;
 *         &lt;element name="signatureImageType" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *         &lt;element name="signatureImage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"
 *         /&gt;
 *         &lt;element name="notifyEmailID" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *         &lt;element name="softDescriptor" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *         &lt;element name="developerID" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0" /&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 * @hide
 */
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "TransactionAdjustment")
@Order(elements = {"deviceID",
        "transactionKey",
        "manifest",
        "transactionAmount",
        "tip",
        "salesTax",
        "additionalTaxDetails",
        "shippingCharges",
        "transactionID",
        "externalReferenceID",
        "operatorID",
        "signatureImageType",
        "signatureImage",
        "notifyEmailID",
        "softDescriptor",
        "developerID"
})

public class TransactionAdjustment implements TransactionRequest {

    // Required despite the class-wide required = false default, so the serializer refuses to write
    // this object while deviceID is null. It is exposed through getDeviceID() as part of
    // TransactionRequest.
    @Element(required = true)
    protected String deviceID;
    // These unannotated fields fall under @Default(FIELD) and are written only when non-null.
    // Output position comes from @Order, not declaration order, so transactionKey is still written
    // before manifest.
    protected String manifest;
    protected String transactionKey;

    // The serializer needs this public no-argument constructor to instantiate the class when
    // reading XML.
    public TransactionAdjustment() {
    }

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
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

    // The getters marked @Override make up the TransactionRequest view of this object; the setters
    // are not part of that interface.
    @Override
    public String getTransactionKey() {
        return transactionKey;
    }

    // Passing null drops the element from the output, since it is optional.
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    @Override
    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }
}
