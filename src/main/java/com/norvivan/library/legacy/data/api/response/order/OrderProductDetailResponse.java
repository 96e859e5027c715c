/*
 * Maps one page of an order product-detail report, built like the order history reply: a
 * reportData wrapper listing product-detail rows, plus the report ID and total page count.
 */
package com.norvivan.library.legacy.data.api.response.order;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetailRow;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderProductDetailResponse extends ResultResponse {

    /**
     * The field is initialized here, so an absent reportData element still leaves a non-null
     * holder whose row list starts empty.
     */
    @Element(required = false)
    private ReportData reportData = new ReportData();

    @Element(required = false)
    private String reportDataID;

    /**
     * An absent element means 0, because the field is a primitive long.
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

    @Root(name = "reportData")
    public static class ReportData{

        /**
         * The list is inline, so rows sit directly under reportData with no extra wrapper.
         */
        @ElementList(inline = true)
        private List<OrderProductDetailRow> orderProductDetailRows = new ArrayList<>();

        public List<OrderProductDetailRow> getOrderProductDetailRows() {
            return orderProductDetailRows;
        }
    }
}
