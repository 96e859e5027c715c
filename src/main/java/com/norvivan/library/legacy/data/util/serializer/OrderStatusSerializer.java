/*
 * Stores an order status enum as its constant name in a TEXT column. pack writes name() and unpack
 * hands the column text to fromString, so renaming a constant changes how existing rows read back.
 */
package com.norvivan.library.legacy.data.util.serializer;

import android.content.ContentValues;
import android.database.Cursor;

import com.norvivan.library.legacy.data.api.service.OrderApiService;

import se.emilsjolander.sprinkles.typeserializers.SqlType;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

public class OrderStatusSerializer implements TypeSerializer<OrderApiService.OrderStatus> {

    @Override
    public OrderApiService.OrderStatus unpack (Cursor c, String fieldName) {
        return OrderApiService.OrderStatus.fromString(c.getString(c.getColumnIndexOrThrow(fieldName)));
    }

    /**
     * object must be non-null, since name() is called on it.
     */
    @Override
    public void pack (OrderApiService.OrderStatus object, ContentValues cv, String fieldName) {
        cv.put(fieldName, object.name());
    }

    /**
     * String.valueOf gives the enum's toString, or the text "null" for a null status.
     */
    @Override
    public String toSql (OrderApiService.OrderStatus object) {
        return String.valueOf(object);
    }

    @Override
    public SqlType getSqlType () {
        return SqlType.TEXT;
    }
}
