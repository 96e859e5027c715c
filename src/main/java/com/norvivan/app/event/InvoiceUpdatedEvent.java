package com.norvivan.app.event;

/**
 * Sign that the invoice number has been updated
 */
public class InvoiceUpdatedEvent {
    public String orderNumber;

    /**
     * Private so the order number is set through newEvent.
     */
    private InvoiceUpdatedEvent(){
    }

    public static InvoiceUpdatedEvent newEvent(String orderNumber){
        InvoiceUpdatedEvent event = new InvoiceUpdatedEvent();
        event.orderNumber = orderNumber;
        return event;
    }
}
