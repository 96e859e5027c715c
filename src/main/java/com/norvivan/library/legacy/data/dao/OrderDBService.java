/*
 * Stores and loads order transactions together with their product, discount and tax detail rows,
 * and builds the search and sort SQL for the orders table. A full save writes the order row, each
 * product detail with its discount and tax rows, and then the transaction-level discount detail
 * with its discounts. get() does the reverse: it queries each child table by orderId, and by
 * product code for product rows, and attaches the results to the order's lists. search() assembles
 * its WHERE and ORDER BY text from getSearchWhereClause, getFilterWhereClause and getOrderBy. The
 * save methods report failure by returning true rather than by throwing.
 */
package com.norvivan.library.legacy.data.dao;

import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.api.service.OrderApiService;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetails;
import com.norvivan.library.legacy.data.domain.order.OrderProductDiscountDetails;
import com.norvivan.library.legacy.data.domain.order.OrderProductTaxDetails;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.order.OrderTransactionDiscount;
import com.norvivan.library.legacy.data.domain.order.OrderTransactionDiscountDetail;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.util.DateUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.ModelList;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

public class OrderDBService {

    /**
     * Returns true when saving failed, the same as saveOrderTransactionModel.
     */
    public boolean saveOrderTransaction(OrderTransaction orderTransaction, boolean fullModel) {
        return saveOrderTransactionModel(orderTransaction, fullModel);
    }

    // Returns true when saving failed.
    private boolean saveOrderTransactionModel(OrderTransaction orderTransaction, boolean fullModel) {
        boolean isError = false;
        try {
            // For a full save, any stored order with the same orderId is deleted first so that the
            // order is rewritten from this object; a header-only save deletes nothing.
            OrderTransaction orderTransactionDelete = findByOrderId(orderTransaction.getOrderId()).get();
            if ((orderTransactionDelete != null) && (fullModel)) orderTransactionDelete.delete();

            // Called with the order's id before anything is written, so the id must already be
            // set.
            orderTransaction.propagateReferentialIntegrity(orderTransaction.getOrderId());
            boolean didSave = orderTransaction.save();
            if (didSave) {
                // Header-only save: it succeeds once the order row is written, and the child lists
                // are not touched.
                if (!fullModel) return isError;
                List<OrderProductDetails> orderProductDetailsArrayList = orderTransaction.getProductDetails();
                for (OrderProductDetails productDetails : orderProductDetailsArrayList) {
                    didSave = productDetails.save();
                    if (didSave) {
                        List<OrderProductDiscountDetails> orderProductDiscountDetailsList = productDetails.getOrderProductDiscountDetails();
                        for (OrderProductDiscountDetails discountDetails : orderProductDiscountDetailsList) {
                            didSave = discountDetails.save();
                            // A failed discount save stops only the discount loop. The tax rows of
                            // the same product are still saved, and the outer loop goes on to the
                            // next product.
                            if (!didSave) {
                                isError = true;
                                break;
                            }
                        }
                        List<OrderProductTaxDetails> orderProductTaxDetailsList = productDetails.getOrderProductTaxDetails();
                        for (OrderProductTaxDetails taxDetails : orderProductTaxDetailsList) {
                            didSave = taxDetails.save();
                            if (!didSave) {
                                isError = true;
                                break;
                            }
                        }
                    } else {
                        // A product detail that fails to save stops the loop, so no later products
                        // are saved.
                        isError = true;
                        break;
                    }
                }
                // The transaction discount detail is saved only when every product row and its
                // child rows saved without error.
                if (!isError) {
                    OrderTransactionDiscountDetail transactionDiscountDetail = orderTransaction.getOrderTransactionDiscountDetail();
                    if (transactionDiscountDetail != null) {
                        didSave = transactionDiscountDetail.save();
                        if (didSave) {
                            List<OrderTransactionDiscount> transactionDiscounts = transactionDiscountDetail.getOrderTransactionDiscounts();
                            for (OrderTransactionDiscount transactionDiscount : transactionDiscounts) {
                                didSave = transactionDiscount.save();
                                if (!didSave) {
                                    isError = true;
                                    break;
                                }
                            }
                        } else {
                            isError = true;
                        }
                    }
                }
            } else {
                isError = true;
            }
        } catch (Exception e) {
            // Any exception from a query or save is logged and reported as failure; rows written
            // before the exception remain in the database.
            Log.e(e);
            isError = true;
        }
        return isError;
    }

    public OneQuery<OrderTransaction> findByOrderId(String orderId) {
        // A null id is replaced by an empty string before binding, so the query still runs and
        // matches only orders whose orderId is "".
        if (orderId == null) {
            orderId = "";
        }
        return Query.one(OrderTransaction.class, "select * from orders where orderId=?", orderId);
    }

    /**
     * Keeps saving after a failure and returns true if any transaction failed. For example, with
     * three orders where only the second fails, the result is true and the first and third are
     * saved.
     */
    public boolean saveOrderTransactionList(ModelList<OrderTransaction> orderTransactionList, boolean fullModel) {
        boolean isError = false;
        for (OrderTransaction transaction : orderTransactionList) {
            if (saveOrderTransactionModel(transaction, fullModel)) {
                isError = true;
            }
        }
        return isError;
    }

    /**
     * Unlike the save methods, this returns true on success. The CANCELED status stays set on the
     * object even when the save fails.
     */
    public boolean cancelOrderTransaction(OrderTransaction orderTransaction) {
        try {
            orderTransaction.setOrderStatus(OrderApiService.OrderStatus.CANCELED);
            boolean didSave = orderTransaction.save();
            if (didSave) {
                return true;
            }
        } catch (Exception ex) {
            Log.e(ex);
        }
        return false;
    }

    /**
     * Emits the order, or null when no order has that id. With fullModel, the product, discount
     * and tax rows and the transaction discounts are read and appended to the lists the order
     * already holds.
     */
    public Observable<OrderTransaction> get(final String orderId, final boolean fullModel) {
        return Observable.create(new Observable.OnSubscribe<OrderTransaction>() {
            @Override
            public void call(Subscriber<? super OrderTransaction> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    OrderTransaction orderTransaction = findByOrderId(orderId).get();
                    if ((orderTransaction != null) && fullModel) {
                        CursorList<OrderProductDetails> orderProductDetailsList = findProductDetails(orderId).get();
                        for (OrderProductDetails orderProductDetails : orderProductDetailsList.asList()) {
                            // A product's discount and tax rows are matched on both the orderId
                            // and that product's code.
                            CursorList<OrderProductDiscountDetails> orderProductDiscountDetailsList = findProductDiscountDetails(orderId, orderProductDetails.getProducCode()).get();
                            for (OrderProductDiscountDetails orderProductDiscountDetails : orderProductDiscountDetailsList.asList()) {
                                orderProductDetails.getOrderProductDiscountDetails().add(orderProductDiscountDetails);
                            }
                            orderProductDiscountDetailsList.close();
                            CursorList<OrderProductTaxDetails> orderProductTaxDetailsList = findProductTaxDetails(orderId, orderProductDetails.getProducCode()).get();
                            for (OrderProductTaxDetails orderProductTaxDetails : orderProductTaxDetailsList.asList()) {
                                orderProductDetails.getOrderProductTaxDetails().add(orderProductTaxDetails);
                            }
                            orderProductTaxDetailsList.close();
                            orderTransaction.getProductDetails().add(orderProductDetails);
                        }
                        orderProductDetailsList.close();
                        CursorList<OrderTransactionDiscount> orderTransactionDiscountList = findTransactionDiscounts(orderId).get();
                        if (orderTransactionDiscountList.asList().size() > 0) {
                            // The discounts are copied into a new ArrayList before their cursor is
                            // closed on the next line; when there are none, the order's discount
                            // detail is left as loaded.
                            orderTransaction.setOrderTransactionDiscountDetail(OrderTransactionDiscountDetail.newOrderTransactionDiscountDetail(orderId, 0L, new ArrayList<>(orderTransactionDiscountList.asList())));
                        }
                        orderTransactionDiscountList.close();
                    }
                    subscriber.onNext(orderTransaction);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error finding order", e));
                }
            }
        });
    }

    public ManyQuery<OrderProductDetails> findProductDetails(String orderId) {
        // Concatenating with "" turns a null orderId into the text "null".
        return Query.many(OrderProductDetails.class, "select * from orderproductdetails where orderId=?", "" + orderId);
    }

    public ManyQuery<OrderProductDiscountDetails> findProductDiscountDetails(String orderId, String productCode) {
        return Query.many(OrderProductDiscountDetails.class, "select * from orderproductdiscountdetails where orderId=? AND productCode=?", orderId, productCode);
    }

    public ManyQuery<OrderProductTaxDetails> findProductTaxDetails(String orderId, String productCode) {
        return Query.many(OrderProductTaxDetails.class, "select * from orderproducttaxdetails where orderId=? AND productCode=?", orderId, productCode);
    }

    public ManyQuery<OrderTransactionDiscount> findTransactionDiscounts(String orderId) {
        return Query.many(OrderTransactionDiscount.class, "select * from ordertransactiondiscounts where orderId=?", "" + orderId);
    }

    /**
     * Joins the LIKE search on orderId and the price, date and status filters with AND under a
     * single WHERE, then appends the ORDER BY from getOrderBy. For example, null columns, search
     * "12" and priceRange {100, 0} give "select * from orders WHERE (orderId LIKE '%12%') AND (
     * totalAmount >= 100 ) ORDER BY ...".
     */
    public ManyQuery<OrderTransaction> search(List<String> columns, long[] priceRange, DateTime[] dateRange, List<Integer> typeFilter, String searchName, String sortColumn, boolean descending) {
        String filterWhereClause = getFilterWhereClause(priceRange, dateRange, typeFilter);
        String searchWhereClause = getSearchWhereClause(searchName);
        StringBuilder builder = new StringBuilder();
        builder.append("select " + PersistenceService.getColumnList(columns) + " from orders");
        boolean whereClauseAdded = false;
        if (!TextUtils.isEmpty(searchWhereClause)) {
            if (!whereClauseAdded) {
                builder.append(" WHERE ");
                whereClauseAdded = true;
            } else {
                builder.append(" AND ");
            }
            builder.append(searchWhereClause);
        }
        if (!TextUtils.isEmpty(filterWhereClause)) {
            if (!whereClauseAdded) {
                builder.append(" WHERE ");
            } else {
                builder.append(" AND ");
            }
            builder.append(filterWhereClause);
        }
        builder.append(" ORDER BY " + getOrderBy(sortColumn, descending));
        return Query.many(OrderTransaction.class, builder.toString());
    }

    /**
     * Each array must be empty or hold at least two entries, with index 0 as the lower bound and
     * index 1 as the upper. A price bound of 0 or a null date leaves that side open, so {0, 0} and
     * {null, null} add no condition. Type codes 1, 2 and 0 select the OPEN, CANCELED and COMPLETE
     * statuses and are joined with OR.
     */
    private String getFilterWhereClause(long[] priceRange, DateTime[] dateRange, List<Integer> typeFilter) {
        long minPrice = 0L, maxPrice = 0L;
        DateTime startDate = null, endDate = null;
        if (priceRange.length != 0) {
            minPrice = priceRange[0];
            maxPrice = priceRange[1];
        }
        if (dateRange.length != 0) {
            startDate = dateRange[0];
            endDate = dateRange[1];
        }
        StringBuilder builder = new StringBuilder("");

        boolean addAnd = false;

        // Traces: {100, 0} gives "( totalAmount >= 100 )", {0, 500} gives "( totalAmount <= 500
        // )", and {100, 500} gives "( totalAmount >= 100 AND totalAmount <= 500 )".
        if (minPrice != 0L || maxPrice != 0L) {
            builder.append("( ");
            if (minPrice == 0L) {
                builder.append("totalAmount");
                builder.append(" <= ");
                builder.append(String.valueOf(maxPrice));
            } else if (maxPrice == 0L) {
                builder.append("totalAmount");
                builder.append(" >= ");
                builder.append(String.valueOf(minPrice));
            } else {
                builder.append("totalAmount");
                builder.append(" >= ");
                builder.append(String.valueOf(minPrice));
                builder.append(" AND ");

                builder.append("totalAmount");
                builder.append(" <= ");
                builder.append(String.valueOf(maxPrice));
            }
            builder.append(" )");
            addAnd = true;
        }
        // Dates are formatted by DateUtility.getTransactionTimeStamp and compared against
        // orderServiceTimestamp as quoted strings.
        if (startDate != null || endDate != null) {
            if (addAnd) {
                builder.append(" AND ");
            }
            builder.append("( ");
            if (startDate == null) {
                builder.append("orderServiceTimestamp");
                builder.append(" <= ");
                builder.append("'");
                builder.append(DateUtility.getTransactionTimeStamp(endDate));
                builder.append("'");
            } else if (endDate == null) {
                builder.append("orderServiceTimestamp");
                builder.append(" >= ");
                builder.append("'");
                builder.append(DateUtility.getTransactionTimeStamp(startDate));
                builder.append("'");
            } else {
                builder.append("orderServiceTimestamp");
                builder.append(" >= ");
                builder.append("'");
                builder.append(DateUtility.getTransactionTimeStamp(startDate));
                builder.append("'");
                builder.append(" AND ");

                builder.append("orderServiceTimestamp");
                builder.append(" <= ");
                builder.append("'");
                builder.append(DateUtility.getTransactionTimeStamp(endDate));
                builder.append("'");
            }
            builder.append(" )");
            addAnd = true;
        }
        if (typeFilter.size() != 0) {
            if (addAnd) {
                builder.append(" AND ");
            }
            builder.append("( ");
            for (int i = 0; i < typeFilter.size(); i++) {
                if (i != 0) {
                    builder.append(" OR ");
                }
                if (typeFilter.get(i) == 1) {
                    builder.append("orderStatus");
                    builder.append(" = '");
                    builder.append(OrderApiService.OrderStatus.OPEN);
                    builder.append("'");
                }
                if (typeFilter.get(i) == 2) {
                    builder.append("orderStatus");
                    builder.append(" = '");
                    builder.append(OrderApiService.OrderStatus.CANCELED);
                    builder.append("'");
                }
                if (typeFilter.get(i) == 0) {
                    builder.append("orderStatus");
                    builder.append(" = '");
                    builder.append(OrderApiService.OrderStatus.COMPLETE);
                    builder.append("'");
                }
            }
            builder.append(")");
        }
        return builder.toString();
    }

    // Single quotes in the search term are doubled so it stays inside the SQL string literal
    private String getSearchWhereClause(String searchTerm) {
        // For example, "O'Brien" becomes "(orderId LIKE '%O''Brien%')"; a null or empty term gives
        // "", which adds no search condition.
        return TextUtils.isEmpty(searchTerm) ? "" : "(" + "orderId" + " LIKE '%" + searchTerm.replace("'", "''") + "%')";
    }

    /**
     * The status sort ranks rows with a CASE and applies no direction to it, so rows come out in
     * ascending rank order. With descending set, OPEN comes first, then COMPLETE, then any other
     * status; ascending reverses that. orderId is cast to int so that "10" sorts after "9". The
     * "firstName, lastName" key applies the direction to both columns, and any other value is used
     * as given.
     */
    private String getOrderBy(String sortColumn, boolean descending) {
        String sortOrder;
        if (sortColumn.equals("orderStatus")) {
            if (descending) {
                sortOrder = "CASE " + sortColumn + " WHEN '" + OrderApiService.OrderStatus.OPEN + "' THEN 1 WHEN '" +
                        OrderApiService.OrderStatus.COMPLETE + "' THEN 2 ELSE 3 END";
            } else {
                sortOrder = "CASE " + sortColumn + " WHEN '" + OrderApiService.OrderStatus.OPEN + "' THEN 3 WHEN '" +
                        OrderApiService.OrderStatus.COMPLETE + "' THEN 2 ELSE 1 END";
            }
        } else if (sortColumn.equals("orderId")) {
            sortOrder = "CAST(" + "orderId" + " AS int) " + PersistenceService.getSortType(descending);
        } else if (sortColumn.equals("totalAmount")) {
            sortOrder = "totalAmount" + " " + PersistenceService.getSortType(descending);
        } else if (sortColumn.equals("orderServiceTimestamp")) {
            sortOrder = "orderServiceTimestamp" + " " + PersistenceService.getSortType(descending);
        } else if (sortColumn.equals("firstName, lastName")) {
            sortOrder = "firstName" + " " + PersistenceService.getSortType(descending) + ", " + "lastName" + " " + PersistenceService.getSortType(descending);
        } else {
            sortOrder = sortColumn + " " + PersistenceService.getSortType(descending);
        }
        return sortOrder;
    }

    /**
     * Returns the newest orderServiceTimestamp, or the current time when no orders exist.
     */
    public DateTime getRecentTransactionDate() {
        final String TIME_STAMP = "orderServiceTimestamp";
        List<String> columns = Arrays.asList(new String[]{TIME_STAMP});
        CursorList<OrderTransaction> orderTransactions = getOrderedOrders(TIME_STAMP + " DESC", columns).get();

        if (orderTransactions.size() == 0) {
            orderTransactions.close();
            return DateTime.now();
        }

        DateTime dateTime = DateUtility.getDateTime(orderTransactions.get(0).getOrderServiceTimestamp());
        orderTransactions.close();
        return dateTime;
    }

    /**
     * Returns the oldest orderServiceTimestamp, or the current time when no orders exist.
     */
    public DateTime getOldestOrderDate() {
        final String TIME_STAMP = "orderServiceTimestamp";
        List<String> columns = Arrays.asList(new String[]{TIME_STAMP});
        CursorList<OrderTransaction> events = getOrderedOrders(TIME_STAMP + " ASC", columns).get();

        if (events.size() == 0) {
            events.close();
            return DateTime.now();
        }
        DateTime dateTime = new DateTime(events.get(0).getOrderServiceTimestamp());
        events.close();
        return dateTime;
    }

    public ManyQuery<OrderTransaction> getOrderedOrders(String orderBY, List<String> columns) {
        // orderBY is raw SQL such as "orderServiceTimestamp DESC". Rows that tie on it are ordered
        // by orderId descending, and at most 300 rows are returned.
        return Query.many(OrderTransaction.class, "select " + PersistenceService.getColumnList(columns) + " from orders order by " + orderBY + ", " + "orderId" + " DESC limit 300");
    }

}
