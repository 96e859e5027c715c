/*
 * Reuses the add response's mapping, so unknown elements are ignored here too.
 */
package com.norvivan.library.legacy.data.api.response.product.modifier;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class UpdateProductModifierResponse extends AddProductModifierResponse {

}
