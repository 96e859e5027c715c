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

@Default(value = DefaultType.FIELD, required = false)
@Root(name = "UpdateProductResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "productResult"})

public class UpdateProductResponse extends BaseResponse {
    
    // These three must be present when parsing, overriding the class-wide required = false
    // default.
    @Element(required = true)
    protected String responseCode;
    @Element(required = true)
    protected String responseMessage;
    @Element(required = true)
    protected String status;
    // Inline means each ProductResult is a repeated sibling element with no wrapping list element;
    // if none appear, the field stays null.
    @ElementList(inline = true, required = false)
    protected List<ProductResult> productResult;

    public UpdateProductResponse() {

    }

    // Only the product list is copied here, into a new ArrayList holding the same ProductResult
    // objects, so adding to or removing from one list leaves the other unchanged.
    public UpdateProductResponse(@NonNull UpdateProductResponse original) {
        super(original);

        if (original.productResult != null) {
            productResult = new ArrayList<>(original.productResult);
        }
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setResponseCode(String value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    @Override
    public String getResultCode() {
        // The first product result, when there is one, supplies the result code; with a null or
        // empty list the base response's value is used.
        return productResult != null && !productResult.isEmpty() ? productResult.get(0).getResultCode() : super.getResultCode();
    }

    @Override
    public String getResultMessage() {
        // Same precedence as getResultCode: first product result, else the base response.
        return productResult != null && !productResult.isEmpty() ? productResult.get(0).getResultMessage() : super.getResultMessage();
    }

    /**
     * Gets the value of the productResult property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the productResult property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductResult().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProductResult }
     */
    public List<ProductResult> getProductResult() {
        // Creating the list on first access means this never returns null and callers can add to
        // it directly.
        if (productResult == null) {
            productResult = new ArrayList<>();
        }

        return productResult;
    }



}
