/*
 * Reads ROW entries of sales figures, then turns them into a list of date and net-total pairs.
 * requestSalesByDateList builds a formatter from the subclass's pattern and hands it to
 * createSalesMap, which asks the subclass which row field holds the date text. Subclasses choose
 * only the pattern and that field. The pattern has to fit the field's text, or rows fail to parse
 * and are dropped.
 */
package com.norvivan.library.legacy.data.api.response.reporting;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.dorrinia.log.Log;
import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public abstract class GraphDashboardResponse extends GetReportDataResponse {

    @Element(name = "reportData", required = false)
    private ReportData mReportData;

    public GraphDashboardResponse() {
        mReportData = new ReportData();
    }

    public ReportData getReportData() {
        return mReportData;
    }

    /**
     * Extracts the relevant sales data transactions from the service call.
     *
     * @return net sales totals paired with their parsed dates; rows with unparsable dates are skipped.
     */
    public List<Pair<Date, Long>> requestSalesByDateList() {
        // Builds a new formatter on each call, using the default locale and time zone.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(getDateFormat(), Locale.getDefault());
        return createSalesMap(dateFormatter);
    }

    protected List<Pair<Date, Long>> createSalesMap(SimpleDateFormat dateFormatter) {
        List<Pair<Date, Long>> salesByDateList = new ArrayList<>();
        for (GraphDashboardResponse.SalesReportRow salesRow : mReportData.getReportRows()) {
            try {
                // A ParseException is logged and the loop moves on, so the result can be shorter
                // than the row list while keeping the row order.
                Date salesDate = dateFormatter.parse(getDateString(salesRow));
                salesByDateList.add(new Pair<>(salesDate, salesRow.netTotal));

            } catch (ParseException exceptionDate) {
                Log.e(exceptionDate);
            }
        }
        return salesByDateList;
    }

    /**
     * This pattern is handed to SimpleDateFormat, so it has to fit the text that getDateString
     * returns.
     */
    protected abstract String getDateFormat();

    protected abstract String getDateString(SalesReportRow mSalesReportRow);

    @Root(name = "reportData")
    public static class ReportData {
        /**
         * Inline means ROW elements sit directly under reportData. The initializer and the
         * getter's guard keep the list non-null.
         */
        @ElementList(inline = true)
        private List<SalesReportRow> reportRows = new ArrayList<>();

        @NonNull
        public List<SalesReportRow> getReportRows() {
            if (reportRows == null)
                reportRows = new ArrayList<>();

            return reportRows;
        }
    }

    @Root(name = "ROW", strict = false)
    public static class SalesReportRow {

        /**
         * The four counts are required, so a ROW missing any of them fails to read. The three date
         * fields are optional, and each subclass reads just one of them.
         */
        @Element(name = "netTotal")
        public long netTotal = 0;

        @Element(name = "numberOfPayment")
        public long numberOfPayment = 0;

        @Element(name = "productCount")
        public long productCount = 0;

        @Element(name = "customerCount")
        public long customerCount = 0;

        @Element(name = "dashboardMonth", required = false)
        public String dashboardMonth;

        @Element(name = "dashboardDate", required = false)
        public String dashboardDate;

        @Element(name = "dashboardHour", required = false)
        public String dashboardHour;

        @Element(name = "discountCount", required = false)
        public long discountCount = 0;

        @Attribute(name = "NUM", required = false)
        public String rowNumber;
    }

}
