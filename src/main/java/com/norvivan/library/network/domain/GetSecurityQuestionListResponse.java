/*
 * Models the GetSecurityQuestionListResponse reply for Simple XML deserialization. status,
 * responseCode and responseMessage are mandatory elements, and four optional lists carry the
 * question groups. Reading fails when any mandatory element is missing, while an absent group
 * leaves its field null until its getter is called.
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

@Root(name = "GetSecurityQuestionListResponse")
@Order(elements={"status","responseCode","responseMessage","groupOneSecurityQuestion","groupTwoSecurityQuestion","groupThreeSecurityQuestion","groupFourSecurityQuestion"})
@Default(value = DefaultType.FIELD, required = false)
public class GetSecurityQuestionListResponse {

    @Element(required = true)
    protected Status status;

    @Element(required = true)
    protected ResponseCode responseCode;

    @Element(required = true)
    protected String responseMessage;

    // Typed as List<Object>, so nothing in this class constrains what a group entry holds. Each
    // group has a getter but no setter, and the deserializer fills the field directly because
    // @Default uses field access.
    protected List<Object> groupOneSecurityQuestion;
    protected List<Object> groupTwoSecurityQuestion;
    protected List<Object> groupThreeSecurityQuestion;
    protected List<Object> groupFourSecurityQuestion;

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

    public List<Object> getGroupOneSecurityQuestion() {
        // A reply with no groupOneSecurityQuestion element gets an empty list here. The stored
        // list is returned, so adding to it changes what this object holds and what it would write
        // if serialized. The three getters below follow the same pattern.
        if (groupOneSecurityQuestion == null) {
            groupOneSecurityQuestion = new ArrayList<Object>();
        }
        return this.groupOneSecurityQuestion;
    }

    public List<Object> getGroupTwoSecurityQuestion() {
        if (groupTwoSecurityQuestion == null) {
            groupTwoSecurityQuestion = new ArrayList<Object>();
        }
        return this.groupTwoSecurityQuestion;
    }

    public List<Object> getGroupThreeSecurityQuestion() {
        if (groupThreeSecurityQuestion == null) {
            groupThreeSecurityQuestion = new ArrayList<Object>();
        }
        return this.groupThreeSecurityQuestion;
    }

    public List<Object> getGroupFourSecurityQuestion() {
        if (groupFourSecurityQuestion == null) {
            groupFourSecurityQuestion = new ArrayList<Object>();
        }
        return this.groupFourSecurityQuestion;
    }

}
