package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Java class define response structure XML from add product service (AddProductResponse)
 */
@Root(name = "AddProductResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"status", "responseCode", "responseMessage", "productResult"})
public class AddProductResponse {

    // status, responseCode and responseMessage are required, so a response missing any of them
    // fails to read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    protected List<ProductResult> productResult;

    /**
     * @return Possible object is {@link Status }
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @param value allowed object is {@link Status  }
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * @return Possible object is {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * @param value allowed object is {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * @return Possible object is {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param value allowed object is {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }


    // Prefers the first productResult entry and ignores any later ones. With no entries it falls
    // back to the enum constant name of responseCode. If the list is empty and responseCode is
    // null, as on an object built by hand, this throws NullPointerException.
    public String getResultCode() {
        return !getProductResult().isEmpty() ? getProductResult().get(0).getResultCode() : responseCode.name();
    }

    // Follows the same first-entry rule. With an empty list the top-level responseMessage is
    // returned.
    public String getResultMessage() {
        return !getProductResult().isEmpty() ? getProductResult().get(0).getResultMessage() : responseMessage;
    }

    /**
     * @return Possible object is {@link ProductResult }
     */
    public List<ProductResult> getProductResult() {
        // The list is created on first call, so getResultCode and getResultMessage create it too
        // as a side effect. The list returned is the field itself.
        if (this.productResult == null) {
            this.productResult = (new ArrayList<>());
        }
        return this.productResult;
    }

}
