/*
 * Lists discount reasons as inline discountReasonDetails entries, each carrying one required
 * reason string. reasons has no initial value, so getReasons returns null rather than an empty
 * list when no entry arrives.
 */
package com.norvivan.library.legacy.data.api.response.discount;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
@SuppressLint("NamingConvention")
public class GetDiscountReasonResponse extends ResultResponse {

    @Element(name = "discountReasonDetails", required = false)
    public static class DiscountReasonDetails {
        @Element
        private String reason;

        public String getReason() {
            return reason;
        }
    }

    /**
     * Entries sit directly under the root with no wrapper element.
     */
    @ElementList(inline = true, required = false)
    private List<DiscountReasonDetails> reasons;

    public List<DiscountReasonDetails> getReasons() {
        return reasons;
    }
}
