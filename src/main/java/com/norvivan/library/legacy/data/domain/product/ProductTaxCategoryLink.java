/*
 * Links a product to a tax category as a row of producttaxcategorylinks, keyed by product code and
 * tax category id together. taxStatus is a Sprinkles dynamic column. It is filled only by a query
 * that returns a tax_status column, and newLink never sets it.
 */
package com.norvivan.library.legacy.data.domain.product;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.DynamicColumn;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table(ProductTaxCategoryLink.TABLE_NAME)
public class ProductTaxCategoryLink extends Model {

    public static final String TABLE_NAME = "producttaxcategorylinks";

    public static final String COLUMN_PRODUCT_ID = "fk_product_id";
    public static final String COLUMN_TAX_CATEGORY_ID = "fk_tax_category_id";
    public static final String COLUMN_TAX_STATUS = "tax_status";

    @Key
    @Column(COLUMN_PRODUCT_ID)
    private String productCode;

    @Key
    @Column(COLUMN_TAX_CATEGORY_ID)
    private String taxCategoryId;

    @DynamicColumn(COLUMN_TAX_STATUS)
    private String taxStatus;

    public static ProductTaxCategoryLink newLink(String productCode, String categoryId) {
        ProductTaxCategoryLink productTaxCategoryLink = new ProductTaxCategoryLink();
        productTaxCategoryLink.productCode = productCode;
        productTaxCategoryLink.taxCategoryId = categoryId;
        return productTaxCategoryLink;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTaxCategoryId() {
        return taxCategoryId;
    }

    public String getTaxStatus() {
        return taxStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than an exact class comparison, so an instance of a subclass can
        // equal a plain link with the same key pair.
        if (!(o instanceof ProductTaxCategoryLink)) return false;

        ProductTaxCategoryLink that = (ProductTaxCategoryLink) o;

        if (productCode != null ? !productCode.equals(that.productCode) : that.productCode != null)
            return false;
        // Equality ends with the tax category id check and leaves out taxStatus, so a loaded link
        // with a status equals one built by newLink for the same pair; hashCode combines the same
        // two fields.
        return !(taxCategoryId != null ? !taxCategoryId.equals(that.taxCategoryId) : that.taxCategoryId != null);

    }

    @Override
    public int hashCode() {
        int result = productCode != null ? productCode.hashCode() : 0;
        result = 31 * result + (taxCategoryId != null ? taxCategoryId.hashCode() : 0);
        return result;
    }
}
