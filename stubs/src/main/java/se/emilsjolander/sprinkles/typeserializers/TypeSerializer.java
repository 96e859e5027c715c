package se.emilsjolander.sprinkles.typeserializers;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Stand-in for the Sprinkles ORM (a fork, not served): reads and writes model fields of a type
 * registered with Sprinkles.registerType.
 */
public interface TypeSerializer<T> {

    T unpack(Cursor c, String name);

    void pack(T object, ContentValues cv, String name);

    /** The value as it is bound into SQL, e.g. in a key's WHERE clause. */
    String toSql(T object);

    SqlType getSqlType();
}
