/*
 * Carries the reply to a customer update: besides what ResultResponse holds, it maps optional
 * customerCode, cardType and maskedCardNumber, each left null when absent. The root element must
 * be named UpdateCustomerResponse.
 */
package com.norvivan.library.legacy.data.api.response.customer;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UpdateCustomerResponse")
@SuppressLint("NamingConvention")
public class UpdateCustomerResponse extends ResultResponse {

    @Element(required = false)
    private String customerCode;

    @Element(required = false)
    private String cardType;

    @Element(required = false)
    private String maskedCardNumber;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }
}
