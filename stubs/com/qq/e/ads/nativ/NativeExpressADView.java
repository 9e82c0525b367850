// Stands in for the GDT ad SDK's NativeExpressADView: the view of a loaded native ad. No ad is ever
// loaded here, so none is ever made.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    private final int adPatternType;

    NativeExpressADView(Context context, int adPatternType) {
        super(context);
        this.adPatternType = adPatternType;
    }

    public AdData getBoundData() {
        return () -> adPatternType;
    }

    /**
     * Does nothing here; the SDK renders and then calls back.
     */
    public void render() {
    }

    public void preloadVideo() {
    }

    public void destroy() {
        removeAllViews();
    }

    public interface AdData {
        int getAdPatternType();
    }
}
