/*
 * Keeps transaction records in the local transactions table and folds API responses into them.
 * Lookups and updates are wrapped in Observable.create, so no query or save runs until an
 * Observable is subscribed. Results and failures arrive through onNext and onError, with caught
 * exceptions wrapped by TSYSException.wrappedException. updateFromRemote, updateFromGift and
 * updateFromReturn copy ids, statuses, states, amounts and receipts from a response onto a
 * TransactionEvent and then persist it; updateFromRemote also swaps an offline placeholder for a
 * fresh event. The search methods assemble SQL text from getFilterWhereClause,
 * getSearchWhereClause and getOrderBy and return unexecuted ManyQuery objects.
 */
package com.norvivan.library.legacy.data.dao;

import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.transaction.AuthResponse;
import com.norvivan.library.legacy.data.api.response.transaction.CashSaleResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ForcedAuthResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.response.transaction.SaleResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * Built on PersistenceService typed to TransactionEvent. The save() used by updateFromRemote is
 * inherited from it, while updateFromGift and updateFromReturn call save() on the event itself and
 * check its boolean result.
 */
public class TransactionDBService extends PersistenceService<TransactionEvent> {
    /////////////////////////////////////////////////////////////////////////
    // Static // Log
    /////////////////////////////////////////////////////////////////////////
    private static final Logger LOGGER = CoreLogger.get().init(TransactionDBService.class, "Database_TSYS");

    MerchantDBService merchantDBService;

    ReportingApiService reportingApiService;

    /////////////////////////////////////////////////////////////////////////
    // Constructors
    /////////////////////////////////////////////////////////////////////////
    public TransactionDBService(ReportingApiService reportingApiService, MerchantDBService merchantDBService) {
        this.merchantDBService = merchantDBService;
        this.reportingApiService = reportingApiService;
    }

    /////////////////////////////////////////////////////////////////////////
    // Get methods
    /////////////////////////////////////////////////////////////////////////

    public Observable<TransactionEvent> get(final String id) {
        // Emits the row whose id equals the argument and then completes; the query runs on
        // whichever thread subscribes.
        return Observable.create(new Observable.OnSubscribe<TransactionEvent>() {
            @Override
            public void call(Subscriber<? super TransactionEvent> subscriber) {
                // This check sits outside the try block, so whatever it throws is not logged or
                // wrapped by the catch below.
                ThreadUtils.errorOnUIThread();

                try {
                    // OneQuery.get() runs the lookup synchronously here; findByTransactionId only
                    // builds the query.
                    TransactionEvent transactionEvent = findByTransactionId(id).get();

                    subscriber.onNext(transactionEvent);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error finding transaction", e));
                }
            }
        });
    }

    // Query by Transaction Id
    public OneQuery<TransactionEvent> findByTransactionId(String transactionId) {
        // A null id is swapped for an empty string, so the bind argument handed to the query is a
        // String rather than null.
        if (transactionId == null) {
            transactionId = "";
        }
        // The id is bound through the ? placeholder instead of being concatenated, so quotes in it
        // cannot change the SQL. Nothing is executed until the caller invokes get().
        return Query.one(TransactionEvent.class, "select * from transactions where id=?", transactionId);
    }

    /////////////////////////////////////////////////////////////////////////
    // Update Methods
    /////////////////////////////////////////////////////////////////////////
    // Update a transaction record from an Api response
    public Observable<TransactionEvent> updateFromRemote(final TransactionEvent transactionEvent, final TransactionResponse response) {
        // Works in two stages: the OnSubscribe maps the response onto an event and emits it, then
        // flatMap saves that event and, if it replaced an offline placeholder, deletes the
        // placeholder's row. A response without a transaction id, or a declined one whose id is
        // empty, ends in onError before anything is saved. A declined response with a non-empty id
        // emits the DECLINED/CANCEL event, so it reaches the save stage, and then signals a
        // TransitAPIException instead of completing.
        return Observable.create(new Observable.OnSubscribe<TransactionEvent>() {
            @Override
            public void call(Subscriber<? super TransactionEvent> subscriber) {
                try {
                    // Starts as the caller's object and is replaced only for offline ids, which
                    // the reference comparison in the flatMap later detects.
                    TransactionEvent transaction = transactionEvent;
                    // An offline placeholder is rebuilt as a new event, and its row is deleted
                    // only after the new event has been saved below.
                    if (transaction.isTransactionIdOffline()) {
                        // After this line transactionEvent still holds the placeholder's values,
                        // which is why the order number, card source, mask and card type below are
                        // read from it rather than from transaction.
                        transaction = TransactionEvent.newTransaction(transactionEvent, false);
                    }

                    // Everything below depends on the response carrying an id; with a null id the
                    // final else reports the response message and no field is changed.
                    if (response.getTransactionID() != null) {
                        transaction.setTransactionId(response.getTransactionID());
                        // A null or empty timestamp leaves the event's current date in place.
                        if (!TextUtils.isEmpty(response.getTransactionTimestamp())) {
                            transaction.setDate(DateUtility.getDateFromTimeStamp(response.getTransactionTimestamp()));
                        }

                        // Code, auth code and message are copied whether or not the request
                        // failed, so a declined record keeps the host's reason.
                        transaction.setResponseCode(response.getResponseCode());
                        transaction.setAuthCode(response.getAuthCode());
                        transaction.setResponseMessage(response.getResponseMessage());

                        // Clear the CVV and expiration date from the stored transaction
                        transaction.clearExpirationDate();
                        transaction.clearCvvCode();

                        //populate next fields with those that are going to be used from local Transaction Db
                        transaction.setOrderNumber(transactionEvent.getOrderNumber());
                        transaction.setCardDataSourceType(transactionEvent.getCardDataSourceType());

                        // The response's mask is preferred; when it is null or empty, the mask
                        // already stored on the local event is kept, and the chosen value also
                        // feeds updateCardNumber below.
                        String maskedCardNumber = response.getMaskedCardNumber();
                        if (TextUtils.isEmpty(maskedCardNumber)) {
                            maskedCardNumber = transactionEvent.getMaskedCardNumber();
                        }

                        transaction.setMaskedCardNumber(maskedCardNumber);

                        // Try to get cardtype from response, but if it's not there, we'll trust user input
                        if (!TextUtils.isEmpty(response.getCardType())) {
                            // updateCardNumber runs only on this branch, using the mask chosen
                            // above, which may be the local one if the response had none.
                            transaction.setCardType(TSYSTransactionEvent.ApiCardType.fromCode(response.getCardType()));
                            transaction.updateCardNumber(maskedCardNumber);
                        } else {
                            transaction.setCardType(transactionEvent.getApiCardType());
                        }

                        transaction.setMerchantReceipt(response.getMerchantReceipt());
                        transaction.setCustomerReceipt(response.getCustomerReceipt());

                        // A failed request marks the record DECLINED and moves its state to
                        // CANCEL; the success branch instead derives the state from the response
                        // subclass.
                        if (response.requestFailed()) {
                            transaction.setTransactionStatus(TSYSTransactionEvent.Status.DECLINED);
                            transaction.setTransactionState(TSYSTransactionEvent.State.CANCEL);

                            if (response.getTransactionID() == null) {
                                subscriber.onError(new TSYSException(response.getResponseMessage()));
                                return;
                            }
                            transaction.setTransactionId(response.getTransactionID());
                            if (!TextUtils.isEmpty(response.getTransactionTimestamp())) {
                                transaction.setDate(DateUtility.getDateFromTimeStamp(response.getTransactionTimestamp()));
                            }
                        } else {
                            // Sale and cash sale responses become PARTIAL when the response code
                            // equals the PARTIAL_AUTH code, and COMPLETED otherwise. AuthResponse
                            // becomes AUTH, ForcedAuthResponse becomes CAPTURE, and any other
                            // subclass leaves the state as it was.
                            if ((response instanceof SaleResponse) || (response instanceof CashSaleResponse)) {
                                if (ApiCodes.PARTIAL_AUTH.getCode().equals(response.getResponseCode())) { // Partial Auth Case
                                    transaction.setTransactionState(TSYSTransactionEvent.State.PARTIAL);
                                } else {
                                    transaction.setTransactionState(TSYSTransactionEvent.State.COMPLETED);
                                }

                                // The approved base amount comes from the transaction amount for
                                // cash sales but from the processed amount for card sales.
                                if (response instanceof CashSaleResponse) {
                                    transaction.setApprovedBaseAmount(response.getTransactionAmount());
                                } else {
                                    transaction.setApprovedBaseAmount(response.getProcessedAmount());
                                }
                            } else if (response instanceof AuthResponse) {
                                transaction.setTransactionState(TSYSTransactionEvent.State.AUTH);
                            } else if (response instanceof ForcedAuthResponse) {
                                transaction.setTransactionState(TSYSTransactionEvent.State.CAPTURE);
                            }

                            transaction.setTransactionId(response.getTransactionID());
                            // On success the date is set from the response timestamp
                            // unconditionally.
                            transaction.setDate(DateUtility.getDateFromTimeStamp(response.getTransactionTimestamp()));
                            transaction.setTransactionStatus(TSYSTransactionEvent.Status.COMPLETE);
                        }

                        // The id is known to be non-null here, so this first test only fires for a
                        // declined response whose id is empty. Such a response emits nothing and
                        // ends in an error.
                        if (response.requestFailed() && TextUtils.isEmpty(response.getTransactionID())) {
                            subscriber.onError(new TransitAPIException(response));
                        } else {
                            subscriber.onNext(transaction);
                            // For a declined response with a real id, the event is emitted first
                            // so the flatMap stage persists it. Only then is the error raised, so
                            // subscribers see an onNext followed by an onError.
                            if (response.requestFailed() && !TextUtils.isEmpty(response.getTransactionID())) {
                                subscriber.onError(new TransitAPIException(response));
                            } else {
                                subscriber.onCompleted();
                            }
                        }
                    } else {
                        // The response has no transaction id, so no item is emitted and nothing is
                        // saved or deleted.
                        subscriber.onError(new TSYSException(response.getResponseMessage()));
                    }
                } catch (Exception e) {
                    Log.e(e);
                    // Exceptions from parsing timestamps or setting fields end here as a wrapped
                    // TSYSException; nothing is emitted or saved on this path.
                    subscriber.onError(TSYSException.wrappedException("Unable to update transaction.", e));
                }
            }
        }).flatMap(new Func1<TransactionEvent, Observable<? extends TransactionEvent>>() {
            @Override
            public Observable<? extends TransactionEvent> call(final TransactionEvent transaction) {
                return save(transaction).doOnNext(new Action1<TransactionEvent>() {
                    @Override
                    public void call(TransactionEvent saved) {
                        // Reference inequality means a new event was built from an offline
                        // placeholder; in-place updates of a normal record skip the delete.
                        if (transaction != transactionEvent) {
                            // The delete sits in doOnNext of save(), so it happens only after save
                            // has emitted. If save errors, the placeholder row stays in the table.
                            transactionEvent.delete();
                        }
                    }
                });
            }
        });
    }

    // Update a transaction from a Return response
    public Observable<ReturnResponse> updateFromReturn(final TransactionEvent transactionEvent, final ReturnResponse response) {
        // Emits the response rather than the event, after saving the event whether or not its
        // status changed.
        return Observable.create(new Observable.OnSubscribe<ReturnResponse>() {
            @Override
            public void call(Subscriber<? super ReturnResponse> subscriber) {
                ThreadUtils.errorOnUIThread();

                try {
                    // The match is textual: the returned amount string must equal String.valueOf
                    // of the stored amount character for character, so the same amount written in
                    // another format leaves the status unchanged. A null returned amount throws
                    // here and is reported through the catch.
                    if (response.getReturnedAmount().equals(String.valueOf(transactionEvent.getTransactionAmount()))) {
                        transactionEvent.setStatusMessage("RETURN");
                        transactionEvent.setStatus(TSYSTransactionEvent.Status.RETURNED);
                    }

                    // The event is saved even when the amounts differ, so a partial return
                    // persists the record without a RETURNED status. A false result becomes an
                    // error instead of an emission.
                    boolean didSave = transactionEvent.save();
                    if (didSave) {
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new TSYSException("TransactionEvent not saved"));
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Unable to save transaction.", e));
                }
            }
        });

    }

    /**
     * Updates the passed event in place and saves it directly, with no offline-placeholder
     * handling and no deletion. It marks the event as a gift sale whatever type it had before.
     */
    public Observable<TransactionEvent> updateFromGift(final TransactionEvent transaction, final TransactionResponse response) {
        return Observable.create(new Observable.OnSubscribe<TransactionEvent>() {
            @Override
            public void call(Subscriber<? super TransactionEvent> subscriber) {
                ThreadUtils.errorOnUIThread();
                try {
                    // The id is copied unconditionally, even when the response carries none.
                    transaction.setTransactionId(response.getTransactionID());
                    if (!TextUtils.isEmpty(response.getMaskedCardNumber())) {
                        transaction.setMaskedCardNumber(response.getMaskedCardNumber());
                    }

                    transaction.setHostTransactionId(response.getHostTransactionID());
                    // The card type here always comes from the response code, with no fallback to
                    // the locally stored type.
                    transaction.setCardType(TSYSTransactionEvent.ApiCardType.fromCode(response.getCardType()));
                    transaction.setMerchantReceipt(response.getMerchantReceipt());
                    transaction.setCustomerReceipt(response.getCustomerReceipt());
                    transaction.setTransactionType(TransactionType.TRANSACTION_TYPE_GIFT_SALE);

                    // A declined gift response takes its date from the response timestamp; on
                    // success the date is left as it was.
                    if (response.requestFailed()) {
                        transaction.setTransactionStatus(TSYSTransactionEvent.Status.DECLINED);
                        transaction.setDate(DateUtility.getDateFromTimeStamp(response.getTransactionTimestamp()));
                    } else {
                        transaction.setTransactionStatus(TSYSTransactionEvent.Status.COMPLETE);
                        // A positive balance due is treated as a partial approval: the state
                        // becomes PARTIAL and the approved base amount is the processed balance
                        // rendered with String.valueOf.
                        if (response.getGiftBalanceDue() > 0) { // Partial Auth Case
                            transaction.setTransactionState(TSYSTransactionEvent.State.PARTIAL);
                            transaction.setApprovedBaseAmount(String.valueOf(response.getGiftBalanceProcessed()));
                        } else {
                            transaction.setTransactionState(TSYSTransactionEvent.State.COMPLETED);
                        }
                    }

                    // The record is emitted only when save succeeds.
                    boolean didSave = transaction.save();

                    if (didSave) {
                        subscriber.onNext(transaction);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new TSYSException("TransactionEvent not saved"));
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Unable to save transaction.", e));
                }
            }
        });
    }

    //// Transactions pending to be sent to server
    public Observable<List<TransactionEvent>> outstandingTransactions() {
        // Emits one list of the rows whose id contains OFFLINE, or an empty ArrayList when there
        // are none, and then completes.
        return Observable.create(new Observable.OnSubscribe<List<TransactionEvent>>() {
            @Override
            public void call(Subscriber<? super List<TransactionEvent>> subscriber) {
                ThreadUtils.errorOnUIThread();

                try {
                    CursorList<TransactionEvent> offlineTransactions = outstandingTransactionsQuery().get();
                    // A null cursor is treated as a failed query and reported without emitting
                    // anything.
                    if (offlineTransactions == null) {
                        String error = "SQL Query for Offline Transactions Failed";
                        LOGGER.severe(error);
                        subscriber.onError(new TSYSException(error));
                    } else {
                        if (offlineTransactions.size() > 0) {
                            subscriber.onNext(offlineTransactions.asList());
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(new ArrayList<TransactionEvent>());
                            subscriber.onCompleted();
                        }
                        // The cursor is closed only after the list has been emitted and completion
                        // has been signalled.
                        offlineTransactions.close();
                    }
                } catch (Exception e) {
                    Log.e(e);
                    subscriber.onError(TSYSException.wrappedException("Error finding offline transactions.", e));
                }
            }
        });
    }

    /**
     * Matches any id containing OFFLINE anywhere in it. SQLite's LIKE ignores ASCII case by
     * default, so lower-case variants also match.
     */
    public ManyQuery<TransactionEvent> outstandingTransactionsQuery() {
        return Query.many(TransactionEvent.class, "select * from transactions where (id like '%OFFLINE%')");
    }

    // Return all transactions
    public ManyQuery<TransactionEvent> getAll() {
        // Builds an unfiltered, unordered query over every row; the caller runs it and closes its
        // cursor.
        return Query.all(TransactionEvent.class);
    }

    /**
     * Produces "select <columns> from transactions[ where <criteria>] order by <sortColumn>".
     * sortColumn is concatenated as given, so it must be a valid ORDER BY expression, and unlike
     * search() it does not go through getOrderBy.
     */
    public ManyQuery<TransactionEvent> searchByFilter(long[] price, DateTime[] range, int[] types, int[] usesCard, List<Integer> statuses, String sortColumn, List<String> columns) {
        StringBuilder query = new StringBuilder();

        String criteria = getFilterWhereClause(price, range, types, usesCard, statuses);
        if (!TextUtils.isEmpty(criteria)) {
            query.append(" where " + criteria);
        } else {
            query.append("");
        }

        return Query.many(TransactionEvent.class, "select " + getColumnList(columns) + " from transactions" + query + " order by " + sortColumn);
    }

    /**
     * Joins up to five parenthesized groups with AND, in the order price, date, types, cards,
     * status; preceedingAnd records whether a group has been written, so the next one gets a
     * leading AND. price and range are read as {low, high}: 0 or null marks an open end, and two
     * open ends skip the group. types and usesCard are read without a null check, so callers pass
     * empty arrays to skip them. Example: price {500, 0} with types {1, 3} gives "( total_amount
     * >= 500 ) AND ( transaction_type = 1 OR transaction_type = 3 )".
     */
    private String getFilterWhereClause(long[] price, DateTime[] range, int[] types, int[] usesCard, List<Integer> statuses) {
        StringBuilder query = new StringBuilder("");
        long lowPrice = 0;
        long highPrice = 0;
        DateTime lowDate = null;
        DateTime highDate = null;
        boolean preceedingAnd = false;

        // Price range
        if (price != null && price.length != 0) {
            lowPrice = price[0];
            highPrice = price[1];
        }
        // Date range
        if (range != null && range.length != 0) {
            lowDate = range[0];
            highDate = range[1];
        }

        // Price
        if (!(lowPrice == 0 && highPrice == 0)) {
            query.append("( ");
            if (lowPrice == 0) {
                query.append("total_amount");
                query.append(" <= ");
                query.append(String.valueOf(highPrice));
            } else if (highPrice == 0) {
                query.append("total_amount");
                query.append(" >= ");
                query.append(String.valueOf(lowPrice));
            } else {
                query.append("total_amount");
                query.append(" >= ");
                query.append(String.valueOf(lowPrice));
                query.append(" AND ");
                query.append("total_amount");
                query.append(" <= ");
                query.append(String.valueOf(highPrice));
            }
            query.append(" )");
            preceedingAnd = true;
        }

        // Date
        if (!(lowDate == null && highDate == null)) {
            if (preceedingAnd) {
                query.append(" AND ");
            }
            query.append("( ");
            if (lowDate == null) {
                query.append("date");
                query.append(" <= ");
                query.append("'");
                query.append(DateUtility.getApiDate(highDate));
                query.append("'");
            } else if (highDate == null) {
                query.append("date");
                query.append(" >= ");
                query.append("'");
                query.append(DateUtility.getApiDate(lowDate));
                query.append("'");
            } else {
                query.append("date");
                query.append(" >= ");
                query.append("'");
                query.append(DateUtility.getApiDate(lowDate));
                query.append("'");
                query.append(" AND ");
                query.append("date");
                query.append(" <= ");
                query.append("'");
                query.append(DateUtility.getApiDate(highDate));
                query.append("'");
            }
            query.append(" )");
            preceedingAnd = true;
        }

        // Types
        if (types.length != 0) {
            if (preceedingAnd) {
                query.append(" AND ");
            }
            query.append("( ");
            for (int i = 0; i < types.length; i++) {
                if (i != 0) {
                    query.append(" OR ");
                }
                query.append("transaction_type");
                query.append(" = ");
                query.append(types[i]);
            }
            query.append(" )");
            preceedingAnd = true;
        }

        // Cards
        if (usesCard.length != 0) {
            if (preceedingAnd) {
                query.append(" AND ");
            }

            query.append("( ");
            for (int i = 0; i < usesCard.length; i++) {
                if (i != 0) {
                    query.append(" OR ");
                }
                // Cash is matched on the transaction type rather than the card type
                if (usesCard[i] == TransactionType.TRANSACTION_TYPE_CASH.ordinal()) { // Cash
                    query.append("transaction_type");
                    query.append(" == ");
                    query.append(TransactionType.TRANSACTION_TYPE_CASH.ordinal());
                }
                if (usesCard[i] == CreditCard.CARD_AMEX) {
                    query.append("card_type");
                    query.append(" == ");
                    query.append(CreditCard.CARD_AMEX);
                }
                if (usesCard[i] == CreditCard.CARD_DISCOVER) {
                    query.append("card_type");
                    query.append(" == ");
                    query.append(CreditCard.CARD_DISCOVER);
                }
                if (usesCard[i] == CreditCard.CARD_MASTERCARD) {
                    query.append("card_type");
                    query.append(" == ");
                    query.append(CreditCard.CARD_MASTERCARD);
                }
                if (usesCard[i] == CreditCard.CARD_VISA) {
                    query.append("card_type");
                    query.append(" == ");
                    query.append(CreditCard.CARD_VISA);
                }
                if (usesCard[i] == CreditCard.CARD_GIFT) {
                    query.append("card_type");
                    query.append(" == ");
                    query.append(CreditCard.CARD_GIFT);
                }
            }
            query.append(" )");
            preceedingAnd = true;
        }

        // Status
        if (statuses != null && !statuses.isEmpty()) {
            if (preceedingAnd) {
                query.append(" AND ");
            }
            query.append("(");
            for (int j = 0; j < statuses.size(); j++) {
                query.append("(");
                query.append("status");
                query.append(" == ");
                switch (statuses.get(j)) {
                    case 1:
                        query.append(1);
                        break;
                    case 2:
                        query.append(2);
                        break;
                    case 3:
                        query.append(3);
                        query.append(" AND ");
                        query.append("status_message");
                        query.append(" != '");
                        query.append("RETURN");
                        query.append("' AND ");
                        query.append("status_message");
                        query.append(" != '");
                        query.append("VOID");
                        query.append("'");
                        break;
                    case 5:
                        query.append(3);
                        break;
                    default:
                        break;
                }
                // The switch has already written 3 for code 5; this adds the RETURN/VOID condition
                // inside the same parentheses.
                if (statuses.get(j) == 5) {
                    query.append(" AND (");
                    query.append("status_message");
                    query.append(" == '");
                    query.append("RETURN");
                    query.append("' OR ");
                    query.append("status_message");
                    query.append(" == '");
                    query.append("VOID");
                    query.append("')");
                }
                query.append(")");

                if (j < statuses.size() - 1) {
                    query.append(" OR ");
                }
            }
            query.append(")");
        }

        return query.toString();
    }

    //Search by partial name or partial id
    public ManyQuery<TransactionEvent> searchByNameOrId(String partialName, String sortColumn, List<String> columns) {
        // The term is bound twice as %term% parameters, so its quotes need no escaping, while
        // sortColumn is concatenated as given.
        return Query.many(TransactionEvent.class, "select " + getColumnList(columns) + " from transactions where name like ? OR id like ? order by " + sortColumn,
                "%" + partialName + "%", "%" + partialName + "%");  //call close later
    }

    /**
     * The search-term clause comes first, wrapped in parentheses, and the filter clause is joined
     * to it with AND; either may be absent. Example: term "abc" with price {0, 1000} gives "...
     * WHERE ( (name LIKE '%abc%')OR (id LIKE '%abc%')) AND ( total_amount <= 1000 ) ORDER BY ...",
     * with no card_number test because the term is shorter than four characters.
     */
    public ManyQuery<TransactionEvent> search(List<String> columns, long[] price, DateTime[] range, int[] types, int[] usesCard, String partialTerm, String sortColumn, List<Integer> statuses, boolean descending) {
        String filterClause = getFilterWhereClause(price, range, types, usesCard, statuses);
        String searchClause = getSearchWhereClause(partialTerm);
        StringBuilder query = new StringBuilder();

        query.append("select " + getColumnList(columns) + " from transactions");
        boolean firstPredicate = false;
        if (!TextUtils.isEmpty(searchClause)) {
            if (!firstPredicate) {
                query.append(" WHERE ");
                firstPredicate = true;
            } else {
                query.append(" AND ");
            }
            // Parenthesized so the OR terms don't escape the AND with the filter clause
            query.append("(");
            query.append(searchClause);
            query.append(")");
        }

        // When there is no search clause this opens the WHERE; otherwise firstPredicate is true
        // and AND joins the two clauses.
        if (!TextUtils.isEmpty(filterClause)) {
            if (!firstPredicate) {
                query.append(" WHERE ");
            } else {
                query.append(" AND ");
            }
            query.append(filterClause);
        }

        query.append(" ORDER BY " + getOrderBy(sortColumn, descending));

        // The full SQL, search term included, is logged only when CONFIG is enabled for this
        // logger.
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.config("Query: " + query.toString());
        }

        return Query.many(TransactionEvent.class, query.toString());
    }

    /**
     * Returns an empty string for a null or empty term, which search() reads as having no search
     * clause.
     */
    private String getSearchWhereClause(String searchTerm) {
        StringBuilder query = new StringBuilder();

        if (TextUtils.isEmpty(searchTerm)) {
            query.append("");
        } else {
            // Escape quotes so the term stays inside the SQL string literal
            String escapedTerm = searchTerm.replace("'", "''");
            // The name and id tests match the term anywhere in the value.
            query.append(" (name LIKE '%" + escapedTerm + "%')");
            query.append("OR (id LIKE '%" + escapedTerm + "%')");
            // Card numbers are tested only for terms of four or more characters, counted before
            // escaping. The pattern has no trailing %, so it is a suffix match: "1234" finds card
            // numbers ending in 1234.
            if (searchTerm.length() >= 4) {
                query.append(" OR (card_number");
                query.append(" LIKE '%");
                query.append(escapedTerm);
                query.append("')");
            }
        }

        return query.toString();
    }

    /**
     * Builds the ORDER BY expression for search(). Status sorts by a fixed CASE rank (2, then 1,
     * then 3, then anything else), and the descending flag is not applied to it. api_card_type
     * also uses a CASE rank that the flag reverses: descending lists CASH, VISA, MASTER_CARD,
     * AMEX, DISCOVER, JCB and then other codes, while ascending lists other codes first and CASH
     * last. amount maps to total_amount, date adds time as a tie-breaker, and any other name is
     * used as a column with getSortType's direction.
     */
    private String getOrderBy(String sortColumn, boolean descending) {
        String order;
        if (sortColumn.equals("status")) {
            order = "CASE " + sortColumn + " " +
                    "WHEN '2' THEN 1 " +
                    "WHEN '1' THEN 2 " +
                    "WHEN '3' THEN 3 " +
                    "ELSE 4 END";
            //sort by API card type
        } else if (sortColumn.equals("api_card_type")) {
            if (descending) {
                order = "CASE " + sortColumn + " " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.CASH.code + "' THEN 1 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.VISA.code + "' THEN 2 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.MASTER_CARD.code + "' THEN 3 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.AMEX.code + "' THEN 4 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.DISCOVER.code + "' THEN 5 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.JCB.code + "' THEN 6 " +
                        "ELSE 7 END";
            } else {
                order = "CASE " + sortColumn + " " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.CASH.code + "' THEN 7 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.VISA.code + "' THEN 6 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.MASTER_CARD.code + "' THEN 5 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.AMEX.code + "' THEN 4 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.DISCOVER.code + "' THEN 3 " +
                        "WHEN '" + TSYSTransactionEvent.ApiCardType.JCB.code + "' THEN 2 " +
                        "ELSE 1 END";
            }
            // sort by total amount
        } else if (sortColumn.equals("amount")) {
            order = "total_amount " + getSortType(descending);
            // sort by date and time
        } else if (sortColumn.equals("date")) {
            order = "date " + getSortType(descending) + ", "
                    + "time " + getSortType(descending);
        } else {
            order = sortColumn + " " + getSortType(descending);
        }
        return order;
    }

    /**
     * Asks getOrderedTransactions for the newest row by date and converts its date; an empty table
     * yields the current time. The cursor is closed on both branches.
     */
    public DateTime getRecentTransactionDate() {
        DateTime dateTime;
        List<String> columns = Arrays.asList("date");
        CursorList<TransactionEvent> transactions = getOrderedTransactions("date DESC", columns).get();
        if (transactions.size() == 0) {
            dateTime = DateTime.now();
            transactions.close();
        } else {
            dateTime = DateUtility.getDateTime(transactions.get(0).getDate());
            transactions.close();
        }
        return dateTime;
    }

    /**
     * Adds id DESC as a tie-breaker after the caller's order and caps the result at 300 rows;
     * order is concatenated as given.
     */
    public ManyQuery<TransactionEvent> getOrderedTransactions(String order, List<String> columns) {
        StringBuilder query = new StringBuilder();
        query.append("select " + getColumnList(columns) + " from transactions");
        query.append(" order by " + order + ", id DESC limit 300");

        return Query.many(TransactionEvent.class, query.toString());
    }

    /**
     * Mirrors getRecentTransactionDate with date ASC, so the first row is the oldest; an empty
     * table also yields the current time.
     */
    public DateTime getOldestTransactionDate() {
        DateTime dateTime;
        List<String> columns = Arrays.asList("date");
        CursorList<TransactionEvent> transactions = getOrderedTransactions("date ASC", columns).get();
        if (transactions.size() == 0) {
            dateTime = DateTime.now();
            transactions.close();
        } else {
            dateTime = DateUtility.getDateTime(transactions.get(0).getDate());
            transactions.close();
        }
        return dateTime;
    }
}
