/*
 * Bundles a username, a password and an action string for a master PIN prompt, built through
 * newEvent only.
 */
package com.norvivan.app.event;

/**
 * Signals that we need to prompt the user for a master PIN
 */
public class MasterPinRequiredEvent {

    public static final String ACTION_LOGIN = "Login";
    public static final String ACTION_FORGOT_PASSWORD = "ForgotPassword";

    public String username;
    public String password;
    /**
     * newEvent stores any string here. The two constants above are the only action values this
     * class defines.
     */
    public String action;

    private MasterPinRequiredEvent(){

    }

    public static MasterPinRequiredEvent newEvent(String username, String password, String action){
        MasterPinRequiredEvent event = new MasterPinRequiredEvent();
        event.username = username;
        event.password = password;
        event.action = action;
        return event;
    }
}
