/*
 * Keeps every page view in one list that dataChange rebuilds and the inner adapter serves by
 * position. A main-thread Handler repeats the nextPage runnable: startBanner schedules it, each
 * run reschedules itself, and only destroy ends the loop. A page change, whether from the timer or
 * a swipe, reaches the slide listener.
 */
package com.zenrefen.videobanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * A paged banner of pictures and videos: an address ending in ".mp4" becomes a video player page,
 * any other address a picture. Once started it turns to the next page after each delay, except
 * while a video plays. A tap on a picture counts as a click on the banner.
 */
public class Banner extends FrameLayout {

    public interface PageSlideListener {
        void onPageScrolled();
    }

    public interface VideoListener {
        void video();
    }

    private final ViewPager viewPager;
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delay = 3000;
    private PageSlideListener slideListener;
    /** Leaving a page stops any video that was playing on it. */
    private final VideoListener videoListener = Jzvd::releaseAllVideos;

    /**
     * Wraps from the last page to the first: with 3 pages, index 2 turns to (2 + 1) % 3 = 0.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With one page or none it only reschedules, so get is never called on an empty list.
            if (pages.size() > 1) {
                View current = pages.get(viewPager.getCurrentItem());
                // A playing video holds the banner on its page; the next tick checks again.
                if (!(current instanceof Jzvd) || ((Jzvd) current).state != Jzvd.STATE_PLAYING) {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                }
            }
            // Posting again keeps the loop alive; delay is read at each post, so setImgDelyed
            // takes effect from the next tick.
            handler.postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagesAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (slideListener != null) {
                    slideListener.onPageScrolled();
                }
            }
        });
    }

    public void setImgDelyed(int delayMs) {
        delay = delayMs;
    }

    public void startBanner() {
        // Removing first keeps a second call from running two loops at once.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, delay);
    }

    public void setOnSlideListener(PageSlideListener listener) {
        slideListener = listener;
    }

    public VideoListener getVidoeListener() {
        return videoListener;
    }

    public void dataChange(List<String> urls) {
        pages.clear();
        for (String url : urls) {
            // Locale.ROOT makes the test independent of the device locale, so ".MP4" counts too; a
            // null address becomes a picture page.
            if (url != null && url.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                JzvdStd video = new JzvdStd(getContext());
                video.setUp(url, "");
                pages.add(video);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(url).into(image);
                // Forwards the tap to the banner view, so the banner's own click listener handles
                // it.
                image.setOnClickListener(v -> performClick());
                pages.add(image);
            }
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public void destroy() {
        // A null token removes every pending post, which stops the turn loop.
        handler.removeCallbacksAndMessages(null);
        Jzvd.releaseAllVideos();
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and re-create every page on
            // notifyDataSetChanged, which dataChange needs because the list then holds new views.
            return POSITION_NONE;
        }
    }
}
