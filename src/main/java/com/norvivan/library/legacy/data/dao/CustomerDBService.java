/*
 * Builds Sprinkles queries over the customers table: single-row lookups by email or id, an
 * all-rows query, and a filtered search whose SQL is assembled from a status list, a free-text
 * term and sort columns. get wraps one of the single-row lookups in an RxJava Observable that runs
 * the query on subscription and reports failures as a wrapped TSYSException. The other query
 * methods only build queries; rows are read when the caller runs them.
 */
package com.norvivan.library.legacy.data.dao;

import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * Service layer for customer data access
 */
public class CustomerDBService extends PersistenceService <Customer> {

    /**
     * Finds a single customer, by email when the filter mode is "email", otherwise by id
     * @param leadId email or id of the customer
     * @param filterMode "email" to look up by email, anything else to look up by id
     * @return Observable emitting the customer found
     */
    public Observable<Customer> get(final String leadId, final String filterMode) {
        return Observable.create(new Observable.OnSubscribe<Customer>() {
            @Override
            public void call(final Subscriber<? super Customer> subscriber) {
                // Runs on every subscription before any query, on the thread doing the
                // subscribing.
                ThreadUtils.errorOnUIThread();

                try {
                    Customer lead;

                    // Only the exact lowercase string "email" selects the email lookup; null or
                    // any other mode falls back to the id lookup.
                    if("email".equals(filterMode)) {
                        lead = findCustomerByEmail(leadId).get();
                    } else {
                        lead = findCustomerByCode(leadId).get();
                    }

                    // The lookup result is emitted as returned, with no null check, and is
                    // followed by completion. On an exception only onError is called.
                    subscriber.onNext(lead);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // Any exception, including one thrown by the query, is logged and delivered as
                    // a TSYSException wrapping the cause instead of being thrown to the caller.
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error finding customer.", e));
                }
            }
        });
    }

    public OneQuery<Customer> findCustomerByEmail(String email){
        // The value is bound through the ? placeholder. The "" + prefix makes it a String, so a
        // null email is bound as the text "null".
        return Query.one(Customer.class, "select * from customers where "
                        + "email" + "=?",  "" +email);
    }

    public OneQuery<Customer> findCustomerByCode(String leadId){
        // Looks up by the id column with the same binding rule, so a null id is searched as the
        // text "null".
        return Query.one(Customer.class, "select * from customers where "
                + "id" + "=?",  "" +leadId);
    }

    /**
     * Returns an iterable list of customer(s) based on the search term (and filters that may be applied)
     * @param statusFilter statuses to filter on
     * @param searchTerm target search term
     * @param sortColumns Columns that sort should be based on
     * @param isDescending true for descending sort order, false for ascending
     * @return ManyQuery of customers
     */
    public ManyQuery<Customer> search(List<String> columns, String[] statusFilter, String searchTerm, String [] sortColumns, boolean isDescending) {
        // Builds the shape select <columns> from customers [WHERE status clause [AND search
        // clause]] ORDER BY <columns>. For example, statuses {"ACTIVE"}, term "ann" and sort
        // {"last_name"} give WHERE (status = 'ACTIVE') AND (first_name like '%ann%' OR ...) ORDER
        // BY last_name COLLATE NOCASE, followed by the getSortType text.
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("select " + getColumnList(columns)+ " from customers");
        boolean hasWhereClause = false;
        String whereOnStatus = getWhereClauseForStatus(statusFilter);
        if (!TextUtils.isEmpty(whereOnStatus)) {
            hasWhereClause = true;
            queryBuilder.append(" WHERE" + whereOnStatus);
        }
        // The search clause is joined with AND when a status clause exists and opens the WHERE
        // itself otherwise; an empty term adds nothing.
        String searchCaluse = getSearchClause(searchTerm);
        if (!TextUtils.isEmpty(searchCaluse)) {
            if (hasWhereClause) {
                queryBuilder.append(" AND");
            } else {
                queryBuilder.append(" WHERE");
            }
            queryBuilder.append(searchCaluse);
        }
        queryBuilder.append(" ORDER BY ");
        // sortColumns must be non-null. Each column is compared case-insensitively, all share the
        // one direction, and they are joined by commas.
        for (int i = 0; i < sortColumns.length; i++) {
            String column = sortColumns[i];
            if (i>0) {
                queryBuilder.append(",");
            }
            queryBuilder.append(column + " COLLATE NOCASE " + getSortType(isDescending));
        }
        return Query.many(Customer.class, queryBuilder.toString());
    }

    /**
     * A null or empty filter gives "", so no WHERE is added. Otherwise the statuses are ORed
     * inside parentheses, for example {"ACTIVE","INACTIVE"} gives " (status = 'ACTIVE' OR status =
     * 'INACTIVE')"; the caller relies on the leading space after WHERE.
     */
    private String getWhereClauseForStatus(String[] statusFilter) {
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
     * Returns "" for a null or empty term. A trimmed term containing a space is split, and its
     * first two pieces must match first_name and last_name respectively; otherwise the whole term
     * is matched as a substring of first_name, last_name, email or phone. For example, "Ann Lee"
     * gives first_name like '%Ann%' AND last_name like '%Lee%', while "Lee" can match any of the
     * four columns.
     */
    private String getSearchClause(String searchTerm) {
        String whereClause = "";

        if (!TextUtils.isEmpty(searchTerm) && searchTerm != null) {
            // single quotes are doubled so the term stays inside the SQL string literals
            String target = searchTerm.trim().replace("'", "''");

            String[] splitTarget = null;
            String firstName = null;
            String lastName = null;

            if (splitSearchTerm(target) != null) {
                splitTarget = splitSearchTerm(target);
            }

            if (splitTarget != null) {
                firstName = splitTarget[0];
                // Pieces after the second are ignored, so "Ann Marie Lee" searches last_name for
                // "Marie".
                lastName = splitTarget[1];
            }

            if (firstName == null && lastName == null) {

                // Each %% in the format string becomes a literal %, so every value is wrapped as a
                // LIKE substring pattern.
                whereClause = String.format(" (" + "first_name" + " like '%%%s%%' OR "
                                + "last_name" + " like '%%%s%%' OR "
                                + "email" + " like '%%%s%%' OR "
                                + "phone" + " like '%%%s%%')",
                        target, target, target, target);
            } else {
                whereClause = String.format(" (" + "first_name" + " like '%%%s%%' AND "
                        + "last_name" + " like '%%%s%%' )", firstName, lastName);
            }
        }
        return whereClause;
    }

    /**
     * Returns null when the term has no space, which getSearchClause treats as a single-word
     * search. The term is already trimmed, so the first piece is never empty.
     */
    private String [] splitSearchTerm (String target) {
        String [] splitTerm = null;
        if (target.contains(" ")) {
            splitTerm = target.split(" ");
        }
        return splitTerm;
    }

    public ManyQuery<Customer> getAll(List<String> columns, String sortColumn, boolean isDescending) {
        // Unlike search, the sort column is applied as given, without COLLATE NOCASE.
        return Query.many(Customer.class, "select " + getColumnList(columns) + " from customers ORDER BY " + sortColumn + " " + getSortType(isDescending));
    }


    /**
     * Loads every customer with all columns and no ORDER BY.
     */
    public ManyQuery<Customer> getAll() {
        return Query.all(Customer.class);
    }

}
