/*
 * Represents a product category in three forms. It is a Sprinkles row in the productcategories
 * table, an object Simple XML parses from a non-strict categoryDetails element, and a Parcelable
 * passed between Android components. Each source fills a different subset of fields. The factories
 * and XML set the core text fields. Only XML sets resultCode and resultMessage. Discounts come
 * from fromProductCategoryHistoryRow or setDiscounts. A parcel carries just code, name and
 * description. Equality and hashing depend on code, name, description and status alone, so the
 * other state can differ between equal instances.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.ProductCategoryHistory;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.DynamicColumn;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@SuppressLint("NamingConvention")
@Root(name = "categoryDetails", strict = false)
@Table(ProductCategory.TABLE_NAME)
public class ProductCategory extends Model implements Parcelable {
    public static final String TABLE_NAME = "productcategories";
    public static final String COLUMN_PRODUCT_COUNT = "productCount";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_STATUS = "status";

    public static final String ASSOCIATION_STATUS_ADD = "ADD";
    public static final String ASSOCIATION_STATUS_REMOVE = "REMOVE";

    /**
     * Primary key, stored in the id column; with no element name given, Simple XML reads it from
     * an element named after the field, categoryCode.
     */
    @Key
    @Column(COLUMN_ID)
    @Element(required = false)
    private String categoryCode;

    @Column(COLUMN_NAME)
    @Element(name = "categoryName", required = false)
    private String name;

    /**
     * Not parsed from XML; as a Sprinkles dynamic column it is filled only when a query returns a
     * productCount column, and stays null otherwise.
     */
    @DynamicColumn(COLUMN_PRODUCT_COUNT)
    private Integer productCount;

    @Column(COLUMN_DESC)
    @Element(name = "categoryDescription", required = false)
    private String description;

    @Column(COLUMN_STATUS)
    @Element(name = "categoryStatus", required = false)
    private String status;

    /**
     * resultCode and resultMessage come only from XML, have no database column, and are read
     * through getters that turn null into an empty string.
     */
    @Element(required = false)
    private String resultCode;

    @Element(required = false)
    private String resultMessage;

    //marker variable
    private String associationStatus = ASSOCIATION_STATUS_ADD;

    //discounts on this category
    private List<Discount> discounts = new ArrayList<>();

    /**
     * Status is stored as the literal ACTIVE or INACTIVE; discounts stay empty and resultCode,
     * resultMessage and productCount stay null.
     */
    public static ProductCategory newCategory(String categoryCode, String name, String desc, boolean active) {
        ProductCategory productCategory = new ProductCategory();
        productCategory.categoryCode = categoryCode;
        productCategory.name = name;
        productCategory.description = desc;
        productCategory.status = active ? "ACTIVE" : "INACTIVE";
        return productCategory;
    }

    /**
     * Copies code, name, description and the active flag from a history row, mapping the flag to
     * ACTIVE or INACTIVE exactly as newCategory does.
     */
    public static ProductCategory fromProductCategoryHistoryRow(ProductCategoryHistory productCategoryHistory) {
        ProductCategory productCategory = new ProductCategory();
        productCategory.categoryCode = productCategoryHistory.getCategoryCode();
        productCategory.name = productCategoryHistory.getName();
        productCategory.description = productCategoryHistory.getDescription();
        productCategory.status = productCategoryHistory.isActive() ? "ACTIVE" : "INACTIVE";

        // Each discount detail becomes one Discount built from its code, name and status, appended
        // in the detail list's order to the initially empty discounts list.
        List<ProductCategoryHistory.DiscountDetail> discountDetails = productCategoryHistory.getDiscountDetails().get();
        for (ProductCategoryHistory.DiscountDetail discountDetail : discountDetails) {
            productCategory.discounts.add(
                    Discount.fromRow(
                            discountDetail.getDiscountCode(),
                            discountDetail.getDiscountName(),
                            discountDetail.getDiscountStatus()
                    )
            );
        }

        return productCategory;
    }

    // region description DB
    public String getCategoryCode() {
        return categoryCode;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        // How the status string is read is left to ModelUtils.isActive, so a null status, as after
        // unparceling, is passed to it unchanged.
        return ModelUtils.isActive(status);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResultCode() {
        // Null and empty both yield an empty string, so callers of either result getter never
        // receive null.
        return !TextUtils.isEmpty(resultCode) ? resultCode : "";
    }

    public String getResultMessage() {
        return !TextUtils.isEmpty(resultMessage) ? resultMessage : "";
    }

    // endregion

    // region description Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three strings are parceled, and the private Parcel constructor must read them
        // back in this same order; status, productCount, discounts and associationStatus are not
        // carried across.
        dest.writeString(categoryCode);
        dest.writeString(name);
        dest.writeString(description);
    }

    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        public ProductCategory createFromParcel(Parcel in) {
            return new ProductCategory(in);
        }

        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };

    /**
     * Field initializers still run in this constructor, so an unparceled category has an empty
     * discounts list, associationStatus ADD and a null status.
     */
    private ProductCategory(Parcel source) {
        this.categoryCode = source.readString();
        this.name = source.readString();
        this.description = source.readString();
    }
    // endregion

    public ProductCategory() {

    }

    // region description Association Status (marker)
    public String getAssociationStatus() {
        return associationStatus;
    }

    public void setAssociationStatus(String associationStatus) {
        this.associationStatus = associationStatus;
    }
    // endregion

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the field itself, so a caller adding to the returned list changes this category's
     * discounts.
     */
    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    /**
     * Compares code, description, name and status, treating two nulls as equal; discounts,
     * productCount, associationStatus and the result fields are ignored, so two copies differing
     * only in discounts are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductCategory that = (ProductCategory) o;

        if (categoryCode != null ? !categoryCode.equals(that.categoryCode) : that.categoryCode != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals in a multiply-by-31 chain, with null counting as
        // 0, so equal categories always produce the same hash.
        int result = categoryCode != null ? categoryCode.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }
}
