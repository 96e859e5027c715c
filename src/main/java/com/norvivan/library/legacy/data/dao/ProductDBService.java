/*
 * Reads and writes products with their linked tax categories, categories, discounts, modifiers and
 * variations through Sprinkles queries, mostly wrapped in RxJava observables whose work runs on
 * subscription. Saving first stores the product row through the parent service. It then rebuilds
 * each kind of link by deleting the stored rows and writing new ones from the product's in-memory
 * lists. Loading goes the other way: a row is found by id or UPC, and populateProduct follows the
 * link rows to fill its collections through the injected services. search assembles SQL with bound
 * arguments, which searchAsync runs.
 */
package com.norvivan.library.legacy.data.dao;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.ProductCategoryLink;
import com.norvivan.library.legacy.data.domain.product.ProductDiscountLink;
import com.norvivan.library.legacy.data.domain.product.ProductTaxCategoryLink;
import com.norvivan.library.legacy.data.domain.product.ProductToModifiers;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.util.MiscUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * Provides a DB access layer for Product data model.
 *
 */
public class ProductDBService extends PersistenceService<Product> {

    /**
     * Log tag, used by searchAsync when it prints the built query.
     */
    private static final String TAG = ProductDBService.class.getSimpleName();
    /**
     * Collaborating services supplied by the constructor; link and lookup queries for categories,
     * tax categories, discounts and variations go through them, while modifiers use static
     * ModifierDBService calls.
     */
    private final ProductCategoryDBService mProductCategoryDBService;
    private final TaxCategoryDBService mTaxCategoryDBService;
    private final DiscountDBService mDiscountDBService;
    private final VariationDBService mVariationDBService;

    public ProductDBService(ProductCategoryDBService productCategoryDBService,
                            TaxCategoryDBService taxCategoryDBService,
                            DiscountDBService discountDBService,
                            VariationDBService variationDBService) {
        mProductCategoryDBService = productCategoryDBService;
        mTaxCategoryDBService = taxCategoryDBService;
        mDiscountDBService = discountDBService;
        mVariationDBService = variationDBService;
    }

    /**
     * Persist to database, then replace the stored tax category, category and discount links,
     * the modifier associations and the variations of the product.
     *
     * @param product the product to save
     */
    @Override
    public Observable<Product> save(final Product product) {
        // The parent save runs first, so the product row exists before any link row refers to its
        // code; the link work starts only when that save emits the product.
        return super.save(product).flatMap(new Func1<Product, Observable<? extends Product>>() {
            @Override
            public Observable<? extends Product> call(final Product product) {
                return Observable.create(new Observable.OnSubscribe<Product>() {
                    @Override
                    public void call(Subscriber<? super Product> subscriber) {
                        // Each step below reads the stored rows for the product code, deletes
                        // them, then writes rows from the product's lists, so the stored links end
                        // up matching the in-memory product instead of being merged with it.
                        try {
                            saveProductTaxCategoryLinks(product, subscriber);
                            saveProductCategoryLinks(product, subscriber);
                            saveProductDiscountLinks(product, subscriber);
                            saveProductModifiers(product, subscriber);
                            saveProductVariations(product, subscriber);

                            // The same product instance passed in is emitted once all link steps
                            // have run.
                            subscriber.onNext(product);
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            Log.e(e);
                            // Any exception from the link steps is logged and sent on as a wrapped
                            // error instead of a product.
                            subscriber.onError(TSYSException.wrappedException("Unable to save product", e));
                        }
                    }
                });
            }
        });
    }

    private void saveProductTaxCategoryLinks(Product product, Subscriber<? super Product> subscriber) {
        // Existing tax links for this product code, to be dropped before new ones are written.
        CursorList<ProductTaxCategoryLink> cursor = mTaxCategoryDBService.findTaxCategoryLink(product.getProductCode()).get();
        // The rows are copied into a list before the cursor is closed, since the deletes below
        // iterate them afterwards.
        List<ProductTaxCategoryLink> taxLinks = cursor.asList();
        List<TaxCategory> taxCategories = product.getTaxCategories();
        cursor.close();
        for (ProductTaxCategoryLink taxLink : taxLinks) {
            taxLink.delete();
        }
        // Entries whose association status is "REMOVE_ALL" are taken out of the product's own
        // list, so the caller's product loses them too; Iterator.remove is used because removing
        // inside a for-each loop would throw ConcurrentModificationException.
        for (Iterator<TaxCategory> iterator = taxCategories.iterator(); iterator.hasNext();) {
            TaxCategory taxCategory = iterator.next();
            if (taxCategory.getAssociationStatus().equals("REMOVE_ALL")) {
                iterator.remove();
            }
        }

        // A link is written only for a tax category that already has a stored row found by its
        // name. Example: the list [A marked REMOVE_ALL, B, C], where C has no stored row, ends
        // with a single link for B.
        for (TaxCategory taxCategory : taxCategories) {
            if (mTaxCategoryDBService.findTaxCategory(taxCategory.getCategoryName()).get() == null) {
                continue;
            }
            ProductTaxCategoryLink link = ProductTaxCategoryLink.newLink(product.getProductCode(),
                    taxCategory.getCategoryName());
            boolean didSave = link.save();
            // A failed save reports an error and stops writing further tax links.
            if (!didSave) {
                subscriber.onError(new TSYSException("Tax category not saved on product"));
                break;
            }
        }
    }


    /**
     * Same delete-and-rewrite pattern as the tax links, keyed by category code; here the status
     * that drops an entry is "REMOVE".
     */
    private void saveProductCategoryLinks(Product product, Subscriber<? super Product> subscriber) {
        CursorList<ProductCategoryLink> cursorProductCategory = mProductCategoryDBService.findCategoryLinks(product.getProductCode()).get();
        List<ProductCategoryLink> categoryLinks = cursorProductCategory.asList();
        List<ProductCategory> productCategories = product.getCategories();
        cursorProductCategory.close();
        for (ProductCategoryLink categoryLink : categoryLinks) {
            categoryLink.delete();
        }
        for (Iterator<ProductCategory> iterator = productCategories.iterator(); iterator.hasNext();) {
            ProductCategory productCategory = iterator.next();
            if (productCategory.getAssociationStatus().equals("REMOVE")) {
                iterator.remove();
            }
        }
        for (ProductCategory productCategory : productCategories) {
            // Categories with no stored row for their code are skipped instead of linked.
            if (mProductCategoryDBService.findProductCategory(productCategory.getCategoryCode()).get() == null) {
                continue;
            }
            ProductCategoryLink link = ProductCategoryLink.newLink(product.getProductCode(),
                    productCategory.getCategoryCode());
            boolean didSave = link.save();
            if (!didSave) {
                subscriber.onError(new TSYSException("Category not saved on product"));
                break;
            }
        }
    }

    /**
     * Discount links are rebuilt the same way, dropping entries marked "REMOVE" and skipping
     * discount codes with no stored row.
     */
    private void saveProductDiscountLinks(Product product, Subscriber<? super Product> subscriber) {
        CursorList<ProductDiscountLink> discountCursor = mDiscountDBService.findProductDiscountLink(product.getProductCode()).get();
        List<ProductDiscountLink> discountLinks = discountCursor.asList();
        List<Discount> productDiscounts = product.getDiscounts();
        discountCursor.close();
        for(ProductDiscountLink discountLink : discountLinks) {
            discountLink.delete();
        }
        for (Iterator<Discount> iterator = productDiscounts.iterator(); iterator.hasNext();) {
            Discount discount = iterator.next();
            if (discount.getAssociationStatus().equals("REMOVE")) {
                iterator.remove();
            }
        }

        for (Discount discount : productDiscounts) {
            if (mDiscountDBService.findDiscount(discount.getDiscountCode()).get() == null) {
                continue;
            }
            ProductDiscountLink link = ProductDiscountLink.newLink(product.getProductCode(), discount.getDiscountCode());
            boolean didSave = link.save();
            // Unlike the tax and category loops, a failed save reports an error but the loop goes
            // on with the remaining discounts.
            if (!didSave) {
                subscriber.onError(new TSYSException("Discount not saved on product"));
            }
        }
    }

    /**
     * All product-to-modifier rows for the product are deleted, then each modifier on the product
     * is stored if missing and linked again.
     */
    private void saveProductModifiers(Product product, Subscriber<? super Product> subscriber) {
        CursorList<ProductToModifiers> modifiersCursor = getProductToModifiers(product).get();
        List<ProductToModifiers> modifierList = modifiersCursor.asList();
        List<Modifier> productModifiers = product.getModifiers();
        modifiersCursor.close();

        for (ProductToModifiers productToModifier : modifierList) {
            productToModifier.delete();
        }

        for (Modifier modifier : productModifiers) {
            // A modifier row is saved only when none exists for its code; an existing row is left
            // as stored, not updated from this product.
            if (ModifierDBService.findModifier(modifier.getModifierCode()).get() == null) {
                boolean didSave = modifier.save();
                if (!didSave) {
                    subscriber.onError(new TSYSException("Modifier not saved on product"));
                }
            }
            // The join rows were all deleted above, so this lookup finds a row only when the same
            // modifier code appears twice in the product's list, which then yields a single join
            // row. The modifier's default flag is copied onto the join row.
            if (findProductToModifier(modifier.getModifierCode(), product.getProductCode()).get() == null) {
                ProductToModifiers productToModifier = new ProductToModifiers(modifier.getModifierCode(),
                        product.getProductCode(), modifier.getDefault());
                boolean didSave = productToModifier.save();
                if (!didSave) {
                    subscriber.onError(new TSYSException("Product to Modifier not saved"));
                }
            }
        }
    }

    /**
     * Stored variations returned for the product are deleted first, then the product's own
     * variations are written.
     */
    private void saveProductVariations(Product product, Subscriber<? super Product> subscriber) {
        CursorList<Variation> variations = mVariationDBService.getAll(product).get();
        List<Variation> productVariations = product.getVariations();
        List<Variation> storedVariations = variations.asList();
        variations.close();

        for (Variation variation : storedVariations) {
            variation.delete();
        }
        for (Variation variation : productVariations) {
            Variation storedVariation = mVariationDBService.findVariation(variation.getVariationCode()).get();
            // A variation and its options are saved only when findVariation finds no row for its
            // code; when a row exists, neither the variation nor its options are written.
            if (storedVariation == null) {
                boolean didSaveVariation = variation.save();
                if (!didSaveVariation) {
                    subscriber.onError(new TSYSException("Variation not saved on product"));
                }
                for(VariationOption variationOption : variation.getOptions()) {
                    // Each option gets its parent's variation code before saving, so the stored
                    // option points at that variation.
                    variationOption.setVariationCode(variation.getVariationCode());
                    if (!variationOption.save()) {
                        subscriber.onError(new TSYSException("Variation not saved on product"));
                    }
                }
             }
        }
    }

    /**
     * Builds, without running, a query for every join row whose product_id equals the product
     * code.
     */
    public static ManyQuery<ProductToModifiers> getProductToModifiers(@NonNull Product product) {
        return Query.many(ProductToModifiers.class, "select * from product_to_modifiers where product_id=?",
                product.getProductCode());
    }

    /**
     * The modifier code is bound as text via String.valueOf, so a null Long is bound as the string
     * "null".
     */
    public static OneQuery<ProductToModifiers> findProductToModifier(Long modifierCode, String productCode) {
        return Query.one(ProductToModifiers.class, "select * from product_to_modifiers where modifier_id=? AND product_id=?",
                String.valueOf(modifierCode), productCode);
    }

    /**
     * Get a single product by UPC code
     * @param upcCode
     * @return product, or an error if no product matches
     */
    public Observable<Product> getByUpcCode(final String upcCode) {
        return Observable.create(new Observable.OnSubscribe<Product>() {
            @Override
            public void call(Subscriber<? super Product> subscriber) {
                // Checks the calling thread before any query is run.
                ThreadUtils.errorOnUIThread();
                try {
                    // findByUpcCode selects only the id column, so this product is partial; it
                    // serves only to supply the code for the full reload below.
                    Product product = findByUpcCode(upcCode).get();
                    if (product != null) {
                        subscriber.onNext(product);
                        subscriber.onCompleted();
                    } else {
                        // A barcode with no match ends in an error, not an empty completion.
                        subscriber.onError(new TSYSException("No product found matching barcode"));
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error finding product by barcode", e));
                }
            }
        }).flatMap(new Func1<Product, Observable<? extends Product>>() {
            @Override
            public Observable<? extends Product> call(Product product) {
                // Reloads the full row and all related collections by the code taken from the
                // partial product.
                return get(product.getProductCode());
            }
        });
    }

    /**
     * Query that loads only the id of the product with the given UPC code
     * @param upcCode
     * @return query for product
     */
    private OneQuery<Product> findByUpcCode(String upcCode) {
        return Query.one(Product.class, "select id from products where upc=?", upcCode);
    }

    /**
     * Get a single product by product code.  Loads related collections.
     * @param productCode
     * @return product or null
     */
    public Observable<Product> get(String productCode) {
        // Queries the row by code and fills every collection, categories included.
        return get(productCode, null, true);
    }

    /**
     * With inputProduct null the row is queried by productCode; otherwise the given product is
     * filled in place. When no row is found, null is emitted followed by completion.
     */
    public Observable<Product> get(final String productCode, final Product inputProduct, final boolean loadAllDetails) {
        return Observable.create(new Observable.OnSubscribe<Product>() {
            @Override
            public void call(Subscriber<? super Product> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    Product product = populateProduct(productCode, inputProduct, subscriber, loadAllDetails);
                    subscriber.onNext(product);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error finding product", e));
                }
            }
        });
    }

    /**
     * Populates product with tax, category, modifier, variation and discount collections
     * @param productCode
     * @param loadAllDetails
     */
    private Product populateProduct(String productCode, Product inputProduct, Subscriber<? super Product> subscriber, boolean loadAllDetails) {
        Product product;
        // A product passed in is used as is, without re-reading its row from the database.
        if (inputProduct == null) {
            product =  findByProductId(productCode).get();
        } else {
            product = inputProduct;
        }

        if (product != null) {
            // Tax categories are read by the product's own code, and getActiveTaxCount reads the
            // same links a second time to count the active ones.
            product.setTaxCategories(this.getProductTaxCategories(product.getProductCode()));
            product.setActiveTaxesCount(this.getActiveTaxCount(product.getProductCode()));
            // Categories are loaded only when loadAllDetails is set; modifiers, variations and
            // discounts below are loaded either way.
            if (loadAllDetails) {
                CursorList<ProductCategoryLink> categories = mProductCategoryDBService.findCategoryLinks(productCode).get();
                for (ProductCategoryLink link : categories.asList()) {
                    ProductCategory category = mProductCategoryDBService.findProductCategory(link.getProductCategoryId()).get();
                    if (category == null) {
                        // The subscriber is null when called from populateProductDetails, so a
                        // missing category is then skipped silently; otherwise an error is sent
                        // but the loop still goes on.
                        if (subscriber != null) {
                            subscriber.onError(
                                    new TSYSException("Could not find product category with id " + link.getProductCategoryId()));
                        }
                        continue;
                    }
                    product.addProductCategory(category);
                }
                categories.close();
            }

            CursorList<Modifier> modifiers = ModifierDBService.getAll(product).get();
            // The rows are copied into a new list before the cursor is closed, and that list
            // replaces the product's modifiers.
            ArrayList<Modifier> modifierList = new ArrayList<>(modifiers.asList());
            product.setModifiers(modifierList);
            modifiers.close();

            CursorList<Variation> variations = mVariationDBService.getAll(product).get();

            ArrayList<Variation> variationList = new ArrayList<>(variations.asList());
            product.setVariations(variationList);
            variations.close();

            CursorList<ProductDiscountLink> discountLinks = mDiscountDBService.findProductDiscountLink(productCode).get();

            // Discount links whose discount row is missing are left out of the list.
            List<Discount> discountList = new ArrayList<>();
            for(ProductDiscountLink link : discountLinks.asList()) {
                Discount discount = mDiscountDBService.findDiscount(link.getDiscountCode()).get();
                if (discount != null) {
                    discountList.add(discount);
                }
            }

            product.setDiscounts(discountList);
            discountLinks.close();
        }
        return product;
    }


    /**
     * @param productCode product code (string)
     * @return query for product
     */
    public OneQuery<Product> findByProductId(String productCode) {
        // The product code is matched against the id column of the products table.
        return Query.one(Product.class, "select * from products where id=?", productCode);
    }

    /**
     * Gets the Tax Categories associated with this Product from the ProductTaxCategoryLinks table.
     * @param productCode
     * @return list of Tax Categories (list can be empty)
     */
    public List<TaxCategory> getProductTaxCategories(String productCode) {
        // A tax link whose category row is missing is skipped.
        CursorList<ProductTaxCategoryLink> taxLinks = mTaxCategoryDBService.findTaxCategoryLink(productCode).get();
        List<TaxCategory> taxCategories = new ArrayList<>();
        for (ProductTaxCategoryLink taxLink : taxLinks.asList()) {
            if (taxLink != null) {
                TaxCategory taxCategory = mTaxCategoryDBService.findTaxCategory(taxLink.getTaxCategoryId()).get();
                if (taxCategory != null) {
                    taxCategories.add(taxCategory);
                }
            }
        }
        taxLinks.close();
        return taxCategories;
    }

    /**
     * Gets the Active Tax count associated with this Product from the ProductTaxCategoryLinks table.
     * @param productCode
     * @return active taxes count
     */
    public int getActiveTaxCount(String productCode) {
        // Runs the tax link queries again and counts categories whose isActive is true; three
        // linked categories with two active give 2, and no links give 0.
        List<TaxCategory> taxCategories = getProductTaxCategories(productCode);
        int activeTaxCount = 0;
        for (TaxCategory taxCategory : taxCategories) {
            if (taxCategory.isActive()) {
                activeTaxCount++;
            }
        }
        return activeTaxCount;
    }

    /**
     * Get discounts for a product.
     * @param productCode the product code
     * @return a list of discounts
     */
    public List<Discount> getProductDiscounts(String productCode) {
        // Same link-then-lookup walk as in populateProduct; discount codes with no stored row are
        // skipped, so the list can be shorter than the number of links.
        CursorList<ProductDiscountLink> discountLinks = mDiscountDBService.findProductDiscountLink(productCode).get();

        List<Discount> discountList = new ArrayList<>();
        for(ProductDiscountLink link : discountLinks.asList()) {
            Discount discount = mDiscountDBService.findDiscount(link.getDiscountCode()).get();
            if (discount != null) {
                discountList.add(discount);
            }
        }
        discountLinks.close();
        return discountList;
    }

    /**
     * Populates each product of the list with its taxes, categories, modifiers, variations and
     * discounts.
     * @param products the list of Products
     * @return observable emitting the same list, populated
     */
    public Observable<List<Product>> populateProductDetails(final List<Product> products) {
        return Observable.create(new Observable.OnSubscribe<List<Product>>() {
            @Override
            public void call(Subscriber<? super List<Product>> subscriber) {
                // Each product is filled in place with a null subscriber, so missing categories
                // are not reported, and the emitted list is the same list object that was passed
                // in.
                for (Product product : products) {
                    populateProduct(product.getProductCode(), product, null, true);
                }
                subscriber.onNext(products);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Returns the query without running it; the caller runs it and owns the resulting cursor.
     */
    public ManyQuery<Product> getAllProducts() {
        return Query.many(Product.class, "SELECT * FROM products");
    }

    /**
     * @param columns selected columns for the projection. e.g. product Code, name, salesPrice etc
     * @param statusFilter values of status that should be applied as a filter to the search query
     * @param searchName fuzzy matching pattern for filters on the product name field
     * @param categoryId category for filtering
     * @param sortColumn column for sorting
     * @param descending the sorted list should be descending or not
     * @return an asynchronous observable for a lazy seq of the products that match the search criteria
     */
    public Observable<? extends Product> searchAsync(final List<String> columns, final String[] statusFilter,
                                          final String searchName, final String categoryId,
                                          final String sortColumn, final boolean descending) {
        return Observable.create(new Observable.OnSubscribe<Product>() {
            @Override
            public void call(Subscriber<? super Product> subscriber) {
                // Checks the calling thread before the search runs.
                ThreadUtils.errorOnUIThread();
                try {
                    ManyQuery<Product> query = search(columns, statusFilter, searchName, categoryId, sortColumn, descending);
                    Log.d(TAG, "searchAsync :: performing async search using query = " + query.toString());
                    CursorList<Product> productCursorList = query.get();
                    // The whole result is copied into a list and the cursor closed before
                    // populating, since populateProduct runs further queries for each row.
                    List<Product> products = productCursorList.asList();
                    productCursorList.close();

                    for (Product product : products) {
                        // Each product is filled with all details and emitted on its own, so
                        // subscribers receive results one by one; missing-category errors go to
                        // this same subscriber.
                        populateProduct(product.getProductCode(), product, subscriber, true);
                        subscriber.onNext(product);
                    }
                    subscriber.onCompleted();
                } catch (Throwable throwable) {
                    // Catching Throwable routes errors as well as exceptions into the wrapped
                    // error.
                    Log.e(throwable.getMessage());
                    subscriber.onError(TSYSException.wrappedException("Error loading product", throwable));
                }
            }
        });
    }
    /**
     * @param columns selected columns for the projection. e.g. product Code, name, salesPrice etc
     * @param statusFilter values of status that should be applied as a filter to the search query
     * @param searchName fuzzy matching pattern for filters on the product name field
     * @param categoryId category for filtering
     * @param sortColumn column for sorting
     * @param descending the sorted list should be descending or not
     * @return an synchronous query for a lazy seq of the products that match the search criteria
     */
    public ManyQuery<Product> search(final List<String> columns, final String[] statusFilter,
                                                 final String searchName, final String categoryId,
                                                 final String sortColumn, final boolean descending) {
        // Both clauses come back empty when their input is null or empty, which is what the
        // branches below test.
        String statusWhereClause = getWhereClauseForStatus(statusFilter);

        String searchWhereClause = getSearchWhereClause(searchName);

        final List<Object> args = new ArrayList<>();
        // Status values are bound in the same order as the placeholders in the status clause; the
        // clause is non-empty only when the filter array has values, so the loop never sees a null
        // array.
        if (!TextUtils.isEmpty(statusWhereClause)) {
            for (String status : statusFilter) {
                args.add(status);
            }
        }

        final StringBuilder builder = new StringBuilder();
        // The column list and the sort keyword come from helpers outside this class.
        builder.append("select ").append(getColumnList(columns)).append(" from ").append("products");
        if (!TextUtils.isEmpty(categoryId)) {
            // INNER JOIN is used as we are only interested in looking at products that match the given categoryId
            // But we are really interested in the columns in products table (columns projected in result)
            builder.append(" inner join productcategorylinks on products.id = productcategorylinks.fk_product_id");
            // Tracks whether WHERE has been written yet; each clause appended in this branch ends
            // with " AND ", so the category condition can always follow it.
            boolean whereClauseAdded = false;
            if (!TextUtils.isEmpty(statusWhereClause)) {
                builder.append(" WHERE").append(statusWhereClause).append(" AND ");
                whereClauseAdded = true;
            }
            if (!TextUtils.isEmpty(searchWhereClause)) {
                if (!whereClauseAdded) {
                    builder.append(" WHERE");
                }
                builder.append(searchWhereClause);
                builder.append(" AND ");
                whereClauseAdded = true;
            }
            // With neither status nor search text, the category condition alone forms the WHERE
            // clause.
            if (!whereClauseAdded) {
                builder.append(" WHERE ");
            }
            // Example with statuses {A, B}, name "tea" and category "7": "... inner join ... WHERE
            // (status = ? OR status = ?) AND  (name LIKE '%tea%') AND
            // (productcategorylinks.fk_product_category_id = ?)" with arguments [A, B, 7]; the
            // category argument always comes after the status values.
            builder.append("(productcategorylinks.fk_product_category_id = ?)");
            args.add(categoryId);
        } else {
            // Without a category there is no join; status and search clauses are joined with AND,
            // and either one can stand alone after WHERE.
            if (!TextUtils.isEmpty(statusWhereClause)) {
                builder.append(" WHERE").
                        append(statusWhereClause);
            }
            if (!TextUtils.isEmpty(searchWhereClause)) {
                builder.append(TextUtils.isEmpty(statusWhereClause) ? " WHERE" : " AND").
                        append(searchWhereClause);
            }
        }
        /* Sorting gets applied only to products and not to their child entities*/
        builder.append(" ORDER BY ").append(sortColumn).append(" COLLATE NOCASE ").append(getSortType(descending));

        // The search term is written into the SQL text, not bound, so args holds only the status
        // values and the category id.
        return Query.many(Product.class, builder.toString(), args.toArray());
    }

    /**
     * @param filter status values; each is bound as a query argument and the comparisons are OR-ed
     *               E.g ' (status = ? OR status = ?)'
     * @return : the WHERE clause for the active status values
     */
    private String getWhereClauseForStatus(final String[] filter) {
        // A null or empty filter gives an empty string, so search adds no status condition and
        // binds no status values.
        if (filter == null || filter.length == 0) {
            return "";
        }

        // Example: three values produce " (status = ? OR status = ? OR status = ?)", the leading
        // space letting it follow "WHERE" directly.
        final StringBuilder whereBuilder = new StringBuilder(" (");
        for (int i = 0; i < filter.length; i++) {
            whereBuilder.append("status").append(" = ?");
            if (i < filter.length - 1) {
                whereBuilder.append(" OR ");
            }
        }
        whereBuilder.append(")");
        return whereBuilder.toString();
    }

    /**
     * product name fuzzy match search. Matches anywhere in the name
     * @param searchTerm  the searchtext
     * @return the search where clause triggered by the search text
     */
    private String getSearchWhereClause(final String searchTerm) {
        // Null or empty text adds no name condition. Otherwise "Joe's" becomes " (name LIKE
        // '%Joe''s%')"; a % or _ in the text still acts as a LIKE wildcard.
        if (TextUtils.isEmpty(searchTerm)) {
            return "";
        }
        // single quotes are doubled so the term stays inside the SQL string literal
        return new StringBuilder(" (").append("name").append(" LIKE '%").
                append(searchTerm.replace("'", "''")).append("%')").toString();
    }

    /**
     * Fills tax categories, categories and discounts of the given product synchronously on the
     * caller's thread, without modifiers or variations, and returns the same object.
     */
    public Product getProductLinks(Product product) {

        String productCode = product.getProductCode();

        CursorList<ProductTaxCategoryLink> taxLinks = mTaxCategoryDBService.findTaxCategoryLink(productCode).get();
        List<TaxCategory> taxCategories = new ArrayList<>();
        for (ProductTaxCategoryLink taxLink : taxLinks.asList()) {
            if (taxLink != null) {
                TaxCategory taxCategory = mTaxCategoryDBService.findTaxCategory(taxLink.getTaxCategoryId()).get();
                taxCategories.add(taxCategory);
            }
        }
        // The tax list is replaced; categories below go through addProductCategory, while the
        // discount list is replaced outright.
        product.setTaxCategories(taxCategories);
        taxLinks.close();

        CursorList<ProductCategoryLink> categories = mProductCategoryDBService.findCategoryLinks(productCode).get();
        for (ProductCategoryLink link : categories.asList()) {
            ProductCategory category = mProductCategoryDBService.findProductCategory(link.getProductCategoryId()).get();
            if (category != null) {
                product.addProductCategory(category);
            }
        }
        categories.close();

        CursorList<ProductDiscountLink> discountLinks = mDiscountDBService.findProductDiscountLink(productCode).get();

        List<Discount> discountList = new ArrayList<>();
        for(ProductDiscountLink link : discountLinks.asList()) {
            Discount discount = mDiscountDBService.findDiscount(link.getDiscountCode()).get();
            if (discount != null) {
                discountList.add(discount);
            }
        }

        product.setDiscounts(discountList);
        discountLinks.close();
        return product;
    }


    public long getVariationQuantity(Product product) {
        // Sums available inventory over the product's active variations only; two active
        // variations holding 3 and 5 give 8, and none gives 0.
        CursorList<Variation> productVariationCursor = VariationDBService.getAllActive(product).get();
        ArrayList<Variation> variations = new ArrayList<>(productVariationCursor.asList());
        productVariationCursor.close();

        long variationQuantity = 0;
        if (variations != null) {
            for (int i = 0; i < variations.size(); i++) {
                variationQuantity += variations.get(i).getAvailableInventory();
            }
        }
        return variationQuantity;
    }
    /**
     * Counts from the tax categories already on the product, not from the database, judging each
     * by ModelUtils.isActive on its status; an empty list gives 0.
     */
    public int getActiveTaxesQuantity(Product product) {
        int count = 0;
        if (!MiscUtils.isEmpty(product.getTaxCategories())) {
            for (TaxCategory taxCategory : product.getTaxCategories()) {
                if (ModelUtils.isActive(taxCategory.getStatus())) {
                    count++;
                }
            }
        }
        return count;
    }
}
