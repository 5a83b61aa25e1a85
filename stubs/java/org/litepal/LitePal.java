// Stand-in for LitePal (org.litepal), not served by the registry: the static entry points
// (initialize, where, findAll, deleteAll, isExist) over android.database.sqlite.
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelTables;

import java.util.Arrays;
import java.util.List;

public class LitePal {

    private LitePal() {
    }

    /**
     * Opens (or creates) "litepal.db" for the given context. Calling it again closes the
     * previous database and starts over with the new context.
     */
    public static void initialize(Context context) {
        ModelTables.open(context);
    }

    /**
     * conditions[0] is a where-clause with ? placeholders, the rest are its arguments.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(whereOf(conditions), argsOf(conditions));
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return ModelTables.query(modelClass, null, null);
        }
        StringBuilder where = new StringBuilder(ModelTables.ROW_ID).append(" IN (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        where.append(')');
        return ModelTables.query(modelClass, where.toString(), args);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelTables.delete(modelClass, whereOf(conditions), argsOf(conditions));
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return ModelTables.count(modelClass, whereOf(conditions), argsOf(conditions)) > 0;
    }

    private static String whereOf(String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            return null;
        }
        String where = conditions[0];
        return where == null || where.trim().isEmpty() ? null : where;
    }

    private static String[] argsOf(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
