/*
 * Models an update-discount request for the Simple XML framework. Device, key and developer fields
 * surround one required DiscountDetails section, which holds the discount's code, naming, amounts,
 * flags and dates. Callers set the fields and then serialize. Writing follows the order lists of
 * the outer and nested classes, and null fields are dropped, except that deviceID, discountDetails
 * and discountCode are required and must be set.
 */
package com.norvivan.library.network.domain;

import java.math.BigDecimal;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Unannotated fields default to optional elements. The order list must keep matching the declared
 * field names whenever a field is renamed or added.
 */
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "discountDetails", "developerID"})
@Root(name = "UpdateDiscount")
public class UpdateDiscount {

    // deviceID and discountDetails override the class default with required = true. A null value
    // for either stops serialization, and XML lacking either cannot be read.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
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

    // The section's order list fixes the sequence of all fourteen elements. discountCode comes
    // first and is the only required one.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"discountCode", "discountName", "discountDescription", "discountType", "discountPercentage", "discountAmount", "discountQualifyingAmount", "maxDiscountAmount", "stackable", "applicableToTransaction", "applicableToProduct", "startDate", "endDate", "discountStatus"})
    public static class DiscountDetails {

        @Element(required = true)
        protected String discountCode;
        protected String discountName;
        protected String discountDescription;
        protected String discountType;
        // The four amount and percentage fields are BigDecimal values written in their text form,
        // which keeps the scale: a value set from "10.50" goes out as 10.50, not 10.5. Nothing
        // here relates the four values to one another, so each is sent unchanged.
        protected BigDecimal discountPercentage;
        protected BigDecimal discountAmount;
        protected BigDecimal discountQualifyingAmount;
        protected BigDecimal maxDiscountAmount;
        // stackable and the two applicability fields are strings, not booleans, so they carry
        // whatever text is set. Nothing here restricts them to a fixed set of values.
        protected String stackable;
        protected String applicableToTransaction;
        protected String applicableToProduct;
        // startDate and endDate are plain strings as well. The class neither parses them nor
        // checks that one precedes the other.
        protected String startDate;
        protected String endDate;
        protected String discountStatus;

        public String getDiscountCode() {
            return discountCode;
        }

        public void setDiscountCode(String value) {
            this.discountCode = value;
        }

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

        public String getDiscountStatus() {
            return discountStatus;
        }

        public void setDiscountStatus(String value) {
            this.discountStatus = value;
        }

    }
}
