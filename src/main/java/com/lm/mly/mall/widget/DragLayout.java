/*
 * ViewDragHelper moves one page frame and onViewPositionChanged shifts the other by the same
 * amount, so the two stay stacked. trackMove records the vertical travel since the touch went
 * down, and tryCaptureView uses it with canScroll to decide whether a drag may start. After a
 * release the helper settles the frame. computeScroll then reads the first frame's top to set page
 * and notify listeners.
 */
package com.lm.mly.mall.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two full-size pages, one above the other (its first and second child). Pulling up at the end of
 * the first page brings in the second; pulling down at the top of the second brings the first
 * back. A drag past a sixth of the height, or a fast fling, turns the page; a shorter one springs
 * back. Listeners hear onDragNext when the second page settles and onDragLast when the first does.
 */
public class DragLayout extends ViewGroup {

    public interface ShowPageNotifier {
        void onDragNext();

        void onDragLast();
    }

    /**
     * Compared with the helper's release velocity in pixels per second; negative values point
     * upward.
     */
    private static final int FLING_VELOCITY = 1500;

    private final ViewDragHelper dragHelper;
    private final List<ShowPageNotifier> notifiers = new ArrayList<>();
    private View frameFirst;
    private View frameSecond;
    private int pageHeight;
    /** 0 while the first page shows, 1 while the second does. */
    private int page;
    private float downY;
    /**
     * Finger travel since ACTION_DOWN, negative when the finger moved up.
     */
    private float moveDy;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /**
     * Listeners are not deduplicated; one added twice hears each change twice.
     */
    public void addPageListener(ShowPageNotifier notifier) {
        notifiers.add(notifier);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frameFirst = getChildAt(0);
        frameSecond = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both pages are measured at exactly the layout's own size, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        pageHeight = b - t;
        // With height 1000 and page 1, the first frame spans -1000..0 and the second 0..1000;
        // during a drag or settle the current top is kept so a relayout does not snap the pages.
        int top = page == 0 ? 0 : -pageHeight;
        if (dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            top = frameFirst.getTop();
        }
        frameFirst.layout(0, top, r - l, top + pageHeight);
        frameSecond.layout(0, top + pageHeight, r - l, top + 2 * pageHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackMove(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackMove(ev);
        dragHelper.processTouchEvent(ev);
        return true;
    }

    private void trackMove(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        moveDy = ev.getY() - downY;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && pageHeight > 0) {
            int top = frameFirst.getTop();
            if (top == 0) {
                setPage(0);
            } else if (top == -pageHeight) {
                setPage(1);
            }
        }
    }

    private void setPage(int newPage) {
        if (newPage == page) {
            return;
        }
        page = newPage;
        for (ShowPageNotifier notifier : notifiers) {
            if (page == 1) {
                notifier.onDragNext();
            } else {
                notifier.onDragLast();
            }
        }
    }

    /** Slides to the second page. */
    public void selectNextPage() {
        if (pageHeight == 0) {
            // Before any layout there is no height to slide over, so the page is set at once,
            // listeners are told, and the next layout places the second page on top.
            setPage(1);
            requestLayout();
        } else if (dragHelper.smoothSlideViewTo(frameFirst, 0, -pageHeight)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Jumps to the first page at once. */
    public void selectLastPage() {
        // Stops any settle first; moving both frames by minus the first top puts it back at 0, so
        // a top of -1000 gives dy 1000.
        dragHelper.abort();
        int dy = -frameFirst.getTop();
        frameFirst.offsetTopAndBottom(dy);
        frameSecond.offsetTopAndBottom(dy);
        setPage(0);
    }

    /** Slides to the first page. */
    public void selectLastPageSmooth() {
        if (dragHelper.smoothSlideViewTo(frameFirst, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private static boolean canScroll(View view, int direction) {
        // True when the view or any visible descendant can still scroll that way (1 toward the
        // end, -1 toward the start), which lets inner lists use the drag first.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // On the first page only an upward drag on the first frame whose content is at its end
            // is captured; on the second, only a downward drag on the second frame whose content
            // is at its top.
            if (page == 0) {
                return child == frameFirst && moveDy < 0 && !canScroll(frameFirst, 1);
            }
            return child == frameSecond && moveDy > 0 && !canScroll(frameSecond, -1);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets the helper start vertical drags even over clickable children.
            return pageHeight;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (child == frameFirst) {
                // Keeps the first frame's top in -pageHeight..0 and the second's in 0..pageHeight;
                // with height 1000, a first top of -1200 becomes -1000.
                return Math.max(-pageHeight, Math.min(0, top));
            }
            return Math.max(0, Math.min(pageHeight, top));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == frameFirst) {
                frameSecond.offsetTopAndBottom(dy);
            } else {
                frameFirst.offsetTopAndBottom(dy);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean toSecond;
            if (page == 0) {
                // With height 1200 the threshold is 200: from the first page, a top of -250 or an
                // upward fling faster than 1500 turns the page and -150 springs back; from the
                // second, a top past 200 or a fast downward fling returns to the first.
                toSecond = yvel < -FLING_VELOCITY || frameFirst.getTop() < -pageHeight / 6;
            } else {
                toSecond = !(yvel > FLING_VELOCITY || frameSecond.getTop() > pageHeight / 6);
            }
            int firstTop = toSecond ? -pageHeight : 0;
            int target = releasedChild == frameFirst ? firstTop : firstTop + pageHeight;
            dragHelper.settleCapturedViewAt(0, target);
            ViewCompat.postInvalidateOnAnimation(DragLayout.this);
        }
    }
}
