// Stands in for the GDT ad SDK's UnifiedBannerView: an empty view; no ad is ever available and loading
// reports onNoAD on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "没有广告")));
    }

    /**
     * Ignored here; the SDK refreshes the banner this often.
     */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        removeAllViews();
    }
}
