/*
 * Reads the code and name of a newly added discount, both nested under a discountDetails element
 * through @Path, on top of the result fields from ResultResponse; either stays null when absent.
 */
package com.norvivan.library.legacy.data.api.response.discount;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;

@SuppressLint("NamingConvention")
public class AddDiscountResponse extends ResultResponse {

    @Element(required = false)
    @Path("discountDetails")
    private String discountCode;

    @Element(required = false)
    @Path("discountDetails")
    private String discountName;

    public String getDiscountName() {
        return discountName;
    }

    public String getDiscountCode() {
        return discountCode;
    }
}
