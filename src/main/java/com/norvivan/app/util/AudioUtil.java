package com.norvivan.app.util;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Helper class used for audio based operations.
 */
public class AudioUtil {

    private static ToneGenerator toneGenerator;

    /**
     * Generate an audible tone to indicate that the scan was successful
     */
    public static synchronized void scanAudioResponse() {

        // Volume 100 is ToneGenerator's maximum. One generator is shared by all calls.
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
        }
        toneGenerator.startTone(24);
    }
}
