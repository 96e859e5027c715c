/*
 * Builds the XML request with root element AddProductModifier. It takes the device ID and optional
 * transaction key from the authentication data, then writes each Modifier as a child of the root.
 */
package com.norvivan.library.legacy.data.api.request.product.modifier;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = AddProductModifierRequest.TAG)
@Order(
        elements = {"deviceID", "transactionKey", "developerID"}
)
public class AddProductModifierRequest extends BaseRequest {
    public static final String TAG = "AddProductModifier";

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    // Inline means each Modifier is written with no wrapping list element around the entries.
    @ElementList(inline = true)
    private List<Modifier> modifiers;

    // Keeps the caller's list itself rather than a copy, so changes made to that list before
    // serialization appear in the output.
    public AddProductModifierRequest(AuthenticationData authData, List<Modifier> modifier) {
        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        this.modifiers = modifier;
    }


}
