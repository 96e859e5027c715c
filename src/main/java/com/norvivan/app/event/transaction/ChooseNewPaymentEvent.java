package com.norvivan.app.event.transaction;

/**
 * Choose New Payment Event
 *
 */

public class ChooseNewPaymentEvent {
}
