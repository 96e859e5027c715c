/*
 * Builds the AddProductVariation request from the device ID and optional transaction key in the
 * authentication data, followed by one Variation written under a variationDetails element, in the
 * order set by @Order.
 */
package com.norvivan.library.legacy.data.api.request.product.variation;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = AddProductVariationRequest.TAG)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "variationDetails",
        "developerID"
})
public class AddProductVariationRequest extends BaseRequest {

    public static final String TAG = "AddProductVariation";

    @Element(required = false)
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // Unlike the two auth fields, this element is marked required, so the Variation passed in
    // should be present when the request is serialized.
    @Element(name = "variationDetails")
    private Variation productVariation;

    public AddProductVariationRequest(AuthenticationData authData, Variation productVariation) {
        super();

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        this.productVariation = productVariation;
    }


}
