/*
 * Stores one boolean in the private "ad" SharedPreferences file. Reading before any write returns
 * true, and writes use apply, which saves in the background.
 */
package com.talretix.education.bthree.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.talretix.education.bthree.App;

/**
 * 个性化推荐开关，默认开启
 */
public class AdPreference {

    private static final String KEY = "personalized_recommend";

    /**
     * Relies on App.getInstance, so it works only after App.onCreate has run.
     */
    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedRecommendEnabled() {
        return preferences().getBoolean(KEY, true);
    }

    public static void setPersonalizedRecommendEnabled(boolean enabled) {
        preferences().edit().putBoolean(KEY, enabled).apply();
    }
}
