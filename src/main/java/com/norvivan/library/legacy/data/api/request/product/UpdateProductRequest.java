/*
 * Reuses the AddProduct mapping under the root name UpdateProduct. It overrides the two
 * list-building hooks so that each tax and category entry also carries an association status. The
 * parent constructor calls these overrides, so they run before this constructor's body.
 */
package com.norvivan.library.legacy.data.api.request.product;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import org.simpleframework.xml.Root;

@Root(name = "UpdateProduct")
public class UpdateProductRequest extends AddProductRequest {

    public static final String TAG = "UpdateProduct";

    public UpdateProductRequest(AuthenticationData authenticationData, Product product) {
        super(authenticationData, product);
    }

    @Override
    public void addTaxCategory(TaxCategory taxCategory) {
        TaxDetails taxDetails = new TaxDetails();
        taxDetails.taxCategory = taxCategory.getCategoryName();
        // Any casing of APPLY_ALL maps to ADD and every other value maps to REMOVE; for example,
        // apply_all gives ADD and NONE gives REMOVE. The association status must be non-null for
        // this comparison.
        taxDetails.associationStatus = taxCategory.getAssociationStatus().equalsIgnoreCase("APPLY_ALL") ?
                "ADD" : "REMOVE";
        this.taxDetails.add(taxDetails);
    }

    @Override
    public void addProductCategory(ProductCategory productCategory) {
        CategoryDetails categoryDetails = new CategoryDetails();
        categoryDetails.categoryCode = String.valueOf(productCategory.getCategoryCode());
        // The category's association status is passed through unchanged, with no ADD/REMOVE
        // mapping like the one for tax entries.
        categoryDetails.associationStatus = productCategory.getAssociationStatus();
        this.advanceProductDetails.categoryDetails.add(categoryDetails);
    }

}
