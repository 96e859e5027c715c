package com.norvivan.library.legacy.data.domain.order;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Static helpers that price an order in long amounts. The objects passed in are mutated: discount
 * lists are sorted in place, and display amounts and cart discount amounts are overwritten.
 */
public final class OrderCalculator {

    private static final int DEFAULT_ROUNDING_SCHEME = BigDecimal.ROUND_HALF_EVEN;
    private static final int DEFAULT_SCALE = 2;

    private OrderCalculator() {
        //No op
    }

    /**
     * Method to calculate the product level discounts of an OrderProduct.
     *
     * @param product {@link CartProduct}
     * @return a summary of the prices for this Cart Product.
     */
    private static ItemSummary calculateProductLevelDiscounts(CartProduct product) {

        // Sorts the product's own discount list in place. Order matters because each discount is
        // taken from what the earlier ones left.
        Collections.sort(product.getDiscounts(), new DiscountComparator());

        ArrayList<DiscountSummary> discountTotals =
                computeProductDiscountTotals(product, product.getDiscounts());

        return new ItemSummary(product, discountTotals);
    }

    /**
     * Applies discounts in list order to a running price without capping, so the total can exceed
     * the price and the running price can go negative. Example: price 500 with fixed discounts of
     * 300 and 300 returns 600.
     */
    public static long getProductDiscountTotal(long price, List<Discount> appliedDiscounts) {
        long currentTotal  =0L;
        long calculatedPrice = price;
        for(Discount discount : appliedDiscounts) {
            if(discount.isPercentage()) {
                long discountAmount = Financial.getDiscountAmount(Long.valueOf(discount.getPercentageValue()), calculatedPrice);
                currentTotal += discountAmount;
                calculatedPrice = calculatedPrice - discountAmount;
            } else {
                long discountAmount = discount.getAmount();
                currentTotal += discountAmount;
                calculatedPrice = calculatedPrice - discountAmount;
            }
        }
        return currentTotal;
    }


    /**
     * Method to compute a per product total based on a list of Product level discounts. Products are discounted using a
     * a sequential application of each product discount, e.g., if Product A costs $10.00 and the Product A total is $20.00,
     * if there are discounts DI 1 $1.00 and DII 10% then the discount is applied as
     *  (20.00 - 2.00) - ((20.00 - 2.00) * 10%). We compute each discount separately and keep row labels to present on UI.
     *
     * @param product a Cart Product
     * @param discounts a list of discounts to apply to the product to account for product discounts
     *                  and calculate the cumulative product totals.
     * @return a list of {@link DiscountSummary} holding the amount taken off by each applied discount.
     */
    private static ArrayList<DiscountSummary> computeProductDiscountTotals(CartProduct product, List<Discount> discounts) {
        ArrayList<DiscountSummary> discountTotals = new ArrayList<>();
        long subtotal = product.getTotalPrice();
        long price;

        for (Discount discount : discounts) {
            long discAmount = 0L;
            // Percentage discounts are taken from the remaining subtotal and capped at it. Fixed
            // amounts are per unit, so they are multiplied by quantity first: an amount of 150 at
            // quantity 2 takes 300.
            if ("%".equals(discount.getType())) {
                discAmount = Financial.getDiscountAmount(Long.valueOf(discount.getPercentageValue()), subtotal);
                if(discAmount >= subtotal) {
                    discAmount = subtotal;
                }
                discountTotals.add(new DiscountSummary(discount, discAmount));
                price = subtotal - discAmount;
            } else {
                if ((discount.getAmount() * product.getQuantity()) >= subtotal) {
                    discAmount = subtotal;
                    price = 0L;
                }  else  {
                    discAmount = discount.getAmount() * product.getQuantity();
                    price = subtotal - discAmount;
                }
                discountTotals.add(new DiscountSummary(discount, discAmount));
            }
            discount.setDisplayAmount(discAmount);
            // Once the price reaches 0 the loop stops. Later discounts get no summary, and their
            // display amount is left as it was.
            if(price == 0L)
                break;
            subtotal = price;
        }
        return discountTotals;
    }


    /**
     * Method to get the summary of order price for all cart Product.
     *
     * @param cartProducts {@link CartProduct}
     * @return a summary of order price for all its line and also apply product level discounts.
     */
    private static List<ItemSummary> getCartProductsDiscountsSummary(List<CartProduct> cartProducts) {
        List<ItemSummary> priceItems = new ArrayList<>();
        for (CartProduct cProduct : cartProducts) {
            priceItems.add(calculateProductLevelDiscounts(cProduct));
        }
        return priceItems;
    }

    /**
     * Method to calculate the summary of Order for a list of cart products and also cart discounts.
     *
     * @param cProducts {@link List<CartProduct>}
     * @param cDiscounts {@link List<Discount>}
     * @return the order summary representing the sum of the line items and any order level discounts
     *         for an order.
     */
    public static OrderSummary getOrderSummary(Collection<CartProduct> cProducts,
            Collection<Discount> cDiscounts) {

        // get summary for each cartProduct and also product discounts if any
        List<ItemSummary> pricesBeforeCartDiscounts = getCartProductsDiscountsSummary(
                (List<CartProduct>) cProducts);
        // Both collections must be Lists; any other Collection throws ClassCastException. The cart
        // discount list is sorted in place.
        return calculateOrderSummary(pricesBeforeCartDiscounts, (List<Discount>) cDiscounts);
    }

    /**
     * Method to calculate an aggregate {@link OrderSummary} for an order.
     * @return an OrderSummary object containing the cumulative data values for a purchase.
     */
    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    private static OrderSummary calculateOrderSummary(List<ItemSummary> cartPrices,
            List<Discount> cartDiscounts) {

        // sort discounts by discount priority
        Collections.sort(cartDiscounts, new DiscountComparator());

        // An empty cart returns a zero total before any cart discount amount is rewritten.
        if (cartPrices.isEmpty()) {
            return new OrderSummary(0L, cartPrices, cartDiscounts);
        }

        // Distribute discounts
        for (Discount discount : cartDiscounts) {
            // Discounts run in priority order. Each one sees item grand totals already reduced by
            // earlier cart discounts, since those are added to the same ItemSummary lists.
            long finalDiscountAmount = 0;

            if (discount.isStackable()) {
                if (discount.isPercentage()) {

                    for (ItemSummary productPrice : cartPrices) {
                        // apply discount on products which doesn't have non-stackable discount
                        boolean applyDiscount = false;
                        // An item with any non-stackable product discount is excluded from
                        // stackable cart discounts.
                        for (Discount productDiscount : productPrice.getProduct().getDiscounts()) {
                            if (!productDiscount.isStackable()) {
                                applyDiscount = true;
                            }
                        }

                        if (!applyDiscount) {
                            // percentage cart discounts are applied on the grand total of every item in the order
                            BigDecimal pDiscountAmount = new BigDecimal(
                                    Financial.getDiscountAmount(Long.valueOf(discount.getPercentageValue()),
                                            productPrice.getGrandTotal()));

                            pDiscountAmount.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_SCHEME);
                            // The cap is the grand total of the whole order, not of this item.
                            if (pDiscountAmount.longValue() >= getGrandTotal(cartPrices)) {
                                pDiscountAmount = new BigDecimal(getGrandTotal(cartPrices));
                            }

                            productPrice.getCartDiscountValues()
                                    .add(new DiscountSummary(discount, pDiscountAmount.longValue()));

                            finalDiscountAmount += pDiscountAmount.longValue();
                        }
                    }
                } else {
                    //we need to apply stackable value discount over the total price of order
                    //we also need to exclude product Grand totals for Non-stackable product discounts.
                    long productTotalGrandAmount = getProductsStackableDiscounts(cartPrices);
                    int lastStackableIndex = getLastStackableIndex(cartPrices);
                    long expectedFinalDiscount = discount.getAmount();

                    for (int i = 0; i < cartPrices.size(); i++) {
                        ItemSummary productPrice = cartPrices.get(i);
                        ItemSummary cummulativeItemPrice = productPrice;

                        // apply discount to the product price being identified
                        //		i.e. products which doesn't have non-stackable discount
                        boolean applyDiscount = false;
                        for (Discount productDiscount : productPrice.getProduct().getDiscounts()) {
                            if (!productDiscount.isStackable()) {
                                applyDiscount = true;
                            }
                        }

                        // The share is the amount divided by the eligible grand total as a float,
                        // times this item's grand total, then rounded. Example: amount 500 with
                        // eligible items of 1000 and 2000 gives the first 166.67, rounded to 167,
                        // and the last gets the remainder 333. A zero eligible total skips every
                        // item.
                        if (!applyDiscount && productTotalGrandAmount != 0L) {
                            // per-item pro-discount is Total * (Discount Amount/ Total of all items
                            BigDecimal pDiscountAmount = new BigDecimal(
                                    discount.getAmount() / (float)productTotalGrandAmount);

                            pDiscountAmount.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_SCHEME);

                            float tempAmount = new BigDecimal(
                                    productPrice.getGrandTotal() * pDiscountAmount.floatValue()).setScale(
                                    DEFAULT_SCALE,
                                    DEFAULT_ROUNDING_SCHEME).floatValue();

                            long discountValue = Math.round(tempAmount);
                            // if last valid item
                            if (i == lastStackableIndex) {
                                cummulativeItemPrice.getCartDiscountValues()
                                        .add(new DiscountSummary(discount,
                                                expectedFinalDiscount - finalDiscountAmount));
                                finalDiscountAmount += expectedFinalDiscount
                                        - finalDiscountAmount;
                            } else {
                                cummulativeItemPrice.getCartDiscountValues()
                                        .add(new DiscountSummary(discount, discountValue));
                                finalDiscountAmount += discountValue;
                            }
                        }

                        //else do nothing and item discount amount will be zero
                    }
                }
            } else {
                // cart level non stackable discounts
                if (discount.isPercentage()) {
                    for (ItemSummary productPrice : cartPrices) {
                        // apply discount on products which doesn't have any product level discount
                        //i.e. do not apply the discount against items that have a product level discount applied
                        if (productPrice.getProduct().getDiscounts().isEmpty()) {
                            BigDecimal pDiscountAmount = new BigDecimal(
                                    Financial.getDiscountAmount(Long.valueOf(discount.getPercentageValue()),
                                            productPrice.getGrandTotal()));
                            pDiscountAmount.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_SCHEME);

                            if (pDiscountAmount.longValue() >= getGrandTotal(cartPrices)) {
                                pDiscountAmount = new BigDecimal(getGrandTotal(cartPrices));
                            }

                            long discountValue = pDiscountAmount.longValue();

                            productPrice.getCartDiscountValues()
                                    .add(new DiscountSummary(discount, discountValue));
                            finalDiscountAmount += pDiscountAmount.longValue();
                        }
                    }
                } else {
                    //we need to apply the value discount over the total price of order
                    //we also need to exclude product Grand totals for Non-stackable product discounts.
                    long productTotalGrandAmount = getProductsStackableDiscounts(cartPrices);
                    int lastStackableIndex = getLastStackableIndex(cartPrices);

                    long expectedFinalDiscount = discount.getAmount();
                    for (int i = 0; i < cartPrices.size(); i++) {
                        ItemSummary productPrice = cartPrices.get(i);
                        ItemSummary cummulativeItemPrice = productPrice;

                        // apply discount on products which doesn't have non-stackable discount
                        boolean applyDiscount = false;
                        // Eligibility here follows the stackable value branch, so items with only
                        // stackable product discounts still share this discount.
                        for (Discount productDiscount : productPrice.getProduct().getDiscounts()) {
                            if (!productDiscount.isStackable()) {
                                applyDiscount = true;
                            }
                        }

                        if (!applyDiscount && productTotalGrandAmount != 0L) {
                            //per-item pro-discount is Total * (Discount Amount/ Total of all items
                            BigDecimal pDiscountAmount = new BigDecimal(
                                    discount.getAmount() / (float)productTotalGrandAmount);
                            pDiscountAmount.setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_SCHEME);

                            float tempAmount = new BigDecimal(
                                    productPrice.getGrandTotal() * pDiscountAmount.floatValue()).setScale(
                                    DEFAULT_SCALE,
                                    DEFAULT_ROUNDING_SCHEME).floatValue();
                            long discountValue = Math.round(tempAmount);
                            // if last valid item
                            if (i == lastStackableIndex) {
                                // final value will be exactly the discount amount
                                cummulativeItemPrice.getCartDiscountValues()
                                        .add(new DiscountSummary(discount,
                                                expectedFinalDiscount - finalDiscountAmount));
                                finalDiscountAmount = finalDiscountAmount + (
                                        expectedFinalDiscount - finalDiscountAmount);
                            } else {
                                cummulativeItemPrice.getCartDiscountValues()
                                        .add(new DiscountSummary(discount, discountValue));
                                finalDiscountAmount += discountValue;
                            }
                        }
                        //else do nothing and item discount amount will be zero

                    }
                }
            }

            // Overwrites the discount's amount with what was actually distributed. Running the
            // calculation again on the same objects makes value discounts start from this number.
            // Example: a discount applied to no item ends with amount 0.
            discount.setAmount(finalDiscountAmount);
        }

        return new OrderSummary(getGrandTotal(cartPrices), cartPrices, cartDiscounts);
    }

    /**
     * Calculates and returns the summary of Product grand total
     */
    private static long getGrandTotal(List<ItemSummary> priceList) {
        long productGTotal = 0L;
        // A null or empty list gives 0.
        if (priceList != null && !priceList.isEmpty()) {
            for (ItemSummary sPrice : priceList) {
                productGTotal += sPrice.getGrandTotal();
            }
        }
        return productGTotal;
    }

    /**
     * Calculates and returns the summary of Product
     * grand total who does not have non-stackable discount applied to
     */
    private static long getProductsStackableDiscounts(List<ItemSummary> priceList) {
        // Sums grand totals of items with no non-stackable product discount; these are the items
        // that value discounts are shared across.
        long productGTotal = 0L;
        if (priceList != null && !priceList.isEmpty()) {
            for (ItemSummary sPrice : priceList) {
                boolean anyNonStackableProductDiscount = false;
                for (Discount productDiscount : sPrice.getProduct().getDiscounts()) {
                    if (!productDiscount.isStackable()) {
                        anyNonStackableProductDiscount = true;
                    }
                }

                if (!anyNonStackableProductDiscount) {
                    productGTotal += sPrice.getGrandTotal();
                }
            }
        }
        return productGTotal;
    }

    /**
     * Returns the index of the last item without a non-stackable product discount, or -1.
     */
    private static int getLastStackableIndex(List<ItemSummary> priceList) {
        int lastIndex = -1;
        for (int i = 0; i < priceList.size(); i++) {
            boolean anyNonStackableProductDiscount = false;
            for (Discount productDiscount : priceList.get(i).getProduct().getDiscounts()) {
                if (!productDiscount.isStackable()) {
                    anyNonStackableProductDiscount = true;
                }
            }
            if (!anyNonStackableProductDiscount) {
                lastIndex = i;
            }
        }
        return lastIndex;
    }

    /**
     * Calculates and returns the summary of Product
     * grand total who does not have any product discount applied to
     */
    private static long getProductsWithoutDiscounts(List<ItemSummary> priceList) {
        long productGTotal = 0L;
        if (priceList != null && !priceList.isEmpty()) {
            for (ItemSummary sPrice : priceList) {

                if (sPrice.getProduct().getDiscounts().isEmpty()) {
                    productGTotal += sPrice.getGrandTotal();
                }
            }
        }
        return productGTotal;
    }

    /**
     * Returns the summary of Product subtotal
     */
    private static long getSubTotal(List<ItemSummary> priceList) {
        long productSubTotal = 0L;
        if (priceList != null && !priceList.isEmpty()) {
            for (ItemSummary sPrice : priceList) {
                productSubTotal += sPrice.getSubtotal();
            }
        }
        return productSubTotal;
    }

    /**
     * Private {@link Comparator} class used for sorting discounts by priority
     */
    private static class DiscountComparator implements Comparator<Discount> {

        @Override
        public int compare(Discount leftDiscount, Discount rightDiscount) {
            // Ascending priority, with ties returning 0. Collections.sort is stable, so equal
            // priorities keep their input order.
            return  leftDiscount.getPriority() < rightDiscount.getPriority()? -1 : leftDiscount.getPriority() > rightDiscount.getPriority()? 1 : 0 ;
        }
    }
}
