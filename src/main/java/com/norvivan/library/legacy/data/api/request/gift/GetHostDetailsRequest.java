/*
 * Builds the GetHostDetails XML request: the constructor copies the device ID and transaction key
 * out of the authentication data, hostName keeps its fixed default, and Simple XML writes the
 * elements in the @Order sequence.
 */
package com.norvivan.library.legacy.data.api.request.gift;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = GetHostDetailsRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "hostName", "developerID"})
public class GetHostDetailsRequest extends BaseRequest {

    public static final String TAG = "GetHostDetails";

    @Element(required = false)
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private String hostName = "SYNERGY";

    // authenticationData must not be null, and any field left null is omitted from the XML because
    // every element here has required = false.
    public GetHostDetailsRequest(AuthenticationData authenticationData) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
    }
}
