/*
 * Each getInstance call opens a private SharedPreferences file by name and wraps it. Every put
 * uses apply, which updates the in-memory values at once and writes to disk later, so a read right
 * after a put already sees the new value.
 */
package com.lm.mly.component_base.util.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name; getInstance() uses the file "spUtils".
 */
public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as an empty string; longs read as -1 and booleans as false, while ints
     * return the caller's default.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * Removes every key in this one file only.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
