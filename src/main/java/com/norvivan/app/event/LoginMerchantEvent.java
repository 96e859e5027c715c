package com.norvivan.app.event;

/**
 * Sent when the user is wanting to login
 */
public class LoginMerchantEvent {
    /**
     * Plain public fields; null until the sender assigns them.
     */
    public String username;
    public String password;
    public String deviceId;
}
