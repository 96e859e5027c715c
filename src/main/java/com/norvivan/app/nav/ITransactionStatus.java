/*
 * Exposes pending and declined transaction counts; NavMenuFragment implements it for its drawer
 * list adapter.
 */
package com.norvivan.app.nav;

public interface ITransactionStatus {
    int getNumberOfPendingTransactions();

    int getNumberOfDeclinedTransactions();
}
