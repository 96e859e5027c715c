/*
 * Models an update-customer request that the Simple XML framework writes as an UpdateCustomer root
 * element. The root carries device, key and customer-reference fields followed by optional
 * personal, company and contact sections. The two nested static classes supply the personal and
 * company sections, while the contact section reuses AddCustomer.ContactDetails, so both request
 * types share one contact layout. Callers fill the object through setters and hand it to the
 * serializer, which writes non-null elements in the order list's sequence.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.StateCode;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The class-wide default makes each unannotated field an optional element that is skipped when
 * null. The order list sets the written sequence and must name every field exactly as declared.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "externalCustRefNumber", "customerCode", "newExternalCustRefNumber", "personalDetails", "companyDetails", "contactDetails", "customerStatus", "developerID"})
@Root(name = "UpdateCustomer")
public class UpdateCustomer {

    // deviceID is the only required element in this request. Reading XML without it fails, and
    // writing while it is still null fails too, so set it before serializing.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // The three identifier strings sit side by side, and nothing here reconciles them. Each one is
    // written as its own element whenever it is non-null.
    protected String externalCustRefNumber;
    protected String customerCode;
    protected String newExternalCustRefNumber;
    protected PersonalDetails personalDetails;
    protected CompanyDetails companyDetails;
    // This field's type is AddCustomer's nested class, so any change to that class's fields or
    // order also changes what this request writes for contactDetails.
    protected AddCustomer.ContactDetails contactDetails;
    protected String customerStatus;
    protected String developerID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public String getExternalCustRefNumber() {
        return externalCustRefNumber;
    }

    public void setExternalCustRefNumber(String value) {
        this.externalCustRefNumber = value;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    public String getNewExternalCustRefNumber() {
        return newExternalCustRefNumber;
    }

    public void setNewExternalCustRefNumber(String value) {
        this.newExternalCustRefNumber = value;
    }

    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public void setPersonalDetails(PersonalDetails value) {
        this.personalDetails = value;
    }

    public CompanyDetails getCompanyDetails() {
        return companyDetails;
    }

    public void setCompanyDetails(CompanyDetails value) {
        this.companyDetails = value;
    }

    public AddCustomer.ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(AddCustomer.ContactDetails value) {
        this.contactDetails = value;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String value) {
        this.customerStatus = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // The personal section's element name comes from the enclosing personalDetails field. Its own
    // order list fixes the sequence of its ten optional children.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"firstName", "lastName", "middleName", "dateOfBirth", "addressLine1", "addressLine2", "zip", "city", "state", "country"})
    public static class PersonalDetails {

        protected String firstName;
        protected String lastName;
        protected String middleName;
        // dateOfBirth is kept as a raw string with no date parsing or format check, so the text
        // goes out exactly as set.
        protected String dateOfBirth;
        protected String addressLine1;
        protected String addressLine2;
        protected String zip;
        protected String city;
        // state is typed as the StateCode enum, so the framework writes the constant's name.
        // Reading a value that matches no constant fails.
        protected StateCode state;
        protected String country;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String value) {
            this.firstName = value;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String value) {
            this.lastName = value;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String value) {
            this.middleName = value;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(String value) {
            this.dateOfBirth = value;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String value) {
            this.addressLine1 = value;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String value) {
            this.addressLine2 = value;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String value) {
            this.zip = value;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String value) {
            this.city = value;
        }

        public StateCode getState() {
            return state;
        }

        public void setState(StateCode value) {
            this.state = value;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String value) {
            this.country = value;
        }

    }

    // The company section repeats the personal section's address fields but leads with company
    // name, tax ID and business type. It follows the same rules: StateCode for state, and every
    // child optional and omitted when null.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"companyName", "taxID", "businessType", "addressLine1", "addressLine2", "zip", "city", "state", "country"})
    public static class CompanyDetails {

        protected String companyName;
        protected String taxID;
        protected String businessType;
        protected String addressLine1;
        protected String addressLine2;
        protected String zip;
        protected String city;
        protected StateCode state;
        protected String country;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String value) {
            this.companyName = value;
        }

        public String getTaxID() {
            return taxID;
        }

        public void setTaxID(String value) {
            this.taxID = value;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String value) {
            this.businessType = value;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public void setAddressLine1(String value) {
            this.addressLine1 = value;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public void setAddressLine2(String value) {
            this.addressLine2 = value;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String value) {
            this.zip = value;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String value) {
            this.city = value;
        }

        public StateCode getState() {
            return state;
        }

        public void setState(StateCode value) {
            this.state = value;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String value) {
            this.country = value;
        }

    }
}
