/*
 * Builds the GiftCardVoid XML request. The parent takes the authentication data, the caller
 * supplies the transaction ID, and the VoidResponse body supplies the status mapped through
 * ModelUtils.approvalStatus and the error text. This request carries no card or amount elements.
 */
package com.norvivan.library.legacy.data.api.request.gift;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.api.response.synergy.VoidResponse;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(name = GiftCardVoidRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "transactionID", "status", "errorReason", "developerID"})
public class GiftCardVoidRequest extends AuthenticatedRequest {

    public static final String TAG = "GiftCardVoid";

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

    public GiftCardVoidRequest(AuthenticationData authenticationData,
                               VoidResponse.Body body,
                               String transactionID) {

        super(authenticationData);
        // The transaction ID is stored as it is given, so a null ID leaves that element out of the
        // XML.
        this.transactionID = transactionID;
        this.status = ModelUtils.approvalStatus(body.getStatus());
        this.errorReason = body.getError();
    }
}
