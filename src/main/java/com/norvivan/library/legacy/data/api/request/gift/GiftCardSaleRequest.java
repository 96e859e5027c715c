/*
 * Builds the GiftCardSale XML request by pairing a RedeemResponse body's status, error and
 * approval code with an itemized copy of the cart. The cart products and discounts from
 * ExtraTransactionData go through OrderCalculator.getOrderSummary. Its item breakdown produces one
 * SaleProductDetails per item, and its cart-level discounts and discount total fill
 * transDiscountDetails. Before each item is copied, its calculated discount values are written
 * onto the cart product's Discount objects as display amounts.
 */
package com.norvivan.library.legacy.data.api.request.gift;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ExtraTransactionData;
import com.norvivan.library.legacy.data.api.request.common.AuthenticatedRequest;
import com.norvivan.library.legacy.data.api.request.transaction.SaleDiscountDetails;
import com.norvivan.library.legacy.data.api.request.transaction.SaleProductDetails;
import com.norvivan.library.legacy.data.api.response.synergy.RedeemResponse;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.OrderCalculator;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(name = GiftCardSaleRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "cardDataSource", "transactionAmount", "cardNumber", "cardHolderName", "externalReferenceID", "transDiscountDetails", "productDetails", "status", "errorReason", "hostTransactionID", "developerID"})
public class GiftCardSaleRequest extends AuthenticatedRequest {

    public static final String TAG = "GiftCardSale";

    @Element(required = false)
    private String cardDataSource = "MANUAL";

    @Element(required = false)
    private String transactionAmount;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String cardHolderName = "GIFT CARD";

    @Element(required = false)
    private String status;

    @Element(required = false)
    private String errorReason;

    @Element(required = false)
    private String hostTransactionID;

    @Element(required = false)
    private String externalReferenceID;

    @Element(required = false)
    private SaleDiscountDetails transDiscountDetails;

    // Because the list is inline, each SaleProductDetails is written directly under the root
    // element with no wrapping list element.
    @ElementList(inline = true, required = false)
    private ArrayList<SaleProductDetails> productDetails = new ArrayList<>();

    public GiftCardSaleRequest(AuthenticationData authenticationData,
                               RedeemResponse.Body body,
                               String amount,
                               String cardNumber,
                               ExtraTransactionData extraTransactionData) {

        super(authenticationData);
        // Every dot is removed from the amount, so "12.50" becomes "1250"; amount must not be
        // null.
        this.transactionAmount = amount.replace(".", "");
        this.cardNumber = cardNumber;
        this.status = ModelUtils.approvalStatus(body.getStatus());
        this.errorReason = body.getError();
        this.hostTransactionID = body.getApproved();
        // The external reference is taken straight from the extra transaction data, unlike the
        // load-funds request, which builds its reference from the approval code.
        this.externalReferenceID = extraTransactionData.getExternalReferenceID();

        //Product list
        OrderSummary orderSummary = OrderCalculator.getOrderSummary(extraTransactionData.getCartProducts(),
                extraTransactionData.getDiscounts());
        // Index i is shared between the breakdown and extraTransactionData.getCartProducts(). The
        // cart product list must therefore have at least as many entries as the breakdown, and
        // each product at least as many discounts as its calculated values; otherwise get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < orderSummary.getItemBreakdown().size(); i++) {
            //Each item in the breakdown has one calculated discount list,
            //matched by index to the discounts of the cart product
            for (int p = 0; p < orderSummary.getItemBreakdown().get(i).getProductDiscountValues().size(); p++) {
                Discount discount = extraTransactionData.getCartProducts().get(i).getDiscounts().get(p);
                //Send the calculated discount amount, not defined amount
                discount.setDisplayAmount(orderSummary.getItemBreakdown()
                        .get(i).getProductDiscountValues().get(p).getValue());
            }

            //Build the product details from the calculated item
            CartProduct calculatedProduct = orderSummary.getItemBreakdown().get(i).getProduct();

            // Entries are added in breakdown order, and each one is built from the calculated
            // product rather than from the raw cart entry.
            SaleProductDetails cartProduct = new SaleProductDetails();
            cartProduct.setProductCode(calculatedProduct.getProductCode());
            cartProduct.setProductName(calculatedProduct.getName());
            cartProduct.setPrice(calculatedProduct.getPrice());
            cartProduct.setQuantity(calculatedProduct.getQuantity());
            cartProduct.setProductDiscountDetails(calculatedProduct.getDiscounts());

            Variation variation = calculatedProduct.getVariation();
            if (variation != null) {
                cartProduct.setProductVariation(calculatedProduct.getFormattedVariationName());
            }

            //If our tax is greater than 0, include tax rate and amount
            if (calculatedProduct.getTaxRate() > 0.0f) {
                // The tax amount is derived from the price and rate by
                // Financial.calculateSalesTaxAmount and is sent together with the rate; a zero or
                // negative rate sends neither value.
                cartProduct.setProductTaxDetails(Financial.calculateSalesTaxAmount(calculatedProduct.getPrice(), calculatedProduct.getTaxRate()), calculatedProduct.getTaxRate());
            }

            //Add Additional modifiers
            for (Modifier m : calculatedProduct.getAdditionalModifiers()) {
                // Additional modifiers are added before removed defaults, so each product lists
                // its modifiers in that order.
                cartProduct.addProductModifier(m);
            }
            //Add Default modifiers
            for (Modifier m : calculatedProduct.getDefaultsRemoved()) {
                cartProduct.addProductModifier(m);
            }

            //Add Notes
            if (!TextUtils.isEmpty(calculatedProduct.getProductNote())) {
                // A note such as "no onions" is sent as "Note: no onions", and a null or empty
                // note is skipped.
                cartProduct.setProductNotes("Note: " + calculatedProduct.getProductNote());
            }
            productDetails.add(cartProduct);
        }

        // transDiscountDetails is always set, even when there are no cart-level discounts; in that
        // case it carries an empty list plus the summary's discount total.
        SaleDiscountDetails saleDiscountDetails = new SaleDiscountDetails();
        List<SaleDiscountDetails.DiscountDetails> discountDetails = new ArrayList<>();
        for (int i = 0; i < orderSummary.getCartDiscounts().size(); i++) {
            Discount discount = orderSummary.getCartDiscounts().get(i);
            SaleDiscountDetails.DiscountDetails details = new SaleDiscountDetails.DiscountDetails();
            details.setTransDiscountName(discount.getName());
            // Priority is the discount's position in the summary's cart discounts, so the first
            // discount gets 0 and the second gets 1.
            details.setPriority(i);
            details.setTransDiscountAmount(discount.getAmount());
            //Only include the percentage when it is a positive percentage discount
            if (discount.isPercentage()) {
                // Any percentage above zero, including a fraction such as 0.5, is sent in full.
                if (new BigDecimal(discount.getPercentage()).signum() > 0) {
                    // A fixed-amount discount, or a percentage of zero or less, leaves the
                    // percentage unset and sends only the amount.
                    details.setTransDiscountPercentage(discount.getPercentage());
                }
            }
            discountDetails.add(details);
        }
        saleDiscountDetails.setTransDiscount(discountDetails);
        // The total is taken from the order summary rather than being summed from the individual
        // amounts above.
        saleDiscountDetails.setTransTotalDiscountAmount(orderSummary.getDiscountTotal());
        this.transDiscountDetails = saleDiscountDetails;
    }
}
