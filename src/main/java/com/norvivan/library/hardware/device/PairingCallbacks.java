package com.norvivan.library.hardware.device;

import android.support.annotation.NonNull;

/**
 * Receives the outcome of a pairing attempt: either success or a non-null failure message.
 */
public interface PairingCallbacks
{
    /**
     * Called upon successful pairing.
     */
    void onPairSuceeded();

    /**
     * Called upon pairing failure.
     *
     * @param errorMessage The error message.
     */
    void onPairFailed(@NonNull final String errorMessage);
}
