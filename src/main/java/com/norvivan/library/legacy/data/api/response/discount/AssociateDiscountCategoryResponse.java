/*
 * Maps the reply to linking a discount with a category: discountCode, categoryCode and its own
 * resultCode and resultMessage, all optional and null when absent.
 */
package com.norvivan.library.legacy.data.api.response.discount;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;

@SuppressLint("NamingConvention")
public class AssociateDiscountCategoryResponse extends ResultResponse {

    @Element(required = false)
    private String discountCode;

    @Element(required = false)
    private String resultCode;

    @Element(required = false)
    private String resultMessage;

    @Element(required = false)
    private String categoryCode;

    public String getDiscountCode() {
        return discountCode;
    }

    /**
     * These overrides return the fields parsed in this class, so callers see null when these
     * elements are missing from this reply, whatever ResultResponse holds.
     */
    @Override
    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String getResultMessage() {
        return resultMessage;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
