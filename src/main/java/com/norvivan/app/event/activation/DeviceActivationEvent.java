/*
 * Empty marker message whose type alone signals device activation.
 */
package com.norvivan.app.event.activation;

public class DeviceActivationEvent
{
}
