/*
 * Callback for opening printer settings, either with no context or for a specific order
 * transaction or transaction event.
 */
package com.norvivan.app.adapter;

import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

public interface OpenPrinterSettings {
    void openPrinterSettings();

    void openPrinterSettings(OrderTransaction orderTransaction);

    void openPrinterSettings(TransactionEvent transactionEvent);
}
