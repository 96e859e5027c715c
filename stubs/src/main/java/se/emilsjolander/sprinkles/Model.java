package se.emilsjolander.sprinkles;

import android.content.ContentValues;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): the base of the stored classes. A model is
 * a row of its @Table; its @Column fields (its superclasses' included) are the columns and its
 * @Key fields identify the row. Model holds no fields of its own.
 */
public abstract class Model {

    /** Called on the main thread once saveAsync has saved the row. */
    public interface OnSavedCallback {
        void onSaved();
    }

    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "sprinkles-save");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Runs before the row is written; subclasses adjust their fields here. */
    protected void beforeSave() {
    }

    /**
     * Writes the row: updates the row with this key, or inserts one when there is none (or the
     * model has no key). False when SQLite refuses the row.
     */
    public boolean save() {
        Sprinkles sprinkles = Sprinkles.getInstance();
        SQLiteDatabase db = sprinkles.getDatabase();
        db.beginTransaction();
        try {
            if (!saveInTransaction(db)) {
                return false;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        sprinkles.notifyChanged(getClass());
        return true;
    }

    boolean saveInTransaction(SQLiteDatabase db) {
        beforeSave();
        ModelInfo info = ModelInfo.of(getClass());
        String table = info.requireTable();
        ContentValues values = info.pack(this);
        try {
            String[] keyArgs = info.keys.isEmpty() ? null : info.keyArgs(this);
            if (keyArgs != null && db.update(table, values, info.keyWhere(), keyArgs) > 0) {
                return true;
            }
            return db.insert(table, null, values) != -1;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Saves on a background thread; callback (may be null) hears of a successful save. */
    public void saveAsync(final OnSavedCallback callback) {
        ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                if (save() && callback != null) {
                    Sprinkles.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSaved();
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes the row with this model's key. True when the statement ran, also when no row
     * matched; false when the model has no key value or SQLite fails.
     */
    public boolean delete() {
        Sprinkles sprinkles = Sprinkles.getInstance();
        SQLiteDatabase db = sprinkles.getDatabase();
        if (!deleteInTransaction(db)) {
            return false;
        }
        sprinkles.notifyChanged(getClass());
        return true;
    }

    boolean deleteInTransaction(SQLiteDatabase db) {
        ModelInfo info = ModelInfo.of(getClass());
        String[] keyArgs = info.keyArgs(this);
        if (info.keys.isEmpty() || keyArgs == null) {
            return false;
        }
        try {
            db.delete(info.requireTable(), info.keyWhere(), keyArgs);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
}
