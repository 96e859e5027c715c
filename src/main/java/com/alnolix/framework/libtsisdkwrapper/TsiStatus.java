package com.alnolix.framework.libtsisdkwrapper;

/**
 * Success means no exception is held. The no-argument constructor and TsiStatus(null) both give a
 * successful status.
 */
public class TsiStatus {

    private TsiException exception;

    public TsiStatus(TsiException exception) {
        this.exception = exception;
    }

    public TsiStatus() {
    }

    /**
     * @return True if current status is successful, otherwise, false.
     */
    public boolean successful() {
        return exception == null;
    }

    /**
     * @return True if current status is not successful, otherwise, false.
     */
    public boolean notSuccessful(){
        return exception != null;
    }

    /**
     * @return One of the TsiException types based on the type of error.
     */
    public TsiException getException() {
        return exception;
    }

    /**
     * @return Return meaning of the status as a string from TsiException.
     */
    @Override
    public String toString() {
        // A successful status prints as an empty string.
        return exception == null ? "" : exception.getMessage();
    }
}
