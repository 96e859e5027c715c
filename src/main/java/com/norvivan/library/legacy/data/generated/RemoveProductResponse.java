package com.norvivan.library.legacy.data.generated;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p/>
 * <p/>
 * <p>Java class for RemoveProductResponse complex type.
 * <p/>
 */
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "RemoveProductResponse")
@Order(elements={"status", "responseCode", "responseMessage", "productResult"})
public class RemoveProductResponse extends BaseResponse {

    // Status, responseCode and responseMessage must be present or reading fails. The other fields
    // are optional.
    @Element(required = true)
    protected String status;
    @Element(required = true)
    protected String responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Repeated productResult elements sit directly under the root. The field is null when there
    // are none until getProductResult is called.
    @ElementList(inline = true, required = false)
    protected List<ProductResult> productResult;

    public RemoveProductResponse() {

    }

    public RemoveProductResponse(@NonNull RemoveProductResponse copy) {
        // The header fields are copied by the base constructor through the setters.
        super(copy);

        if (copy.productResult != null) {
            // The list is new, but the ProductResult items are shared with the copy source.
            productResult = new ArrayList<>(copy.productResult);
        }
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseCode(String value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the productResult property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Any modification you make to the
     * returned list will be present inside this object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductResult().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProductResult }
     */
    public List<ProductResult> getProductResult() {
        // Created on first access, so callers never get null. Unlike AddProductResponse, the
        // result code here is not taken from this list and falls back to responseCode.
        if (productResult == null) {
            productResult = new ArrayList<ProductResult>();
        }
        return this.productResult;
    }

}
