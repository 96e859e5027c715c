/*
 * Asks to resume an order by ID, which is held in a public field set by the static factory and can
 * also be read through getOrderId.
 */
package com.norvivan.app.event.order;

public class OrderResumeEvent
{
    public static class ResumeByOrderIdEvent{
        public String orderId;

        public static ResumeByOrderIdEvent newInstance(String orderId)
        {
            ResumeByOrderIdEvent resumeByOrderIdEvent = new ResumeByOrderIdEvent();
            resumeByOrderIdEvent.orderId = orderId;
            return resumeByOrderIdEvent;
        }

        public String getOrderId()
        {
            return orderId;
        }
    }
}
