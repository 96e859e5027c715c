/*
 * Represents one transaction-level discount with a name, an optional percentage string and an
 * optional amount. It maps to a transDiscount XML element and to a row of
 * ordertransactiondiscounts keyed by order id. Percentage and amount are stored nullable but read
 * back with defaults of "0" and 0, while equality and hashing compare the raw stored fields.
 */
package com.norvivan.library.legacy.data.domain.order;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Order(elements = {"transDiscountName", "transDiscountAmount", "transDiscountPercentage"})
@Root(name = "transDiscount")
@Table("ordertransactiondiscounts")
@SuppressLint("NamingConvention")
public class OrderTransactionDiscount extends Model {

    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_NAME = "discountname";
    public static final String COLUMN_PERCENTAGE = "percentage";
    public static final String COLUMN_AMOUNT = "amount";

    public static final String DEFAULT_SORT_COLUMN = COLUMN_ORDER_ID;
    public static final String TABLE_NAME = "ordertransactiondiscounts";


    // Has no XML mapping; the factory or OrderTransaction.propagateReferentialIntegrity fills it,
    // the latter after the parent order gets its id.
    @Column(COLUMN_ORDER_ID)
    @Key
    private String orderId;

    @Element(name = "transDiscountName", required = false)
    @Column(COLUMN_NAME)
    private String name;

    @Element(name = "transDiscountPercentage", required = false)
    @Column(COLUMN_PERCENTAGE)
    private String percentage;

    // Boxed so that an absent XML element or column can stay null; getAmount reads null as 0.
    @Element(name = "transDiscountAmount", required = false)
    @Column(COLUMN_AMOUNT)
    private Long amount;


    /**
     * @param orderId    from the order transaction
     * @param name       name of discount
     * @param percentage value of percentage based discount
     * @param amount     value of amount
     * @return new instance of order transaction discount
     */
    public static OrderTransactionDiscount
    newOrderTransactionDiscount(final String orderId, final String name, final String percentage, final Long amount) {
        final OrderTransactionDiscount newOrderTransactionDiscount = new OrderTransactionDiscount();

        newOrderTransactionDiscount.setOrderId(orderId);
        newOrderTransactionDiscount.setName(name);
        // Empty percentages are skipped so the field stays null instead of reaching setPercentage,
        // whose compareTo would throw on null.
        if (!TextUtils.isEmpty(percentage)) {
            newOrderTransactionDiscount.setPercentage(percentage);
        }
        // Assigned directly because setAmount takes a primitive long, and passing a null Long to
        // it would throw on unboxing.
        newOrderTransactionDiscount.amount = amount;

        return newOrderTransactionDiscount;

    }

    public void setPercentage(final String percentage) {
        // Exactly "0" is stored as null, which getPercentage reads back as "0". Other zero
        // spellings such as "0.00" are kept as given, and a null argument throws
        // NullPointerException from compareTo.
        if ("0".compareTo(percentage) != 0) {
            this.percentage = percentage;
        } else {
            this.percentage = null;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getPercentageValue() {
        // Throws NumberFormatException for a non-numeric percentage. Examples: "5" becomes "5.00"
        // then "500"; "12.5" becomes "1250"; the default "0" gives "000". The DecimalFormat
        // follows the default locale, so grouping separators stay in the output and the locale's
        // decimal mark is removed.
        final BigDecimal amount = new BigDecimal(getPercentage());

        final DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMinimumFractionDigits(2);

        return decimalFormat.format(amount)
                .replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()), "");
    }

    public String getPercentage() {
        // Empty or null stored values read as "0", so getPercentageValue and other callers always
        // get a non-null string.
        return TextUtils.isEmpty(percentage) ? "0" : percentage;
    }

    // Unlike the String overload, this stores 0 as "0" rather than null, which changes equals and
    // hashCode but not getPercentage.
    public void setPercentage(final int percentage) {
        this.percentage = String.valueOf(percentage);
    }

    public long getAmount() {
        return amount == null ? 0 : amount;
    }

    public void setAmount(final long amount) {
        this.amount = amount;
    }

    // Compares the stored fields, not the getters. A null amount therefore differs from 0, and a
    // null percentage differs from "0", even though the getters return the same values.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderTransactionDiscount)) return false;

        OrderTransactionDiscount discount = (OrderTransactionDiscount) o;

        if (orderId != null ? !orderId.equals(discount.orderId) : discount.orderId != null)
            return false;
        if (name != null ? !name.equals(discount.name) : discount.name != null) return false;
        if (amount != null ? !amount.equals(discount.amount) : discount.amount != null)
            return false;
        return !(percentage != null ? !percentage.equals(discount.percentage) : discount.percentage != null);

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal discounts always get the same hash.
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (percentage != null ? percentage.hashCode() : 0);
        return result;
    }
}
