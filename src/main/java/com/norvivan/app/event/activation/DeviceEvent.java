/*
 * Namespace for device messages, whose nested empty Activated type signals activation.
 */
package com.norvivan.app.event.activation;

public class DeviceEvent
{
    public static class Activated
    {
    }
}
