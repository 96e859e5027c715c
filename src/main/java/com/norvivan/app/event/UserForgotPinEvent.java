/*
 * Empty marker message whose type alone signals that the PIN was forgotten.
 */
package com.norvivan.app.event;

public class UserForgotPinEvent
{
}
