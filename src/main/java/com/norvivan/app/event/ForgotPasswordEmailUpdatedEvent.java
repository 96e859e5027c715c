package com.norvivan.app.event;

/**
 * Signals to set an email on the forgot password dialog
 */
public class ForgotPasswordEmailUpdatedEvent {
    public String email;

    /**
     * Private so the email is set through newEvent.
     */
    private ForgotPasswordEmailUpdatedEvent(){

    }

    public static ForgotPasswordEmailUpdatedEvent newEvent(String email){
        ForgotPasswordEmailUpdatedEvent event = new ForgotPasswordEmailUpdatedEvent();
        event.email = email;
        return event;
    }
}
