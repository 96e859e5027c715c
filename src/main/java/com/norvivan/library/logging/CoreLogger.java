package com.norvivan.library.logging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * NOTES:
 * <ul>
 *     <li>
 *         Even though {@link Logger#setLevel(java.util.logging.Level)} already associates each
 *         {@link Logger#getName()} with a log level, this class additionally allows the log level
 *         to be configured per category.
 *     </li>
 *     <li>
 *         {@link Logger#finest(String)} levels indicate that the log is lowest level utility helper
 *         functions and very chatty.
 *     </li>
 *     <li>
 *         {@link Logger#finer(String)} levels indicate that the log is a low level utility aid.
 *     </li>
 *     <li>
 *         {@link Logger#fine(String)} levels indicate that the log is a higher than
 *         {@link Logger#finer(String)} level utility aid.
 *     </li>
 *     <li>
 *         {@link Logger#config(String)} levels indicate that the log level is a basic configuration
 *         related log
 *     </li>
 *     <li>
 *         {@link Logger#info(String)} levels indicate that the log level is some higher up
 *         performance or milestone indicator
 *     </li>
 *     <li>
 *         {@link Logger#warning(String)} levels indicate that the log has something happen that can
 *         be recovered from, but still needs attention for cleanup.
 *     </li>
 *     <li>
 *         {@link Logger#severe(String)} levels indicate that the log has an error that cannot be
 *         recovered from.
 *     </li>
 * </ul>
 */
@SuppressWarnings("unused")
public class CoreLogger
{
    /**
     * Created lazily by getInstance and never reset afterwards.
     */
    private static CoreLogger sInstance;

    /**
     * One shared handler attached to every configured logger; the duplicate check in
     * addLoggerHandler compares by reference, so it relies on this single instance.
     */
    @NonNull
    private final CoreLogcatHandler mLogcatHandler = new CoreLogcatHandler();

    /**
     * Category to the last level set through init or setLogLevel; later init calls in that
     * category adopt this level instead of the logger's own.
     */
    @NonNull
    private final Map<String, Level> mCategoryLevelMap;

    /**
     * Category to the logger classes registered through init; setLogLevel(String, Level) can only
     * reach classes listed here.
     */
    @NonNull
    private final Map<String, List<Class<?>>> mCategoryLoggerClassMap;

    private CoreLogger()
    {
        // The handler accepts every level; filtering is done by each logger's own level.
        mLogcatHandler.setLevel(Level.ALL);
        mCategoryLevelMap = new HashMap<>();
        mCategoryLoggerClassMap = new HashMap<>();
    }

    /**
     * Accessor to the singleton instance
     *
     * @return The singleton instance to the Logger.
     */
    public static CoreLogger getInstance()
    {
        if (sInstance == null)
        {
            synchronized (CoreLogger.class)
            {
                if (sInstance == null)
                {
                    sInstance = new CoreLogger();
                }
            }
        }

        return sInstance;
    }

    /**
     * Shorthand for getInstance().
     */
    @NonNull
    public static CoreLogger get()
    {
        return getInstance();
    }

    /**
     * Initializes the logger for the given class and associates it with a category.  If a level
     * was already mapped to the category it is applied, otherwise the logger's own level is used,
     * falling back to {@link Level#OFF}.
     *
     * @param loggerClass The java class of the logger implementor to associate to the level.
     * @param logCategory The category of messages that come from the logger in string form.
     * @return The configured logger.
     */
    public Logger init(@NonNull Class<?> loggerClass, @NonNull String logCategory)
    {
        Level logLevel;
        Logger logInstance = Logger.getLogger(loggerClass.getName());

        // Precedence is category level, then the logger's own level, then OFF. For example, if the
        // first class in a category has level FINE, FINE is stored for the category and a second
        // class whose own level is INFO also gets FINE.
        logLevel = getMappedCategoryLevel(logCategory);
        if (logLevel == null)
        {
            logLevel = logInstance.getLevel();
            if (logLevel == null)
            {
                logLevel = Level.OFF;
            }
        }

        // Always written back, so the first init pins the category level; with no level anywhere
        // the category becomes OFF until setLogLevel is called.
        maintainCategoryLevelMap(logCategory, logLevel);
        maintainCategoryLoggerClassMap(logCategory, loggerClass);
        configureLogging(logInstance, logLevel);

        return logInstance;
    }

    /**
     * Use this method to set a log filter level for the specified category.
     * @param logCategory the logger's associated log message category.
     * @param logLevel the log level that all loggers will set their logging to so that they will
     *                 log all messages of the log level and higher.
     */
    public void setLogLevel(@NonNull String logCategory, @NonNull Level logLevel)
    {
        // Stored even when no class is registered yet, so loggers initialized later in this
        // category pick it up.
        maintainCategoryLevelMap(logCategory, logLevel);

        // The loggers to filter must have been initialized with its logger java class type to
        // enable this ability.
        List<Class<?>> loggerClasses = mCategoryLoggerClassMap.get(logCategory);

        // Null when init was never called for this category.
        if (loggerClasses != null)
        {
            for (Class<?> loggerClass : loggerClasses)
            {
                setLogLevel(loggerClass, logLevel);
            }
        }
    }

    /**
     * Use this method to set a log filter level for the specified logger class.
     * @param loggerClass the class of the logger to set the log level for
     * @param logLevel the log level that the logger will set its logging to.
     */
    public void setLogLevel(@NonNull Class<?> loggerClass, @NonNull Level logLevel)
    {
        // Does not touch the category maps, so a later init in the same category reapplies the
        // category level to this logger.
        Logger logInstance;
        logInstance = Logger.getLogger(loggerClass.getName());
        configureLogging(logInstance, logLevel);
    }

    /**
     * Configures logging for appropriate logger and handlers.
     *
     * @param logger The logger to configure.
     * @param logLevel The log level to enable.
     */
    private void configureLogging(@NonNull Logger logger, @NonNull Level logLevel)
    {
        // Attaching is skipped when already present, so repeated configuration does not duplicate
        // log output.
        addLoggerHandler(logger, mLogcatHandler);
        // Messages go only to this logger's own handlers, not to the parent's.
        logger.setUseParentHandlers(false);
        logger.setLevel(logLevel);
    }

    /**
     * Helper method to add the handler to the logger if it is not already apart of the logger's
     * handlers.
     *
     * @param logger The logger that processes the log.
     * @param handler The handler to add.
     */
    @SuppressWarnings({"ConstantConditions", "StringConstantCanBeUsed", "NestedIfStatement"})
    private void addLoggerHandler(Logger logger, Handler handler)
    {
        // Null arguments are ignored without any log.
        if (logger != null && handler != null)
        {
            try
            {
                Handler[] logHandlers = logger.getHandlers();
                if (logHandlers == null)
                {
                    logger.addHandler(handler);
                }
                else if (logHandlers.length == 0)
                {
                    logger.addHandler(handler);
                }
                else
                {
                    // Prevents duplicate adding
                    for (Handler logHandler : logHandlers)
                    {
                        // Reference comparison; a different handler instance of the same type is
                        // still added.
                        if (logHandler == handler)
                        {
                            return;
                        }
                    }
                    logger.addHandler(handler);
                }
            }
            catch (SecurityException ex)
            {
                // When handlers may not be changed, the error goes to logcat and the caller still
                // sets the level.
                android.util.Log.e(getClass().getSimpleName(), ex.getLocalizedMessage());
            }
        }
    }

    /**
     * @param logCategory Passed in category (should be defined in {@link Category}.
     * @return Associated Log level to category.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private Level getMappedCategoryLevel(@NonNull String logCategory)
    {
        // Null means the category has no level yet; init treats that as unset.
        return mCategoryLevelMap.get(logCategory);
    }

    /**
     * Maintains an internal mapping of category to log level in case the user wants to manage
     * logging through the use of the {@link com.norvivan.library.logging.Category} rather than getting
     * the associated logger.
     *
     * @param logCategory Passed in category (should be defined in {@link com.norvivan.library.logging.Category}.
     * @param logLevel The associated log level.
     */
    private void maintainCategoryLevelMap(@NonNull String logCategory, @NonNull Level logLevel)
    {
        mCategoryLevelMap.put(logCategory, logLevel);
    }

    /**
     * Maintains an internal mapping so if the log level is set, then we know which
     * loggers to call.
     *
     * @param logCategory Passed in category (should be defined in {@link com.norvivan.library.logging.Category}.
     * @param loggerClass The class of the Logger java class.
     */
    private void maintainCategoryLoggerClassMap(@NonNull String logCategory, @NonNull Class<?> loggerClass)
    {
        // Only non-null lists are ever put, but a null value is still replaced with a new list.
        if (mCategoryLoggerClassMap.containsKey(logCategory))
        {
            List<Class<?>> loggerClasses = mCategoryLoggerClassMap.get(logCategory);
            if (loggerClasses == null)
            {
                loggerClasses = new ArrayList<>();
            }
            // Keeps each class once per category, so setLogLevel configures it once per call.
            if (!loggerClasses.contains(loggerClass))
            {
                loggerClasses.add(loggerClass);
                mCategoryLoggerClassMap.put(logCategory, loggerClasses);
            }
        }
        else
        {
            List<Class<?>> loggerClasses = new ArrayList<>();
            loggerClasses.add(loggerClass);
            mCategoryLoggerClassMap.put(logCategory, loggerClasses);
        }
    }
}
