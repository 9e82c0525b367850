package com.lm.mly.util;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static final long MIN_DELAY_MS = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last tap that was let through; only such a
     * tap should act.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A refused tap does not reset the clock. With taps at 0, 600 and 1000 ms, only 0 and 1000
        // pass.
        if (now - lastClickTime >= MIN_DELAY_MS) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
