package se.emilsjolander.sprinkles;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.DynamicColumn;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;
import se.emilsjolander.sprinkles.typeserializers.TypeSerializer;

/**
 * Part of the Sprinkles stand-in: how one model class maps to its table, read from the
 * annotations of its fields and of its superclasses' fields, and the packing and unpacking of
 * field values (registered serializers by declared type, then the plain Java types and enums).
 */
final class ModelInfo {

    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    static final class ColumnField {
        final Field field;
        final String name;
        final boolean key;
        final boolean dynamic;

        ColumnField(Field field, String name, boolean key, boolean dynamic) {
            this.field = field;
            this.name = name;
            this.key = key;
            this.dynamic = dynamic;
        }
    }

    final Class<?> modelClass;
    final String table;
    final List<ColumnField> columns = new ArrayList<>();
    final List<ColumnField> keys = new ArrayList<>();

    private ModelInfo(Class<?> modelClass) {
        this.modelClass = modelClass;
        String tableName = null;
        for (Class<?> c = modelClass; c != null && c != Model.class; c = c.getSuperclass()) {
            Table table = c.getAnnotation(Table.class);
            if (tableName == null && table != null) {
                tableName = table.value();
            }
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                DynamicColumn dynamic = field.getAnnotation(DynamicColumn.class);
                if (column == null && dynamic == null) {
                    continue;
                }
                field.setAccessible(true);
                ColumnField columnField = column != null
                        ? new ColumnField(field, column.value(), field.isAnnotationPresent(Key.class), false)
                        : new ColumnField(field, dynamic.value(), false, true);
                columns.add(columnField);
                if (columnField.key) {
                    keys.add(columnField);
                }
            }
        }
        table = tableName;
    }

    static ModelInfo of(Class<?> modelClass) {
        ModelInfo info = CACHE.get(modelClass);
        if (info == null) {
            info = new ModelInfo(modelClass);
            CACHE.put(modelClass, info);
        }
        return info;
    }

    String requireTable() {
        if (table == null) {
            throw new IllegalStateException(modelClass.getName() + " has no @Table");
        }
        return table;
    }

    /** The values of all (not dynamic) columns. */
    ContentValues pack(Object model) {
        ContentValues values = new ContentValues();
        for (ColumnField column : columns) {
            if (!column.dynamic) {
                put(values, column, get(column, model));
            }
        }
        return values;
    }

    /** "k1=? AND k2=?" over the key columns. */
    String keyWhere() {
        StringBuilder where = new StringBuilder();
        for (ColumnField key : keys) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append(key.name).append("=?");
        }
        return where.toString();
    }

    /** The key values as bound into keyWhere; null when a key value is null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    String[] keyArgs(Object model) {
        String[] args = new String[keys.size()];
        for (int i = 0; i < args.length; i++) {
            ColumnField key = keys.get(i);
            Object value = get(key, model);
            if (value == null) {
                return null;
            }
            TypeSerializer serializer = Sprinkles.getInstance().getSerializer(key.field.getType());
            if (serializer != null) {
                args[i] = serializer.toSql(value);
            } else if (value instanceof Boolean) {
                args[i] = ((Boolean) value) ? "1" : "0";
            } else if (value instanceof Enum) {
                args[i] = ((Enum) value).name();
            } else {
                args[i] = String.valueOf(value);
            }
        }
        return args;
    }

    /** A new model filled from the cursor's current row; columns the cursor lacks are left alone. */
    <T> T unpack(Cursor cursor) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            T model = (T) constructor.newInstance();
            for (ColumnField column : columns) {
                int index = cursor.getColumnIndex(column.name);
                if (index != -1) {
                    column.field.set(model, read(cursor, index, column));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }

    private static Object get(ColumnField column, Object model) {
        try {
            return column.field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void put(ContentValues values, ColumnField column, Object value) {
        Class<?> type = column.field.getType();
        TypeSerializer serializer = Sprinkles.getInstance().getSerializer(type);
        String name = column.name;
        if (serializer != null) {
            serializer.pack(value, values, name);
        } else if (value == null) {
            values.putNull(name);
        } else if (value instanceof String) {
            values.put(name, (String) value);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else if (value instanceof Boolean) {
            values.put(name, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Enum) {
            values.put(name, ((Enum) value).name());
        } else {
            throw new IllegalStateException("No serializer registered for " + type.getName() + " (column " + name + ")");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int index, ColumnField column) {
        Class<?> type = column.field.getType();
        TypeSerializer serializer = Sprinkles.getInstance().getSerializer(type);
        if (serializer != null) {
            return serializer.unpack(cursor, column.name);
        }
        boolean isNull = cursor.isNull(index);
        if (type == String.class) {
            return isNull ? null : cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return isNull ? (type == int.class ? Integer.valueOf(0) : null) : Integer.valueOf(cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            return isNull ? (type == long.class ? Long.valueOf(0) : null) : Long.valueOf(cursor.getLong(index));
        } else if (type == double.class || type == Double.class) {
            return isNull ? (type == double.class ? Double.valueOf(0) : null) : Double.valueOf(cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            return isNull ? (type == float.class ? Float.valueOf(0) : null) : Float.valueOf(cursor.getFloat(index));
        } else if (type == boolean.class || type == Boolean.class) {
            return isNull ? (type == boolean.class ? Boolean.FALSE : null) : Boolean.valueOf(cursor.getInt(index) != 0);
        } else if (type.isEnum()) {
            return isNull ? null : Enum.valueOf((Class<Enum>) type, cursor.getString(index));
        }
        throw new IllegalStateException("No serializer registered for " + type.getName() + " (column " + column.name + ")");
    }
}
