package com.norvivan.library.legacy.data.generated;

import android.support.annotation.NonNull;

/**
 * Base response.
 */
public abstract class BaseResponse {

    public BaseResponse() {

    }

    public BaseResponse(@NonNull BaseResponse copy) {
        // Runs the subclass setters before the subclass constructor body, so those setters must
        // not depend on state that body sets up.
        setStatus(copy.getStatus());
        setResponseCode(copy.getResponseCode());
        setResponseMessage(copy.getResponseMessage());
    }

    public boolean requestFailed() {
        // Only an exact, case-sensitive "FAIL" counts as failed. A null status does not.
        return "FAIL".equals(getStatus());
    }

    public abstract String getStatus();

    public abstract void setStatus(String value);

    public abstract String getResponseCode();

    public abstract void setResponseCode(String value);

    public abstract String getResponseMessage();

    public abstract void setResponseMessage(String value);

    /**
     * Get the result code from the response.
     * @return the result code
     */
    public String getResultCode() {
        // By default the result code is the response code. Subclasses may take it from nested
        // results.
        return getResponseCode();
    }

    /**
     * Get the result message from the response.
     * @return the result message
     */
    public String getResultMessage() {
        return getResponseMessage();
    }
}
