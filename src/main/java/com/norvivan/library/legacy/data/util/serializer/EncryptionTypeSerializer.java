/*
 * Maps an encryption type enum to an INTEGER column by its ordinal. pack and toSql write
 * ordinal(), and unpack passes the stored integer to fromId, so a value reads back as the same
 * constant only if fromId accepts those ordinals and the enum's constant order stays fixed.
 */
package com.norvivan.library.legacy.data.util.serializer;

import android.content.ContentValues;
import android.database.Cursor;

import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class EncryptionTypeSerializer implements TypeSerializer<EncryptionType> {
    @Override
    public EncryptionType unpack (Cursor c, String column) {
        int enumOrdinal = c.getInt(c.getColumnIndexOrThrow(column));
        return EncryptionType.fromId(enumOrdinal);
    }

    /**
     * object must be non-null, because ordinal() on null throws NullPointerException.
     */
    @Override
    public void pack (EncryptionType object, ContentValues cv, String column) {
        cv.put(column, object.ordinal());
    }

    @Override
    public String toSql (EncryptionType object) {
        return String.valueOf(object.ordinal());
    }

    @Override
    public SqlType getSqlType () {
        return SqlType.INTEGER;
    }
}
