/*
 * Holds the AssociateDiscountToCustomerResponse XML message for Simple XML. status, responseCode
 * and responseMessage are required and describe the call as a whole. The optional discountCode and
 * customerDetails carry a resultCode and resultMessage for each customer. Elements are written and
 * read in the order given by the Order annotation.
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

/**
 * AssociateDiscountToCustomer Response object.
 */
@Root(name = "AssociateDiscountToCustomerResponse")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"status", "responseCode", "responseMessage", "discountCode", "customerDetails"})
public class AssociateDiscountToCustomerResponse {

    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Both fields use the class default required=false. When they are absent, the list stays null
    // until getCustomerDetails creates an empty one.
    protected String discountCode;
    protected List<CustomerDetails> customerDetails;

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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String value) {
        this.discountCode = value;
    }

    // Gives back the live list, creating an empty ArrayList first if nothing was read into the
    // field. Callers can therefore iterate without a null check.
    public List<CustomerDetails> getCustomerDetails() {
        if (customerDetails == null) {
            customerDetails = new ArrayList<CustomerDetails>();
        }
        return this.customerDetails;
    }

    // A separate class from AssociateDiscountToCustomer.CustomerDetails: it carries a result per
    // customer instead of an associationStatus. customerCode, resultCode and resultMessage are all
    // required.
    @Default(required = false, value = DefaultType.FIELD)
    @Order()
    public static class CustomerDetails {

        @Element(required = true)
        protected String customerCode;
        @Element(required = true)
        protected String resultCode;
        @Element(required = true)
        protected String resultMessage;

        public String getResultCode() {
            return resultCode;
        }

        public void setResultCode(String value) {
            this.resultCode = value;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(String value) {
            this.resultMessage = value;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String value) {
            this.customerCode = value;
        }
    }
}
