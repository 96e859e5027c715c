package com.norvivan.library.logging;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Sends java.util.logging records of the loggers CoreLogger configures to logcat. The tag is the
 * logger's simple class name (cut to logcat's 23 characters); the level maps SEVERE to error,
 * WARNING to warn, INFO to info, CONFIG and FINE to debug and finer levels to verbose.
 */
public class CoreLogcatHandler extends Handler {

    private static final int MAX_TAG_LENGTH = 23;

    @Override
    public void publish(LogRecord record) {
        if (record == null || !isLoggable(record)) {
            return;
        }
        String tag = tagFor(record.getLoggerName());
        String message = record.getMessage() != null ? record.getMessage() : "";
        Throwable thrown = record.getThrown();
        if (thrown != null) {
            message = message + '\n' + Log.getStackTraceString(thrown);
        }
        Log.println(priorityFor(record.getLevel()), tag, message);
    }

    static int priorityFor(Level level) {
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

    private static String tagFor(String loggerName) {
        if (loggerName == null || loggerName.isEmpty()) {
            return "CoreLogger";
        }
        String tag = loggerName.substring(loggerName.lastIndexOf('.') + 1);
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
