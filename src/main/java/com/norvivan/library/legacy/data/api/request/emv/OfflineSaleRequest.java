/*
 * Builds the XML body for an OfflineSale call that reports an EMV sale to the server. The public
 * constructor fills the amount, card type, masked card number and optional external reference from
 * a TransactionEvent, along with the status and error reason the caller gives. createReversal uses
 * a private constructor to build a smaller request with a fixed status and reason. Every element
 * is optional, so fields left unset are omitted from the XML.
 */
package com.norvivan.library.legacy.data.api.request.emv;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = OfflineSaleRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "cardDataSource", "transactionAmount", "cardType", "maskCardNumber", "externalReferenceID", "status", "errorReason", "developerID"})
public class OfflineSaleRequest extends AuthenticatedRequest {

    public static final String TAG = "OfflineSale";

    // Sets only the authentication part, so createReversal can fill in the remaining fields
    // itself.
    private OfflineSaleRequest(AuthenticationData authenticationData) {
        super(authenticationData);
    }

    public OfflineSaleRequest(AuthenticationData authenticationData, TransactionEvent transactionEvent, String status, String errorReason) {

        super(authenticationData);

        this.cardDataSource = CardDataSourceType.EMV.name();
        // The amount sent is the base amount plus the tip, so a base of 1000 with a tip of 150 is
        // sent as 1150.
        this.transactionAmount = transactionEvent.getTransactionBaseAmount() + transactionEvent.getTip();
        this.cardType = transactionEvent.getApiCardType().code;
        this.maskCardNumber = transactionEvent.getMaskedCardNumber();
        this.status = status;
        this.errorReason = errorReason;

        // Set only for a non-empty reference, with "R" prepended, so "123" becomes "R123".
        // Otherwise the field stays null and is left out.
        if (!TextUtils.isEmpty(transactionEvent.getExternalReferenceID())) {
            this.externalReferenceID = "R" + transactionEvent.getExternalReferenceID();
        }
    }

    // Builds a request with the event's transaction amount rather than base plus tip, and with the
    // fixed status APPROVED and reason Partial Cancel. The card type, masked card number and
    // external reference are never set, so they are absent from the XML.
    public static OfflineSaleRequest createReversal(AuthenticationData authenticationData, TransactionEvent transactionEvent) {

        OfflineSaleRequest offlineSaleRequest = new OfflineSaleRequest(authenticationData);
        offlineSaleRequest.cardDataSource = CardDataSourceType.EMV.name();
        offlineSaleRequest.transactionAmount = transactionEvent.getTransactionAmount();
        offlineSaleRequest.status = "APPROVED";
        offlineSaleRequest.errorReason = "Partial Cancel";

        return offlineSaleRequest;
    }

    // The initializer already sets EMV, and both construction paths set the same value again.
    @Element(required = false)
    private String cardDataSource = CardDataSourceType.EMV.name();

    // A primitive long is always written; the reversal uses getTransactionAmount and the public
    // constructor uses the base-plus-tip sum.
    @Element(required = false)
    private long transactionAmount;

    @Element(required = false)
    private String cardType;

    @Element(required = false)
    private String maskCardNumber;

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

    @Element(required = false)
    private String externalReferenceID;

}
