package com.norvivan.library.legacy.data.dao;

import android.util.Log;

import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductTaxCategoryLink;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * TaxCategoryDBService
 * <p/>
 * This acts as a Data Access Object for TaxCategories, with methods for obtaining and associating
 * TaxCategories to Products
 */
public class TaxCategoryDBService
        extends PersistenceService<TaxCategory> {
    private static final String TAG = TaxCategoryDBService.class.getSimpleName();

    /**
     * Retrieves a TaxCategory
     *
     * @param taxCategoryName - name of TaxCategory
     * @return an Observable reference for the specified TaxCategory
     */
    public Observable<TaxCategory> getTaxCategory(final String taxCategoryName) {
        return Observable.create(new Observable.OnSubscribe<TaxCategory>() {
            @Override
            public void call(Subscriber<? super TaxCategory> subscriber) {
                // The query runs synchronously when subscribed, so subscription has to happen off
                // the UI thread.
                ThreadUtils.errorOnUIThread();

                try {
                    subscriber.onNext(findTaxCategory(taxCategoryName).get());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                    subscriber.onError(TSYSException.wrappedException("Error finding tax category", e));
                }
            }
        });
    }

    /**
     * Retrieves a OneQuery with a TaxCategory
     *
     * @param taxCategoryName - name of TaxCategory
     * @return a OneQuery with a Tax Category
     */
    public OneQuery<TaxCategory> findTaxCategory(final String taxCategoryName) {
        // The name is matched against the id column. The "" + concatenation binds a null name as
        // the text "null".
        return Query.one(TaxCategory.class, "select * from taxcategories where id=?", "" + taxCategoryName);
    }

    /**
     * Associates a TaxCategory to a Product
     *
     * @param product     - Product saving the TaxCategory
     * @param taxCategory - TaxCategory to associate
     * @return an Observable reference for the associated ProductTaxCategoryLink
     */
    public Observable<ProductTaxCategoryLink> setTaxCategory(final Product product,
            final TaxCategory taxCategory) {
        return Observable.create(new Observable.OnSubscribe<ProductTaxCategoryLink>() {
            @Override
            public void call(Subscriber<? super ProductTaxCategoryLink> subscriber) {
                ThreadUtils.errorOnUIThread();

                try {
                    Log.d(TAG, "Saving tax category on product");
                    ProductTaxCategoryLink productTaxCategoryLink =
                            ProductTaxCategoryLink.newLink(product.getProductCode(),
                                    taxCategory.getCategoryName());
                    // A false result from save ends the stream with an error and emits no link.
                    boolean successful = productTaxCategoryLink.save();

                    if (!successful) {
                        subscriber.onError(new TSYSException("Tax category not saved on product"));
                    } else {
                        subscriber.onNext(productTaxCategoryLink);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                    subscriber.onError(
                            TSYSException.wrappedException("Error setting tax category on product", e));
                }
            }
        });
    }

    /**
     * Associates multiple TaxCategories to a list of Products
     *
     * @param productList - list of Products
     * @return an Observable reference for the same Product List input
     */
    public Observable<List<Product>> updateTaxCategory(final List<Product> productList) {
        return Observable.create(new Observable.OnSubscribe<List<Product>>() {
            @Override
            public void call(Subscriber<? super List<Product>> subscriber) {
                ThreadUtils.errorOnUIThread();

                try {
                    StringBuilder errorMessage = new StringBuilder();

                    for (Product product : productList) {
                        CursorList<ProductTaxCategoryLink> productTaxCategoryLinkCursor =
                                findTaxCategoryLink(product.getProductCode()).get();

                        // A null cursor stops the whole batch. Links already deleted or saved for
                        // earlier products in the list stay changed.
                        if (productTaxCategoryLinkCursor == null) {
                            Utils.onError(subscriber,
                                    new TSYSException("Error processing database cursor"));
                            return;
                        }

                        List<ProductTaxCategoryLink> categoryLinks =
                                productTaxCategoryLinkCursor.asList();
                        List<TaxCategory> taxCategories = product.getTaxCategories();

                        // The cursor is closed once its rows are taken as a list, before any
                        // delete or save runs.
                        productTaxCategoryLinkCursor.close();

                        // Every stored link is deleted once, whatever the product's category
                        // list holds. A category whose association status is "REMOVE_ALL" is
                        // dropped from the list, and no new link is saved for it. Example: two
                        // links and categories [A (REMOVE_ALL), B] give two delete calls, and only
                        // B is relinked. A null status throws, and the outer catch reports it as
                        // an error.
                        for (ProductTaxCategoryLink categoryLink : categoryLinks) {
                            boolean successfulDelete = categoryLink.delete();

                            if (!successfulDelete) {
                                if (errorMessage.length() != 0) {
                                    errorMessage.append("\n");
                                }
                                errorMessage.append("Tax category could not be deleted from product");
                            }
                        }

                        // iterator allows removing categories while looping
                        for (Iterator<TaxCategory> iterator = taxCategories.iterator(); iterator.hasNext(); ) {
                            TaxCategory taxCategory = iterator.next();

                            if (taxCategory.getAssociationStatus()
                                    .equals("REMOVE_ALL")) {
                                iterator.remove();
                            }
                        }

                        // This pass runs after all old links are deleted, so the saved links
                        // replace the previous ones.
                        for (TaxCategory taxCategory : taxCategories) {
                            TaxCategory dbTaxCategory =
                                    findTaxCategory(taxCategory.getCategoryName()).get();

                            // Categories with no row in taxcategories are skipped without adding
                            // to the error message.
                            if (dbTaxCategory == null) {
                                continue;
                            }

                            ProductTaxCategoryLink productTaxCategoryLink =
                                    ProductTaxCategoryLink.newLink(product.getProductCode(),
                                            taxCategory.getCategoryName());
                            boolean successful = productTaxCategoryLink.save();

                            if (!successful) {
                                if (errorMessage.length() != 0) {
                                    errorMessage.append("\n");
                                }
                                errorMessage.append("Tax category not saved on product");
                            }
                        }
                    }

                    // Failures from every product are collected and processing continues. The list
                    // is emitted only when no delete or save failed.
                    if (errorMessage.length() == 0) {
                        subscriber.onNext(productList);
                        subscriber.onCompleted();
                    } else {
                        Utils.onError(subscriber, new TSYSException(errorMessage.toString()));
                    }
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                    Utils.onError(subscriber,
                            TSYSException.wrappedException("Error setting tax category on product", e));
                }
            }
        });
    }

    /**
     * Retrieves a ManyQuery with one or more ProductTaxCategoryLink(s) for a Product
     *
     * @param productCode       - product code
     * @param includeTaxStatus  - whether to include the status of the linked tax category
     * @return one or more ProductTaxCategoryLink(s) for a Product
     */
    public ManyQuery<ProductTaxCategoryLink> findTaxCategoryLink(final String productCode,
            final boolean includeTaxStatus) {
        // With includeTaxStatus the query is "select s.status as tax_status, <columns> from
        // producttaxcategorylinks LEFT JOIN (select status as status, id as id from taxcategories)
        // as s ON producttaxcategorylinks.fk_tax_category_id = s.id where fk_product_id=?". The
        // LEFT JOIN keeps links whose category row is absent, and their tax_status is null.
        ManyQuery<ProductTaxCategoryLink> many;
        if (includeTaxStatus) {
            List<String> taxProductLinkColumns = new ArrayList<>();
            taxProductLinkColumns.add("fk_product_id");
            taxProductLinkColumns.add("fk_tax_category_id");
            StringBuilder selectSQL = new StringBuilder();
            selectSQL.append("select s.").append("status")
                    .append(" as tax_status,");
            selectSQL.append(getColumnList(taxProductLinkColumns)).append(" from ");
            selectSQL.append("producttaxcategorylinks")
                    .append(" LEFT JOIN (select ").append("status")
                    .append(" as status,");
            selectSQL.append("id").append(" as id ").append("from ");
            selectSQL.append("taxcategories").append(") as s ");
            selectSQL.append("ON ").append("producttaxcategorylinks").append('.');
            selectSQL.append("fk_tax_category_id").append(" = s.");
            selectSQL.append("id").append(" where ");
            selectSQL.append("fk_product_id").append("=?");
            many = Query.many(ProductTaxCategoryLink.class, selectSQL.toString(),
                    "" + productCode);
        } else {
            many = Query.many(ProductTaxCategoryLink.class,
                    "select * from producttaxcategorylinks where fk_product_id=?",
                    "" + productCode);
        }
        return many;
    }

    /**
     * Retrieves a ManyQuery with one or more ProductTaxCategoryLink(s) for a Product
     *
     * @param productCode - product code
     * @return one or more ProductTaxCategoryLink(s) for a Product
     */
    public ManyQuery<ProductTaxCategoryLink> findTaxCategoryLink(final String productCode) {
        // This uses the plain select without the status join.
        return findTaxCategoryLink(productCode, false);
    }

    /**
     * Retrieves a ManyQuery with one or more TaxCategory or Categories
     *
     * @return one or more TaxCategory or Categories
     */
    public ManyQuery<TaxCategory> getTaxCategories() {
        return Query.many(TaxCategory.class, "select * from taxcategories");
    }

    /**
     * Returns active or inactive tax categories
     *
     * @param active - active or inactive status
     * @return one or more TaxCategory or Categories
     */
    public ManyQuery<TaxCategory> getStatusTaxCategories(boolean active) {
        // The status text from ModelUtils is written into the SQL string itself rather than bound
        // as an argument.
        return Query.many(TaxCategory.class, "select * from taxcategories"
                + " where status ='" + ModelUtils.statusStringForAPI(
                active) + '\'');
    }
}
