/*
 * Maps the reply to linking a discount with products: one discountCode plus a ProductDetails per
 * product, each with its own resultCode, resultMessage and productCode, so callers check the
 * outcome product by product.
 */
package com.norvivan.library.legacy.data.api.response.discount;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

@SuppressLint("NamingConvention")
public class AssociateDiscountProductResponse extends ResultResponse {

    @Element(required = false)
    private String discountCode;

    @Element(name = "productDetails")
    @ElementList(required = false, inline = true)
    protected List<ProductDetails> productDetails;

    /**
     * Replaces a null list with an empty one and keeps it, so callers always get a list and items
     * they add persist on this response.
     */
    public List<ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }
        return productDetails;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public static class ProductDetails {
        @Element(required = false)
        private String resultCode;

        @Element(required = false)
        private String resultMessage;

        @Element(required = false)
        private String productCode;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public String getProductCode() {
            return productCode;
        }
    }
}
