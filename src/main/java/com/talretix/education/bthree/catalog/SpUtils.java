/*
 * Wraps one private SharedPreferences file chosen by name. It reads int values with a caller
 * default and saves them through apply, which writes to disk asynchronously.
 */
package com.talretix.education.bthree.catalog;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private final SharedPreferences preferences;

    public SpUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
