/*
 * Maps a tax category update reply: the category and rate as sent, plus its own result code and
 * message elements.
 */
package com.norvivan.library.legacy.data.api.response.product;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;

@SuppressLint("NamingConvention")
public class SetTaxCategoryResponse extends ResultResponse{

    @Element(required = false)
    private String taxCategory;

    @Element(required = false)
    private String taxRate;

    /**
     * This class reads these fields from the reply, and the overrides further down return them.
     * The reported result therefore comes from here and is null when the elements are absent.
     */
    @Element(required = false)
    private String resultCode;

    @Element(required = false)
    private String resultMessage;


    public String getTaxCategory() {
        return taxCategory;
    }

    public String getTaxRate() {
        return taxRate;
    }

    @Override
    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String getResultMessage() {
        return resultMessage;
    }
}
