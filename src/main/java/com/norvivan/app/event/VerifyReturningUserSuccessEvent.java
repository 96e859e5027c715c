/*
 * Empty marker message whose type alone signals that a returning user was verified.
 */
package com.norvivan.app.event;

public class VerifyReturningUserSuccessEvent
{
}
