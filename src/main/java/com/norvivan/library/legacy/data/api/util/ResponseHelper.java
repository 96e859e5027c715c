/*
 * Merges a list of paged sales report responses into one response by summing their counters and
 * totals and appending copies of their rows. The first response supplies every field that is not
 * recomputed, and the helper holds no state.
 */
package com.norvivan.library.legacy.data.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.api.response.reporting.SalesReportResponse;

import java.util.List;

/**
 * Provides helper methods for common processing on API responses
 */
public final class ResponseHelper {

    /**
     * Constructor disallowed for helper classes
     */
    private ResponseHelper() {
    }

    /**
     * Combines multiple {@link SalesReportResponse} objects into a single aggregate instance
     * @param responses List of SalesReportResponse objects, or of a subclass, to combine
     * @return A single instance of SalesReportResponse itself, whatever the list's element type
     */
    @NonNull
    public static SalesReportResponse getAggregate(@Nullable List<? extends SalesReportResponse> responses) {
        SalesReportResponse aggregate;
        // A null or empty list gives a freshly constructed response rather than null, which keeps
        // the @NonNull return contract.
        if(responses == null || responses.isEmpty()) {
            aggregate = new SalesReportResponse();
        } else {
            // Starts from a copy of the first response so that fields not summed below keep its
            // values. The copy's rows are emptied because the loop adds the first response's rows
            // again, and without the clear they would appear twice.
            aggregate = new SalesReportResponse(responses.get(0));
            // clear rows, total values will be set based on total calculation of incoming responses
            aggregate.getReportData().getReportRows().clear();

            // Counters start at zero and fresh totals objects are used, so nothing is carried over
            // from the copy. For example, two responses with totalPages 3 and 2 give 5.
            int totalPages = 0;
            long recordsInResponse = 0;
            long totalRecords = 0;
            SalesReportResponse.PageTotals pageTotals = new SalesReportResponse.PageTotals();
            SalesReportResponse.GrandTotals grandTotals = new SalesReportResponse.GrandTotals();

            for(SalesReportResponse response : responses) {
                totalPages += response.getTotalPages();
                recordsInResponse += response.getRecordsInResponse();
                totalRecords += response.getTotalRecords();
                // Every total field, averageDailySales included, is a plain sum across responses:
                // two pages with averageDailySales 10 and 20 give 30, not 15. Each response must
                // have non-null page and grand totals with non-null rows.
                pageTotals.getRow().averageDailySales += response.getPageTotals().getRow().averageDailySales;
                pageTotals.getRow().grossTotal += response.getPageTotals().getRow().grossTotal;
                pageTotals.getRow().netTotal += response.getPageTotals().getRow().netTotal;
                pageTotals.getRow().numberOfPayment += response.getPageTotals().getRow().numberOfPayment;
                pageTotals.getRow().refunds += response.getPageTotals().getRow().refunds;
                pageTotals.getRow().taxes += response.getPageTotals().getRow().taxes;
                pageTotals.getRow().tips += response.getPageTotals().getRow().tips;
                pageTotals.getRow().totalOfPayment += response.getPageTotals().getRow().totalOfPayment;
                grandTotals.getRow().averageDailySales += response.getGrandTotals().getRow().averageDailySales;
                grandTotals.getRow().grossTotal += response.getGrandTotals().getRow().grossTotal;
                grandTotals.getRow().netTotal += response.getGrandTotals().getRow().netTotal;
                grandTotals.getRow().numberOfPayment += response.getGrandTotals().getRow().numberOfPayment;
                grandTotals.getRow().refunds += response.getGrandTotals().getRow().refunds;
                grandTotals.getRow().taxes += response.getGrandTotals().getRow().taxes;
                grandTotals.getRow().tips += response.getGrandTotals().getRow().tips;
                grandTotals.getRow().totalOfPayment += response.getGrandTotals().getRow().totalOfPayment;

                // Rows are copied with the SalesReportRow copy constructor and appended in list
                // order, so the aggregate holds new row objects rather than the inputs' own.
                for(SalesReportResponse.SalesReportRow row : response.getReportData().getReportRows()) {
                    aggregate.getReportData().getReportRows().add(new SalesReportResponse.SalesReportRow(row));
                }
            }

            // The sums replace the copied values only after the loop, so the result reflects all
            // responses, including the first.
            aggregate.setTotalPages(totalPages);
            aggregate.setRecordsInResponse(recordsInResponse);
            aggregate.setTotalRecords(totalRecords);
            aggregate.setPageTotals(pageTotals);
            aggregate.setGrandTotals(grandTotals);
        }
        return aggregate;
    }
}
