/*
 * Builds Sprinkles queries over the modifiers and product_to_modifiers tables and rewrites the
 * modifier links of products. updateProductModifiers passes each product to saveProductModifiers.
 * That method deletes all of the product's existing link rows, saves each of its modifiers, and
 * inserts a link row wherever none exists for that modifier and product. The static builders
 * return queries that have not run yet, so callers call get() and close the cursor. Column lists
 * and sort direction come from the PersistenceService helpers.
 */
package com.norvivan.library.legacy.data.dao;

import android.support.annotation.NonNull;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductToModifiers;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

public class ModifierDBService extends PersistenceService<Modifier> {

    public static ManyQuery<Modifier> getAll(@NonNull List<String> columns, @NonNull String sortColumn, boolean descending) {
        // The columns and sort column are pasted into the SQL text as given, so they must be real
        // column names of the modifiers table; a null or empty column list selects all columns.
        return Query.many(Modifier.class, "select " + getColumnList(columns) + " from modifiers ORDER BY " + sortColumn + " " + getSortType(descending));
    }

    public static ManyQuery<Modifier> getAll() {
        return Query.all(Modifier.class);
    }

    public static OneQuery<Modifier> findModifierByName(String modifierName) {
        return Query.one(Modifier.class, "select * from modifiers where name=?", modifierName);
    }

    /**
     * Runs off the UI thread when subscribed. An exception thrown while saving stops the loop and
     * is emitted as a wrapped TSYSException; the whole input list is emitted only after every
     * product has been processed.
     */
    public Observable<? extends List<Product>> updateProductModifiers(final List<Product> productList) {
        return Observable.create(new Observable.OnSubscribe<List<Product>>() {
            @Override
            public void call(Subscriber<? super List<Product>> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    for (Product product : productList) {
                        ModifierDBService.this.saveProductModifiers(product, subscriber);
                    }
                    subscriber.onNext(productList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error setting modifier on product", e));
                }
            }
        });
    }

    private void saveProductModifiers(Product product, Subscriber<? super List<Product>> subscriber) {
        // The links are read into a list and the cursor is closed before any row is deleted, so no
        // delete runs while the cursor is open.
        CursorList<ProductToModifiers> modifiersCursor = getProductToModifiers(product).get();
        List<ProductToModifiers> modifierList = modifiersCursor.asList();
        List<Modifier> productModifiers = product.getModifiers();
        modifiersCursor.close();
        // Because every old link is cleared first, a modifier dropped from the product loses its
        // link. The lookup below then finds no link for any kept modifier, so each one gets a
        // fresh link row carrying its current default flag.
        for (ProductToModifiers mod : modifierList) {
            mod.delete();
        }
        for (Modifier mod : productModifiers) {
            // New and existing modifiers are both saved, so the stored fields match the product's
            // copy; only a failed save of a new modifier is reported to the subscriber.
            if (findModifier(mod.getModifierCode()).get() == null) {
                boolean didSave = mod.save();
                if (!didSave) subscriber.onError(new TSYSException("Modifier not saved on product"));
            } else {
                mod.save();
            }
            if (findProductToModifier(mod.getModifierCode(), product.getProductCode()).get() == null) {
                ProductToModifiers productToModifier = new ProductToModifiers(mod.getModifierCode(), product.getProductCode(), mod.getDefault());
                boolean didSave = productToModifier.save();
                if (!didSave) subscriber.onError(new TSYSException("Product to Modifier not saved"));
            }
        }
    }

    private ManyQuery<ProductToModifiers> getProductToModifiers(@NonNull Product product) {
        return Query.many(ProductToModifiers.class, "select * from product_to_modifiers where product_id=?", product.getProductCode());
    }

    public static ManyQuery<Modifier> getAll(@NonNull Product product) {
        return getAll(product.getProductCode());
    }

    /**
     * Joins each modifier to its link row for the product and adds the link's isDefault column to
     * the modifier columns. For example, product code "P1" returns the modifiers whose link row
     * has product_id 'P1'.
     */
    public static ManyQuery<Modifier> getAll(@NonNull String productCode) {
        // The product code is bound as a query argument rather than formatted into the SQL
        String s = String.format("SELECT m.*,pm.%s FROM %s AS m, %s AS pm WHERE pm.%s = ? AND m.%s = pm.%s",
                "isDefault",
                "modifiers",
                "product_to_modifiers",
                "product_id",
                "id",
                "modifier_id"
        );
        return Query.many(Modifier.class, s, String.valueOf(productCode));
    }

    public static OneQuery<Modifier> findModifier(Long modifierCode) {
        // String.valueOf turns a null code into the text "null" before it is bound.
        return Query.one(Modifier.class, "select * from modifiers where id=?", String.valueOf(modifierCode));
    }

    private static OneQuery<ProductToModifiers> findProductToModifier(Long modifierCode, String productCode) {
        return Query.one(ProductToModifiers.class, "select * from product_to_modifiers where modifier_id=? AND product_id=?", String.valueOf(modifierCode), productCode);
    }
}
