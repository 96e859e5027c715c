/*
 * Maps a transaction type enum to an INTEGER column by its ordinal. pack and toSql write
 * ordinal(), and unpack passes the stored integer to fromId, so a round trip relies on fromId
 * accepting those ordinals and on the constant order staying fixed.
 */
package com.norvivan.library.legacy.data.util.serializer;

import android.content.ContentValues;
import android.database.Cursor;

import com.norvivan.library.legacy.data.domain.enums.TransactionType;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class TransactionTypeSerializer implements TypeSerializer<TransactionType> {

    @Override
    public TransactionType unpack (Cursor c, String fieldName) {
        int enumOrdinal = c.getInt(c.getColumnIndexOrThrow(fieldName));
        return TransactionType.fromId(enumOrdinal);
    }

    /**
     * object must be non-null, since ordinal() is called on it.
     */
    @Override
    public void pack (TransactionType object, ContentValues cv, String fieldName) {
        cv.put(fieldName, object.ordinal());
    }

    @Override
    public String toSql (TransactionType object) {
        return String.valueOf(object.ordinal());
    }

    @Override
    public SqlType getSqlType () {
        return SqlType.INTEGER;
    }
}
