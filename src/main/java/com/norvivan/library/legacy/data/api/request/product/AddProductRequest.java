/*
 * Maps a Product and the caller's credentials onto the XML body of an AddProduct call. The
 * constructor copies the scalar fields and turns booleans into YES/NO and ACTIVE/INACTIVE strings.
 * It then builds the tax and category lists by calling addTaxCategory and addProductCategory once
 * per entry. Because these two methods are overridable and called from the constructor, a
 * subclass's versions run before the subclass's own constructor body. Every productInfo field is
 * written inside one productInfo element in @Order sequence, and categories go into the nested
 * advanceProductDetails element.
 */
package com.norvivan.library.legacy.data.api.request.product;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.product.CustomField;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "AddProduct")
@SuppressLint("NamingConvention")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "productInfo/productCode",
        "productInfo/productName",
        "productInfo/productDescription",
        "productInfo/discountEligibility",
        "productInfo/price",
        "productInfo/taxDetails",
        "productInfo/customProductField",
        "productInfo/upcProductInfo[1]",
        "productInfo/productStatus",
        "productInfo/advanceProductDetails",
        "productInfo/quantity",
        "productInfo/quantityOperation",
        "productInfo/inventoryTracking",
        "developerID"
})
public class AddProductRequest extends BaseRequest {

    public static final String TAG = "AddProduct";

    // <editor-fold desc="Attributes">
    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element
    @Path("productInfo")
    private String productCode;

    @Element(required = false)
    @Path("productInfo")
    private String productName;

    // Defaults to a single space so a description element is still sent when the product has none;
    // the constructor replaces it only with a non-empty description.
    @Element(required = false)
    @Path("productInfo")
    private String productDescription = " ";

    // Always written, and stays YES unless the product reports it is not discount eligible.
    @Element
    @Path("productInfo")
    private String discountEligibility = "YES";

    @Element
    @Path("productInfo")
    private String productStatus;

    @Element(required = false)
    @Path("productInfo")
    private String price;

    @Element(required = false)
    @Path("productInfo")
    private String quantity;

    @Element(required = false)
    @Path("productInfo")
    private String inventoryTracking;

    @Element(required = false)
    @Path("productInfo")
    private String quantityOperation;

    // Protected so a subclass's addTaxCategory can append to it. Inline means each entry is
    // written as a sibling taxDetails element directly under productInfo, with no wrapping list
    // element.
    @ElementList(inline = true, required = false)
    @Path("productInfo")
    protected ArrayList<TaxDetails> taxDetails;

    @ElementList(inline = true, required = false)
    @Path("productInfo")
    private List<CustomField> customFields;

    // Written as an ean element inside the first upcProductInfo element under productInfo. It
    // stays null, and so is omitted, when the product has no UPC.
    @Element(name = "ean", required = false)
    @Path("productInfo/upcProductInfo[1]")
    private String upc;

    // Created eagerly so it always exists, but its categoryDetails list stays null unless the
    // product has categories.
    @Element(required = false)
    @Path("productInfo")
    protected AdvanceProductDetails advanceProductDetails = new AdvanceProductDetails();
    // </editor-fold>

    public AddProductRequest(AuthenticationData authenticationData, Product product) {
        this.deviceID = authenticationData.getDeviceID();
        this.transactionKey = authenticationData.getTransactionKey();
        this.productCode = product.getProductCode();
        this.productName = product.getName();
        // An active product yields ACTIVE; any other product yields INACTIVE.
        this.productStatus = product.isActive() ? "ACTIVE" : "INACTIVE";

        if (!TextUtils.isEmpty(product.getDescription())) {
            this.productDescription = product.getDescription();
        }

        if (!product.isDiscountEligible()) {
            this.discountEligibility = "NO";
        }

        // %d renders the whole number with no grouping or decimal point, so a price of 1250 is
        // sent as the text 1250.
        this.price = String.format("%d", Long.valueOf(product.getPrice()));
        this.quantity = product.getQuantity();
        this.inventoryTracking = product.getQuantityTracking();

        // When a quantity operation is given, the quantity sent is the sold quantity rather than
        // the stock quantity read above, paired with that operation. Otherwise quantityOperation
        // stays null and is omitted.
        if (!TextUtils.isEmpty(product.getQuantityOperation())) {
            this.quantity = product.getQuantitySold();
            this.quantityOperation = product.getQuantityOperation();
        }

        // The list is created even when there are no tax categories, so addTaxCategory can always
        // append, and an empty list writes no taxDetails elements.
        this.taxDetails = new ArrayList<>();
        if (product.getTaxCategories().size() > 0) {
            this.taxDetails = new ArrayList<>();
            for (TaxCategory taxCategory : product.getTaxCategories()) {
                addTaxCategory(taxCategory);
            }
        }

        // The category list is created only here, so addProductCategory requires that the product
        // passed in had at least one category.
        if (product.getCategories().size() > 0) {
            advanceProductDetails.categoryDetails = new ArrayList<>();
            for (ProductCategory productCategory : product.getCategories()) {
                addProductCategory(productCategory);
            }
        }

        if (!TextUtils.isEmpty(product.getUpc())) {
            this.upc = product.getUpc();
        }

        // The product's custom fields are written inline under productInfo; a null list is omitted
        // because the element list is optional.
        this.customFields = product.getCustomFields();
    }

    // Appends one taxDetails entry naming the category but with no association status, so only
    // taxCategory is written for it. The constructor creates taxDetails before its first call.
    public void addTaxCategory(TaxCategory taxCategory) {
        TaxDetails taxDetails = new TaxDetails();
        taxDetails.taxCategory = taxCategory.getCategoryName();
        this.taxDetails.add(taxDetails);
    }

    // Appends a categoryDetails entry holding the category code as text, with no association
    // status. It needs the categoryDetails list that the constructor creates only for products
    // with categories.
    public void addProductCategory(ProductCategory productCategory) {
        CategoryDetails categoryDetails = new CategoryDetails();
        categoryDetails.categoryCode = String.valueOf(productCategory.getCategoryCode());
        this.advanceProductDetails.categoryDetails.add(categoryDetails);
    }

    // Written as the advanceProductDetails element, with each CategoryDetails placed directly
    // inside it as a categoryDetails element. Non-strict, so reading ignores unexpected child
    // elements.
    @Root(strict = false)
    public static class AdvanceProductDetails {
        @ElementList(name = "categoryDetails", inline = true, required = false)
        public List<CategoryDetails> categoryDetails;
    }

    // One category link. The code names the category and associationStatus travels with it when
    // set; null fields are omitted.
    @Root(strict = false)
    public static class CategoryDetails {
        @Element(name = "categoryCode", required = false)
        public String categoryCode;

        @Element (name = "associationStatus", required = false)
        public String associationStatus;
    }

}
