/*
 * Serializes a tax category name as the text content of a taxCategory element.
 */
package com.norvivan.library.legacy.data.api.request.product;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "taxCategory")
public class TaxCategoryElement {

    @Text
    public String name;

}
