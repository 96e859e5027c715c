/*
 * Pairs an Updated message, which carries a new vNumber in a public field, with an empty Requested
 * marker.
 */
package com.norvivan.app.event.activation;

public class VNumberEvent
{
    public static class Updated
    {
        public String vNumber;

        private Updated()
        {
        }

        public static Updated newEvent(String vNumber)
        {
            Updated event = new Updated();
            event.vNumber = vNumber;
            return event;
        }
    }

    public static class Requested
    {
    }
}
