/*
 * Maps a result response that holds at most one variation, read from a variationDetails element;
 * when that element is absent, productVariation stays null.
 */
package com.norvivan.library.legacy.data.api.response.product.variation;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class AddProductVariationResponse extends ResultResponse {

    @Element(name = "variationDetails", required = false)
    public Variation productVariation;
}
