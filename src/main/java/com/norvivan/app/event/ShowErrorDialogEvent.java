/*
 * Wraps a Throwable in the inherited exception field, set only through newEvent.
 */
package com.norvivan.app.event;

/**
 * Shows the user an error
 */
public class ShowErrorDialogEvent extends ErrorEvent{

    private ShowErrorDialogEvent(){
    }

    public static ShowErrorDialogEvent newEvent(Throwable exception){
        ShowErrorDialogEvent event = new ShowErrorDialogEvent();
        event.exception = exception;
        return event;
    }
}
