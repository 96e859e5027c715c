/*
 * Maps a tax category reply sent as four parallel inline lists of text elements, one list per
 * attribute. getTaxCategories rebuilds TaxCategory objects by position, so the nth rate, status
 * and product association belong to the nth category name. Each call builds a new list.
 */
package com.norvivan.library.legacy.data.api.response.product;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

@SuppressLint("NamingConvention")
public class GetTaxCategoriesResponse extends ResultResponse {

    @ElementList(inline = true, entry = "taxRate", required = false)
    private List<String> taxRates;

    @ElementList(inline = true, entry = "taxCategory", required = false)
    private List<String> categoryNames;

    @ElementList(inline = true, entry = "taxCategoryStatus", required = false)
    private List<String> categoryStatuses;

    @ElementList(inline = true, entry = "productAssociation", required = false)
    private List<String> productAssociations;





    public List<TaxCategory> getTaxCategories(){
        List<TaxCategory> taxCategories = new ArrayList<>();

        // A null or empty name list gives an empty result. The name list's length drives the loop,
        // so the other three lists must be non-null and at least that long.
        if (categoryNames != null && categoryNames.size() > 0){
            TaxCategory taxCategory;
            for (int idx = 0; idx < categoryNames.size(); idx++){
                // For example, names [Food, Alcohol] and rates [5, 20] give Food at 5, then
                // Alcohol at 20, with statuses and associations taken from the same positions.
                taxCategory = TaxCategory.newCategory(
                        categoryNames.get(idx),
                        taxRates.get(idx),
                        categoryStatuses.get(idx),
                        productAssociations.get(idx));
                taxCategories.add(taxCategory);
            }
        }

        return taxCategories;
    }

    public List<String> getTaxRates() {
        return taxRates;
    }

    public List<String> getCategoryNames() {
        return categoryNames;
    }

    public List<String> getCategoryStatuses() {
        return categoryStatuses;
    }
}
