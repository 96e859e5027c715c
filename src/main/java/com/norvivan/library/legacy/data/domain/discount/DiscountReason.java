/*
 * Stores one discount reason text as the key column of the discount_reasons table through
 * Sprinkles. Equality and hash code depend only on that text, so two instances with the same
 * reason are equal and two null reasons are equal too.
 */
package com.norvivan.library.legacy.data.domain.discount;

import android.annotation.SuppressLint;

import java.io.Serializable;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@SuppressLint("NamingConvention")
@Table(DiscountReason.TABLE_NAME)
public class DiscountReason extends Model implements Serializable {

    private static final long serialVersionUID = 6328190090566729129L;

    public static final String TABLE_NAME = "discount_reasons";
    public static final String COLUMN_REASON = "reason";

    @Key
    @Column(COLUMN_REASON)
    private String reason;

    /**
     * Leaves reason null; such an instance hashes to 0.
     */
    public DiscountReason() {
    }

    public DiscountReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (!(o instanceof DiscountReason)) {return false;}

        final DiscountReason that = (DiscountReason) o;

        if (reason != null ? !reason.equals(that.reason) : that.reason != null) {return false;}

        return true;
    }

    @Override
    public int hashCode() {
        return reason != null ? reason.hashCode() : 0;
    }
}
