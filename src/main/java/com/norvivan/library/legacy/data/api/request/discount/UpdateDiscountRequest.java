/*
 * Builds the XML body for an UpdateDiscount call. It has the same shape as the add request: the
 * device ID and transaction key come from the authentication data, and the Discount is written as
 * discountDetails. Only the root tag name differs.
 */
package com.norvivan.library.legacy.data.api.request.discount;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.discount.Discount;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = UpdateDiscountRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "discountDetails", "developerID"})
@SuppressLint("NamingConvention")
public class UpdateDiscountRequest extends BaseRequest {

    public static final String TAG = "UpdateDiscount";

    public UpdateDiscountRequest(@NonNull AuthenticationData authData,
                                 @NonNull Discount discount) {

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        // Passes the given discount through the Discount copy constructor and keeps the result,
        // not the caller's reference.
        this.discount = new Discount(discount);
    }

    // Required, so a null device ID from the authentication data makes the write fail.
    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // Written under the name discountDetails, which is the name @Order lists for it.
    @Element(name = "discountDetails", required = false)
    private Discount discount;

}
