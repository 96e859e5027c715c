/*
 * Stores a cart object in a single TEXT column as Gson JSON for the sprinkles ORM and rebuilds it
 * on read. pack writes JSON for a cart and an empty string for null, and unpack treats null or
 * empty column text as no cart, so a null cart round-trips as null.
 */
package com.norvivan.library.legacy.data.util.serializer;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEventCart;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class CartProductsSerializer implements TypeSerializer<TransactionEventCart> {

    private Gson gson = new GsonBuilder().create();

    /**
     * getColumnIndexOrThrow throws if the cursor has no column with this name.
     */
    @Override
    public TransactionEventCart unpack (Cursor c, String fieldName) {
        String data = c.getString(c.getColumnIndexOrThrow(fieldName));
        TransactionEventCart cart = null;
        if (null != data && data.length() > 0) {
            cart = gson.fromJson(data, TransactionEventCart.class);
        }
        return cart;
    }

    @Override
    public void pack (TransactionEventCart object, ContentValues cv, String fieldName) {
        if (null == object) {
            cv.put(fieldName, "");
        } else {
            cv.put(fieldName, gson.toJson(object));
        }
    }

    /**
     * Returns the object's String.valueOf text, not the JSON that pack stores; a null cart gives
     * an empty string.
     */
    @Override
    public String toSql (TransactionEventCart object) {
        if (null == object) {
            return "";
        }
        return String.valueOf(object);
    }

    @Override
    public SqlType getSqlType () {
        return SqlType.TEXT;
    }
}
