/*
 * Picks the enter or exit animation for an alert from its gravity: bottom slides and center fades.
 */
package com.lm.sjy.alertview;

import android.view.Gravity;

import com.lm.mly.alertview.R;

public class AlertAnimateUtil {
    private static final int INVALID = -1;

    static int getAnimationResource(int gravity, boolean isInAnimation) {
        // Any gravity other than BOTTOM or CENTER falls through and returns -1, so callers must
        // test for it.
        int animationResId = INVALID;
        switch (gravity) {
            case Gravity.BOTTOM:
                animationResId = isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
            case Gravity.CENTER:
                animationResId = isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
                break;
        }
        return animationResId;
    }
}
