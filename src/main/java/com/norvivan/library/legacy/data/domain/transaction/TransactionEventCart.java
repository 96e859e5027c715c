/*
 * Holds a cart's products and discounts as two lists that start empty. Getters return the stored
 * list itself, so changes made through it change the cart. Setters store the given reference,
 * including null, without copying it.
 */
package com.norvivan.library.legacy.data.domain.transaction;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * A holder for the items/products in the cart and the discounts applied to them.
 */
public class TransactionEventCart {
    private List<CartProduct> mCartProducts = new ArrayList<>();
    private List<Discount> mDiscounts = new ArrayList<>();

    public List<CartProduct> getCartProducts() {
        return mCartProducts;
    }

    public void setCartProducts(List<CartProduct> cartProducts) {
        this.mCartProducts = cartProducts;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.mDiscounts = discounts;
    }
}
