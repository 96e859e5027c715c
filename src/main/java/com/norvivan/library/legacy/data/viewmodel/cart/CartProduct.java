/*
 * Holds one cart line: price, quantity, tax, discounts, variation, modifiers and note, built
 * either from a catalogue product or from a reported transaction's product details. The total,
 * discount and tax methods derive long amounts from the base price, variation price, modifier
 * prices and quantity, each using only the first discount or first tax entry. Parcel transfer
 * carries only ten fields in a fixed order, so the other state is reset on the receiving side.
 */
package com.norvivan.library.legacy.data.viewmodel.cart;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse.ProductTaxDetails;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.ActiveStatus;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.util.VariationsHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Value object for products placed into checkout cart
 */
public class CartProduct implements Parcelable {

    /**
     * The Android Parcelable contract needs this creator to rebuild instances through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CartProduct> CREATOR =
            new Parcelable.Creator<CartProduct>() {
                @Override
                public CartProduct createFromParcel (final Parcel source) {
                    return new CartProduct(source);
                }

                @Override
                public CartProduct[] newArray (final int size) {
                    return new CartProduct[size];
                }
            };

    private long               mPrice;
    private float              mTaxRate;
    private String             mName;
    private String             mProductCode;
    private int                mQuantity;
    private int                mReturnQuantity;
    /**
     * Starts empty, but setDiscount can swap it for any list, including a shared or null one.
     */
    private List<Discount>     mDiscount           = new ArrayList<>();
    private boolean            mIsGift             = false;
    private Product            mProduct;
    private List<ProductTaxDetails> mTaxDetailsList;
    private List<Modifier>     mDefaultsRemoved    = new ArrayList<>();
    private List<Modifier>     mAdditionalModifiers = new ArrayList<>();
    private String             mFormattedVariationName;
    /**
     * Filled lazily by getCartProductId and not written to the parcel.
     */
    private String             mCartProductId;
    private Integer             mAdjustedQuantity;
    private Variation mSelectedVariation = null;
    private String productNote;

    /**
     * Adds to the base price in getTotalPrice and decides stock in isQuantityAvailable.
     */
    @Nullable
    private Variation                  mVariation;

    public CartProduct() {
    }

    /**
     * Reads must match writeToParcel field for field and in the same order, or every later value
     * is misread. Gift flag, modifiers, variation, note, cart id and adjusted quantity are not
     * carried, so they keep their defaults.
     */
    private CartProduct(final Parcel in) {
        mProductCode = in.readString();
        mName = in.readString();
        mPrice = in.readLong();
        mTaxRate = in.readFloat();
        mQuantity = in.readInt();
        mReturnQuantity = in.readInt();
        in.readList(mDiscount, Discount.class.getClassLoader());
        mProduct = in.readParcelable(Product.class.getClassLoader());
        mTaxDetailsList = new ArrayList<>();
        in.readList(mTaxDetailsList, ProductTaxDetails.class.getClassLoader());
        mFormattedVariationName = in.readString();
    }

    /**
     * product must be non-null. An empty name becomes "MISC" and an empty code becomes "MISC" plus
     * the current milliseconds, so two blank-coded products added in the same millisecond get the
     * same code.
     */
    public static CartProduct fromProduct(final Product product, final int quantity) {
        CartProduct product_obj = new CartProduct();
        product_obj.mProductCode = product.getProductCode();
        product_obj.mName = product.getName();
        product_obj.mPrice = product.getPrice();
        product_obj.mQuantity = quantity;
        product_obj.mIsGift = product.isGiftCard();
        product_obj.mProduct = product;
        product_obj.addDiscounts(product.getDiscounts());
        if(TextUtils.isEmpty(product_obj.mName)){
            product_obj.mName = "MISC";
        }
        product_obj.mTaxRate = product.getTaxRate(true);
        if(TextUtils.isEmpty(product_obj.mProductCode)){
            product_obj.mProductCode = "MISC" + System.currentTimeMillis();
        }
        return product_obj;
    }

    /**
     * Appends the given discounts and then sets quantity 1 on every discount in the list,
     * including earlier ones. A null argument makes addAll throw.
     */
    public void addDiscounts(List<Discount> discount){
        mDiscount.addAll(discount);
        for (final Discount discount1 : mDiscount) {
            discount1.setQuantity(1);
        }
    }

    /**
     * Rebuilds a line from a reported transaction. No wrapped product is set, so code that reads
     * getWrappedProduct gets null for these lines.
     */
    public static CartProduct fromProductDetails(final SearchTransactionResponse.ProductDetails productDetails){
        CartProduct product = new CartProduct();
        product.setQuantity(Integer.valueOf(productDetails.getQuantity()));
        product.setDiscount(productDetails.getDiscounts());
        product.setAdditionalModifiers(productDetails.getAdditionalModifiers());
        product.setDefaultsRemoved(productDetails.getDefaultModifiers());
        product.setName(productDetails.getProductName());
        String productNote = productDetails.getProductNotes();
        // Only a note that starts with "Note:" is kept; replace removes every "Note:" in it, so
        // "Note:no ice" becomes "no ice". Other notes are dropped.
        if (!TextUtils.isEmpty(productNote) && productNote.startsWith("Note:")){
            productNote = productNote.replace("Note:","");
            product.setProductNote(productNote);
        }
        product.setProductCode(productDetails.getProductCode());
        product.setPrice(Financial.getValueFromString(productDetails.getPrice()).longValue());
        product.setTaxDetailsList(productDetails.getTaxDetails());
        List<ProductTaxDetails> taxList = productDetails.getTaxDetails();
        String productVariation = productDetails.getProductVariation();
        // Builds a placeholder variation from the name and price parsed out of the variation text;
        // setVariation then also fills the formatted name.
        if(!TextUtils.isEmpty(productVariation)) {
            product.setVariation(Variation.newVariation(0L, "",
                            VariationsHelper.extractNameString(productVariation), "", "",
                            VariationsHelper.extractPriceString(productVariation),
                            ActiveStatus.STATUS_ACTIVE.toString(), 0L, "NO", null));
        }
        // Sums all tax percentages, so entries of 5.0 and 2.5 give 7.5. A null or empty list
        // leaves the rate at 0.
        float taxRate = 0f;
        if(taxList != null && !taxList.isEmpty()){
            Iterator<ProductTaxDetails> iter = taxList.iterator();
            ProductTaxDetails taxDetails;
            while (iter.hasNext()){
                taxDetails = iter.next();
                taxRate += taxDetails.getProductTaxPercentage();
            }
            product.setTaxRate(taxRate);
        }
        return product;
    }

    /**
     * Creates the id on first call and returns the same one after that. A parcelled copy gets a
     * fresh id, since the id is not written.
     */
    public String getCartProductId() {
        if (mCartProductId == null) {
            mCartProductId = UUID.randomUUID().toString();
        }
        return mCartProductId;
    }

    /**
     * Replaces any existing id, so earlier references to the old id no longer match this line.
     */
    public void initCartProductId(){
        this.mCartProductId = UUID.randomUUID().toString();
    }

    /**
     * Keeps the given list itself, so later changes to that list show up here.
     */
    public void setDiscount(List<Discount> discount) {
        mDiscount = discount;
    }

    /**
     * Copies only price, code, tax rate, discounts and name, leaving quantity 0. The discount list
     * is the same object as the source's, so clearDiscounts on either clears both.
     */
    public static CartProduct copy(CartProduct srcObject) {
        CartProduct clone = new CartProduct();
        clone.setPrice(srcObject.getPrice());
        clone.setProductCode(srcObject.getProductCode());
        clone.setTaxRate(srcObject.getTaxRate());
        clone.setDiscount(srcObject.getDiscounts());
        clone.setName(srcObject.getName());
        return clone;
    }

    public long getPrice () {
        return mPrice;
    }

    public void setPrice (final long price) {
        mPrice = price;
    }

    public String getProductCode () {
        return mProductCode;
    }

    /**
     * Rounds the stored float to two places, half-even; 7.125f, which is exact in binary, becomes
     * 7.12. equals and hashCode use the unrounded value.
     */
    public float getTaxRate () {
        return new BigDecimal(mTaxRate).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    }

    public void setTaxRate (final float tax) {
        mTaxRate = tax;
    }

    public List<Discount> getDiscounts () {
        return mDiscount;
    }

    public String getName () {
        return mName;
    }

    public void setName (final String name) {
        mName = name;
    }

    public void setProductCode (final String productCode) {
        mProductCode = productCode;
    }

    public Integer getAdjustedQuantity () {
        return mAdjustedQuantity;
    }

    public void setAdjustedQuantity (final Integer adjustedQuantity) {
        mAdjustedQuantity = adjustedQuantity;
    }

    /**
     * Uses only the first discount and the base price, without variation or modifiers, and returns
     * the amount as a negative number. perCalculate gives a per-unit value and otherwise a value
     * for the whole quantity: a fixed 50 with quantity 3 gives -150. The discount list must be
     * non-null.
     */
    public static long getProductDiscountAmount (final CartProduct product,
                                                 final boolean perCalculate) {
        if (null == product) {
            return 0;
        }
        long discount = 0;
        if (!product.getDiscounts().isEmpty()) {
            Discount d = product.getDiscounts().get(0);
            long itemPrice = perCalculate ? product.getPrice() : product
                    .getPrice() * product.getQuantity();
            if ("%".equals(d.getType())) {
                discount = Financial.getDiscountAmount(Long.valueOf(d.getPercentageValue()), itemPrice);
            } else {
                discount = perCalculate ? d.getAmount() : d.getAmount() * product.getQuantity();
            }
        }
        return -1 * discount;
    }

    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Write order is the read order in the Parcel constructor; adding a field means changing both
     * in step.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(mProductCode);
        dest.writeString(mName);
        dest.writeLong(mPrice);
        dest.writeFloat(mTaxRate);
        dest.writeInt(mQuantity);
        dest.writeInt(mReturnQuantity);
        dest.writeList(mDiscount);
        dest.writeParcelable(mProduct, 0);
        dest.writeList(mTaxDetailsList);
        dest.writeString(mFormattedVariationName);
    }

    public int getReturnQuantity () {
        return mReturnQuantity;
    }

    public void setReturnQuantity (final int returnQuantity) {
        mReturnQuantity = returnQuantity;
    }

    /**
     * Per-unit discount from the first discount only, applied to the base price and returned as a
     * positive amount; an empty or null list gives 0.
     */
    public long getItemDiscountAmount() {
        long discount = 0;
        List<Discount> discounts = getDiscounts();
        if (null != discounts && !discounts.isEmpty()) {
            Discount d = discounts.get(0);
            if ("%".equals(d.getType())) {
                discount += Financial.getDiscountAmount(Long.valueOf(d.getPercentageValue()), getPrice());
            } else {
                discount += d.getAmount();
            }
        }
        return discount;
    }

    /**
     * Sums the prices of the added modifiers only; removed defaults do not lower it. The list must
     * be non-null.
     */
    public long getModifierPrice(){
        long modifiersPrice = 0;

        Iterator<Modifier> iter = mAdditionalModifiers.iterator();
        Modifier modifier;
        while (iter.hasNext()){
            modifier = iter.next();
            modifiersPrice += modifier.getPrice();
        }
        return modifiersPrice;
    }

    /**
     * Adds base price, variation price and modifier prices, then multiplies by quantity: (1000 +
     * 200 + 150) × 2 = 2700.
     */
    public long getTotalPrice(){
        long price = mPrice;
        if(mVariation != null){
            price += mVariation.getPrice();
        }
        price += getModifierPrice();
        return price * mQuantity;
    }

    public long getTotalDiscountedPrice(){
        return getTotalPrice() - getTotalDiscount();
    }

    /**
     * A percentage discount applies to getTotalPrice, so it includes variation and modifiers; a
     * fixed amount is multiplied by quantity. With the 2700 total and a fixed 100, the discount is
     * 200 and getTotalDiscountedPrice gives 2500.
     */
    public long getTotalDiscount(){
        long discount = 0;
        List<Discount> discounts = getDiscounts();
        if (null != discounts && !discounts.isEmpty()) {
            Discount d = discounts.get(0);
            if ("%".equals(d.getType())) {
                discount += Financial.getDiscountAmount(Long.valueOf(d.getPercentageValue()), getTotalPrice());
            } else {
                discount += d.getAmount() * getQuantity();
            }
        }
        return discount;
    }

    public int getQuantity(){
        return mQuantity;
    }

    public void setQuantity(int quantity){
        mQuantity = quantity;
    }

    /**
     * Compares only price, quantity, tax rate, name and code, so lines that differ only in
     * discounts, variation, modifiers or note are equal. These fields are mutable, so changing
     * them while the object sits in a hash-based collection breaks lookups.
     */
    @Override public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CartProduct that = (CartProduct) o;

        if (mPrice != that.mPrice) return false;
        if (mQuantity != that.mQuantity) return false;
        if (Float.compare(that.mTaxRate, mTaxRate) != 0) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mProductCode != null ? !mProductCode.equals(that.mProductCode) :
                that.mProductCode != null)
            return false;

        return true;
    }

    /**
     * Hashes the same five fields equals compares. The +0.0f test makes -0.0f hash to 0 as well.
     */
    @Override public int hashCode() {
        int result = mProductCode != null ? mProductCode.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (int)(mPrice ^ (mPrice >>> 32));
        result = 31 * result + (mTaxRate != +0.0f ? Float.floatToIntBits(mTaxRate) : 0);
        result = 31 * result + mQuantity;
        return result;
    }

    public void clearDiscounts(){
        mDiscount.clear();
    }

    public Product getWrappedProduct(){
        return mProduct;
    }

    /**
     * With a variation, the line is available unless tracking is on and quantity has reached the
     * variation's inventory, so a quantity of 5 with 5 available gives false. Without a variation,
     * a quantity-tracked product with a stock figure is available only when that stock is above 0;
     * its stock is not compared with the cart quantity. In this branch the wrapped product must be
     * non-null.
     */
    public boolean isQuantityAvailable(){
        boolean but_enable = false;
        if(mVariation != null) {
            if (mVariation.isInventoryTracking()
                && mQuantity >= mVariation.getAvailableInventory()) {
                but_enable = false;
            } else {
                but_enable = true;
            }
        }
        else if (mProduct.isQuantityTracking() && !TextUtils.isEmpty(mProduct.getQuantity())){
            if (!TextUtils.isEmpty(mProduct.getQuantity())) {
                but_enable = Integer.valueOf(mProduct.getQuantity()) > 0;
            }
        }
        else {
            but_enable = true;
        }
        return but_enable;
    }

    public boolean isGift(){
        return mIsGift;
    }

    public void setIsGift(boolean isGift){
        mIsGift = isGift;
    }

    public List<ProductTaxDetails> getTaxDetailsList () {
        return mTaxDetailsList;
    }

    public void setTaxDetailsList (final List<ProductTaxDetails> taxDetailsList) {
        mTaxDetailsList = taxDetailsList;
    }

    /**
     * Only the first tax entry counts. A nonzero fixed amount wins and is not multiplied by
     * quantity. Otherwise the percentage applies to getTotalPrice and the cast truncates, so 7.5%
     * of 2700 gives 202.
     */
    public long getTaxAmount () {
        long taxAmount = 0;
        if (null != mTaxDetailsList && !mTaxDetailsList.isEmpty()) {
            ProductTaxDetails taxDetails = mTaxDetailsList.get(0);
            if (taxDetails.getProductTaxAmount() != 0) {
                taxAmount = taxDetails.getProductTaxAmount();
            } else if (taxDetails.getProductTaxPercentage() != 0) {
                taxAmount = (long)(0.01 * taxDetails.getProductTaxPercentage() * getTotalPrice());
            }
        }
        return taxAmount;
    }

    @Nullable
    public Variation getVariation () {
        return mVariation;
    }

    /**
     * A null variation clears the variation but keeps the previous formatted name.
     */
    public void setVariation(final Variation variation){
        mVariation = variation;
        formatVariationName(mVariation);
    }

    private void formatVariationName(Variation variation){
        if(variation != null){
            mFormattedVariationName = VariationsHelper.formatVariationNameAndPrice(variation);
        }
    }
    public void setAdditionalModifiers(List<Modifier> additionalModifiers){
        mAdditionalModifiers = additionalModifiers;
    }

    public String getFormattedVariationName () {
        return mFormattedVariationName;
    }

    /**
     * Parses the price back out of the formatted name, so it follows that string rather than the
     * variation object.
     */
    public long getFormattedVariationPrice(){
        return VariationsHelper.extractPrice(mFormattedVariationName);
    }

    public void setFormattedVariationName (final String formattedVariationName) {
        mFormattedVariationName = formattedVariationName;
    }

    @NonNull
    public List<Modifier> getAdditionalModifiers () {
        return mAdditionalModifiers;
    }

    public void setDefaultsRemoved(List<Modifier> defaultsRemoved) {
        mDefaultsRemoved = defaultsRemoved;
    }

    @NonNull
    public List<Modifier> getDefaultsRemoved() {
        return mDefaultsRemoved;
    }

    public String getProductNote() {
        return productNote;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }
}
