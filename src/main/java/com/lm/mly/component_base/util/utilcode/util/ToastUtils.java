/*
 * Posts each toast to the main thread whatever thread calls, applying background and text colours
 * kept in static fields that later calls also use.
 */
package com.lm.mly.component_base.util.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts from any thread, in the colours last set.
 */
public final class ToastUtils {

    /**
     * -1 marks a colour as unset, so passing -1 (opaque white as an ARGB int) keeps the default.
     */
    private static int sBgColor = -1;
    private static int sMsgColor = -1;

    private ToastUtils() {
    }

    public static void setBgColor(int color) {
        sBgColor = color;
    }

    public static void setMsgColor(int color) {
        sMsgColor = color;
    }

    public static void showShort(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT);
            // getView can be null on newer Android versions, and then the colours are skipped.
            if (toast.getView() != null) {
                if (sBgColor != -1) toast.getView().setBackgroundColor(sBgColor);
                TextView tv = toast.getView().findViewById(android.R.id.message);
                if (tv != null && sMsgColor != -1) tv.setTextColor(sMsgColor);
            }
            toast.show();
        });
    }
}
