/*
 * Maps a sales report XML reply onto a tree of plain objects: a list of report rows, one
 * page-totals row and one grand-totals row, each row holding long money and count fields. Simple
 * XML fills the tree from its annotations. The copy constructors build a deep copy of the whole
 * tree. The getters create empty sections on demand, so callers never see null. A row can also
 * recompute its gross total from its net total and refunds.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
@Root(strict = false)
public class SalesReportResponse extends GetReportDataResponse {

    @Element(required = false)
    private ReportData reportData;

    @Element(required = false)
    private PageTotals pageTotals;

    @Element(required = false)
    private GrandTotals grandTotals;

    public SalesReportResponse() {
    }

    /**
     * Deep copy: each section present in the original is rebuilt through its own copy constructor,
     * which in turn copies every row, so changing a row in the copy never touches the original. A
     * section that is null in the original stays null here rather than becoming empty.
     */
    public SalesReportResponse(@NonNull SalesReportResponse original) {
        super(original);

        if (original.reportData != null) {
            this.reportData = new ReportData(original.reportData);
        }

        if (original.pageTotals != null) {
            this.pageTotals = new PageTotals(original.pageTotals);
        }

        if (original.grandTotals != null) {
            this.grandTotals = new GrandTotals(original.grandTotals);
        }
    }

    @NonNull
    public ReportData getReportData() {
        if (reportData == null) {
            reportData = new ReportData();
        }
        return reportData;
    }

    @NonNull
    public PageTotals getPageTotals() {
        if (pageTotals == null) {
            pageTotals = new PageTotals();
        }
        return pageTotals;
    }

    public void setPageTotals(@NonNull PageTotals pageTotals) {
        this.pageTotals = pageTotals;
    }

    @NonNull
    public GrandTotals getGrandTotals() {
        if (grandTotals == null) {
            grandTotals = new GrandTotals();
        }
        return grandTotals;
    }

    public void setGrandTotals(@NonNull GrandTotals grandTotals) {
        this.grandTotals = grandTotals;
    }

    @Root(name = "reportData")
    public static class ReportData {
        /**
         * Inline list: the ROW children sit directly under reportData with no wrapper element, and
         * each becomes one entry.
         */
        @ElementList(inline = true)
        private List<SalesReportRow> reportRows = new ArrayList<>();

        public ReportData() {
        }

        /**
         * Copies each row with the row copy constructor, keeping the original order.
         */
        public ReportData(@NonNull ReportData original) {
            this.reportRows = new ArrayList<>();
            for (SalesReportRow element : original.reportRows) {
                this.reportRows.add(new SalesReportRow(element));
            }
        }

        @NonNull
        public List<SalesReportRow> getReportRows() {
            if (reportRows == null) {
                reportRows = new ArrayList<>();
            }

            return reportRows;
        }
    }

    @Root(name = "pageTotals")
    public static class PageTotals {
        /**
         * This ROW element is required, so a pageTotals element without one fails to parse.
         */
        @Element(name = "ROW")
        private SalesReportRow row;

        public PageTotals() {
        }

        public PageTotals(@NonNull PageTotals original) {
            if (original.row != null) {
                this.row = new SalesReportRow(original.row);
            }
        }

        @NonNull
        public SalesReportRow getRow() {
            if (row == null) {
                row = new SalesReportRow();
            }
            return row;
        }
    }

    @Root(name = "grandTotals")
    public static class GrandTotals {
        @Element(name = "ROW")
        private SalesReportRow row;

        public GrandTotals() {
        }

        public GrandTotals(@NonNull GrandTotals original) {
            if (original.row != null) {
                this.row = new SalesReportRow(original.row);
            }
        }

        @NonNull
        public SalesReportRow getRow() {
            if (row == null) {
                row = new SalesReportRow();
            }
            return row;
        }
    }

    @Root(name = "ROW", strict = false)
    public static class SalesReportRow {
        @Attribute(name = "NUM", required = false)
        public String rowNumber;

        @Element(name = "grossTotal")
        public long grossTotal = 0;

        @Element(name = "netTotal")
        public long netTotal = 0;

        @Element(name = "totalOfPayment")
        public long totalOfPayment = 0;

        @Element(name = "numberOfPayment")
        public long numberOfPayment = 0;

        @Element(name = "averageDailySales")
        public long averageDailySales = 0;

        @Element(name = "tips")
        public long tips = 0;

        @Element(name = "taxes")
        public long taxes = 0;

        @Element(name = "refund")
        public long refunds = 0;

        public SalesReportRow() {}

        public SalesReportRow(@NonNull SalesReportRow original) {
            this.rowNumber = original.rowNumber;
            this.grossTotal = original.grossTotal;
            this.netTotal = original.netTotal;
            this.totalOfPayment = original.totalOfPayment;
            this.numberOfPayment = original.numberOfPayment;
            this.averageDailySales = original.averageDailySales;
            this.tips = original.tips;
            this.taxes = original.taxes;
            this.refunds = original.refunds;
        }

        @Nullable
        public Long calculateGrossTotal() {
            Long value = null;
            try {
                String stringValue = BigDecimal.valueOf(this.netTotal)
                                               .add(BigDecimal.valueOf(this.refunds))
                                               .toString();
                value = Long.valueOf(stringValue);
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            return value;
        }
    }
}
