package com.norvivan.library.hardware.utils;

import android.content.Context;
import android.media.AudioManager;

import java.util.logging.Logger;

/**
 * Class to manage audio behaviors
 */
public final class AudioHelper {

    private AudioHelper() {
    }

    /**
     * Return whether volume of specified stream is at max.
     * @param context the context
     * @param streamType the stream type
     * @return true if max, false if below max
     */
    public static boolean isStreamAtMaxVolume(final Context context, int streamType) {

        // Stays false when the context or audio service is missing; both cases are logged, not
        // thrown.
        boolean retVal = false;

        Logger logger = Logger.getLogger(AudioHelper.class.getName());

        if (context == null) {
            logger.severe("Context is null; returning false");
        } else {

            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                logger.severe("Audio manager system service is null; returning false");
            } else {

                int currentVolume = audioManager.getStreamVolume(streamType);
                int maxVolume = audioManager.getStreamMaxVolume(streamType);

                // Equal values mean at max, e.g. 15 of 15 gives true and 14 of 15 gives false.
                retVal = currentVolume == maxVolume;
            }
        }

        return retVal;
    }

    /**
     * Returns true if a wired headset is connected.
     * @param context the context
     * @return true if on, false if off
     */
    public static boolean isAudioJackPluggedIn(Context context) {

        boolean isWiredHSPresent;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Without the audio service the headset is reported as absent rather than failing.
        if (audioManager != null) {
            isWiredHSPresent = audioManager.isWiredHeadsetOn();
        } else {
            isWiredHSPresent = false;
        }

        return isWiredHSPresent;
    }
}
