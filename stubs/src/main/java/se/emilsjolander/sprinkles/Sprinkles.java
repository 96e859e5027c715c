package se.emilsjolander.sprinkles;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import se.emilsjolander.sprinkles.exceptions.SprinklesNotInitializedException;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

/**
 * Stand-in for the Sprinkles ORM (a fork with encryption, not served): owns the database, the
 * migrations and the registered type serializers. The database is opened through the
 * net.sqlcipher stand-in (Android's SQLite; the key is not applied) on first use. Its version is
 * the initial version plus the number of migrations; the migrations past the stored version run
 * in the order they were added, each in its own transaction.
 */
public final class Sprinkles {

    /** Hands the database key to Sprinkles when the database is opened. */
    public interface EncryptionKeyProvider {
        String getEncryptionKey();
    }

    /** Told when rows of a model's table were saved or deleted (the async queries reload). */
    interface ChangeListener {
        void onChanged(Class<? extends Model> modelClass);
    }

    private static Sprinkles sInstance;

    private final Context mContext;
    private final String mDatabaseName;
    private final int mInitialVersion;
    private final EncryptionKeyProvider mKeyProvider;
    private final List<Migration> mMigrations = new ArrayList<>();
    private final Map<Class<?>, TypeSerializer<?>> mSerializers = new ConcurrentHashMap<>();
    private final List<ChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private SQLiteDatabase mDatabase;

    private Sprinkles(Context context, String databaseName, int initialVersion, EncryptionKeyProvider keyProvider) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mDatabaseName = databaseName;
        mInitialVersion = initialVersion;
        mKeyProvider = keyProvider;
    }

    public static synchronized Sprinkles init(Context context, String databaseName, int initialVersion,
                                              EncryptionKeyProvider keyProvider) {
        dropInstances();
        sInstance = new Sprinkles(context, databaseName, initialVersion, keyProvider);
        return sInstance;
    }

    static synchronized Sprinkles getInstance() {
        if (sInstance == null) {
            throw new SprinklesNotInitializedException();
        }
        return sInstance;
    }

    /** Closes the open database and forgets the instance; init must be called again. */
    public static synchronized void dropInstances() {
        if (sInstance != null && sInstance.mDatabase != null) {
            sInstance.mDatabase.close();
        }
        sInstance = null;
    }

    /**
     * Opens the database (running pending migrations) and reads its schema. True when it answers;
     * an SQLite failure is thrown as net.sqlcipher.SQLException.
     */
    public static boolean verifyDatabase() {
        Sprinkles sprinkles = getInstance();
        try {
            android.database.Cursor cursor = sprinkles.getDatabase().rawQuery("SELECT count(*) FROM sqlite_master", null);
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        } catch (android.database.SQLException e) {
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e.getMessage(), e);
        }
    }

    public synchronized void addMigration(Migration migration) {
        mMigrations.add(migration);
    }

    /** Fields whose declared type is exactly this class are read and written through serializer. */
    public <T> void registerType(Class<T> type, TypeSerializer<T> serializer) {
        mSerializers.put(type, serializer);
    }

    TypeSerializer<?> getSerializer(Class<?> type) {
        return mSerializers.get(type);
    }

    Context getContext() {
        return mContext;
    }

    synchronized SQLiteDatabase getDatabase() {
        if (mDatabase == null || !mDatabase.isOpen()) {
            File file = mContext.getDatabasePath(mDatabaseName);
            File folder = file.getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }
            String key = mKeyProvider != null ? mKeyProvider.getEncryptionKey() : null;
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file.getPath(), key, null, null);
            migrate(database);
            mDatabase = database;
        }
        return mDatabase;
    }

    private void migrate(SQLiteDatabase database) {
        for (int i = Math.max(0, database.getVersion() - mInitialVersion); i < mMigrations.size(); i++) {
            database.beginTransaction();
            try {
                mMigrations.get(i).doMigration(database);
                database.setVersion(mInitialVersion + i + 1);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    void addListener(ChangeListener listener) {
        mListeners.add(listener);
    }

    void removeListener(ChangeListener listener) {
        mListeners.remove(listener);
    }

    void notifyChanged(Class<? extends Model> modelClass) {
        for (ChangeListener listener : mListeners) {
            listener.onChanged(modelClass);
        }
    }

    static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
