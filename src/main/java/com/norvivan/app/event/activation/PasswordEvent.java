/*
 * Wraps an entered password in a message whose private constructor makes the static newEvent
 * factory the only way to build one.
 */
package com.norvivan.app.event.activation;

public class PasswordEvent
{
    /**
     * User, Activation Sequence, Entered the Password.
     */
    public static class PasswordEntered
    {
        private String password;

        private PasswordEntered()
        {
        }

        public static PasswordEntered newEvent(String password)
        {
            PasswordEntered event = new PasswordEntered();
            event.password = password;
            return event;
        }

        public String getPassword()
        {
            return password;
        }
    }
}
