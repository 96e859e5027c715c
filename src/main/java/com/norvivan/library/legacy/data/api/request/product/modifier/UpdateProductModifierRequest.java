/*
 * Carries the same content as AddProductModifierRequest (device ID, transaction key and inline
 * modifiers), but under the root element UpdateProductModifier.
 */
package com.norvivan.library.legacy.data.api.request.product.modifier;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.List;

import org.simpleframework.xml.Root;

@Root(name = UpdateProductModifierRequest.TAG)
public class UpdateProductModifierRequest extends AddProductModifierRequest {
    public static final String TAG = "UpdateProductModifier";

    public UpdateProductModifierRequest(AuthenticationData authData, List<Modifier> modifier) {
        super(authData, modifier);
    }
}
