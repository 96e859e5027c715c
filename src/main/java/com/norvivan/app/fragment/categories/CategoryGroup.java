/*
 * Pairs one category with a list of products and carries both across Android parcels.
 * writeToParcel writes the category and then the typed product list. The private Parcel
 * constructor reads them back in that same order, and CREATOR depends on it, so the two methods
 * must stay in step.
 */
package com.norvivan.app.fragment.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * A product category with the products shown under it in the register.
 */
public class CategoryGroup implements Parcelable {

    private ProductCategory mCategory;
    /**
     * Starts as an empty list rather than null, so the parcel constructor has a target for
     * readTypedList to fill.
     */
    private List<Product> mProductList = new ArrayList<>();

    public CategoryGroup() {
    }

    public ProductCategory getCategory() {
        return mCategory;
    }

    public void setCategory(ProductCategory category) {
        mCategory = category;
    }

    public List<Product> getProductList() {
        return mProductList;
    }

    public void setProductList(List<Product> productList) {
        mProductList = productList;
    }

    public String getName() {
        // A missing category gives an empty name here but a null code in getCategoryCode, so
        // callers must handle the two cases differently.
        return mCategory == null ? "" : mCategory.getName();
    }

    public String getCategoryCode() {
        return mCategory == null ? null : mCategory.getCategoryCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mCategory, flags);
        dest.writeTypedList(mProductList);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. ProductCategory's class loader is passed
     * so readParcelable can find that type's creator.
     */
    private CategoryGroup(Parcel in) {
        mCategory = in.readParcelable(ProductCategory.class.getClassLoader());
        in.readTypedList(mProductList, Product.CREATOR);
    }

    public static final Parcelable.Creator<CategoryGroup> CREATOR = new Parcelable.Creator<CategoryGroup>() {
        @Override
        public CategoryGroup createFromParcel(Parcel source) {
            return new CategoryGroup(source);
        }

        @Override
        public CategoryGroup[] newArray(int size) {
            return new CategoryGroup[size];
        }
    };
}
