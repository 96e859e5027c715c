/*
 * Runs product, category, tax category, discount and sync work in a fragment retained across
 * activity recreation, and reports results over MainThreadBus. Most operations build an Observable
 * that works on the io scheduler and delivers on the main thread, store it in a field, and call a
 * subscribeX method. That method's Subscriber posts events or shows dialogs, and nulls the field
 * when done. onPause drops the stored subscriptions and onResume subscribes again to pending
 * observables; cached ones replay rather than rerun. Category groups load as a chain:
 * loadCategoryGroups reads categories, getProducts fetches one at a time, and
 * onProductCategoryGroupLoaded advances until a final all-products group.
 */
package com.norvivan.app.fragment.retained;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorrinia.log.Log;
import com.dorrinia.util.NetworkUtils;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductCategoryEvent;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.fragment.categories.CategoryGroup;
import com.norvivan.app.listener.CategoryListener;
import com.norvivan.library.legacy.data.api.response.discount.AssociateDiscountCategoryResponse;
import com.norvivan.library.legacy.data.api.response.discount.AssociateDiscountProductResponse;
import com.norvivan.library.legacy.data.api.service.ApiService;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.api.service.ProductApiService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.CategoryDiscountLink;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.ProductSyncResult;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.service.ProductService;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.util.MiscUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import se.emilsjolander.sprinkles.CursorList;

public class RetainedProductsFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedProductsFragment.class.getName();

    /**
     * Class logger tagged "UI_Fragment"; used for the sync lifecycle and for the toast setting.
     */
    private static final Logger LOGGER = CoreLogger.get().init(RetainedProductsFragment.class, "UI_Fragment");

    /**
     * Single-element array passed as the second argument of productDBService.search in
     * getProducts.
     */
    private static final String[] STATUS_ACTIVE = new String[]{"ACTIVE"};

    /**
     * Column names passed with STATUS_ACTIVE to productDBService.search. Arrays.asList gives a
     * fixed-size list, so entries cannot be added or removed.
     */
    private static final List<String> COLUMNS = Arrays.asList(
            "id", "name", "price", "quantity", "quantity_tracking");

    /**
     * These fields are assigned by RetainedProductsFragment$$InjectAdapter, which is why they are
     * package-visible; they are null until injection has run.
     */
    @Inject
    DiscountApiService discountApiService;

    @Inject
    ProductService productService;

    @Inject
    ProductDBService productDBService;

    @Inject
    ProductApiService productApiService;

    @Inject
    DiscountDBService discountDBService;

    @Inject
    ProductCategoryDBService productCategoryDBService;

    @Inject
    NetworkUtils networkUtils;
    @Inject
    MainThreadBus eventBus;

    /**
     * Gates the per-result toasts in the sync subscriber's onNext, together with the showToast
     * argument. It starts false, so no such toast appears until setShowToastMessages(true) is
     * called.
     */
    private boolean mShowToastMessages;

    /**
     * Plain holder for callers; because the fragment retains its instance, the value survives
     * activity recreation.
     */
    private Product mRetainedProduct;

    /**
     * Cache used by getProductCategory. Once it is set, either by a caller or by
     * subscribeGetCategory's onNext, later requests post it without touching the database.
     */
    private ProductCategory mRetainedProductCategory;

    // Observable
    private Observable<Product> mUpdateQuantityObservable;
    /**
     * Each operation keeps its Observable in a field like these until its subscriber nulls it on
     * completion or error. onResume resubscribes to the ones it knows about, and those built with
     * cache() replay their result instead of running again.
     */
    private Observable<? extends Map<Variation, Integer>> mUpdateVariationQuantityObservable;
    private Observable<Product> mGetProductObservable;
    private Observable<Product> mAddProductObservable;
    private Observable<? extends Product> mUpdateProductObservable;
    private Observable<ProductSyncResult> mSyncObservable;
    private Observable<? extends Boolean> mDeleteObservable;
    private Observable<List<TaxCategory>> mUpdateTaxCategoryObservable;
    private Observable<ProductCategory> mGetCategoryObservable;
    private Observable<ProductCategory> mUpdateCategoryObservable;
    private Observable<ProductCategory> mAddCategoryObservable;
    /**
     * Discounts chosen for a category being added. They are held from addProductCategory until the
     * add's onNext, because linking them needs the category code the service returns.
     */
    private List<Discount> mAddCategoryDiscounts;
    private Observable<Product> mGetProductByUpcObservable;
    private Observable<AssociateDiscountProductResponse> mSetProductAssociationObserv;
    private Observable<AssociateDiscountCategoryResponse> mSetCategoryAssociationObserv;
    // Subscribers
    private Subscription mUpdateQuantitySubscriber = Subscriptions.empty();
    /**
     * Subscriptions start as Subscriptions.empty(), so onPause can call unsubscribe on them before
     * any operation has run.
     */
    private Subscription mUpdateVariationQuantitySubscriber = Subscriptions.empty();
    private Subscription mGetProductSubscriber = Subscriptions.empty();
    private Subscription mAddProductSubscriber = Subscriptions.empty();
    private Subscription mUpdateProductSubscriber = Subscriptions.empty();
    private Subscription mSyncSubscriber = Subscriptions.empty();
    private Subscription mDeleteSubscriber = Subscriptions.empty();
    private Subscription mAddTaxCategorySubscriber = Subscriptions.empty();
    private Subscription mGetCategorySubscriber = Subscriptions.empty();
    private Subscription mUpdateCategorySubscriber = Subscriptions.empty();
    private Subscription mAddCategorySubscriber = Subscriptions.empty();
    private Subscription mGetProductByUpcSubscriber = Subscriptions.empty();
    private Subscription mProductAssociationSubscriber = Subscriptions.empty();
    private Subscription mCategoryAssociationSubscriber = Subscriptions.empty();
    /**
     * Set to true by onPause when no sync is running. Nothing in this class sets it back, so from
     * then on every finished sync drops its own subscription.
     */
    private boolean mUnsubscribeSyncWhenFinished;

    // Category Group
    private List<CategoryGroup> mCategoryGroups = new ArrayList<>();
    /**
     * addProduct rejects a product with more than this many tax categories: 10 passes, while 11
     * shows the tax-limit error and sends nothing.
     */
    private static final int MAX_TAX_COUNT = 10;
    /**
     * Subscription for the current category's product-detail load. It stays null until the first
     * category load, hence the null checks in onPause and in the loader.
     */
    private Subscription mLoadProductsSubscriber;
    private Observable<List<Product>> mLoadProductsObservable;
    /**
     * True while the category chain is running; loadCategoryGroups ignores calls while it is set.
     */
    private boolean mLoadingProductCategories;
    /**
     * Categories read at the start of a load. Their count N fixes the chain at N category steps
     * plus one final step for the null category.
     */
    private List<ProductCategory> mCategoryList = new ArrayList<>();
    /**
     * Number of groups delivered so far in the current chain; it picks the next category to load
     * and detects the last step.
     */
    private int mCurrentCategoryProcessing = 0;

    /**
     * Errors from the UPC lookup that arrived while the fragment was not resumed; onResume shows
     * and clears them.
     */
    private List<Throwable> mDelayedErrors = new ArrayList<>(1);

    // -----------------------------------------------------------------------------------
    // Constructor
    public RetainedProductsFragment() {
        // Set the retain instance flag to true
        // at construction
        setRetainInstance(true);
    }

    // -----------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();

        // Only operations whose Observable is still stored are resubscribed, because each
        // subscribeX method returns at once when its field is null. Cached observables replay to
        // the new subscriber.
        subscribeAddProduct();
        // The listener passed with the original updateProduct call is not kept, so a resubscribed
        // update completes without calling it.
        subscribeUpdateProduct(null);
        // Passing false means a resumed sync shows none of the toasts driven by showToast.
        subscribeSync(false);
        subscribeDeleteProduct();
        subscribeUpdateTaxCategory();
        subscribeGetCategory();
        subscribeGetProductByUpc();
        subscribeSetProductAssociation();
        subscribeSetCategoryAssociation();
        // A category load stopped by onPause is started again from the beginning.
        if (mLoadingProductCategories) {
            // The flag is cleared first because loadCategoryGroups does nothing while it is true;
            // the restart rebuilds every group from the first category.
            mLoadingProductCategories = false;
            loadCategoryGroups();
        }

        // Errors queued while paused are shown now that the fragment is resumed, then cleared so
        // each appears only once.
        for (Throwable t : mDelayedErrors) {
            showErrorDialog(t);
        }
        mDelayedErrors.clear();
    }

    public void setShowToastMessages(boolean showToastMessages) {
        LOGGER.config("Setting to: " + showToastMessages);
        mShowToastMessages = showToastMessages;
    }

    /**
     * Runs only while an add is pending. The progress dialog shown here is dismissed on completion
     * or error. Because the Observable is cached, a resubscribe after onPause replays the add's
     * result rather than adding the product again.
     */
    private void subscribeAddProduct() {
        if (mAddProductObservable != null) {
            showProgressDialog();
            mAddProductSubscriber = mAddProductObservable
                                              .subscribe(new Subscriber<Product>() {
                                                  @Override
                                                  public void onCompleted() {
                                                      dismissProgressDialog();
                                                      mAddProductObservable = null;
                                                      Toast.makeText(getActivity(), getString(R.string.products_added), Toast.LENGTH_SHORT).show();

                                                      // The list update is posted only after the whole add
                                                      // completes, after each ProductAddedEvent sent from
                                                      // onNext.
                                                      eventBus.post(new ProductListEvent.ProductListUpdated(false));
                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      Log.e(e);
                                                      dismissProgressDialog();
                                                      mAddProductObservable = null;
                                                      showErrorDialog(e);
                                                  }

                                                  @Override
                                                  public void onNext(Product product) {
                                                      eventBus.post(ProductEvent.ProductAddedEvent.newEvent(product));
                                                      // Each added product's selected discounts are then
                                                      // linked through setProductDiscountAssociation,
                                                      // whose completion posts UpdatedProductEvent and
                                                      // dismisses a progress dialog.
                                                      setProductDiscountAssociation(product.getDiscounts(), product);
                                                  }
                                              });
        }
    }

    private void subscribeUpdateProduct(@Nullable final PaymentActivityWithProducts.OnProductUpdatedListener onProductUpdatedListener) {
        if (mUpdateProductObservable != null) {
            // The listener is called on both completion and error, so a caller waiting on it is
            // always released. The subscription is stored, so onPause drops it and onResume
            // subscribes again.
            mUpdateProductSubscriber = mUpdateProductObservable.subscribe(new Subscriber<Product>() {
                @Override
                public void onCompleted() {
                    // Nulled so onResume does not subscribe again to an update that has finished.
                    mUpdateProductObservable = null;

                    eventBus.post(new ProductEvent.UpdatedProductEvent());

                    // Notify everyone that the products list has been updated
                    eventBus.post(new ProductListEvent.ProductListUpdated(true));

                    if (onProductUpdatedListener != null) {
                        onProductUpdatedListener.onQuantityUpdated();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    mUpdateProductObservable = null;
                    showErrorDialog(e);

                    if (onProductUpdatedListener != null) {
                        onProductUpdatedListener.onQuantityUpdated();
                    }
                }

                @Override
                public void onNext(Product products) {
                }
            });
        }
    }

    /**
     * Shows a progress dialog for the delete. Because the Observable is cached, a resubscribe
     * replays the result instead of deleting again.
     */
    private void subscribeDeleteProduct() {
        if (mDeleteObservable != null) {
            showProgressDialog();
            mDeleteSubscriber = mDeleteObservable.subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                    // Null it out so it doesn't get called again
                    mDeleteObservable = null;

                    eventBus.post(new ProductListEvent.ProductDeleted());
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    dismissProgressDialog();
                    // Null it out so it doesn't get called again
                    mDeleteObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // A toast is shown for every Boolean emitted, whether it is true or false.
                    Toast.makeText(getActivity(), getString(R.string.products_deleted), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * The service's tax categories are collected with toList before reaching here, so onNext fires
     * once with the whole list and dismisses the progress dialog there; onCompleted only clears
     * the field.
     */
    private void subscribeUpdateTaxCategory() {
        if (mUpdateTaxCategoryObservable != null) {
            showProgressDialog();
            mAddTaxCategorySubscriber = mUpdateTaxCategoryObservable.subscribe(new Subscriber<List<TaxCategory>>() {
                @Override
                public void onCompleted() {
                    // Null it out so it doesn't get called again
                    mUpdateTaxCategoryObservable = null;
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    dismissProgressDialog();
                    // Null it out so it doesn't get called again
                    mUpdateTaxCategoryObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(List<TaxCategory> taxCategories) {
                    dismissProgressDialog();
                    eventBus.post(TaxCategoryEvent.Updated.newEvent(taxCategories));
                }
            });
        }
    }

    /**
     * onNext only stores the loaded category; the event is posted from onCompleted. If the source
     * completes with no item, the event carries whatever was retained before, which is null when
     * getProductCategory started the load.
     */
    private void subscribeGetCategory() {
        if (mGetCategoryObservable != null) {
            mGetCategorySubscriber = mGetCategoryObservable.subscribe(new Subscriber<ProductCategory>() {
                @Override
                public void onCompleted() {
                    // Null it out so it doesn't get called again
                    mGetCategoryObservable = null;
                    eventBus.post(new ProductCategoryEvent.ProductCategoryLoaded(mRetainedProductCategory));
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);

                    // Null it out so it doesn't get called again
                    mGetCategoryObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(ProductCategory productCategory) {
                    setRetainedProductCategory(productCategory);
                }
            });
        }
    }

    private void subscribeGetProductByUpc() {
        if (mGetProductByUpcObservable != null) {
            // The previous lookup's subscription is dropped first, so only one scan result is
            // handled at a time.
            mGetProductByUpcSubscriber.unsubscribe();
            mGetProductByUpcSubscriber = mGetProductByUpcObservable.subscribe(new Subscriber<Product>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    // Null it out so it doesn't get called again
                    mGetProductByUpcObservable = null;
                    // An error that arrives while the fragment is not resumed is queued instead of
                    // shown, and onResume shows it later.
                    if (isResumed()) {
                        showErrorDialog(e);
                    } else {
                        mDelayedErrors.add(e);
                    }
                }

                // The field is nulled on the first product, so a later onResume does not look the
                // code up again. The event is posted on the main looper 500 ms later with 1 as its
                // first argument, outside the subscriber.
                public void onNext(final Product product) {
                    // Null it out so it doesn't get called again
                    mGetProductByUpcObservable = null;
                    // Post the event after a short delay
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            eventBus.post(CartEvent.CheckVariations.newEvent(1, product));

                        }
                    }, 500l);
                }
            });
        }
    }

    /**
     * Follows setProductDiscountAssociation. Completion posts UpdatedProductEvent and dismisses
     * the progress dialog, which may be the one subscribeAddProduct showed. An error dismisses it
     * too but shows no error dialog.
     */
    private void subscribeSetProductAssociation() {
        if (mSetProductAssociationObserv != null) {
            mProductAssociationSubscriber.unsubscribe();
            mProductAssociationSubscriber = mSetProductAssociationObserv.subscribe(new Subscriber<AssociateDiscountProductResponse>() {
                @Override
                public void onCompleted() {
                    // Null it out so it doesn't get called again
                    mSetProductAssociationObserv = null;
                    eventBus.post(new ProductEvent.UpdatedProductEvent());
                    dismissProgressDialog();

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    // Null it out so it doesn't get called again
                    mSetProductAssociationObserv = null;
                    dismissProgressDialog();
                }

                @Override
                public void onNext(AssociateDiscountProductResponse associateDiscountProductResponse) {
                }
            });
        }
    }

    /**
     * Follows setCategoryDiscountAssociation. Unlike the product version, it neither posts an
     * event nor touches the progress dialog, and it shows an error dialog on failure.
     */
    private void subscribeSetCategoryAssociation() {
        if (mSetCategoryAssociationObserv != null) {
            mCategoryAssociationSubscriber.unsubscribe();
            mCategoryAssociationSubscriber = mSetCategoryAssociationObserv.subscribe(new Subscriber<AssociateDiscountCategoryResponse>() {
                @Override
                public void onCompleted() {
                    // Null it out so it doesn't get called again
                    mSetCategoryAssociationObserv = null;
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    // Null it out so it doesn't get called again
                    mSetCategoryAssociationObserv = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(AssociateDiscountCategoryResponse associateDiscountCategoryResponse) {
                }
            });
        }
    }

    /**
     * Issues one association call per discount whose association status is non-empty; discounts
     * with a null or empty status are skipped. The calls are merged into one cached stream, so a
     * resume replays it. With no qualifying discounts, merging an empty list completes at once, so
     * onCompleted still posts UpdatedProductEvent and dismisses the dialog. For example, three
     * discounts whose statuses are set, empty and null give one call.
     */
    public void setProductDiscountAssociation(@NonNull List<Discount> discounts, @NonNull Product product) {
        List<Observable<AssociateDiscountProductResponse>> observableList = new ArrayList<>();

        for (Discount discount : discounts) {
            String associationStatus = discount.getAssociationStatus();

            if (!TextUtils.isEmpty(associationStatus)) {
                observableList.add(discountApiService.associateToProduct(discount.getDiscountCode(), product.getProductCode(), associationStatus));
            }
        }

        mSetProductAssociationObserv = Observable.merge(observableList)
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .cache();
        subscribeSetProductAssociation();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Subscriptions are dropped but the Observable fields stay set, so onResume can attach new
        // subscribers; cached operations keep their result for that replay.
        mAddProductSubscriber.unsubscribe();
        mUpdateProductSubscriber.unsubscribe();
        mDeleteSubscriber.unsubscribe();
        if (!ProductService.isSyncing()) {
            // Keep the subscription while a sync is in progress; otherwise unsubscribe.
            mUnsubscribeSyncWhenFinished = true;
            // With no sync running, the subscription is dropped, and the flag makes later syncs
            // drop their subscription when they finish.
            mSyncSubscriber.unsubscribe();
        }
        mAddTaxCategorySubscriber.unsubscribe();
        mGetCategorySubscriber.unsubscribe();
        mAddCategorySubscriber.unsubscribe();
        mUpdateCategorySubscriber.unsubscribe();
        mGetProductSubscriber.unsubscribe();
        mGetProductByUpcSubscriber.unsubscribe();
        mProductAssociationSubscriber.unsubscribe();
        mCategoryAssociationSubscriber.unsubscribe();
        if (mLoadProductsSubscriber != null) {
            mLoadProductsSubscriber.unsubscribe();
        }
    }

    /**
     * The Observable is not cached and its subscription is not stored, so onPause does not stop it
     * and onResume does not restart it.
     */
    public void getProduct(String productCode) {
        mGetProductObservable = productDBService.get(productCode)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
        subscribeGetProduct();
    }

    private void subscribeGetProduct() {
        if (mGetProductObservable != null) {
            mGetProductObservable.subscribe(new Subscriber<Product>() {
                @Override
                public void onCompleted() {
                    // Null it out so it doesn't get called again
                    mGetProductObservable = null;
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    // Null it out so it doesn't get called again
                    mGetProductObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(Product product) {
                    // A product with no discounts of its own borrows one from its categories. Only
                    // the first link of the first category that has any links is used: the
                    // matching discount is added if it exists, Loaded is posted and the method
                    // returns. For example, categories A with no links and B with links d1 and d2
                    // give the product d1 alone.
                    if (product.getDiscounts().isEmpty()) {
                        // Check the discounts for the parent categories
                        for (ProductCategory productCategory : product.getCategories()) {
                            // The category links and the discount are read with get() inside
                            // onNext, which runs on the main thread because of observeOn. The
                            // cursor is closed once asList has been taken.
                            CursorList<CategoryDiscountLink> cursor = discountDBService
                                                                              .findCategoryDiscountLink(productCategory.getCategoryCode())
                                                                              .get();
                            List<CategoryDiscountLink> categoryDiscountLinkList = cursor.asList();
                            cursor.close();
                            for (CategoryDiscountLink categoryDiscountLink : categoryDiscountLinkList) {
                                Discount discount = discountDBService.findDiscount(categoryDiscountLink.getDiscountCode()).get();
                                if (discount != null) {
                                    product.addProductDiscount(discount);
                                }
                                eventBus.post(ProductEvent.Loaded.newEvent(product));
                                return;
                            }
                        }

                        // Reached when no category has any link; the product is posted unchanged.
                        eventBus.post(ProductEvent.Loaded.newEvent(product));
                    } else {
                        eventBus.post(ProductEvent.Loaded.newEvent(product));
                    }
                }
            });
        }
    }

    /**
     * When a sync is already running, this call starts nothing. It only posts
     * LoadProductCategories so listeners reload from local data, and shows the updating toast if
     * asked.
     */
    public void sync(final boolean showToast) {
        if (ProductService.isSyncing()) {
            LOGGER.config("Product sync requested but will be skipped since sync already taking place");

            if (showToast) {
                Toast.makeText(getActivity(), getString(R.string.products_updating), Toast.LENGTH_SHORT).show();
            }
            // Reload data since this sync is skipped
            eventBus.post(new ProductCategoryEvent.LoadProductCategories());
        } else {
            // Cached so that onResume can resubscribe to a sync that is still running without
            // starting a second one.
            mSyncObservable = productService.sync(true)
                                      .subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .cache();
            subscribeSync(showToast);
        }
    }

    /**
     * The network is checked each time this runs, including from onResume. When offline, nothing
     * is subscribed and mSyncObservable stays set, so the next onResume tries again with showToast
     * false.
     */
    private void subscribeSync(final boolean showToast) {
        if (mSyncObservable != null) {
            if (networkUtils.isConnectedOrConnecting()) {
                // Drops any earlier subscriber so that one sync has only one handler at a time.
                mSyncSubscriber.unsubscribe();
                mSyncSubscriber = mSyncObservable
                                          .subscribe(new Subscriber<ProductSyncResult>() {

                                              @Override
                                              public void onStart() {
                                                  if (showToast) {
                                                      Toast
                                                              .makeText(getActivity(), getString(R.string.products_updating), Toast.LENGTH_SHORT)
                                                              .show();
                                                  }
                                                  LOGGER.config("Starting Sync");
                                                  // The shared static flag is raised here, when the
                                                  // subscriber starts; sync and onPause read it to
                                                  // skip a new sync or keep this one.
                                                  ProductService.setSyncing(true);
                                              }

                                              @Override
                                              public void onCompleted() {
                                                  LOGGER.config("Ending Sync");
                                                  // Prep for another sync coming in
                                                  mSyncObservable = null;
                                                  // We're done loading
                                                  eventBus.post(new ProductListEvent.ProductSyncFinished());
                                                  eventBus.post(new ProductListEvent.ProductListUpdated(true));
                                                  eventBus.post(new ProductCategoryEvent.LoadProductCategories());

                                                  // Once onPause has set the flag, a finished sync
                                                  // releases its own subscription.
                                                  if (mUnsubscribeSyncWhenFinished) {
                                                      mSyncSubscriber.unsubscribe();
                                                  }
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  LOGGER.log(Level.SEVERE, "Ending Sync with Error", e);
                                                  // Prep for another sync coming in
                                                  mSyncObservable = null;
                                                  // We're done loading
                                                  eventBus.post(new ProductListEvent.ProductSyncFinished());
                                                  eventBus.post(new ProductListEvent.ProductListUpdated(false));

                                                  // The toast needs both showToast and a
                                                  // TransitAPIException whose API error is not
                                                  // DATA_ERROR. A data error or any other exception
                                                  // type ends the sync with only the posted events.
                                                  boolean errorIsNotDataError = e instanceof TransitAPIException && ((TransitAPIException)e).getApiServiceError() != ApiService.Error.DATA_ERROR;
                                                  if (showToast && errorIsNotDataError) {
                                                      // Only show the "Unable to Update Products" toast
                                                      // for API errors other than DATA_ERROR.
                                                      Toast.makeText(getActivity(), TSYSApp.getInstance().getString(R.string.products_updating_unable), Toast.LENGTH_SHORT)
                                                              .show();
                                                  }

                                                  if (mUnsubscribeSyncWhenFinished) {
                                                      mSyncSubscriber.unsubscribe();
                                                  }
                                              }

                                              @Override
                                              public void onNext(ProductSyncResult result) {
                                                  // Per-result toasts need mShowToastMessages and
                                                  // showToast both true. An empty product list shows
                                                  // the not-found message and any other list shows the
                                                  // updated message; both use the application
                                                  // instance, not the activity, as context.
                                                  if (!mShowToastMessages) {
                                                      LOGGER.config("Not showing toast messages");
                                                  } else {
                                                      List<Product> productList = result.getProductList();
                                                      if (showToast) {
                                                          if (productList.size() == 0) {
                                                              Toast
                                                                      .makeText(
                                                                      TSYSApp
                                                                              .getInstance(),
                                                                      TSYSApp
                                                                              .getInstance()
                                                                              .getString(R
                                                                                                 .string.products_not_found), Toast.LENGTH_SHORT)
                                                                      .show();
                                                          } else {
                                                              Toast
                                                                      .makeText(
                                                                      TSYSApp
                                                                              .getInstance(),
                                                                      TSYSApp
                                                                              .getInstance()
                                                                              .getString(R
                                                                                                 .string.products_updated), Toast.LENGTH_SHORT)
                                                                      .show();
                                                          }
                                                      }
                                                  }
                                              }
                                          });
            } else { // No network; let the user know.
                // Without a network, the updating-unable toast is shown only if asked, and
                // ProductListUpdated(false) is still posted.
                if (showToast) {
                    Toast.makeText(getActivity(), getString(R.string.products_updating_unable_network), Toast.LENGTH_SHORT).show();
                }
                eventBus.post(new ProductListEvent.ProductListUpdated(false));
            }
        }
    }

    public void addProduct(Product product) {
        // Checked before any service call. The rejected add also clears mAddProductObservable, so
        // an earlier pending add is no longer resubscribed by onResume.
        if (product.getTaxCategories().size() > MAX_TAX_COUNT) {
            TSYSException exception = new TSYSException(getString(R.string.error_tax_limit));
            showErrorDialog(exception);
            mAddProductObservable = null;
        } else {
            mAddProductObservable = productService.addProduct(product).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .cache();
            subscribeAddProduct();
        }
    }

    /**
     * Reads the product, subtracts the sold amount and saves it through updateProduct; the
     * listener is called from whichever path ends the work.
     */
    public void updateProductQuantity(String productCode,
                                      @NonNull final String quantity,
                                      @Nullable final PaymentActivityWithProducts.OnProductUpdatedListener onProductUpdatedListener) {
        mUpdateQuantityObservable = productDBService.get(productCode)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread());
        subscribeUpdateQuantity(quantity, onProductUpdatedListener);
    }

    private void subscribeUpdateQuantity(final @NonNull String quantity,
                                         @Nullable final PaymentActivityWithProducts.OnProductUpdatedListener onProductUpdatedListener) {
        if (mUpdateQuantityObservable != null) {
            // Not cached and not stored, so a pause neither stops it nor later repeats it.
            mUpdateQuantityObservable
                                                .subscribe(new Subscriber<Product>() {
                                                    @Override
                                                    public void onCompleted() {

                                                        // Null it out so it doesn't get called again
                                                        mUpdateQuantityObservable = null;
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        Log.e(e);

                                                        // Null it out so it doesn't get called again
                                                        mUpdateQuantityObservable = null;

                                                        if (onProductUpdatedListener != null) {
                                                            onProductUpdatedListener.onQuantityUpdated();
                                                        }
                                                    }

                                                    @Override
                                                    public void onNext(Product product) {
                                                        if (product != null && !TextUtils.isEmpty(product.getQuantity())) {
                                                            // Both the stored quantity and the sold amount must
                                                            // parse as BigDecimal. For example, "10" minus "3"
                                                            // saves "7", and "2" minus "5" saves "-3", since
                                                            // nothing stops the result going below zero.
                                                            BigDecimal updatedQuantity = new BigDecimal(product.getQuantity()).subtract(new BigDecimal(quantity));

                                                            product.setQuantity(updatedQuantity.toString());
                                                            product.setQuantitySold(quantity);
                                                            // The product also records the sold amount and the
                                                            // SUBTRACT operation alongside the new absolute
                                                            // quantity.
                                                            product.setQuantityOperation("SUBTRACT");

                                                            // updateProduct then strips inactive tax categories,
                                                            // saves, and calls the listener on completion or
                                                            // error.
                                                            updateProduct(product, onProductUpdatedListener);
                                                        } else if (onProductUpdatedListener != null) {
                                                            onProductUpdatedListener.onQuantityUpdated();
                                                        }
                                                    }
                                                });
        }
    }

    /**
     * Variation stock goes through the service directly. The listener is called once, on
     * completion or error, and the emitted map is ignored.
     */
    public void updateVariationQuantity(Map<Variation, Integer> updateVariations,
                                        @Nullable final PaymentActivityWithProducts.OnProductUpdatedListener onProductUpdatedListener) {
        mUpdateVariationQuantityObservable = productService.updateVariationQuantity(updateVariations)
                                                     .subscribeOn(Schedulers.io())
                                                     .observeOn(AndroidSchedulers.mainThread());
        subscribeUpdateVariationQuantity(onProductUpdatedListener);
    }

    private void subscribeUpdateVariationQuantity(@Nullable final PaymentActivityWithProducts.OnProductUpdatedListener onProductUpdatedListener) {
        if (mUpdateVariationQuantityObservable != null) {
            mUpdateVariationQuantityObservable
                                                         .subscribe(new Subscriber<Map<Variation, Integer>>() {
                                                             @Override
                                                             public void onCompleted() {
                                                                 mUpdateVariationQuantityObservable = null;

                                                                 if (onProductUpdatedListener != null) {
                                                                     onProductUpdatedListener.onQuantityUpdated();
                                                                 }
                                                             }

                                                             @Override
                                                             public void onError(Throwable e) {
                                                                 Log.e(e);
                                                                 mUpdateVariationQuantityObservable = null;
                                                                 if (onProductUpdatedListener != null) {
                                                                     onProductUpdatedListener.onQuantityUpdated();
                                                                 }
                                                             }

                                                             @Override
                                                             public void onNext(Map<Variation, Integer> variationIntegerMap) {
                                                                 // NO OP
                                                             }
                                                         });
        }
    }

    /**
     * Inactive tax categories are collected first and removed in a second loop, because removing
     * from a standard list while iterating it with for-each throws
     * ConcurrentModificationException. The product's own list is changed in place before the
     * update is sent.
     */
    public void updateProduct(Product product,
                              @Nullable final PaymentActivityWithProducts.OnProductUpdatedListener onProductUpdatedListener) {
        List<TaxCategory> productCategories = product.getTaxCategories();
        List<TaxCategory> remove = new ArrayList<>();
        for (TaxCategory category : productCategories) {
            if (!category.isActive()) {
                remove.add(category);
            }
        }

        for (TaxCategory category : remove) {
            productCategories.remove(category);
        }

        product.setTaxCategories(productCategories);

        // Cached so that a resume replays the update; the listener reaches only this first
        // subscription.
        mUpdateProductObservable = productService.updateProduct(product)
                                           .subscribeOn(Schedulers.io())
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .cache();
        subscribeUpdateProduct(onProductUpdatedListener);
    }

    public void deleteProduct(List<String> productList) {
        // Cached, so onResume replays an interrupted delete instead of subscribing to the service
        // again.
        mDeleteObservable = productService.deleteProducts(productList)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .cache();
        subscribeDeleteProduct();
    }

    public void updateTaxCategories(List<TaxCategory> categories) {
        // toList gathers every tax category the service emits into one list, so the subscriber
        // posts a single Updated event for the batch.
        mUpdateTaxCategoryObservable = productService.updateTaxCategories(categories)
                                               .toList()
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .cache();
        subscribeUpdateTaxCategory();
    }

    public void updateTaxCategory(TaxCategory category) {
        // Same path as updateTaxCategories for a single category; its result is still delivered as
        // a list.
        mUpdateTaxCategoryObservable = productService.updateTaxCategory(category)
                                               .toList()
                                               .subscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .cache();
        subscribeUpdateTaxCategory();
    }

    public Product getRetainedProduct() {
        return mRetainedProduct;
    }

    public void setRetainedProduct(Product product) {
        this.mRetainedProduct = product;
    }

    /**
     * A retained category skips the load and is posted at once, even when a different code is
     * requested: with category A retained, asking for B posts A.
     */
    public void getProductCategory(String productCategoryCode) {
        if (mRetainedProductCategory == null) {
            mGetCategoryObservable = productCategoryDBService.getProductCategory(productCategoryCode).subscribeOn
                                                                                                              (Schedulers.io())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .cache();
            subscribeGetCategory();
        } else {
            eventBus.post(new ProductCategoryEvent.ProductCategoryLoaded(mRetainedProductCategory));
        }
    }

    public ProductCategory getRetainedProductCategory() {
        return mRetainedProductCategory;
    }

    public void setRetainedProductCategory(ProductCategory category) {
        mRetainedProductCategory = category;
    }

    public void updateProductCategory(ProductCategory productCategory) {
        mUpdateCategoryObservable = productService.updateProductCategory(productCategory).subscribeOn(Schedulers
                                                                                                              .io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .cache();
        subscribeUpdateCategory();
    }

    /**
     * onNext updates the activity's filter only if the activity implements CategoryListener: an
     * inactive category resets the filter, and an active one shows its name as the header.
     * Completion shows a toast and calls the activity's onBackPressed.
     */
    private void subscribeUpdateCategory() {
        if (mUpdateCategoryObservable != null) {
            mUpdateCategorySubscriber = mUpdateCategoryObservable.subscribe(new Subscriber<ProductCategory>() {
                @Override
                public void onCompleted() {
                    mUpdateCategoryObservable = null;
                    Toast.makeText(getActivity(), "Category Updated", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    mUpdateCategoryObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(ProductCategory localCategory) {
                    if (getActivity() instanceof CategoryListener) {
                        CategoryListener listener = (CategoryListener)getActivity();
                        if (!localCategory.isActive()) {
                            listener.resetCategoryFilter();
                        } else {
                            listener.setCategoryFilterHeader(localCategory.getName());
                        }
                    }
                }
            });
        }
    }

    public void addProductCategory(ProductCategory productCategory) {
        // Taken before the call because the discounts are linked only after the service returns
        // the created category.
        mAddCategoryDiscounts = productCategory.getDiscounts();
        mAddCategoryObservable = productService.addProductCategory(productCategory).subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .cache();
        subscribeAddCategory();
    }

    private void subscribeAddCategory() {
        if (mAddCategoryObservable != null) {
            mAddCategorySubscriber = mAddCategoryObservable.subscribe(new Subscriber<ProductCategory>() {
                @Override
                public void onCompleted() {
                    mAddCategoryObservable = null;
                    Toast.makeText(getActivity(), "Category Added", Toast.LENGTH_SHORT).show();
                    getActivity().onBackPressed();
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    mAddCategoryObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(ProductCategory productCategory) {
                    // The discounts picked for the new category are linked once it has its code.
                    setCategoryDiscountAssociation(mAddCategoryDiscounts, productCategory);
                }
            });
        }
    }

    public void getProductByUpcCode(String scanData) {
        // Cached and resubscribed by onResume, which cancels the previous lookup first.
        mGetProductByUpcObservable = productDBService.getByUpcCode(scanData).subscribeOn(Schedulers.io())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .cache();
        subscribeGetProductByUpc();
    }

    public void loadCategoryGroups() {
        // While a load is chaining through categories, repeated calls are ignored. The flag is
        // cleared when the final group arrives, when a detail load fails, or when onResume
        // restarts an interrupted load.
        if (!mLoadingProductCategories) {
            // Until the first product sync has finished, only ProductCategoriesSyncing(true) is
            // posted and no groups are built.
            if (!ProductService.isProductsInitiallySynced()) {
                eventBus.post(ProductCategoryEvent.ProductCategoriesSyncing.newEvent(true));

            } else {
                // Each load rebuilds all groups from scratch and resets the step counter.
                mCategoryGroups.clear();
                mCurrentCategoryProcessing = 0;
                eventBus.post(ProductCategoryEvent.ProductCategoriesSyncing.newEvent(false));

                if (MiscUtils.isEmpty(mCategoryGroups)) {
                    // Start loading product categories
                    mLoadingProductCategories = true;

                    if (mLoadProductsSubscriber != null) {
                        // Cancels a detail load left from an earlier chain so that its result
                        // cannot advance this one.
                        mLoadProductsSubscriber.unsubscribe();
                    }

                    // Create empty list
                    mCategoryGroups = new ArrayList<>();
                    // Categories are read with get() on the calling thread, and the cursor is
                    // closed once asList has been taken.
                    CursorList<ProductCategory> categories = productCategoryDBService.getProductCategories().get();
                    mCategoryList = (ArrayList<ProductCategory>) categories.asList();
                    categories.close();

                    if (!MiscUtils.isEmpty(mCategoryList)) {
                        getProducts(mCategoryList.get(0));
                    } else {
                        // With no categories, all active products form one group. Its step makes
                        // the counter 1, equal to 0 + 1, so onProductCategoryGroupLoaded treats it
                        // as the final step and renames it to the all-products group.
                        getProductsWithoutCategories();
                    }
                } else {
                    // Send back already processed info
                    mLoadingProductCategories = false;

                    eventBus.post(ProductCategoryEvent.ProductCategoriesLoaded.newEvent(mCategoryGroups,
                                                                                                !mLoadingProductCategories));
                }
            }
        }
    }

    /**
     * Builds a group from every active product, filling each one's tax categories and discounts
     * with two lookups per product, then sorts by name ignoring case. The comparator treats a
     * product whose name is empty as equal to any other product.
     */
    private void getProductsWithoutCategories() {
        ProductCategory productCategory = new ProductCategory();
        productCategory.setName("Uncategorized");

        CursorList<Product> localProducts = productDBService.getAllProducts().get();
        List<Product> products = localProducts.asList();
        localProducts.close();

        List<Product> allProducts = new ArrayList<>(products.size());

        for (Product product : products) {
            if (product.isActive()) {
                product.setTaxCategories(productDBService.getProductTaxCategories(product.getProductCode()));
                product.setDiscounts(productDBService.getProductDiscounts(product.getProductCode()));
                allProducts.add(product);
            }
        }

        // Sort by name
        Comparator<Product> comparator = new Comparator<Product>() {
            @Override
            public int compare(Product lhs, Product rhs) {
                int result = 0;

                if (!TextUtils.isEmpty(lhs.getName()) && !TextUtils.isEmpty(rhs.getName())) {
                    result = lhs.getName().compareToIgnoreCase(rhs.getName());
                }

                return result;
            }
           };

        Collections.sort(allProducts, comparator);

        // Send off the Uncategorized group
        onProductCategoryGroupLoaded(productCategory, allProducts);
    }

    private void getProducts(ProductCategory productCategory) {
        // A null category is sent as an empty category code; this happens on the final step of the
        // chain.
        CursorList<Product> products = productDBService
                                                   .search(
                                                          COLUMNS, STATUS_ACTIVE, null, productCategory == null ? ""
                                                                                                      : productCategory.getCategoryCode(), "name", false)
                                                   .get();

        List<Product> localProducts = products.asList();
        products.close();

        // If there are no products in this category, just send this empty list back.
        // Otherwise, load products.
        if (MiscUtils.isEmpty(localProducts)) {
            onProductCategoryGroupLoaded(productCategory, localProducts);
        } else {
            // Load the details (associations) of the products in this category
            mLoadProductsObservable = productDBService.populateProductDetails(localProducts)
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread());
            subscribeLoadProductDetails(productCategory);
        }
    }

    private void subscribeLoadProductDetails(final ProductCategory category) {
        if (mLoadProductsObservable != null) {
            // Each delivered list advances the chain through onProductCategoryGroupLoaded;
            // completion does nothing because the next step starts from onNext.
            mLoadProductsSubscriber = mLoadProductsObservable.subscribe(new Subscriber<List<Product>>() {
                @Override
                public void onCompleted() {

                }

                // An error here ends the chain. No later category is requested and
                // mLoadingProductCategories is cleared, so a later loadCategoryGroups call starts
                // again.
                @Override
                public void onError(Throwable e) {
                    Log.e(e);
                    mLoadingProductCategories = false;
                    // Report the error and let the user know
                    Crashlytics.logException(e);
                    Toast.makeText(getActivity(), getString(R.string.products_load_unable), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(List<Product> products) {
                    onProductCategoryGroupLoaded(category, products);
                }
            });
        }
    }

    private void onProductCategoryGroupLoaded(ProductCategory category, List<Product> products) {
        // The counter includes this group before the checks below run.
        mCurrentCategoryProcessing++;
        // Create the category group
        CategoryGroup group = new CategoryGroup();
        group.setCategory(category);
        // Add a null product so that an empty category still gets a group
        if (products != null && products.isEmpty()) {
            products.add(null);
        }
        group.setProductList(products);

        // Unsubscribe
        if (mLoadProductsSubscriber != null) {
            // This step's detail load is done, so its subscription is released before the next
            // getProducts replaces it.
            mLoadProductsSubscriber.unsubscribe();
        }

        // Checks for the final step. For example, with two categories the first gives counter 1
        // and loads the second; the second gives 2, equal to the size, and loads the null
        // category; that gives 3, equal to 2 + 1, and ends the chain.
        if (mCurrentCategoryProcessing == mCategoryList.size() + 1) {
            // Create an empty category for "all products"
            ProductCategory allProductCategory = new ProductCategory();
            allProductCategory.setName(getString(R.string.all_products));
            // The final group, from the null-category step, is renamed with the all-products
            // label.
            group.setCategory(allProductCategory);

            // Sort and add the categories
            Collections.sort(mCategoryGroups, new Comparator<CategoryGroup>() {
                @Override
                public int compare(CategoryGroup categoryGroup1, CategoryGroup categoryGroup2) {
                    return categoryGroup1.getCategory().getName().compareTo(categoryGroup2.getCategory().getName());
                }
            });
            mCategoryGroups.add(0, group);

            // Done loading products
            mLoadingProductCategories = false;
            eventBus.post(ProductCategoryEvent.ProductCategoriesLoaded.newEvent(mCategoryGroups,
                                                                                                !mLoadingProductCategories));
        } else {

            // Sort, add, and process the next group
            Collections.sort(mCategoryGroups, new Comparator<CategoryGroup>() {
                @Override
                public int compare(CategoryGroup categoryGroup1, CategoryGroup categoryGroup2) {
                    return categoryGroup1.getCategory().getName().compareTo(categoryGroup2.getCategory().getName());
                }
            });
            // The new group is appended after sorting, so it stays last until the next step sorts
            // it in.
            mCategoryGroups.add(group);

            // When every real category is done, the counter equals the size, and the products
            // without a category are loaded next.
            if (mCurrentCategoryProcessing == mCategoryList.size()) {
                // Process products with no categories (category = null)
                getProducts(null);
            } else {
                // Process next category group
                getProducts(mCategoryList.get(mCurrentCategoryProcessing));
            }

            // Posts the partial list with the inverse of the flag. Because getProducts may finish
            // an empty category synchronously, nested steps can end the chain before this line
            // runs; the flag is then false and this post also reports the load as finished.
            eventBus.post(ProductCategoryEvent.ProductCategoriesLoaded.newEvent(mCategoryGroups,
                                                                                                mLoadingProductCategories ? false
                                                                                                        : true));
        }
    }

    /**
     * Follows the same rules as setProductDiscountAssociation but uses the category code. With no
     * qualifying discounts, the merged stream completes at once and only clears the field.
     */
    public void setCategoryDiscountAssociation(@NonNull List<Discount> discounts, @NonNull ProductCategory category) {
        List<Observable<AssociateDiscountCategoryResponse>> observableList = new ArrayList<>();

        for (Discount discount : discounts) {
            String associationStatus = discount.getAssociationStatus();

            if (!TextUtils.isEmpty(associationStatus)) {
                observableList.add(discountApiService.associateToCategory(discount.getDiscountCode(), category.getCategoryCode(), associationStatus));
            }
        }

        mSetCategoryAssociationObserv = Observable.merge(observableList)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .cache();
        subscribeSetCategoryAssociation();
    }
}
