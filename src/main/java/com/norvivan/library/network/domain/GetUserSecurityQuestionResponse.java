/*
 * Models the GetUserSecurityQuestionResponse reply: the three mandatory header elements plus one
 * optional securityQuestion string, which Simple XML reads into fields of matching names.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetUserSecurityQuestionResponse")
@Order(elements={"status","responseCode","responseMessage","securityQuestion"})
@Default(value = DefaultType.FIELD, required = false)
public class GetUserSecurityQuestionResponse {

    // status, responseCode and responseMessage are required=true, so deserialization fails when
    // any of them is missing.
    @Element(required = true)
    protected Status status;

    @Element(required = true)
    protected ResponseCode responseCode;

    @Element(required = true)
    protected String responseMessage;

    // Unlike the list fields of the other responses, this field gets no default value, so
    // getSecurityQuestion returns null whenever the reply omitted the element.
    protected String securityQuestion;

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

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String value) {
        this.securityQuestion = value;
    }

}
