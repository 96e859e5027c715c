package com.norvivan.app.event.transaction;

import com.norvivan.app.event.ErrorEvent;

/**
 * Transaction Sale Error
 *
 */

public class TransactionSaleError extends ErrorEvent {
}
