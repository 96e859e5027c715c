/*
 * Builds the XML body of an AddProductCategory call with the Simple XML framework. The constructor
 * copies the device and transaction credentials from AuthenticationData and the category's name,
 * description and status into fields, and the annotations decide where each one lands. The three
 * category fields share the categoryDetails/ path, so they are written inside a single
 * categoryDetails element, in the sequence the @Order list gives.
 */
package com.norvivan.library.legacy.data.api.request.product;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "AddProductCategory")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "categoryDetails/categoryName",
        "categoryDetails/categoryDescription",
        "categoryDetails/categoryStatus",
        "developerID"
})
public class AddProductCategoryRequest extends BaseRequest {
    public static final String TAG = "AddProductCategory";

    // <editor-fold desc="Attributes">
    @Element private String deviceID;

    // Optional, so when the credentials carry no transaction key the element is left out of the
    // XML.
    @Element(required = false)
    private String transactionKey;

    @Path("categoryDetails/")
    @Element(name = "categoryName", required = false)
    private String name;

    @Path("categoryDetails/")
    @Element(name = "categoryDescription", required = false)
    private String description;

    @Path("categoryDetails/")
    @Element(name = "categoryStatus", required = false)
    private String status;
    // </editor-fold>

    public AddProductCategoryRequest() {
    }

    // Values are copied once here as strings, so later changes to the ProductCategory do not reach
    // this request.
    public AddProductCategoryRequest(AuthenticationData authenticationData, ProductCategory productCategory) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.name = productCategory.getName();
        this.description = productCategory.getDescription();
        this.status = productCategory.getStatus();
    }

}
