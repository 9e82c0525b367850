/*
 * Logs a debug line when a screen-on or screen-off broadcast arrives and ignores every other
 * action.
 */
package com.lm.mly.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lm.mly.component_base.util.utilcode.util.LogUtils;

/**
 * Hears the screen being turned on and off and logs it.
 */
public class ScreenStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is on the left, so a null action matches neither branch and logs nothing.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            LogUtils.d("screen on");
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            LogUtils.d("screen off");
        }
    }
}
