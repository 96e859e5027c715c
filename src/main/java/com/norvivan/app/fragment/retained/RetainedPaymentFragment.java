/*
 * Holds the state of one payment screen, the current TransactionEvent and the CartViewModel, in a
 * retained fragment, and runs the background work for it. That work covers rebuilding a held order
 * into the cart, pushing card and cash sales, offline saves, signature and tip adjustment, receipt
 * emails, password change, returns, order hold and cancel, and gift card redeem, load and void.
 * Most operations build an RxJava Observable that works on the io scheduler, is observed on the
 * main thread and is cached in a field, then call a matching subscribe method. onPause
 * unsubscribes and onResume calls the subscribe methods again, so a result that arrived during the
 * pause is replayed from the cache; most handlers then null their field so the result is not
 * delivered twice. Results reach the hosting activity through PaymentActivityListener, and sale
 * outcomes also reach the optional PaymentActivityLegacyListener.
 */
package com.norvivan.app.fragment.retained;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorrinia.log.Log;
import com.dorrinia.util.NetworkUtils;
import com.dorrinia.util.ThreadUtils;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.activity.PaymentActivityListener;
import com.norvivan.app.activity.tablet.PaymentActivityLegacyListener;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.PartialAuthDialog;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.SignatureAndTipCaptured;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashSaleSuccessEvent;
import com.norvivan.app.event.transaction.ChooseNewPaymentEvent;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.network.response.LegacyNetworkResponse;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ProductDetails;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.order.CancelOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.OpenOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.UpdateOrderResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.response.user.ChangePasswordResponse;
import com.norvivan.library.legacy.data.api.service.GiftCardApiService;
import com.norvivan.library.legacy.data.api.service.SecurityApiService;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.OrderDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.order.OrderDiscountDetail;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetails;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductDiscountDetail;
import com.norvivan.library.legacy.data.domain.product.ProductTaxDetail;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.service.OrderService;
import com.norvivan.library.legacy.data.util.CardDataSourceHelper;
import com.norvivan.library.legacy.data.util.SignatureUtils;
import com.norvivan.library.legacy.data.util.VariationsHelper;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.domain.enums.ResponseCode;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

@SuppressWarnings("unused")
public class RetainedPaymentFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedPaymentFragment.class.getName();

    // logging
    private static final Logger LOGGER = CoreLogger.get().init(RetainedPaymentFragment.class, "UI_Fragment");

    /**
     * Each Subscription starts as Subscriptions.empty() so onPause can call unsubscribe on every
     * one of them, even for operations that never ran.
     */
    private Subscription mSaveTransactionSubscriber = Subscriptions.empty();
    private Subscription mSaveOfflineTransactionSubscriber = Subscriptions.empty();
    private Subscription mSaleResponseSubscriber = Subscriptions.empty();
    private Subscription mCashResponseSubscriber = Subscriptions.empty();
    private Subscription mEmvResponseSubscriber = Subscriptions.empty();
    private Subscription mSignatureAndTipSubscriber = Subscriptions.empty();
    private Subscription mSendReceiptEmailSubscriber = Subscriptions.empty();
    private Subscription mChangePasswordSubscription = Subscriptions.empty();
    private Subscription mGetSupportedCardsSubscriber = Subscriptions.empty();
    private Subscription mResumeOrderProductResponseSubscriber = Subscriptions.empty();
    private Subscription mRedeemSubscription = Subscriptions.empty();
    private Subscription mLoadSubscription = Subscriptions.empty();
    private Subscription mLoadMerchantInfoSubscription = Subscriptions.empty();
    private Subscription mSaveEmvTransactionSubscription = Subscriptions.empty();

    /**
     * A non-null observable field means an operation was started and its result has not yet been
     * handled. The matching subscribe method attaches to it again after a resume; because each is
     * built with cache(), attaching again replays the stored result instead of restarting the
     * work.
     */
    private Observable<TransactionEvent> mSaveTransactionObservable;
    private Observable<TransactionEvent> mSaveOfflineTransactionObservable;
    private Observable<TransactionEvent> mSaleResponseObservable;
    private Observable<TransactionEvent> mCashSaleResponseObservable;
    private Observable<TransactionEvent> mEmvSaleResponseObservable;
    private Observable<TransactionEvent> mSignatureAndTipSaveObservable;
    private Observable<ResultResponse> mSendReceiptEmailObservable;
    private Observable<ChangePasswordResponse> mChangePasswordObservable;
    private Observable<Merchant> mGetSupportedCardsObservable;
    private Observable<Product> mResumeOrderProductResponseObservable;
    private Observable<TransactionEvent> mRedeemObservable;
    private Observable<TransactionResponse> mLoadObservable;
    private Observable<Merchant> mLoadMerchantObservable;

    /**
     * Taken from the host context in onAttachtoContext, which throws if the host does not
     * implement it, and set back to null in onDetach.
     */
    private PaymentActivityListener mPaymentActivityListener;
    /**
     * Optional second listener. It stays null when the host does not implement it, and
     * fireLegacyNetworkResponseListener then only logs.
     */
    @Nullable
    private PaymentActivityLegacyListener mPaymentActivityLegacyListener;

    /**
     * The transaction being worked on. Many success handlers replace it with the event a service
     * returned, so a reference taken earlier may no longer be the current one; getTransactionEvent
     * always reads the field.
     */
    private TransactionEvent mTransactionEvent;

    /**
     * These fields are set by the Dagger adapter after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    TransactionDBService transactionDBService;
    @Inject
    MerchantDBService merchantDBService;
    @Inject
    TSYSPreferences preferences;
    @Inject
    GiftCardApiService giftCardApiService;
    @Inject
    OrderService orderService;
    @Inject
    OrderDBService orderDBService;
    @Inject
    ProductDBService productDBService;
    @Inject
    DiscountDBService discountDBService;
    @Inject
    TransactionApiService transactionApiService;
    @Inject
    SecurityApiService securityApiService;
    @Inject
    NetworkUtils networkUtils;

    private boolean mEmvDeclined;
    /**
     * Set by emvSale from the current event's transaction amount, in the same long units that
     * getTransactionAmount returns.
     */
    private long mAmountDue;
    /**
     * Card names parsed from the merchant record. The list starts empty and is replaced each time
     * subscribeGetSupportedCards receives a non-null merchant; isCardValid reads it.
     */
    private List<String> mSupportedCardTypes;
    /**
     * Set true only when the order-complete call finishes; completeOrder checks it together with
     * the order's own saved flag before calling the service.
     */
    private boolean mOrderTransactionSaved;
    @NonNull
    private CartViewModel mCartViewModel;

    /**
     * setRetainInstance(true) keeps this instance, with its fields and cached observables, when
     * the activity is recreated. The event starts as a sale until a caller replaces it.
     */
    public RetainedPaymentFragment() {
        mEmvDeclined = false;
        mSupportedCardTypes = new ArrayList<>();
        setRetainInstance(true);
        mTransactionEvent = new TransactionEvent();
        mCartViewModel = new CartViewModel();

        mTransactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_SALE);
    }

    /**
     * Unsubscribing only detaches the handlers: the cached observables keep their work and
     * results, and onResume attaches to those fields that are still set.
     */
    @Override
    public void onPause() {
        mCashResponseSubscriber.unsubscribe();
        mChangePasswordSubscription.unsubscribe();
        mSaleResponseSubscriber.unsubscribe();
        mSignatureAndTipSubscriber.unsubscribe();
        mSendReceiptEmailSubscriber.unsubscribe();
        mSaveTransactionSubscriber.unsubscribe();
        mSaveOfflineTransactionSubscriber.unsubscribe();
        mGetSupportedCardsSubscriber.unsubscribe();
        mResumeOrderProductResponseSubscriber.unsubscribe();
        mRedeemSubscription.unsubscribe();
        mLoadSubscription.unsubscribe();
        mLoadMerchantInfoSubscription.unsubscribe();
        mSaveEmvTransactionSubscription.unsubscribe();
        super.onPause();
    }

    /**
     * A host that does not implement PaymentActivityListener fails at once with a
     * ClassCastException naming the context. A host without the legacy listener is accepted, and
     * only a warning is logged.
     */
    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        try {
            mPaymentActivityListener = (PaymentActivityListener) context;
        } catch (ClassCastException cce) {
            throw new ClassCastException(context.toString() + " must implement PaymentActivityListener");
        }
        try {
            mPaymentActivityLegacyListener = (PaymentActivityLegacyListener) context;
        } catch (ClassCastException cce) {
            LOGGER.warning("Could not cast activity " + context + " to a " + PaymentActivityLegacyListener.class);
        }
    }

    /**
     * Both listener references are dropped so the retained fragment does not keep the detached
     * activity through them.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mPaymentActivityListener = null;
        mPaymentActivityLegacyListener = null;
    }

    /**
     * Each subscribe method does nothing when its observable field is null, except
     * subscribeGetSupportedCards, which starts a new merchant load on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        subscribeStartSale();
        subscribeCashSaleTransaction();
        subscribeSaveTransaction();
        subscribeSaveOfflineTransaction();
        subscribeSaveSignatureAndTip();
        subscribeEmailReceipt();
        subscribeChangePassword();
        subscribeGetSupportedCards();
        subscribeRedeemGiftCard();
        subscribeLoadGiftCard();
        subscribeLoadMerchantInfo();
    }

    /**
     * A non-null customer also sets the customer code from it. A null customer clears the customer
     * object but leaves any earlier customer code on the event.
     */
    public void setCustomerToTransaction(Customer customer) {
        if (customer != null) {
            setCustomerToTransaction(customer.getCustomerCode());
        }
        mTransactionEvent.setCustomer(customer);
    }

    public void setCustomerToTransaction(String customerCode) {
        mTransactionEvent.setCustomerCode(customerCode);
    }

    /**
     * Resumes only when an id is given and the event has no order loaded yet, so a repeated call
     * after an order is loaded does nothing.
     */
    public void loadFromOrder(String orderId) {
        if (!TextUtils.isEmpty(orderId) && !mTransactionEvent.isOrderLoaded()) {
            resumeOrder(orderId);
        }
    }

    /**
     * Works in two steps: the order is read from the local database, then its details are fetched
     * through OrderService, and only then does resumeOrder() rebuild the cart. If the database
     * returns a null order, nothing further happens apart from onCompleted dismissing the progress
     * dialog.
     */
    public void resumeOrder(String orderId) {
        showProgressDialog(getString(R.string.resuming_order));

        orderDBService.get(orderId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new Subscriber<OrderTransaction>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        Log.e(e);
                        dismissProgressDialog();
                        mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                    }

                    @Override
                    public void onNext(OrderTransaction orderTransaction) {
                        if (orderTransaction != null) {
                            // The local order is stored on the event before the details request,
                            // so it remains there even if that request fails.
                            mTransactionEvent.setOrderTransaction(orderTransaction);
                            orderService.getOrderDetails(orderTransaction)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .cache()
                                    .subscribe(new Subscriber<OrderTransaction>() {
                                        @Override
                                        public void onCompleted() {
                                            dismissProgressDialog();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissProgressDialog();
                                            Crashlytics.logException(e);
                                            Log.e(e);
                                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                                        }

                                        @Override
                                        public void onNext(OrderTransaction response) {
                                            // The detailed order replaces the local one before
                                            // resumeOrder() reads it from the event.
                                            mTransactionEvent.setOrderTransaction(response);
                                            resumeOrder();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Replays the loaded order into the cart. The customer code goes to the activity first, then
     * for each product line its order-level discounts are added and a product lookup starts.
     * Finally the transaction is reported as loaded. A null product list skips straight to that
     * report.
     */
    public void resumeOrder() {
        OrderTransaction orderTransaction = mTransactionEvent.getOrderTransaction();
        if (orderTransaction != null) {
            if (!TextUtils.isEmpty(orderTransaction.getCustomerCode())) {
                mPaymentActivityListener.onCustomerSelected(orderTransaction.getCustomerCode(), true);
            }
            List<OrderProductDetails> orderProductDetails = orderTransaction.getProductDetails();
            if (orderProductDetails != null) {
                showProgressDialog();
                for(int i=0; i < orderProductDetails.size(); i++){
                    OrderProductDetails orderDetails = orderProductDetails.get(i);
                    // Discounts are matched by name in the local database. When none matches, a
                    // new stackable, active Discount is built from the order's own amount,
                    // percentage and priority, with a generated misc code.
                    for (OrderDiscountDetail details : orderDetails.getOrderDiscountDetails()) {
                        Discount discount = discountDBService.findDiscountByName(details.getDiscountName()).get();
                        if (discount == null) {
                            discount = new Discount();
                            discount.setDiscountCode(Discount.generateMiscCode());
                            discount.setName(details.getDiscountName());
                            discount.setAmount(details.getDiscountAmount());
                            discount.setPercentage(details.getDiscountPercentage());
                            discount.setPriority(details.getPriority());
                            discount.setStackable("YES");
                            discount.setStatus("ACTIVE");

                            String percentage = details.getDiscountPercentage();
                            // The type is % only when the percentage parses to a value above zero;
                            // an empty, zero or negative percentage gives $. For example "10"
                            // gives %, "0" gives $. A string that is not a number makes the
                            // BigDecimal constructor throw NumberFormatException.
                            if (!TextUtils.isEmpty(percentage)) {
                                BigDecimal nPercentage = new BigDecimal(percentage);
                                if (nPercentage.floatValue() > 0) {
                                    discount.setType("%");
                                } else {
                                    discount.setType("$");
                                }
                            } else {
                                discount.setType("$");
                            }
                        }
                        // Order-level discounts go onto the cart itself; discounts tied to a
                        // product are added later by loadOrderProductDetails.
                        getCartViewModel().addCartDiscount(discount, false);
                    }
                    // Only the final list entry passes true: with three products, only index 2
                    // does. The flag follows list position, while the product lookups themselves
                    // run asynchronously.
                    resumeOrderProduct(orderDetails, (i == orderProductDetails.size() - 1));

                    dismissProgressDialog();
                }
            }
            // Runs as soon as the lookups have been started. Their results arrive later on the
            // main thread, so this first report comes before any product is in the cart, and each
            // product reports again when it is added.
            loadTransaction();
        }
    }

    @NonNull
    public CartViewModel getCartViewModel() {
        return mCartViewModel;
    }

    /**
     * Each call replaces the observable field and, through subscribeResumeOrderProduct, the
     * subscription field, so with several products both refer only to the latest lookup. onResume
     * does not subscribe to this field again.
     */
    public void resumeOrderProduct(final OrderProductDetails orderProductDetails, final boolean isLastProduct) {
        mResumeOrderProductResponseObservable = productDBService.get(orderProductDetails.getProducCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        subscribeResumeOrderProduct(orderProductDetails, isLastProduct);
    }

    /**
     * Reports the current event with product loading not marked complete.
     */
    public void loadTransaction() {
        loadTransaction(false);
    }

    /**
     * Turns one order line into a cart entry: the product from the local database, or one rebuilt
     * from the order line when none is found, together with its modifiers, note, variation and
     * product-level discounts.
     */
    private void subscribeResumeOrderProduct(final OrderProductDetails orderProductDetails, final boolean isLastProduct) {
        if (mResumeOrderProductResponseObservable != null) {
            mResumeOrderProductResponseSubscriber = mResumeOrderProductResponseObservable.subscribe(new Subscriber<Product>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    Crashlytics.logException(e);
                    Log.e(e);
                    dismissProgressDialog();
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(Product product) {
                    // A product missing from the database is rebuilt from the order line, with
                    // price and quantity stored as strings. Only the first tax detail becomes a
                    // tax category; further ones are not copied.
                    if (product == null) {
                        product = new Product();
                        product.setProductCode(orderProductDetails.getProducCode());
                        product.setName(orderProductDetails.getProductName());
                        product.setPrice(String.valueOf(orderProductDetails.getPrice()));
                        product.setQuantity(String.valueOf(orderProductDetails.getQuantity()));
                        if (orderProductDetails.getProductTaxDetails().size() > 0) {
                            ProductTaxDetail taxDetails = orderProductDetails.getProductTaxDetails().get(0);
                            TaxCategory taxCategory = new TaxCategory();
                            taxCategory.setTaxRate(taxDetails.getTaxPercentage());
                            taxCategory.setCategoryName(taxDetails.getTaxName());
                            taxCategory.setStatus("ACTIVE");
                            product.getTaxCategories().add(taxCategory);
                        }
                    }

                    List<OrderProductDetails.ProductModifierDetails> modifierDetails = orderProductDetails.getProductModifierDetails();
                    List<Modifier> modifiers = new ArrayList<>();
                    String productNote = null;

                    if (modifierDetails != null && modifierDetails.size() > 0) {
                        for (OrderProductDetails.ProductModifierDetails detail : modifierDetails) {
                            // Each modifier is built with id 0 and the order's name and price.
                            // Boolean.valueOf gives true only for the text true, in any letter
                            // case, and false for null or any other text.
                            Modifier modifier = Modifier.newModifier(0L, detail.getModifierName(), null,
                                    String.valueOf(detail.getModifierPrice()), true, Boolean.valueOf(detail.getModifierValue()));
                            // A modifier whose name starts with the Note: prefix is not added as a
                            // modifier; its text becomes the product note. For example "Note: no
                            // ice" gives the note "no ice".
                            if (modifier.getName().startsWith("Note: ")) {
                                productNote = modifier.getName().substring("Note: ".length());
                            } else {
                                modifiers.add(modifier);
                            }
                        }
                    }
                    String variationName = orderProductDetails.getProductVariation();
                    Variation variation = null;
                    // When VariationsHelper finds a price in the stored variation text, the name
                    // is also taken from that text through VariationsHelper. Otherwise the whole
                    // text is kept as the name, along with whatever extractPriceString returned as
                    // the price.
                    if (!TextUtils.isEmpty(variationName)) {
                        String price = VariationsHelper.extractPriceString(variationName);
                        if (!TextUtils.isEmpty(price)) {
                            variationName = VariationsHelper.extractNameString(variationName);
                        }
                        variation = Variation.newVariation(0L, product.getProductCode(),
                                variationName, null, null, price, null, 0L, null,
                                null);
                    }
                    // Discounts the database product already carried are cleared, so only the
                    // discounts recorded on the order line are applied.
                    product.getDiscounts().clear();
                    loadOrderProductDetails(product, orderProductDetails);
                    getCartViewModel().addProduct((int) orderProductDetails.getQuantity(), product, variation, modifiers, productNote);

                    // Each product reports the event again; only the product flagged as last marks
                    // product loading complete.
                    loadTransaction(isLastProduct);
                    mPaymentActivityListener.onCartUpdated(CartEvent.Updated.newEvent(getCartViewModel()));
                }
            });
        }
    }

    /**
     * Each report first copies the cart's gift-card state onto the event, so the event the
     * activity receives matches the current cart.
     */
    public void loadTransaction(boolean productLoadingCompleted) {
        mTransactionEvent.setContainsGiftCard(mCartViewModel.containsGiftCard());
        mPaymentActivityListener.onTransactionLoaded(TransactionLoadedEvent.newEvent(mTransactionEvent, productLoadingCompleted));
    }

    /**
     * Uses the same name lookup and the same fallback discount construction as the order-level
     * loop in resumeOrder(), but each discount is added to the product rather than to the cart.
     */
    private void loadOrderProductDetails(Product product, OrderProductDetails orderProductDetails) {
        for (ProductDiscountDetail details : orderProductDetails.getProductDiscountDetails()) {
            Discount discount = discountDBService.findDiscountByName(details.getDiscountName()).get();
            if (discount == null) {
                discount = new Discount();
                discount.setDiscountCode(Discount.generateMiscCode());
                discount.setName(details.getDiscountName());
                discount.setAmount(details.getDiscountAmount());
                discount.setPercentage(details.getDiscountPercentage());
                discount.setPriority(details.getPriority());
                discount.setStackable("YES");
                discount.setStatus("ACTIVE");

                String percentage = details.getDiscountPercentage();
                if (!TextUtils.isEmpty(percentage)) {
                    BigDecimal nPercentage = new BigDecimal(percentage);
                    if (nPercentage.floatValue() > 0) {
                        discount.setType("%");
                    } else {
                        discount.setType("$");
                    }
                } else {
                    discount.setType("$");
                }
            }
            product.getDiscounts().add(discount);
        }
    }

    /**
     * Card sale path. It replaces the current event, copies the card number into the
     * original-number field, then chains three steps: merchant lookup, the remote push
     * authenticated with the merchant's device id and transaction key, and a local update from the
     * response. The chain only runs once subscribeStartSale subscribes, and cache() keeps its
     * outcome for a subscribe after a pause.
     */
    public void startRemoteTransactionPush(final TransactionEvent newTransaction) {
        LOGGER.config("Invoked for TransactionEvent: " + newTransaction);
        mTransactionEvent = newTransaction;
        mTransactionEvent.setCardNumberOriginal(newTransaction.getCardNumber());
        mSaleResponseObservable = merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<TransactionResponse>>() {
                    @Override
                    public Observable<TransactionResponse> call(Merchant merchant) {
                        AuthenticationData authenticationData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey()
                        );
                        LOGGER.config("Invoking TransactionApiService method: pushTransactionToRemote");
                        return transactionApiService.pushTransactionToRemote(newTransaction, authenticationData);
                    }
                })
                .flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>() {
                    @Override
                    public Observable<? extends TransactionEvent> call(TransactionResponse response) {
                        LOGGER.config("Invoking TransactionDBService method: updateFromRemote");
                        return transactionDBService.updateFromRemote(newTransaction, response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeStartSale();
    }

    /**
     * Loads only the merchant record. subscribeLoadMerchantInfo passes its device id and
     * transaction key to the activity.
     */
    public void startTransaction() {
        LOGGER.config("Loading merchant info asynchronously");
        mLoadMerchantObservable = merchantDBService.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeLoadMerchantInfo();
    }

    /**
     * The field is cleared in both onNext and onError, so a resume does not send the merchant info
     * again.
     */
    private void subscribeLoadMerchantInfo() {
        if (mLoadMerchantObservable != null) {
            mLoadMerchantInfoSubscription = mLoadMerchantObservable
                    .subscribe(new Subscriber<Merchant>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable throwable) {
                            mLoadMerchantObservable = null;
                            Log.e(throwable);
                        }

                        @Override
                        public void onNext(Merchant merchant) {
                            mLoadMerchantObservable = null;
                            mPaymentActivityListener.onMerchantInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded.newEvent(
                                    merchant.getDeviceId(), merchant.getTransactionKey()));
                        }
                    });
        }
    }

    /**
     * Shows the progress dialog whenever a sale is pending, which includes subscribing again after
     * a resume.
     */
    private void subscribeStartSale() {
        if (mSaleResponseObservable != null) {
            showProgressDialog();
            mSaleResponseSubscriber = mSaleResponseObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                    LOGGER.config("subscribeStartSale Observable Process Completed");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    Crashlytics.logException(e);
                    mSaleResponseObservable = null;
                    // Error outcomes: a NET-ERROR response for a manually entered or swiped card
                    // turns the sale into an offline pending one. NET-ERROR with any other card
                    // source shows a connectivity toast. A TransitAPIException with another code
                    // shows nothing, and any other exception shows the error dialog. Every case
                    // except the offline one then marks the sale cancelled and declined and
                    // reports it.
                    if (mTransactionEvent == null) {
                        LOGGER.warning("TransactionEvent is null; Returning");
                    } else {
                        // if there is a connectivity issue, mark as offline, pending approval
                        if (e instanceof TransitAPIException) {
                            // The response code is compared without regard to letter case, so
                            // net-error also matches.
                            if (((TransitAPIException) e).getResponse().getResponseCode().equalsIgnoreCase("NET-ERROR")) {
                                if (CardDataSourceHelper.isManualEntry(mTransactionEvent.getCardDataSourceType()) ||
                                        mTransactionEvent.getCardDataSourceType() == CardDataSourceType.SWIPE) {
                                    // pending approval
                                    mTransactionEvent.setProcessOffline(true);
                                    mTransactionEvent.setTransactionState(TSYSTransactionEvent.State.INCOMPLETE);
                                    mTransactionEvent.setTransactionStatus(TSYSTransactionEvent.Status.PENDING);
                                    loadTransaction();
                                    // The return skips the cancel-and-decline marking below, so
                                    // the event stays INCOMPLETE and PENDING for offline
                                    // processing.
                                    return;
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.toast_connectivity_lost), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                        }
                        mTransactionEvent.setTransactionState(TSYSTransactionEvent.State.CANCEL);
                        mTransactionEvent.setTransactionStatus(TSYSTransactionEvent.Status.DECLINED);
                        loadTransaction();
                    }
                }

                @Override
                public void onNext(TransactionEvent transaction) {
                    mSaleResponseObservable = null;
                    completeOrder(transaction);
                    mTransactionEvent = transaction;
                    loadTransaction();
                    fireLegacyNetworkResponseListener(transaction);
                }
            });
        }
    }

    /**
     * Turns the event's response code into a ResponseCode and tells the legacy listener the
     * action, approval, auth code and card source. A null response code or a missing listener is
     * only logged; a null auth code is logged as a warning and still passed on.
     */
    private void fireLegacyNetworkResponseListener(@NonNull TransactionEvent transactionEvent) {
        String responseCode = transactionEvent.getResponseCode();
        String authCode = transactionEvent.getAuthCode();
        if (responseCode == null) {
            LOGGER.severe("ResponseCode is null; Aborting");
        } else {
            if (authCode == null) {
                LOGGER.warning("AuthCode is null");
            }

            CardDataSourceType cardDataSourceType = transactionEvent.getCardDataSourceType();
            LOGGER.config("CardDataSourceType: " + cardDataSourceType);

            if (mPaymentActivityLegacyListener == null) {
                LOGGER.severe("PaymentActivityLegacyListener is null; Aborting");
            } else {
                ResponseCode code = ResponseCode.valueOf(responseCode);
                LegacyNetworkResponse response = new LegacyNetworkResponse()
                        .setPaymentTerminalAction(PaymentTerminalAction.SALE)
                        .setResponseCode(code)
                        .setGatewayAuthCode(authCode)
                        .setApproved(code.isApproved())
                        .setCardDataSourceType(cardDataSourceType);
                // Manual-entry events also keep the terminal action and approval result on the
                // event itself.
                if (CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType())) {
                    transactionEvent.setPaymentTerminalAction(response.getPaymentTerminalAction());
                    transactionEvent.setManualEntryApproved(response.isApproved());
                }
                LOGGER.config("Invoking Listener method: onLegacyNetworkResponse");
                mPaymentActivityLegacyListener.onLegacyNetworkResponse(response);
            }
        }
    }

    /**
     * Marks the held order complete on the server at most once. It needs an order on the event, a
     * sale, auth or cash type, and neither the fragment flag nor the order's own saved flag
     * already set. Both flags are set only in onCompleted, so a failed call leaves them false and
     * a later call tries again.
     */
    public void completeOrder(final TransactionEvent transactionEvent) {
        LOGGER.config("Invoked; TransactionType: " + transactionEvent.getTransactionType());
        final OrderTransaction orderTransaction = transactionEvent.getOrderTransaction();
        if (orderTransaction == null) {
            LOGGER.info("This order was not loaded, and cannot be saved. The OrderTransaction is null.");
        } else {
            boolean shouldCompleteOrder = false;
            if (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_SALE
                    || transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_AUTH
                    || transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_CASH) {
                shouldCompleteOrder = true;
            }
            if (!shouldCompleteOrder) {
                LOGGER.warning("Something went wrong. The TransactionEvent TransactionType is not handled.");
            } else {
                if (!mOrderTransactionSaved && !orderTransaction.getOrderTransactionSaved()) {
                    orderService.complete(orderTransaction.getOrderId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .cache()
                            .subscribe(new Subscriber<UpdateOrderResponse>() {
                                @Override
                                public void onCompleted() {
                                    LOGGER.config("completeOrder Observable Process Completed");
                                    orderTransaction.setOrderTransactionSaved(true);
                                    mOrderTransactionSaved = true;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Crashlytics.logException(e);
                                    Log.e(e);
                                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                                }

                                @Override
                                public void onNext(UpdateOrderResponse response) {
                                    // When DeviceUtil.isA920() is true, a sale that is neither
                                    // cash nor manual entry also sends a terminal response after
                                    // the order completes. It is approved when the response code's
                                    // type is APPROVED.
                                    if (DeviceUtil.isA920()
                                            && transactionEvent.getTransactionType() != TransactionType.TRANSACTION_TYPE_CASH
                                            && !CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType())) {
                                        PaymentTerminalResponse terminalResponse = new PaymentTerminalResponse(PaymentTerminalAction.SALE);
                                        final ResponseCode code = ResponseCode.valueOf(transactionEvent.getResponseCode());
                                        terminalResponse.setGatewayAuthCode(transactionEvent.getAuthCode())
                                                .setApproved(code.getType() == ResponseCode.Type.APPROVED);
                                        LOGGER.config("Invoking Listener method: onTerminalResponse");
                                        mPaymentActivityListener.onTerminalResponse(terminalResponse);
                                    }
                                }
                            });
                } else {
                    LOGGER.config("Order : " + orderTransaction.getOrderId() + "has already been completed. Aborting completeOrder flow.");

                }
            }
        }
    }

    /**
     * Online, this runs the same merchant, push and local-update chain as a card sale, delivered
     * through subscribeCashSaleTransaction. Offline, judged by networkUtils at the moment of the
     * call, the event is saved locally as pending instead.
     */
    public void cashSale(final TransactionEvent transactionEvent) {
        // The field is set first because saveOfflineTransaction works on the field, not on the
        // argument.
        mTransactionEvent = transactionEvent;
        if (networkUtils.isConnectedOrConnecting()) {
            mCashSaleResponseObservable = merchantDBService.get()
                    .flatMap(new Func1<Merchant, Observable<TransactionResponse>>() {
                        @Override
                        public Observable<TransactionResponse> call(Merchant merchant) {
                            AuthenticationData authenticationData = AuthenticationData.withTransactionKey(
                                    merchant.getDeviceId(),
                                    merchant.getTransactionKey()
                            );
                            return transactionApiService.pushTransactionToRemote(transactionEvent, authenticationData);
                        }
                    })
                    .flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>() {
                        @Override
                        public Observable<? extends TransactionEvent> call(TransactionResponse response) {
                            return transactionDBService.updateFromRemote(transactionEvent, response);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache();
            subscribeCashSaleTransaction();
        } else {
            saveOfflineTransaction();
        }
    }

    /**
     * Resets mEmvDeclined and copies the current event's transaction amount into mAmountDue.
     */
    public void emvSale() {
        mEmvDeclined = false;

        List<String> declinedCards = new ArrayList<>();
        List<TransactionEvent> partialTransactions = new ArrayList<>();

        mAmountDue = getTransactionEvent().getTransactionAmount();
    }

    public TransactionEvent getTransactionEvent() {
        return mTransactionEvent;
    }

    /**
     * Shows the partial-authorization dialog for an EMV sale with the balance due and the related
     * transactions. A dialog with the same tag that is already visible prevents a second one.
     */
    private void showPartialAuthEmv(long balanceDue, ArrayList<TransactionEvent> relatedTransactions) {
        Fragment prev = getFragmentManager().findFragmentByTag(PartialAuthDialog.TAG);
        if (prev == null || !prev.isVisible()) {
            PartialAuthDialog paDialog = new PartialAuthDialog();
            paDialog.setBalanceDue(balanceDue);
            paDialog.setEmvTransaction(true);
            paDialog.setRelatedTransactions(relatedTransactions);
            paDialog.show(getFragmentManager(), PartialAuthDialog.TAG);
        }
    }

    /**
     * Marks the current event pending and offline, flags it store-and-forward when it has an
     * external reference id, and saves it locally.
     */
    public void saveOfflineTransaction() {
        mTransactionEvent.setStatus(TSYSTransactionEvent.Status.PENDING);
        if (!TextUtils.isEmpty(mTransactionEvent.getExternalReferenceID())) {
            mTransactionEvent.setStoreAndForwardTransaction(true);
        }
        mTransactionEvent.setProcessOffline(true);
        // The card type is derived from the card number: getCreditCardType gives an int type, and
        // apiCardTypeForIntType turns it into the API's value.
        mTransactionEvent.setCardType(CreditCard.apiCardTypeForIntType(CreditCard.getCreditCardType(mTransactionEvent.getCardNumber())));
        mSaveOfflineTransactionObservable = transactionDBService.save(mTransactionEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeSaveOfflineTransaction();
    }

    private void subscribeSaveOfflineTransaction() {
        if (mSaveOfflineTransactionObservable != null) {
            mSaveOfflineTransactionSubscriber = mSaveOfflineTransactionObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    Crashlytics.logException(e);
                    Log.e(e);
                    dismissProgressDialog();
                    mSaveOfflineTransactionObservable = null;
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(TransactionEvent savedTransactionEvent) {
                    mSaveOfflineTransactionObservable = null;
                    mTransactionEvent = savedTransactionEvent;
                    // Cash saves are reported as a successful cash sale; any other type is
                    // reported to the activity as an offline save.
                    if (savedTransactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_CASH)) {
                        mPaymentActivityListener.onCashSaleSuccess(CashSaleSuccessEvent.newEvent(mTransactionEvent));
                    } else {
                        mPaymentActivityListener.onSaveOfflineTransaction(mTransactionEvent);
                    }
                }
            });
        }
    }

    /**
     * Delivers a save made by updateTransaction; an offline save has its own observable and
     * handlers in subscribeSaveOfflineTransaction.
     */
    private void subscribeSaveTransaction() {
        if (mSaveTransactionObservable != null) {
            mSaveTransactionSubscriber = mSaveTransactionObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                    // onCompleted runs after onNext has replaced mTransactionEvent, so
                    // completeOrder sees the saved event. Only events whose order has an id go on
                    // to completeOrder.
                    OrderTransaction orderTransaction = mTransactionEvent.getOrderTransaction();
                    if (orderTransaction != null && orderTransaction.getOrderId() != null) {
                        completeOrder(mTransactionEvent);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Crashlytics.logException(e);
                    Log.e(e);
                    mSaveTransactionObservable = null;
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(TransactionEvent savedTransactionEvent) {
                    mSaveTransactionObservable = null;
                    mTransactionEvent = savedTransactionEvent;
                    // Cash saves report a successful cash sale; other types only report the saved
                    // event again.
                    if (savedTransactionEvent.getTransactionType().equals(TransactionType.TRANSACTION_TYPE_CASH)) {
                        mPaymentActivityListener.onCashSaleSuccess(CashSaleSuccessEvent.newEvent(mTransactionEvent));
                    } else {
                        loadTransaction();
                    }
                }
            });
        }
    }

    public void setTransactionEvent(TransactionEvent transactionEvent) {
        mTransactionEvent = transactionEvent;
    }

    /**
     * The result depends on the status string passed in, not on the emitted event. APPROVED
     * completes the order and reports success in onCompleted; any other status shows the
     * host-declined error in onNext.
     */
    private void subscribeEmvSaleTransaction(final String status) {
        if (mEmvSaleResponseObservable != null) {
            mEmvResponseSubscriber = mEmvSaleResponseObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                    if ("APPROVED".equals(status)) {
                        completeOrder(mTransactionEvent);
                        mPaymentActivityListener.onCashSaleSuccess(CashSaleSuccessEvent.newEvent(mTransactionEvent));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    mEmvSaleResponseObservable = null;
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(TransactionEvent event) {
                    mEmvSaleResponseObservable = null;
                    if (!"APPROVED".equals(status)) {
                        showErrorDialog(new TSYSException(getString(R.string.declined_host_card)));
                    }
                }
            });
        }
    }

    /**
     * On error the current event is reported again unchanged and the error is shown. On success
     * the returned event replaces the field, the order is completed and a cash-sale success is
     * reported.
     */
    private void subscribeCashSaleTransaction() {
        if (mCashSaleResponseObservable != null) {
            mCashResponseSubscriber = mCashSaleResponseObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    dismissProgressDialog();
                    Log.e(e);
                    mCashSaleResponseObservable = null;
                    loadTransaction();
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(TransactionEvent event) {
                    mCashSaleResponseObservable = null;
                    mTransactionEvent = event;
                    completeOrder(event);
                    mPaymentActivityListener.onCashSaleSuccess(CashSaleSuccessEvent.newEvent(event));
                }
            });
        }
    }

    /**
     * Only sets the tip on the current event; nothing is saved or sent here.
     */
    public void updateTipAmount(long tipAmountInPennies) {
        mTransactionEvent.setTip(tipAmountInPennies);
    }


    // Saving signature ---------------------------------------------------------------------------
    public void saveSignatureAndTip(final Bitmap signatureImage, final long tipAmountInPennies) {
        // Saves the tip and state locally and writes the signature as a PNG file keyed by
        // transaction id. For a transaction id that is not offline, it also sends both through
        // adjustTransaction, deletes the file and updates the local record from the response. A
        // sale becomes an ADJUSTMENT and an auth a CAPTURE; other types keep their state.
        LOGGER.config("Invoked");
        // The id and application context are read now, on the calling thread, because the chain
        // below runs later on io threads.
        final String transactionId = mTransactionEvent.getTransactionId();
        final Context appContext = getActivity().getApplicationContext();
        mTransactionEvent.setTip(tipAmountInPennies);
        if (mTransactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_SALE) {
            mTransactionEvent.setTransactionState(TSYSTransactionEvent.State.ADJUSTMENT);
        } else if (mTransactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_AUTH) {
            mTransactionEvent.setTransactionState(TSYSTransactionEvent.State.CAPTURE);
        }


        // Save the signature and tip locally. If the transaction id is offline,
        //   the signature isn't sent to the server.
        mSignatureAndTipSaveObservable = transactionDBService.save(mTransactionEvent)
                .flatMap(new Func1<TransactionEvent, Observable<TransactionEvent>>() {
                    @Override
                    public Observable<TransactionEvent> call(final TransactionEvent response) {
                        return Observable.create(new Observable.OnSubscribe<TransactionEvent>() {
                            @Override
                            public void call(Subscriber<? super TransactionEvent> subscriber) {
                                ThreadUtils.errorOnUIThread();
                                Exception exception = null;
                                try {
                                    FileOutputStream fos = SignatureUtils.outputStreamForSignature(
                                            appContext, transactionId);
                                    // For PNG the quality value of 100 has no effect, since the
                                    // format is lossless.
                                    signatureImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                    fos.close();
                                } catch (FileNotFoundException fnfe) {
                                    exception = fnfe;
                                } catch (IOException ie) {
                                    exception = ie;
                                }

                                if (exception != null) {
                                    Crashlytics.logException(exception);
                                    Log.e(exception);
                                    // The specific file error is logged, and subscribers receive a
                                    // generic TSYSException instead.
                                    subscriber.onError(new TSYSException("Could not save signature"));
                                } else {
                                    // Emits the field rather than the saved response, so the later
                                    // steps work on mTransactionEvent.
                                    subscriber.onNext(mTransactionEvent);
                                    subscriber.onCompleted();
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        // Offline ids end after the local save and the file write. Only the online branch below
        // deletes the signature file.
        if (!mTransactionEvent.isTransactionIdOffline()) {

            mSignatureAndTipSaveObservable =
                    mSignatureAndTipSaveObservable.flatMap(new Func1<TransactionEvent, Observable<? extends Merchant>>() {
                        @Override
                        public Observable<? extends Merchant> call(TransactionEvent transactionEvent) {
                            return merchantDBService.get()
                                    .subscribeOn(Schedulers.io());
                        }
                    }).flatMap(new Func1<Merchant, Observable<? extends TransactionResponse>>() {
                        @Override
                        public Observable<? extends TransactionResponse> call(Merchant merchant) {
                            AuthenticationData authenticationData = AuthenticationData.withTransactionKey(
                                    merchant.getDeviceId(),
                                    merchant.getTransactionKey()
                            );
                            LOGGER.config("saveSignatureAndTip :: Invoking TransactionApiService method: adjustTransaction");
                            // The last argument is true only for a positive tip: 150 gives true
                            // and 0 gives false.
                            return transactionApiService.adjustTransaction(
                                    mTransactionEvent,
                                    authenticationData,
                                    SignatureUtils.fileForSignature(appContext, transactionId),
                                    tipAmountInPennies > 0)
                                    .subscribeOn(Schedulers.io());
                        }
                    }).flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>() {
                        @Override
                        public Observable<? extends TransactionEvent> call(TransactionResponse response) {
                            // The file is removed once the server has returned a response, before
                            // the local record is updated.
                            SignatureUtils.deleteSignatureFile(appContext,
                                    mTransactionEvent.getTransactionId());
                            LOGGER.config("saveSignatureAndTip :: Invoking TransactionApiService method: updateFromRemote");
                            return transactionDBService.updateFromRemote(mTransactionEvent, response)
                                    .subscribeOn(Schedulers.io());
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
        }
        subscribeSaveSignatureAndTip();
    }

    /**
     * Both outcomes call onSignatureAndTipCaptured, so the signature flow moves on even after an
     * error; an error also dismisses the progress dialog and shows the error dialog.
     */
    public void subscribeSaveSignatureAndTip() {
        if (mSignatureAndTipSaveObservable != null) {
            mSignatureAndTipSubscriber = mSignatureAndTipSaveObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Crashlytics.logException(e);
                    Log.e(e);
                    mSignatureAndTipSaveObservable = null;
                    dismissProgressDialog();
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                    mPaymentActivityListener.onSignatureAndTipCaptured(new SignatureAndTipCaptured());
                }

                @Override
                public void onNext(TransactionEvent transactionEvent) {
                    mSignatureAndTipSaveObservable = null;
                    mPaymentActivityListener.onSignatureAndTipCaptured(new SignatureAndTipCaptured());
                }
            });
        }
    }

    // Send receipt email --------------------------------------------------------------------------
    public void sendReceiptEmail(String emailAddress) {
        // Stores the address on the current event and asks the API to email its receipt. Success
        // shows a dialog whose close button tells the activity the receipt was sent.
        mTransactionEvent.setEmail(emailAddress);
        mSendReceiptEmailObservable = transactionApiService.emailReceipt(mTransactionEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeEmailReceipt();
    }

    private void subscribeEmailReceipt() {
        if (mSendReceiptEmailObservable != null) {
            mSendReceiptEmailSubscriber = mSendReceiptEmailObservable.subscribe(new Subscriber<ResultResponse>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    Crashlytics.logException(e);
                    Log.e(e);
                    dismissProgressDialog();
                    mSendReceiptEmailObservable = null;
                    if (e instanceof TransitAPIException) {
                        final TransitAPIException exception = (TransitAPIException) e;
                        // API errors have their message replaced with the app's receipt-email text
                        // before display; other errors are shown unchanged.
                        exception.getResponse().setResponseMessage(getString(R.string.error_send_receipt_email_message));
                    }
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(ResultResponse resultResponse) {
                    mSendReceiptEmailObservable = null;
                    showDialog(getString(R.string.receipt_emailed), new BaseDialog.DialogListener() {
                        @Override
                        public void onDialogCloseClick(DialogFragment dialog) {
                            mPaymentActivityListener.onReceiptEmailSent();
                            dismissDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends a receipt for a given event rather than the current one; only that event gets the
     * address. It shares the observable field with the other overload, so a new request replaces
     * one that is still pending.
     */
    public void sendReceiptEmail(String emailAddress, TransactionEvent transactionEvent) {
        transactionEvent.setEmail(emailAddress);
        mSendReceiptEmailObservable = transactionApiService.emailReceipt(transactionEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeEmailReceipt();
    }

    // Change password ----------------------------------------------------------------------------
    public void changePassword(final String userId, final String currentPassword, final String newPassword) {
        // Authenticates with the merchant's device id and transaction key, then calls the security
        // service. The result is cached so a subscribe after a resume can still receive it.
        mChangePasswordObservable = merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends ChangePasswordResponse>>() {
                    @Override
                    public Observable<? extends ChangePasswordResponse> call(Merchant merchant) {
                        AuthenticationData authenticationData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey()
                        );
                        return securityApiService.changePassword(authenticationData, userId, currentPassword, newPassword)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeChangePassword();
    }

    private void subscribeChangePassword() {
        if (mChangePasswordObservable != null) {
            mChangePasswordSubscription = mChangePasswordObservable.subscribe(new Subscriber<ChangePasswordResponse>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    Crashlytics.logException(e);
                    Log.e(e);
                    mChangePasswordObservable = null;
                    dismissProgressDialog();
                    mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                }

                @Override
                public void onNext(ChangePasswordResponse changePasswordResponse) {
                    mChangePasswordObservable = null;
                    // A response that reports failure produces no callback and no dialog.
                    if (!changePasswordResponse.requestFailed()) {
                        mPaymentActivityListener.onPasswordChangedResponse(new PasswordEvent.Changed());
                    }
                }
            });
        }
    }

    /**
     * Unlike the other subscribe methods, this one builds its own observable each time, so every
     * resume reloads the merchant and refreshes mSupportedCardTypes. A null merchant leaves the
     * previous list in place.
     */
    private void subscribeGetSupportedCards() {
        mGetSupportedCardsObservable = merchantDBService.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        if (mGetSupportedCardsObservable != null) {
            mGetSupportedCardsSubscriber = mGetSupportedCardsObservable.subscribe(new Subscriber<Merchant>() {
                @Override
                public void onCompleted() {
                    mGetSupportedCardsObservable = null;
                }

                @Override
                public void onError(Throwable e) {
                    mGetSupportedCardsObservable = null;
                    Log.e(e);
                    Crashlytics.logException(e);
                }

                @Override
                public void onNext(Merchant merchant) {
                    if (merchant != null) {
                        mSupportedCardTypes = Merchant.parseCardTypes(merchant.getSupportedCardTypes());
                    }
                }
            });
        }
    }

    //Transaction Return Handling
    public void returnTransaction(@NonNull final TransactionEvent event, final String amount, @Nullable String returnReason, @Nullable ArrayList<ProductDetails> products, @Nullable String hostTransactionId) {
        // The amount string is converted with Financial.getLongValueFromString. It is all that is
        // returned: the sale's tip and sales tax are not added to it.
        final long returnAmount = Financial.getLongValueFromString(amount);
        // The account comes from preferences' recent account. onNext hands the response to the
        // activity first, and the returned amount is stored on the event only in onCompleted after
        // that.
        transactionApiService.returnTransaction(event.getTransactionId(),
                preferences.getRecentAccount(),
                returnAmount, 0, 0, returnReason, products)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new Subscriber<ReturnResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        event.setReturnedAmount(returnAmount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e(e);
                        // An error shows a short toast with its message and also the error dialog.
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                    }

                    @Override
                    public void onNext(ReturnResponse response) {
                        mPaymentActivityListener.onReturnTransactionResponse(response, event);
                    }
                });
    }

    /**
     * Records the event's full base amount as returned, and only once the call completes, after
     * onNext has passed the response to the activity.
     */
    public void forceReturn(@NonNull final TransactionEvent event, @Nullable String returnReason) {
        final long returnedAmount = event.getTransactionBaseAmount();
        transactionApiService.forceReturnTransaction(event, returnReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new Subscriber<ReturnResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        event.setReturnedAmount(returnedAmount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(e);
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                    }

                    @Override
                    public void onNext(ReturnResponse response) {
                        mPaymentActivityListener.onReturnTransactionResponse(response, event);
                    }
                });
    }

    /**
     * Holds the cart as an order. With no order loaded, a new one is opened; otherwise the loaded
     * order gets the new time and notes and is updated with the current cart and customer code. A
     * failure in either branch shows the error and reports a failed hold.
     */
    public void saveOrder(String dateTime, String notes) {
        showProgressDialog();
        if (!mTransactionEvent.isOrderLoaded()) {
            orderService.open(mCartViewModel, mTransactionEvent.getCustomerCode(), dateTime, notes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new Subscriber<OpenOrderResponse>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Crashlytics.logException(e);
                            Log.e(e);
                            dismissProgressDialog();
                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                            mPaymentActivityListener.onHoldOrderFailed(new HoldOrderEvent.ServiceFailed());
                        }

                        @Override
                        public void onNext(OpenOrderResponse response) {
                            dismissProgressDialog();
                            mPaymentActivityListener.onHolderOrderResponse(new HoldOrderEvent.OrderOpened(response));
                        }
                    });
        } else {
            mTransactionEvent.getOrderTransaction().setOrderServiceTimestamp(dateTime);
            mTransactionEvent.getOrderTransaction().setOrderNotes(notes);
            orderService.update(
                    getCartViewModel(),
                    mTransactionEvent.getCustomerCode(),
                    mTransactionEvent.getOrderTransaction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new Subscriber<UpdateOrderResponse>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Crashlytics.logException(e);
                            Log.e(e);
                            dismissProgressDialog();
                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                            mPaymentActivityListener.onHoldOrderFailed(new HoldOrderEvent.ServiceFailed());
                        }

                        @Override
                        public void onNext(UpdateOrderResponse response) {
                            dismissProgressDialog();
                            mPaymentActivityListener.onUpdateOrderResponse(new HoldOrderEvent.OrderUpdated(response, mTransactionEvent.getOrderTransaction().getOrderId()));
                        }
                    });
        }
    }

    /**
     * Cancels only a loaded order on a sale or cash event; auth and other types are left as they
     * are. A successful cancel sends nothing back to the activity; only errors reach it.
     */
    public void cancelOrder(TransactionEvent transactionEvent) {
        if (transactionEvent.isOrderLoaded() && (transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_SALE
                || transactionEvent.getTransactionType() == TransactionType.TRANSACTION_TYPE_CASH)) {
            orderService.cancel(transactionEvent.getOrderTransaction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new Subscriber<CancelOrderResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Crashlytics.logException(e);
                            Log.e(e);
                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                        }

                        @Override
                        public void onNext(CancelOrderResponse response) {
                            // Not Handled
                        }
                    });
        }
    }

    /**
     * Redeems the amount, converted with Financial.getDecimalAmount, then updates
     * mTransactionEvent from the gift response. The card number is stored on the current event,
     * not on the transaction argument.
     */
    public void redeemGiftCard(@NonNull String giftCardNumber, long amount, TransactionEvent transaction) {
        mTransactionEvent.setCardNumberOriginal(giftCardNumber);
        mRedeemObservable = giftCardApiService.redeemGiftCard(giftCardNumber, Financial.getDecimalAmount(amount), transaction)
                .flatMap(new Func1<TransactionResponse, Observable<? extends TransactionEvent>>() {
                    @Override
                    public Observable<? extends TransactionEvent> call(TransactionResponse transactionResponse) {

                        // The flatMap runs on an io thread, so the toast is posted to the UI
                        // thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), getString(R.string.not_connected_to_printer), Toast.LENGTH_SHORT).show();
                            }
                        });

                        return transactionDBService.updateFromGift(mTransactionEvent, transactionResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).cache();
        subscribeRedeemGiftCard();
    }

    private void subscribeRedeemGiftCard() {
        if (mRedeemObservable != null) {
            showProgressDialog();
            mRedeemSubscription = mRedeemObservable
                    .subscribe(new Subscriber<TransactionEvent>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                            mRedeemObservable = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            Log.e(e);
                            mRedeemObservable = null;
                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                        }

                        @Override
                        public void onNext(TransactionEvent event) {
                            // A partial approval is refused when the cart itself contains a gift
                            // card, which cancels the transaction with an error; otherwise the
                            // partial-auth dialog offers the remaining balance. A full approval
                            // replaces the current event, completes the order and reports success
                            // in the same way as a cash sale.
                            if (event.getTransactionState() == TSYSTransactionEvent.State.PARTIAL) {
                                if (mCartViewModel.containsGiftCard()) {
                                    showInvalidPartial();
                                } else {
                                    showPartialAuth(event);
                                }
                            } else {
                                mTransactionEvent = event;
                                completeOrder(event);
                                mPaymentActivityListener.onCashSaleSuccess(CashSaleSuccessEvent.newEvent(event));
                            }
                        }
                    });
        }
    }

    /**
     * Tells the activity to cancel the partially approved transaction, then shows the gift-card
     * partial error.
     */
    private void showInvalidPartial() {
        mPaymentActivityListener.onPartialAuthInvalid(new PartialAuthEvent.CancelTransaction());
        showErrorDialog(new TSYSException(getString(R.string.gift_card_partial_error)));
    }

    private void showPartialAuth(TransactionEvent event) {
        Fragment prev = getFragmentManager().findFragmentByTag(PartialAuthDialog.TAG);
        if (prev == null || !prev.isVisible()) {
            // Balance due is amount minus the approved part, clamped at zero. An amount of 5000
            // with 3000 approved gives 2000.
            long balanceDue = event.getTransactionAmount() - event.getApprovedAmount();
            if (balanceDue < 0) {
                balanceDue = 0;
            }
            PartialAuthDialog paDialog = new PartialAuthDialog();
            paDialog.setBalanceDue(balanceDue);
            paDialog.show(getFragmentManager(), PartialAuthDialog.TAG);
        }
    }

    /**
     * Loads or activates a card with no transaction id; the overload below passes one. Both
     * overloads share mLoadObservable, so a newer request replaces one that is still pending.
     */
    public void loadGiftCard(@NonNull String giftCardNumber, long amount) {
        mLoadObservable = giftCardApiService.loadActivate(giftCardNumber, Financial.getDecimalAmount(amount), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeLoadGiftCard();
    }

    private void subscribeLoadGiftCard() {
        if (mLoadObservable != null) {
            showProgressDialog();
            mLoadSubscription = mLoadObservable
                    .subscribe(new Subscriber<TransactionResponse>() {
                        @Override
                        public void onCompleted() {
                            dismissProgressDialog();
                            mLoadObservable = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialog();
                            Log.e(e);
                            mLoadObservable = null;
                            mPaymentActivityListener.onShowErrorDialog(ShowErrorDialogEvent.newEvent(e));
                        }

                        @Override
                        public void onNext(TransactionResponse response) {
                            // Only tells the activity the card was loaded; the response itself is
                            // not passed on.
                            mPaymentActivityListener.onGiftCardNumberLoaded(new GiftCardEvent.LoadedCardNumber());
                        }
                    });
        }
    }

    public void loadGiftCard(@NonNull String giftCardNumber, long amount, String transactionId) {
        mLoadObservable = giftCardApiService.loadActivate(giftCardNumber, Financial.getDecimalAmount(amount), transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeLoadGiftCard();
    }

    /**
     * This request is neither cached nor kept in a field, so onPause does not unsubscribe it and a
     * result that arrives later is not replayed. Both outcomes show a non-cancelable alert whose
     * OK button reports the outcome to the activity.
     */
    public void voidGiftCard(@NonNull final String giftCardNumber, long authNumber, @NonNull String transactionId) {
        showProgressDialog();
        giftCardApiService.voidGiftCard(giftCardNumber, authNumber, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TransactionResponse>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        Log.e(e);
                        new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                                .setTitle(R.string.gift_card_void_error)
                                .setCancelable(false)
                                .setMessage(e.getMessage())
                                .setPositiveButton(getString(android.R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mPaymentActivityListener.onGiftCardVoidFailed(new GiftCardEvent.VoidFailed());
                                                dialog.dismiss();
                                            }
                                        }
                                ).show();
                    }

                    @Override
                    public void onNext(TransactionResponse response) {
                        new AlertDialog.Builder(getActivity(),
                                AlertDialog.THEME_HOLO_LIGHT)
                                .setTitle(R.string.gift_card_transaction_voided)
                                .setCancelable(false)
                                .setMessage(giftCardNumber + getString(R.string.gift_card_redeem_voided))
                                .setPositiveButton(getString(android.R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mPaymentActivityListener.onGiftCardVoidComplete(new GiftCardEvent.VoidComplete());
                                                dialog.dismiss();
                                            }
                                        }
                                ).show();
                    }
                });
    }

    /**
     * Checks the current event's card type, converted to its card name, against the supported
     * list.
     */
    public boolean isCardValid() {
        return isCardValid(CreditCard.getCardName(getTransactionEvent().getCardType()));
    }

    public boolean isCardValid(String enteredCardType) {
        // Names are compared ignoring case, and enteredCardType must not be null. Unless the
        // CARD_DINERS exception applies, the entered name must be in the supported list, or be the
        // CARD_MAESTRO name while CARD_MASTERCARD is supported. An empty list rejects every card.
        boolean isValid = true;
        // CARD_DINERS is accepted without a check when CARD_DISCOVER is supported
        if (!mSupportedCardTypes.contains(CreditCard.getCardName(CreditCard.CARD_DISCOVER).toUpperCase()) || !CreditCard.getCardName(CreditCard.CARD_DINERS).toLowerCase().equals(enteredCardType.toLowerCase())) {
            isValid = false;
            for (String supportedCard : mSupportedCardTypes) {
                if (supportedCard.toLowerCase().equals(enteredCardType.toLowerCase()) ||
                        // CARD_MAESTRO is also accepted when CARD_MASTERCARD is supported
                        supportedCard.toLowerCase().equals(CreditCard.getCardName(CreditCard.CARD_MASTERCARD).toLowerCase()) && CreditCard.getCardName(CreditCard.CARD_MAESTRO).toLowerCase().equals(enteredCardType.toLowerCase())) {
                    isValid = true;
                    break;
                }
            }
        }
        // A rejection also shows a message naming the card and asks the activity for a new payment
        // method, so callers only need the returned value.
        if (!isValid) {
            showDialog(String.format(getString(R.string.unsupport_cards_message), enteredCardType));
            mPaymentActivityListener.onChooseNewPayment(new ChooseNewPaymentEvent());
        }

        return isValid;
    }

    /**
     * Saves the given event locally. subscribeSaveTransaction then replaces mTransactionEvent with
     * the saved copy.
     */
    public void updateTransaction(TransactionEvent transactionEvent) {
        mSaveTransactionObservable = transactionDBService.save(transactionEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();
        subscribeSaveTransaction();
    }
}
