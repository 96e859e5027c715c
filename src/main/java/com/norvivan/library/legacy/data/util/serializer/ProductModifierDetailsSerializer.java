/*
 * Stores a list of product modifier details as a Gson JSON array in a TEXT column. The raw List
 * type fits a List-typed field, while the TypeToken on each side tells Gson the element type that
 * erasure hides. A null list is written as an empty string and read back as null; an empty list is
 * written as "[]" and reads back as an empty list.
 */
package com.norvivan.library.legacy.data.util.serializer;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norvivan.library.legacy.data.api.request.transaction.SaleProductDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

@SuppressWarnings ("rawtypes")
public class ProductModifierDetailsSerializer implements TypeSerializer<List> {

    private Gson gson = new GsonBuilder().create();

    @Override
    public List unpack (Cursor c, String fieldName) {
        // With this type Gson builds an ArrayList of ProductModifierDetails objects instead of
        // generic maps.
        Type listType =
                new TypeToken<ArrayList<SaleProductDetails.ProductModifierDetails>>() {}.getType();
        String data = c.getString(c.getColumnIndexOrThrow(fieldName));
        List details = null;
        if (data != null && data.length() > 0) {
            details = gson.fromJson(data, listType);
        }
        return details;
    }

    @Override
    public void pack (List object, ContentValues cv, String fieldName) {
        if (null == object) {
            cv.put(fieldName, "");
        } else {
            Type listType =
                    new TypeToken<List<SaleProductDetails.ProductModifierDetails>>() {}.getType();
            cv.put(fieldName, gson.toJson(object, listType));
        }
    }

    // String.valueOf gives the list's toString, not JSON; a null list gives "null".
    @Override
    public String toSql (List object) {
        return String.valueOf(object);
    }

    @Override
    public SqlType getSqlType () {
        return SqlType.TEXT;
    }
}
