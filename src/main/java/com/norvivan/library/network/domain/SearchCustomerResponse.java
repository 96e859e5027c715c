package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Root(name = "SearchCustomerResponse")
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "customerDetails"
})
public class SearchCustomerResponse
{

    // The three header elements are required, so a response missing any of them fails to
    // deserialize. Status and ResponseCode are enums, so unmatched text also fails the read.
    @Element(required = true)
    protected Status status;
    @Element(required = true)
    protected ResponseCode responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Each entry is named "customerDetails", not after the field. There is no setter; the list is
    // reached and changed only through its getter.
    @ElementList(inline = true, entry = "customerDetails", required = false)
    protected List<SearchCustomerResponse.CustomerDetails> searchCustomerResponseData;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link Status }
     *     
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link Status }
     *     
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseCode }
     *     
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseCode }
     *     
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the searchCustomerResponseData property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the searchCustomerResponseData property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchCustomerResponseData().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchCustomerResponse.CustomerDetails }
     *     
     */
    public List<SearchCustomerResponse.CustomerDetails> getSearchCustomerResponseData() {
        // Creates the list on first access so callers never receive null. A response without
        // customer details yields an empty list.
        if (searchCustomerResponseData == null) {
            // ArrayList keeps entries in insertion order and accepts duplicates and null entries.
            searchCustomerResponseData = new ArrayList<SearchCustomerResponse.CustomerDetails>();
        }
        // Returns the field itself, not a copy, so additions and removals made by the caller
        // change this response.
        return this.searchCustomerResponseData;
    }

    // Has no @Root, so its element name comes from the field that holds it rather than from this
    // class. Its fields follow the same optional-by-default rule.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {
            "customerCode",
            "externalCustRefNumber",
            "personalDetails",
            "companyDetails",
            "contactDetails",
            "customerStatus"
    })
    public static class CustomerDetails
    {

        // customerCode is required in every entry, so a customer entry without it fails the whole
        // read.
        @Element(required = true)
        protected String customerCode;
        protected String externalCustRefNumber;
        // These three reuse nested types of AddCustomer, so changes there alter how these elements
        // are read here too. Any of them may be null.
        protected AddCustomer.PersonalDetails personalDetails;
        protected AddCustomer.CompanyDetails companyDetails;
        protected AddCustomer.ContactDetails contactDetails;
        // Held as free text, not an enum, so a status value this code has not seen passes through
        // unchanged.
        protected String customerStatus;

        /**
         * Gets the value of the customerCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCustomerCode() {
            return customerCode;
        }

        /**
         * Sets the value of the customerCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCustomerCode(String value) {
            this.customerCode = value;
        }

        /**
         * Gets the value of the externalCustRefNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExternalCustRefNumber() {
            return externalCustRefNumber;
        }

        /**
         * Sets the value of the externalCustRefNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalCustRefNumber(String value) {
            this.externalCustRefNumber = value;
        }

        /**
         * Gets the value of the personalDetails property.
         * 
         * @return
         *     possible object is
         *     {@link AddCustomer.PersonalDetails }
         *     
         */
        public AddCustomer.PersonalDetails getPersonalDetails() {
            return personalDetails;
        }

        /**
         * Sets the value of the personalDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link AddCustomer.PersonalDetails }
         *     
         */
        public void setPersonalDetails(AddCustomer.PersonalDetails value) {
            this.personalDetails = value;
        }

        /**
         * Gets the value of the companyDetails property.
         * 
         * @return
         *     possible object is
         *     {@link AddCustomer.CompanyDetails }
         *     
         */
        public AddCustomer.CompanyDetails getCompanyDetails() {
            return companyDetails;
        }

        /**
         * Sets the value of the companyDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link AddCustomer.CompanyDetails }
         *     
         */
        public void setCompanyDetails(AddCustomer.CompanyDetails value) {
            this.companyDetails = value;
        }

        /**
         * Gets the value of the contactDetails property.
         * 
         * @return
         *     possible object is
         *     {@link AddCustomer.ContactDetails }
         *     
         */
        public AddCustomer.ContactDetails getContactDetails() {
            return contactDetails;
        }

        /**
         * Sets the value of the contactDetails property.
         * 
         * @param value
         *     allowed object is
         *     {@link AddCustomer.ContactDetails }
         *     
         */
        public void setContactDetails(AddCustomer.ContactDetails value) {
            this.contactDetails = value;
        }

        /**
         * Gets the value of the customerStatus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCustomerStatus() {
            return customerStatus;
        }

        /**
         * Sets the value of the customerStatus property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCustomerStatus(String value) {
            this.customerStatus = value;
        }

    }

}
