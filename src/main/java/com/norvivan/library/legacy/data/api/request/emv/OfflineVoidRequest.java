/*
 * Builds the XML body for an OfflineVoid call. It reports a voided transaction by its ID and
 * amount, together with the status and error reason the caller gives, after the authentication
 * fields set by the superclass. The constructor copies its arguments unchanged, with no checks.
 */
package com.norvivan.library.legacy.data.api.request.emv;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = OfflineVoidRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "transactionAmount", "transactionID", "status", "errorReason", "developerID"})
public class OfflineVoidRequest extends AuthenticatedRequest {

    public static final String TAG = "OfflineVoid";

    public OfflineVoidRequest(AuthenticationData authenticationData,
                              long transactionAmount,
                              String transactionID,
                              String status,
                              String errorReason) {

        // The authentication data goes to AuthenticatedRequest; this class only sets the
        // void-specific fields.
        super(authenticationData);

        this.transactionAmount = transactionAmount;
        this.transactionID = transactionID;
        this.status = status;
        this.errorReason = errorReason;
    }

    // Marked optional, but a primitive long cannot be null, so an amount of 0 is still sent as 0.
    @Element(required = false)
    private long transactionAmount;

    // Like status and errorReason below, a null value here is left out of the XML instead of
    // causing a failure.
    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

}
