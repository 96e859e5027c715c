/*
 * Signals a sign-out and carries a reason string, which is set once through the static factory and
 * read back through the getter.
 */
package com.norvivan.app.event;

public class UserSignedOutEvent
{
    private String mReasonForSignOut;

    public static UserSignedOutEvent newInstance(String reasonForSignOut)
    {
        UserSignedOutEvent userSignedOutEvent = new UserSignedOutEvent();
        userSignedOutEvent.mReasonForSignOut = reasonForSignOut;
        return userSignedOutEvent;
    }

    public String getReasonForSignOut()
    {
        return mReasonForSignOut;
    }


}
