/*
 * Holds one shared constant, -1; the private constructor blocks instantiation.
 */
package com.norvivan.library.constants;

public class Ids
{
    public static final int UNDEFINED = -1;

    private Ids()
    {

    }
}
