package com.norvivan.app.event;

/**
 * Event containing the created PIN and the user confirmed PIN
 */
public class CreateConfirmPinEvent {
    public String createdPin;
    public String confirmedPin;

    /**
     * Private so events are built through newEvent with both PINs available to compare.
     */
    private CreateConfirmPinEvent(){

    }

    public static CreateConfirmPinEvent newEvent(String createdPin, String confirmedPin){
        CreateConfirmPinEvent event = new CreateConfirmPinEvent();
        event.createdPin = createdPin;
        event.confirmedPin = confirmedPin;
        return event;
    }
}
