/*
 * Builds the GiftCardLoadFunds XML request. The caller supplies the amount, the card number and an
 * optional transaction ID, and the LoadActivateResponse body supplies the mapped status, the error
 * text and the approval code. The approval code fills hostTransactionID and also forms the start
 * of externalReferenceID.
 */
package com.norvivan.library.legacy.data.api.request.gift;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.api.response.synergy.LoadActivateResponse;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(name = GiftCardLoadFundsRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "cardDataSource", "transactionAmount", "cardNumber", "cardHolderName", "externalReferenceID", "status", "errorReason", "hostTransactionID", "developerID"})
public class GiftCardLoadFundsRequest extends AuthenticatedRequest {

    public static final String TAG = "GiftCardLoadFunds";

    @Element(required = false)
    private String cardDataSource = "MANUAL";

    @Element(required = false)
    private String transactionAmount;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String cardHolderName = "GIFT CARD";

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

    @Element(required = false)
    private String hostTransactionID;

    @Element(required = false)
    private String externalReferenceID;

    public GiftCardLoadFundsRequest(AuthenticationData authenticationData,
                                    LoadActivateResponse.Body body,
                                    String amount,
                                    String cardNumber,
                                    String transactionID) {

        super(authenticationData);
        // The amount is stored exactly as it is passed in, without the dot-stripping that the sale
        // request applies.
        this.transactionAmount = amount;
        this.cardNumber = cardNumber;
        this.status = ModelUtils.approvalStatus(body.getStatus());
        this.errorReason = body.getError();
        this.hostTransactionID = body.getApproved();
        // The reference is "A" plus the approval code, followed by "T" plus the transaction ID
        // only when that ID is neither null nor empty. For example, approval "123456" with ID
        // "789" gives "A123456T789", and with an empty ID the result is just "A123456".
        this.externalReferenceID = "A" + body.getApproved();
        if (!TextUtils.isEmpty(transactionID)) {
            externalReferenceID += "T" + transactionID;
        }
    }
}
