/*
 * Builds the SearchTransaction XML request. It looks up transactions by ID, or by date range plus
 * customer name, card number and amount, or by masked card number over a recent window. Each
 * criterion is an optional element, so only fields that end up non-null are written, in the order
 * @Order gives. The ID constructor sets transactionID alone, and searchByMaskedCard starts from
 * the bare constructor and fills in its own window.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "SearchTransaction")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "transactionID",
        "fromDate",
        "toDate",
        "transactionAmount",
        "firstName",
        "lastName",
        "cardNumber",
        "maskedCardNumber",
        "developerID"
})
@SuppressLint("NamingConvention")
public class SearchTransactionRequest extends AuthenticatedRequest {

    public static final String TAG = "SearchTransaction";

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String fromDate;

    @Element(required = false)
    private String toDate;

    @Element(required = false)
    private String transactionAmount;

    @Element(required = false)
    private String firstName;

    @Element(required = false)
    private String lastName;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String maskedCardNumber;

    // The dates are passed through as already formatted strings without checks, and a null date
    // leaves its element out.
    public SearchTransactionRequest(
            final AuthenticationData authenticationData,
            final String fromDate,
            final String toDate,
            final String firstName,
            final String lastName,
            final TransactionEvent transactionEvent
    ) {
        super(authenticationData);
        this.fromDate = fromDate;
        this.toDate = toDate;
        // TextUtils.isEmpty is true for both null and "", so an empty name is omitted rather than
        // sent as an empty element.
        if (!TextUtils.isEmpty(firstName)) {
            this.firstName = firstName;
        }
        if (!TextUtils.isEmpty(lastName)) {
            this.lastName = lastName;
        }
        // transactionEvent must be non-null; its card number is read twice, and only a non-empty
        // one is sent.
        if (!TextUtils.isEmpty(transactionEvent.getCardNumber())) {
            this.cardNumber = transactionEvent.getCardNumber();
        }
        // A zero or negative amount leaves the element out, so only a positive amount narrows the
        // search.
        if(transactionEvent.getTransactionAmount() > 0) {
            this.transactionAmount = String.valueOf(transactionEvent.getTransactionAmount());
        }
    }

    public SearchTransactionRequest(
            final AuthenticationData authenticationData,
            final String transactionID
    ) {
        super(authenticationData);
        this.transactionID = transactionID;
    }

    public SearchTransactionRequest(
            final AuthenticationData authenticationData
    ) {
        super(authenticationData);
    }

    // Covers today and the 89 days before it, 90 calendar days counting both ends. Each end is
    // formatted as yyyy-MM-dd from the current time in the default time zone, and every other
    // criterion stays null.
    public static SearchTransactionRequest searchByMaskedCard(
            final AuthenticationData authData,
            final String maskedCardNum
    ) {
        SearchTransactionRequest request = new SearchTransactionRequest(authData);
        request.fromDate = new DateTime().minusDays(89).toString("yyyy-MM-dd");
        request.toDate = new DateTime().toString("yyyy-MM-dd");
        request.maskedCardNumber = maskedCardNum;
        return request;
    }
}
