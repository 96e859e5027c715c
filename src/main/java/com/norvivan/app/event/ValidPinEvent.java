/*
 * Marks a valid PIN, with a public flag telling whether the database was loaded.
 */
package com.norvivan.app.event;

public class ValidPinEvent
{
    public boolean databaseLoaded;
}
