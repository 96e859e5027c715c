/*
 * Builds the GiftCardBalanceInquiry XML request from a BalanceInquiryResponse body. The parent
 * takes the authentication data, and the constructor copies three values from the body: the
 * cleaned card number, the status mapped through ModelUtils.approvalStatus, and the error text.
 * cardDataSource and cardHolderName keep fixed defaults, and the elements are written in the
 * @Order sequence.
 */
package com.norvivan.library.legacy.data.api.request.gift;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.api.response.synergy.BalanceInquiryResponse;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(name = GiftCardBalanceInquiryRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "cardDataSource", "cardNumber", "cardHolderName", "status", "errorReason", "developerID"})
public class GiftCardBalanceInquiryRequest extends AuthenticatedRequest {

    public static final String TAG = "GiftCardBalanceInquiry";

    @Element(required = false)
    private String cardDataSource = "MANUAL";

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String cardHolderName = "GIFT CARD";

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

    public GiftCardBalanceInquiryRequest(AuthenticationData authenticationData,
                                         BalanceInquiryResponse.Body body) {

        super(authenticationData);
        // The card number comes from the body's cleaned form, not from a caller argument, so body
        // must not be null.
        this.cardNumber = body.getCleanedCardNumber();
        // This stores what ModelUtils.approvalStatus returns for the response status, not the
        // raw status.
        this.status = ModelUtils.approvalStatus(body.getStatus());
        this.errorReason = body.getError();
    }
}
