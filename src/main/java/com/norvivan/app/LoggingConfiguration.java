/*
 * Pushes log levels into loggers that are already running. Category levels go to the CoreLogger
 * singleton, the transaction gateway's HTTP level goes to the interceptor TransIt exposes, and the
 * gift-card HTTP level goes to a static interceptor held here. apply copies every level from a
 * DebugConfiguration in one pass. Instances hold no state, so every change is global.
 */
package com.norvivan.app;

import com.norvivan.app.debug.DebugConfiguration;
import com.norvivan.library.logging.Category;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.TransIt;

import java.util.logging.Level;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Applies log levels to the running loggers: per CoreLogger category, and the HTTP body logging
 * of the gateway clients.
 */
public class LoggingConfiguration {

    /**
     * One static interceptor, shared by all instances and handed out by the getter, so a level set
     * through any instance reaches every client that added it.
     */
    private static final HttpLoggingInterceptor SYNERGY_INTERCEPTOR = new HttpLoggingInterceptor();

    /**
     * The interceptor the gift-card client logs its traffic through.
     */
    public static HttpLoggingInterceptor getSynergyLoggingInterceptor() {
        return SYNERGY_INTERCEPTOR;
    }

    public void setLevelForCategory(String category, Level level) {
        CoreLogger.get().setLogLevel(category, level);
    }

    public void setTsysApi(HttpLoggingInterceptor.Level level) {
        // Sets the level on the interceptor TransIt returns, not on one owned here.
        TransIt.getLoggingInterceptor().setLevel(level);
    }

    public void setSynergyApi(HttpLoggingInterceptor.Level level) {
        SYNERGY_INTERCEPTOR.setLevel(level);
    }

    /**
     * Applies every level of a stored debug configuration.
     */
    public void apply(DebugConfiguration configuration) {
        // Each configuration field maps to exactly one setter call, so a new level in
        // DebugConfiguration needs its own line here before apply uses it.
        setTsysApi(configuration.logLevelTsysHttp);
        setSynergyApi(configuration.logLevelSynergyHttp);
        setLevelForCategory(Category.APPLICATION, configuration.logLevelApplication);
        setLevelForCategory(Category.UI_ACTIVITY, configuration.logLevelActivities);
        setLevelForCategory(Category.UI_DIALOG, configuration.logLevelDialogs);
        setLevelForCategory(Category.UI_FRAGMENT, configuration.logLevelFragments);
        setLevelForCategory(Category.UI_VIEW, configuration.logLevelViews);
        setLevelForCategory(Category.DEVICE_PAYMENT_TERMINAL, configuration.logLevelPaymentTerminals);
        setLevelForCategory(Category.DEVICE_PRINTER, configuration.logLevelPrinters);
        setLevelForCategory(Category.DEVICE_SCANNER, configuration.logLevelScanners);
        setLevelForCategory(Category.UTILITY, configuration.logLevelUtility);
        setLevelForCategory(Category.DATABASE_TSYS, configuration.logLevelDatabaseTsys);
    }
}
