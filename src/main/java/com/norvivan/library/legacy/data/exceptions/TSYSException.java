/*
 * A checked exception with a fixed "Error" title, plus a factory that builds one from a message
 * and copies another throwable's stack trace.
 */
package com.norvivan.library.legacy.data.exceptions;

public class TSYSException extends Exception {

    private static final long serialVersionUID = 7810467845583619069L;

    public TSYSException() {
        super();
    }

    public TSYSException(String detailMessage) {
        super(detailMessage);
    }

    public String getTitle() {
        return "Error";
    }

    public static TSYSException wrappedException(String value, Throwable t) {
        TSYSException te = new TSYSException(value);
        // Only the trace is copied, so t does not become the cause.
        te.setStackTrace(t.getStackTrace());
        return te;
    }
}
