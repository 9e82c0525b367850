package com.lm.mly.information.util;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down to an end time given in seconds since 1970, reporting the time left each second.
 */
public class TimerHelper {

    private static TimerHelper instance;

    public interface TimerHelpCall {
        /** The time left, as "HH:mm:ss", with "N天" in front when a day or more is left. */
        void started(String time);

        void finish();

        /** Hands over the running timer so its owner can cancel it. */
        void setCancel(CountDownTimer downTimer);
    }

    public static TimerHelper getInstance() {
        if (instance == null) {
            instance = new TimerHelper();
        }
        return instance;
    }

    public void onTimer(String endTimeSeconds, TimerHelpCall call) {
        // The end time is in seconds and is turned into milliseconds. Spaces around it are
        // trimmed, and a value that is not a number throws NumberFormatException.
        long left = Long.parseLong(endTimeSeconds.trim()) * 1000 - System.currentTimeMillis();
        // An end time already past finishes at once; no timer is made and setCancel is never
        // called.
        if (left <= 0) {
            call.finish();
            return;
        }
        CountDownTimer timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 90061 seconds left gives "1天01:01:01".
                call.started(format(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                call.finish();
            }
        };
        // The owner gets the timer before it starts, so it can cancel it when the page goes.
        call.setCancel(timer);
        timer.start();
    }

    private static String format(long seconds) {
        long days = seconds / 86400;
        // Hours come from the remainder after whole days, so the hours part stays below 24.
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
