/*
 * Transaction-search events come in three shapes. Results carries a list of TransactionDetails,
 * Details carries one TransactionDetails entry, and Complete carries the whole
 * SearchTransactionResponse. Each has a private constructor, so the newEvent factories are the
 * only way to build them.
 */
package com.norvivan.app.event.transaction;

import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;

import java.util.ArrayList;

public class SearchTransactionEvent {

    public static class Results {

        /**
         * The factory stores the caller's ArrayList without copying, so the event and the caller
         * share one list.
         */
        private ArrayList<SearchTransactionResponse.TransactionDetails> mDetailsList;

        private Results() {}

        public static Results newEvent(ArrayList<SearchTransactionResponse.TransactionDetails> transactionDetailsList) {
            Results detailsResults = new Results();
            detailsResults.mDetailsList = transactionDetailsList;
            return detailsResults;
        }

        public ArrayList<SearchTransactionResponse.TransactionDetails> getDetailsList() {
            return mDetailsList;
        }
    }

    public static class Details {

        /**
         * A single entry of the same TransactionDetails type held in Results, wrapped on its own.
         */
        private SearchTransactionResponse.TransactionDetails mDetails;

        private Details() {
        }

        public static Details newEvent(SearchTransactionResponse.TransactionDetails transactionDetails) {
            Details details = new Details();
            details.mDetails = transactionDetails;
            return details;
        }

        public SearchTransactionResponse.TransactionDetails getDetails() {
            return mDetails;
        }
    }

    public static class Complete {

        /**
         * The full response object, from which the TransactionDetails type is nested; it is stored
         * as passed, null included.
         */
        private SearchTransactionResponse mResponse;

        private Complete() {
        }

        public static Complete newEvent(SearchTransactionResponse searchResponse) {
            Complete completeDetails = new Complete();
            completeDetails.mResponse = searchResponse;
            return completeDetails;
        }

        public SearchTransactionResponse getSearchResponse() {
            return mResponse;
        }
    }
}
