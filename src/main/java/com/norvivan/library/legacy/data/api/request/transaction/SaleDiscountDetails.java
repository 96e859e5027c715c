/*
 * Models the transaction-level discount block of a sale request for Simple XML: a required total
 * followed by one transDiscount element per list entry. Callers fill it only through setters, and
 * nothing here checks the total against the entries.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "transDiscountDetails")
@SuppressLint("NamingConvention")
@Order(elements = {"transTotalDiscountAmount", "transDiscount"})
public class SaleDiscountDetails {

    @Root(name = "transDiscount")
    @Order(elements = {"transDiscountName", "transDiscountAmount", "transDiscountPercentage"})
    public static class DiscountDetails {
        @Element(required = false)
        private String transDiscountName;

        @Element(required = false)
        private long transDiscountAmount;

        @Element(required = false)
        private String transDiscountPercentage;

        @Element(required = false)
        private int priority;

        public void setTransDiscountName(String value) {
            transDiscountName = value;
        }

        public void setTransDiscountAmount(long value) {
            transDiscountAmount = value;
        }

        public void setTransDiscountPercentage(String value) {
            transDiscountPercentage = value;
        }

        public void setPriority(int value) {
            priority = value;
        }
    }

    // A required primitive, so it is always written, as 0 when never set.
    @Element
    private long transTotalDiscountAmount;

    public void setTransTotalDiscountAmount(long value) {
        transTotalDiscountAmount = value;
    }

    // Inline means each entry is written as a transDiscount sibling with no wrapping list element;
    // an empty list writes no entries.
    @ElementList(inline = true, required = false)
    private List<DiscountDetails> transDiscount = new ArrayList<>();

    // Stores the caller's list itself, so later changes to that list are serialized; null leaves
    // the elements out.
    public void setTransDiscount(List<DiscountDetails> value) {
        transDiscount = value;
    }
}
