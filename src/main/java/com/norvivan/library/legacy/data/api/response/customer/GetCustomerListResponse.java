/*
 * Holds one page of a customer list report parsed by Simple XML: reportData carries the ROW
 * entries, alongside reportDataID and totalPages. It builds on ResultResponse, and strict=false
 * lets unknown elements pass. reportData starts as a holder with an empty list, so
 * getReportData().getCustomers() returns a list, not null, when the reply has no reportData
 * element.
 */
package com.norvivan.library.legacy.data.api.response.customer;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GetCustomerListResponse extends ResultResponse {

    @Element(required = false)
    private ReportData reportData = new ReportData();

    @Element(required = false)
    private String reportDataID;

    /**
     * An absent totalPages leaves the field at its initial 0.
     */
    @Element(required = false)
    private long totalPages;

    public ReportData getReportData() {
        return reportData;
    }

    public String getReportDataID() {
        return reportDataID;
    }

    public long getTotalPages() {
        return totalPages;
    }

    /**
     * Each ROW element maps to one entry; only customerCode is required, and element names differ
     * from field names, for example customerEmailID fills email and customerZip fills zipCode.
     */
    @Root(strict = false, name = "ROW")
    public static class CustomerRow {

        @Element(name = "customerCode")
        public String customerCode;

        @Element(required = false, name = "customerFirstName")
        public String firstName;

        @Element(required = false, name = "customerLastName")
        public String lastName;

        @Element(required = false, name = "customerCompanyName")
        public String companyName;

        @Element(required = false, name = "customerCompanyTaxid")
        public String taxId;

        /**
         * Absent numeric elements leave 0, so a 0 here can mean missing as well as a real zero.
         */
        @Element(required = false, name = "lastTransactionID")
        public long lastTransactionId;

        @Element(required = false, name = "lastTransactionAmount")
        public long lastTransactionAmount;

        @Element(required = false, name = "lastTransactionTime")
        public Date lastTransactonTime;

        @Element(required = false, name = "customerEmailID")
        public String email;

        @Element(required = false, name = "customerStreet1Address")
        public String addressLine1;

        @Element(required = false, name = "customerStreet2Address")
        public String addressLine2;

        @Element(required = false, name = "customerZip")
        public String zipCode;

        @Element(required = false, name = "customerPhoneNumber")
        public String phoneNumber;

        @Element(required = false, name = "customerCity")
        public String city;

        @Element(required = false, name = "customerState")
        public String state;

        @Element(required = false, name = "customerStatus")
        public String status;
    }

    /**
     * ROW entries appear directly under reportData with no wrapper element; customers starts empty
     * and receives them in document order.
     */
    @Root(name = "reportData")
    public static class ReportData {

        @ElementList(inline = true)
        private List<CustomerRow> customers = new ArrayList<>();

        public List<CustomerRow> getCustomers() {
            return customers;
        }
    }
}
