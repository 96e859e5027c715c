/*
 * Keeps the local product catalog in step with the server and sends single edits to it. sync()
 * runs four streams at once (tax categories, product categories, discounts and products), each
 * fetching from an API service and saving through a database service. The product stream then
 * passes the saved list through five database steps that attach tax category, category, discount,
 * modifiers and variations. Two static flags shared by every instance record whether a sync is
 * running and whether one has ever ended. Each single edit calls the API first and writes to the
 * local database only after the API emits a response, so an API error leaves local rows unchanged.
 */
package com.norvivan.library.legacy.data.service;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.api.common.ProductCategoryHistory;
import com.norvivan.library.legacy.data.api.response.discount.DiscountListReportResponse;
import com.norvivan.library.legacy.data.api.response.product.AddProductCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.GetTaxCategoriesResponse;
import com.norvivan.library.legacy.data.api.response.product.ProductCategoryReportResponse;
import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.api.response.product.SetTaxCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.UpdateProductCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.variation.UpdateProductVariationResponse;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.api.service.ProductApiService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.ModifierDBService;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.ProductSyncResult;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.generated.AddProductResponse;
import com.norvivan.library.legacy.data.generated.RemoveProductResponse;
import com.norvivan.library.legacy.data.generated.UpdateProductResponse;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func4;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ModelList;
import se.emilsjolander.sprinkles.Query;

/**
 * Instances hold only the API and database services handed in; all sync state lives in the two
 * static flags, so creating a second instance does not reset it.
 */
public class ProductService {

    /**
     * Set to true by sync() when the zipped stream ends, whether it completed or failed, and never
     * set back to false in this class.
     */
    private static boolean sProductsInitiallySynced = false;

    /**
     * Never set to true inside this class; callers set it with setSyncing(true), and sync() clears
     * it only when asked to through its argument.
     */
    private static boolean sSyncing = false;

    private static final Logger LOGGER = CoreLogger.get().init(
            ProductService.class, "Database_TSYS");

    private ProductApiService mProductApiService;
    private ProductCategoryDBService mProductCategoryDBService;
    private TaxCategoryDBService mTaxCategoryDBService;
    private DiscountDBService mDiscountDBService;
    private ProductDBService mProductDBService;
    private ModifierDBService mModifierDBService;
    private VariationDBService mVariationDBService;
    private DiscountApiService mDiscountApiService;


    public ProductService(ProductApiService productApiService,
                          TaxCategoryDBService taxCategoryDBService,
                          ProductCategoryDBService productCategoryDBService,
                          DiscountDBService discountDBService,
                          DiscountApiService discountApiService,
                          ModifierDBService modifierDBService,
                          VariationDBService variationDBService) {
        mProductApiService = productApiService;
        mTaxCategoryDBService = taxCategoryDBService;
        mProductCategoryDBService = productCategoryDBService;
        mDiscountDBService = discountDBService;
        mDiscountApiService = discountApiService;
        mModifierDBService = modifierDBService;
        mVariationDBService = variationDBService;

        // The product database service is built here from the same category, tax, discount and
        // variation services passed in, so it works against the same instances as the rest of this
        // class rather than separate ones.
        mProductDBService = new ProductDBService(productCategoryDBService, taxCategoryDBService, discountDBService, variationDBService);
    }

    /**
     * Static, so the answer is the same for every instance of this service.
     */
    public static boolean isSyncing() {
        return sSyncing;
    }

    /**
     * sync(true) resets this to false when it ends, so a caller that sets it to true before
     * syncing should pass true to sync().
     */
    public static void setSyncing(boolean isSyncing) {
        sSyncing = isSyncing;
    }

    /**
     * zip pairs the nth item of each of the four streams into one ProductSyncResult, so a result
     * appears only once every stream has emitted, and an error in any one of them ends the whole
     * stream with that error.
     */
    public Observable<ProductSyncResult> sync(final boolean setIsSyncing) {
        return Observable.zip(syncTaxCategories(),
                syncProductCategories(),
                syncProductDiscounts(),
                syncProducts(),
                new Func4<List<TaxCategory>, List<ProductCategory>, List<Discount>, List<Product>, ProductSyncResult>() {
                    @Override
                    public ProductSyncResult call(List<TaxCategory> taxCategories, List<ProductCategory> productCategories,
                                                  List<Discount> discounts, List<Product> products) {
                        return new ProductSyncResult(products, taxCategories, productCategories, discounts);
                    }
                })
                .doOnTerminate(new Action0() {
                    // doOnTerminate runs on onCompleted and on onError but not on unsubscribe, so
                    // a failed sync still marks products as initially synced, while a cancelled
                    // one marks nothing.
                    @Override
                    public void call() {
                        sProductsInitiallySynced = true;
                        // Only callers that passed true get the flag cleared; with false, whoever
                        // set the flag must clear it.
                        if (setIsSyncing) {
                            setSyncing(false);
                        }

                    }
                });
    }

    /**
     * Replaces the local product table with the server's list, then enriches the saved list. The
     * five database steps run one after another, because each flatMap starts only when the step
     * before it emits a list.
     */
    private Observable<List<Product>> syncProducts() {

        final Observable<List<Product>> productsObservables =
                mProductApiService.getProducts()
                        .flatMap(new Func1<ProductListReportResponse, Observable<ModelList<Product>>>() {
                            @Override
                            public Observable<ModelList<Product>> call(ProductListReportResponse productListReportResponse) {
                                ModelList<Product> products = new ModelList<>();

                                List<String> productCodes = new ArrayList<>();

                                // On a failed request nothing is deleted and an empty list goes to
                                // save, so local products stay as they were and the enrichment
                                // steps receive an empty list.
                                if (!productListReportResponse.requestFailed()) {
                                    // Missing report data returns before the delete pass, so an
                                    // empty reply never wipes the local table.
                                    if (productListReportResponse.getReportData() == null
                                            || productListReportResponse.getReportData().getProducts() == null) {
                                        LOGGER.warning("Report data or products are null!");
                                        return mProductDBService.save(products);
                                    }

                                    for (ProductListReportResponse.ProductRow productRow :
                                            productListReportResponse.getReportData().getProducts()) {

                                        products.add(Product.fromProductRow(productRow));
                                        productCodes.add(productRow.getProductCode());
                                    }

                                    // Reads every local product. The cursor is closed once its
                                    // rows are in cursorResults, and a null cursor just leaves the
                                    // list empty.
                                    CursorList<Product> cursorList = Query.all(Product.class).get();

                                    List<Product> cursorResults = new ArrayList<>();

                                    if (null != cursorList) {
                                        cursorResults.addAll(cursorList.asList());
                                        cursorList.close();
                                    }

                                    // Local products no longer reported by the server are deleted
                                    ModelList<Product> transaction = new ModelList<>();
                                    // Example: the server reports codes A and B while the device
                                    // holds A, B and C; only C goes into the batch and is deleted,
                                    // and A and B are overwritten by the save below. Lookup is a
                                    // linear contains on a list, so the cost grows with server
                                    // count times local count.
                                    for (Product product :
                                            cursorResults) {
                                        if (!productCodes.contains(product.getProductCode())) {
                                            transaction.add(product);
                                        }
                                    }

                                    LOGGER.config("Attempting to delete " + transaction.size() + " Products");

                                    // A failed batch delete is only logged; the stream goes on to
                                    // save the server products anyway.
                                    boolean didDelete = transaction.deleteAll();

                                    if (!didDelete) {
                                        LOGGER.severe("Error deleting Products");
                                    }

                                }

                                // Saves the server's products. On the success path this list holds
                                // exactly the rows built from the response, in report order.
                                return mProductDBService.save(products);
                            }

                        }).flatMap(new Func1<ModelList<Product>, Observable<? extends List<Product>>>() {
                            // From here on each step receives the list the step before it emitted
                            // and passes it on: tax category first, then product category,
                            // discount, modifiers and variations.
                            @Override
                            public Observable<? extends List<Product>> call(ModelList<Product> products) {
                                return mTaxCategoryDBService.updateTaxCategory(products);
                            }
                        }).flatMap(new Func1<List<Product>, Observable<? extends List<Product>>>() {
                            @Override
                            public Observable<? extends List<Product>> call(List<Product> products) {
                                return mProductCategoryDBService.updateProductCategory(products);
                            }
                        }).flatMap(new Func1<List<Product>, Observable<? extends List<Product>>>() {
                            @Override
                            public Observable<? extends List<Product>> call(List<Product> products) {
                                return mDiscountDBService.updateProductDiscount(products);
                            }
                        }).flatMap(new Func1<List<Product>, Observable<? extends List<Product>>>() {
                            @Override
                            public Observable<? extends List<Product>> call(List<Product> products) {
                                return mModifierDBService.updateProductModifiers(products);
                            }
                        }).flatMap(new Func1<List<Product>, Observable<? extends List<Product>>>() {
                            @Override
                            public Observable<? extends List<Product>> call(List<Product> products) {
                                return mVariationDBService.updateProductVariations(products);
                            }
                        });

        return productsObservables;
    }

    /**
     * Becomes true after the first sync() ends, whether it succeeded or failed.
     */
    public static boolean isProductsInitiallySynced() {
        return sProductsInitiallySynced;
    }

    /**
     * Saves the server's tax categories as they come, without mapping each row.
     */
    private Observable<List<TaxCategory>> syncTaxCategories() {

        return mProductApiService.getTaxCategories()
                .flatMap(new Func1<GetTaxCategoriesResponse, Observable<? extends List<TaxCategory>>>() {
                    @Override
                    public Observable<? extends List<TaxCategory>> call(GetTaxCategoriesResponse getTaxCategoriesResponse) {

                        ModelList<TaxCategory> taxCategories = new ModelList<>();
                        // A null response or a null list is only logged, and an empty list is
                        // saved, so the stream still emits and zip in sync() is not held up.
                        if (null == getTaxCategoriesResponse || null == getTaxCategoriesResponse.getTaxCategories()) {
                            LOGGER.warning("Report data or Tax categories are null!");
                        } else {
                            for (TaxCategory taxCategory : getTaxCategoriesResponse.getTaxCategories()) {
                                taxCategories.add(taxCategory);
                            }

                        }

                        return mTaxCategoryDBService.save(taxCategories);
                    }
                });
    }

    /**
     * Converts each discount row through toDiscount(). Unlike the product stream, requestFailed()
     * is not checked; only null report data or a null list leads to saving an empty list.
     */
    private Observable<List<Discount>> syncProductDiscounts() {

        return mDiscountApiService.getDiscounts()
                .flatMap(new Func1<DiscountListReportResponse, Observable<? extends List<Discount>>>() {
                    @Override
                    public Observable<? extends List<Discount>> call(DiscountListReportResponse discountListReportResponse) {

                        ModelList<Discount> discounts = new ModelList<>();
                        if (discountListReportResponse.getReportData() == null
                                || discountListReportResponse.getReportData().getDiscounts() == null) {
                            LOGGER.warning("Report data or discounts are null!");
                        } else {
                            for (DiscountListReportResponse.DiscountRow discountRow :
                                    discountListReportResponse.getReportData().getDiscounts()) {

                                discounts.add(discountRow.toDiscount());

                            }
                        }
                        return mDiscountDBService.save(discounts);
                    }
                });
    }

    /**
     * Saves the server's categories and then links discounts to them.
     */
    private Observable<List<ProductCategory>> syncProductCategories() {

        final Observable<List<ProductCategory>> categoriesObservables =
                mProductApiService.getProductCategories()
                        .flatMap(new Func1<ProductCategoryReportResponse, Observable<? extends List<ProductCategory>>>() {
                            @Override
                            public Observable<? extends List<ProductCategory>> call(ProductCategoryReportResponse productCategoryReportResponse) {

                                // With no null checks here, a null report data or category list
                                // throws inside flatMap, so the error reaches the subscriber and,
                                // through zip, fails the whole sync.
                                ModelList<ProductCategory> productCategories = new ModelList<>();
                                for (ProductCategoryHistory productCategoryHistory :
                                        productCategoryReportResponse.getReportData().getCategories()) {
                                    productCategories.add(ProductCategory.fromProductCategoryHistoryRow(productCategoryHistory));
                                }
                                return mProductCategoryDBService.save(productCategories);
                            }
                        }).flatMap(new Func1<List<ProductCategory>, Observable<? extends List<ProductCategory>>>() {
                            @Override
                            public Observable<? extends List<ProductCategory>> call(List<ProductCategory> productCategories) {
                                // Runs only after the save has emitted, so discounts are linked to
                                // categories that are already stored.
                                return mDiscountDBService.updateCategoryDiscount(productCategories);
                            }
                        });

        return categoriesObservables;


    }


    /**
     * Nothing is read until subscription; the query then runs on the subscribing thread, emits one
     * list, closes the cursor and completes.
     */
    public Observable<List<TaxCategory>> getTaxCategories() {

        return Observable.create(new Observable.OnSubscribe<List<TaxCategory>>() {
            @Override
            public void call(Subscriber<? super List<TaxCategory>> subscriber) {
                CursorList<TaxCategory> cursor = mTaxCategoryDBService.getTaxCategories().get();
                List<TaxCategory> taxCategories = cursor.asList();
                cursor.close();

                subscriber.onNext(taxCategories);
                subscriber.onCompleted();

            }
        });

    }

    /**
     * The API response is ignored; the product stored locally is the caller's object, saved only
     * after the API call emits.
     */
    public Observable<Product> addProduct(final Product product) {
        return mProductApiService.addProduct(product)
                .flatMap(new Func1<AddProductResponse, Observable<? extends Product>>() {
                    @Override
                    public Observable<? extends Product> call(AddProductResponse addProductResponse) {
                        return mProductDBService.save(product);
                    }
                });
    }

    /**
     * Same order as addProduct: the API update first, then the caller's object is saved, without
     * using the response.
     */
    public Observable<? extends Product> updateProduct(final Product product) {
        return mProductApiService.updateProduct(product)
                .flatMap(new Func1<UpdateProductResponse, Observable<? extends Product>>() {
                    @Override
                    public Observable<? extends Product> call(UpdateProductResponse updateProductResponse) {
                        return mProductDBService.save(product);
                    }
                });
    }

    /**
     * The map pairs each variation with a quantity, and the same map goes to the API and then to
     * the local variation update. The stream emits whatever the local update returns.
     */
    public Observable<? extends Map<Variation, Integer>> updateVariationQuantity(final Map<Variation, Integer> updateVariations) {
        return mProductApiService.updateVariations(updateVariations)
                .flatMap(new Func1<UpdateProductVariationResponse, Observable<? extends Map<Variation, Integer>>>() {
                    @Override
                    public Observable<? extends Map<Variation, Integer>> call(UpdateProductVariationResponse updateProductVariationResponse) {
                        return mVariationDBService.updateVariationQuantity(updateVariations);
                    }
                });
    }

    /**
     * Each code gets its own API call and local delete, and merge runs them together, so true
     * values arrive in completion order, not list order. The first error ends the merged stream.
     * An empty list completes without emitting.
     */
    public Observable<? extends Boolean> deleteProducts(final List<String> productCodes) {
        List<Observable<? extends Boolean>> observableList = new ArrayList<>();
        for (String productCode :
                productCodes) {
            Observable<? extends Boolean> o = deleteProduct(productCode);
            observableList.add(o);
        }
        return Observable.merge(observableList);
    }

    /**
     * The local row is looked up only after the server confirms removal, so a failed API call
     * leaves the product on the device.
     */
    private Observable<? extends Boolean> deleteProduct(final String productCode) {
        return mProductApiService.removeProduct(productCode)
                .flatMap(new Func1<RemoveProductResponse, Observable<? extends Product>>() {
                    @Override
                    public Observable<? extends Product> call(RemoveProductResponse removeProductResponse) {
                        // If this lookup emits no product, the next step never runs and nothing is
                        // emitted for this code.
                        return mProductDBService.get(productCode);
                    }
                })
                .flatMap(new Func1<Product, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> call(final Product product) {
                        // The delete runs synchronously on whatever thread subscribes, right after
                        // ThreadUtils.errorOnUIThread() is called.
                        return Observable.create(new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(Subscriber<? super Boolean> subscriber) {
                                ThreadUtils.errorOnUIThread();
                                try {
                                    product.delete();
                                    subscriber.onNext(true);
                                    subscriber.onCompleted();
                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(e);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends each category through updateTaxCategory and merges the results, so they arrive in
     * completion order. An empty list completes without emitting.
     */
    public Observable<TaxCategory> updateTaxCategories(List<TaxCategory> taxCategories) {
        List<Observable<TaxCategory>> observables = new ArrayList<>();
        for (TaxCategory taxCategory : taxCategories) {
            observables.add(updateTaxCategory(taxCategory));
        }
        return Observable.merge(observables);
    }

    /**
     * The caller's object is saved locally only after the API call emits; the response itself is
     * never read.
     */
    public Observable<TaxCategory> updateTaxCategory(final TaxCategory taxCategory) {
        return mProductApiService.updateTaxCategory(taxCategory)
                .flatMap(new Func1<SetTaxCategoryResponse, Observable<? extends TaxCategory>>() {
                    @Override
                    public Observable<? extends TaxCategory> call(SetTaxCategoryResponse setTaxCategoryResponse) {
                        return mTaxCategoryDBService.save(taxCategory);
                    }
                });
    }

    /**
     * The stored category takes its code and name from the first entry of the server response, and
     * its description and status from the caller's object. An empty response list throws inside
     * flatMap, which reaches the subscriber as an error.
     */
    public Observable<ProductCategory> addProductCategory(final ProductCategory productCategory) {
        return mProductApiService.addProductCategory(productCategory)
                .flatMap(new Func1<AddProductCategoryResponse, Observable<? extends ProductCategory>>() {
                    @Override
                    public Observable<? extends ProductCategory> call(AddProductCategoryResponse addProductCategoryResponse) {
                        ProductCategory category = addProductCategoryResponse.productCategoryList.get(0);
                        return mProductCategoryDBService
                                .save(ProductCategory.newCategory(category.getCategoryCode(),
                                        category.getName(),
                                        productCategory.getDescription(),
                                        productCategory.isActive()));
                    }
                });
    }

    /**
     * Unlike addProductCategory, the caller's object is saved unchanged and nothing is read from
     * the server's response.
     */
    public Observable<ProductCategory> updateProductCategory(final ProductCategory productCategory) {
        return mProductApiService.updateProductCategory(productCategory)
                .flatMap(new Func1<UpdateProductCategoryResponse, Observable<? extends ProductCategory>>() {
                    @Override
                    public Observable<? extends ProductCategory> call(UpdateProductCategoryResponse updateProductCategoryResponse) {
                        return mProductCategoryDBService.save(productCategory);
                    }
                });
    }
}
