package com.norvivan.app.event.transaction;

/**
 * Cash Events
 *
 */

public class CashEvent {
}
