// Stand-in for LitePal (org.litepal), which the registry does not serve: the query of LitePal.where(...).
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The matching rows in the order they were saved.
     */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        List<Field> fields = LitePal.fields(modelClass);
        try (Cursor cursor = LitePal.getDatabase().query(LitePal.table(modelClass), null, LitePal.clause(conditions),
                LitePal.clauseArgs(conditions), null, null, "litepal_rowid")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int i = cursor.getColumnIndexOrThrow(field.getName());
                    // Fields other than String are read with getInt, while LitePal also maps long,
                    // float, double, boolean and other column types.
                    field.set(model, field.getType() == String.class ? cursor.getString(i) : (Object) cursor.getInt(i));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass, e);
        }
        return list;
    }
}
