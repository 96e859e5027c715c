package com.norvivan.app.event.transaction;

/**
 * Request Load Transaction
 *
 */
public class RequestLoadTransactionEvent {

}
