/*
 * Builds the XML body of a report request that asks for the product details of a single
 * transaction. The constructor passes the authentication data to the superclass and copies the
 * event's transaction id into the search value, so the request filters the report with one
 * transactionID Equals condition. deviceID, transactionKey and developerID appear in the element
 * order but are not fields of this class.
 */
package com.norvivan.library.legacy.data.api.request.reporting;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "GetReportData")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "reportName",
        "searchCriteria/condition/columnName",
        "searchCriteria/condition/operator",
        "searchCriteria/condition/value",
        "developerID"
})
@SuppressLint("NamingConvention")
public class TransactionProductDetailsRequest extends AuthenticatedRequest {

    @Element
    private String reportName = "transactionProductDetailsReport";

    // The @Path nests columnName, operator and value under searchCriteria and then condition, so
    // all three land inside one condition element.
    @Element(required = false)
    @Path("searchCriteria/condition")
    private String columnName = "transactionID";

    @Element(required = false)
    @Path("searchCriteria/condition")
    private String operator = "Equals";

    @Element(required = false)
    @Path("searchCriteria/condition")
    private String value;

    public TransactionProductDetailsRequest(AuthenticationData authenticationData,
            TransactionEvent transactionEvent) {
        super(authenticationData);
        this.value = transactionEvent.getTransactionId();
    }
}
