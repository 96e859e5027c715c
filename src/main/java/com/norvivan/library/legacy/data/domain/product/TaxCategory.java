/*
 * Represents a tax category that Sprinkles stores in the taxcategories table, Simple XML reads and
 * writes as elements, and Android can parcel between components. The category name doubles as the
 * primary key. Each category also carries a rate string, a status string and a product association
 * string. In the boolean factory and setter, ModelUtils produces the last two from flags. A local
 * associationStatus marker, defaulting to APPLY_ALL, is neither persisted nor serialized.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.simpleframework.xml.Element;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@SuppressLint("NamingConvention")
@Table(TaxCategory.TABLE_NAME)
public class TaxCategory extends Model implements Parcelable {

    public static final String TABLE_NAME = "taxcategories";

    public static final String COLUMN_TAX_CATEGORY_ID = "id";
    public static final String COLUMN_TAX_RATE = "rate";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_PRODUCT_ASSOCIATION = "productAssociation";

    public static final String ASSOCIATION_STATUS_ADD = "APPLY_ALL";
    public static final String ASSOCIATION_STATUS_REMOVE = "REMOVE_ALL";

    /**
     * The name is the primary key stored in the id column, so setCategoryName changes which row
     * the object identifies.
     */
    @Key
    @Column(COLUMN_TAX_CATEGORY_ID)
    @Element
    private String categoryName;

    @Column(COLUMN_TAX_RATE)
    @Element
    private String taxRate;

    /**
     * Read from a taxCategoryStatus element but stored in the status column.
     */
    @Column(value = COLUMN_STATUS)
    @Element(name = "taxCategoryStatus")
    private String status;

    //applied locally, not sent to api
    private String associationStatus = ASSOCIATION_STATUS_ADD;

    /**
     * Like the other three elements, this one is required by default, so Simple XML rejects input
     * that lacks any of them.
     */
    @Column(COLUMN_PRODUCT_ASSOCIATION)
    @Element(name = COLUMN_PRODUCT_ASSOCIATION)
    private String productAssociation;

    /**
     * Converts both flags through ModelUtils into the strings the API uses, then delegates to the
     * string overload.
     */
    public static TaxCategory newCategory(String name, String taxRate, boolean status, boolean productAssociation) {
        return newCategory(name, taxRate, ModelUtils.statusStringForAPI(status), ModelUtils.globalTaxForApi(productAssociation));
    }

    public static TaxCategory newCategory(String name, String taxRate, String status, String productAssociation) {
        TaxCategory taxCategory = new TaxCategory();
        taxCategory.categoryName = name;
        taxCategory.taxRate = taxRate;
        taxCategory.status = status;
        taxCategory.productAssociation = productAssociation;
        return taxCategory;
    }

    // region description Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only name, rate and status are parceled, read back in this order by the private
        // constructor; productAssociation arrives null and associationStatus resets to APPLY_ALL.
        out.writeString(categoryName);
        out.writeString(taxRate);
        out.writeString(status);

    }

    public static final Creator<TaxCategory> CREATOR = new Creator<TaxCategory>() {
        public TaxCategory createFromParcel(Parcel source) {
            return new TaxCategory(source);
        }

        public TaxCategory[] newArray(int size) {
            return new TaxCategory[size];
        }
    };

    // endregion

    private TaxCategory(Parcel in) {
        this.categoryName = in.readString();
        this.taxRate = in.readString();
        this.status = in.readString();
    }

    // region description Object Instantiation
    public TaxCategory() {

    }
    // endregion

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    // Rounds the rate to two decimal places, drops trailing zeros and appends "%".
    public String getTaxRateFormatted() {
        // new BigDecimal throws if the rate is null or not numeric. For example, 7.125 rounds
        // half-even to 7.12, giving 7.12%, and 10.50 strips to 10.5, giving 10.5%. 100 becomes
        // 1E+2 after stripping, yet DecimalFormat prints it as 100, giving 100%.
        BigDecimal rateValue = new BigDecimal(this.getTaxRate()).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros();
        // The no-argument DecimalFormat uses the default locale's symbols, so the decimal
        // separator can be a comma on some devices.
        DecimalFormat taxRateFormat = new DecimalFormat();
        taxRateFormat.setMaximumFractionDigits(2);
        taxRateFormat.setMinimumFractionDigits(0);
        taxRateFormat.setGroupingUsed(false);

        return taxRateFormat.format(rateValue) + "%";
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public boolean isActive() {
        return ModelUtils.isActive(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Maps the flag through ModelUtils.statusStringForAPI, the same conversion the boolean
     * newCategory uses for status.
     */
    public void setStatus(boolean active){
        this.status = ModelUtils.statusStringForAPI(active);
    }

    public String getAssociationStatus() {
        return associationStatus;
    }

    public void setAssociationStatus(String associationStatus) {
        this.associationStatus = associationStatus;
    }

    public String getProductAssociation() {
        return productAssociation;
    }

    public void setProductAssociation(String productAssociation) {
        this.productAssociation = productAssociation;
    }

    /**
     * Equality compares name, status and rate, nulls matching nulls; productAssociation and
     * associationStatus are ignored, and hashCode mixes the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaxCategory that = (TaxCategory) o;

        if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (taxRate != null ? !taxRate.equals(that.taxRate) : that.taxRate != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = categoryName != null ? categoryName.hashCode() : 0;
        result = 31 * result + (taxRate != null ? taxRate.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }
}
