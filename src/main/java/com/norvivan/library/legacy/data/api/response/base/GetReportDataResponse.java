/*
 * Holds the paging metadata of a report data response on top of the status fields inherited from
 * ResultResponse. Every added element is optional, so a response that lacks them still parses.
 * Setters exist only for the three totals, so the report ID, name, page number and next page are
 * fixed once parsed or copied.
 */
package com.norvivan.library.legacy.data.api.response.base;

import android.support.annotation.NonNull;

import org.simpleframework.xml.Element;

/**
 * The meta-data portion of a report data response.
 */
public class GetReportDataResponse extends ResultResponse {

    @Element(required = false)
    private String reportDataID;

    @Element(required = false)
    private String reportName;

    /**
     * Primitive counters stay 0 when their element is absent. A zero pageNumber or totalPages can
     * therefore mean either a missing element or a real zero.
     */
    @Element(required = false)
    private int pageNumber;

    @Element(required = false)
    private int totalPages;

    @Element(required = false)
    private long recordsInResponse;

    @Element(required = false)
    private long totalRecords;

    @Element(required = false)
    private String nextPage;

    public GetReportDataResponse() {
        super();
    }

    public GetReportDataResponse(@NonNull GetReportDataResponse original) {
        // super copies only status, responseCode and responseMessage. The copy's resultCode and
        // resultMessage are null even if the original had them set.
        super(original);

        reportDataID = original.reportDataID;
        reportName = original.reportName;
        pageNumber = original.pageNumber;
        totalPages = original.totalPages;
        recordsInResponse = original.recordsInResponse;
        totalRecords = original.totalRecords;
        nextPage = original.nextPage;
    }

    public String getNextPage() {
        return nextPage;
    }

    public String getReportDataID() {
        return reportDataID;
    }

    public String getReportName() {
        return reportName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public long getRecordsInResponse() {
        return recordsInResponse;
    }

    public void setRecordsInResponse(long recordsInResponse) {
        this.recordsInResponse = recordsInResponse;
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(long totalRecords) {
        this.totalRecords = totalRecords;
    }
}
