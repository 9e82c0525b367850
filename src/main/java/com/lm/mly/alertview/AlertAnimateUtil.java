/*
 * Maps a dialog gravity to its slide or fade animation resource, in or out.
 */
package com.lm.mly.alertview;

import android.view.Gravity;

public class AlertAnimateUtil {
    private static final int INVALID = -1;

    static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
        }
        // Any other gravity, including combined flags such as BOTTOM|CENTER_HORIZONTAL, yields -1.
        return INVALID;
    }

}
