/*
 * Builds the XML body for an AssociateDiscountToProduct call, linking a discount code to a product
 * code. It works like the category request, but the product code and an optional association
 * status go under a productDetails element through @Path instead of categoryDetails.
 */
package com.norvivan.library.legacy.data.api.request.discount;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = AssociateDiscountProductRequest.TAG)
@Order(elements = { "deviceID", "transactionKey", "discountCode", "productDetails/productCode", "productDetails/associationStatus", "developerID"} )
@SuppressLint("NamingConvention")
public class AssociateDiscountProductRequest extends BaseRequest {

    public static final String TAG = "AssociateDiscountToProduct";

    public AssociateDiscountProductRequest(@NonNull AuthenticationData authData,
                                           @NonNull String discountCode,
                                           @NonNull String productCode,
                                           @Nullable String associationStatus) {

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        this.discountCode = discountCode;

        this.productCode = productCode;
        this.associationStatus = associationStatus;
    }

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // Required element, so a null discountCode makes the Simple XML write fail.
    @Element
    private String discountCode;

    // Written as productDetails/productCode, and required, unlike the status beside it.
    @Element
    @Path("productDetails")
    private String productCode;

    // A null status passed to the constructor is left out, so the server receives only productCode
    // inside productDetails.
    @Element(required = false)
    @Path("productDetails")
    private String associationStatus;



}
