/*
 * Cart-related event payloads are grouped as static nested classes, each with a private
 * constructor and one or more static newEvent factories that fill its fields. Most expose their
 * data through getters only; AddCartProduct also lets its quantity be set later. AddCartProduct
 * differs in a second way: its factories write the variation, modifiers and note into the passed
 * CartProduct before storing it. AddCartProductDiscount, RemoveCartProductDiscount and Return name
 * a cart line by string id rather than by CartProduct. Updated pairs a CartViewModel with a flag
 * read through doProcessOrderAfterUpdate.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;

import java.util.List;

/**
 * Cart Event
 *
 */

public class CartEvent {

    /**
     * Quantity and cart product are stored exactly as passed, with no check on the quantity's
     * range or sign.
     */
    public static class AddProduct {

        private CartProduct mCartProduct;
        private int mQuantity;

        private AddProduct() {
        }

        public static AddProduct newEvent(int quantity, CartProduct cartProduct) {
            AddProduct addProductEvent = new AddProduct();
            addProductEvent.mQuantity = quantity;
            addProductEvent.mCartProduct = cartProduct;
            return addProductEvent;
        }

        public CartProduct getCartProduct() {
            return mCartProduct;
        }

        public int getQuantity() {
            return mQuantity;
        }
    }

    /**
     * Carries a domain Product rather than a CartProduct, plus the requested quantity; no
     * variation is resolved or stored here.
     */
    public static class CheckVariations {

        private Product mProduct;
        private int mQuantity;

        private CheckVariations() {
        }

        public static CheckVariations newEvent(int quantity, Product product) {
            CheckVariations checkVariations = new CheckVariations();
            checkVariations.mQuantity = quantity;
            checkVariations.mProduct = product;
            return checkVariations;
        }

        public Product getProduct() {
            return mProduct;
        }

        public int getQuantity() {
            return mQuantity;
        }
    }

    public static class RemoveProduct {

        private CartProduct mProduct;
        /**
         * Defaults to true, so the one-argument factory yields a complete removal; only the
         * two-argument factory can store false.
         */
        private boolean mCompleteRemove = true;

        private RemoveProduct() {
        }

        /**
         * Leaves mCompleteRemove at its field default of true, so isCompleteRemoval returns true
         * for events built this way.
         */
        public static RemoveProduct newEvent(CartProduct product) {
            RemoveProduct removeAllQuantities = new RemoveProduct();
            removeAllQuantities.mProduct = product;
            return removeAllQuantities;
        }

        /**
         * Passing false marks a partial removal; the event carries no amount, so how much is
         * removed is not decided here.
         */
        public static RemoveProduct newEvent(CartProduct product, boolean completeRemove) {
            RemoveProduct removeAllQuantities = new RemoveProduct();
            removeAllQuantities.mProduct = product;
            removeAllQuantities.mCompleteRemove = completeRemove;
            return removeAllQuantities;
        }

        public CartProduct getProduct() {
            return mProduct;
        }

        public boolean isCompleteRemoval() {
            return mCompleteRemove;
        }
    }

    /**
     * Carries only the CartProduct to update; no changed fields or quantity travel with it.
     */
    public static class UpdateProduct {

        private CartProduct mProduct;

        private UpdateProduct() {}

        public static UpdateProduct newEvent(CartProduct product) {
            UpdateProduct updateProduct = new UpdateProduct();
            updateProduct.mProduct = product;
            return updateProduct;
        }

        public CartProduct getProduct() {
            return mProduct;
        }
    }

    /**
     * Applies to the whole cart: only the discount is carried, with no cart line id.
     */
    public static class AddCartDiscount {

        private Discount mDiscount;

        private AddCartDiscount() {}

        public static AddCartDiscount newEvent(Discount discount) {
            AddCartDiscount addCartDiscount = new AddCartDiscount();
            addCartDiscount.mDiscount = discount;
            return addCartDiscount;
        }

        public Discount getDiscount() {
            return mDiscount;
        }
    }

    /**
     * Targets one cart line by its id, unlike AddCartDiscount, which carries only the discount.
     */
    public static class AddCartProductDiscount {

        private Discount mDiscount;
        private String mCartProductId;

        private AddCartProductDiscount() {}

        public static AddCartProductDiscount newEvent(String cartProductId, Discount discount) {
            AddCartProductDiscount addCartProductDiscount = new AddCartProductDiscount();
            addCartProductDiscount.mDiscount = discount;
            addCartProductDiscount.mCartProductId = cartProductId;
            return addCartProductDiscount;
        }

        public Discount getDiscount() {
            return mDiscount;
        }

        public String getCartProductId() {
            return mCartProductId;
        }
    }

    /**
     * The fields mirror the values the factories write into the CartProduct, so a receiver can
     * read them from the event or from the product.
     */
    public static class AddCartProduct {

        private CartProduct mProduct;

        private Variation mVariation;

        private List<Modifier> mDefaultsRemoved;

        private List<Modifier> mAdditionalModifiers;

        private String mProductNote;

        /**
         * Boxed so that an event from the five-argument factory reports null; a receiver that
         * unboxes getQuantity into an int would throw in that case.
         */
        private Integer mQuantity;

        private AddCartProduct() {
        }

        /**
         * Changes the passed product before storing it: variation, removed defaults, extra
         * modifiers and note are set on the CartProduct, so the product and the event's own fields
         * refer to the same objects. A null product throws NullPointerException at the first
         * setter. Quantity stays null here.
         */
        public static AddCartProduct newEvent(CartProduct product,
                                              Variation productVariation,
                                              List<Modifier> defaultsRemoved,
                                              List<Modifier> additionalModifiers,
                                              String productNote) {
            AddCartProduct addCartProduct = new AddCartProduct();

            product.setVariation(productVariation);
            product.setDefaultsRemoved(defaultsRemoved);
            product.setAdditionalModifiers(additionalModifiers);
            product.setProductNote(productNote);

            addCartProduct.mVariation = productVariation;
            addCartProduct.mProduct = product;
            addCartProduct.mDefaultsRemoved = defaultsRemoved;
            addCartProduct.mAdditionalModifiers = additionalModifiers;
            addCartProduct.mProductNote = productNote;
            return addCartProduct;
        }

        /**
         * Sets only the variation on the product, leaving the product's modifiers and note as they
         * were, while this event's modifier lists and note stay null. For example, newEvent(p, v,
         * 2) gives getQuantity() 2 and getProductNote() null.
         */
        public static AddCartProduct newEvent(CartProduct product, Variation productVariation, int quantity) {
            AddCartProduct addCartProduct = new AddCartProduct();

            product.setVariation(productVariation);

            addCartProduct.mVariation = productVariation;
            addCartProduct.mProduct = product;
            addCartProduct.mQuantity = quantity;
            return addCartProduct;
        }

        public Variation getVariation() {
            return mVariation;
        }

        public CartProduct getProduct() {
            return mProduct;
        }

        public List<Modifier> getDefaultsRemoved() {
            return mDefaultsRemoved;
        }

        public List<Modifier> getAdditionalModifiers() {
            return mAdditionalModifiers;
        }

        public String getProductNote() {
            return mProductNote;
        }

        public Integer getQuantity() {
            return mQuantity;
        }

        /**
         * Lets a receiver fill in or replace the quantity after construction, for example on an
         * event from the five-argument factory, where it starts as null.
         */
        public void setQuantity(Integer quantity) {
            mQuantity = quantity;
        }
    }

    /**
     * Mirror of AddCartProductDiscount: the cart line id together with the discount to take off
     * it.
     */
    public static class RemoveCartProductDiscount {

        private Discount mDiscount;
        private String mCartProductId;

        private RemoveCartProductDiscount() {}

        public static RemoveCartProductDiscount newEvent(String cartProductId, Discount discount) {
            RemoveCartProductDiscount removeProductDiscount = new RemoveCartProductDiscount();
            removeProductDiscount.mDiscount = discount;
            removeProductDiscount.mCartProductId = cartProductId;
            return removeProductDiscount;
        }

        public Discount getDiscount() {
            return mDiscount;
        }

        public String getCartProductId() {
            return mCartProductId;
        }
    }

    /**
     * Mirror of AddCartDiscount for removal; only the discount travels, with no line id.
     */
    public static class RemoveCartDiscount {

        private Discount mDiscount;

        private RemoveCartDiscount() {}

        public static RemoveCartDiscount newEvent(Discount discount) {
            RemoveCartDiscount removeCartDiscount = new RemoveCartDiscount();
            removeCartDiscount.mDiscount = discount;
            return removeCartDiscount;
        }

        public Discount getDiscount() {
            return mDiscount;
        }
    }

    /**
     * Carries the cart view model after a change, plus a flag telling receivers whether to go on
     * to process the order.
     */
    public static class Updated {

        private CartViewModel mCartViewModel;

        /**
         * Stays false unless the two-argument factory is given true.
         */
        private boolean mProcessAfterUpdate;

        private Updated() {}

        /**
         * Delegates with processAfterUpdate false, so doProcessOrderAfterUpdate returns false for
         * events built this way.
         */
        public static Updated newEvent(CartViewModel cartViewModel) {
            return newEvent(cartViewModel, false);
        }

        public static Updated newEvent(CartViewModel cartViewModel, boolean processAfterUpdate) {
            Updated updatedCart = new Updated();
            updatedCart.mCartViewModel = cartViewModel;
            updatedCart.mProcessAfterUpdate = processAfterUpdate;
            return updatedCart;
        }

        public CartViewModel getCartViewModel() {
            return mCartViewModel;
        }

        public boolean doProcessOrderAfterUpdate() {
            return mProcessAfterUpdate;
        }
    }

    /**
     * Identifies the returned cart line by id; mAddingQuantity is stored unchanged and read back
     * through isAddingQuantity.
     */
    public static class Return {

        private String mCartProductId;

        private boolean mAddingQuantity;

        private Return() {}

        public static Return newEvent(String cartProductId, boolean isAddingQuantity) {
            Return cartProductReturned = new Return();
            cartProductReturned.mCartProductId = cartProductId;
            cartProductReturned.mAddingQuantity = isAddingQuantity;
            return cartProductReturned;
        }

        public String getCartProductId() {
            return mCartProductId;
        }

        public boolean isAddingQuantity() {
            return mAddingQuantity;
        }
    }

    /**
     * Wraps the cart product that was selected; no selection index or state travels with it.
     */
    public static class Selected {

        private CartProduct mProduct;

        private Selected() {}

        public static Selected newEvent(CartProduct cartProduct) {
            Selected productSelected = new Selected();
            productSelected.mProduct = cartProduct;
            return productSelected;
        }

        public CartProduct getProduct() {
            return mProduct;
        }
    }

    /**
     * Carries the cart product whose discount is to be chosen, separate from Selected so the two
     * can be told apart by class.
     */
    public static class SelectProductDiscount {

        private CartProduct mProduct;

        private SelectProductDiscount() {}

        public static SelectProductDiscount newEvent(CartProduct cartProduct) {
            SelectProductDiscount editProductDiscount = new SelectProductDiscount();
            editProductDiscount.mProduct = cartProduct;
            return editProductDiscount;
        }

        public CartProduct getProduct() {
            return mProduct;
        }
    }

    /**
     * Carries only a discount, with no cart line id or product, unlike AddCartProductDiscount.
     */
    public static class SetProductDiscounts {

        private Discount mDiscount;

        private SetProductDiscounts() {}

        public static SetProductDiscounts newEvent(Discount discount) {
            SetProductDiscounts setProductDiscounts = new SetProductDiscounts();
            setProductDiscounts.mDiscount = discount;
            return setProductDiscounts;
        }

        public Discount getDiscount() {
            return mDiscount;
        }
    }
}
