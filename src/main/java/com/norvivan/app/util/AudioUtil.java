package com.norvivan.app.util;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Helper class used for audio based operations.
 */
public class AudioUtil {

    /**
     * Generate an audible tone to indicate that the scan was successful
     */
    public static void scanAudioResponse() {

        // Volume 100 is ToneGenerator's maximum. Each call makes a new generator.
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
        toneGenerator.startTone(24);
    }
}
