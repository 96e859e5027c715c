package com.norvivan.library.logging;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * A java.util.logging handler that writes each loggable record to logcat, tagged with the simple
 * name of the logger's class: SEVERE as error, WARNING as warning, INFO as info, CONFIG and FINE
 * as debug, finer levels as verbose.
 */
public class CoreLogcatHandler extends Handler {

    @Override
    public void publish(LogRecord record) {
        if (record == null || !isLoggable(record)) {
            return;
        }
        String name = record.getLoggerName();
        String tag = name == null ? "CoreLogger" : name.substring(name.lastIndexOf('.') + 1);
        String message = new SimpleFormatter().formatMessage(record);
        if (record.getThrown() != null) {
            message = message + '\n' + Log.getStackTraceString(record.getThrown());
        }
        Log.println(priority(record.getLevel()), tag, String.valueOf(message));
    }

    private static int priority(Level level) {
        int value = level.intValue();
        if (value >= Level.SEVERE.intValue()) {
            return Log.ERROR;
        } else if (value >= Level.WARNING.intValue()) {
            return Log.WARN;
        } else if (value >= Level.INFO.intValue()) {
            return Log.INFO;
        } else if (value >= Level.FINE.intValue()) {
            return Log.DEBUG;
        }
        return Log.VERBOSE;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
