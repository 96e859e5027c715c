/*
 * Bundles transaction identifiers (transactionMID, external reference, operator, order number,
 * customer code) with cart products and discounts in one holder, filled from other classes only
 * through the public constructor and then read through getters.
 */
package com.norvivan.library.legacy.data.api.common;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.List;

public class ExtraTransactionData {
    private String transactionMID;
    private String externalReferenceID;
    private String operatorID;
    private String orderNumber;
    private String customerCode;
    private List<CartProduct> cartProducts;
    private List<Discount> mDiscounts;

    /**
     * Leaves every field null; being private, it cannot be called from outside this class.
     */
    private ExtraTransactionData() {

    }

    public ExtraTransactionData(String transactionMID, String externalReferenceID, String operatorID, String orderNumber, String customerCode, List<CartProduct> cartProducts, List<Discount> discounts) {
        this.transactionMID = transactionMID;
        this.externalReferenceID = externalReferenceID;
        this.operatorID = operatorID;
        this.orderNumber = orderNumber;
        this.customerCode = customerCode;
        // Both lists are kept as the references passed in, not copied, so later changes made by
        // the caller or through the getters show up here; null is accepted.
        this.cartProducts = cartProducts;
        mDiscounts = discounts;
    }

    public String getTransactionMID() {
        return transactionMID;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public List<CartProduct> getCartProducts() {
        return cartProducts;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }
}
