/*
 * Builds the AssociateModifierToProduct request, which names one product by code and lists
 * modifiers to link to it or unlink from it. The auth fields and the modifier list come from
 * AssociateModifierRequest; this class sets only the product code and fills the list.
 */
package com.norvivan.library.legacy.data.api.request.product.modifier;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = AssociateModifierToProductRequest.TAG)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "productCode",
        "developerID"
})
public class AssociateModifierToProductRequest extends AssociateModifierRequest {

    public static final String TAG = "AssociateModifierToProduct";

    // Being a primitive long, it is never null and is 0 unless the constructor sets it.
    @Element(required = false)
    private long productCode;


    public AssociateModifierToProductRequest(AuthenticationData authData, long productCode, List<Modifier> modifiersToAdd, List<Modifier> modifiersToRemove) {
        super(authData);
        this.productCode = productCode;

        // Null lists are skipped, and additions always precede removals, so adding A and B and
        // removing C yields entries A(true), B(true), C(false). A code in both lists produces two
        // entries.
        if (modifiersToAdd != null) {
            for (Modifier addModifier : modifiersToAdd) {
                modifiers.add(Modifier.updateModifier(addModifier.getModifierCode(), true));
            }
        }

        if (modifiersToRemove != null) {
            for (Modifier removeModifier : modifiersToRemove) {
                modifiers.add(Modifier.updateModifier(removeModifier.getModifierCode(), false));
            }
        }
    }

}
