/*
 * Holds one customer in two forms: a Sprinkles row in the customers table, and a Parcelable that
 * can be passed between Android components. fromCustomerRow builds a customer from a row of the
 * customer list API. The getters and setters change the fields in memory, and persistence comes
 * from the Model base class together with the column annotations. writeToParcel and the private
 * Parcel constructor must keep the same field order, because Parcel data carries no field names.
 * getFullName and isActive work their values out from the stored text instead of storing them.
 */
package com.norvivan.library.legacy.data.domain.customer;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.response.customer.GetCustomerListResponse;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.util.Date;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Customer row persisted in "customers" (created in the v1 migration). The customer code is the
 * key, stored in column "id".
 */
@SuppressLint("NamingConvention")
@Table(Customer.TABLE_NAME)
public class Customer extends Model implements Parcelable {
    public static final String TABLE_NAME = "customers";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_EXTERNAL_CUSTOMER_NUMBER = "external_customer_number";
    public static final String COLUMN_FIRST_NAME = "first_name";
    public static final String COLUMN_LAST_NAME = "last_name";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_PHONE = "phone";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_LAST_TRANSACTION_TIME = "last_transaction_time";
    public static final String COLUMN_LAST_TRANSACTION_AMOUNT = "last_transaction_amount";
    public static final String COLUMN_LAST_TRANSACTION_ID = "last_transaction_id";
    public static final String COLUMN_ADDRESS_LINE_1 = "address_line_1";
    public static final String COLUMN_ADDRESS_LINE_2 = "address_line_2";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_ZIP_CODE = "zip_code";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_BUSINESS_NAME = "business_name";
    public static final String COLUMN_TAX_ID = "tax_id";

    /**
     * Sorting by name sorts by first name, then last name.
     */
    public static final String[] DEFAULT_SORT_COLUMNS = {COLUMN_FIRST_NAME, COLUMN_LAST_NAME};

    @Key
    @Column(COLUMN_ID)
    private String customerCode;

    @Column(COLUMN_EXTERNAL_CUSTOMER_NUMBER)
    private String externalCustomerNumber;

    @Column(COLUMN_FIRST_NAME)
    private String firstName;

    @Column(COLUMN_LAST_NAME)
    private String lastName;

    @Column(COLUMN_EMAIL)
    private String email;

    @Column(COLUMN_PHONE)
    private String phoneNumber;

    @Column(COLUMN_STATUS)
    private String status;

    /**
     * Null when unknown; the Parcel form writes 0 in that case.
     */
    @Column(COLUMN_LAST_TRANSACTION_TIME)
    private Date lastTransactionTime;

    /**
     * Primitive, so an unset amount or transaction id is 0, not null.
     */
    @Column(COLUMN_LAST_TRANSACTION_AMOUNT)
    private long lastTransactionAmount;

    @Column(COLUMN_LAST_TRANSACTION_ID)
    private long lastTransactionId;

    @Column(COLUMN_ADDRESS_LINE_1)
    private String addressLine1;

    @Column(COLUMN_ADDRESS_LINE_2)
    private String addressLine2;

    @Column(COLUMN_CITY)
    private String city;

    @Column(COLUMN_ZIP_CODE)
    private String zipCode;

    @Column(COLUMN_STATE)
    private String state;

    @Column(COLUMN_BUSINESS_NAME)
    private String businessName;

    @Column(COLUMN_TAX_ID)
    private String taxID;

    public Customer() {
    }

    /**
     * Copies the API row field by field, and row must not be null. The API's companyName becomes
     * businessName. externalCustomerNumber is not read from the row, so it stays null.
     */
    public static Customer fromCustomerRow(GetCustomerListResponse.CustomerRow row) {
        Customer customer = new Customer();
        customer.customerCode = row.customerCode;
        customer.firstName = row.firstName;
        customer.lastName = row.lastName;
        customer.businessName = row.companyName;
        customer.taxID = row.taxId;
        customer.lastTransactionId = row.lastTransactionId;
        customer.lastTransactionAmount = row.lastTransactionAmount;
        customer.lastTransactionTime = row.lastTransactonTime;
        customer.email = row.email;
        customer.addressLine1 = row.addressLine1;
        customer.addressLine2 = row.addressLine2;
        customer.zipCode = row.zipCode;
        customer.phoneNumber = row.phoneNumber;
        customer.city = row.city;
        customer.state = row.state;
        customer.status = row.status;
        return customer;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * First and last name joined by a space; a missing part is left out.
     */
    public String getFullName() {
        // Example: first name "Ana" and last name "Ruiz" give "Ana Ruiz"; a null first name with
        // "Ruiz" gives "Ruiz"; both null or empty give "". TextUtils.isEmpty treats null and ""
        // alike.
        StringBuilder name = new StringBuilder();
        if (!TextUtils.isEmpty(firstName)) {
            name.append(firstName);
        }
        if (!TextUtils.isEmpty(lastName)) {
            // The space is added only when a first name is already in the builder, so a last name
            // on its own has no leading space.
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(lastName);
        }
        return name.toString();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Whether the status text counts as active is left to ModelUtils.isActive, the same check
     * Product uses.
     */
    public boolean isActive() {
        return ModelUtils.isActive(status);
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getTaxID() {
        return taxID;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    // region Parcelable

    @Override
    public int describeContents() {
        // Nothing here needs a special content flag, so 0 is reported.
        return 0;
    }

    /**
     * The constructor reading the Parcel reads the fields in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerCode);
        dest.writeString(externalCustomerNumber);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(status);
        // A Parcel cannot hold a null Date, so a missing time is written as 0 and the reading
        // constructor turns 0 back into null.
        dest.writeLong(lastTransactionTime != null ? lastTransactionTime.getTime() : 0);
        dest.writeLong(lastTransactionAmount);
        dest.writeLong(lastTransactionId);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(zipCode);
        dest.writeString(state);
        dest.writeString(businessName);
        dest.writeString(taxID);
    }

    /**
     * Reads values back in exactly the order writeToParcel writes them. A field added on one side
     * must be added on the other at the same place, or every later field reads the wrong value.
     */
    private Customer(Parcel in) {
        customerCode = in.readString();
        externalCustomerNumber = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        status = in.readString();
        long time = in.readLong();
        lastTransactionTime = time == 0 ? null : new Date(time);
        lastTransactionAmount = in.readLong();
        lastTransactionId = in.readLong();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        zipCode = in.readString();
        state = in.readString();
        businessName = in.readString();
        taxID = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild a Customer from a Parcel, for example one passed as an
     * Intent extra; it must be public, static and named CREATOR.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        // Returns an array of nulls of the requested size, which the Parcel machinery fills when
        // it reads an array of customers.
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    // endregion
}
