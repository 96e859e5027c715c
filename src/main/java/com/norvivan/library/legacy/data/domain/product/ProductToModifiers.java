/*
 * Joins a product to a modifier as a row of product_to_modifiers, keyed by modifier id and product
 * id together, with an extra isDefault text column. It can also travel as a Parcelable.
 * writeToParcel writes modifier id, product id and isDefault in that order, and the protected
 * constructor reads them back in the same order.
 */
package com.norvivan.library.legacy.data.domain.product;

import android.os.Parcel;
import android.os.Parcelable;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(ProductToModifiers.TABLE_NAME)
public class ProductToModifiers extends Model implements Parcelable {
    public static final String TABLE_NAME = "product_to_modifiers";
    public static final String COLUMN_PRODUCT_CODE = "product_id";
    public static final String COLUMN_MODIFIER_CODE = "modifier_id";


    /**
     * writeToParcel unboxes this Long with writeLong, so it must be non-null before parceling or a
     * NullPointerException is thrown.
     */
    @Key
    @Column(COLUMN_MODIFIER_CODE)
    private Long mModifierId;

    @Key
    @Column(COLUMN_PRODUCT_CODE)
    private String mProductId;

    /**
     * Stored as text exactly as passed in, with no parsing or default; it stays null after the
     * no-argument constructor.
     */
    @Column("isDefault")
    private String mIsDefault;

    public ProductToModifiers() {
    }

    public ProductToModifiers(Long mModifierId, String mProductId, String isDefault) {
        this.mModifierId = mModifierId;
        this.mProductId = mProductId;
        this.mIsDefault = isDefault;
    }

    protected ProductToModifiers(Parcel in) {
        // readLong always yields a number, so after unparceling mModifierId is never null.
        mModifierId = in.readLong();
        mProductId = in.readString();
        mIsDefault = in.readString();
    }

    public Long getModifierId() {
        return mModifierId;
    }

    public void setModifierId(Long mModifierId) {
        this.mModifierId = mModifierId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mModifierId);
        dest.writeString(mProductId);
        dest.writeString(mIsDefault);
    }

    public static final Creator<ProductToModifiers> CREATOR = new Creator<ProductToModifiers>() {
        @Override
        public ProductToModifiers createFromParcel(Parcel in) {
            return new ProductToModifiers(in);
        }

        @Override
        public ProductToModifiers[] newArray(int size) {
            return new ProductToModifiers[size];
        }
    };

    public String getIsDefault() {
        return mIsDefault;
    }

    public void setIsDefault(String mIsDefault) {
        this.mIsDefault = mIsDefault;
    }
}
