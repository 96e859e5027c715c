/*
 * Maps a product category add reply as an inline list of categories. When the list has an entry,
 * the first one supplies the reported result code and message.
 */
package com.norvivan.library.legacy.data.api.response.product;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import java.util.List;

import org.simpleframework.xml.ElementList;

public class AddProductCategoryResponse extends ResultResponse {

    @ElementList(inline = true)
    public List<ProductCategory> productCategoryList;

    @Override
    public String getResultCode() {
        // With categories coded X then Y, this returns X and Y is never reported; an empty list
        // falls back to the base result code.
        return !productCategoryList.isEmpty() ? productCategoryList.get(0).getResultCode() :  super.getResultCode();
    }

    @Override
    public String getResultMessage() {
        return !productCategoryList.isEmpty() ? productCategoryList.get(0).getResultMessage() : super.getResultMessage();
    }
}
