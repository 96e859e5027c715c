/*
 * Builds the XML body for an AddDiscountReason call. Device ID and transaction key come from the
 * authentication data, and the reason text from the domain DiscountReason is wrapped in a nested
 * discountReasonDetails element. @Order fixes the order of the child elements in the written XML.
 */
package com.norvivan.library.legacy.data.api.request.discount;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The root element name is taken from TAG, so the constant and the XML tag name cannot drift
 * apart.
 */
@Root(name = AddDiscountReasonRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "discountReasonDetails", "developerID"})
@SuppressLint("NamingConvention")
public class AddDiscountReasonRequest extends BaseRequest {

    public static final String TAG = "AddDiscountReason";

    public AddDiscountReasonRequest(@NonNull AuthenticationData authData,
                                    @NonNull DiscountReason discountReason) {
        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        // Only the reason string is taken from the domain object, so no other fields of
        // DiscountReason reach the request.
        this.discountReasonDetails = new DiscountReasonDetails(discountReason.getReason());
    }

    // Serialized as the discountReasonDetails element, with reason as its only child.
    @Root
    public static class DiscountReasonDetails {

        /**
         * Optional, so a null reason is simply left out of the discountReasonDetails element.
         */
        @Element(required = false)
        private String reason;

        public DiscountReasonDetails(String reason) {
            this.reason = reason;
        }
    }

    // Required, so writing this request fails in Simple XML if the authentication data gave a null
    // device ID.
    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private DiscountReasonDetails discountReasonDetails;
}
