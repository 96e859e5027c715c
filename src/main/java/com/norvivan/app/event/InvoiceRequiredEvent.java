/*
 * Each constructor sets at most one of the two fields, so an event carries either a base amount or
 * the card-holder-not-present flag. The other field stays at 0 or false.
 */
package com.norvivan.app.event;

/**
 * Signals that the user should be prompted for an invoice number
 */
public class InvoiceRequiredEvent {
    private long mTransactionBaseAmount = 0;
    public boolean isCardHolderNotPresent(){
        return isCardHolderNotPresent;
    }
    private boolean isCardHolderNotPresent = false;

    public InvoiceRequiredEvent(){
    }

    public InvoiceRequiredEvent(boolean isCardHolderNotPresent){
        this.isCardHolderNotPresent = isCardHolderNotPresent;
    }

    public InvoiceRequiredEvent(long transactionAmount){
        mTransactionBaseAmount = transactionAmount;
    }

    public long getTransactionBaseAmount() {
        return mTransactionBaseAmount;
    }
}
