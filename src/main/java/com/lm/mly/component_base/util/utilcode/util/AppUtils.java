package com.lm.mly.component_base.util.utilcode.util;

import android.content.pm.PackageManager;

import com.lm.mly.component_base.event.Event;
import com.lm.mly.component_base.rx.RxBus;

/**
 * Facts about this app and installed apps, and leaving the app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** This app's versionName, or "" when it cannot be read. */
    public static String getAppVersionName() {
        try {
            String name = Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
            // versionName can be null; it is mapped to "" like a failed lookup.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            // Flags 0 ask for no extra package details; only whether the lookup succeeds matters.
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Closes every open screen (they all listen for the exit event). */
    public static void exitApp() {
        Event.ExitEvent event = new Event.ExitEvent();
        event.exit = true;
        // Only screens subscribed to ExitEvent at this moment receive it.
        RxBus.getInstance().post(event);
    }
}
