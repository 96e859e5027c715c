/*
 * Holds one discount as a Sprinkles model mapped to the discounts table, and as a Simple XML
 * element named discountDetails whose child order is fixed by the Order annotation. The factories
 * fill it from a stored transaction row, from a transaction search result, or from every persisted
 * field. Order-level state (association status, priority, quantity, display amount and total order
 * value) has no Column or Element annotation and lives only on the object. Only the code, name,
 * status, display amount and total order value cross a Parcel. The percentage helpers turn the
 * percentage text into display and numeric strings, and equals and hashCode compare only the
 * annotated fields.
 */
package com.norvivan.library.legacy.data.domain.discount;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * Domain entity for a discount.
 * Discounts can either be a percentage or a fixed monetary amount.
 */

@SuppressLint("NamingConvention")
@Table(Discount.TABLE_NAME)
@Element(name = "discountDetails")
@Order(elements = {"discountCode", "discountName", "discountDescription", "discountType",
        "discountPercentage", "discountAmount", "discountQualifyingAmount", "maxDiscountAmount",
        "startDate", "endDate", "stackable", "applicableToTransaction", "applicableToProduct",
        "discountStatus"})
public class Discount extends Model implements Serializable, Parcelable {
    // Fixed serialization id; changing it stops instances serialized with the old value from being
    // deserialized.
    private static final long serialVersionUID = -1852166759085620149L;

    // The Table and Column annotations below use these names, so renaming a constant renames the
    // stored table or column. DEFAULT_SORT_COLUMN points at the name column.
    public static final String TABLE_NAME = "discounts";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESC = "desc";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_PERCENTAGE = "percentage";
    public static final String COLUMN_AMOUNT = "amount";
    public static final String COLUMN_QUAL_AMOUNT = "qualifying_amount";
    public static final String COLUMN_MAX_DISCOUNT_AMOUNT = "max_discount_amount";
    public static final String COLUMN_START_DATE = "start_date";
    public static final String COLUMN_END_DATE = "end_date";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_STACKABLE = "stackable";
    public static final String COLUMN_APPLICABLE_TO_TRANSACTION = "applicable_to_transaction";
    public static final String COLUMN_APPLICABLE_TO_PRODUCT = "applicable_to_product";

    // The type field holds one of these two symbols, and isPercentage tests only for
    // TYPE_PERCENTAGE. getApplication compares the applicability fields to APPLICABLE_YES exactly,
    // while the is-applicable methods below ignore case, so "yes" passes only the latter.
    public static final String TYPE_AMOUNT = "$";
    public static final String TYPE_PERCENTAGE = "%";
    public static final String APPLICABLE_YES = "YES";
    public static final String APPLICABLE_NO = "NO";
    public static final String DEFAULT_STACKABLE = "YES";
    public static final String SORT_BY_VALUE = "sort_by_value";
    public static final String SORT_BY_APPLICABLE = "sort_by_applicable";
    public static final String DEFAULT_SORT_COLUMN = COLUMN_NAME;
    public static final String ASSOCIATION_STATUS_ADD = "ADD";
    public static final String ASSOCIATION_STATUS_REMOVE = "REMOVE";

    // Starts as ADD for every instance; only the setter changes it, and equals ignores it.
    private String associationStatus = ASSOCIATION_STATUS_ADD;
    // Defaults to 0; fromTransactionDiscount copies it from the transaction data.
    private int priority = 0;
    // Stays 0 for an instance built with the no-arg constructor or the copy constructor, which
    // makes getTotalAmount return 0 until setQuantity is called; fromRow, fromTransactionDiscount
    // and newDiscount set it to 1.
    private int quantity;
    // Display amount and total order value are written to the Parcel but left out of equals and
    // hashCode.
    private long mDisplayAmount;
    private long mTotalOrderValue;

    // Parcelable factory; createFromParcel hands the parcel to the private constructor, which
    // restores only the five fields that writeToParcel writes.
    public static final Creator<Discount> CREATOR = new Creator<Discount>() {

        @Override
        public Discount createFromParcel(final Parcel src) {
            return new Discount(src);
        }

        @Override
        public Discount[] newArray(final int size) {
            return new Discount[size];
        }
    };

    /**
     * Discount code identifying the discount.
     */
    @Element(required = false, name = "discountCode")
    @Column(COLUMN_ID)
    @Key
    private String discountCode;

    /**
     * Name of the discount.
     */
    @Element(required = false, name = "discountName")
    @Column(COLUMN_NAME)
    private String name;

    /**
     * Describes the discount.
     */
    @Element(required = false, name = "discountDescription")
    @Column(COLUMN_DESC)
    private String desc;

    /**
     * Type of discount in {@link #TYPE_AMOUNT} or {@link #TYPE_PERCENTAGE}.
     */
    @Element(required = false, name = "discountType")
    @Column(COLUMN_TYPE)
    private String type;

    /**
     * Percentage value of discount.
     */
    @Element(required = false, name = "discountPercentage")
    @Column(COLUMN_PERCENTAGE)
    private String percentage;

    /**
     * Monetary amount of the discount.
     */
    @Element(required = false, name = "discountAmount")
    @Column(COLUMN_AMOUNT)
    private Long amount;

    /**
     * Indicates whether or not the discount can be
     * applied concurrently with other discounts.
     */
    @Element(required = false, name = "stackable")
    @Column(COLUMN_STACKABLE)
    private String stackable;

    /**
     * Indicates whether or not the discount can be
     * applied in a product discount.
     */
    @Element(required = false, name = "applicableToProduct")
    @Column(COLUMN_APPLICABLE_TO_PRODUCT)
    private String applicableToProduct;

    /**
     * Indicates whether or not the discount can be
     * applied in a transaction discount.
     */
    @Element(required = false, name = "applicableToTransaction")
    @Column(COLUMN_APPLICABLE_TO_TRANSACTION)
    private String applicableToTransaction;

    /**
     * Used for minimum purchase requirements.
     */
    @Element(required = false, name = "discountQualifyingAmount")
    @Column(COLUMN_QUAL_AMOUNT)
    private Long discountQualifyingAmount;

    /**
     * Maximum amount of the discount.
     */
    @Element(required = false, name = "maxDiscountAmount")
    @Column(COLUMN_MAX_DISCOUNT_AMOUNT)
    private Long maxDiscountAmount;

    /**
     * The date that the discount becomes active.
     */
    @Element(required = false, name = "startDate")
    @Column(COLUMN_START_DATE)
    private String startDate;

    /**
     * The date that the discount expires.
     */
    @Element(required = false, name = "endDate")
    @Column(COLUMN_END_DATE)
    private String endDate;

    /**
     * Indicates the current state of the discount.
     */
    @Element(required = false, name = "discountStatus")
    @Column(COLUMN_STATUS)
    private String status;


    // Leaves every persisted field null, so getAmount returns 0, isPercentage returns false and
    // getApplication returns an empty string.
    public Discount() {
        super();
    }

    // Reads in exactly the order writeToParcel writes: code, name, status, then the two longs.
    // Type, amount, percentage and the other columns come back null, and quantity comes back 0.
    private Discount(Parcel src) {
        this.discountCode = src.readString();
        this.name = src.readString();
        this.status = src.readString();
        this.mDisplayAmount = src.readLong();
        this.mTotalOrderValue = src.readLong();
    }

    /**
     * Copies a discount, leaving out the qualifying amount, maximum amount and dates.
     *
     * @param originalDiscount the discount to copy
     */
    public Discount(final Discount originalDiscount){
        // Quantity, priority and association status are not copied, so the copy starts with
        // quantity 0, priority 0 and ADD. Because equals also compares the qualifying amount,
        // maximum amount and dates, which are nulled here, a copy equals its original only when
        // those four were already null.
        this.discountCode = originalDiscount.discountCode;
        this.name = originalDiscount.name;
        this.desc = originalDiscount.desc;
        this.type = originalDiscount.type;
        this.percentage = originalDiscount.percentage;
        this.amount = originalDiscount.amount;
        this.status = originalDiscount.status;
        this.stackable = originalDiscount.stackable;
        this.applicableToProduct = originalDiscount.applicableToProduct;
        this.applicableToTransaction = originalDiscount.applicableToTransaction;
        this.discountQualifyingAmount = null;
        this.maxDiscountAmount = null;
        this.startDate = null;
        this.endDate = null;
        this.mDisplayAmount = originalDiscount.getDisplayAmount();
        this.mTotalOrderValue = originalDiscount.getTotalOrderValue();
    }

    /**
     * Used for creating a discount from stored transaction row data.
     *
     * @param discountCode  The discount code
     * @param name          The discount name
     * @param status        The discount status
     * @return              A new discount instance
     */
    public static Discount fromRow(final String discountCode, final String name, final String status) {
        // Only code, name and status are filled; a row-built discount has amount 0 and no type, so
        // getTotalAmount returns 0 and isPercentage returns false.
        final Discount discount = new Discount();
        discount.discountCode = discountCode;
        discount.name = name;
        discount.status = status;
        discount.quantity = 1;
        return discount;
    }

    /**
     * Create a discount using data from a {@link SearchTransactionResponse.TransDiscount}.
     *
     * @param transDiscount the {@link SearchTransactionResponse.TransDiscount} to get data from
     * @return a {@link Discount}
     */
    public static Discount fromTransactionDiscount(final SearchTransactionResponse.TransDiscount transDiscount) {

        // Priority, name and amount come from the transaction; quantity is fixed at 1.
        Discount discount = new Discount();
        discount.setPriority(transDiscount.getPriority());
        discount.setQuantity(1);
        discount.setName(transDiscount.getTransDiscountName());
        discount.setAmount(transDiscount.getTransDiscountAmount());

        // TextUtils.isEmpty treats null and "" alike. A non-empty percentage makes this a
        // percentage discount and copies the amount into the display amount. Otherwise it becomes
        // an amount discount and the display amount stays 0.
        if(!TextUtils.isEmpty(transDiscount.getTransDiscountPercentage())){
            discount.setPercentage(transDiscount.getTransDiscountPercentage());
            discount.setType(TYPE_PERCENTAGE);
            discount.setDisplayAmount(discount.getAmount());
        }else {
            discount.setType(TYPE_AMOUNT);
        }

        return discount;
    }

    /**
     * Create a new {@link Discount}, setting all parameters correctly for use in an order and saving.
     */
    public static Discount newDiscount(final String discountCode,
                                       final String name, final String desc, final String type,
                                       final String percentage, final Long amount, final Long discountQualifyingAmount,
                                       final Long maxDiscountAmount, final String startDate, final String endDate,
                                       final String status, final String stackable,
                                       final String applicableToTransaction,
                                       final String applicableToProduct) {
        // Fills every column, and quantity 1, so the result can be saved and used at once;
        // priority and association status keep their defaults of 0 and ADD.
        Discount discount = new Discount();
        discount.discountCode = discountCode;
        discount.name = name;
        discount.desc = desc;
        discount.type = type;
        discount.percentage = percentage;
        discount.amount = amount;
        discount.discountQualifyingAmount = discountQualifyingAmount;
        discount.maxDiscountAmount = maxDiscountAmount;
        discount.startDate = startDate;
        discount.endDate = endDate;
        discount.status = status;
        discount.stackable = stackable;
        discount.applicableToTransaction = applicableToTransaction;
        discount.applicableToProduct = applicableToProduct;
        discount.quantity = 1;
        return discount;
    }

    // Zero means the parcel carries no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // Each write must keep the order of the reads in the private Parcel constructor; adding a
        // field here without a matching read there shifts every later value.
        dest.writeString(this.discountCode);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeLong(this.mDisplayAmount);
        dest.writeLong(this.mTotalOrderValue);
    }

    /**
     * Generates a "miscellaneous" discount code.
     */
    public static String generateMiscCode() {
        // Appends the current epoch milliseconds to MISC, so two calls within the same millisecond
        // return the same code.
        return "MISC" + System.currentTimeMillis();
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(final String discountCode) {
        this.discountCode = discountCode;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getPercentage() {
        return percentage;
    }

    /**
     * Get the percentage formatted for display.
     * @return a {@link String} formatted as {@code x.xx%}
     */
    public String getFormattedPercentage() {

        String formattedValue;

        // Null or empty gives "0%". Otherwise the text is parsed as a BigDecimal, so non-numeric
        // text throws NumberFormatException. A default DecimalFormat groups digits, keeps at least
        // two and at most three fraction digits, and uses the default locale's separators. For
        // example "12.5" gives "12.50%" and "1500" gives "1,500.00%" in an English locale.
        if(!TextUtils.isEmpty(this.getPercentage())) {

            BigDecimal bigD = new BigDecimal(this.getPercentage());
            DecimalFormat formatter = new DecimalFormat();
            formatter.setMinimumFractionDigits(2);
            formattedValue = formatter.format(bigD);

            formattedValue += "%";
        }else{
            formattedValue = "0%";
        }

        return formattedValue;
    }

    /**
     * Get the percentage with two fraction digits, but without the decimal point or percent sign.
     *
     * @return a {@link String} formatted as {@code xxx}
     */
    public String getPercentageValue() {

        String value;

        // Null or empty returns "0", not "000". Non-numeric text throws NumberFormatException from
        // the BigDecimal parse. Whole numbers gain two zeros, so "12" becomes "1200" and "-5"
        // becomes "-500".
        if(!TextUtils.isEmpty(this.getPercentage())) {

            BigDecimal bigD = new BigDecimal(this.getPercentage());
            value = bigD.setScale(2, RoundingMode.HALF_EVEN).toPlainString();
            // "12.5" formats to "12.50" and becomes "1250". The value is rounded half-even to two
            // fraction digits, so "1.125" becomes "112". No grouping or locale separators are used.
            value = value.replace(".", "");
        }else{
            value = "0";
        }

        return value;
    }

    public void setPercentage(final String percentage) {
        this.percentage = percentage;
    }

    // Stores the decimal text of the int, so 15 is kept as "15", which getPercentageValue returns
    // as "1500".
    public void setPercentage(final int percentage) {
        this.percentage = String.valueOf(percentage);
    }

    public long getAmount() {
        // A null amount reads as 0. The setter takes a primitive long, so it can never store null.
        return this.amount == null ? 0 : this.amount;
    }

    public void setAmount(final long amount) {
        this.amount = amount;
    }

    public Long getDiscountQualifyingAmount() {
        return this.discountQualifyingAmount;
    }

    public void setDiscountQualifyingAmount(final Long discountQualifyingAmount) {
        this.discountQualifyingAmount = discountQualifyingAmount;
    }

    public Long getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public void setMaxDiscountAmount(final Long maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getStackable() {
        return stackable;
    }

    public void setStackable(final String stackable) {
        this.stackable = stackable;
    }

    public String getApplicableToTransaction() {
        return applicableToTransaction;
    }

    public void setApplicableToTransaction(final String applicableToTransaction) {
        this.applicableToTransaction = applicableToTransaction;
    }

    public String getApplicableToProduct() {
        return applicableToProduct;
    }

    public void setApplicableToProduct(final String applicableToProduct) {
        this.applicableToProduct = applicableToProduct;
    }

    // Set from outside and carried across a Parcel; nothing in this class reads it.
    public long getTotalOrderValue() { return this.mTotalOrderValue; }

    public void setTotalOrderValue(final long transactionTotal) {
        this.mTotalOrderValue = transactionTotal;
    }

    /**
     * Get the total quantity of this discount in the order.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    /**
     * Get the total amount of this discount once the quantity is applied.
     */
    public long getTotalAmount() {
        // Plain long multiplication of the unit amount by the quantity with no overflow check: an
        // amount of 250 and a quantity of 3 give 750, and a null amount gives 0.
        return getAmount() * quantity;
    }

    /**
     * Get the discount applications to products, transaction, or both.
     * @return {@code "Both"}, {@code "Transaction"}, {@code "Product"}, or {@code ""}
     */
    public String getApplication() {

        String application;

        // Case-sensitive: fields holding "yes" count as not applicable here, so both set to "yes"
        // give an empty string.
        boolean applicableToTransaction = APPLICABLE_YES.equals(getApplicableToTransaction());
        boolean applicableToProducts = APPLICABLE_YES.equals(getApplicableToProduct());

        if (applicableToTransaction && applicableToProducts) {
            application = "Both";
        } else if (applicableToTransaction) {
            application = "Transaction";
        } else if (applicableToProducts) {
            application = "Product";
        } else {
            application = "";
        }

        return application;
    }

    public boolean isActive() {
        // The status string is handed unchanged to ModelUtils.isActive.
        return ModelUtils.isActive(status);
    }

    public boolean isPercentage() {
        // A percentage-typed discount with a null or empty percentage string still reports false.
        return TYPE_PERCENTAGE.equals(type) && !TextUtils.isEmpty(percentage);
    }

    @Override
    public boolean equals(final Object o) {
        // Compares the fourteen persisted fields, each null-safe, with two nulls counting as
        // equal. Quantity, priority, association status, display amount and total order value are
        // ignored, so two order lines of one discount with different quantities are equal.
        if (this == o) {return true;}
        if (!(o instanceof Discount)) {return false;}

        final Discount discount = (Discount) o;

        if (discountCode != null ? !discountCode.equals(discount.discountCode) : discount.discountCode != null) {
            return false;
        }
        if (amount != null ? !amount.equals(discount.amount) : discount.amount != null) {return false;}
        if (desc != null ? !desc.equals(discount.desc) : discount.desc != null) {return false;}

        if (discountQualifyingAmount != null ?
                !discountQualifyingAmount.equals(discount.discountQualifyingAmount)
                : discount.discountQualifyingAmount != null) {
            return false;
        }

        if (endDate != null ? !endDate.equals(discount.endDate) : discount.endDate != null) {
            return false;
        }

        if (maxDiscountAmount != null ?
                !maxDiscountAmount.equals(discount.maxDiscountAmount)
                : discount.maxDiscountAmount != null) {
            return false;
        }

        if (name != null ? !name.equals(discount.name) : discount.name != null) {return false;}
        if (percentage != null ? !percentage.equals(discount.percentage) : discount.percentage != null) {
            return false;
        }

        if (startDate != null ? !startDate.equals(discount.startDate) : discount.startDate != null) {
            return false;
        }
        if (type != null ? !type.equals(discount.type) : discount.type != null) {return false;}
        if (status != null ? !status.equals(discount.status) : discount.status != null) {return false;}
        if (stackable != null ? !stackable.equals(discount.stackable) : discount.stackable != null) {
            return false;
        }

        if (applicableToTransaction != null ?
                !applicableToTransaction.equals(discount.applicableToTransaction)
                : discount.applicableToTransaction != null) {
            return false;
        }

        if (applicableToProduct != null ?
                !applicableToProduct.equals(discount.applicableToProduct)
                : discount.applicableToProduct != null) {
            return false;
        }

        return true;
    }

    public boolean isStackable(){
    	
    	// Null reads as not stackable. No constructor here applies DEFAULT_STACKABLE, so stackable
    	// stays null until set.
    	return "YES".equalsIgnoreCase(stackable);
    }

    // Case-insensitive, unlike getApplication, and null gives false.
    public boolean isApplicableToProducts() {

        return "YES".equalsIgnoreCase(applicableToProduct);
    }

    public boolean isApplicableToTransactions() {

        return "YES".equalsIgnoreCase(applicableToTransaction);
    }

    @Override
    public int hashCode() {

        // Hashes the same fourteen fields that equals compares, with null counting as 0, so equal
        // discounts always share a hash code. Field order differs from equals, which only changes
        // the hash value.
        int result = discountCode != null ? discountCode.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (percentage != null ? percentage.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (discountQualifyingAmount != null ? discountQualifyingAmount.hashCode() : 0);
        result = 31 * result + (maxDiscountAmount != null ? maxDiscountAmount.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (stackable != null ? stackable.hashCode() : 0);
        result = 31 * result + (applicableToTransaction != null ? applicableToTransaction.hashCode() : 0);
        result = 31 * result + (applicableToProduct != null ? applicableToProduct.hashCode() : 0);
        return result;
    }

    /**
     * Get whether the {@link Discount} should be added or removed from an order. This field is not persisted on a DB
     * level, rather it is simply used to flag whether a {@link Discount} in an order added or removed.
     *
     * @return the {@link Discount} state flag. This flag can be one of either {@link #ASSOCIATION_STATUS_ADD} or
     * {@link #ASSOCIATION_STATUS_REMOVE}.
     */
    public String getAssociationStatus() { return this.associationStatus; }

    /**
     * Set whether this {@link Discount} should be added or removed on the server.
     *
     * @param associationStatus the flag to set. This flag can be one of either {@link #ASSOCIATION_STATUS_ADD} or
     *                          {@link #ASSOCIATION_STATUS_REMOVE}.
     */
    public void setAssociationStatus(final String associationStatus) { this.associationStatus = associationStatus; }

    // Read only through this accessor; the class itself never orders discounts by it.
    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int mDiscountPriority) {
        this.priority = mDiscountPriority;
    }

    // Only fromTransactionDiscount fills this, and only for percentage discounts, where it holds
    // the transaction amount.
    public long getDisplayAmount() {
        return mDisplayAmount;
    }

    public void setDisplayAmount(final long displayAmount) {
        this.mDisplayAmount = displayAmount;
    }
}
