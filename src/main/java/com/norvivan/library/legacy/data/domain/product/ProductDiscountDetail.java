/*
 * Holds one discount line that Simple XML parses from a productDiscountDetail element. Unknown
 * elements are ignored because the root is not strict, and @Order fixes element order when the
 * object is written out. There is no database mapping.
 */
package com.norvivan.library.legacy.data.domain.product;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Detailed discount information attached to the API Response object.
 */
@Root(name = "productDiscountDetail", strict = false)
@Order(elements = { "DiscountName", "DiscountAmount", "discountPercentage", "discountPriority" })
public class ProductDiscountDetail {

    // Element names are case-sensitive, so DiscountName and DiscountAmount must start with a
    // capital D while the other two start lowercase.
    @Element(name = "DiscountName", required = false)
    private String discountName;

    // Primitive fields stay 0 when their optional element is absent, so a missing amount or
    // priority cannot be told apart from an explicit 0.
    @Element(name = "DiscountAmount", required = false)
    private long discountAmount;

    @Element(name = "discountPercentage", required = false)
    private String discountPercentage;

    @Element(name = "discountPriority", required = false)
    private int priority;

    public String getDiscountName() {
        return discountName;
    }

    public long getDiscountAmount() {
        return this.discountAmount;
    }

    public String getDiscountPercentage() {
        return this.discountPercentage;
    }

    public int getPriority() {
        return priority;
    }

}
