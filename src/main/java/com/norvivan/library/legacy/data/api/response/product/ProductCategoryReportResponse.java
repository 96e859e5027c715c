/*
 * Maps a product category report page on top of GetReportDataResponse, collecting the reply's
 * category history entries from inside a reportData wrapper.
 */
package com.norvivan.library.legacy.data.api.response.product;

import com.norvivan.library.legacy.data.api.common.ProductCategoryHistory;
import com.norvivan.library.legacy.data.api.response.base.GetReportDataResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public class ProductCategoryReportResponse extends GetReportDataResponse {
    /**
     * The field starts as an empty holder, so an absent reportData element leaves a non-null
     * object with an empty category list rather than null.
     */
    @Element(required = false)
    private ReportData reportData = new ReportData();

    public ReportData getReportData() {
        return reportData;
    }

    @Root(name = "reportData")
    public static class ReportData{

        @ElementList(inline = true)
        private List<ProductCategoryHistory> categories = new ArrayList<>();

        public List<ProductCategoryHistory> getCategories() {
            return categories;
        }
    }
}
