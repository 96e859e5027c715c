/*
 * Builds the XML body for an AssociateDiscountToCategory call, which links one discount code to
 * one category code. The category fields are written under a shared categoryDetails element
 * through @Path. For example, category "C1" with status "ACTIVE" gives categoryDetails containing
 * categoryCode C1 and then associationStatus ACTIVE.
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

@Root(name = AssociateDiscountCategoryRequest.TAG)
@Order(elements = { "deviceID", "transactionKey", "discountCode", "categoryDetails/categoryCode", "categoryDetails/associationStatus", "developerID"} )
@SuppressLint("NamingConvention")
public class AssociateDiscountCategoryRequest extends BaseRequest {

    public static final String TAG = "AssociateDiscountToCategory";

    public AssociateDiscountCategoryRequest(@NonNull AuthenticationData authData,
                                            @NonNull String discountCode,
                                            @NonNull String categoryCode,
                                            @Nullable String associationStatus) {

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        this.discountCode = discountCode;

        this.categoryCode = categoryCode;
        this.associationStatus = associationStatus;
    }

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // Required, so a null discount code makes serialization fail rather than sending a request
    // without it.
    @Element
    private String discountCode;

    // @Path nests this element inside a categoryDetails element that Simple XML creates, so no
    // wrapper class is needed.
    @Element
    @Path("categoryDetails")
    private String categoryCode;

    // Nullable in the constructor and optional here, so a null status leaves categoryDetails
    // holding only categoryCode.
    @Element(required = false)
    @Path("categoryDetails")
    private String associationStatus;



}
