package se.emilsjolander.sprinkles;

import android.database.Cursor;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): a query for one model, the first row.
 */
public class OneQuery<T extends Model> {

    private final Class<T> mModelClass;
    private final String mSql;
    private final String[] mArgs;

    OneQuery(Class<T> modelClass, String sql, String[] args) {
        mModelClass = modelClass;
        mSql = sql;
        mArgs = args;
    }

    /** The first row as a model, or null when there is none. */
    public T get() {
        Cursor cursor = Sprinkles.getInstance().getDatabase().rawQuery(mSql, mArgs);
        try {
            return cursor.moveToFirst() ? ModelInfo.of(mModelClass).<T>unpack(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
