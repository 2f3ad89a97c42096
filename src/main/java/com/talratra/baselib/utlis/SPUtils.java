/*
 * Stores and reads values in one private preferences file, choosing the typed put or get from the
 * runtime type of the value.
 */
package com.talratra.baselib.utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.talratra.baselib.BaseApp;

/**
 * Settings kept in the app's SharedPreferences; the default's type chooses how a value is read.
 */
public class SPUtils {

    private static final String FILE_NAME = "app_settings";

    private static SharedPreferences preferences() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Any other type, Double for example, is stored as its toString text and reads back only as a
     * string; a null value stores a null string. apply() writes to disk asynchronously.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * A null or String default reads the string slot, and a default of any other type fails the
     * String cast. For example, get(key, 0) calls getInt, so reading a key stored as a Long with
     * an Integer default throws ClassCastException from SharedPreferences.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }
}
