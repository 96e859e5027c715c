/*
 * Builds the XML body of a "Sale" request from authentication data and a TransactionEvent, written
 * by Simple XML with child elements in the order given by @Order. The constructor first copies
 * identifiers and amounts. It then fills card fields by card data source: a swipe supplies track
 * data and terminal overrides, while a manual entry supplies keyed card and address fields.
 * Finally it runs the event's products and discounts through OrderCalculator, writes each item's
 * rounded discount values back into the event's Discount objects, and turns every item and the
 * cart-level discounts into product and transaction discount elements.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.CardholderAuthenticationMethod;
import com.norvivan.library.legacy.data.api.common.TerminalAuthenticationCapability;
import com.norvivan.library.legacy.data.api.common.TerminalCapability;
import com.norvivan.library.legacy.data.api.common.TerminalOperatingEnvironment;
import com.norvivan.library.legacy.data.api.common.TerminalOutputCapability;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.DiscountSummary;
import com.norvivan.library.legacy.data.domain.order.ItemSummary;
import com.norvivan.library.legacy.data.domain.order.OrderCalculator;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.util.CardDataSourceHelper;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Names in this list are element names, not field names: cardHolderName maps to the cardholderName
 * field, and developerID is not declared in this class, so it comes from BaseRequest or elsewhere.
 */
@Root(name = "Sale")
@Order(elements = { "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "transactionAmount",
        "tip",
        "salesTax",
        "currencyCode",
        "track1Data",
        "track2Data",
        "track3Data",
        "emulatedTrackData",

        // Manual entry parameters
        "cardNumber",
        "expirationDate",
        "cvv2",
        "cardHolderName",
        "addressLine1",
        "zip",

        "operatorID",
        "orderNumber",
        "transactionMID",
        "externalReferenceID",
        "encryptionType",
        "ksn",
        "customerCode",
        "firstName",
        "lastName",
        "transDiscountDetails",
        "productDetails",
        "terminalCapability",
        "terminalOperatingEnvironment",
        "cardholderAuthenticationMethod",
        "terminalAuthenticationCapability",
        "terminalOutputCapability",
        "maxPinLength",
        "developerID"})
@SuppressLint("NamingConvention")
public class SaleRequest extends BaseRequest {
    public static final String TAG = "Sale";
    // deviceID, currencyCode and transactionAmount are the only elements this class declares
    // without required = false.
    @Element
    protected String deviceID;
    @Element(required = false)
    protected String transactionKey;
    @Element(required = false)
    protected String manifest;
    @Element(required = false)
    private String transactionMID;
    @Element(required = false)
    private String externalReferenceID;
    @Element(required = false)
    private String orderNumber;
    @Element(required = false)
    private String operatorID;
    @Element
    private String currencyCode;
    // transactionAmount, salesTax and tip are primitive longs, so they are never null and are
    // written even when the event reports 0.
    @Element
    private long transactionAmount;
    @Element(required = false)
    private long salesTax;
    @Element(required = false)
    private long tip;
    @Element(required = false)
    private String encryptionType;
    @Element(required = false)
    private String track1Data;
    @Element(required = false)
    private String track2Data;
    @Element(required = false)
    private String track3Data;
    @Element(required = false)
    private String emulatedTrackData;
    @Element(name = "customerCode", required = false)
    private String customerCode;

    // Set when cardDataSource is a manual entry
    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String expirationDate;

    @Element(required = false)
    private String cvv2;

    @Element(required = false)
    private String zip;

    @Element(required = false)
    private String addressLine1;

    // Stays null, and so is omitted, unless the order summary has a discount total above zero.
    @Element(required = false)
    private SaleDiscountDetails transDiscountDetails;

    @Element(required = false)
    private String ksn;

    // Starts as MANUAL and is replaced only when the event's card data source type is non-null.
    @Element(required = false)
    private String cardDataSource = CardDataSourceType.MANUAL.name();

    @Element(required = false)
    private String firstName = null;

    @Element(required = false)
    private String lastName = null;

    @Element(name = "cardHolderName", required = false)
    private String cardholderName = null;


    // Inline list, so each SaleProductDetails is written as a sibling element rather than inside a
    // wrapper; the constructor adds one entry per item in the order breakdown.
    @ElementList(inline = true, required = false)
    private ArrayList<SaleProductDetails> productDetails = new ArrayList<>();

    // These terminal and authentication defaults are what goes out unless the swipe branch
    // overrides them with non-empty event values, or a card-not-present manual entry switches the
    // authentication method.
    @Element(required = false)
    private String cardholderAuthenticationMethod = CardholderAuthenticationMethod.MANUAL_SIGNATURE.name();

    @Element(required = false)
    private String terminalOutputCapability = TerminalOutputCapability.PRINT_AND_DISPLAY.name();

    @Element(required = false)
    private String terminalAuthenticationCapability = TerminalAuthenticationCapability.NO_CAPABILITY.name();

    @Element(required = false)
    private String terminalCapability = TerminalCapability.MAGSTRIPE_KEYED_ENTRY_ONLY.name();

    @Element(required = false)
    private String terminalOperatingEnvironment = TerminalOperatingEnvironment.ON_MERCHANT_PREMISES_ATTENDED.name();

    @Element(required = false)
    private String maxPinLength = "NOT_SUPPORTED";

    // Prepended without a space, so a note "no onions" is sent as "Note:no onions".
    String NOTE_PREFIX = "Note:";

    // Mutates the event: product Discount objects get their display amounts overwritten from the
    // order breakdown.
    public SaleRequest(AuthenticationData authenticationData, TransactionEvent transactionEvent) {
        deviceID = authenticationData.getDeviceID();
        transactionKey = authenticationData.getTransactionKey();
        manifest = authenticationData.getManifest();
        transactionMID = transactionEvent.getTransactionMID();
        externalReferenceID = transactionEvent.getExternalReferenceID();
        // An empty order number leaves the field null, so the element is omitted instead of being
        // sent blank.
        if(!TextUtils.isEmpty(transactionEvent.getOrderNumber())) {
            orderNumber = transactionEvent.getOrderNumber();
        }
        operatorID = transactionEvent.getOperatorId();
        currencyCode = transactionEvent.getCurrencyCode();
        transactionAmount = transactionEvent.getTransactionAmount();
        salesTax = transactionEvent.getSalesTax();
        tip = transactionEvent.getTip();
        // With EncryptionType.NONE the element is left out; any other type is sent using its
        // toString value.
        if (transactionEvent.getEncryptionType() != EncryptionType.NONE) {
            encryptionType = transactionEvent.getEncryptionType().toString();
        }

        if (transactionEvent.getCardDataSourceType() != null) {
            cardDataSource = transactionEvent.getCardDataSourceType().name();
        }

        // In the swipe branch each value is copied only when non-empty, so an empty track or
        // terminal string keeps the null or default value set above.
        if (transactionEvent.getCardDataSourceType() == CardDataSourceType.SWIPE) {
            if (!TextUtils.isEmpty(transactionEvent.getTrack1())) {
                track1Data = transactionEvent.getTrack1();
            }

            if (!TextUtils.isEmpty(transactionEvent.getTrack2())) {
                track2Data = transactionEvent.getTrack2();
            }

            if (!TextUtils.isEmpty(transactionEvent.getTrack3())) {
                track3Data = transactionEvent.getTrack3();
            }

            if (!TextUtils.isEmpty(transactionEvent.getEmulatedTrackData())) {
                emulatedTrackData = transactionEvent.getEmulatedTrackData();
            }

            if (!TextUtils.isEmpty(transactionEvent.getCardholderAuthenticationMethod())) {
                cardholderAuthenticationMethod = transactionEvent.getCardholderAuthenticationMethod();
            }

            if (!TextUtils.isEmpty(transactionEvent.getTerminalAuthenticationCapability())) {
                terminalAuthenticationCapability = transactionEvent.getTerminalAuthenticationCapability();
            }

            if (!TextUtils.isEmpty(transactionEvent.getTerminalCapability())) {
                terminalCapability = transactionEvent.getTerminalCapability();
            }

            if (!TextUtils.isEmpty(transactionEvent.getTerminalOperatingEnvironment())) {
                terminalOperatingEnvironment = transactionEvent.getTerminalOperatingEnvironment();
            }

            if (!TextUtils.isEmpty(transactionEvent.getTerminalOutputCapability())) {
                terminalOutputCapability = transactionEvent.getTerminalOutputCapability();
            }

            if (!TextUtils.isEmpty(transactionEvent.getMaxPinLength())) {
                maxPinLength = transactionEvent.getMaxPinLength();
            }
        } else if (CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType())) {
            if (!TextUtils.isEmpty(transactionEvent.getCardholderName())) {
                cardholderName = transactionEvent.getCardholderName();
            }

            cardNumber = transactionEvent.getCardNumber();
            expirationDate = transactionEvent.getExpirationDate();

            if (!TextUtils.isEmpty(transactionEvent.getCvvCode())) {
                cvv2 = transactionEvent.getCvvCode();
            }

            if (!TextUtils.isEmpty(transactionEvent.getZipCode())) {
                zip = transactionEvent.getZipCode();
            }

            if (!TextUtils.isEmpty(transactionEvent.getAddressLine1())) {
                addressLine1 = transactionEvent.getAddressLine1();
            }

            // Only card-not-present manual entries reach this override; other manual entries keep
            // the MANUAL_SIGNATURE default.
            if(CardDataSourceHelper.isCardNotPresent(transactionEvent.getCardDataSourceType())) {
                cardholderAuthenticationMethod = CardholderAuthenticationMethod.NOT_AUTHENTICATED.name();
            }
        }

        if (!TextUtils.isEmpty(transactionEvent.getCustomerCode())) {
            customerCode = transactionEvent.getCustomerCode();
        }

        // The write-back below indexes transactionEvent.getProducts() with the same i and j, so it
        // depends on the breakdown listing items and their discount values in the same order as
        // the event's products and their discounts.
        OrderSummary orderSummary = OrderCalculator.getOrderSummary(transactionEvent.getProducts(), transactionEvent.getDiscounts());
        for (int i = 0; i < orderSummary.getItemBreakdown().size(); i++) {
            ItemSummary itemSummary = orderSummary.getItemBreakdown().get(i);
            for (int j = 0; j < itemSummary.getProductDiscountValues().size(); j++) {
                //update the model discounts so they pick up any rounding from the order breakdown
                Discount discount = transactionEvent.getProducts().get(i).getDiscounts().get(j);
                // Copies the breakdown's rounded value into the event's Discount, so callers that
                // read the event afterwards see the same per-item discount amounts used for this
                // request.
                discount.setDisplayAmount(itemSummary.getProductDiscountValues().get(j).getValue());
            }
            CartProduct cartProduct = itemSummary.getProduct();

            SaleProductDetails productDetail = new SaleProductDetails();
            productDetail.setProductCode(cartProduct.getProductCode());
            productDetail.setProductName(cartProduct.getName());
            productDetail.setPrice(cartProduct.getPrice());
            productDetail.setQuantity(cartProduct.getQuantity());
            productDetail.setProductDiscountDetails(cartProduct.getDiscounts());
            // The variation element is set only when the product has a variation; its text comes
            // from the product's formatted variation name.
            Variation productVariation = cartProduct.getVariation();
            if(productVariation != null) {
                productDetail.setProductVariation(cartProduct.getFormattedVariationName());
            }

            //Added modifiers, then removed default modifiers
            for (int j = 0; j < cartProduct.getAdditionalModifiers().size(); j++) {
                Modifier cartModifier = cartProduct.getAdditionalModifiers().get(j);
                productDetail.addProductModifier(cartModifier);
            }

            for (Modifier productRemoved : cartProduct.getDefaultsRemoved()) {
                productDetail.addProductModifier(productRemoved);
            }

            // A product without a note gets no notes element.
            if (!TextUtils.isEmpty(cartProduct.getProductNote()) && !TextUtils.isEmpty(cartProduct.getProductNote())) {
                productDetail.setProductNotes(NOTE_PREFIX + cartProduct.getProductNote());
            }

            //tax is 0, do not send tax fields
            if (cartProduct.getTaxRate() > 0.0F) {
                //include tax if it is present
                productDetail.setProductTaxDetails(Financial.calculateSalesTaxAmount(cartProduct.getTotalDiscountedPrice(), cartProduct.getTaxRate()), cartProduct.getTaxRate());
            }

            productDetails.add(productDetail);
        }


        // display transaction discounts as well (from order breakdown)
        if (orderSummary.getDiscountTotal() > 0) {
            SaleDiscountDetails transactionDiscountDetails = new SaleDiscountDetails();
            List<SaleDiscountDetails.DiscountDetails> transactionsDiscounts = new ArrayList<>();
            for (int i = 0; i < orderSummary.getCartDiscounts().size(); i++) {
                Discount discount = orderSummary.getCartDiscounts().get(i);
                SaleDiscountDetails.DiscountDetails discountDetails = new SaleDiscountDetails.DiscountDetails();
                discountDetails.setTransDiscountName(discount.getName());
                // Priority is the discount's position in the cart discount list, so the first
                // discount gets 0, the second 1, and so on.
                discountDetails.setPriority(i);
                discountDetails.setTransDiscountAmount(discount.getAmount());

                //only send the percentage if it is greater than 0%
                if (discount.isPercentage() && (new BigDecimal(discount.getPercentage()).signum() > 0)) {
                    discountDetails.setTransDiscountPercentage(discount.getPercentage());
                }
                transactionsDiscounts.add(discountDetails);
            }
            transactionDiscountDetails.setTransDiscount(transactionsDiscounts);

            // The total comes straight from the order summary rather than being summed from the
            // amounts set in the loop above.
            transactionDiscountDetails.setTransTotalDiscountAmount(orderSummary.getDiscountTotal());

            transDiscountDetails = transactionDiscountDetails;
        }

        // Copied as given, with no empty check, after all other fields.
        ksn = transactionEvent.getKsn();
    }
}
