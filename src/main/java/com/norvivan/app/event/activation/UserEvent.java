/*
 * Holds two user messages of identical shape, UserUpdated and UserName. Each stores a user ID
 * passed to its static factory, which is reachable only through that factory because the
 * constructor is private, and returns it through getUserID. Only the type tells a receiver which
 * case it got.
 */
package com.norvivan.app.event.activation;

public class UserEvent
{
    public static class UserUpdated
    {
        private String userID;

        private UserUpdated()
        {
        }

        public static UserUpdated newEvent(String userID)
        {
            UserUpdated event = new UserUpdated();
            event.userID = userID;
            return event;
        }

        public String getUserID()
        {
            return userID;
        }
    }
    public static class UserName
    {
        private String userID;

        private UserName()
        {
        }

        public static UserName newEvent(String userID)
        {
            UserName event = new UserName();
            event.userID = userID;
            return event;
        }

        public String getUserID()
        {
            return userID;
        }
    }
}
