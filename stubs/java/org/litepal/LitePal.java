// Stand-in for LitePal (org.litepal), which the registry does not serve: each model class is a SQLite
// table named after the class, one column per field; conditions are a where-clause and its arguments.
package org.litepal;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<String> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        tables.clear();
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * The table of a model class, created on first use.
     */
    public static synchronized String table(Class<?> type) {
        String name = type.getSimpleName().toLowerCase(Locale.ROOT);
        if (tables.add(name)) {
            // This stub creates each table on first use with a litepal_rowid key, unlike LitePal,
            // which names its key column id and creates the tables mapped in litepal.xml.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (litepal_rowid INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(type)) {
                // Every field that is not a String gets an INTEGER column here, unlike LitePal,
                // which gives float and double fields a REAL column.
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            getDatabase().execSQL(sql.append(')').toString());
        }
        return name;
    }

    public static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(new String[0]).find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(table(modelClass), clause(conditions), clauseArgs(conditions));
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return DatabaseUtils.queryNumEntries(getDatabase(), table(modelClass), clause(conditions), clauseArgs(conditions)) > 0;
    }

    static String clause(String[] conditions) {
        return conditions.length == 0 ? null : conditions[0];
    }

    static String[] clauseArgs(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
