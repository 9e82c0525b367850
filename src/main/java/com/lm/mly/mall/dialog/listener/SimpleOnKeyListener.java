/*
 * Decides what the back key does in a dialog, using a mode fixed at construction. Mode 0 dismisses
 * the dialog and finishes the activity, mode 1 only dismisses, and mode 2 does nothing. The three
 * factory methods pick these modes by name.
 */
package com.lm.mly.mall.dialog.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class SimpleOnKeyListener implements DialogInterface.OnKeyListener {
    private int onKeyType;
    private Activity activity;

    /**
     * @param activity
     * @param onKeyType 0:按照原可以返回逻辑 1:点击返回键不做任何操作，只是销毁弹窗 2:不做任何事情
     */
    public SimpleOnKeyListener(Activity activity, int onKeyType) {
        this.onKeyType = onKeyType;
        this.activity = activity;
    }

    public static SimpleOnKeyListener dismissNotKillActivity(Activity activity) {
        return new SimpleOnKeyListener(activity, 1);
    }

    public static SimpleOnKeyListener dismissKillActivity(Activity activity) {
        return new SimpleOnKeyListener(activity, 0);
    }

    public static SimpleOnKeyListener notDismissNotKillActivity(Activity activity) {
        return new SimpleOnKeyListener(activity, 2);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mode 0 needs a non-null activity, because it calls finish on it right after
            // dismissing.
            if (onKeyType == 0) {
                dialog.dismiss();
                activity.finish();
            } else if (1 == onKeyType) {
                dialog.dismiss();

            } else if (2 == onKeyType) {
                //点击返回按钮不处理
            }
        }
        // Returns true for every key, back or not, so the dialog's default key handling is always
        // consumed. An onKeyType outside 0 to 2 also leaves the back key doing nothing.
        return true;
    }
}
