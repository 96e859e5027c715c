/*
 * Runs a tablet checkout in which every cart change and every tender step arrives as an event on
 * the injected bus. Handlers only receive events between onResume and onPause. Cart handlers
 * change the CartViewModel held by RetainedPaymentFragment and then call cartChanged. Tender
 * handlers change that fragment's current TransactionEvent and stack screens over the register
 * with stackOverCart. Replies from the retained fragments come in through the listener callbacks
 * near the end, which mostly repost them on the bus so the handlers above can act on them. The
 * mSaleCompleted flag decides whether leaveTransaction empties the cart or keeps it for another
 * try.
 */
package com.norvivan.app.activity.tablet;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.PaymentActivityListener;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.dialog.EmvTransactionReceiptDialog;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.ProcessManualEntryTransactionEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.SignatureAndTipCaptured;
import com.norvivan.app.event.ValidateCardEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.event.scanner.ScannerEvent;
import com.norvivan.app.event.transaction.CancelTransactionEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashEvent;
import com.norvivan.app.event.transaction.CashSaleSuccessEvent;
import com.norvivan.app.event.transaction.CashTenderedEvent;
import com.norvivan.app.event.transaction.ChooseNewPaymentEvent;
import com.norvivan.app.event.transaction.KeyInCardEvent;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.event.transaction.PaymentHeaderItemSelectedEvent;
import com.norvivan.app.event.transaction.ProcessOrderEvent;
import com.norvivan.app.event.transaction.RequestLoadTransactionEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.categories.SelectCategoryFragment;
import com.norvivan.app.fragment.customers.SelectCustomerDialogFragment;
import com.norvivan.app.fragment.discount.SelectCartDiscountFragment;
import com.norvivan.app.fragment.discount.SelectProductDiscountFragment;
import com.norvivan.app.fragment.order.SaveOrderDialogFragment;
import com.norvivan.app.fragment.product.VariationDialogFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.retained.RetainedProductsFragment;
import com.norvivan.app.fragment.retained.RetainedScannerFragment;
import com.norvivan.app.fragment.tablet.transaction.CartProductDetailsDialogFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedAuthFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedReturnFragment;
import com.norvivan.app.fragment.tablet.transaction.QuickSaleFragment;
import com.norvivan.app.fragment.tablet.transaction.SelectProductFragment;
import com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment;
import com.norvivan.app.fragment.transaction.CashPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.app.fragment.transaction.PaymentHeaderFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.fragment.transaction.SignatureFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.network.response.LegacyNetworkResponse;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.DisplayText;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.util.CardDataSourceHelper;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;
import com.norvivan.library.network.domain.enums.Status;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;

/**
 * The tablet register: the products (by category, as a list or as a quick sale) beside the cart.
 * The cart lives in RetainedPaymentFragment's CartViewModel; the screens post CartEvents and this
 * activity applies them and posts CartEvent.Updated. ProcessOrderEvent.Start hands the cart's
 * totals to the tender screens: cash, a keyed card, a gift card or the card reader
 * (RetainedPaymentHalFragment). Started with "is_forced_return" (or "is_forced_auth") it shows
 * the forced return (or forced auth) form instead of the cart.
 */
public class PaymentActivityWithProducts extends BaseDrawerActivity implements PaymentActivityListener,
        PaymentActivityLegacyListener, CustomerListener, SelectPaymentTypeFragment.Listener, ProcessPaymentFragment.Listener,
        RetainedPaymentHalFragment.Listener, SignatureFragment.Listener {

    /**
     * Told when a product's stored quantity has been updated.
     */
    public interface OnProductUpdatedListener {
        void onQuantityUpdated();
    }

    /**
     * Read from the launching intent's extras in onCreate. The code becomes mCustomerCode and is
     * handed to both the retained payment fragment and the cart pane.
     */
    public static final String ARGS_CUSTOMER_ID = "customer_id";
    /**
     * Boolean extras that default to false. If either is true, the register pane is hidden and the
     * forced form fills R.id.content. The forced return is tested first, so with both set the
     * return form is the one shown.
     */
    public static final String ARGS_IS_FORCED_RETURN = "is_forced_return";
    public static final String ARGS_IS_FORCED_AUTH = "is_forced_auth";

    @Inject
    MainThreadBus mEventBus;
    /**
     * Supplies the operator id stamped on cash and keyed sales, and the tip and signature toggles
     * that decide which screen follows an approved sale.
     */
    @Inject
    TSYSPreferences preferences;

    /**
     * Holds the cart view model and the current TransactionEvent that every tender handler reads
     * and writes. It is created on first launch and found again by tag when the activity is
     * recreated.
     */
    private RetainedPaymentFragment mRetainedPaymentFragment;
    private RetainedProductsFragment mRetainedProductsFragment;
    /**
     * Drives the card terminal. Its answers come back through the
     * RetainedPaymentHalFragment.Listener methods in the card reader region.
     */
    private RetainedPaymentHalFragment mRetainedPaymentHalFragment;
    /**
     * Set from the intent and by onCustomerSelected, copied onto the transaction in processOrder,
     * and reset to an empty string only when a finished sale is left.
     */
    private String mCustomerCode;
    private boolean mShouldShowCartIcon;
    /**
     * Set to true by a cash sale, an approved keyed or reader sale, a held order or an offline
     * store. leaveTransaction reads it to decide whether to empty the cart, customer and forced
     * auth form, then sets it back to false.
     */
    private boolean mSaleCompleted;

    @Override
    protected int getContentViewResourceId() {
        return R.layout.activity_cart_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on every creation, including recreation, so the title listener also sees the
        // back stack entries that stackOverCart pushes.
        getFragmentManager().addOnBackStackChangedListener(mRestoreTitle);

        Bundle args = getIntent().getExtras();
        // The extras can be absent. The customer code then stays null, and TextUtils.isEmpty
        // treats null the same as an empty string.
        if (args != null) {
            mCustomerCode = args.getString(ARGS_CUSTOMER_ID);
        }
        boolean forcedReturn = getIntent().getBooleanExtra(ARGS_IS_FORCED_RETURN, false);
        boolean forcedAuth = getIntent().getBooleanExtra(ARGS_IS_FORCED_AUTH, false);

        // On first creation only, the four headless fragments and then the visible panes are
        // added. After recreation the fragment manager restores both, so only the field references
        // are looked up again by tag.
        if (savedInstanceState == null) {
            mRetainedPaymentFragment = new RetainedPaymentFragment();
            mRetainedProductsFragment = new RetainedProductsFragment();
            mRetainedPaymentHalFragment = new RetainedPaymentHalFragment();
            if (!TextUtils.isEmpty(mCustomerCode)) {
                mRetainedPaymentFragment.setCustomerToTransaction(mCustomerCode);
            }
            // Both transactions use commit, which runs later rather than at once, so the retained
            // fragments are not yet attached when onCreate returns.
            getFragmentManager().beginTransaction()
                    .add(mRetainedPaymentFragment, RetainedPaymentFragment.TAG)
                    .add(mRetainedProductsFragment, RetainedProductsFragment.TAG)
                    .add(new RetainedScannerFragment(), RetainedScannerFragment.TAG)
                    .add(mRetainedPaymentHalFragment, RetainedPaymentHalFragment.TAG)
                    .commit();

            // The forced form replaces whatever is in R.id.content, and the header, product and
            // cart panes are never added for a forced flow.
            if (forcedReturn || forcedAuth) {
                findViewById(R.id.cart_register).setVisibility(View.GONE);
                getFragmentManager().beginTransaction()
                        .replace(R.id.content, forcedReturn ? new ForcedReturnFragment() : new ForcedAuthFragment(),
                                forcedReturn ? ForcedReturnFragment.TAG : ForcedAuthFragment.TAG)
                        .commit();
            } else {
                getFragmentManager().beginTransaction()
                        .replace(R.id.cart_header_container, new PaymentHeaderFragment(), PaymentHeaderFragment.TAG)
                        .replace(R.id.cart_products_container, new SelectCategoryFragment(), SelectCategoryFragment.TAG)
                        .replace(R.id.cart_container, TransactionCartFragment.newInstance(mCustomerCode, true),
                                TransactionCartFragment.TAG)
                        .commit();
            }
        } else {
            mRetainedPaymentFragment = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
            mRetainedProductsFragment = (RetainedProductsFragment) getFragmentManager().findFragmentByTag(RetainedProductsFragment.TAG);
            mRetainedPaymentHalFragment = (RetainedPaymentHalFragment) getFragmentManager().findFragmentByTag(RetainedPaymentHalFragment.TAG);
            // The fragment manager brings the forced form back, but the hidden register pane has
            // to be hidden again on recreation.
            if (forcedReturn || forcedAuth) {
                findViewById(R.id.cart_register).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEventBus.unregister(this);
    }

    @Override
    public void activityAuthenticated() {
        // Runs after the base activity's authentication step. When there is no order id extra,
        // loadFromOrder receives null, because getStringExtra returns null for a missing key.
        super.activityAuthenticated();
        // A held order opened from the order history is loaded into the cart, once.
        mRetainedPaymentFragment.loadFromOrder(getIntent().getStringExtra(OrderHistoryTabletActivity.EXTRA_ORDER_ID));
    }

    public String getCustomerCode() {
        return mCustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        mCustomerCode = customerCode;
    }

    /**
     * The cart icon is for a register whose cart is out of sight; the cart pane hides it while
     * it shows.
     */
    public void setShouldShowCartIcon(boolean shouldShowCartIcon) {
        mShouldShowCartIcon = shouldShowCartIcon;
    }

    private CartViewModel getCart() {
        // Every cart mutation in this class goes through this view model. The caller must then
        // call cartChanged, or the panes keep showing the old contents.
        return mRetainedPaymentFragment.getCartViewModel();
    }

    /**
     * Tells the screens the cart changed, then reloads the transaction (its gift-card flag).
     */
    private void cartChanged() {
        // The Updated event goes out first so the panes redraw from the view model. The
        // transaction is reloaded after that, from the same cart.
        mEventBus.post(CartEvent.Updated.newEvent(getCart()));
        mRetainedPaymentFragment.loadTransaction();
    }

    // region products and cart

    @Subscribe
    public void requestLoadTransaction(RequestLoadTransactionEvent event) {
        // Lets any screen ask for a refresh of the panes and the transaction without changing the
        // cart.
        cartChanged();
    }

    @Subscribe
    public void loadProductCategories(ProductCategoryEvent.LoadProductCategories event) {
        mRetainedProductsFragment.loadCategoryGroups();
    }

    @Subscribe
    public void selectProduct(ProductListEvent.SelectProduct event) {
        // Selecting a product does not change the cart. The product list is only sent the current
        // cart so that it can sync with what the cart holds.
        mEventBus.post(ProductListEvent.SyncProductList.newEvent(getCart()));
    }

    @Subscribe
    public void barcodeScanned(ScannerEvent.Barcode event) {
        // The scanned code is turned into a String and looked up as a UPC code by the products
        // fragment, which owns the product data.
        mRetainedProductsFragment.getProductByUpcCode(new String(event.getBarcode()));
    }

    @Subscribe
    public void headerItemSelected(PaymentHeaderItemSelectedEvent event) {
        Fragment fragment;
        String tag;
        // Each header radio button id maps to a single pane for the products container. Any id not
        // listed, such as the scan button, returns without changing the pane.
        if (event.itemSelected == R.id.paymentheader_radiogroup_categories) {
            fragment = new SelectCategoryFragment();
            tag = SelectCategoryFragment.TAG;
        } else if (event.itemSelected == R.id.paymentheader_radiogroup_products) {
            fragment = new SelectProductFragment();
            tag = SelectProductFragment.TAG;
        } else if (event.itemSelected == R.id.paymentheader_radiogroup_quicksale) {
            fragment = new QuickSaleFragment();
            tag = QuickSaleFragment.TAG;
        } else if (event.itemSelected == R.id.paymentheader_radiogroup_discount) {
            fragment = new SelectCartDiscountFragment();
            tag = SelectCartDiscountFragment.TAG;
        } else {
            // Scanning keeps the products shown; the code arrives as a ScannerEvent.Barcode.
            return;
        }
        // The tag lookup keeps a second tap on the button that is already selected from replacing
        // the pane with a fresh instance and losing its state.
        if (getFragmentManager().findFragmentByTag(tag) == null) {
            getFragmentManager().beginTransaction().replace(R.id.cart_products_container, fragment, tag).commit();
        }
    }

    @Subscribe
    public void checkVariations(CartEvent.CheckVariations event) {
        Product product = event.getProduct();
        // Only active variations count. The cursor is closed right after its size is read, whether
        // or not it had rows, so no cursor stays open while the dialog shows.
        CursorList<Variation> variations = VariationDBService.getAllActive(product).get();
        boolean hasVariations = variations != null && variations.size() > 0;
        if (variations != null) {
            variations.close();
        }
        // A product with variations opens the picker with the requested quantity. A product
        // without them is reposted as AddProduct with the same quantity and reaches addProduct
        // below.
        if (hasVariations) {
            VariationDialogFragment.newInstance(product, event.getQuantity())
                    .show(getFragmentManager(), VariationDialogFragment.TAG);
        } else {
            mEventBus.post(CartEvent.AddProduct.newEvent(event.getQuantity(), CartProduct.fromProduct(product, event.getQuantity())));
        }
    }

    @Subscribe
    public void addProduct(CartEvent.AddProduct event) {
        CartProduct cartProduct = event.getCartProduct();
        // The line is rebuilt by the view model from the wrapped product, the variation and the
        // note carried by the event's CartProduct.
        getCart().addProduct(event.getQuantity(), cartProduct.getWrappedProduct(), cartProduct.getVariation(),
                null, cartProduct.getProductNote());
        cartChanged();
    }

    /**
     * With a quantity (a product with its chosen variation) the line is added; without one (a
     * line's edited modifiers and note) the line is updated.
     */
    @Subscribe
    public void addCartProduct(CartEvent.AddCartProduct event) {
        CartProduct cartProduct = event.getProduct();
        if (event.getQuantity() != null) {
            // A new line takes its variation from the event rather than from the CartProduct, and
            // it passes null for the note.
            getCart().addProduct(event.getQuantity(), cartProduct.getWrappedProduct(), event.getVariation(), null, null);
        } else {
            getCart().addProductModifier(cartProduct, event.getDefaultsRemoved(), event.getAdditionalModifiers(),
                    event.getProductNote());
        }
        cartChanged();
    }

    @Subscribe
    public void updateProduct(CartEvent.UpdateProduct event) {
        getCart().addCartProduct(event.getProduct());
        cartChanged();
    }

    @Subscribe
    public void removeProduct(CartEvent.RemoveProduct event) {
        // The count passed is always 1. Whether the whole line goes instead is left to the event's
        // complete-removal flag.
        getCart().removeProduct(1, event.getProduct(), event.isCompleteRemoval());
        cartChanged();
    }

    @Subscribe
    public void addCartDiscount(CartEvent.AddCartDiscount event) {
        getCart().addCartDiscount(event.getDiscount());
        cartChanged();
    }

    @Subscribe
    public void removeCartDiscount(CartEvent.RemoveCartDiscount event) {
        getCart().removeDiscount(event.getDiscount());
        cartChanged();
    }

    @Subscribe
    public void addCartProductDiscount(CartEvent.AddCartProductDiscount event) {
        // Line discounts are addressed by cart product id rather than by product, so the right
        // line is changed even when the same product appears in more than one line.
        getCart().addProductDiscount(event.getCartProductId(), event.getDiscount());
        cartChanged();
    }

    @Subscribe
    public void removeCartProductDiscount(CartEvent.RemoveCartProductDiscount event) {
        getCart().removeProductDiscount(event.getCartProductId(), event.getDiscount());
        cartChanged();
    }

    @Subscribe
    public void cartProductSelected(CartEvent.Selected event) {
        CartProductDetailsDialogFragment.newInstance(event.getProduct())
                .show(getFragmentManager(), CartProductDetailsDialogFragment.TAG);
    }

    @Subscribe
    public void selectProductDiscount(CartEvent.SelectProductDiscount event) {
        // The line's discount picker takes over the products pane and gets a back stack entry, so
        // Back returns to the previous pane. leaveTransaction pops the whole stack, which closes
        // this picker too.
        getFragmentManager().beginTransaction()
                .replace(R.id.cart_products_container,
                        SelectProductDiscountFragment.newInstance(event.getProduct().getCartProductId(),
                                event.getProduct().getTotalPrice()),
                        SelectProductDiscountFragment.TAG)
                .addToBackStack(SelectProductDiscountFragment.TAG)
                .commit();
    }

    // endregion

    // region tender

    /**
     * The cart's totals and lines become the transaction's, and the tender choices are shown.
     */
    @Subscribe
    public void processOrder(ProcessOrderEvent.Start event) {
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        OrderSummary orderSummary = getCart().getOrderSummary();
        // The discount total is narrowed with longValue before it is handed over. Subtotal and tax
        // are passed as the summary gives them.
        transactionEvent.setTransactionAmount(orderSummary.getSubtotal(), orderSummary.getSalesTaxAmount(),
                orderSummary.getDiscountTotal().longValue());
        // The lines and cart discounts are copied onto the transaction here. The cart is not
        // cleared, so leaving an unfinished tender finds the same cart for the next try.
        transactionEvent.setProducts(getCart().getProducts());
        transactionEvent.setDiscounts(getCart().getDiscounts());
        transactionEvent.setInvoice(event.getOrderNumber());
        transactionEvent.setCustomerCode(mCustomerCode);
        // The SelectPaymentType event is posted before the choice screen is stacked, so
        // subscribers hear of the tender step first.
        mEventBus.post(new ProcessOrderEvent.SelectPaymentType());
        // The screen shows the transaction's own formatted subtotal, tax and total, read after the
        // setters above have run.
        stackOverCart(SelectPaymentTypeFragment.newInstance(
                transactionEvent.getFormattedSubtotal(),
                transactionEvent.getFormattedSalesTax(),
                transactionEvent.getFormattedTotalAmount(),
                transactionEvent.getTransactionType(),
                null), SelectPaymentTypeFragment.TAG);
    }

    @Subscribe
    public void startCashTransaction(CashEvent event) {
        // The terminal stops waiting for a card before cash is taken, so a card cannot start a
        // second tender for the same transaction.
        disconnectCardReader();
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // A null card source marks a tender that is not card based. The keyed and reader paths
        // each set their own card source.
        transactionEvent.setCardDataSourceType(null);
        // A CASH type is not final. startManualCardTransaction and onStartCardReader turn CASH,
        // like a null type, into a sale if the user switches tender afterwards.
        transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_CASH);
        stackOverCart(CashPaymentFragment.newInstance(transactionEvent.getTransactionAmount()), CashPaymentFragment.TAG);
    }

    @Subscribe
    public void cashTendered(CashTenderedEvent event) {
        // cashSaleSuccess dismisses this progress dialog on success, and the error handlers in
        // this class also dismiss it.
        showProgressDialog();
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        transactionEvent.setTendered(event.cashTendered);
        transactionEvent.setOperatorId(preferences.getRecentAccount());
        mRetainedPaymentFragment.cashSale(transactionEvent);
    }

    @Subscribe
    public void cashSaleSuccess(CashSaleSuccessEvent event) {
        dismissProgressDialog();
        // The flag is set before the completion screen, so leaving from that screen empties the
        // cart for the next customer.
        mSaleCompleted = true;
        stackOverCart(PaymentCompleteFragment.newInstance(event.transactionEvent.getTransactionId(), ""),
                PaymentCompleteFragment.TAG);
        // The gift card question is asked after the completion screen has been stacked, so its
        // dialog shows over that screen.
        askForSoldGiftCard();
    }

    /**
     * A keyed card: a sale unless a forced auth was chosen; the card is taken on the entry screen.
     */
    @Subscribe
    public void startManualCardTransaction(KeyInCardEvent event) {
        disconnectCardReader();
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // Only a missing or CASH type becomes a sale here. Any other type already set, such as a
        // forced auth, is kept as it is.
        if (transactionEvent.getTransactionType() == null
                || transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_CASH) {
            transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_SALE);
        }
        transactionEvent.setCardDataSourceType(CardDataSourceType.MANUAL);
        stackOverCart(ManualCardEntryFragment.newInstance(), ManualCardEntryFragment.TAG);
    }

    /**
     * A card type the merchant does not take goes back to the choice of payment.
     */
    @Subscribe
    public void validateCard(ValidateCardEvent event) {
        // chooseAnotherPayment pops back to the tender choices, or leaves the transaction when
        // those choices are not on the back stack.
        chooseAnotherPayment();
    }

    /**
     * Puts a tender step over the register, on the back stack that leaving the transaction empties.
     */
    private void stackOverCart(Fragment fragment, String tag) {
        // add rather than replace keeps the register panes underneath. Each step's back stack
        // entry is named by its tag, which lets chooseAnotherPayment and submitAdditionalPayment
        // pop to it by name.
        getFragmentManager().beginTransaction()
                .add(R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * A keyed sale or forced auth is pushed to the gateway while ProcessPaymentFragment shows; an
     * approval comes back through onLegacyNetworkResponse, a decline as TransactionLoadedEvent.
     */
    @Subscribe
    public void processManualEntry(ProcessManualEntryTransactionEvent event) {
        // The operator id is set on the transaction carried by the event, and that transaction is
        // what gets pushed.
        event.transactionEvent.setOperatorId(preferences.getRecentAccount());
        stackOverCart(ProcessPaymentFragment.newInstance(), ProcessPaymentFragment.TAG);
        mRetainedPaymentFragment.startRemoteTransactionPush(event.transactionEvent);
    }

    @Override
    public void onLegacyNetworkResponse(LegacyNetworkResponse legacyNetworkResponse) {
        dismissProgressDialog();
        // A response that is not approved only dismisses the progress dialog here.
        if (legacyNetworkResponse.isApproved()) {
            mSaleCompleted = true;
            // With tips on, startTransaction loads the merchant again.
            // merchantTransactionInfoLoaded then sees the manual card source and stacks the
            // signature screen instead of starting the reader.
            if (preferences.getTipToggleOn()) {
                // The tip is adjusted through the reader layer, which is first given the merchant.
                mRetainedPaymentFragment.startTransaction();
            } else {
                showReaderSaleComplete();
            }
        }
    }

    /**
     * A sale with gift cards in the cart asks for the card they are loaded onto.
     */
    private void askForSoldGiftCard() {
        // A sale with no gift lines asks nothing, and the completion screen stays as it is.
        if (getCart().containsGiftCard()) {
            new SelectGiftCardDialogFragment().show(getFragmentManager(), SelectGiftCardDialogFragment.TAG);
        }
    }

    /**
     * The card is loaded with the gift lines' amount under the sale's id, which a refund of the
     * sale finds to void the load.
     */
    @Subscribe
    public void loadSoldGiftCard(GiftCardEvent.CardNumberEntered event) {
        // The amount is summed from the cart at the moment the number is entered.
        mRetainedPaymentFragment.loadGiftCard(event.getGiftCardNumber(), soldGiftCardAmount(),
                mRetainedPaymentFragment.getTransactionEvent().getTransactionId());
    }

    @Subscribe
    public void soldGiftCardLoaded(GiftCardEvent.LoadedCardNumber event) {
        // The amount in the toast is summed again from the cart when the load answer arrives.
        showToastLong(getString(R.string.gift_card_load_success, Financial.getFormattedAmount(soldGiftCardAmount())));
    }

    /**
     * Adds up getTotalPrice over the gift lines only. Gift lines of 2500 and 1000 beside a 700
     * line that is not a gift give 3500. It reads the live cart, so it returns 0 once
     * leaveTransaction has emptied a finished sale's cart.
     */
    private long soldGiftCardAmount() {
        long amount = 0;
        for (CartProduct product : getCart().getProducts()) {
            if (product.isGift()) {
                amount += product.getTotalPrice();
            }
        }
        return amount;
    }

    /**
     * A partial approval cancelled, or refused for a gift card in the cart: its approved part is
     * returned, as on the keypad register.
     */
    @Subscribe
    public void cancelPartialApproval(PartialAuthEvent.CancelTransaction event) {
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // Only the approved base amount is returned. The answer reaches
        // onReturnTransactionResponse, which leaves the transaction because no forced return form
        // is on screen.
        mRetainedPaymentFragment.returnTransaction(transactionEvent, transactionEvent.getApprovedBaseAmount(), null, null, null);
    }

    /**
     * Pay balance after a partial approval: the tender choices for the balance due, without tax,
     * as on the keypad register.
     */
    @Subscribe
    public void submitAdditionalPayment(PartialAuthEvent.AdditionalPayment event) {
        // Pops the earlier choice screen and everything stacked over it, so the only choice screen
        // left is the new one for the balance.
        getFragmentManager().popBackStackImmediate(SelectPaymentTypeFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A fresh TransactionEvent replaces the partly approved one in the retained fragment, so
        // every later tender handler works on the balance alone.
        TransactionEvent transactionEvent = new TransactionEvent();
        transactionEvent.setTransactionAmount(event.getBalanceDue(), 0F);
        transactionEvent.setCustomerCode(mCustomerCode);
        mRetainedPaymentFragment.setTransactionEvent(transactionEvent);
        stackOverCart(SelectPaymentTypeFragment.newInstance(transactionEvent.getFormattedSubtotal(),
                transactionEvent.getFormattedSalesTax(), transactionEvent.getFormattedTotalAmount(),
                transactionEvent.getTransactionType(), null), SelectPaymentTypeFragment.TAG);
    }

    @Subscribe
    public void showErrorDialog(ShowErrorDialogEvent event) {
        // The progress dialog is dismissed before the error is shown, so a failed request does not
        // leave the spinner over the dialog.
        dismissProgressDialog();
        showErrorDialog(event.exception);
    }

    /**
     * Back to the cart. A finished sale empties the cart, and a forced auth's form, for the next
     * one; otherwise the cart and form are kept and can be changed again.
     */
    @Subscribe
    public void cancelTransaction(CancelTransactionEvent event) {
        leaveTransaction();
    }

    @Subscribe
    public void leaveTransaction(ProcessOrderEvent.LeaveTransaction event) {
        leaveTransaction();
    }

    private void leaveTransaction() {
        // The reader is stopped first, so it is no longer waiting for a card once the tender
        // screens are gone.
        disconnectCardReader();
        // A null name with the inclusive flag pops every back stack entry, which closes all tender
        // steps and any line discount picker at once.
        getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (mSaleCompleted) {
            mSaleCompleted = false;
            // Products and cart discounts are only cleared after a finished sale. An abandoned
            // tender leaves both in place.
            getCart().removeAllProducts();
            for (com.norvivan.library.legacy.data.domain.discount.Discount discount : getCart().getDiscounts()) {
                getCart().removeDiscount(discount);
            }
            // The cart's own removal of its customer clears its name and code as well as this register's.
            TransactionCartFragment cart = (TransactionCartFragment) getFragmentManager().findFragmentByTag(TransactionCartFragment.TAG);
            // addCustomer is only called when a customer was attached, so here it is used only to
            // remove one.
            if (cart != null && !TextUtils.isEmpty(mCustomerCode)) {
                cart.addCustomer();
            }
            // Reset to empty rather than null, and the isEmpty checks treat the two the same.
            mCustomerCode = "";
            ForcedAuthFragment forcedAuth = (ForcedAuthFragment) getFragmentManager().findFragmentByTag(ForcedAuthFragment.TAG);
            if (forcedAuth != null) {
                forcedAuth.clear();
            }
        }
        // A new TransactionEvent is put in place whether or not the sale finished, so the next
        // tender starts without the old type, card source or amounts. processOrder copies the kept
        // cart in again.
        mRetainedPaymentFragment.setTransactionEvent(new TransactionEvent());
        // Restart goes out before cartChanged, so the panes reset their tender state and then
        // redraw from the cart.
        mEventBus.post(new ProcessOrderEvent.Restart());
        cartChanged();
    }

    // endregion

    // region ProcessPaymentFragment.Listener

    /**
     * Back to the tender choices with the reader stopped; a forced auth, which has none, goes back to its form.
     */
    @Override
    public void chooseAnotherPayment() {
        disconnectCardReader();
        // With flags 0 the stack is popped down to the tender choices and that entry is kept. The
        // call returns false when there is no such entry, as in a forced auth, and the transaction
        // is then left.
        if (!getFragmentManager().popBackStackImmediate(SelectPaymentTypeFragment.TAG, 0)) {
            leaveTransaction();
        }
    }

    @Override
    public void storeTransactionOffline() {
        // The outcome comes back through onSaveOfflineTransaction, which marks the sale finished
        // and leaves the transaction.
        mRetainedPaymentFragment.saveOfflineTransaction();
    }

    @Override
    public void retryTransaction() {
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        ManualCardEntryFragment manualCardEntryFragment = (ManualCardEntryFragment) getFragmentManager().findFragmentByTag(ManualCardEntryFragment.TAG);
        // A keyed card is sent again from its entry screen when that screen is still on the stack.
        // A forced auth pops the processing screen. Any other case does nothing here.
        if (CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType()) && manualCardEntryFragment != null) {
            manualCardEntryFragment.submitCard(transactionEvent.getCardDataSourceType());
        } else if (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_FORCED_AUTH) {
            // back to the forced auth's form, which asks for the authorization again
            getFragmentManager().popBackStackImmediate(ProcessPaymentFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void cancelTransaction() {
        leaveTransaction();
    }

    /**
     * The reader's receipt of the sale.
     */
    @Override
    public void displayReceipt() {
        // The dialog is built from the terminal's most recent response as the hardware fragment
        // keeps it.
        EmvTransactionReceiptDialog.newInstance(mRetainedPaymentHalFragment.getPaymentTerminalResponse())
                .show(getFragmentManager(), EmvTransactionReceiptDialog.TAG);
    }

    // endregion

    // region held orders

    /**
     * The cart's Save: the order's pick-up time and notes are asked for.
     */
    @Subscribe
    public void holdOrder(HoldOrderEvent.Create event) {
        // The products are copied onto the transaction first, because the save dialog is given the
        // transaction together with the cart's total price.
        mRetainedPaymentFragment.getTransactionEvent().setProducts(getCart().getProducts());
        SaveOrderDialogFragment.newInstance(mRetainedPaymentFragment.getTransactionEvent(),
                getCart().getOrderSummary().getTotalPrice()).show(getFragmentManager(), SaveOrderDialogFragment.TAG);
    }

    /**
     * Opens the held order on the gateway, or updates the one the cart was resumed from.
     */
    @Subscribe
    public void saveOrder(HoldOrderEvent.Update event) {
        // The result comes back as OrderOpened or OrderUpdated, or as ServiceFailed, each reposted
        // on the bus by the listener callbacks below.
        mRetainedPaymentFragment.saveOrder(event.dateTime, event.notes);
    }

    @Subscribe
    public void orderOpened(HoldOrderEvent.OrderOpened event) {
        orderHeld();
    }

    @Subscribe
    public void orderUpdated(HoldOrderEvent.OrderUpdated event) {
        orderHeld();
    }

    @Subscribe
    public void holdOrderFailed(HoldOrderEvent.ServiceFailed event) {
        // A failed hold only navigates back. The cart and the flag are left as they are, so the
        // order can be saved again.
        mEventBus.post(new HoldOrderEvent.NavigateBack());
    }

    /**
     * A held order leaves the register: the dialog closes and the cart is emptied for the next one.
     */
    private void orderHeld() {
        SaveOrderDialogFragment dialog = (SaveOrderDialogFragment) getFragmentManager().findFragmentByTag(SaveOrderDialogFragment.TAG);
        // The dialog may already be gone, so it is only dismissed when it is still found.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Setting the flag makes leaveTransaction empty the cart and the customer, the same way as
        // after a finished sale.
        mSaleCompleted = true;
        leaveTransaction();
        mEventBus.post(new HoldOrderEvent.NavigateBack());
    }

    // endregion

    // region card reader

    /**
     * The reader takes the cart as a sale: the merchant's details are loaded, then
     * MerchantTransactionInfoLoaded hands the sale to the reader layer.
     */
    @Override
    public void onStartCardReader() {
        // A second tap while a connection is under way only shows a toast. disconnectCardReader
        // and onTerminalError reset the connecting flag, which is not declared in this class.
        if (isConnectingToCardReader()) {
            showToastLong(getString(R.string.toast_connecting_please_wait));
            return;
        }
        mConnectingToCardReader.set(true);
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        if (transactionEvent.getTransactionType() == null
                || transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_CASH) {
            transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_SALE);
        }
        // A null card source is what tells merchantTransactionInfoLoaded to start the reader
        // rather than take the tip path of a keyed sale.
        transactionEvent.setCardDataSourceType(null);
        // The merchant's details are loaded, and the answer comes back through
        // onMerchantInfoLoaded, which reposts it on the bus.
        mRetainedPaymentFragment.startTransaction();
        showToastLong(getString(R.string.toast_starting_reader_please_wait));
    }

    /**
     * A keyed sale already approved is not sent to the reader: the reader layer keeps the merchant
     * and the sale to adjust its tip, taken on the tip and signature screen.
     */
    @Subscribe
    public void merchantTransactionInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded event) {
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // This test tells apart the two callers of startTransaction: onLegacyNetworkResponse after
        // an approved keyed sale, and onStartCardReader, which cleared the card source.
        if (CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType())) {
            mRetainedPaymentHalFragment.setMerchantInfo(event);
            mRetainedPaymentHalFragment.setTransactionEvent(transactionEvent);
            stackOverCart(SignatureFragment.newInstance(false, false), SignatureFragment.TAG);
        } else {
            mRetainedPaymentHalFragment.startTransaction(transactionEvent, event);
        }
    }

    /**
     * Another tender, or leaving the transaction, stops the reader from taking a card.
     */
    private void disconnectCardReader() {
        // The terminal is disconnected, the choice screen, when present, is told the reader is
        // off, and the connecting flag is cleared, so a later tap on the reader starts afresh.
        mRetainedPaymentHalFragment.disconnectTerminal();
        SelectPaymentTypeFragment fragment = (SelectPaymentTypeFragment) getFragmentManager().findFragmentByTag(SelectPaymentTypeFragment.TAG);
        if (fragment != null) {
            fragment.setCardReaderIsConnected(false);
        }
        resetConnectingToCardReader();
    }

    /**
     * The reader's approved sale is updated with the cart's items on the gateway.
     */
    @Override
    public void onTerminalResponse(PaymentTerminalResponse paymentTerminalResponse) {
        // The processing screen, when stacked, is updated with every terminal response, approved
        // or not.
        ProcessPaymentFragment fragment = (ProcessPaymentFragment) getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG);
        if (fragment != null) {
            fragment.updateUI(paymentTerminalResponse, null);
        }
        // Other actions and declines only update the screen. An approved sale is marked finished
        // before its adjustment is sent.
        if (paymentTerminalResponse.getAction() == PaymentTerminalAction.SALE && paymentTerminalResponse.isApproved()) {
            mSaleCompleted = true;
            mRetainedPaymentHalFragment.processTransactionAdjustment(getCart());
        }
    }

    @Override
    public void onTerminalError(String error) {
        // The toast always shows. The processing screen is only updated while it is visible.
        dismissProgressDialog();
        showToastLong(error);
        ProcessPaymentFragment fragment = (ProcessPaymentFragment) getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG);
        if (fragment != null && fragment.isVisible()) {
            fragment.updateUI(null, error);
        }
        // The flag is cleared so the reader can be started again after an error.
        resetConnectingToCardReader();
    }

    @Override
    public void onTerminalRequestApplicationSelection(List<String> applicationOptions) {
    }

    @Override
    public void onTerminalSendMessage(TerminalMessage message) {
        SelectPaymentTypeFragment select = (SelectPaymentTypeFragment) getFragmentManager().findFragmentByTag(SelectPaymentTypeFragment.TAG);
        // A swipe reader tells of the card it read by HOST_PROCESSING, an EMV reader by the text it
        // asks to show.
        DisplayText displayText = message == TerminalMessage.CUSTOM_MESSAGE ? DisplayText.fromString(message.getText()) : null;
        if (message == TerminalMessage.HOST_PROCESSING
                || displayText == DisplayText.CARD_INSERTED || displayText == DisplayText.SWIPE_DETECTED) {
            stackOverCart(ProcessPaymentFragment.newInstance(), ProcessPaymentFragment.TAG);
        } else if (message == TerminalMessage.DEVICE_DISCONNECTED) {
            // A disconnect only turns off the reader indicator on the choice screen and shows no
            // toast.
            if (select != null) {
                select.setCardReaderIsConnected(false);
            }
        } else {
            // Only these three messages mark the reader connected. Every message that reaches this
            // branch is also shown as a short toast.
            if (select != null && (message == TerminalMessage.WAITING_FOR_CARD || message == TerminalMessage.INSERT_CARD
                    || message == TerminalMessage.DEVICE_READY)) {
                select.setCardReaderIsConnected(true);
            }
            Toast.makeText(this, message.getText(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTerminalSetupComplete() {
    }

    @Override
    public void onTransactionAdjustmentResponse(TransactionAdjustmentResponse response) {
        dismissProgressDialog();
        removeMenuBar();
        // A failed adjustment is only toasted. The sale was already approved, so the flow goes on.
        if (response.getStatus() == Status.FAIL) {
            showToastShort(response.getResponseMessage());
        }
        // The signature screen follows when the terminal asks for a signature, when tips are on,
        // or when the preferences require a signature for this transaction. Otherwise the sale is
        // completed at once.
        if (mRetainedPaymentHalFragment.isSignatureRequired() || preferences.getTipToggleOn()
                || preferences.isSignatureRequired(mRetainedPaymentFragment.getTransactionEvent())) {
            stackOverCart(SignatureFragment.newInstance(false, false), SignatureFragment.TAG);
        } else {
            showReaderSaleComplete();
        }
    }

    @Override
    public void onSignatureAdjustResponse(TransactionAdjustmentResponse response) {
        dismissProgressDialog();
        removeMenuBar();
        if (response.getStatus() == Status.FAIL) {
            showToastShort(response.getResponseMessage());
        }
        // The sale is completed whether the signature adjustment succeeded or failed.
        showReaderSaleComplete();
    }

    private void showReaderSaleComplete() {
        TransactionEvent transactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        // The card number shown comes from the transaction. The cash path passes an empty string
        // instead.
        stackOverCart(PaymentCompleteFragment.newInstance(transactionEvent.getTransactionId(),
                transactionEvent.getCardNumberOriginal()), PaymentCompleteFragment.TAG);
        askForSoldGiftCard();
    }

    /**
     * The tip is adjusted on its own; with no signature to follow, the sale is complete.
     */
    @Override
    public void onTipAdjustResponse(TipAdjustmentResponse response) {
        dismissProgressDialog();
        if (response.getStatus() == Status.FAIL) {
            showToastShort(response.getResponseMessage());
        }
        // When a signature will follow, this answer only dismisses the dialog. The signature
        // screen's save then goes on through onSignatureAdjustResponse to completion.
        if (!preferences.getSignatureToggleOn() && !mRetainedPaymentHalFragment.isSignatureRequired()) {
            removeMenuBar();
            showReaderSaleComplete();
        }
    }

    /**
     * A forced auth is keyed and goes through RetainedPaymentFragment, not the reader.
     */
    @Override
    public void onForcedAuthResponse(ForcedAuthResponse response) {
        dismissProgressDialog();
    }

    @Override
    public void onTransactionStoredOffline(PaymentTerminalResponse paymentTerminalResponse) {
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        showToastShort(error);
    }

    @Override
    public void onUpdateTipAmount(long tipAmount) {
        // The tip is stored on the transaction and sent to the terminal layer under the sale's id.
        // The answer arrives in onTipAdjustResponse.
        mRetainedPaymentFragment.updateTipAmount(tipAmount);
        mRetainedPaymentHalFragment.tipAdjust(BigDecimal.valueOf(tipAmount),
                mRetainedPaymentFragment.getTransactionEvent().getTransactionId());
    }

    @Override
    public void onSaveSignature(Bitmap signature, long tipAmount) {
        showProgressDialog();
        // Only a captured signature is sent, together with the tip, under the sale's id. The
        // answer arrives in onSignatureAdjustResponse.
        if (signature != null) {
            mRetainedPaymentHalFragment.signatureAdjust(signature, BigDecimal.valueOf(tipAmount),
                    mRetainedPaymentFragment.getTransactionEvent().getTransactionId());
        }
    }

    /**
     * Reader search and pairing are not offered on this register.
     */
    @Override
    public void onFindBluetoothReaders() {
    }

    @Override
    public void onPairBluetoothReader() {
    }

    @Override
    public boolean isCardReaderConnected() {
        // Connected here means the terminal is waiting for a card.
        return mRetainedPaymentHalFragment.isTerminalWaitingForCard();
    }

    // endregion

    // region CustomerListener

    @Override
    public void onSelectCustomer() {
        SelectCustomerDialogFragment previous = (SelectCustomerDialogFragment) getFragmentManager()
                .findFragmentByTag(SelectCustomerDialogFragment.TAG);
        // A dialog that is already showing is not opened a second time when the customer button is
        // tapped again.
        if (previous == null || !previous.isVisible()) {
            new SelectCustomerDialogFragment().show(getFragmentManager(), SelectCustomerDialogFragment.TAG);
        }
    }

    @Override
    public void onCustomerSelected(@NonNull String customerCode) {
        // The code goes to every holder of the customer: this field, the transaction, the cart
        // pane and an open save dialog.
        mCustomerCode = customerCode;
        mRetainedPaymentFragment.setCustomerToTransaction(customerCode);
        TransactionCartFragment cart = (TransactionCartFragment) getFragmentManager().findFragmentByTag(TransactionCartFragment.TAG);
        if (cart != null) {
            cart.customerSelected(customerCode);
        }
        SaveOrderDialogFragment saveOrder = (SaveOrderDialogFragment) getFragmentManager().findFragmentByTag(SaveOrderDialogFragment.TAG);
        if (saveOrder != null) {
            saveOrder.customerSelected(customerCode);
        }
    }

    @Override
    public void onDeselectCustomer() {
        // Only the transaction's customer is cleared here. mCustomerCode keeps its value until
        // another customer is picked or a finished sale is left.
        mRetainedPaymentFragment.setCustomerToTransaction("");
    }

    @Override
    public void onAddCustomer(@NonNull Customer customer) {
    }

    @Override
    public void onModifyCustomer(@NonNull Customer customer) {
    }

    @Override
    public void onDeleteCustomer(@NonNull String customerId) {
    }

    @Override
    public void onEmailNewCustomer(@NonNull Customer customer) {
    }

    @Override
    public void onSearchCustomerByEmail(@NonNull String email) {
    }

    @Override
    public void onCustomerStatusChanged(@NonNull String customerId, @NonNull boolean status) {
    }

    @Override
    public void onShowCustomerDetails(@Nullable String customerId) {
    }

    @Override
    public void onCustomerAddedOrModified() {
    }

    // endregion

    // region PaymentActivityListener

    @Override
    public void onShowErrorDialog(ShowErrorDialogEvent showErrorDialogEvent) {
        // The callbacks in this region mostly repost what the retained fragments deliver, so the
        // @Subscribe handlers above and the panes receive it on the bus.
        mEventBus.post(showErrorDialogEvent);
    }

    @Override
    public void onCartUpdated(CartEvent.Updated updated) {
        mEventBus.post(updated);
    }

    @Override
    public void onTransactionLoaded(TransactionLoadedEvent transactionLoadedEvent) {
        mEventBus.post(transactionLoadedEvent);
    }

    @Override
    public void onMerchantInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded) {
        // This repost is how merchantTransactionInfoLoaded gets the answer to startTransaction.
        mEventBus.post(merchantTransactionInfoLoaded);
    }

    @Override
    public void onCashSaleSuccess(CashSaleSuccessEvent cashSaleSuccessEvent) {
        // Reaches cashSaleSuccess above, which shows the completion screen.
        mEventBus.post(cashSaleSuccessEvent);
    }

    @Override
    public void onSignatureAndTipCaptured(SignatureAndTipCaptured signatureAndTipCaptured) {
        mEventBus.post(signatureAndTipCaptured);
    }

    @Override
    public void onReceiptEmailSent() {
    }

    @Override
    public void onPasswordChangedResponse(PasswordEvent.Changed changed) {
        mEventBus.post(changed);
    }

    /**
     * A forced return's answer: the amount given back is shown and the form is ready again. The
     * return of a cancelled partial approval leaves the transaction, the cart kept.
     */
    @Override
    public void onReturnTransactionResponse(ReturnResponse returnResponse, TransactionEvent transactionEvent) {
        dismissProgressDialog();
        // The presence of the forced return form tells a forced return apart from the return of a
        // cancelled partial approval.
        ForcedReturnFragment fragment = (ForcedReturnFragment) getFragmentManager().findFragmentByTag(ForcedReturnFragment.TAG);
        if (fragment != null) {
            // The toast shows the amount from the transaction passed back with the response,
            // before the form is cleared for the next return.
            showToastLong(getString(R.string.cart_return_recorded,
                    Financial.getFormattedAmount(transactionEvent.getTransactionAmount())));
            fragment.clear();
        } else {
            leaveTransaction();
        }
    }

    @Override
    public void onHoldOrderFailed(HoldOrderEvent.ServiceFailed serviceFailed) {
        mEventBus.post(serviceFailed);
    }

    @Override
    public void onHolderOrderResponse(HoldOrderEvent.OrderOpened orderOpened) {
        mEventBus.post(orderOpened);
    }

    @Override
    public void onUpdateOrderResponse(HoldOrderEvent.OrderUpdated orderUpdated) {
        mEventBus.post(orderUpdated);
    }

    @Override
    public void onPartialAuthInvalid(PartialAuthEvent.CancelTransaction cancelTransaction) {
        // Reaches cancelPartialApproval above, which returns the approved part.
        mEventBus.post(cancelTransaction);
    }

    @Override
    public void onGiftCardNumberLoaded(GiftCardEvent.LoadedCardNumber loadedCardNumber) {
        // Reaches soldGiftCardLoaded above, which confirms the load with its amount.
        mEventBus.post(loadedCardNumber);
    }

    @Override
    public void onGiftCardVoidComplete(GiftCardEvent.VoidComplete voidComplete) {
        mEventBus.post(voidComplete);
    }

    @Override
    public void onGiftCardVoidFailed(GiftCardEvent.VoidFailed voidFailed) {
        mEventBus.post(voidFailed);
    }

    @Override
    public void onChooseNewPayment(ChooseNewPaymentEvent chooseNewPaymentEvent) {
        mEventBus.post(chooseNewPaymentEvent);
    }

    @Override
    public void onSaveOfflineTransaction(TransactionEvent transactionEvent) {
        dismissProgressDialog();
        // Marked finished so that leaveTransaction empties the cart, because the stored
        // transaction now stands for the sale.
        mSaleCompleted = true;
        showToastLong(getString(R.string.offline_transaction_saved));
        leaveTransaction();
    }

    @Override
    public void onCustomerSelected(String customerCode, boolean resumingOrder) {
        // The resuming flag makes no difference here, since both kinds of selection take the same
        // path.
        onCustomerSelected(customerCode);
    }

    // endregion
}
