/*
 * Builds the XML body of a Notification request that names a past transaction by its id and gives
 * the email address from the same event. The device credentials come from the authentication data.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "Notification")
@Order(elements = {
    "deviceID",
    "transactionKey",
    "manifest",
    "transactionID",
    "notifyEmailID",
    "developerID"
})
public class EmailReceiptRequest extends BaseRequest {

    public static final String TAG = "Notification";

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private String manifest;

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String notifyEmailID;

    // The values are copied as given, so a null transaction id or email leaves that optional
    // element out, while deviceID is a required element.
    public EmailReceiptRequest(AuthenticationData authenticationData,
            TransactionEvent transactionEvent) {
        deviceID = authenticationData.getDeviceID();
        transactionKey = authenticationData.getTransactionKey();
        manifest = authenticationData.getManifest();
        transactionID = transactionEvent.getTransactionId();
        notifyEmailID = transactionEvent.getEmail();
    }
}
