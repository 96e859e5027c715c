/*
 * Builds the AddCustomer request as a Simple XML tree: a root element carrying the device
 * credentials and a customer, with nested PersonalDetails, CompanyDetails and ContactDetails
 * blocks. Callers fill the objects through the setters, and the library then writes the fields in
 * the sequence given by @Order on each class. Because @Default marks fields optional unless
 * annotated, the only mandatory parts are deviceID, personalDetails with its first and last name,
 * and companyName whenever a CompanyDetails block is attached. No setter validates or changes its
 * input, so format rules such as date layout are left to the receiving side.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.StateCode;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest", "externalCustRefNumber", "personalDetails", "companyDetails", "contactDetails", "developerID" })
@Root(name = "AddCustomer")
public class AddCustomer {

    // deviceID is required, while transactionKey, manifest and externalCustRefNumber below may
    // stay null and are then left out of the document.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected String externalCustRefNumber;
    // The one required nested block: an AddCustomer with no PersonalDetails cannot be written or
    // read.
    @Element(required = true)
    protected PersonalDetails personalDetails;
    // companyDetails and contactDetails are optional. Once a CompanyDetails object is set, though,
    // its own required companyName must also be present.
    protected CompanyDetails companyDetails;
    protected ContactDetails contactDetails;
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

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(ContactDetails value) {
        this.contactDetails = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // Holds the individual's name, birth date and postal address. firstName and lastName are
    // required. dateOfBirth, zip and the other fields are plain strings that no setter checks.
    // @Order lists ten names, matching the ten fields here.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = { "firstName", "lastName", "middleName", "dateOfBirth", "addressLine1", "addressLine2", "zip", "city", "state", "country" })
    public static class PersonalDetails {

        @Element(required = true)
        protected String firstName;
        @Element(required = true)
        protected String lastName;
        protected String middleName;
        protected String dateOfBirth;
        protected String addressLine1;
        protected String addressLine2;
        protected String zip;
        protected String city;
        // The state is typed as the StateCode enum rather than a string, so only that enum's
        // constants can be stored here. The enum's values, not free text, are what the library
        // writes.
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

    // Every contact field is optional. An empty ContactDetails therefore still forms a valid
    // block, and callers can set any subset of phones and email.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = { "mobilePhone", "homePhone", "workPhone", "emailID" })
    public static class ContactDetails {

        protected String mobilePhone;
        protected String homePhone;
        protected String workPhone;
        protected String emailID;

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String value) {
            this.mobilePhone = value;
        }

        public String getHomePhone() {
            return homePhone;
        }

        public void setHomePhone(String value) {
            this.homePhone = value;
        }

        public String getWorkPhone() {
            return workPhone;
        }

        public void setWorkPhone(String value) {
            this.workPhone = value;
        }

        public String getEmailID() {
            return emailID;
        }

        public void setEmailID(String value) {
            this.emailID = value;
        }

    }

    // Mirrors the address fields of PersonalDetails and adds company name, tax ID and business
    // type. Only companyName is required; the rest are stored exactly as given.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = { "companyName", "taxID", "businessType", "addressLine1", "addressLine2", "zip", "city", "state", "country" })
    public static class CompanyDetails {

        @Element(required = true)
        protected String companyName;
        protected String taxID;
        protected String businessType;
        protected String addressLine1;
        protected String addressLine2;
        protected String zip;
        protected String city;
        // Uses the same StateCode enum as the personal address, so both blocks accept the same set
        // of state values.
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
