/*
 * Maps a result response whose body may hold any number of modifier elements placed directly under
 * the root, with no wrapping list element.
 */
package com.norvivan.library.legacy.data.api.response.product.modifier;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AddProductModifierResponse extends ResultResponse {

    @ElementList(inline = true, required = false)
    public List<Modifier> modifiers;
}
