/*
 * Holds one tax link, written as a taxDetails element with taxCategory first and associationStatus
 * second.
 */
package com.norvivan.library.legacy.data.api.request.product;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "taxDetails")
@Order(elements = {
        "taxCategory",
        "associationStatus"
})
public class TaxDetails {
    @Element
    public String taxCategory;

    // Null by default, so the element is omitted unless a caller sets it.
    @Element(required = false)
    public String associationStatus = null;
}
