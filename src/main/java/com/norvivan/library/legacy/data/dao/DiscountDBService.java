/*
 * Builds Sprinkles queries over the discounts table and the product and category discount link
 * tables, and rewrites the discount links of products and categories. updateProductDiscount and
 * updateCategoryDiscount return Observables that, on subscription, delete each item's existing
 * links, drop discounts marked REMOVE from the item's own list, and save a new link for each
 * remaining discount found in the discounts table. search assembles its SQL from a status list, a
 * caller-supplied condition and a sort key, where two named keys expand to multi-column orders.
 * The find and getAll methods only build queries that the caller runs.
 */
package com.norvivan.library.legacy.data.dao;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.CategoryDiscountLink;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.ProductDiscountLink;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * Service for providing discount operations
 */
public class DiscountDBService extends PersistenceService<Discount> {

    private static final String DISCOUNT_VALUE_TABLE ="discount_value_table";

    /**
     * Returns an iterable list of discounts based on the search term (and filters that may be applied)
     * @param statusFilter statuses to filter on
     * @param searchTerm SQL condition appended to the where clause, ignored when empty
     * @param sortColumn Column to sort on, or one of the sort keys "sort_by_applicable" / "sort_by_value"
     * @param isDescending true for descending sort order, false for ascending
     * @return ManyQuery of discounts
     */
    public ManyQuery<Discount> search(@NonNull String [] statusFilter, @NonNull String searchTerm, @NonNull String sortColumn, boolean isDescending) {

        boolean hasWhereClause;

        StringBuilder queryBuilder = new StringBuilder();

        // Builds the shape SELECT * FROM discounts [WHERE status clause [AND (searchTerm)]] ORDER
        // BY .... Unlike the customer search, searchTerm is inserted as an SQL condition, not as
        // text to match: "amount > 100" adds " (amount > 100)".
        queryBuilder.append("SELECT * FROM " + "discounts");

        String whereOnStatus = getWhereClauseForStatus(statusFilter);

        // hasWhereClause decides whether the condition opens the WHERE or is joined to it with
        // AND.
        if (!TextUtils.isEmpty(whereOnStatus)) {
            hasWhereClause = true;
        } else {
            hasWhereClause = false;
        }

        if (hasWhereClause) {
            queryBuilder.append(" WHERE" + whereOnStatus);
        }

        if (!TextUtils.isEmpty(searchTerm)) {
            if (hasWhereClause) {
                queryBuilder.append(" AND");
            } else {
                queryBuilder.append(" WHERE");
            }
            queryBuilder.append(" (" + searchTerm + ")");
        }

        ManyQuery query;
        // "sort_by_applicable" orders by applicable_to_transaction, then applicable_to_product,
        // both in the same direction and without NOCASE.
        if("sort_by_applicable".equals(sortColumn)) {
            queryBuilder.append(" ORDER BY "+
                    "applicable_to_transaction"+" "+getSortType(isDescending) +", "+
                    "applicable_to_product"+" "+getSortType(isDescending));
            query = Query.many(Discount.class, queryBuilder.toString());
        } else if("sort_by_value".equals(sortColumn)) {
            queryBuilder.append(" ORDER BY "+
                    "type"+" "+getSortType(isDescending) +", "+
                    "percentage"+" "+getSortType(isDescending) +", "+
                    "amount" +" "+getSortType(isDescending)
            );
            query = Query.many(Discount.class, queryBuilder.toString());
        } else {
            queryBuilder.append(" ORDER BY "+ sortColumn+" COLLATE NOCASE "+ getSortType(isDescending));
            query = Query.many(Discount.class, queryBuilder.toString());
        }
        return query;
    }



    /**
     * Built the same way as in CustomerDBService: "" for a null or empty filter, otherwise the
     * statuses ORed inside parentheses with a leading space.
     */
    private String getWhereClauseForStatus(@Nullable String[] statusFilter) {
        if(statusFilter == null || statusFilter.length == 0) return "";
        StringBuilder clause = new StringBuilder();
        clause.append(" (");
        for (int i= 0; i < statusFilter.length; i++) {
            clause.append("status");
            clause.append(" = '");
            clause.append(statusFilter[i]);
            clause.append("'");
            if (i < statusFilter.length - 1) {
                clause.append(" OR ");
            }
        }
        clause.append(")");
        return clause.toString();
    }

    /**
     * The Product objects in the list are changed in place: entries marked REMOVE are dropped from
     * each product's discount list, and the same list is emitted on success.
     */
    public Observable<List<Product>> updateProductDiscount(final List<Product> productList) {

        return Observable.create(new Observable.OnSubscribe<List<Product>>() {

            @Override
            public void call(Subscriber<? super List<Product>> subscriber) {
                ThreadUtils.errorOnUIThread();

                try {
                    String errorResponse = null;
                    for(Product singleProduct: productList) {

                        // Existing links are read by product code into a list, and the cursor is
                        // closed before any delete, so the deletes run after the cursor is
                        // released.
                        CursorList<ProductDiscountLink> productDiscountLink = findProductDiscountLink(singleProduct.getProductCode()).get();

                        List<ProductDiscountLink> productDiscountLinks = productDiscountLink.asList();
                        List<Discount> product_discounts = singleProduct.getDiscounts();
                        productDiscountLink.close();

                        //deletes all records pertaining to associations with current Product prior to inserting user's new selection
                        for (ProductDiscountLink link : productDiscountLinks){
                            link.delete();
                        }
                        //removes discount from final product return value
                        Iterator<Discount> itr = product_discounts.iterator();
                        while (itr.hasNext()){
                            Discount d = itr.next();
                            // getAssociationStatus() must be non-null, or this throws and the
                            // subscriber receives the wrapped error. Only the exact string
                            // "REMOVE" drops a discount.
                            if (d.getAssociationStatus().equals("REMOVE")){
                                itr.remove();
                            }
                        }

                        //adds associations between current product and user-selected discount
                        for(Discount productDiscount: product_discounts){

                            // A link is saved only if a discount row with that code exists;
                            // unknown codes are skipped silently. For example, with old links to
                            // D1 and D2 and incoming [D2, D3 marked REMOVE, D4], the product ends
                            // with links to D2 and D4 if both rows exist.
                            Discount ddDisc = findDiscount(productDiscount.getDiscountCode()).get();
                            if(ddDisc != null){
                                ProductDiscountLink discountLink = ProductDiscountLink.newLink(singleProduct.getProductCode(),productDiscount.getDiscountCode());
                                boolean result = discountLink.save();

                                // A failed save records the error but the loop continues, so later
                                // links and products are still written; only the last message is
                                // kept.
                                if(!result){
                                    errorResponse = "Discount not saved on product";
                                }
                            }
                        }
                    }

                    // Success means no save failed. When onError is sent, the links already
                    // deleted or saved stay changed, because nothing is undone before it.
                    if(errorResponse == null){
                        subscriber.onNext(productList);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new TSYSException(errorResponse));
                    }
                } catch (Exception e) {
                    // Any exception, such as a failed query or delete, is logged and delivered as
                    // a wrapped TSYSException, and changes made before it stay written.
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error setting discount on product", e));
                }
            }
        });
    }

    public ManyQuery<ProductDiscountLink> findProductDiscountLink(String productId){
        // The product code is bound to the product_id column; the "" + prefix turns null into the
        // text "null".
        return Query.many(ProductDiscountLink.class, "select * from productdiscountlink where "
                + "product_id" + "=?", "" +productId);
    }

    public OneQuery<Discount> findDiscount(String discountId){
        // Matches the discount code against the id column of discounts. Both update methods use it
        // to check that a discount exists before linking it.
        return Query.one(Discount.class, "select * from discounts where "
                + "id" + "=?", "" +discountId);
    }

    /**
     * Follows the same steps as updateProductDiscount, keyed by category code and writing
     * CategoryDiscountLink rows. The categories' discount lists are also changed in place and the
     * same list is emitted.
     */
    public Observable<List<ProductCategory>> updateCategoryDiscount(final List<ProductCategory> categoryList) {

        return Observable.create(new Observable.OnSubscribe<List<ProductCategory>>() {

            @Override
            public void call(Subscriber<? super List<ProductCategory>> subscriber) {
                ThreadUtils.errorOnUIThread();

                try {
                    String errorResponse = null;
                    for(ProductCategory singleCategory: categoryList){

                        // As for products, the cursor is copied to a list and closed before the
                        // links are deleted.
                        CursorList<CategoryDiscountLink> categoryDiscountLink = findCategoryDiscountLink(singleCategory.getCategoryCode()).get();

                        List<CategoryDiscountLink> categoryDiscountLinks = categoryDiscountLink.asList();
                        List<Discount> category_discounts = singleCategory.getDiscounts();
                        categoryDiscountLink.close();

                        //deletes all records pertaining to associations with current Category prior to inserting user's new selection
                        for (CategoryDiscountLink link : categoryDiscountLinks){
                            link.delete();
                        }
                        //removes discount from final category return value
                        Iterator<Discount> itr = category_discounts.iterator();
                        while (itr.hasNext()){
                            Discount d = itr.next();
                            if (d.getAssociationStatus().equals("REMOVE")){
                                itr.remove();
                            }
                        }

                        // Creates a link for each kept discount whose row exists in discounts. A
                        // failed save sets the error but does not stop the loop.
                        for(Discount categoryDiscount: category_discounts){
                            Discount ddDisc = findDiscount(categoryDiscount.getDiscountCode()).get();

                            if(ddDisc != null){
                                CategoryDiscountLink discountLink = CategoryDiscountLink.newLink(singleCategory.getCategoryCode(),categoryDiscount.getDiscountCode());
                                boolean result = discountLink.save();

                                if(!result){
                                    errorResponse = "Discount not saved on category";
                                }
                            }
                        }
                    }

                    if(errorResponse == null){
                        subscriber.onNext(categoryList);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new TSYSException(errorResponse));
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error setting discount on category", e));
                }
            }
        });
    }


    public ManyQuery<CategoryDiscountLink> findCategoryDiscountLink(String categoryId){
        // Binds the category code to the category_id column of the categoryDiscountLink table.
        return Query.many(CategoryDiscountLink.class, "select * from categoryDiscountLink where "
                + "category_id" + "=?", "" +categoryId);
    }


    public ManyQuery<Discount>getAll(@NonNull List<String> columns, @NonNull String sortColumn, boolean isDescending) {
        // The sort column is applied as given, without NOCASE, and the selected columns come from
        // the inherited getColumnList.
        return Query.many(Discount.class, "select " + getColumnList(columns) + " from discounts ORDER BY " + sortColumn + " " + getSortType(isDescending));
    }

    /**
     * Returns active, product-applicable discounts whose amount is below maxDiscount, plus every
     * discount of type '%' regardless of amount. For example, with maxDiscount 500 an amount of
     * 300 passes, and 700 passes only if its type is '%'.
     */
    public ManyQuery<Discount> getProductApplicableDiscounts(long maxDiscount){
        return Query.many(Discount.class, "select * from discounts where "
                + "status" + " = 'ACTIVE' AND " + "applicable_to_product" + " =? AND ("+
                "amount"+" < ? OR "+"type"+" = '%')", "YES",maxDiscount);

    }

    public ManyQuery<Discount> getAll() {
        return Query.all(Discount.class);
    }

    public OneQuery<Discount> findDiscountByName(String discountName) {
        // The name is bound as a LIKE pattern with no added wildcards, so it must match the whole
        // name, and any % or _ in it acts as a wildcard. Under SQLite's default LIKE, ASCII
        // letters match in either case, and Query.one yields a single row.
        String queryString = String.format("select * from %s where %s LIKE ?", "discounts", "name");
        return Query.one(Discount.class, queryString, discountName);
    }
}
