/*
 * Writes debug and error lines under one fixed tag; String.valueOf lets any object, null included,
 * be passed.
 */
package com.lm.mly.component_base.util.utilcode.util;

import android.util.Log;

/**
 * Logs under one tag.
 */
public final class LogUtils {

    private static final String TAG = "mly";

    private LogUtils() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
