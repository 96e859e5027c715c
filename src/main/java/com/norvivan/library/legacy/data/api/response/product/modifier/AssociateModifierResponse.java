/*
 * Reads exactly as its parent update response does, including the inline modifier list.
 */
package com.norvivan.library.legacy.data.api.response.product.modifier;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class AssociateModifierResponse extends UpdateProductModifierResponse {
}
