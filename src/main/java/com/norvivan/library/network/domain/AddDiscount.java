/*
 * Builds the AddDiscount request: a device-credential header plus one required DiscountDetails
 * block that describes a discount's name, type, amounts, applicability flags and validity dates.
 * Callers fill the objects through the setters, and Simple XML writes them in the @Order sequence.
 * Only deviceID, discountDetails and discountName are mandatory; every other field is left out of
 * the document when null. No setter checks its value, so the code does not enforce that amounts
 * are positive, that a percentage falls within a range, or that startDate comes before endDate.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD)
@Order(elements = { "deviceID", "transactionKey", "manifest", "discountDetails", "developerID" })
@Root(name = "AddDiscount")
public class AddDiscount {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Required element. A request whose discountDetails is null cannot be serialized.
    @Element(required = true)
    protected DiscountDetails discountDetails;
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

    public DiscountDetails getDiscountDetails() {
        return discountDetails;
    }

    public void setDiscountDetails(DiscountDetails value) {
        this.discountDetails = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    // The @Order list here names twelve elements and matches the twelve fields below one for one,
    // so adding a field also means adding its name to the list.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = { "discountName", "discountDescription", "discountType", "discountPercentage", "discountAmount", "discountQualifyingAmount",
                    "maxDiscountAmount", "stackable", "applicableToTransaction", "applicableToProduct", "startDate", "endDate" })
    public static class DiscountDetails {

        @Element(required = true)
        protected String discountName;
        protected String discountDescription;
        protected String discountType;
        // The four money and percentage fields use BigDecimal, so values such as 12.50 keep their
        // exact digits and scale when written, instead of passing through binary floating point.
        protected BigDecimal discountPercentage;
        protected BigDecimal discountAmount;
        protected BigDecimal discountQualifyingAmount;
        protected BigDecimal maxDiscountAmount;
        // stackable and the two applicableTo fields are carried as text rather than booleans.
        // Whatever string the caller sets is written unchanged.
        protected String stackable;
        protected String applicableToTransaction;
        protected String applicableToProduct;
        // The dates are plain strings with no parsing or format check, so their layout must
        // already match what the receiver expects.
        protected String startDate;
        protected String endDate;

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String value) {
            this.discountName = value;
        }

        public String getDiscountDescription() {
            return discountDescription;
        }

        public void setDiscountDescription(String value) {
            this.discountDescription = value;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String value) {
            this.discountType = value;
        }

        public BigDecimal getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(BigDecimal value) {
            this.discountPercentage = value;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(BigDecimal value) {
            this.discountAmount = value;
        }

        public BigDecimal getDiscountQualifyingAmount() {
            return discountQualifyingAmount;
        }

        public void setDiscountQualifyingAmount(BigDecimal value) {
            this.discountQualifyingAmount = value;
        }

        public BigDecimal getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public void setMaxDiscountAmount(BigDecimal value) {
            this.maxDiscountAmount = value;
        }

        public String getStackable() {
            return stackable;
        }

        public void setStackable(String value) {
            this.stackable = value;
        }

        public String getApplicableToTransaction() {
            return applicableToTransaction;
        }

        public void setApplicableToTransaction(String value) {
            this.applicableToTransaction = value;
        }

        public String getApplicableToProduct() {
            return applicableToProduct;
        }

        public void setApplicableToProduct(String value) {
            this.applicableToProduct = value;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String value) {
            this.startDate = value;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String value) {
            this.endDate = value;
        }

    }

}
