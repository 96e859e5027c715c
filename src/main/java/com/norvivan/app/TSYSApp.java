package com.norvivan.app;

import android.app.Application;

import com.norvivan.app.debug.ConfigurationHelper;
import com.norvivan.app.module.TSYSAppModule;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.TSYSData;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.utils.LibConfigHelper;

import java.util.logging.Logger;

import dagger.ObjectGraph;
import rx.Observable;
import se.emilsjolander.sprinkles.Sprinkles;

/**
 * The application: owns the Dagger graph built from {@link TSYSAppModule}, opens the encrypted
 * database once a user's key is known, and keeps the flags the screens and the LockService use to
 * decide when the PIN screen has to come back.
 */
public class TSYSApp extends Application {

    private static final Logger LOGGER = CoreLogger.get().init(TSYSApp.class, "Application");

    private static TSYSApp sInstance;

    private ObjectGraph mObjectGraph;
    private TSYSPreferences mPreferences;
    private boolean mInAuthenticatedScreen;
    private boolean mShowPinScreen;
    private boolean mDatabaseLoaded;

    public static TSYSApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        LibConfigHelper.setDebugMode(BuildConfig.DEBUG);
        LibConfigHelper.setFlavor(BuildConfig.FLAVOR);
        LibConfigHelper.setEnvironment(BuildConfig.BUILD_TYPE);
        new LoggingConfiguration().apply(ConfigurationHelper.buildDebugConfiguration(this));
        mPreferences = new TSYSPreferences();
        mObjectGraph = ObjectGraph.create(new TSYSAppModule(this));
        LOGGER.config("Application created, version " + BuildConfig.VERSION_NAME);
    }

    /**
     * Fills the @Inject fields of an object whose class is listed in the modules' injects.
     */
    public void inject(Object object) {
        mObjectGraph.inject(object);
    }

    public TSYSPreferences getPreferences() {
        return mPreferences;
    }

    /**
     * Opens the encrypted database with the given key. Emits whether the key opened it; runs on
     * the subscribing thread, which must not be the main thread.
     */
    public Observable<Boolean> loadDatabase(final String secretKey) {
        TSYSData.closeDatabase();
        TSYSData.init(this, TSYSData.DEFAULT_DATABASE_NAME, new Sprinkles.EncryptionKeyProvider() {
            @Override
            public String getEncryptionKey() {
                return secretKey;
            }
        });
        return TSYSData.databaseAvailable().doOnNext(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean available) {
                mDatabaseLoaded = available;
                if (available) {
                    mShowPinScreen = false;
                }
            }
        });
    }

    public boolean isDatabaseLoaded() {
        return mDatabaseLoaded;
    }

    public boolean isInAuthenticatedScreen() {
        return mInAuthenticatedScreen;
    }

    public void setInAuthenticatedScreen(boolean inAuthenticatedScreen) {
        mInAuthenticatedScreen = inAuthenticatedScreen;
    }

    /**
     * The PIN has to be asked again when the lock expires only while a user is signed in on an
     * opened database.
     */
    public boolean isPinScreenCheckRequired() {
        return mDatabaseLoaded && mPreferences.isActivated()
                && !android.text.TextUtils.isEmpty(mPreferences.getRecentAccount());
    }

    public boolean isShowPinScreen() {
        return mShowPinScreen;
    }

    public void setShowPinScreen(boolean showPinScreen) {
        mShowPinScreen = showPinScreen;
    }
}
