/*
 * Maps one page of an order history report: a reportData wrapper whose order entries are collected
 * into a list, plus the report's ID and page count. The lenient root mapping lets unknown elements
 * pass without failing the parse.
 */
package com.norvivan.library.legacy.data.api.response.order;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderHistoryResponse extends ResultResponse {

    /**
     * The field starts as an empty holder, so getReportData still returns an object when the reply
     * has no reportData element, and callers need no null check.
     */
    @Element(required = false)
    private ReportData reportData = new ReportData();

    @Element(required = false)
    private String reportDataID;

    /**
     * The field is a primitive long, so an absent element reads as 0.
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

        @ElementList(inline = true)
        private List<OrderTransaction> orderDetails = new ArrayList<>();

        public List<OrderTransaction> getOrderDetails() {
            return orderDetails;
        }
    }

}
