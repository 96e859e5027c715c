package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class : AccountSummary Response (Wrapper for the data object returned from a successful Account
 * Summary Request) <br/><br/> Data Object Attributes <br/>------------------------ <blockquote>
 * <li> reportDataID - <b><code>Optional</code></b> - Represents the Report ID for use in
 * pagination </li> <li> pageNumber - <b><code>Optional</code></b> - Represents the current page
 * number </li> <li> totalPages - <b><code>Optional</code></b> - Represents the number of total
 * accessible pages </li> <li> totalRecords - <b><code>Optional</code></b> - Represents the total
 * number of records within the accessible pages </li> <li> recordsInResponse -
 * <b><code>Optional</code></b> - Represents the total number of records within the current
 * response </li> </blockquote>
 *
 * @see ResultResponse
 */
public class AccountSummaryResponse extends ResultResponse {

  /**
   * The field is public and also bound from the XML, so it can be read without the getter.
   */
  @Element(required = false)
  public String nextPage;
  @Element(required = false)
  private String reportDataID;
  @Element(required = false)
  private String reportName;
  /**
   * These are primitives, so an absent element leaves 0. A missing value cannot be told apart from
   * a real zero page or count.
   */
  @Element(required = false)
  private int pageNumber;
  @Element(required = false)
  private int totalPages;
  @Element(required = false)
  private long totalRecords;
  @Element(required = false)
  private long recordsInResponse;
  /**
   * These nested objects are null when their element is absent. Check for null before calling
   * getEvents() or getRow().
   */
  @Element(required = false)
  private ReportData reportData;
  @Element(required = false)
  private PageTotals pageTotals;
  @Element(required = false)
  private GrandTotals grandTotals;

  /**
   * Getter method for ReportDataID
   *
   * @return String Report Data ID
   */
  public String getReportDataID() {
    return reportDataID;
  }

  /**
   * Getter method for pageNumber
   *
   * @return int Page Number
   */
  public int getPageNumber() {
    return pageNumber;
  }

  /**
   * Getter method for totalPages
   *
   * @return int Total Pages
   */
  public int getTotalPages() {
    return totalPages;
  }

  /**
   * Getter method for RecordsInResponse
   *
   * @return long Records in Response
   */
  public long getRecordsInResponse() {
    return recordsInResponse;
  }

  /**
   * Getter method for TotalRecords
   *
   * @return long Total Records
   */
  public long getTotalRecords() {
    return totalRecords;
  }

  /**
   * getter method for ReportData
   *
   * @return ReportData object
   */
  public ReportData getReportData() {
    return reportData;
  }

  /**
   * getter method for Total Records In Page
   *
   * @return Page Totals Object
   */
  public PageTotals getPageTotals() {
    return pageTotals;
  }

  /**
   * getter method for Grand Totals
   *
   * @return Grand Totals Object
   */
  public GrandTotals getGrandTotals() {
    return grandTotals;
  }

  /**
   * getter method for Next Page
   *
   * @return String Next Page
   */
  public String getNextPage() {
    return nextPage;
  }

  /*
   * Data Classes that Represent Sub-Objects
   */

  /**
   * Class: Report Data Represents the Data Object for AccountSummary Response Sub-Object
   *
   * <br/><br/> Data Object Attributes: <br/>------------------------
   */
  @Root(name = "reportData")
  public static class ReportData {

    /**
     * Collection of Account Summary Sub-Objects
     */
    @ElementList(inline = true)
    private List<AccountSummaryRow> events;

    /**
     * The list is inline, so each ROW entry sits directly under reportData with no wrapper
     * element. The list is required by default.
     */
    public List<AccountSummaryRow> getEvents() {
      return events;
    }
  }

  /**
   * Class: Page Totals Represents a Sub-Object for Account Summary Response
   *
   * <br/><br/> Data Object Attributes: <br/>------------------------
   */
  @Root(name = "pageTotals")
  public static class PageTotals {

    /**
     * This element is required, so a pageTotals element without a ROW child fails deserialization.
     */
    @Element
    private AccountSummaryRow row;

    public AccountSummaryRow getRow() {
      return row;
    }
  }

  /**
   * Class: Grand Totals Represents a Sub-Object for Account Summary Response
   *
   * <br/><br/> Data Object Attributes: <br/>------------------------
   */
  @Root(name = "grandTotals")
  public static class GrandTotals {

    /**
     * This element is required, so a grandTotals element without a ROW child fails
     * deserialization.
     */
    @Element
    private AccountSummaryRow row;

    public AccountSummaryRow getRow() {
      return row;
    }
  }

  /**
   * Class: Account Summary Row Represents a Sub-Object for Account Summary Report Data Sub-Object
   *
   * <br/><br/> Data Object Attributes: <br/>------------------------
   */
  @Root(name = "ROW", strict = false)
  public static class AccountSummaryRow {

    @Element(required = false)
    private String operatorID;
    @Element(required = false)
    private String merchantID;
    @Element(required = false)
    private String processedAmountLast15Days;
    @Element(required = false)
    private String processedAmountLast30Days;
    @Element(required = false)
    private String deviceID;
    @Element(required = false)
    private String amountPendingToSettle;
    /**
     * The NUM attribute is mapped only so the row parses. No getter exposes it.
     */
    @SuppressWarnings("unused")
    @Attribute(required = false)
    private String NUM;

    /**
     * Returns the same field as getAmountPendingToSettle().
     */
    public String getPending() {
      return amountPendingToSettle;
    }

    public String getOperatorId() {
      return operatorID;
    }

    public String getMerchantId() {
      return merchantID;
    }

    public String getProcessedAmountLast30Days() {
      return processedAmountLast30Days;
    }

    public String getAmountPendingToSettle() {
      return amountPendingToSettle;
    }

    public String getProcessedAmountLast15Days() {
      return processedAmountLast15Days;
    }

    public String getDeviceId() {
      return deviceID;
    }
  }
}
