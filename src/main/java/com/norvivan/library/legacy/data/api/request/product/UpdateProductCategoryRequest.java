/*
 * Extends the add-category request with a categoryCode so that an existing category can be
 * updated. The parent constructor fills the credentials and the name, description and status, and
 * this class adds the code. Its @Order puts categoryCode first inside the categoryDetails element,
 * ahead of the inherited fields.
 */
package com.norvivan.library.legacy.data.api.request.product;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "UpdateProductCategory")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "categoryDetails/categoryCode",
        "categoryDetails/categoryName",
        "categoryDetails/categoryDescription",
        "categoryDetails/categoryStatus",
        "developerID"
})
public class UpdateProductCategoryRequest extends AddProductCategoryRequest {
    // Hides the parent's TAG; which value a caller gets depends on the class it names.
    public static final String TAG = "UpdateProductCategory";

    // <editor-fold desc="Attributes">
    @Path("categoryDetails/")
    @Element(name = "categoryCode")
    private String categoryCode;
    // </editor-fold>

    public UpdateProductCategoryRequest(AuthenticationData authenticationData, ProductCategory productCategory) {
        super(authenticationData, productCategory);
        // Unlike the inherited category fields, the code is a required element.
        this.categoryCode = productCategory.getCategoryCode();
    }

}
