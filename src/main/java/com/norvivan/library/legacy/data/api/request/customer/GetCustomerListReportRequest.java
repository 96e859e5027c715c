package com.norvivan.library.legacy.data.api.request.customer;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/** GetCustomerListReportRequest is a request object to fetch a customer list.
 *
 * The following fields may be included in the request:<br>
 * <pre>
 *        deviceID - 				Required. Device ID.
 *        optionalColumns - 		Optional. List of optional columns, sent only with the first page.
 *        pageNumber -				Optional. The page number, sent for pages after the first.
 *        reportDataID -			Optional. The report data ID of a previous request, used to fetch one of its pages.
 * </pre>
 */

@Order(elements = { "deviceID", "transactionKey", "reportName", "optionalColumns", "pageNumber", "reportDataID", "developerID" })
@Root(name = "GetReportData")
@SuppressWarnings({"PMD.FieldNamingConventions", "PMD.FieldNameMatchingTypeName",
        "PMD.ConstructorCallsOverridableMethod","PMD.UseVarargs"})
public class GetCustomerListReportRequest extends AuthenticatedRequest {
    public static final String TAG = "GetReportData#customerListReport";

    @Element
    private String reportName = "customerListReport";

    @Element(required = false)
    private CustomerOptionalColumns optionalColumns;

    @Element(required = false)
    private String pageNumber;

    @Element(required = false)
    private String reportDataID;

    @Root
    public static class CustomerOptionalColumns {
        @ElementList(entry = "columnName", inline = true, type = String.class)
        private List<String> columnName;
    }

    // Requests one page of the customer list report. Page 0 asks for the company name and tax ID
    // columns and sends no pageNumber. A positive page sends only pageNumber, and a negative page
    // sends neither.
    public GetCustomerListReportRequest(final AuthenticationData authenticationData,
                                        final long page,
                                        final String reportId) {
        super(authenticationData);

        if (page == 0) {
            optionalColumns = new CustomerOptionalColumns();
            optionalColumns.columnName = new ArrayList<>();
            optionalColumns.columnName.add ("customerCompanyName");
            optionalColumns.columnName.add ("customerCompanyTaxid");
        } else if (page > 0) {
            pageNumber = String.valueOf(page);
        }
        // This is set for every page, and a null reportId leaves the element out.
        reportDataID = reportId;
    }
}
