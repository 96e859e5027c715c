package com.norvivan.library.legacy.data.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.ModelList;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * Product Variation specific persistence service providing read/write access
 * to variation data stored on disk.
 */
public class VariationDBService extends PersistenceService<Variation> {

    private static final Logger LOGGER = CoreLogger.get().init(VariationDBService.class, "Database_TSYS");

    /**
     * Get a {@link ManyQuery} of {@link Variation}s sorted by the specified parameters.
     *
     * @param columnList the {@link List} of {@link Variation} columns to select in the query
     * @param sortColumn the column to sort the results by
     * @param sortDirection dictates if the sort should be ascending or descending
     * @return a ManyQuery for the sorted list of variations
     */
    public ManyQuery<Variation> getAll(@NonNull final List<String> columnList,
                                       @NonNull final String sortColumn,
                                       final boolean sortDirection) {
        // The column list and sort column are concatenated into the SQL text rather than bound as
        // parameters, so both must be column names of the variations table. getSortType turns
        // sortDirection into the sort keyword.
        return Query.many(Variation.class, "select " + getColumnList(columnList)
                + " from variations ORDER BY " + sortColumn + " " + getSortType(sortDirection));
    }

    public ManyQuery<Variation> getAll() {
        return Query.all(Variation.class);
    }

    public OneQuery<Variation> findVariationByName(String name) {
        return Query.one(Variation.class,
                "select * from variations where v_name=?", name);
    }

    /**
     * Emits the same list it was given once every product has been processed. Any exception is
     * logged and delivered as a wrapped TSYSException instead. The body does blocking database
     * work, so ThreadUtils.errorOnUIThread is called before it starts.
     */
    public Observable<? extends List<Product>> updateProductVariations(final List<Product> productList) {

        return Observable.create(new Observable.OnSubscribe<List<Product>>() {
            @Override
            public void call(final Subscriber<? super List<Product>> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    for(Product product:productList) {
                        if (!saveProductVariations(product, subscriber)) {
                            return;
                        }
                    }
                    subscriber.onNext(productList);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error setting variation on product", e));
                }
            }
        });
    }

    /**
     * Replaces a product's stored variations. It deletes the options of every stored variation,
     * then the variations themselves, then saves each of the product's variations whose code is
     * not yet in the table, along with its options. Options are deleted first so none is left
     * pointing at a deleted variation code. Returns false once it has reported an error.
     */
    public boolean saveProductVariations(Product product, Subscriber<? super List<Product>> subscriber) {

        List<Variation> storedVariation = new ArrayList<>();
        List<Variation> variationList = product.getVariations();
        CursorList<Variation> cursorList = getAll(product).get();
        boolean status;

        // The rows are copied out and the cursor closed before the deletes below. A null cursor
        // means nothing is stored for this product.
        if (cursorList != null) {
            storedVariation.addAll(cursorList.asList());
            cursorList.close();
        }

        for (Variation variation : storedVariation) {
            List<VariationOption> variationOptions = getVariationOptions(variation);
            // getVariationOptions returns null when its query yields no cursor, and in that case
            // there is nothing to delete.
            if (variationOptions != null) {
                ModelList<VariationOption> variationsTransaction = new ModelList<VariationOption>();
                variationsTransaction.addAll(variationOptions);
                LOGGER.fine("Attempting to delete " + variationsTransaction.size() + " VariationOptions");
                status = variationsTransaction.deleteAll();
                if (!status) {
                    LOGGER.severe("Error deleting VariationOptions");
                    subscriber.onError(new TSYSException("Variation Options could not be deleted from product"));
                    return false;
                }
            }
        }

        ModelList<Variation> variationsTransaction = new ModelList<Variation>();
        variationsTransaction.addAll(storedVariation);
        LOGGER.fine("Attempting to delete " + variationsTransaction.size() + " Variations");
        status = variationsTransaction.deleteAll();
        if (!status) {
            LOGGER.severe("Error deleting Variations");
            subscriber.onError(new TSYSException("Variations could not be deleted from product"));
            return false;
        }

        for (Variation o : variationList) {
            Variation variation = findVariation(o.getVariationCode()).get();
            // Only variations whose code is absent from the table are inserted. An existing row
            // with the same code is left as stored, and its options are not rewritten.
            if (variation == null) {
                if (!o.save()) {
                    subscriber.onError(new TSYSException("Variation not saved on product"));
                    return false;
                }
                List<VariationOption> options = o.getOptions();

                for (VariationOption variationOption : options) {
                    // Options are linked to their variation through the variation code, which
                    // getVariationOptions matches against fk_variation_id.
                    variationOption.setVariationCode(o.getVariationCode());
                    if (!variationOption.save()) {
                        subscriber.onError(new TSYSException("Variation not saved on product"));
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Subtracts each mapped quantity from the variation's available inventory, saves it, then
     * emits the map. Quantities are applied as given, so a negative quantity adds stock.
     */
    public Observable<? extends Map<Variation,Integer>> updateVariationQuantity(final Map<Variation, Integer> updateVariations) {

        return Observable.create(new Observable.OnSubscribe<Map<Variation,Integer>>() {
            @Override
            public void call(final Subscriber<? super Map<Variation,Integer>> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    for(Variation variation:updateVariations.keySet()) {
                        //reduce the stored inventory count by the given quantity
                        long newInventory = variation.getAvailableInventory() - updateVariations.get(variation);
                        // With 10 in stock and 3 in the map, the saved count is 7. A null map
                        // value fails on unboxing and reaches the catch block below.
                        variation.setAvailableInventory(newInventory);
                        if (!variation.save()) {
                            subscriber.onError(new TSYSException("Variation not saved on product"));
                            return;
                        }
                    }
                    subscriber.onNext(updateVariations);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error setting variation on product", e));
                }
            }
        });
    }

    /**
     * Get the {@link Variation}s for a specified {@link Product}
     * @param product the {@link Product} to get the {@link Variation}s for
     * @return a ManyQuery of {@link Variation}s associated with the specified Product
     */
    public ManyQuery<Variation> getAll(@NonNull final Product product) {
        return getAll(product.getProductCode());
    }

    /**
     * Get the {@link Variation}s for a specified {@link Product}
     * @param productCode the product's code to get the {@link Variation}s for
     * @return a ManyQuery of {@link Variation}s associated with the specified Product
     */
    public static ManyQuery<Variation> getAll(@NonNull final String productCode) {
        return Query.many(Variation.class,
                "select * from variations where product_code=?", productCode);
    }

    /**
     * Get the active {@link Variation}s for a specified {@link Product}
     * @param product the {@link Product} to get the {@link Variation}s for
     * @return a ManyQuery of {@link Variation}s associated with the specified Product
     */
    public static ManyQuery<Variation> getAllActive(@NonNull final Product product) {
        return getAllActive(product.getProductCode());
    }

    /**
     * Get the active {@link Variation}s for a specified {@link Product}
     * @param productCode the {@link Product}'s code to get the {@link Variation}s for
     * @return a ManyQuery of {@link Variation}s associated with the specified Product
     */
    public static ManyQuery<Variation> getAllActive(@NonNull final String productCode) {
        // LIKE without wildcards matches the literal 'ACTIVE'. In SQLite, LIKE ignores ASCII case,
        // so 'active' matches too.
        return Query.many(Variation.class,
                "select * from variations where " +
                        "v_active LIKE 'ACTIVE' AND " +
                        "product_code=?", productCode);
    }

    /**
     * Returns null, not an empty list, when the query yields no cursor, so callers must check for
     * null.
     */
    @Nullable
    public static List<VariationOption> getVariationOptions(Variation variation) {

        ManyQuery<VariationOption> cursorList = Query.many(
                VariationOption.class,
                "select * from variationOptions" +
                        " where fk_variation_id=?", variation.getVariationCode());

        CursorList<VariationOption> optionsList = cursorList.get();
        List<VariationOption> options=null;
        if(optionsList != null) {
            options = optionsList.asList();
            optionsList.close();
        }
        return options;
    }

    public OneQuery<Variation> findVariation(Long variationCode) {
        // The code is bound as its decimal string. A null code is bound as the text "null".
        return Query.one(Variation.class,"select * from variations"
                + " where v_id=?", String.valueOf(variationCode));

    }


    /**
     * Cumulates the quantity of the active variations of a product by summing their available inventory counts.
     * Returns -1 if the product has no active variations.
     */
    public static long getVariationQuantity(@NonNull final Product product) {

        // Only available_inventory is selected, so the other fields of each returned Variation are
        // unset. The rows are used only for the sum.
        String query = "select available_inventory"
                + " from variations"
                + " where v_active LIKE 'ACTIVE' AND "
                + "product_code=?";

        CursorList<Variation> dataList = Query.many(Variation.class, query, product.getProductCode()).get();
        List<Variation> variations = dataList.asList();
        dataList.close();

        long quantity;

        // -1 marks a product with no active variations, as distinct from 0, which means active
        // variations with no stock. Inventories of 4 and 6 give 10.
        if (variations.isEmpty()) {
            quantity = -1;
        } else {
            quantity = 0;
            for (Variation variation : variations) {
                quantity += variation.getAvailableInventory();
            }
        }

        return quantity;
    }
}
