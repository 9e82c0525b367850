// Stands in for banner 1.x listener.OnBannerListener: a click on the page at this position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
