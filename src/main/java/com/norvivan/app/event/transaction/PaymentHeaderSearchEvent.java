/*
 * Carries a search term for the payment header. The public setter lets a holder of the event
 * change the term after newEvent has set it.
 */
package com.norvivan.app.event.transaction;

/**
 * Payment Header Search Event
 *
 */
public class PaymentHeaderSearchEvent {

    private String searchTerm;

    public static PaymentHeaderSearchEvent newEvent (String term) {
        PaymentHeaderSearchEvent paymentHeaderSearch = new PaymentHeaderSearchEvent();
        paymentHeaderSearch.setSearchTerm(term);
        return paymentHeaderSearch;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }
}
