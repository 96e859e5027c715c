/*
 * Holds, as plain public fields, the debug settings that
 * ConfigurationHelper.buildDebugConfiguration reads from preferences. Nothing updates a filled-in
 * object later.
 */
package com.norvivan.app.debug;

import java.util.logging.Level;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The stored debug settings, as read by {@link ConfigurationHelper#buildDebugConfiguration}.
 */
public class DebugConfiguration {
    public boolean alwaysShowNavDrawerReaders;
    public boolean alwaysShowNavDrawerScanner;
    /**
     * The two HTTP fields use OkHttp interceptor levels and default to NONE. The other level
     * fields use java.util.logging levels and default to INFO.
     */
    public HttpLoggingInterceptor.Level logLevelTsysHttp;
    public HttpLoggingInterceptor.Level logLevelSynergyHttp;
    public Level logLevelApplication;
    public Level logLevelActivities;
    public Level logLevelDialogs;
    public Level logLevelFragments;
    public Level logLevelViews;
    public Level logLevelPaymentTerminals;
    public Level logLevelPrinters;
    public Level logLevelScanners;
    public Level logLevelUtility;
    public Level logLevelDatabaseTsys;
}
