/*
 * Holds one tax line that Simple XML parses from a productTaxDetail element, ignoring unknown
 * elements. @Order fixes element order on output, and there is no database mapping.
 */
package com.norvivan.library.legacy.data.domain.product;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Detailed tax information attached to the API Response object.
 */
@Root(name = "productTaxDetail", strict = false)
@Order(elements = { "taxName", "taxAmount", "taxPercentage", "taxType" })
public class ProductTaxDetail {

    @Element(name = "taxName", required = false)
    private String taxName;

    // taxAmount is a primitive long, so a missing element leaves it 0, while a missing percentage
    // or type leaves a null string.
    @Element(name = "taxAmount", required = false)
    private long taxAmount;

    @Element(name = "taxPercentage", required = false)
    private String taxPercentage;

    @Element(name = "taxType", required = false)
    private String taxType;

    public String getTaxName() {
        return taxName;
    }

    public long getTaxAmount() {
        return this.taxAmount;
    }

    public String getTaxPercentage() {
        return this.taxPercentage;
    }

    public String getTaxType() {
        return this.taxType;
    }
}
