/*
 * Builds the XML body for an AddDiscount call. It copies the device ID and transaction key from
 * the authentication data and serializes a new Discount, built from the caller's one, as the
 * discountDetails element.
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

@Root(name = AddDiscountRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "discountDetails", "developerID"})
@SuppressLint("NamingConvention")
public class AddDiscountRequest extends BaseRequest {

    public static final String TAG = "AddDiscount";

    public AddDiscountRequest(@NonNull AuthenticationData authData,
                              @NonNull Discount discount) {

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        // Serializes a Discount made through its copy constructor, not the caller's own reference.
        this.discount = new Discount(discount);
    }

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // The field is called discount but is written as discountDetails, which is the name @Order
    // must use.
    @Element(name = "discountDetails", required = false)
    private Discount discount;
}
