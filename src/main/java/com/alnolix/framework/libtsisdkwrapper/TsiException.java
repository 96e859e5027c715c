package com.alnolix.framework.libtsisdkwrapper;

/**
 * The TsiException class extends {@link Exception} and TSI SDK applications use
 * them to report failures, whether it be to send or receive a transaction, or
 * something else.
 */
public class TsiException extends Exception {
    // Marker message used by exceptions created without a message
    private static final String emptyException = "EMPTY";

    /**
     * Creates an exception with a message indicating the error condition.
     *
     * @param	msg	    `String' with the name of the error condition.
     */
    public TsiException(String msg) { super(msg); }
    /**
     * Creates an exception with no message so it is indicated as an "empty" exception.
     */
    public TsiException() { super(emptyException); }

    /**
     * Checks if this exception was created as an "empty" exception.
     *
     * @return	true if the exception is an empty exception, false otherwise
     */
    public boolean isEmpty() { return getMessage() == emptyException; }
}
