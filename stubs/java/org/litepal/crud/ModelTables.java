// Stand-in for LitePal (org.litepal), not served by the registry: the table handling shared by
// LitePal and LitePalSupport (internal to the stand-in, not part of LitePal's API).
// One table per model class, named after its simple name in lower case, with a hidden
// autoincrement key "litepal_rowid" and one column per persisted field.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ModelTables {

    public static final String ROW_ID = "litepal_rowid";

    private static final String DATABASE_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> createdTables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    private ModelTables() {
    }

    /** Opens litepal.db for the context, closing and forgetting any previous database. */
    public static synchronized void open(Context context) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        createdTables.clear();
        Context appContext = context.getApplicationContext();
        helper = new SQLiteOpenHelper(appContext != null ? appContext : context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Inserts the model as a new row; false if the database refused it. */
    public static synchronized boolean insert(Object model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = fieldsOf(modelClass);
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(tableName(modelClass)));
        if (fields.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(quote(fields.get(i).getName()));
                marks.append(i == 0 ? "?" : ", ?");
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            for (int i = 0; i < fields.size(); i++) {
                bind(statement, i + 1, get(fields.get(i), model));
            }
            return statement.executeInsert() != -1;
        } catch (SQLException e) {
            return false;
        } finally {
            statement.close();
        }
    }

    /** Rows matching where/args (null where = all rows), in insertion order. */
    public static synchronized <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = fieldsOf(modelClass);
        StringBuilder sql = new StringBuilder("SELECT ").append(ROW_ID);
        for (Field field : fields) {
            sql.append(", ").append(quote(field.getName()));
        }
        sql.append(" FROM ").append(quote(tableName(modelClass)));
        if (where != null) {
            sql.append(" WHERE (").append(where).append(')');
        }
        sql.append(" ORDER BY ").append(ROW_ID);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql.toString(), where != null ? args : null);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (int i = 0; i < fields.size(); i++) {
                    Field field = fields.get(i);
                    Object value = columnValue(cursor, i + 1, field.getType());
                    if (value != null || !field.getType().isPrimitive()) {
                        set(field, model, value);
                    }
                }
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Deletes the matching rows (null where = all rows) and returns how many went. */
    public static synchronized int delete(Class<?> modelClass, String where, String[] args) {
        SQLiteDatabase db = database(modelClass);
        return db.delete(quote(tableName(modelClass)), where, where != null ? args : null);
    }

    /** Counts the matching rows (null where = all rows). */
    public static synchronized long count(Class<?> modelClass, String where, String[] args) {
        SQLiteDatabase db = database(modelClass);
        return DatabaseUtils.queryNumEntries(db, quote(tableName(modelClass)), where,
                where != null ? args : null);
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!createdTables.contains(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(quote(tableName(modelClass)))
                    .append(" (").append(ROW_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fieldsOf(modelClass)) {
                sql.append(", ").append(quote(field.getName())).append(' ').append(columnType(field.getType()));
            }
            sql.append(')');
            db.execSQL(sql.toString());
            createdTables.add(modelClass);
        }
        return db;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static List<Field> fieldsOf(Class<?> modelClass) {
        List<Field> fields = fieldCache.get(modelClass);
        if (fields != null) {
            return fields;
        }
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
                c = c.getSuperclass()) {
            chain.add(0, c);
        }
        fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        names.add(ROW_ID);
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || !isSupported(field.getType())
                        || !names.add(field.getName().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fieldCache.put(modelClass, fields);
        return fields;
    }

    private static boolean isSupported(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == double.class
                || type == Double.class || type == float.class || type == Float.class
                || type == String.class;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Number) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static Object columnValue(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getString(index);
    }

    private static <T> T newInstance(Class<T> modelClass) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName()
                    + " (it needs a no-arg constructor)", e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot read " + field, e);
        }
    }

    private static void set(Field field, Object model, Object value) {
        try {
            field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot write " + field, e);
        }
    }
}
