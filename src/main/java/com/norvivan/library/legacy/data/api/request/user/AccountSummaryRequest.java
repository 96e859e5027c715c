/*
 * Builds the XML body of a GetReportData call that requests the processing summary report, taking
 * the device ID and transaction key from an AuthenticationData when the object is constructed.
 */
package com.norvivan.library.legacy.data.api.request.user;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "GetReportData")
@Order(elements = {"deviceID", "transactionKey", "reportName", "developerID"})
public class AccountSummaryRequest extends BaseRequest {

    public static final String TAG = "GetReportData";

    // Fixed at processingSummaryReport. @Order writes it after transactionKey, even though it is
    // declared first.
    @Element
    private String reportName = "processingSummaryReport";
    @Element
    private String deviceID;
    @Element
    private String transactionKey;

    public AccountSummaryRequest(AuthenticationData authenticationData) {
        super();
        // authenticationData is dereferenced without a null check.
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
    }
}
