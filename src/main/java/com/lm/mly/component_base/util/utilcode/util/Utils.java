package com.lm.mly.component_base.util.utilcode.util;

import android.app.Application;

/**
 * Holds the application the other utilities work with; App calls init once at start.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        // Until init runs, getApp returns null and every utility that uses it fails.
        sApplication = app;
    }

    public static Application getApp() {
        return sApplication;
    }
}
