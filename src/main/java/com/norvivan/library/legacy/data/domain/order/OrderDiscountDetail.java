/*
 * Holds one discount entry as Simple XML reads it from an orderDiscountDetail element, and exposes
 * it read-only; every element is optional, so a missing one leaves its field null, or zero for the
 * amount and the priority.
 */
package com.norvivan.library.legacy.data.domain.order;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "orderDiscountDetail")
public class OrderDiscountDetail {
    @Element(required = false, name = "discountName")
    private String discountName;
    @Element(required = false, name = "discountAmount")
    private long discountAmount;
    /**
     * Percentage and stackable stay as raw text here and are never parsed into numbers or flags.
     */
    @Element(required = false, name = "discountPercentage")
    private String discountPercentage;
    @Element(required = false, name = "discountPriority")
    private int priority;
    @Element(required = false, name = "stackable")
    private String stackable;

    public String getDiscountName() {
        return discountName;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public int getPriority() {
        return priority;
    }

    public String getStackable() {
        return stackable;
    }
}
