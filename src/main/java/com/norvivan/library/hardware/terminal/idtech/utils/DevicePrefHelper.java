/*
 * Stores one boolean flag, whether setup has finished, in a private SharedPreferences file;
 * setupComplete() sets it to true and isSetupComplete() reads it, which gives false until the
 * first setupComplete() call.
 */
package com.norvivan.library.hardware.terminal.idtech.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * Helper class that manages a {@link SharedPreferences} for persisting device settings and setup states.
 */
public class DevicePrefHelper {

    private static String PREF_FILE_NAME = "id_tech_terminal_controller";
    private static String PREF_KEY_SETUP_COMPLETE = "setup_complete";

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public DevicePrefHelper(@NonNull @SuppressWarnings("ConstantConditions") Context context) {
        // MODE_PRIVATE limits the file to this app; the editor is created once here and reused by
        // each write.
        mSharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    public void setupComplete() {
        mEditor.putBoolean(PREF_KEY_SETUP_COMPLETE, true);
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // isSetupComplete() returns true right after this call.
        mEditor.apply();
    }

    public boolean isSetupComplete() {
        return mSharedPreferences.getBoolean(PREF_KEY_SETUP_COMPLETE, false);
    }
}
