/*
 * Persists a single setup-complete flag for this package in a private SharedPreferences file; the
 * flag reads false until setSetupComplete is called, and it can be set back to false.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * Helper class that manages a {@link SharedPreferences} for persisting device settings and setup states.
 */
class DevicePrefHelper {

    private static final String PREF_FILE_NAME = "rp450c_device_prefs";
    private static final String KEY_SETUP_COMPLETE = "setup_complete";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    DevicePrefHelper(@NonNull Context context) {
        // The file is resolved through the application context, so any Context from the same app
        // reaches the same preferences.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    boolean isSetupComplete() {
        return mSharedPreferences.getBoolean(KEY_SETUP_COMPLETE, false);
    }

    void setSetupComplete(boolean setupComplete) {
        // apply() updates the in-memory value at once and writes the file asynchronously, so a
        // following isSetupComplete() already sees the new value.
        mEditor.putBoolean(KEY_SETUP_COMPLETE, setupComplete).apply();
    }

}
