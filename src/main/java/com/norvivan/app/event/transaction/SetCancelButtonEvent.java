/*
 * Carries whether the cancel button should be enabled. The value is set once through newEvent and
 * read by isEnabled.
 */
package com.norvivan.app.event.transaction;

public class SetCancelButtonEvent {

    private boolean mEnabled;

    private SetCancelButtonEvent() {
    }

    public static SetCancelButtonEvent newEvent(boolean enabled) {
        SetCancelButtonEvent setCancelButtonEvent = new SetCancelButtonEvent();
        setCancelButtonEvent.mEnabled = enabled;
        return setCancelButtonEvent;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
