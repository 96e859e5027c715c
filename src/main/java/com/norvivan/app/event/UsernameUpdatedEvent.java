/*
 * Carries an updated username in a public field that the sender sets directly.
 */
package com.norvivan.app.event;

public class UsernameUpdatedEvent
{
    public String username;
    
}
