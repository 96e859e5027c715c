/*
 * Reuses the mapping and first-entry result reporting of AddProductCategoryResponse unchanged.
 */
package com.norvivan.library.legacy.data.api.response.product;

public class UpdateProductCategoryResponse extends AddProductCategoryResponse {
}
