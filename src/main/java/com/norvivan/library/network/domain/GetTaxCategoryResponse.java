/*
 * Models the GetTaxCategoryResponse reply: three mandatory header elements followed by an optional
 * list of plain strings named taxCategoryInfo.
 */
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

@Root(name = "GetTaxCategoryResponse")
@Order(elements={"status","responseCode","responseMessage","taxCategoryInfo"})
@Default(value = DefaultType.FIELD, required = false)
public class GetTaxCategoryResponse {

    // status, responseCode and responseMessage all carry required=true, so a reply missing any of
    // them is rejected during deserialization and yields no half-filled object.
    @Element(required = true)
    protected Status status;

    @Element(required = true)
    protected ResponseCode responseCode;

    @Element(required = true)
    protected String responseMessage;

    protected List<String> taxCategoryInfo;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    public List<String> getTaxCategoryInfo() {
        // When the reply had no taxCategoryInfo element the field stays null, and this call puts
        // an empty ArrayList in its place, so a caller can iterate the result without a null
        // check.
        if (taxCategoryInfo == null) {
            taxCategoryInfo = new ArrayList<String>();
        }
        return this.taxCategoryInfo;
    }

}
