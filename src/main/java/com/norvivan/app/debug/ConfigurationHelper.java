/*
 * Keeps the debug screen's switches and log levels in a private preferences file of their own, one
 * entry per Key under the constant's name. Values are saved as booleans or strings. Reading them
 * back turns each stored string into a log level, and anything missing or unreadable falls back to
 * a default. buildDebugConfiguration reads every key at once into a DebugConfiguration snapshot,
 * so settings saved later do not change a snapshot already built.
 */
package com.norvivan.app.debug;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.logging.Level;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stores the debug settings of the debug screen in their own preferences file and reads them back.
 */
public final class ConfigurationHelper {

    private static final String PREFS_NAME = "debug_configuration";
    private static final Level DEFAULT_LOG_LEVEL = Level.INFO;

    /**
     * Each constant's name() is its preference key, so renaming a constant leaves the value stored
     * under the old name unread.
     */
    public enum Key {
        NAV_DRAWER_ALWAYS_SHOW_READERS,
        NAV_DRAWER_ALWAYS_SHOW_SCANNER,
        LOG_LEVEL_TSYS_HTTP,
        LOG_LEVEL_SYNERGY_HTTP,
        LOG_LEVEL_APPLICATION,
        LOG_LEVEL_ACTIVITIES,
        LOG_LEVEL_DIALOGS,
        LOG_LEVEL_FRAGMENTS,
        LOG_LEVEL_VIEWS,
        LOG_LEVEL_PAYMENT_TERMINALS,
        LOG_LEVEL_PRINTERS,
        LOG_LEVEL_SCANNERS,
        LOG_LEVEL_UTILITY,
        LOG_LEVEL_DATABASE_TSYS
    }

    private ConfigurationHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means every caller, whatever activity it runs in,
        // reads and writes the same file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBooleanValue(Context context, Key key, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after sees the new value.
        prefs(context).edit().putBoolean(key.name(), value).apply();
    }

    public static void saveStringValue(Context context, Key key, String value) {
        prefs(context).edit().putString(key.name(), value).apply();
    }

    public static boolean getBooleanValue(Context context, Key key) {
        // An unset switch reads as false, so the drawer options stay off until they are saved.
        return prefs(context).getBoolean(key.name(), false);
    }

    public static String getStringValue(Context context, Key key) {
        // An unset entry reads as null, which both level parsers turn into their defaults.
        return prefs(context).getString(key.name(), null);
    }

    /**
     * A stored level name; an unknown or missing one gives the default level.
     */
    public static Level logLevelFromString(String value) {
        // Level.parse throws on null, so null is caught here first.
        if (value != null) {
            try {
                // Level.parse accepts a level name such as "FINE" or a number such as "800". Any
                // other string throws and falls through to INFO.
                return Level.parse(value);
            } catch (IllegalArgumentException e) {
                // falls through to the default
            }
        }
        return DEFAULT_LOG_LEVEL;
    }

    /**
     * A stored HTTP level name; an unknown or missing one logs nothing.
     */
    public static HttpLoggingInterceptor.Level httpLoggingInterceptorLevelFromString(String value) {
        if (value != null) {
            for (HttpLoggingInterceptor.Level level : HttpLoggingInterceptor.Level.values()) {
                // The match is exact and case-sensitive: "BODY" gives BODY, while "body" or an
                // unknown name gives NONE.
                if (level.name().equals(value)) {
                    return level;
                }
            }
        }
        return HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * Each call reads the preferences again and returns a new object, so callers get current
     * values but must call again after a save.
     */
    public static DebugConfiguration buildDebugConfiguration(Context context) {
        DebugConfiguration configuration = new DebugConfiguration();
        configuration.alwaysShowNavDrawerReaders = getBooleanValue(context, Key.NAV_DRAWER_ALWAYS_SHOW_READERS);
        configuration.alwaysShowNavDrawerScanner = getBooleanValue(context, Key.NAV_DRAWER_ALWAYS_SHOW_SCANNER);
        configuration.logLevelTsysHttp = httpLoggingInterceptorLevelFromString(getStringValue(context, Key.LOG_LEVEL_TSYS_HTTP));
        configuration.logLevelSynergyHttp = httpLoggingInterceptorLevelFromString(getStringValue(context, Key.LOG_LEVEL_SYNERGY_HTTP));
        configuration.logLevelApplication = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_APPLICATION));
        configuration.logLevelActivities = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_ACTIVITIES));
        configuration.logLevelDialogs = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_DIALOGS));
        configuration.logLevelFragments = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_FRAGMENTS));
        configuration.logLevelViews = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_VIEWS));
        configuration.logLevelPaymentTerminals = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_PAYMENT_TERMINALS));
        configuration.logLevelPrinters = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_PRINTERS));
        configuration.logLevelScanners = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_SCANNERS));
        configuration.logLevelUtility = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_UTILITY));
        configuration.logLevelDatabaseTsys = logLevelFromString(getStringValue(context, Key.LOG_LEVEL_DATABASE_TSYS));
        return configuration;
    }
}
