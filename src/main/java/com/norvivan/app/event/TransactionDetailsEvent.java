/*
 * Carries a transaction ID, and optionally a list of expanded section names, as a message built
 * through two static factories that assign the fields directly.
 */
package com.norvivan.app.event;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TransactionDetailsEvent
{
    public String transactionID;
    private List<String> mExpandedSections;


    public static TransactionDetailsEvent newInstance(String transactionID)
    {
        TransactionDetailsEvent transactionDetailsEvent = new TransactionDetailsEvent();
        transactionDetailsEvent.transactionID = transactionID;
        return transactionDetailsEvent;
    }

    public static TransactionDetailsEvent newInstance(String transactionID, List<String> expandedSections)
    {
        TransactionDetailsEvent transactionDetailsEvent = new TransactionDetailsEvent();
        transactionDetailsEvent.transactionID = transactionID;
        transactionDetailsEvent.mExpandedSections = expandedSections;
        return transactionDetailsEvent;
    }

    /**
     * Returns null when the instance came from the one-argument factory, because that factory
     * never sets the list.
     */
    public List<String> getExpandedSections()
    {
        return mExpandedSections;
    }
}
