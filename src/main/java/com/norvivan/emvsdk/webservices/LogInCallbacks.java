/*
 * Two no-argument callbacks, one reporting a successful login and one a failed login.
 */
package com.norvivan.emvsdk.webservices;

public interface LogInCallbacks {

    void onLogInSuccess();

    void onLogInFailure();
}
