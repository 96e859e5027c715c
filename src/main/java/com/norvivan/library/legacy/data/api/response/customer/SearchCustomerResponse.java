/*
 * Maps a customer search reply into CustomerDetails entries and flattens them into Customer
 * objects. Each entry groups optional personal, contact and company parts, and getCustomers copies
 * selected fields from them into one Customer per entry. Only homePhone and emailID are taken from
 * the contact part, and companyDetails and externalCustRefNumber are not copied at all, so callers
 * needing them must read getCustomerDetails.
 */
package com.norvivan.library.legacy.data.api.response.customer;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.customer.Customer;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SearchCustomerResponse")
@SuppressLint("NamingConvention")
public class SearchCustomerResponse extends ResultResponse {

    /**
     * Entries sit directly under the root with no wrapper; the list starts empty, so a reply with
     * no entries yields an empty list rather than null.
     */
    @ElementList(required = false, inline = true)
    private List<CustomerDetails> customerDetails = new ArrayList<>();

    /**
     * Builds one Customer per entry, in document order. personalDetails and contactDetails are
     * optional and stay null when absent. An absent one leaves its fields null on the
     * Customer.
     */
    public List<Customer> getCustomers() {
        // A fresh list is built on every call, so changes to the result do not touch
        // customerDetails, and calling twice gives new Customer objects.
        List<Customer> customerList = new ArrayList<>();
        for (CustomerDetails details : getCustomerDetails()) {
            Customer customer = new Customer();
            customer.setCustomerCode(details.getCustomerCode());

            // A missing personalDetails is swapped for an empty PersonalDetails, so every name and
            // address setter receives null instead of the loop throwing.
            PersonalDetails personal = details.getPersonalDetails() != null
                    ? details.getPersonalDetails() : new PersonalDetails();
            customer.setFirstName(personal.getFirstName());
            customer.setLastName(personal.getLastName());
            customer.setAddressLine1(personal.getAddressLine1());
            customer.setAddressLine2(personal.getAddressLine2());
            customer.setCity(personal.getCity());
            customer.setState(personal.getState());
            customer.setZipCode(personal.getZip());

            ContactDetails contact = details.getContactDetails() != null
                    ? details.getContactDetails() : new ContactDetails();
            // Only homePhone becomes the phone number; an entry with only mobilePhone or workPhone
            // gives a Customer with a null phone.
            customer.setPhoneNumber(contact.getHomePhone());
            customer.setEmail(contact.getEmailID());
            // Status comes from the entry itself, not from the personal or contact parts.
            customer.setStatus(details.getCustomerStatus());
            customerList.add(customer);
        }
        return customerList;
    }

    public List<CustomerDetails> getCustomerDetails() {
        return customerDetails;
    }

    /**
     * All six children are optional, so an empty entry parses to a CustomerDetails whose getters
     * all return null.
     */
    public static class CustomerDetails {
        @Element(required = false)
        private String customerCode;

        @Element(required = false)
        private String externalCustRefNumber;

        @Element(required = false)
        private PersonalDetails personalDetails;

        @Element(required = false)
        private ContactDetails contactDetails;

        @Element(required = false)
        private CompanyDetails companyDetails;

        @Element(required = false)
        private String customerStatus;

        public String getExternalCustRefNumber() {
            return externalCustRefNumber;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public PersonalDetails getPersonalDetails() {
            return personalDetails;
        }

        public ContactDetails getContactDetails() {
            return contactDetails;
        }

        public CompanyDetails getCompanyDetails() {
            return companyDetails;
        }

        public String getCustomerStatus() {
            return customerStatus;
        }
    }

    public static class PersonalDetails {
        @Element(required = false)
        private String firstName;

        @Element(required = false)
        private String lastName;

        @Element(required = false)
        private String addressLine1;

        @Element(required = false)
        private String addressLine2;

        @Element(required = false)
        private String zip;

        /**
         * One annotation covers both city and state; each is mapped as its own optional element.
         */
        @Element(required = false)
        private String city, state;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getZip() {
            return zip;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * All four elements are optional; getCustomers reads only homePhone and emailID.
     */
    public static class ContactDetails {
        @Element(required = false)
        private String mobilePhone;

        @Element(required = false)
        private String homePhone;

        @Element(required = false)
        private String workPhone;

        @Element(required = false)
        private String emailID;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public String getEmailID() {
            return emailID;
        }
    }

    /**
     * Parsed with each entry but not copied into Customer by getCustomers.
     */
    public static class CompanyDetails {
        @Element(required = false)
        private String companyName;

        @Element(required = false)
        private String taxID;

        public String getCompanyName() {
            return companyName;
        }

        public String getTaxID() {
            return taxID;
        }
    }

    /**
     * Card summary with three optional elements; unlike the other nested types it has setters, so
     * it can be filled by code as well as by parsing.
     */
    public static class CardDetails {
        @Element(required = false)
        private String cardType;

        @Element(required = false)
        private String maskedCardNumber;

        @Element(required = false)
        private String expirationDate;

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getMaskedCardNumber() {
            return maskedCardNumber;
        }

        public void setMaskedCardNumber(String maskedCardNumber) {
            this.maskedCardNumber = maskedCardNumber;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }
    }
}
