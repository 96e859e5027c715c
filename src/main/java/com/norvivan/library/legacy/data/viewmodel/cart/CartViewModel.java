/*
 * Keeps a shopping cart of products, keyed by cart product id, and cart-level discounts, keyed by
 * discount name, in two insertion-ordered maps. Callers change it through the add, remove and
 * modifier methods and read totals back, either from the deprecated per-field sums or from
 * OrderCalculator via getOrderSummary. getTransactionAdjust turns the same maps into a
 * TransactionAdjustment with discount, tax, variation and modifier details for each line. All
 * state lives in the two maps, and each method reads or changes them directly, without copying.
 */
package com.norvivan.library.legacy.data.viewmodel.cart;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.request.transaction.SaleProductDetails;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.OrderCalculator;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.util.VariationsHelper;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.domain.Sale.ProductDetails;
import com.norvivan.library.network.domain.Sale.TransDiscountDetails;
import com.norvivan.library.network.domain.TransactionAdjustment;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CartViewModel {

    private final Logger LOGGER = CoreLogger.get().init(CartViewModel.class, "Calculation");

    private String holdOrderID;
    /**
     * Keyed by getCartProductId(); LinkedHashMap insertion order sets the order of getProducts()
     * and of the product details in getTransactionAdjust().
     */
    private Map<String, CartProduct> mProductCart;
    /**
     * Keyed by discount name, so adding a second discount with the same name replaces the first.
     */
    private Map<String, Discount> mDiscountCart;

    public CartViewModel() {
        this.mProductCart = new LinkedHashMap<>();
        this.mDiscountCart = new LinkedHashMap<>();
    }

    /**
     * Modifiers flagged as default go to the removed-defaults list and all others to the
     * additional list. A quantity of zero or less changes nothing.
     */
    public void addProduct(int quantityToAdd, Product product, @Nullable Variation variation, List<Modifier> modifiers, String productNote) {
        CartProduct cartProduct = CartProduct.fromProduct(product, quantityToAdd);
        cartProduct.setVariation(variation);
        cartProduct.setProductNote(productNote);

        if (modifiers != null && modifiers.size() > 0) {
            for (Modifier modifier : modifiers) {
                if (modifier.isDefault()) {
                    cartProduct.getDefaultsRemoved().add(modifier);
                } else {
                    cartProduct.getAdditionalModifiers().add(modifier);
                }
            }
        }

        if (quantityToAdd > 0) {
            // Looked up by the new object's cart product id, so the same product is merged into
            // one line, e.g. 2 in the cart plus 3 added gives 5.
            int currentQuantity = getQuantity(cartProduct);
            if (currentQuantity > 0) {
                // Only the stored entry's quantity and variation change; the modifiers and note
                // built above are not stored on this path.
                updateProductQuantity(cartProduct.getCartProductId(), currentQuantity, quantityToAdd, variation);
            } else {
                cartProduct.setQuantity(currentQuantity + quantityToAdd);
                // Only the new line is filtered; merged lines keep whatever discounts they already
                // have.
                removeInactiveDiscounts(cartProduct);
                // The id check comes after the lookup, so an empty id fails only when no stored
                // entry matched it.
                if (TextUtils.isEmpty(cartProduct.getCartProductId())) {
                    throw new IllegalArgumentException("Product code needed when adding to the cart");
                } else {
                    mProductCart.put(cartProduct.getCartProductId(), cartProduct);
                }
            }
        }
    }

    public void addProduct(int quantityToAdd, Product product, @Nullable Variation variation, List<Modifier> modifiers) {
        addProduct(quantityToAdd, product, variation, modifiers, null);
    }

    public int getQuantity(CartProduct product) {
        // A product that is not in the cart counts as 0, which the add and remove paths use to
        // decide between inserting and updating.
        return mProductCart.get(product.getCartProductId()) == null ? 0 : mProductCart.get(product.getCartProductId()).getQuantity();
    }

    private void updateProductQuantity(String productCode, int currentQuantity, int quantityToAdd, Variation variation) {
        CartProduct cartProduct = mProductCart.get(productCode);
        cartProduct.setQuantity(currentQuantity + quantityToAdd);
        cartProduct.setVariation(variation);
        // Putting an existing key again does not move it in the LinkedHashMap, so the line keeps
        // its position.
        mProductCart.put(cartProduct.getCartProductId(), cartProduct);
    }

    private void removeInactiveDiscounts(CartProduct cartProduct) {
        if (cartProduct.getDiscounts() != null && !cartProduct.getDiscounts().isEmpty()) {
            // Removing through the iterator avoids a ConcurrentModificationException while the
            // discount list is being walked.
            Iterator<Discount> iterator = cartProduct.getDiscounts().listIterator();
            while (iterator.hasNext()) {
                Discount discount = iterator.next();
                    if (!discount.isActive()) iterator.remove();
            }
        }
    }

    /**
     * For an id already in the cart, only the quantity is copied, and it replaces the stored
     * quantity instead of adding to it; otherwise the given object itself is stored.
     */
    public void addCartProduct(@NonNull CartProduct cartProduct) {
        if (mProductCart.containsKey(cartProduct.getCartProductId())) {
            CartProduct cartProductFromCache = mProductCart.get(cartProduct.getCartProductId());
            cartProductFromCache.setQuantity(cartProduct.getQuantity());
        } else {
            mProductCart.put(cartProduct.getCartProductId(), cartProduct);
        }
    }

    public void addCartDiscount(@NonNull Discount discount) {
        addCartDiscount(discount, true);
    }

    /**
     * With requireCart true and no products in the cart, the discount is silently ignored. The
     * code must be non-empty, but the map key is the name.
     */
    public void addCartDiscount(@NonNull Discount discount, boolean requireCart) {
        if (!requireCart || !mProductCart.values().isEmpty()) {
            if (TextUtils.isEmpty(discount.getDiscountCode())) {
                throw new IllegalArgumentException("Discount code needed when adding to the cart");
            } else {
                mDiscountCart.put(discount.getName(), discount);
            }
        }
    }

    public void removeProduct(CartProduct product) {
        // Takes off a single unit.
        removeProduct(1, product, false);
    }

    /**
     * The product must already be in the cart, because its cached entry is read without a null
     * check. A stored quantity of 0 or completeRemoval drops the whole line.
     */
    public void removeProduct(int quantity, CartProduct product, boolean completeRemoval) {
        CartProduct cachedProduct = mProductCart.get(product.getCartProductId());
        if (cachedProduct.getQuantity() == 0 || completeRemoval) {
            mProductCart.remove(cachedProduct.getCartProductId());
        } else {
            removeProduct(quantity, product);
        }
    }

    /**
     * If the amount removed is at least the stored quantity, the line goes, e.g. 3 minus 5 removes
     * it and 3 minus 1 leaves 2. Zero or negative amounts do nothing.
     */
    public void removeProduct(int quantity, CartProduct product) {
        if (quantity > 0) {
            int currentQuantity = getQuantity(product);
            if (currentQuantity <= quantity) {
                mProductCart.remove(product.getCartProductId());
            } else {
                CartProduct cartProduct = mProductCart.get(product.getCartProductId());
                cartProduct.setQuantity(currentQuantity - quantity);
                mProductCart.put(cartProduct.getCartProductId(), cartProduct);
            }
        }
    }

    public void removeAllProducts() {
        mProductCart.clear();
    }

    public void removeDiscount(Discount discount) {
        mDiscountCart.remove(discount.getName());
    }

    /**
     * Uses the stored quantity but the price of the object passed in, e.g. quantity 2 at price 350
     * gives 700.
     */
    public long totalAmountForProduct(CartProduct product) {
        if (product == null) {
            return 0;
        }
        int quantity = getQuantity(product);
        return quantity * product.getPrice();
    }

    @Deprecated
    public long getGrandTotalAmount() {
        // Clamped to zero below, e.g. subtotal 1000 plus tax 80 minus discount 1200 gives -120,
        // which is returned as 0.
        long total = getSubtotalAmount() + getSalesTaxAmount() - getDiscountAmount();
        LOGGER.fine("Total: " + total);
        if (total < 0) {
            total = 0;
        }
        return total;
    }

    @Deprecated
    public long getDiscountAmount() {
        long amount = 0;
        for (CartProduct cartProduct : mProductCart.values()) {
            for (Discount discount : cartProduct.getDiscounts()) {
                // Percentage discounts are applied through Financial to the line total of price
                // times quantity; any other type is a per-unit amount scaled by quantity.
                if ("%".equals(discount.getType())) {
                    long cartTotal = cartProduct.getPrice() * cartProduct.getQuantity();
                    amount += Financial.getDiscountAmount(Long.valueOf(discount.getPercentageValue()), cartTotal);
                } else {
                    amount += discount.getAmount() * cartProduct.getQuantity();
                }
            }
        }

        // Cart-level discounts add their amount once each, whatever the quantities.
        for (Discount discount : mDiscountCart.values()) {
            amount += discount.getAmount();
        }

        LOGGER.fine("Returning: " + amount);
        return amount;
    }

    @Deprecated
    public long getSubtotalAmount() {
        long subtotal = 0;
        for (CartProduct product : mProductCart.values()) {
            // Adds each line's quantity times price plus its variation and modifier prices.
            subtotal += subtotalAmountForProduct(product, product.getQuantity());
        }
        LOGGER.fine("Returning: " + subtotal);
        return subtotal;
    }

    @Deprecated
    public long getSalesTaxAmount() {
        long salesTax = 0;
        for (CartProduct product : mProductCart.values()) {
            // Tax is worked out on one unit's price less its item discount, then multiplied by the
            // quantity.
            salesTax += Financial.calculateSalesTaxAmount(product.getPrice() - product.getItemDiscountAmount(), product.getTaxRate()) * product.getQuantity();
        }
        LOGGER.fine("Returning: " + salesTax);
        return salesTax;
    }

    private long subtotalAmountForProduct(CartProduct cartProduct, int quantity) {
        // The variation and modifier prices are added once, not per unit, e.g. price 250 times 2
        // plus 50 plus 30 gives 580.
        return cartProduct == null ? 0 : (quantity * cartProduct.getPrice()) + cartProduct.getFormattedVariationPrice() + cartProduct.getModifierPrice();
    }

    /**
     * Counts units, not lines, e.g. lines of 3 and 1 give 4.
     */
    public int getProductCount() {
        int quantity = 0;
        for (CartProduct productQuantity : mProductCart.values()) {
            quantity += productQuantity.getQuantity();
        }
        return quantity;
    }

    /**
     * An unknown code is ignored, and the same discount can be added more than once.
     */
    public void addProductDiscount(String productCode, Discount discount) {
        CartProduct product = findProductByCode(productCode);
        if (product != null) {
            product.getDiscounts().add(discount);
        }
    }

    /**
     * Replaces both modifier lists and the note wholesale on the stored line, if it exists.
     */
    public void addProductModifier(@NonNull CartProduct product, List<Modifier> defaultsRemoved, List<Modifier> additionalModifiers, String productNote) {
        CartProduct cachedProduct = findProductByCode(product.getCartProductId());
        if (cachedProduct != null) {
            cachedProduct.setDefaultsRemoved(defaultsRemoved);
            cachedProduct.setAdditionalModifiers(additionalModifiers);
            cachedProduct.setProductNote(productNote);
        }
    }

    /**
     * Scans the lines in insertion order and matches ids ignoring case, unlike direct map lookups,
     * which are case-sensitive. Returns null when nothing matches.
     */
    private CartProduct findProductByCode(String productCode) {
        if (mProductCart != null && !mProductCart.values().isEmpty()) {
            for (CartProduct product : mProductCart.values()) {
                if (product.getCartProductId().equalsIgnoreCase(productCode)) {
                    return product;
                }
            }
        }
        return null;
    }

    /**
     * Removes only the first discount whose code matches, ignoring case.
     */
    public void removeProductDiscount(String productCode, Discount discount) {
        CartProduct product = findProductByCode(productCode);
        if (product != null) {
            Iterator<Discount> iterator = product.getDiscounts().listIterator();
            while (iterator.hasNext()) {
                Discount current = iterator.next();
                if (current.getDiscountCode().equalsIgnoreCase(discount.getDiscountCode())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    //New preferred methods
    public OrderSummary getOrderSummary() {
        // Totals come from OrderCalculator over snapshots of both maps, not from the deprecated
        // sums in this class.
        return OrderCalculator.getOrderSummary(getProducts(), getDiscounts());
    }

    public List<CartProduct> getProducts() {
        // Returns a fixed-size list over a copied array. Later cart changes are not reflected, and
        // adding or removing through the list throws, but the elements are the same CartProduct
        // objects as in the map.
        return Arrays.asList(mProductCart.values().toArray(new CartProduct[mProductCart.values().size()]));
    }

    public List<Discount> getDiscounts() {
        return Arrays.asList(mDiscountCart.values().toArray(new Discount[mDiscountCart.values().size()]));
    }

    /**
     * Works only on the lists given and ignores the cart's own contents.
     */
    public OrderSummary getOrderSummary(List<CartProduct> products, List<Discount> discounts) {
        return OrderCalculator.getOrderSummary(products, discounts);
    }

    /**
     * Stops at the first gift line.
     */
    public boolean containsGiftCard() {
        boolean containsGiftCard = false;
        for (CartProduct cartProduct : mProductCart.values()) {
            if (cartProduct.isGift()) {
                containsGiftCard = true;
                break;
            }
        }
        return containsGiftCard;
    }

    /**
     * Builds the adjustment in two passes: cart-level discounts first, then one ProductDetails per
     * line in cart order.
     */
    public TransactionAdjustment getTransactionAdjust() {
        TransactionAdjustment transactionAdjustment = new TransactionAdjustment();

        TransDiscountDetails transDiscountDetails = new TransDiscountDetails();
        if (mDiscountCart != null && !mDiscountCart.isEmpty()) {
            for (Map.Entry<String, Discount> discountEntry : mDiscountCart.entrySet()) {
                Discount d = discountEntry.getValue();
                TransDiscountDetails.TransDiscount transDiscount = new TransDiscountDetails.TransDiscount();
                transDiscount.setPriority(String.valueOf(d.getPriority()));
                transDiscount.setStackable(d.getStackable());
                transDiscount.setTransDiscountAmount( BigDecimal.valueOf(  d.getAmount() ) );
                // The discount's name is taken from its map key.
                transDiscount.setTransDiscountName( discountEntry.getKey() );

                // A percentage is sent only when it is present and non-empty; the amount is always
                // sent.
                if (d.getPercentage() != null && !TextUtils.isEmpty(d.getPercentage())) {
                    transDiscount.setTransDiscountPercentage(new BigDecimal(d.getPercentage()));
                }

                transDiscountDetails.getTransDiscount().add(transDiscount);
            }
        }
        // The total comes from getDiscountAmount(), so it includes per-line discounts as well as
        // the cart-level ones listed above.
        transDiscountDetails.setTransTotalDiscountAmount( BigDecimal.valueOf(getDiscountAmount()));
        transactionAdjustment.setTransDiscountDetails(transDiscountDetails);

        // product details for this order
        for (Map.Entry<String, CartProduct> cartEntry : mProductCart.entrySet()) {
            CartProduct cartProduct = cartEntry.getValue();
            Product product = cartProduct.getWrappedProduct();
            ProductDetails productDetails = new ProductDetails();
            productDetails.setQuantity( BigDecimal.valueOf(cartProduct.getQuantity()));
            productDetails.setProductName(cartProduct.getName());

            if (!TextUtils.isEmpty( cartProduct.getProductNote())) {
                productDetails.setProductNotes(cartProduct.getProductNote());
            }

            productDetails.setProductCode(product.getProductCode());
            productDetails.setPrice( BigDecimal.valueOf( cartProduct.getPrice()));

            //Apply taxes
            if (product.getTaxCategories() != null) {
                for (TaxCategory taxCategory : product.getTaxCategories()) {
                    // Created for every category, but only active categories are added to the
                    // product's details.
                    ProductDetails.ProductTaxDetails productTaxDetails = new ProductDetails.ProductTaxDetails();
                    if (taxCategory.isActive()) {
                        BigDecimal taxRatePercentage = new BigDecimal(taxCategory.getTaxRate());

                        // Tax for each category is computed on the line's total discounted price,
                        // with the rate narrowed to float.
                        long salesTaxAmount = Financial.calculateSalesTaxAmount(cartProduct.getTotalDiscountedPrice(), taxRatePercentage.floatValue());
                        BigDecimal taxAmount = new BigDecimal(salesTaxAmount);
                        productTaxDetails.setProductTaxAmount(taxAmount);
                        productTaxDetails.setProductTaxPercentage(taxRatePercentage);
                        productTaxDetails.setProductTaxName(taxCategory.getCategoryName());
                        productDetails.getProductTaxDetails().add(productTaxDetails);
                    }
                }
            }

            if (cartProduct.getDiscounts() != null) {
                for (Discount productDiscount : cartProduct.getDiscounts()) {
                    ProductDetails.ProductDiscountDetails productDiscountDetails = new ProductDetails.ProductDiscountDetails();
                    productDiscountDetails.setPriority(String.valueOf(productDiscount.getPriority()));
                    productDiscountDetails.setStackable(productDiscount.getStackable());
                    productDiscountDetails.setProductDiscountName(productDiscount.getName());
                    productDiscountDetails.setProductDiscountType(productDiscount.getType());
                    if (productDiscount.getPercentage() != null && !TextUtils.isEmpty(productDiscount.getPercentage())) {
                        productDiscountDetails.setProductDiscountPercentage(new BigDecimal(productDiscount.getPercentage()));

                        //Calculate discount amount based on product price and quantity.
                        long discountAmount = Financial.getDiscountAmount((long) Double.parseDouble(productDiscount.getPercentage()), cartProduct.getTotalPrice() * cartProduct.getQuantity() * 100L);

                        BigDecimal discountAmountBigDecimal = BigDecimal.valueOf( discountAmount);
                        productDiscountDetails.setProductDiscountAmount(discountAmountBigDecimal);
                    } else {
                        //Just use the amount from the discount
                        productDiscountDetails.setProductDiscountAmount( BigDecimal.valueOf(productDiscount.getAmount()));
                    }

                    productDetails.getProductDiscountDetails().add(productDiscountDetails);
                }
            }

            if (cartProduct.getVariation() != null) {
                productDetails.setProductVariation(VariationsHelper.formatVariationNameAndPrice(cartProduct.getVariation()));
            }

            // Added modifiers carry the ADD receipt text, and removed defaults below carry REMOVE,
            // so both end up in one list.
            if (!cartProduct.getAdditionalModifiers().isEmpty()) {
                for (Modifier modifier : cartProduct.getAdditionalModifiers()) {
                    ProductDetails.ProductModifierDetails productModifierDetails = new ProductDetails.ProductModifierDetails();
                    productModifierDetails.setModifierName(modifier.getName());
                    productModifierDetails.setModifierPrice(new BigDecimal(modifier.getPrice()));
                    productModifierDetails.setModifierValue(SaleProductDetails.ModifierValue.ADD.getReceiptText());
                    productDetails.getProductModifierDetails().add(productModifierDetails);
                }
            }

            if (!cartProduct.getDefaultsRemoved().isEmpty()) {
                for (Modifier modifier : cartProduct.getDefaultsRemoved()) {
                    ProductDetails.ProductModifierDetails productModifierDetails = new ProductDetails.ProductModifierDetails();
                    productModifierDetails.setModifierName(modifier.getName());
                    productModifierDetails.setModifierPrice(new BigDecimal(modifier.getPrice()));
                    productModifierDetails.setModifierValue(SaleProductDetails.ModifierValue.REMOVE.getReceiptText());
                    productDetails.getProductModifierDetails().add(productModifierDetails);
                }
            }

            transactionAdjustment.getProductDetails().add(productDetails);
        }

        return transactionAdjustment;
    }

    /**
     * Holds the three fixed amounts of a return; nothing in this class creates or reads it.
     */
    public static class ReturnDetails {
        private final long mSubtotalAmount;
        private final long mTaxAmount;
        private final long mDiscountAmount;

        public ReturnDetails(long subtotal, long tax, long discountAmount) {
            mSubtotalAmount = subtotal;
            mTaxAmount = tax;
            mDiscountAmount = discountAmount;
        }

        public long getSubtotalAmount() {
            return mSubtotalAmount;
        }

        public long getTaxAmount() {
            return mTaxAmount;
        }

        public long getDiscountAmount() {
            return mDiscountAmount;
        }

        public long getTotalReturnAmount() {
            // Adds all three amounts as stored, e.g. 1000 + 80 + 50 gives 1130.
            return mSubtotalAmount + mTaxAmount + mDiscountAmount;
        }
    }
}
