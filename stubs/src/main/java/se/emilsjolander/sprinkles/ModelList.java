package se.emilsjolander.sprinkles;

import net.sqlcipher.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): a list of models saved or deleted
 * together, in one transaction (all or none).
 */
public class ModelList<T extends Model> extends ArrayList<T> {

    /** The rows of the cursor list as models; the cursor list stays open. */
    public static <T extends Model> ModelList<T> from(CursorList<T> cursorList) {
        ModelList<T> list = new ModelList<>();
        list.addAll(cursorList.asList());
        return list;
    }

    /** Saves every model; false (and nothing saved) when one fails. */
    public boolean saveAll() {
        return inTransaction(true);
    }

    /** Deletes every model; false (and nothing deleted) when one fails. */
    public boolean deleteAll() {
        return inTransaction(false);
    }

    private boolean inTransaction(boolean save) {
        Sprinkles sprinkles = Sprinkles.getInstance();
        SQLiteDatabase db = sprinkles.getDatabase();
        db.beginTransaction();
        try {
            for (T model : this) {
                if (!(save ? model.saveInTransaction(db) : model.deleteInTransaction(db))) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Set<Class<? extends Model>> changed = new HashSet<>();
        for (T model : this) {
            changed.add(model.getClass());
        }
        for (Class<? extends Model> modelClass : changed) {
            sprinkles.notifyChanged(modelClass);
        }
        return true;
    }
}
