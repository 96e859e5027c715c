/*
 * Stores a Date as epoch milliseconds in an INTEGER column, with 0 standing for no date.
 */
package com.norvivan.library.legacy.data.util.serializer;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

/**
 * Nullable Date via sprinkles typeserializers
 */
public class NullableDateSerializer implements TypeSerializer<Date> {

    /**
     * Any stored 0 comes back as null, so a Date of exactly 0 milliseconds also reads back as
     * null.
     */
    @Override
    public Date unpack (Cursor c, String fieldName) {
        long time = c.getLong(c.getColumnIndexOrThrow(fieldName));
        return time == 0 ? null : new Date(time);
    }

    @Override
    public void pack (Date object, ContentValues cv, String fieldName) {
        if (object == null) {
            cv.put(fieldName, 0);
        } else {
            cv.put(fieldName, object.getTime());
        }
    }

    /**
     * Null yields an empty string here, while pack stores 0 for the same null.
     */
    @Override
    public String toSql (Date object) {
        if (null == object) {
            return "";
        }
        return String.valueOf(object.getTime());
    }

    @Override
    public SqlType getSqlType () {
        return SqlType.INTEGER;
    }
}
