// Stand-in for LitePal (org.litepal), which the registry does not serve: the base class of models.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public abstract class LitePalSupport {

    /**
     * Inserts this object as a new row of its class's table.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return LitePal.getDatabase().insert(LitePal.table(getClass()), null, values) != -1;
    }
}
