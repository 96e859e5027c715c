/*
 * Describes the GiftCardActivate XML request, which Simple XML writes under this root name with
 * its elements in the @Order sequence; the constructor only hands the authentication data to the
 * parent.
 */
package com.norvivan.library.legacy.data.api.request.gift;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(name = GiftCardActivateRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "cardDataSource", "transactionAmount", "cardNumber", "cardHolderName", "status", "errorReason", "hostTransactionID", "developerID"})
public class GiftCardActivateRequest extends AuthenticatedRequest {

    public static final String TAG = "GiftCardActivate";

    @Element(required = false)
    private String cardDataSource;

    @Element(required = false)
    private String transactionAmount;

    @Element(required = false)
    private String cardNumber;

    // This is the only field here with a default value, and the constructor assigns none of the
    // others; with required = false, any field that is still null is left out of the written XML.
    @Element(required = false)
    private String cardHolderName = "GIFT CARD";

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

    @Element(required = false)
    private String hostTransactionID;

    public GiftCardActivateRequest(AuthenticationData authenticationData) {
        super(authenticationData);
    }
}
