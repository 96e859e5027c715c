/*
 * Builds the XML body of a cash sale from the credentials, the cart in the extra transaction data,
 * and the amounts passed in. The constructor runs the cart products and discounts through
 * OrderCalculator, then walks the item breakdown and turns each product into a SaleProductDetails
 * entry with price, quantity, discounts, variation, tax and modifiers. When the summary shows any
 * discount, it also builds one SaleDiscountDetails block listing each cart-level discount. Along
 * the way it writes the calculated per-product discount amounts back onto the caller's Discount
 * objects.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ExtraTransactionData;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.DiscountSummary;
import com.norvivan.library.legacy.data.domain.order.ItemSummary;
import com.norvivan.library.legacy.data.domain.order.OrderCalculator;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "CashSale")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "transactionAmount",
        "cashTendered",
        "salesTax",
        "transactionMID",
        "externalReferenceID",
        "operatorID",
        "orderNumber",
        "customerCode",
        "transDiscountDetails",
        "productDetails"
})
@SuppressLint("NamingConvention")
public class CashSaleRequest {

    public static final String TAG = "CashSale";

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private String manifest;

    // Because the list is inline, its entries appear directly under CashSale with no wrapping list
    // element.
    @ElementList(inline = true, required = false)
    private ArrayList<SaleProductDetails> productDetails = new ArrayList<>();

    // These final fields are set once, from the extra transaction data, in the constructor.
    @Element(required = false)
    private final String transactionMID;

    @Element(required = false)
    private final String externalReferenceID;

    @Element(required = false)
    private final String operatorID;

    @Element(name = "customerCode", required = false)
    private String customerCode;

    @Element(required = false)
    protected String orderNumber;

    // Both amounts are required primitives and are always written. They come from the constructor
    // arguments, not from the order summary.
    @Element
    private long transactionAmount;

    @Element
    private long cashTendered;

    @Element(required = false)
    private long salesTax;

    @Element(required = false)
    private SaleDiscountDetails transDiscountDetails;

    // The prefix is joined to a product note with no space, so a note of no ice is sent as Note:no
    // ice.
    String NOTE_PREFIX = "Note:";

    public CashSaleRequest(AuthenticationData authenticationData,
            ExtraTransactionData extraTransactionData, long saleAmount, long cashTendered, long
            salesTax) {
        deviceID = authenticationData.getDeviceID();
        transactionKey = authenticationData.getTransactionKey();
        manifest = authenticationData.getManifest();

        transactionMID = extraTransactionData.getTransactionMID();
        externalReferenceID = extraTransactionData.getExternalReferenceID();
        operatorID = extraTransactionData.getOperatorID();

        // Customer code and order number are set only when non-empty, so a blank value leaves the
        // element out.
        if (!TextUtils.isEmpty(extraTransactionData.getCustomerCode())) {
            customerCode = extraTransactionData.getCustomerCode();
        }

        if (!TextUtils.isEmpty(extraTransactionData.getOrderNumber())) {
            orderNumber = extraTransactionData.getOrderNumber();
        }

        transactionAmount = saleAmount;
        this.cashTendered = cashTendered;
        this.salesTax = salesTax;

        OrderSummary orderSummary = OrderCalculator.getOrderSummary(extraTransactionData
                .getCartProducts(), extraTransactionData.getDiscounts());

        // Index i into the item breakdown also indexes the cart products, and j into each item's
        // discount values also indexes that product's discounts. Both pairs of lists must
        // therefore be in the same order and of matching length.
        for (int i = 0; i < orderSummary.getItemBreakdown().size(); i++) {
            ItemSummary itemSummary = orderSummary.getItemBreakdown().get(i);

            for (int j = 0; j < itemSummary.getProductDiscountValues().size(); j++) {
                Discount discount = extraTransactionData.getCartProducts().get(i).getDiscounts()
                        .get(j);

                // This changes the Discount objects held in the caller's cart, setting their
                // display amount to the calculated value.
                discount.setDisplayAmount(itemSummary.getProductDiscountValues().get(j).getValue());
            }

            CartProduct product = itemSummary.getProduct();

            SaleProductDetails productDetails = new SaleProductDetails();
            productDetails.setProductCode(product.getProductCode());
            productDetails.setProductName(product.getName());
            productDetails.setPrice(product.getPrice());
            productDetails.setQuantity(product.getQuantity());
            productDetails.setProductDiscountDetails(product.getDiscounts());

            Variation variation = product.getVariation();
            // The formatted variation name is sent only when the product has a variation.
            if (variation != null) {
                productDetails.setProductVariation(product.getFormattedVariationName());
            }

            // Tax is computed from the product's total discounted price and its rate, and only
            // when the rate is above zero, so untaxed products carry no tax details.
            if (product.getTaxRate() > 0.00f) {
                long discountedPrice = Financial.calculateSalesTaxAmount(
                        product.getTotalDiscountedPrice(), product.getTaxRate());

                productDetails.setProductTaxDetails(discountedPrice, product.getTaxRate());
            }

            for (int j = 0; j < product.getAdditionalModifiers().size(); j++) {
                Modifier productModifier = product.getAdditionalModifiers().get(j);

                productDetails.addProductModifier(productModifier);
            }

            // Removed default modifiers go through the same call as the additional ones and are
            // added after them.
            List<Modifier> removedModifiers = product.getDefaultsRemoved();
            for (Modifier modifier: removedModifiers) {
                productDetails.addProductModifier(modifier);
            }

            if (!TextUtils.isEmpty(product.getProductNote())) {
                productDetails.setProductNotes(NOTE_PREFIX + product.getProductNote());
            }

            this.productDetails.add(productDetails);
        }

        // The transaction discount block is built only when the summary's discount total is above
        // zero; otherwise the element is omitted.
        if (orderSummary.getDiscountTotal() > 0) {
            SaleDiscountDetails discountDetails = new SaleDiscountDetails();
            List<SaleDiscountDetails.DiscountDetails> transactionDiscounts = new ArrayList<>();
            for (int i = 0; i < orderSummary.getCartDiscounts().size(); i++) {
                Discount discount = orderSummary.getCartDiscounts().get(i);
                SaleDiscountDetails.DiscountDetails details = new SaleDiscountDetails
                        .DiscountDetails();

                details.setTransDiscountName(discount.getName());
                // The priority is the discount's position in the summary's cart discount list,
                // starting at 0.
                details.setPriority(i);
                details.setTransDiscountAmount(discount.getAmount());

                // BigDecimal.longValue truncates, so a percentage of 0.5 gives 0 and is not sent,
                // while 12.5 gives 12 and is sent.
                if (discount.isPercentage() && new BigDecimal(discount.getPercentage())
                        .longValue() > 0L) {
                    details.setTransDiscountPercentage(discount.getPercentage());
                }
                transactionDiscounts.add(details);
            }

            discountDetails.setTransDiscount(transactionDiscounts);
            discountDetails.setTransTotalDiscountAmount(orderSummary.getDiscountTotal());

            transDiscountDetails = discountDetails;
        }
    }
}
